package ui;

import androidx.lifecycle.t_2;

import com.privolor.wavesomeai.ui.screens.createimage.text.PromptFragment;
import com.privolor.wavesomeai.ui.screens.imagegenerator.ImageGeneratorFragment;
import com.privolor.wavesomeai.ui.screens.splash.SplashFragment;

import functions.UnaryCallback;

import runtime.Intrinsics;

import rx.RxConsumer;

/**
 * One class serves several call sites. The kind picks the branch, but in accept every branch
 * forwards obj to the same callback.
 */
public final class LambdaConsumer implements t_2, RxConsumer {
    public final int kind;
    public final UnaryCallback function;

    public LambdaConsumer(int kind, UnaryCallback unaryCallback) {
        this.kind = kind;
        this.function = unaryCallback;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                UnaryCallback callback = this.function;
                Intrinsics.f(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 1:
                UnaryCallback callback2 = this.function;
                Intrinsics.f(callback2, "$tmp0");
                callback2.invoke(obj);
                return;
            case 2:
                UnaryCallback callback3 = this.function;
                Intrinsics.f(callback3, "$tmp0");
                callback3.invoke(obj);
                return;
            case 3:
                UnaryCallback callback4 = this.function;
                Intrinsics.f(callback4, "$tmp0");
                callback4.invoke(obj);
                return;
            default:
                UnaryCallback callback5 = this.function;
                Intrinsics.f(callback5, "$tmp0");
                callback5.invoke(obj);
                return;
        }
    }

    @Override
    public final void e(Object obj) {
        // In e, kinds 1 to 3 and any unknown kind share the default branch. Only 0 and 4 have
        // their own cases, and all of them invoke the callback the same way.
        switch (this.kind) {
            case 0:
                UnaryCallback callback = this.function;
                int promptFlag = PromptFragment.defaultFlag;
                Intrinsics.f(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 1:
            case 2:
            case 3:
            default:
                UnaryCallback callback2 = this.function;
                int splashFlag = SplashFragment.defaultFlag;
                Intrinsics.f(callback2, "$tmp0");
                callback2.invoke(obj);
                return;
            case 4:
                UnaryCallback callback3 = this.function;
                int generatorFlag = ImageGeneratorFragment.defaultFlag;
                Intrinsics.f(callback3, "$tmp0");
                callback3.invoke(obj);
                return;
        }
    }
}
