/*
 * Holds a close icon, a container and two switches from a layout as final fields for a
 * ViewDataBinding subclass to fill.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class MyDataBindingBase extends ViewDataBinding {

    public final AppCompatImageView closeIv;
    public final LinearLayout optionsLayout;
    public final Switch disablePersonalisedSwitch;
    public final Switch stopTrackingSwitch;

    /**
     * Arguments are stored as given; the subclass decides which layout view fills each one.
     */
    public MyDataBindingBase(Object _bindingComponent, View _root,
                             AppCompatImageView closeIv, LinearLayout optionsLayout,
                             Switch disablePersonalisedSwitch, Switch stopTrackingSwitch) {
        // Zero observable fields, so no LiveData or observable can mark this binding dirty.
        super(_bindingComponent, _root, 0);
        this.closeIv = closeIv;
        this.optionsLayout = optionsLayout;
        this.disablePersonalisedSwitch = disablePersonalisedSwitch;
        this.stopTrackingSwitch = stopTrackingSwitch;
    }
}
