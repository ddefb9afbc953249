/*
 * Holds the views of a premium preview screen that a subclass passes in, together with the
 * viewModel that its setVariable fills. The superclass receives 0, so no observable fields are
 * tracked.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.privolor.wavesomeai.ui.screens.getpremium.GetPremiumViewModel;

public abstract class GetPremiumPreviewBaseBinding extends ViewDataBinding {
    /**
     * Public and non-final: the subclass assigns it in setVariable and reads it when a click
     * arrives, so it stays null until then.
     */
    public GetPremiumViewModel viewModel;
    public final AppCompatImageView previewIcon;
    public final TextView titleTv;
    public final LinearLayout previewContainer;
    public final ImageView previewImage;
    public final TextView subtitleTv;
    public final TextView descriptionTv;

    public GetPremiumPreviewBaseBinding(Object _bindingComponent, View _root, AppCompatImageView previewIcon, TextView titleTv, LinearLayout previewContainer, ImageView previewImage, TextView subtitleTv, TextView descriptionTv) {
        super(_bindingComponent, _root, 0);
        this.previewIcon = previewIcon;
        this.titleTv = titleTv;
        this.previewContainer = previewContainer;
        this.previewImage = previewImage;
        this.subtitleTv = subtitleTv;
        this.descriptionTv = descriptionTv;
    }
}
