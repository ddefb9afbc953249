/*
 * Binds the suggested gallery item layout (preview container and image, title, subtitle and a
 * call-to-action text) without binding data to them. A single dirty flag, guarded by the instance
 * lock, links invalidateAll, which sets it and requests a rebind, to executeBindings, which clears
 * it.
 */
package com.privolor.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.privolor.template.ui.base.BaseViewModel;
import com.privolor.wavesome.ai.image.generator.R;

public  class ItemMyGallerySuggestedBindingImpl extends ItemMyGallerySuggestedBinding  {

    /**
     * Five view ids map to positions 1 to 5 in layout order; R.id.cta gets 5 and
     * R.id.preview_container gets 1.
     */
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    public long dirtyFlags;
    static {
        viewIdIndices.put(R.id.preview_container, 1);
        viewIdIndices.put(R.id.preview, 2);
        viewIdIndices.put(R.id.title, 3);
        viewIdIndices.put(R.id.subtitle, 4);
        viewIdIndices.put(R.id.cta, 5);
    }

    /**
     * Passes the five views to the parent unchanged and in this order, so the order must match the
     * parent's parameter list.
     */
    public ItemMyGallerySuggestedBindingImpl(Object bindingComponent, View root, TextView ctaTv0
, AppCompatImageView previewImage1
, ConstraintLayout previewContainer2
, TextView titleTv3
, TextView subtitleTv4
) {
        super(bindingComponent, root, ctaTv0
, previewImage1
, previewContainer2
, titleTv3
, subtitleTv4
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
        // The read is locked so that it sees a flag set by invalidateAll on another thread. Any
        // nonzero value counts as pending.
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
