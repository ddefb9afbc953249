/*
 * The subclass supplies the views found in the layout, and this base stores them unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of the local images layout (fragment_local): its tabs, grid and bottom gradient. */
public abstract class LocalFragmentBinding extends ViewDataBinding {
    public final View bottomGradientView;
    public final RecyclerView imagesRecyclerView;
    /**
     * The three tabs are plain TextViews. The screen styles and wires them itself, and no
     * observable field drives them, since the constructor passes zero to ViewDataBinding.
     */
    public final TextView tabAvatars;
    public final TextView tabPrompts;
    public final TextView tabSketches;

    public LocalFragmentBinding(Object bindingComponent, View root, View bottomGradientView,
            RecyclerView imagesRecyclerView, TextView tabAvatars, TextView tabPrompts, TextView tabSketches) {
        super(bindingComponent, root, 0);
        this.bottomGradientView = bottomGradientView;
        this.imagesRecyclerView = imagesRecyclerView;
        this.tabAvatars = tabAvatars;
        this.tabPrompts = tabPrompts;
        this.tabSketches = tabSketches;
    }
}
