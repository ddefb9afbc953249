/*
 * Base for a Hilt bottom sheet that generates video. On attach it wraps the context for this
 * fragment, lazily builds a component manager and looks up the generated injector, doing so only
 * once per instance. Both onAttach overloads share the wrapper and the injected flag, so only the
 * first call reaches the injector. getContext and the layout inflater return the wrapper instead
 * of the plain context. View models come from Hilt's fragment factory layered over the default
 * one.
 */
package com.privolor.template.ui.features.styledetails.video.generatevideo;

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

public abstract class Hilt_GenerateVideoBottomSheet<B extends ViewDataBinding> extends BaseBottomSheet<B> implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixApplied;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Set before the injector is fetched, so a later attach through either overload skips that
     * block.
     */
    public boolean injected;

    public Hilt_GenerateVideoBottomSheet() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        W = true;
        // Passes when no wrapper exists yet or when the existing wrapper resolves to this same
        // activity; re-attaching to another activity fails the check.
        Preconditions.a(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // The two casts check the component and this instance against the expected types;
            // getClass then only dereferences the injector, so a null component fails here.
            GenerateVideoBottomSheet_GeneratedInjector injector = (GenerateVideoBottomSheet_GeneratedInjector) generatedComponent();
            GenerateVideoBottomSheet sheet = (GenerateVideoBottomSheet) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            GenerateVideoBottomSheet_GeneratedInjector injector = (GenerateVideoBottomSheet_GeneratedInjector) generatedComponent();
            GenerateVideoBottomSheet sheet = (GenerateVideoBottomSheet) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with the returned inflater get a context that wraps this fragment rather
        // than the bare inflater context.
        return result.cloneInContext(new ViewComponentManager.FragmentContextWrapper(result, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        // The volatile field lets threads skip the lock after creation; the second null check
        // inside the lock keeps creation to exactly one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Null is returned only while the base context is missing and the flag is false; in every
        // other case the lazily created wrapper is returned.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        // Creating the wrapper and reading the flag happen together, once, from the current base
        // context.
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
