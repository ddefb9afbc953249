package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.h0_2;

import com.privolor.wavesomeai.ui.base.BaseFragment;
import com.privolor.wavesomeai.ui.screens.menu.settings.SettingsFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import helpers.FragmentHelper;
import callbacks.BaseViewModel;

public abstract class HiltFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<B, VM> implements fe.b_2 {
    public ViewComponentManager$FragmentContextWrapper componentContextWrapper;
    public boolean contextInitialized;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void N(Activity activity) {
        E = true;

        // Check for if the fragment is being hosted by an invalid context
        ViewComponentManager$FragmentContextWrapper wrapper = componentContextWrapper;
        // Passes without a comparison only before the first attach, when no wrapper exists yet.
        a6.f_2.i(
            wrapper == null || f_2.b(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");

        initContextWrapper();

        // Both attach paths can run. This flag limits injection to once per instance.
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) e();
            SettingsFragment fragment = (SettingsFragment) this;
            injector.inject3();
        }
    }

    @Override
    public final void O(Context context) {
        super.O(context);

        initContextWrapper();

        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) e();
            SettingsFragment fragment = (SettingsFragment) this;
            injector.inject3();
        }
    }

    @Override
    public final LayoutInflater U(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.U(savedInstanceState);
        // Views inflated through this inflater get the wrapper as their context.
        return superLayoutInflater.cloneInContext(
            new ViewComponentManager$FragmentContextWrapper(superLayoutInflater, this));
    }

    @Override
    public final Object e() {
        // Double-checked locking on the volatile field creates the manager at most once, even
        // under concurrent calls.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.e();
    }

    @Override
    public final h0_2.b_2 h() {
        return ce.a_2.b(this, super.h());
    }

    @Override
    public final Context v() {
        // Returns null when there is no base context and none was kept. Otherwise it returns the
        // wrapper, building it first if needed.
        if (super.v() == null && !contextInitialized) {
            return null;
        }
        initContextWrapper();
        return componentContextWrapper;
    }

    public final void initContextWrapper() {
        // The wrapper is built once and never replaced, so a later base context is not picked up.
        if (componentContextWrapper == null) {
            componentContextWrapper =
                new ViewComponentManager$FragmentContextWrapper(super.v(), this);
            contextInitialized = FragmentHelper.keepsContext(super.v());
        }
    }
}
