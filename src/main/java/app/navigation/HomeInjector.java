/*
 * Declares the single call that injects the home fragment, reached by casting the fragment's
 * component in HiltBaseFragment.onAttach().
 */
package app.navigation;

public interface HomeInjector {
    void injectHomeFragment();
}
