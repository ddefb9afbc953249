/*
 * Abstract data binding holding the image and title views of a layout with no bound variables; the
 * generated subclass supplies both views from its mapped array.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTitleBinding extends ViewDataBinding {

    public ImageTitleBinding(Object _bindingComponent, View _root, AppCompatImageView image, AppCompatTextView title) {
        super(_bindingComponent, _root, 0);
        this.image = image;
        this.title = title;
    }

    public final AppCompatImageView image;
    public final AppCompatTextView title;
    public static final int defaultId = 0;
}
