/*
 * Binds a three-image gallery preview: back, middle and front AppCompatImageViews, each inside a
 * CardView, under a root ConstraintLayout. None of the images are set here. The dirty flag is
 * written to 1 by invalidateAll before it requests a rebind and reset to 0 by executeBindings.
 * hasPendingBindings reports it, and all three lock on the instance.
 */
package com.privolor.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.privolor.template.ui.base.BaseViewModel;

public  class MyGalleryPreviewImageTripleBindingImpl extends MyGalleryPreviewImageTripleBinding  {

    /**
     * Six ids map to positions 1 to 6 from back to front, each container before its image;
     * R.id.image_middle_container gets 3 and R.id.image_front gets 6. The ids are written with
     * their fully qualified R class.
     */
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    public long dirtyFlags;
    static {
        viewIdIndices.put(com.privolor.wavesome.ai.image.generator.R.id.image_back_container, 1);
        viewIdIndices.put(com.privolor.wavesome.ai.image.generator.R.id.image_back, 2);
        viewIdIndices.put(com.privolor.wavesome.ai.image.generator.R.id.image_middle_container, 3);
        viewIdIndices.put(com.privolor.wavesome.ai.image.generator.R.id.image_middle, 4);
        viewIdIndices.put(com.privolor.wavesome.ai.image.generator.R.id.image_front_container, 5);
        viewIdIndices.put(com.privolor.wavesome.ai.image.generator.R.id.image_front, 6);
    }

    /**
     * Seven views are forwarded in order: root, back image and card, middle image and card, front
     * image and card. The three image/card pairs share types, so a swapped pair would compile but
     * land in the wrong fields.
     */
    public MyGalleryPreviewImageTripleBindingImpl(Object bindingComponent, View root, ConstraintLayout rootLayout0
, AppCompatImageView backImage1
, CardView backImageContainer2
, AppCompatImageView middleImage3
, CardView middleImageGroup4
, AppCompatImageView frontImage5
, CardView frontImageGroup6
) {
        super(bindingComponent, root, rootLayout0
, backImage1
, backImageContainer2
, middleImage3
, middleImageGroup4
, frontImage5
, frontImageGroup6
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
        // Sets the flag before requestRebind so the scheduled pass sees pending work.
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
