/*
 * Abstract data-binding base shared by the plain and video premium layouts, holding the close
 * button, three text views, an optional gradient view and the GetPremiumViewModel that the click
 * handlers call into.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.privolor.wavesomeai.ui.screens.getpremium.GetPremiumViewModel;

public abstract class GetPremiumBinding extends ViewDataBinding {
    public final AppCompatImageView closeButton;
    public final TextView priceView;
    public final TextView subtitleView;
    public final TextView titleView;
    /**
     * Assigned by the subclass's setVariable and read when a tap happens.
     */
    public GetPremiumViewModel viewModel;
    /**
     * Not final and set only by the seven-argument constructor, which the video binding uses; the
     * other constructors leave it null.
     */
    public View whiteGradientView;

    public GetPremiumBinding(Object bindingComponent, View root, AppCompatImageView closeButton, TextView titleView, TextView subtitleView, TextView priceView) {
        // Reserves no observable slots, because the subclasses observe nothing and only wire click
        // listeners.
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
    }

    public GetPremiumBinding(Object bindingComponent, View root, AppCompatImageView closeButton, TextView titleView, TextView subtitleView, TextView priceView, View whiteGradientView) {
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.whiteGradientView = whiteGradientView;
    }

    public GetPremiumBinding(Object bindingComponent, View root, AppCompatImageView closeButton, TextView titleView, TextView subtitleView, TextView priceView, int variant) {
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
    }
}
