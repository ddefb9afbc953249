/*
 * Injects the home gallery fragment through Hilt when it attaches. Attaching wraps the host
 * context for this fragment, lazily builds a single component manager, and has its component
 * inject the HomeGalleryFragment instance once. getContext, the layout inflater and the ViewModel
 * factory then reuse that wrapper and component.
 */
package com.privolor.template.ui.features.homeGallery;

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

public abstract class Hilt_HomeGalleryFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<B, VM> implements GeneratedComponentManagerHolder {
   public ViewComponentManager.FragmentContextWrapper componentContext;
   /**
    * Volatile so that the double-checked lock in generatedComponent hands other threads a fully
    * built manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean contextFixApplied;
   public boolean injected = false;

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // Throws with this message if the instance was already wrapped for one activity and now
      // attaches to another.
      Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      if (!this.injected) {
         // Set before injecting, so a repeat attach skips injection; the cast below throws
         // ClassCastException unless this really is a HomeGalleryFragment.
         this.injected = true;
         ((HomeGalleryFragment_GeneratedInjector)this.generatedComponent()).injectHomeGalleryFragment((HomeGalleryFragment)this);
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initComponentContext();
      if (!this.injected) {
         this.injected = true;
         ((HomeGalleryFragment_GeneratedInjector)this.generatedComponent()).injectHomeGalleryFragment((HomeGalleryFragment)this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Clones the inflater so that views it inflates get a context that carries this fragment.
      return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            // Rechecked under the lock so that two threads that both saw null still create only
            // one manager.
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Context getContext() {
      ViewComponentManager.FragmentContextWrapper context;
      if (super.getContext() == null) {
         context = null;
         // When detached and the flag read in initComponentContext was false, this returns null as
         // the platform does; when the flag was true, the cached wrapper comes back even while
         // detached.
         if (!this.contextFixApplied) {
            return context;
         }
      }

      this.initComponentContext();
      context = this.componentContext;
      return context;
   }

   public final void initComponentContext() {
      // Only the first call builds the wrapper and reads the flag.
      if (this.componentContext == null) {
         this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
         this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }
}
