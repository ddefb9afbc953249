/*
 * Adds Hilt dependency injection to a bottom-sheet dialog fragment. A FragmentComponentManager is
 * created lazily and shared through generatedComponent, and onAttach runs the injection once.
 * getContext and the layout inflater are wrapped in a Hilt context wrapper, so views inflated by
 * the fragment can reach the component. Injection casts the instance to SketchOptionsFragment, so
 * any other subclass fails on attach.
 */
package app.sketch.options;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.privolor.wavesomeai.ui.screens.createimage.sketchoptions.SketchOptionsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/** Base class for Fragments with Hilt injection support added. */
public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {

  /**
   * Written once under componentLock and read outside it; volatile makes the double-checked
   * creation in generatedComponent visible across threads.
   */
  public volatile FragmentComponentManager component;

  public final Object componentLock = new Object();

  /**
   * Prevents a second injection when onAttach runs again.
   */
  public boolean injected = false;

  /**
   * Context wrapper created on first need and then kept; onAttach checks that it still belongs to
   * the same activity.
   */
  public ViewComponentManager.FragmentContextWrapper componentManager;
  public boolean disableGetContext;

  public HiltBottomSheetFragment() {
    super();
  }

  @Override
  @SuppressWarnings("deprecation")
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if the fragment is attached again to a different activity, because the cached wrapper
    // would still point at the old one.
    Preconditions.checkState(
        componentManager == null
            || FragmentComponentManager.findActivity(componentManager)
            == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      FragmentInjector injector = (FragmentInjector) generatedComponent();
      SketchOptionsFragment fragment = (SketchOptionsFragment) this;
      injector.injectFragment();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      FragmentInjector injector = (FragmentInjector) generatedComponent();
      SketchOptionsFragment fragment = (SketchOptionsFragment) this;
      injector.injectFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a Hilt context wrapper, so inflated views resolve their component
    // through this fragment.
    return inflater.cloneInContext(
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = new FragmentComponentManager(this);
        }
      }
    }
    return component.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // Before attachment super.getContext is null; unless the fix flag is set, null is returned
    // instead of building a wrapper around a null context.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initContextWrapper();
    return componentManager;
  }

  public final void initContextWrapper() {
    if (componentManager == null) {
      componentManager =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read once, together with the wrapper, from the context present at that moment.
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
