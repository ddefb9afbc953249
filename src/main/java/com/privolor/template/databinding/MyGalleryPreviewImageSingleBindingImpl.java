/*
 * Binds a single-image gallery preview holding one AppCompatImageView, without loading anything
 * into it. invalidateAll sets the dirty flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it. Every access is synchronized on the instance.
 */
package com.privolor.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.privolor.template.ui.base.BaseViewModel;
import com.privolor.wavesome.ai.image.generator.R;

public  class MyGalleryPreviewImageSingleBindingImpl extends MyGalleryPreviewImageSingleBinding  {

    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    public long dirtyFlags;
    static {
        // Maps R.id.image to position 1.
        viewIdIndices.put(R.id.image, 1);
    }

    /**
     * Passes the one image view on as the front image.
     */
    public MyGalleryPreviewImageSingleBindingImpl(Object bindingComponent, View root, AppCompatImageView frontImage0
) {
        super(bindingComponent, root, frontImage0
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
        // Returns true only between an invalidateAll call and the next executeBindings.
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
