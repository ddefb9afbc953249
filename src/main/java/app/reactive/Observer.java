package app.reactive;

/**
 * Observer callbacks for a subscription handle, each value, an error and completion.
 */
public interface Observer<T> {
    void onSubscribe(ke.b_2 d);

    void onNext(T value);

    void onError(Throwable e);

    void onComplete();
}
