/*
 * Holds the five text views of a consent-and-policy layout as final fields. Each is set once in
 * the constructor from a view a subclass has already found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class GdprBindingBase extends ViewDataBinding {

    // bindings
    public final TextView allText;
    public final TextView byClicking;
    public final TextView negativeButton;
    public final TextView positiveButton;
    public final TextView title;

    public GdprBindingBase(Object bindingComponent, View root
        , TextView allText
        , TextView byClicking
        , TextView negativeButton
        , TextView positiveButton
        , TextView title
        ) {
        // 0 observable fields are tracked, and the one subclass shown registers none.
        super(bindingComponent, root, 0);
        this.allText = allText;
        this.byClicking = byClicking;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.title = title;
    }
}
