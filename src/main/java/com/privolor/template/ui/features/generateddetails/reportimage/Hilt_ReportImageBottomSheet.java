/*
 * Attaches the report image bottom sheet to dependency injection. The sheet has no members to
 * fill, yet the first attach still builds the context wrapper and resolves the lazily created
 * component. That way getContext, the inflater and the view model factory all work through the
 * same per-instance manager. The context wrapper, its fix flag, the volatile manager and the
 * injected flag are the state shared by these methods.
 */
package com.privolor.template.ui.features.generateddetails.reportimage;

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

public abstract class Hilt_ReportImageBottomSheet<B extends ViewDataBinding>
        extends BaseBottomSheet<B>
        implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixApplied;
    public volatile FragmentComponentManager componentManager;
    /**
     * Used only to serialize the creation of componentManager.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds on the first attach because contextWrapper is still null; after
        // ensureContextWrapper runs, later attaches are compared against the stored wrapper.
        Preconditions.a(
                contextWrapper == null || FragmentComponentManager.c(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        // The cast below still runs, so an attach fails with a ClassCastException if the component
        // does not implement ReportImageBottomSheet_GeneratedInjector.
        if (!injected) {
            injected = true;
            // The sheet has no members to inject; the component is only resolved.
            ReportImageBottomSheet_GeneratedInjector injector =
                    (ReportImageBottomSheet_GeneratedInjector) generatedComponent();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // The sheet has no members to inject; the component is only resolved.
            ReportImageBottomSheet_GeneratedInjector injector =
                    (ReportImageBottomSheet_GeneratedInjector) generatedComponent();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made around the inflater on each call, so views inflated for the sheet
        // get a context bound to it rather than to the plain host.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    /**
     * Lazily creates the sheet's component manager and returns its component.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Created inside the lock after a second null check, so concurrent first
                    // callers end up with one shared manager.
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
        // The superclass factory becomes the default passed to the wrapper.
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
        if (contextWrapper == null) {
            // Both fields are set in this single step, so a true contextFixApplied always comes
            // with a non-null wrapper.
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.a(super.getContext());
        }
    }
}
