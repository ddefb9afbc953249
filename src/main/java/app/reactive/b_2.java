package app.reactive;

/**
 * Interface with a void method a() and a boolean method b(), neither taking arguments.
 */
public interface b_2 {
    void a();

    boolean b();
}
