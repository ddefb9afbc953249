/*
 * Injection hook: GalleryFragmentBase casts its generated component to this type and calls inject
 * once per fragment.
 */
package gallery;

public interface FragmentInjector {
    void inject();
}
