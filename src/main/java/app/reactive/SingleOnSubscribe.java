package app.reactive;

/**
 * Producer callback that is handed a SingleEmitter and may throw any Exception.
 */
public interface SingleOnSubscribe<T> {
    void subscribe(SingleEmitter<T> em) throws Exception;
}
