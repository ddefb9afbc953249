package app.reactive;

/**
 * Empty generic abstract class with type parameter T and no members.
 */
public abstract class f_2<T> {
}
