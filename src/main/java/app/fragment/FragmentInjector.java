/*
 * Hook that the generated component is cast to, so that inject3 can run injection.
 */
package app.fragment;

public interface FragmentInjector {
    void inject3();
}
