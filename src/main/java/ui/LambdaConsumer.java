/*
 * Wraps a Kotlin one-argument function so it can serve as both an RxJava Consumer and a LiveData
 * Observer. Both accept and onChanged pass the item straight to the function after a null check,
 * whatever the kind.
 */
package ui;

import androidx.lifecycle.Observer;

import com.privolor.wavesomeai.ui.screens.createimage.text.PromptFragment;
import com.privolor.wavesomeai.ui.screens.imagegenerator.ImageGeneratorFragment;
import com.privolor.wavesomeai.ui.screens.splash.SplashFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class LambdaConsumer implements Observer, Consumer {
    /**
     * Only chooses a switch branch; in both methods every branch runs the same check-and-invoke
     * path.
     */
    public final int kind;
    public final Function1 function;

    public LambdaConsumer(int kind, Function1 unaryCallback) {
        this.kind = kind;
        this.function = unaryCallback;
    }

    @Override
    public final void accept(Object obj) {
        // Every emitted item, null included, is passed on unchanged, and the function's return
        // value is dropped.
        switch (this.kind) {
            case 0:
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 1:
                Function1 callback2 = this.function;
                Intrinsics.checkNotNullParameter(callback2, "$tmp0");
                callback2.invoke(obj);
                return;
            case 2:
                Function1 callback3 = this.function;
                Intrinsics.checkNotNullParameter(callback3, "$tmp0");
                callback3.invoke(obj);
                return;
            case 3:
                Function1 callback4 = this.function;
                Intrinsics.checkNotNullParameter(callback4, "$tmp0");
                callback4.invoke(obj);
                return;
            default:
                Function1 callback5 = this.function;
                Intrinsics.checkNotNullParameter(callback5, "$tmp0");
                callback5.invoke(obj);
                return;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        // Kind 0 and kind 4 have their own branches; 1, 2, 3 and any value outside 0 to 4 fall to
        // default.
        switch (this.kind) {
            case 0:
                Function1 callback = this.function;
                int promptFlag = PromptFragment.NO_POSITION;
                // Fails with an exception naming $tmp0 if the function is null, before the item is
                // delivered.
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 1:
            case 2:
            case 3:
            default:
                Function1 callback2 = this.function;
                int splashFlag = SplashFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(callback2, "$tmp0");
                callback2.invoke(obj);
                return;
            case 4:
                Function1 callback3 = this.function;
                int generatorFlag = ImageGeneratorFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(callback3, "$tmp0");
                callback3.invoke(obj);
                return;
        }
    }
}
