/*
 * Hooks Hilt dependency injection into the fragment lifecycle for PickProfileImageFragment. Each
 * onAttach overload first makes sure one FragmentContextWrapper exists. On the first attach only,
 * it casts the lazily built component to PickProfileImageFragment_GeneratedInjector and injects
 * the concrete fragment. getContext and onGetLayoutInflater hand out wrappers tied to this
 * fragment, and the default ViewModel factory is passed through Hilt's fragment factory. The
 * component manager is created at most once, guarded by componentLock.
 */
package com.privolor.template.ui.features.onboarding.pickProfileImage;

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

public abstract class Hilt_PickProfileImageFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<B, VM> implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixed;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // The wrapper is kept across attaches, so re-attaching to a different activity would leave it
    // pointing at the old one. The check throws in that case, while a first attach (null wrapper)
    // or the same activity passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // The flag is set before injecting, so a later onAttach call (the Activity and Context
    // overloads can both run) never injects a second time.
    if (!injected) {
      injected = true;
      ((PickProfileImageFragment_GeneratedInjector) generatedComponent()).injectPickProfileImageFragment(((PickProfileImageFragment) (this)));
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // This overload skips the activity comparison and only ensures the wrapper exists before
    // injection.
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((PickProfileImageFragment_GeneratedInjector) generatedComponent()).injectPickProfileImageFragment(((PickProfileImageFragment) (this)));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater gives views inflated by this fragment a context that wraps both the
    // inflater and this fragment, rather than the bare activity context.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // This is double-checked locking: the volatile read skips the lock once the manager exists,
    // and the second check inside the lock stops two threads from each building one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The factory from the superclass is given to Hilt as the fallback it wraps, instead of being
    // replaced.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // While detached the base context is null, and null is returned unless contextFixed is true.
    // In that case the wrapper built earlier keeps being returned after detach.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public final void initContextWrapper() {
    // The wrapper is built only once, from the base context present at that moment. contextFixed
    // is read from the same context and is true when the FragmentGetContextFix flag reports the
    // fix as disabled.
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
