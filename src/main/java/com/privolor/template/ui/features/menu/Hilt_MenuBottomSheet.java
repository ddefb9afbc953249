/*
 * Brings Hilt injection to the menu bottom sheet, a subclass of BaseBottomSheet with a single
 * binding type. Its first attach wraps the host context for this sheet, lazily creates one
 * component manager and injects the MenuBottomSheet instance once. The same wrapper and component
 * then serve getContext, inflation and the ViewModel factory.
 */
package com.privolor.template.ui.features.menu;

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

public abstract class Hilt_MenuBottomSheet<B extends ViewDataBinding> extends BaseBottomSheet<B> implements GeneratedComponentManagerHolder {
   /**
    * Null until initComponentContext first runs, then fixed for the life of the instance.
    */
   public ViewComponentManager.FragmentContextWrapper componentContext;
   public volatile FragmentComponentManager componentManager;
   /**
    * Lock used only while creating componentManager.
    */
   public final Object componentManagerLock = new Object();
   public boolean contextFixApplied;
   public boolean injected = false;

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // Once a wrapper exists, a reattach to a different activity is rejected by throwing.
      Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      if (!this.injected) {
         // Set first, so only one injection happens even if both onAttach overloads run.
         this.injected = true;
         ((MenuBottomSheet_GeneratedInjector)this.generatedComponent()).injectMenuBottomSheet((MenuBottomSheet)this);
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initComponentContext();
      if (!this.injected) {
         this.injected = true;
         ((MenuBottomSheet_GeneratedInjector)this.generatedComponent()).injectMenuBottomSheet((MenuBottomSheet)this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Views inflated through this clone see a context wrapper bound to this sheet.
      return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               // Runs at most once: both null checks must pass, the second one while holding the
               // lock.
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
      // With no base context, null is returned unless the flag was set true; otherwise the wrapper
      // is made if needed and returned.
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
         // The flag is read once, when the wrapper is built.
         this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
         this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }
}
