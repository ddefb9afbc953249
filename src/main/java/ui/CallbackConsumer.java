package ui;

import functions.UnaryCallback;

import runtime.Intrinsics;

import rx.RxConsumer;

/**
 * The kind only tells call sites apart. Every branch, including unknown kinds, passes the item to
 * the same callback.
 */
public final class CallbackConsumer implements RxConsumer {
    public final int kind;
    public final UnaryCallback function;

    public CallbackConsumer(int kind, UnaryCallback unaryCallback) {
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
            default:
                UnaryCallback callback3 = this.function;
                Intrinsics.f(callback3, "$tmp0");
                callback3.invoke(obj);
                return;
        }
    }
}
