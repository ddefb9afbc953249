package app.image;

import androidx.lifecycle.t_2;

import functions.UnaryCallback;
import rxfunctions.RxConsumer;

/**
 * Both entry points pass the value unchanged to the same callback, so one instance can serve
 * either source.
 */
public final class LiveDataObserver implements t_2, RxConsumer {

    public final UnaryCallback callback;

    public LiveDataObserver(UnaryCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        UnaryCallback callback = this.callback;
        Object item = value;
        callback.invoke(item);
    }

    @Override
    public final void e(Object value) {
        UnaryCallback callback = this.callback;
        Object item = value;
        callback.invoke(item);
    }
}
