/*
 * Base for a Hilt-injected bottom sheet. On attach it wraps the fragment's context in a
 * component-aware wrapper, builds the component manager on first use, and injects the concrete
 * VideoStyleDetailsBottomSheet once. getContext and the layout inflater hand out that wrapper in
 * place of the plain context. View models come from Hilt's fragment factory layered over the
 * default one. Both onAttach overloads share the wrapper and the injected flag, so whichever runs
 * first does the work and the other skips it.
 */
package com.privolor.template.ui.features.styledetails.video;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.privolor.template.ui.base.BaseBottomSheet;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_VideoStyleDetailsBottomSheet<B extends ViewDataBinding> extends BaseBottomSheet<B> implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixApplied;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Shared by both onAttach overloads; once true, the injector is never called again for this
     * instance.
     */
    public boolean injected;

    public Hilt_VideoStyleDetailsBottomSheet() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        W = true;
        // The condition holds on the first attach, when no wrapper exists yet, or when the wrapper
        // already belongs to the same activity; a fragment re-attached to a different activity
        // fails it.
        Preconditions.a(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((VideoStyleDetailsBottomSheet_GeneratedInjector) generatedComponent()).injectVideoStyleDetailsBottomSheet((VideoStyleDetailsBottomSheet) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((VideoStyleDetailsBottomSheet_GeneratedInjector) generatedComponent()).injectVideoStyleDetailsBottomSheet((VideoStyleDetailsBottomSheet) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater's context wraps both the inflater and this fragment, so views
        // inflated from it see the fragment-scoped wrapper.
        return result.cloneInContext(new ViewComponentManager.FragmentContextWrapper(result, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the re-check inside the lock stops two threads from each creating one.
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no base context yet, this yields null unless the flag was set; otherwise the
        // wrapper is built if needed and returned.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        // The wrapper is built once and reused, and the flag is read from the same base context at
        // that moment.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
