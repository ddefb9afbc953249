/*
 * Binds a transaction row layout whose five TextViews are stored by ItemTranscationBinding, and
 * writes no values into them. invalidateAll sets the dirty flag and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports a nonzero flag. All of these lock on
 * the instance.
 */
package com.privolor.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.privolor.template.ui.base.BaseViewModel;
import com.privolor.wavesome.ai.image.generator.R;

public  class ItemTranscationBindingImpl extends ItemTranscationBinding  {

    /**
     * Six ids map to positions 1 to 6, among them R.id.coinIcon at 4, which has no matching
     * constructor parameter; R.id.timeTv maps to 6.
     */
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    public long dirtyFlags;
    static {
        viewIdIndices.put(R.id.titleTv, 1);
        viewIdIndices.put(R.id.refundTv, 2);
        viewIdIndices.put(R.id.priceTv, 3);
        viewIdIndices.put(R.id.coinIcon, 4);
        viewIdIndices.put(R.id.dateTv, 5);
        viewIdIndices.put(R.id.timeTv, 6);
    }

    /**
     * The five TextViews arrive in title, refund, price, date, time order and are passed on in
     * that same order.
     */
    public ItemTranscationBindingImpl(Object bindingComponent, View root, TextView titleTv0
, TextView refundTv1
, TextView priceTv2
, TextView dateTv3
, TextView timeTv4
) {
        super(bindingComponent, root, titleTv0
, refundTv1
, priceTv2
, dateTv3
, timeTv4
);

    }

    @Override
    public final boolean t(int variableId, BaseViewModel model) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // The flag must be nonzero before requestRebind, otherwise the scheduled pass finds
        // nothing pending and does nothing.
        synchronized (this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean n(int localFieldId, int returnVal, Object observable) {
        return false;
    }

}
