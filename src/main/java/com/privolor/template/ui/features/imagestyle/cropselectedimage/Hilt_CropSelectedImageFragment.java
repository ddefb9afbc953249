/*
 * Adds Hilt injection to the crop-selected-image fragment. The first attach creates a context
 * wrapper bound to this fragment. The component of a lazily created component manager then injects
 * the CropSelectedImageFragment instance, and the injected flag keeps that to one run. Context
 * lookups, inflation and ViewModel creation all pass through the same wrapper and component
 * afterwards.
 */
package com.privolor.template.ui.features.imagestyle.cropselectedimage;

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

public abstract class Hilt_CropSelectedImageFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<B, VM> implements GeneratedComponentManagerHolder {
   public ViewComponentManager.FragmentContextWrapper componentContext;
   /**
    * Created on first use by generatedComponent; volatile so that its unlocked first read sees a
    * completed object.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean contextFixApplied;
   /**
    * Guards injection: both onAttach overloads check and set it, so injection runs once per
    * instance.
    */
   public boolean injected = false;

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // A retained instance reattached to a different activity fails this check and throws.
      Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      if (!this.injected) {
         this.injected = true;
         ((CropSelectedImageFragment_GeneratedInjector)this.generatedComponent()).injectCropSelectedImageFragment((CropSelectedImageFragment)this);
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initComponentContext();
      if (!this.injected) {
         this.injected = true;
         ((CropSelectedImageFragment_GeneratedInjector)this.generatedComponent()).injectCropSelectedImageFragment((CropSelectedImageFragment)this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Hilt's wrapper around the cloned inflater ties inflated views to this fragment.
      return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         // Only the thread holding the lock may create the manager, and the inner null check stops
         // a second creation.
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
      // The base class's default factory is passed in as the fallback that Hilt wraps.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Context getContext() {
      ViewComponentManager.FragmentContextWrapper context;
      // A null base context means the fragment is detached; the result stays null unless
      // contextFixApplied was set true.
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
      if (this.componentContext == null) {
         // Built once around the current base context; the flag is read at the same moment and
         // never refreshed.
         this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
         this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }
}
