/*
 * Holds the views of an about screen as final fields, each passed in by a subclass that has
 * already found it, plus a public viewModel slot. Nothing in this class reads or writes viewModel
 * after construction, so it stays null until some caller assigns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.privolor.wavesomeai.ui.screens.menu.about.AboutViewModel;

public abstract class AboutBindingBase extends ViewDataBinding {

    // bindings
    public final TextView titleTv;
    public final AppCompatImageView logoIv;
    public final TextView descriptionTv;
    public final TextView privacyTv;
    public final TextView termsTv;
    public final TextView versionTv;
    // variables
    public AboutViewModel viewModel;

    public AboutBindingBase(Object bindingComponent, View root
        , TextView titleTv
        , AppCompatImageView logoIv
        , TextView descriptionTv
        , TextView privacyTv
        , TextView termsTv
        , TextView versionTv
        ) {
        // The 0 is the count of observable fields this binding tracks.
        super(bindingComponent, root, 0);
        this.titleTv = titleTv;
        this.logoIv = logoIv;
        this.descriptionTv = descriptionTv;
        this.privacyTv = privacyTv;
        this.termsTv = termsTv;
        this.versionTv = versionTv;
    }
}
