package app.reactive;

/**
 * Callbacks for a single-result source: subscription handle, success value or error.
 */
public interface SingleObserver<T> {
    void onSubscribe(ke.b_2 d);

    void onSuccess(T data);

    void onError(Throwable e);
}
