/*
 * Sets up dependency injection for the debug fragment. On attach it wraps the base context,
 * creates a component manager the first time one is needed, and has the generated injector fill
 * the fragment's members once. getContext and the layout inflater both hand out wrappers that
 * carry this fragment. The view model factory is wrapped so that view models come through the
 * component. Members are injected inside onAttach, so they are ready only after the first attach.
 */
package com.privolor.template.ui.features.debug;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.privolor.template.ui.base.BaseFragment;
import com.privolor.template.ui.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Abstract base whose type parameters pass straight through to BaseFragment; because of the casts
 * in onAttach, only a DebugFragment instance can attach without a ClassCastException.
 */
public abstract class Hilt_DebugFragment<B extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseFragment<B,VM>
        implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixApplied;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Never reset, so injection runs at most once per instance, even when the fragment is attached
     * again later.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check passes on the first attach because contextWrapper is still null; it has to run
        // before ensureContextWrapper, which makes the wrapper non-null.
        Preconditions.a(
                contextWrapper == null || FragmentComponentManager.c(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        // Both overloads can run for a single attach, since the androidx Fragment's
        // onAttach(Context) may call onAttach(Activity); the flag makes the second pass skip
        // injection.
        if (!injected) {
            injected = true;
            ((DebugFragment_GeneratedInjector) generatedComponent()).inject((DebugFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((DebugFragment_GeneratedInjector) generatedComponent()).inject((DebugFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper around the inflater is built on each call instead of reusing
        // contextWrapper, so views inflated through the clone get a context bound to this
        // fragment.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    /**
     * Lazily creates the fragment's component manager and returns its component.
     */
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

    /**
     * Wraps the default factory so that Hilt view models can be created.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.a(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        // Once the wrapper exists, later calls change neither field.
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.a(super.getContext());
        }
    }
}
