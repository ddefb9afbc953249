package app.ui.clicks2;

/**
 * HiltBaseFragment casts its component to this type and calls inject() once per instance.
 */
public interface SketchFragmentInjector {
    void inject();
}
