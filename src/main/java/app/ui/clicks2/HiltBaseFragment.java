/*
 * Gives a data-bound fragment Hilt injection. On attach it wraps the host context in a
 * FragmentContextWrapper once, then injects once through a lazily built component manager.
 * getContext returns that stored wrapper, the layout inflater is cloned onto a new wrapper, and
 * view models come from Hilt's factory. The wrapper and the injection flag last for the instance's
 * lifetime, so a retained instance reattached to a different activity is rejected.
 */
package app.ui.clicks2;

import android.app.Activity;
import dagger.hilt.android.flags.FragmentGetContextFix;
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
import com.privolor.wavesomeai.ui.screens.createimage.sketch.SketchFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import callbacks.BaseViewModel;

public abstract class HiltBaseFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<B, VM> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so that the double-checked lock in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Read by getContext. When false, getContext returns null once the fragment has no host
     * context; when true, it returns the wrapper anyway.
     */
    public boolean contextInjected;
    public final Object componentLock = new Object();
    /**
     * Prevents a second injection. Both onAttach overloads inject, and a single attach through
     * onAttach(Context) can reach the Activity overload as well.
     */
    public boolean hiltInjected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        boolean z = true;
        // The check passes when no wrapper exists yet or the wrapper resolves to this same
        // activity; otherwise checkState throws IllegalStateException.
        if (viewComponentManager$FragmentContextWrapper != null && FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.hiltInjected) {
            this.hiltInjected = true;
            // Both casts assume the concrete fragment is a SketchFragment whose component
            // implements SketchFragmentInjector; any other subclass throws ClassCastException
            // here.
            SketchFragmentInjector injector = (SketchFragmentInjector) generatedComponent();
            SketchFragment fragment = (SketchFragment) this;
            injector.inject();
        }
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper and reads the flag. Later calls change nothing,
        // so the wrapper stays bound to the first host context.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.hiltInjected) {
            this.hiltInjected = true;
            SketchFragmentInjector injector = (SketchFragmentInjector) generatedComponent();
            SketchFragment fragment = (SketchFragment) this;
            injector.inject();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflating through a clone bound to a wrapper lets views created from this inflater
        // resolve the fragment's component.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // fe.b_2
    public final Object generatedComponent() {
        // The unlocked test skips the lock once the manager exists. The second test inside the
        // lock stops two threads that both saw null from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is layered over the default factory, which it receives as its
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null like a detached fragment would; otherwise it builds the wrapper if needed
        // and returns it in place of the raw host context.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
