/*
 * Holds thirteen view references of the download layout as public final fields, set once in the
 * constructor from the views a subclass passes. It tracks no observables and binds no data.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DownloadLayoutBinding extends ViewDataBinding {

 public final AppCompatImageView iconView;
 public final ConstraintLayout containerLayout;
 public final AppCompatImageView playIconView;
 public final TextView titleView;
 public final AppCompatImageView featureIconView;
 public final LinearLayout featureLayout;
 public final TextView featureTextView;
 public final View dividerView;
 public final LinearLayout sizesLayout;
 public final TextView sizeTextView;
 public final ProgressBar progressBar;
 public final LinearLayout downloadLayout;
 public final TextView downloadTextView;

    /**
     * Each argument goes to the field of the same name, so a subclass must pass views in this
     * exact order. DownloadBinding passes slots 14, 12, 13, 15, 3, 10, 11, 17, 8, 9, 16, 6 and 7.
     */
    public DownloadLayoutBinding(Object _bindingComponent, View _root, AppCompatImageView iconView, ConstraintLayout containerLayout, AppCompatImageView playIconView, TextView titleView, AppCompatImageView featureIconView, LinearLayout featureLayout, TextView featureTextView, View dividerView, LinearLayout sizesLayout, TextView sizeTextView, ProgressBar progressBar, LinearLayout downloadLayout, TextView downloadTextView) {
        // The 0 reserves no slots for observed fields, which fits DownloadBinding, whose
        // onFieldChange always returns false.
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.containerLayout = containerLayout;
        this.playIconView = playIconView;
        this.titleView = titleView;
        this.featureIconView = featureIconView;
        this.featureLayout = featureLayout;
        this.featureTextView = featureTextView;
        this.dividerView = dividerView;
        this.sizesLayout = sizesLayout;
        this.sizeTextView = sizeTextView;
        this.progressBar = progressBar;
        this.downloadLayout = downloadLayout;
        this.downloadTextView = downloadTextView;
    }
}
