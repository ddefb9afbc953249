/*
 * Holds the five TextViews of a transaction row (title, refund, price, date and time) for the
 * concrete binding class to pass in.
 */
package com.privolor.template.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTranscationBinding extends ViewDataBinding {
    public static final int BINDING_FLAG = 0;
    public final TextView dateTv;
    public final TextView priceTv;
    public final TextView refundTv;
    public final TextView timeTv;
    public final TextView titleTv;
    public ItemTranscationBinding(Object bindingComponent, View root, TextView titleTv0
, TextView refundTv1
, TextView priceTv2
, TextView dateTv3
, TextView timeTv4
) {
        // The 0 passed here tells ViewDataBinding that this binding watches no observable local
        // fields.
        super(bindingComponent, root, 0);
        // Each argument is stored in the field of the same name, even though the parameter order
        // differs from the field order.
        this.dateTv = dateTv3;
        this.priceTv = priceTv2;
        this.refundTv = refundTv1;
        this.timeTv = timeTv4;
        this.titleTv = titleTv0;
    }
}
