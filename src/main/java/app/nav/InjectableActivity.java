/*
 * Base activity that gives subclasses Hilt injection. The constructor registers a
 * HiltInjectCallback, which calls generatedComponent once the context is available.
 * generatedComponent lazily builds an ActivityComponentManager and returns its component. The
 * default view-model factory is wrapped by Hilt so injected view models can be created.
 */
package app.nav;

import androidx.databinding.ViewDataBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import callbacks.BaseViewModel;

import com.privolor.wavesomeai.ui.base.BaseActivity;

public abstract class InjectableActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<B, VM> implements GeneratedComponentManager {

   /**
    * volatile is required by the double-checked locking below, so other threads never see a partly
    * built manager.
    */
   public volatile ActivityComponentManager componentManager;
   /**
    * Dedicated lock that guards creation of componentManager.
    */
   public final Object componentLock = new Object();
   /**
    * HiltInjectCallback sets this flag so member injection runs once per activity.
    */
   public boolean injected = false;


   public InjectableActivity() {
      super();
      // Registering in the constructor puts the hook in place before the context becomes
      // available, which is when injection runs.
      addOnContextAvailableListener(new HiltInjectCallback(this));
   }

   // Lazily creates the component manager using double-checked locking.
   @Override
   public final Object generatedComponent() {
      if (componentManager == null) {
         synchronized (componentLock) {
            if (componentManager == null) {
               componentManager = new ActivityComponentManager(this);
            }
         }
      }
      return componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The superclass factory is passed to Hilt as the delegate for view models that Hilt does
      // not supply.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
