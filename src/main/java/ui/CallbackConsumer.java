/*
 * Wraps a Kotlin one-argument function as an RxJava Consumer. Each kind value takes the same path:
 * it checks the function for null, then invokes it with the emitted item and drops the return
 * value.
 */
package ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackConsumer implements Consumer {
    /**
     * Only selects a switch branch; every branch behaves the same, so any int gives the same
     * behavior.
     */
    public final int kind;
    public final Function1 function;

    public CallbackConsumer(int kind, Function1 unaryCallback) {
        this.kind = kind;
        this.function = unaryCallback;
    }

    @Override
    public final void accept(Object obj) {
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
            default:
                Function1 callback3 = this.function;
                Intrinsics.checkNotNullParameter(callback3, "$tmp0");
                callback3.invoke(obj);
                return;
        }
    }
}
