package app.premium;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.h0_2;

import com.privolor.wavesomeai.ui.base.BaseDialogFragment;
import com.privolor.wavesomeai.ui.screens.getpremium.GetPremiumAfterResultFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import callbacks.BaseViewModel;
import app.hilt.GeneratedComponentManager;

import validation.Preconditions;
import contextfix.FragmentHelper;
import viewmodels.HiltViewModelFactories;

/**
 * Builds its Hilt component lazily and injects once. Both inject paths cast this to
 * GetPremiumAfterResultFragment, so any other subclass fails there.
 */
public abstract class HiltBaseDialogFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseDialogFragment<B, VM> implements GeneratedComponentManager {
    public volatile f_2 componentManager;
    public final Object componentLock;
    public boolean injected;
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;

    public HiltBaseDialogFragment() {
        componentLock = new Object();
        injected = false;
    }

    /**
     * Runs once: later calls keep the first wrapper and the fix flag read alongside it.
     */
    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.v(), this);
            disableGetContextFix = FragmentHelper.isGetContextFixDisabled(super.v());
        }
    }

    @Override
    public final void N(Activity activity) {
        // Set the inherited lifecycle flag directly instead of calling super
        this.E = true;
        ViewComponentManager$FragmentContextWrapper wrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must resolve to this same activity, or this check
        // fails with the message below.
        Preconditions.i(wrapper == null || f_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The flag stops a second injection when both attach paths run.
        if (!injected) {
            injected = true;
            AfterResultEntryPoint entryPoint = (AfterResultEntryPoint) generatedComponent();
            GetPremiumAfterResultFragment fragment = (GetPremiumAfterResultFragment) this;
            entryPoint.injectGetPremiumAfterResultFragment();
        }
    }

    @Override
    public final void O(Context context) {
        super.O(context);
        // The wrapper is built after the superclass call, so it sees the context that call leaves.
        this.initializeComponentContext();
        if (!injected) {
            injected = true;
            AfterResultEntryPoint entryPoint = (AfterResultEntryPoint) generatedComponent();
            GetPremiumAfterResultFragment fragment = (GetPremiumAfterResultFragment) this;
            entryPoint.injectGetPremiumAfterResultFragment();
        }
    }

    @Override
    public final LayoutInflater U(Bundle bundle) {
        LayoutInflater inflater = super.U(bundle);
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field makes the unlocked read valid, and the second check under the lock
        // stops two threads from each creating a manager.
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
        return HiltViewModelFactories.forFragment(this, super.h());
    }

    @Override
    public final Context v() {
        // The flag is false until the first build, so a missing base context gives null unless the
        // fix was already found disabled.
        if (super.v() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }
}
