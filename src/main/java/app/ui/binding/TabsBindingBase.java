/*
 * Keeps a single cover view from a tabbed layout, passed in by a subclass after lookup. No
 * observable fields are tracked.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TabsBindingBase extends ViewDataBinding {

    // bindings
    public final View tabsCover;

    public TabsBindingBase(Object bindingComponent, View root
        , View tabsCover
        ) {
        super(bindingComponent, root, 0);
        this.tabsCover = tabsCover;
    }
}
