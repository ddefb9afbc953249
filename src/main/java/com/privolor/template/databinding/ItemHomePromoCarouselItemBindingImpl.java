/*
 * Binds one promo carousel card from a player view, preview image, title and try-now label given
 * by the caller. No data flows into these views, so executeBindings only clears the dirty flag set
 * by invalidateAll.
 */
package com.privolor.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.privolor.template.ui.base.BaseViewModel;
import com.privolor.wavesome.ai.image.generator.R;

public class ItemHomePromoCarouselItemBindingImpl extends ItemHomePromoCarouselItemBinding {
    /**
     * Pairs five ids, including the preview barrier, with slots 1 to 5; this class does not read
     * the table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.preview_image, 1);
        sViewsWithIds.put(R.id.player_view, 2);
        sViewsWithIds.put(R.id.preview_barrier, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.try_now, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Reset inside the lock, so a concurrent invalidateAll either lands before the reset
            // or leaves the flag at 1 after it.
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        // Always false, as no field is observed.
        return false;
    }

    @Override
    public final boolean t(int variableId, BaseViewModel model) {
        // Every variable id counts as handled, and the model is dropped.
        return true;
    }

    public ItemHomePromoCarouselItemBindingImpl(Object bindingComponent, View root, PlayerView playerView,
            AppCompatImageView previewImage, TextView title, TextView tryNow) {
        super(bindingComponent, root, playerView, previewImage, title, tryNow);
    }
}
