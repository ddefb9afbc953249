/*
 * Binds the style item layout: a wide and a tall ExoPlayer PlayerView, each inside a
 * MaterialCardView, plus a ShapeableImageView and a create-video ImageView. No data reaches these
 * views. The dirty flag is set by invalidateAll and cleared by executeBindings. Each touch of the
 * flag is synchronized on the instance.
 */
package com.privolor.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.privolor.template.ui.base.BaseViewModel;
import com.privolor.wavesome.ai.image.generator.R;

public  class ItemStyleBindingImpl extends ItemStyleBinding  {

    /**
     * The six view ids map to positions 1 to 6, grouping each player container with its player;
     * R.id.highPlayerViewContainer gets 3 and R.id.highPlayerView gets 4.
     */
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    public long dirtyFlags;
    static {
        viewIdIndices.put(R.id.widePlayerViewContainer, 1);
        viewIdIndices.put(R.id.widePlayerView, 2);
        viewIdIndices.put(R.id.highPlayerViewContainer, 3);
        viewIdIndices.put(R.id.highPlayerView, 4);
        viewIdIndices.put(R.id.image, 5);
        viewIdIndices.put(R.id.createVideoIv, 6);
    }

    /**
     * Forwards all six views to ItemStyleBinding in this parameter order. Swapping the two
     * PlayerView or MaterialCardView arguments would compile but attach them to the wrong parent
     * fields.
     */
    public ItemStyleBindingImpl(Object bindingComponent, View root, ImageView createVideoIv0
, PlayerView widePlayerView1
, MaterialCardView widePlayerViewContainer2
, ShapeableImageView shapeableImageView3
, PlayerView highPlayerView4
, MaterialCardView highPlayerViewContainer5
) {
        super(bindingComponent, root, createVideoIv0
, widePlayerView1
, widePlayerViewContainer2
, shapeableImageView3
, highPlayerView4
, highPlayerViewContainer5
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
        synchronized (this) {
                dirtyFlags = 1;
        }
        // Runs outside the lock, after the flag write is complete.
        requestRebind();
    }

    @Override
    public final boolean n(int localFieldId, int returnVal, Object observable) {
        return false;
    }

}
