package ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.h0_2;

import callbacks.BaseViewModel;

import checks.Preconditions;

import com.privolor.wavesomeai.ui.base.BaseFragment;
import com.privolor.wavesomeai.ui.screens.createimage.text.PromptFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import fragments.FragmentHelper;

import app.hilt.GeneratedComponentManager;

import hiltlifecycle.HiltViewModelFactories;

public abstract class HiltBaseFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<B, VM> implements GeneratedComponentManager {
    public boolean injected = false;
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean usesAppContext;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();

    /**
     * Builds the wrapper only once. Later calls keep the first one, so usesAppContext reflects the
     * context seen on the first call.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.v(), this);
            this.usesAppContext = FragmentHelper.shouldKeepContext(super.v());
        }
    }

    /**
     * Double-checked locking: the volatile field and the lock let only one component manager be
     * created, even with concurrent callers.
     */
    @Override
    public final Object e() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.e();
    }

    @Override
    public final h0_2.b_2 h() {
        return HiltViewModelFactories.b(this, super.h());
    }

    @Override
    public final Context v() {
        // With no host context and no keep-context flag this returns null instead of creating a
        // wrapper.
        if (super.v() == null && !this.usesAppContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void N(Activity activity) {
        boolean sameContext = true;
        this.E = true;
        if (this.contextWrapper != null && dagger.hilt.android.internal.managers.f_2.b(this.contextWrapper) != activity) {
            sameContext = false;
        }
        // Fails when the fragment is attached again to an activity other than the one its existing
        // wrapper holds.
        Preconditions.i(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The injected flag keeps injection to at most once, whichever of N or O runs first.
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) e();
            PromptFragment fragment = (PromptFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void O(Context context) {
        super.O(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) e();
            PromptFragment fragment = (PromptFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater U(Bundle savedInstanceState) {
        LayoutInflater inflater = super.U(savedInstanceState);
        // The inflater is cloned around a component wrapper so views inflated through it see that
        // wrapped context.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }
}
