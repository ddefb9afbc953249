/*
 * Declares a single accessor that returns a generated component of type T.
 */
package app.hilt;

public interface GeneratedComponentManager<T> {
    T generatedComponent();
}
