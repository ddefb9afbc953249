/*
 * Binds a gallery section title layout made of a ConstraintLayout and one TextView, with no data
 * written to either. The dirty flag goes 0 → 1 in invalidateAll and back to 0 in executeBindings.
 * hasPendingBindings reads it under the same lock.
 */
package com.privolor.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.privolor.template.ui.base.BaseViewModel;
import com.privolor.wavesome.ai.image.generator.R;

public  class ItemMyGalleryTitleBindingImpl extends ItemMyGalleryTitleBinding  {

    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    public long dirtyFlags;
    static {
        // Only one id is registered: R.id.title at position 1.
        viewIdIndices.put(R.id.title, 1);
    }

    /**
     * Hands the content layout and title view straight to ItemMyGalleryTitleBinding.
     */
    public ItemMyGalleryTitleBindingImpl(Object bindingComponent, View root, ConstraintLayout contentLayout0
, TextView titleTv1
) {
        super(bindingComponent, root, contentLayout0
, titleTv1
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
        // Assigns 1 rather than OR-ing bits, so repeated calls leave the same single pending
        // state.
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
