/*
 * Binds a two-image gallery preview: back and front AppCompatImageViews, each inside a CardView,
 * under a root ConstraintLayout. The images themselves are not set here. The dirty flag is raised
 * by invalidateAll together with a rebind request, lowered by executeBindings, and read by
 * hasPendingBindings. All three lock on the instance.
 */
package com.privolor.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.privolor.template.ui.base.BaseViewModel;
import com.privolor.wavesome.ai.image.generator.R;

public  class MyGalleryPreviewImageDoubleBindingImpl extends MyGalleryPreviewImageDoubleBinding  {

    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    public long dirtyFlags;
    static {
        // Four ids map to positions 1 to 4, each container just before its image; R.id.image_front
        // gets 4.
        viewIdIndices.put(R.id.image_back_container, 1);
        viewIdIndices.put(R.id.image_back, 2);
        viewIdIndices.put(R.id.image_front_container, 3);
        viewIdIndices.put(R.id.image_front, 4);
    }

    /**
     * Forwards the root layout, then the back image and its card, then the front image and its
     * card, in the order the parent expects.
     */
    public MyGalleryPreviewImageDoubleBindingImpl(Object bindingComponent, View root, ConstraintLayout rootLayout0
, AppCompatImageView backImage1
, CardView backImageContainer2
, AppCompatImageView frontImage3
, CardView frontImageContainer4
) {
        super(bindingComponent, root, rootLayout0
, backImage1
, backImageContainer2
, frontImage3
, frontImageContainer4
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
        // A value of 1 is enough because hasPendingBindings only checks for nonzero.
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
