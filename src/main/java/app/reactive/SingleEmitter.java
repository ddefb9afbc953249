package app.reactive;

/**
 * Lets a producer deliver a success or an error and register a cancellable.
 */
public interface SingleEmitter<T> {
    boolean isDisposed();

    boolean tryOnError(Throwable error);
    void onSuccess(T value);

    void setCancellable(ud.c_2 cancellable);
}
