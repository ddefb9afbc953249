package app.nav;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.h0_2;

import app.hilt.HiltViewModelFactories;

import callbacks.BaseViewModel;

import com.privolor.wavesomeai.ui.base.BaseActivity;

/**
 * Activity base that creates its component manager lazily and injects itself once through
 * HiltInjectCallback.
 */
public abstract class InjectableActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<B, VM> implements fe.b_2 {

   /**
    * Volatile so the unlocked null check in e() never sees a partly built manager.
    */
   public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;


   public InjectableActivity() {
      super();
      // The callback is handed over during construction; its injected flag limits it to one
      // injection.
      z(new HiltInjectCallback(this));
   }

   // Lazily creates the component manager using double-checked locking.
   @Override
   public final Object e() {
      if (componentManager == null) {
         synchronized (componentLock) {
            if (componentManager == null) {
               componentManager = new dagger.hilt.android.internal.managers.a_2(this);
            }
         }
      }
      return componentManager.e();
   }

   @Override
   public final h0_2.b_2 h() {
      // The parent's result is passed through HiltViewModelFactories.
      return HiltViewModelFactories.createFactory(this, super.h());
   }
}
