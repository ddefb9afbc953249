package callbacks;

import androidx.lifecycle.Observer;

/**
 * Adapts one callback to both a lifecycle Observer and an RxConsumer. Both entry points forward
 * obj unchanged.
 */
public final class ConsumerObserver implements Observer, le.RxConsumer {

    public final nf.UnaryCallback function;

    public ConsumerObserver(nf.UnaryCallback unaryCallback) {
        this.function = unaryCallback;
    }

    @Override
    public final void onChanged(Object obj) {
        nf.UnaryCallback unaryCallback = this.function;
        of.Intrinsics.f(unaryCallback, "$tmp0");
        unaryCallback.invoke(obj);
    }

    @Override
    public void accept(Object obj) {
        nf.UnaryCallback unaryCallback = this.function;
        of.Intrinsics.f(unaryCallback, "$tmp0");
        unaryCallback.invoke(obj);
    }
}
