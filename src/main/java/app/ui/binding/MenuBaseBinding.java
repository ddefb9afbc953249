/*
 * Holds the menu screen's views and its MenuViewModel for a subclass that fills them. Unlike the
 * other base bindings here, it passes 2 to ViewDataBinding, reserving two slots for observable
 * fields that a subclass can watch and report through onFieldChange.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.privolor.wavesomeai.ui.screens.menu.MenuViewModel;

public abstract class MenuBaseBinding extends ViewDataBinding {
    /**
     * This field is named mViewModel, unlike viewModel in the premium bases, so code reaching for
     * the view model must use this name.
     */
    public MenuViewModel mViewModel;
    public final LinearLayout menuContainer;
    public final AppCompatImageView closeIcon;
    public final LinearLayout rateContainer;
    public final LinearLayout shareContainer;
    public final TextView rateTv;
    public final LinearLayout privacyContainer;
    public final TextView privacyTv;

    public MenuBaseBinding(Object _bindingComponent, View _root, LinearLayout menuContainer, AppCompatImageView closeIcon, LinearLayout rateContainer, LinearLayout shareContainer, TextView rateTv, LinearLayout privacyContainer, TextView privacyTv) {
        super(_bindingComponent, _root, 2);
        this.menuContainer = menuContainer;
        this.closeIcon = closeIcon;
        this.rateContainer = rateContainer;
        this.shareContainer = shareContainer;
        this.rateTv = rateTv;
        this.privacyContainer = privacyContainer;
        this.privacyTv = privacyTv;
    }

}
