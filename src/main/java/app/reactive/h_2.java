package app.reactive;

/**
 * Generic interface with boolean b(), void d taking any Object, and void a().
 */
public interface h_2<T> {
    boolean b();

    void d(Object value);

    void a();
}
