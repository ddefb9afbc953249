/*
 * Gives HiltBaseFragment a single call, inject, on the object its component manager returns.
 */
package ui;

public interface FragmentInjector {
    void inject();
}
