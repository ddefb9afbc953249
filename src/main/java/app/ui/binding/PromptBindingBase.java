/*
 * Declares twelve final views of a layout plus a nested GeneratorOptionsBinding for an included
 * layout, all filled by a ViewDataBinding subclass through the constructor; no observable fields
 * are registered.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PromptBindingBase extends ViewDataBinding {

    public final View backgroundView;
    public final View borderView;
    public final TextView countTv;
    public final ConstraintLayout containerLayout;
    public final ConstraintLayout contentLayout;
    public final View dividerView;
    public final ImageView iconIv;
    public final View overlayView;
    /**
     * Binding of the included layout. The subclass passes null when that view is absent, so
     * callers must check for null.
     */
    public final GeneratorOptionsBinding options;
    public final EditText searchEt;
    public final RecyclerView stylesRv;
    public final TextView titleTv;

    /**
     * Each parameter is assigned to the field of the same name, except slideBinding, which becomes
     * options.
     */
    public PromptBindingBase(Object _bindingComponent, View _root,
                             TextView titleTv, ImageView iconIv, View dividerView,
                             ConstraintLayout containerLayout, View backgroundView,
                             View overlayView, GeneratorOptionsBinding slideBinding,
                             TextView countTv, View borderView,
                             ConstraintLayout contentLayout, EditText searchEt,
                             RecyclerView stylesRv) {
        // Zero observable fields, so nothing here can mark the binding dirty.
        super(_bindingComponent, _root, 0);
        this.titleTv = titleTv;
        this.iconIv = iconIv;
        this.dividerView = dividerView;
        this.containerLayout = containerLayout;
        this.backgroundView = backgroundView;
        this.overlayView = overlayView;
        this.options = slideBinding;
        this.countTv = countTv;
        this.borderView = borderView;
        this.contentLayout = contentLayout;
        this.searchEt = searchEt;
        this.stylesRv = stylesRv;
    }
}
