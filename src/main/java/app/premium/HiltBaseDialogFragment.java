/*
 * Gives a dialog fragment Hilt injection and assumes the concrete class is
 * GetPremiumAfterResultFragment. On first attach it builds a fragment-bound context wrapper,
 * lazily creates a FragmentComponentManager, casts its component to AfterResultEntryPoint and
 * calls the injection hook once. The same wrapper is returned from getContext and is used to clone
 * the layout inflater, and Hilt's fragment factory wraps the default ViewModel factory. An
 * instance must stay with one activity, or the Activity overload of onAttach fails a state check.
 */
package app.premium;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.privolor.wavesomeai.ui.base.BaseDialogFragment;
import com.privolor.wavesomeai.ui.screens.getpremium.GetPremiumAfterResultFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import callbacks.BaseViewModel;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBaseDialogFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseDialogFragment<B, VM> implements GeneratedComponentManager {
    /**
     * Created at most once under componentLock; it is volatile so that the unlocked null check in
     * generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;

    public HiltBaseDialogFragment() {
        componentLock = new Object();
        injected = false;
    }

    /**
     * Only the first call, made while the wrapper is still null, does any work, so the flag is
     * read from whatever context is present at that moment.
     */
    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // Set the inherited lifecycle flag directly instead of calling super
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // A null wrapper means this is the first attach; otherwise the earlier wrapper must
        // resolve to this same activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The flag keeps injection to once per instance, and the cast below throws
        // ClassCastException if the concrete class is not GetPremiumAfterResultFragment.
        if (!injected) {
            injected = true;
            AfterResultEntryPoint entryPoint = (AfterResultEntryPoint) generatedComponent();
            GetPremiumAfterResultFragment fragment = (GetPremiumAfterResultFragment) this;
            entryPoint.injectGetPremiumAfterResultFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        if (!injected) {
            injected = true;
            AfterResultEntryPoint entryPoint = (AfterResultEntryPoint) generatedComponent();
            GetPremiumAfterResultFragment fragment = (GetPremiumAfterResultFragment) this;
            entryPoint.injectGetPremiumAfterResultFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two racing threads from each creating one.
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
        // Returns null while the base fragment has no context and disableGetContextFix is false;
        // otherwise it returns the cached wrapper, building it first if it is missing.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }
}
