/*
 * Declares the single no-argument inject call that InjectableFragment invokes on its generated
 * component.
 */
package app.imagegen.inject;

public interface FragmentInjector {

    void inject();
}
