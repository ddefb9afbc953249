/*
 * Holds a dialog layout's confirm and message text views and a public view model slot for a
 * ViewDataBinding subclass to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.privolor.wavesomeai.ui.screens.dialogs.exit.ExitAppViewModel;

public abstract class ExitAppBindingBase extends ViewDataBinding {

    public final TextView confirmTv;

    public final TextView messageTv;

    public ExitAppViewModel viewModel;

    public ExitAppBindingBase(Object _bindingComponent, View _root, TextView confirm,
                              TextView message) {
        // Zero: this binding registers no observable fields.
        super(_bindingComponent, _root, 0);
        this.messageTv = message;
        this.confirmTv = confirm;
    }
}
