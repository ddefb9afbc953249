/*
 * Callback through which a generated component injects a fragment's dependencies.
 */
package app.sketch.options;

public interface FragmentInjector {
  void injectFragment();
}
