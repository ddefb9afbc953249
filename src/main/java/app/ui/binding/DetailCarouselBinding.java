/*
 * Abstract data binding for a carousel detail screen. It exposes the screen's views as final
 * fields and holds the DetailCarouselViewModel variable. The generated subclass resolves every
 * view from its mapped array and passes them all to this constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privolor.wavesomeai.ui.screens.detail.DetailCarouselViewModel;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import progress.ProgressBinding;

public abstract class DetailCarouselBinding extends ViewDataBinding {

    public DetailCarouselBinding(Object _bindingComponent, View _root, View adBackgroundView, FrameLayout adContainer, RecyclerView aspectRatioList, AppCompatImageView backgroundImage, DiscreteScrollView carousel, ConstraintLayout cta, TextView ctaTitle, ImageView enhanceIcon, LinearLayoutCompat enhanceSelectorContainer, AppCompatImageView icRecreate, ProgressBinding loadingBinding, TextView profanityWarningTv, EditText prompt, AppCompatCheckBox retouchCheckbox, ConstraintLayout root) {
        // Zero tells the base class that this layout observes no local fields, which matches the
        // subclass's onFieldChange returning false.
        super(_bindingComponent, _root, 0);
        this.adBackgroundView = adBackgroundView;
        this.adContainer = adContainer;
        this.aspectRatioList = aspectRatioList;
        // The view passed as backgroundImage is stored in backButton, the field that the
        // implementation attaches its click listener to.
        this.backButton = backgroundImage;
        this.carousel = carousel;
        this.cta = cta;
        this.ctaTitle = ctaTitle;
        this.enhanceIcon = enhanceIcon;
        this.enhanceSelectorContainer = enhanceSelectorContainer;
        this.icRecreate = icRecreate;
        // Null when the included progress layout was not found, so callers must check before using
        // it.
        this.loading = loadingBinding;
        this.profanityWarningTv = profanityWarningTv;
        this.prompt = prompt;
        this.retouchCheckbox = retouchCheckbox;
        this.root = root;
    }

    public final View adBackgroundView;
    public final FrameLayout adContainer;
    public final RecyclerView aspectRatioList;
    public final AppCompatImageView backButton;
    public final DiscreteScrollView carousel;
    public final ConstraintLayout cta;
    public final TextView ctaTitle;
    public final ImageView enhanceIcon;
    public final LinearLayoutCompat enhanceSelectorContainer;
    public final AppCompatImageView icRecreate;
    public final ProgressBinding loading;
    public final TextView profanityWarningTv;
    public final EditText prompt;
    public final AppCompatCheckBox retouchCheckbox;
    public final ConstraintLayout root;

    /**
     * Set through setVariable and null until then; while it is null, clicks are ignored.
     */
    public DetailCarouselViewModel viewModel;
}
