/*
 * Binds a layout that holds a single title TextView, without setting its text. A dirty flag,
 * accessed only while locked on the instance, is set by invalidateAll before it requests a rebind
 * and cleared again by executeBindings.
 */
package com.privolor.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.privolor.template.ui.base.BaseViewModel;
import com.privolor.wavesome.ai.image.generator.R;

public  class ItemTitleBindingImpl extends ItemTitleBinding  {

    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    public long dirtyFlags;
    static {
        // One entry: R.id.titleTv at position 1.
        viewIdIndices.put(R.id.titleTv, 1);
    }

    public ItemTitleBindingImpl(Object bindingComponent, View root, TextView titleTv0
) {
        super(bindingComponent, root, titleTv0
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
        // After executeBindings has reset the flag, this returns false until invalidateAll runs
        // again.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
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
