/*
 * Holds the four views of a premium offer screen that a subclass passes in, plus the viewModel
 * that its setVariable assigns and its click handling reads. The 0 given to ViewDataBinding means
 * no observable fields are tracked.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.privolor.wavesomeai.ui.screens.getpremium.GetPremiumViewModel;

public abstract class GetPremiumBaseBinding extends ViewDataBinding {
    public GetPremiumViewModel viewModel;
    public final AppCompatImageView logoIcon;
    public final TextView titleTv;
    public final TextView featureTv;
    public final TextView footerTv;

    public GetPremiumBaseBinding(Object _bindingComponent, View _root, AppCompatImageView logoIcon, TextView titleTv, TextView featureTv, TextView footerTv) {
        super(_bindingComponent, _root, 0);
        this.logoIcon = logoIcon;
        this.titleTv = titleTv;
        this.featureTv = featureTv;
        this.footerTv = footerTv;
    }
}
