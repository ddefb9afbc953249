/*
 * Adapts one Kotlin function to three callback interfaces: a Play services success listener, a
 * LiveData observer and an RxJava consumer. Each of accept(), onChanged() and onSuccess() passes
 * its single argument unchanged to callback. kind is read only in onChanged(), where every branch
 * ends in the same invoke call.
 */
package app.base;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.privolor.wavesomeai.WavesomeApp;
import com.privolor.wavesomeai.ui.screens.createimage.text.PromptFragment;
import com.privolor.wavesomeai.ui.screens.imagegenerator.ImageGeneratorFragment;
import com.privolor.wavesomeai.ui.screens.splash.SplashFragment;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.tasks.OnSuccessListener;

public final class CallbackForwarder implements OnSuccessListener, Observer, Consumer {
  /**
   * Chooses the onChanged() branch: 1, 2, or any other value, which falls to the default branch.
   */
  public final int kind;
  public final Function1 callback;

  public CallbackForwarder(int kind,Function1 callback) {
    this.kind = kind;
    this.callback = callback;
  }

  /**
   * callback must be non-null; a null one throws NullPointerException on the first value forwarded
   * through any of the three interfaces.
   */
  @Override
  public final void accept(Object p0) {
    Function1 callback = this.callback;
    callback.invoke(p0);
  }

  @Override
  public final void onChanged(Object p0) {
    switch (kind) {
      case 1:
        int value0 = PromptFragment.NO_POSITION;
        Function1 callback0 = this.callback;
        callback0.invoke(p0);
        return;
      case 2:
        value0 = ImageGeneratorFragment.DEFAULT_POSITION;
        callback0 = this.callback;
        callback0.invoke(p0);
        return;
      default:
        value0 = SplashFragment.DEFAULT_VALUE;
        callback0 = this.callback;
        callback0.invoke(p0);
        return;
    }
  }

  @Override
  public final void onSuccess(Object p0) {
    Function1 callback0 = this.callback;
    Context value0 = WavesomeApp.context;
    callback0.invoke(p0);
  }
}
