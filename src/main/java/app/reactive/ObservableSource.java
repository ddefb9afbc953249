package app.reactive;

/**
 * Push source contract: an Observer subscribes to receive values of type T.
 */
public interface ObservableSource<T> {
    void subscribe(Observer<? super T> observer);
}
