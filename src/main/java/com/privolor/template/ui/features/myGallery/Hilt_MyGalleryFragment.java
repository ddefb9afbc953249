/*
 * Performs Hilt injection for the my-gallery fragment. On attach it wraps the host context for
 * this fragment, creates a component manager on first need, and has the resulting component inject
 * the MyGalleryFragment instance once per object. getContext, the layout inflater and the
 * ViewModel factory keep using that wrapper and component afterwards.
 */
package com.privolor.template.ui.features.myGallery;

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

public abstract class Hilt_MyGalleryFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<B, VM> implements GeneratedComponentManagerHolder {
   /**
    * Context handed out by getContext; built once and kept.
    */
   public ViewComponentManager.FragmentContextWrapper componentContext;
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * When true, getContext keeps returning the wrapper after the base context goes null.
    */
   public boolean contextFixApplied;
   public boolean injected = false;

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // Throws if an existing wrapper belongs to a different activity than the one now attaching.
      Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      if (!this.injected) {
         // Injection is skipped on later attaches; the cast that follows needs this to be a
         // MyGalleryFragment or it throws ClassCastException.
         this.injected = true;
         ((MyGalleryFragment_GeneratedInjector)this.generatedComponent()).injectMyGalleryFragment((MyGalleryFragment)this);
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initComponentContext();
      if (!this.injected) {
         this.injected = true;
         ((MyGalleryFragment_GeneratedInjector)this.generatedComponent()).injectMyGalleryFragment((MyGalleryFragment)this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Returns a clone whose context is the Hilt wrapper, so inflated views can reach this
      // fragment.
      return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      // Fast path once the manager is created: no lock is taken when it already exists.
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
      // The default factory from the base class is handed to Hilt, which wraps it.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Context getContext() {
      ViewComponentManager.FragmentContextWrapper context;
      if (super.getContext() == null) {
         context = null;
         // When detached and the flag is false, this returns null, as the base class would.
         if (!this.contextFixApplied) {
            return context;
         }
      }

      this.initComponentContext();
      context = this.componentContext;
      return context;
   }

   public final void initComponentContext() {
      if (this.componentContext == null) {
         // Built once from the base context present at that moment.
         this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
         this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }
}
