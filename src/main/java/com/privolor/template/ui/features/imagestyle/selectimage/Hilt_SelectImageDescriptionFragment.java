/*
 * Wires Hilt injection into the select-image description fragment. On attach it builds a
 * fragment-bound context wrapper, gets the component from a single lazily made manager, and
 * injects the SelectImageDescriptionFragment instance no more than once. The wrapper and component
 * then back getContext, the layout inflater and the default ViewModel factory.
 */
package com.privolor.template.ui.features.imagestyle.selectimage;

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

public abstract class Hilt_SelectImageDescriptionFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<B, VM> implements GeneratedComponentManagerHolder {
   public ViewComponentManager.FragmentContextWrapper componentContext;
   /**
    * Declared volatile for the double-checked creation in generatedComponent.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Holds the result of the flag check taken in initComponentContext; when true, getContext
    * returns the wrapper even after detaching.
    */
   public boolean contextFixApplied;
   public boolean injected = false;

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // Passes when nothing is wrapped yet or the wrapper's activity is this one; otherwise it
      // throws with the message.
      Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      if (!this.injected) {
         // The flag goes up before the injection call, so a later attach on this object does not
         // inject again.
         this.injected = true;
         ((SelectImageDescriptionFragment_GeneratedInjector)this.generatedComponent()).injectSelectImageDescriptionFragment((SelectImageDescriptionFragment)this);
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initComponentContext();
      if (!this.injected) {
         this.injected = true;
         ((SelectImageDescriptionFragment_GeneratedInjector)this.generatedComponent()).injectSelectImageDescriptionFragment((SelectImageDescriptionFragment)this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Each call wraps a clone of the inflater and leaves the base inflater as it was.
      return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      // The unlocked check skips locking once the manager exists; the locked check below stops two
      // creations.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's factory is built around the base class's default factory.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Context getContext() {
      ViewComponentManager.FragmentContextWrapper context;
      if (super.getContext() == null) {
         context = null;
         if (!this.contextFixApplied) {
            return context;
         }
      }

      this.initComponentContext();
      context = this.componentContext;
      return context;
   }

   public final void initComponentContext() {
      // Later calls return at once, so the wrapper keeps the base context from the first call.
      if (this.componentContext == null) {
         this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
         this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }
}
