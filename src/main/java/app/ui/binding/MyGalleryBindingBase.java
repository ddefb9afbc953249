/*
 * Declares a layout's views and a public view model field; the subclass's setVariable assigns that
 * field and its executeBindings and click handling read it. The constructor's parameter order
 * differs from the field order, so a subclass must pass views in parameter order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privolor.wavesomeai.ui.screens.mygallery.MyGalleryViewModel;

public abstract class MyGalleryBindingBase extends ViewDataBinding {
    /**
     * May be null; the subclass checks for null before each use.
     */
    public MyGalleryViewModel viewModel;

    public final TextView actionTv;

    public final View bottomGradientView;

    public final ImageView emptyIconIv;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout footerLayout;

    public final RecyclerView interestsRv;

    public final TextView subtitleTv;

    public final TextView titleTv;

    public MyGalleryBindingBase(Object _bindingComponent, View _root,
                                View bottomGradient, TextView gellText, TextView galleryText,
                                ImageView iconImageView, ConstraintLayout content,
                                RecyclerView interests, ConstraintLayout footer, TextView button) {
        // Three observable slots, matching the three LiveData fields the subclass registers under
        // local ids 0, 1 and 2.
        super(_bindingComponent, _root, 3);
        this.bottomGradientView = bottomGradient;
        this.titleTv = gellText;
        this.subtitleTv = galleryText;
        this.emptyIconIv = iconImageView;
        this.contentLayout = content;
        this.interestsRv = interests;
        this.footerLayout = footer;
        this.actionTv = button;
    }
}
