/*
 * Base for data-binding fragments that get their dependencies from a per-fragment component.
 * onAttach() wraps the host context, then casts generatedComponent() to HomeInjector and injects
 * once. The component manager is created lazily under a lock. getContext() and
 * onGetLayoutInflater() both hand out the wrapped context, so views inflated through this fragment
 * see the wrapper. The default view-model factory is routed through the component as well.
 * hasActivityContext is set from the context-fix flag when the wrapper is first made.
 */
package app.navigation;

import android.app.Activity;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import callbacks.BaseViewModel;

import dagger.hilt.internal.Preconditions;

import com.privolor.wavesomeai.ui.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseFragment<B extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseFragment<B, VM>
        implements GeneratedComponentManager {

    // Component manager of this fragment, created lazily under componentLock.
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards only the first creation of componentManager; later reads go through the volatile
     * field without locking.
     */
    public final Object componentLock = new Object();

    // Makes sure the fragment is injected only once.
    public boolean injected = false;

    // Context wrapper handed out by getContext().
    @Nullable
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    // When set, getContext() keeps returning the wrapper even without a host context.
    public boolean hasActivityContext;

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;

        // Rejects a second attach to a different activity, since the existing wrapper would keep
        // pointing at the first one. A first attach, with no wrapper yet, always passes.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initContextWrapper();

        // Both onAttach overloads share this flag, so injection runs once even if both are called.
        if (!injected) {
            injected = true;
            ((HomeInjector) generatedComponent()).injectHomeFragment();
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);

        initContextWrapper();

        if (!injected) {
            injected = true;
            ((HomeInjector) generatedComponent()).injectHomeFragment();
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater is cloned with a fresh wrapper around this fragment, so views inflated
        // from it get a context tied to the fragment.
        return layoutInflater
                .cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer null check skips the lock once the manager exists. The inner check stops two
        // threads that both saw null from creating two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory, which is passed in as the delegate, so view models can be
        // created through the fragment's component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Runs its body once. Later calls keep the first wrapper, so hasActivityContext is also
        // fixed at that moment.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            hasActivityContext =
                    FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @Nullable
    public final Context getContext() {
        // Returns null only while there is no host context and the flag read at wrapping time was
        // false; otherwise it returns the wrapper, building it first if needed.
        if (super.getContext() == null && !hasActivityContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
