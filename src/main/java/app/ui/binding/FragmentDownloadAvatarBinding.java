/*
 * The class is abstract. A concrete subclass passes in every view it has already found, and this
 * base only stores them in fields. The six View-typed members (the groups, buttons and progress
 * views) let callers toggle visibility or set clicks without knowing the concrete widget types.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of the avatar download dialog (bsd_fragment_download_avatar). */
public abstract class FragmentDownloadAvatarBinding extends ViewDataBinding {
    public final ImageView avatarImage;
    public final ImageView backgroundImage;
    public final View closeButton;
    public final View contentGroup;
    public final View defaultSelectedGroup;
    public final View downloadButton;
    public final View hdOption;
    public final View hdSelectedGroup;
    public final TextView hdSizeText;
    public final View optionsGroup;
    public final View progressBar;
    public final View progressText;
    public final View savedGroup;

    /**
     * A subclass must pass the views in this parameter order. Swapping two arguments of the same
     * type, such as two of the View parameters, still compiles but stores the wrong view.
     */
    public FragmentDownloadAvatarBinding(Object bindingComponent, View root, ImageView avatarImage,
            ImageView backgroundImage, View closeButton, View contentGroup, View defaultSelectedGroup,
            View downloadButton, View hdOption, View hdSelectedGroup, TextView hdSizeText, View optionsGroup,
            View progressBar, View progressText, View savedGroup) {
        // The last argument of the ViewDataBinding constructor is the count of observable fields
        // the binding tracks. Zero means this layout observes none.
        super(bindingComponent, root, 0);
        this.avatarImage = avatarImage;
        this.backgroundImage = backgroundImage;
        this.closeButton = closeButton;
        this.contentGroup = contentGroup;
        this.defaultSelectedGroup = defaultSelectedGroup;
        this.downloadButton = downloadButton;
        this.hdOption = hdOption;
        this.hdSelectedGroup = hdSelectedGroup;
        this.hdSizeText = hdSizeText;
        this.optionsGroup = optionsGroup;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.savedGroup = savedGroup;
    }
}
