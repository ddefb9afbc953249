/*
 * A subclass passes the views in layout-id order. The constructor stores each one under a field
 * name different from its id, so code reads the fields and never the id names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the unlock sheet's binding. Parameters follow the ids in alphabetical order; the fields
 * carry the names UnlockFragment reads.
 */
public abstract class GoPremiumBindingBase extends ViewDataBinding {
    public final TextView unlockTitle;
    public final ConstraintLayout premiumButton;
    public final TextView ctaSubtitle;
    public final TextView ctaTitle;
    public final AppCompatImageView unlockImage;
    public final AppCompatImageView rewardedCtaIcon;
    public final LinearLayout rewardedButton;
    public final TextView rewardedCtaText;
    public final TextView watchAd;

    public GoPremiumBindingBase(Object bindingComponent, View root, TextView descriptionTv, ConstraintLayout goPremium,
            TextView goPremiumSubtitle, TextView goPremiumTitle, AppCompatImageView headerImage,
            AppCompatImageView icRecreate, LinearLayout recreateWithAd, TextView recreateWithAdText, TextView watchAd) {
        super(bindingComponent, root, 0);
        // The id names map to fields as follows: descriptionTv becomes unlockTitle, goPremium
        // becomes premiumButton, headerImage becomes unlockImage, icRecreate becomes
        // rewardedCtaIcon, recreateWithAd becomes rewardedButton and recreateWithAdText becomes
        // rewardedCtaText. Only watchAd keeps its name. Swapping two TextView arguments still
        // compiles but binds the wrong view.
        this.unlockTitle = descriptionTv;
        this.premiumButton = goPremium;
        this.ctaSubtitle = goPremiumSubtitle;
        this.ctaTitle = goPremiumTitle;
        this.unlockImage = headerImage;
        this.rewardedCtaIcon = icRecreate;
        this.rewardedButton = recreateWithAd;
        this.rewardedCtaText = recreateWithAdText;
        this.watchAd = watchAd;
    }
}
