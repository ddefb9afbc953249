/*
 * Contract for storing, detaching, and detaching-then-disposing ke.b_2 items.
 */
package app.disposables;

public interface DisposableContainer {

    boolean add(ke.b_2 d);

    boolean remove(ke.b_2 d);

    boolean delete(ke.b_2 d);
}
