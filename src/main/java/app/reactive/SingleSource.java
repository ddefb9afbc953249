package app.reactive;

/**
 * Contract for anything a SingleObserver can subscribe to, as Single does.
 */
public interface SingleSource<T> {

    void subscribe(SingleObserver<? super T> observer);
}
