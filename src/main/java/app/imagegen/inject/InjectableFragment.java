/*
 * Adds Hilt field injection to BaseFragment by acting as its own generated-component holder. On
 * attach, either onAttach overload first builds a context wrapper bound to this fragment, then,
 * once per instance, obtains the component and calls inject on it as a FragmentInjector. That
 * wrapper is what getContext returns and what the layout inflater is cloned with, and the default
 * ViewModel factory is Hilt's fragment factory layered over the inherited one. The component
 * manager is created lazily with double-checked locking.
 */
package app.imagegen.inject;

import android.app.Activity;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.privolor.wavesomeai.ui.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import callbacks.BaseViewModel;

public abstract class InjectableFragment<B extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseFragment<B, VM> implements GeneratedComponentManager {

    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager once
     * another thread publishes it.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean injected = false;
    /**
     * Taken from the fix flag when the wrapper is made; when true, getContext keeps returning the
     * wrapper even while the base context is null.
     */
    public boolean injectedContext;

    /**
     * Called when the fragment is attached to the given {@link Activity}.
     *
     * @param activity The host activity.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching to a different activity fails with IllegalStateException, since the existing
        // wrapper stays tied to the first host.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained."
        );
        ensureContextWrapper();
        // Both overloads share this flag, so inject runs at most once per instance even if both
        // are called or the fragment reattaches.
        if (!injected) {
            injected = true;
            // The generated component must implement FragmentInjector, otherwise this cast throws
            // ClassCastException.
            FragmentInjector injector = ((FragmentInjector) generatedComponent());
            injector.inject();
        }
    }

    /**
     * Called when the fragment is attached to the given {@link Context}.
     *
     * @param context The host context.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            FragmentInjector injector = ((FragmentInjector) generatedComponent());
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater receive a context wrapper bound to this
        // fragment instead of the plain host context.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this)
        );
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only while the base context is null and the fix flag is off; otherwise it
        // creates the wrapper if needed and returns it.
        if (super.getContext() == null && !injectedContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Built once from the base context on first call; later changes to the base context do
            // not rebuild it.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
