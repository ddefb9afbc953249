/*
 * Only the root is kept. No child view is looked up, so callers work with the button through
 * getRoot.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** View binding of an included go-premium button (the unlock bases). */
public final class GoPremiumButtonBinding implements ViewBinding {
    private final View rootView;

    private GoPremiumButtonBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Each call builds a new wrapper around the given view.
     */
    public static GoPremiumButtonBinding bind(View rootView) {
        return new GoPremiumButtonBinding(rootView);
    }
}
