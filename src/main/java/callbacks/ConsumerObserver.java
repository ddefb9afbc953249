/*
 * Adapts one Kotlin single-argument function so it can serve as both a LiveData Observer and an
 * RxJava Consumer. The same callback can then receive values from either source. Each delivered
 * value is passed to it unchanged and its return value is dropped.
 */
package callbacks;

import androidx.lifecycle.Observer;

public final class ConsumerObserver implements Observer, io.reactivex.functions.Consumer {

    public final kotlin.jvm.functions.Function1 function;

    public ConsumerObserver(kotlin.jvm.functions.Function1 unaryCallback) {
        this.function = unaryCallback;
    }

    @Override
    public final void onChanged(Object obj) {
        kotlin.jvm.functions.Function1 unaryCallback = this.function;
        // Throws if the callback is null, so a null passed to the constructor fails only here, on
        // the first delivered value.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unaryCallback, "$tmp0");
        unaryCallback.invoke(obj);
    }

    @Override
    public void accept(Object obj) {
        kotlin.jvm.functions.Function1 unaryCallback = this.function;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unaryCallback, "$tmp0");
        unaryCallback.invoke(obj);
    }
}
