/*
 * Lets one Kotlin Function1 act as both a LiveData Observer and an RxJava Consumer; accept and
 * onChanged each pass the received value to it unchanged.
 */
package app.image;

import androidx.lifecycle.Observer;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class LiveDataObserver implements Observer, Consumer {

    public final Function1 callback;

    public LiveDataObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        Function1 callback = this.callback;
        Object item = value;
        // The function's return value is discarded.
        callback.invoke(item);
    }

    @Override
    public final void onChanged(Object value) {
        Function1 callback = this.callback;
        Object item = value;
        callback.invoke(item);
    }
}
