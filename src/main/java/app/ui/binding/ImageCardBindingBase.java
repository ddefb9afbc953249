/*
 * Keeps the card's image view and selection view, handed over by a subclass after it has located
 * them in the inflated layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBindingBase extends ViewDataBinding {

    // bindings
    public final ImageView imageView;
    public final ImageView selectionView;

    public ImageCardBindingBase(Object bindingComponent, View root
        , ImageView imageView
        , ImageView selectionView
        ) {
        // No observable fields are tracked.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.selectionView = selectionView;
    }
}
