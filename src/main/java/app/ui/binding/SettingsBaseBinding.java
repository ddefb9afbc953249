/*
 * Holds the settings screen's back icon, content container and SettingsViewModel for a subclass to
 * fill. The 0 passed to ViewDataBinding means no observable fields are tracked, and the view model
 * field uses the name mViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.privolor.wavesomeai.ui.screens.menu.settings.SettingsViewModel;

public abstract class SettingsBaseBinding extends ViewDataBinding {
    public SettingsViewModel mViewModel;
    public final AppCompatImageView backIcon;
    public final LinearLayout contentContainer;

    public SettingsBaseBinding(Object _bindingComponent, View _root, AppCompatImageView backIcon, LinearLayout contentContainer) {
        super(_bindingComponent, _root, 0);
        this.backIcon = backIcon;
        this.contentContainer = contentContainer;
    }
}
