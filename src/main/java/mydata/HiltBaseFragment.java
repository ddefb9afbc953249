/*
 * Adds Hilt injection to BaseFragment. The fragment builds a FragmentComponentManager lazily,
 * wraps its context in a Hilt context wrapper and runs injection once, on first attach. Both
 * onAttach overloads share hiltInjectionDone, so whichever the framework calls first injects and
 * the other skips it. Injection casts the generated component to HiltInjectable and calls inject2.
 * getContext, onGetLayoutInflater and the default view-model factory all go through Hilt, so
 * anything built from this fragment sees the wrapped context.
 */
package mydata;

import android.app.Activity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.privolor.wavesomeai.ui.base.BaseFragment;
import com.privolor.wavesomeai.ui.screens.menu.settings.mydata.MyDataFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import callbacks.BaseViewModel;

/**
 * Same as {@link BaseFragment} but using hilt
 */
public abstract class HiltBaseFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<B, VM> implements GeneratedComponentManager {

    /**
     * Created on the first generatedComponent call using double-checked locking on componentLock;
     * volatile so other threads see the fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Built once by initContextWrapper from the base context and returned by getContext after
     * that.
     */
    public ViewComponentManager.FragmentContextWrapper hiltContextWrapper;
    /**
     * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled; when true, getContext keeps
     * returning the wrapper even after the base context becomes null.
     */
    public boolean hiltInjected;
    public final Object componentLock = new Object();
    /**
     * Stops injection from running twice across the two onAttach overloads and repeated attaches.
     */
    public boolean hiltInjectionDone=false;
    /*
      Called when the fragment attaches to the context.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Once a wrapper exists, rejects an attach to a different activity, because the wrapper
        // stays bound to the first one.
        Preconditions.checkState(
                hiltContextWrapper == null
                        || FragmentComponentManager.findActivity(hiltContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        // The flag is set before inject2 runs, so a re-entrant attach during injection does not
        // inject again.
        if (!hiltInjectionDone) {
            hiltInjectionDone = true;
            HiltInjectable injector = (HiltInjectable) generatedComponent();
            MyDataFragment fragment = (MyDataFragment) this;
            injector.inject2();
        }
    }

    /*
      Called when the fragment attaches to the context.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!hiltInjectionDone) {
            hiltInjectionDone = true;
            HiltInjectable injector = (HiltInjectable) generatedComponent();
            MyDataFragment fragment = (MyDataFragment) this;
            injector.inject2();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the cloned inflater get a Hilt-wrapped context tied to this
        // fragment.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Returns the generated component for this manager.
     */
    @Override
    public final Object generatedComponent() {
        // The unlocked check skips the lock on later calls, and the second check inside the lock
        // stops two threads from each building a manager.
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
        // Hilt's fragment factory is given the base factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach when the fix flag is false, this returns null like a
        // plain fragment; otherwise it returns the wrapper.
        if (super.getContext() == null && !hiltInjected) {
            return null;
        }
        initContextWrapper();
        return hiltContextWrapper;
    }

    public final void initContextWrapper() {
        // Runs only once, so later calls keep the first wrapper even if the base context changes;
        // onAttach's activity check relies on this.
        if (hiltContextWrapper == null) {
            hiltContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

}
