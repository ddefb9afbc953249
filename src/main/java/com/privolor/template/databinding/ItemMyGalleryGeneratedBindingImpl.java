/*
 * Binds a generated-item tile in the gallery: a preview container, title, subtitle, unseen
 * indicator, delete icon and root layout, all passed in and forwarded to the superclass. No values
 * are bound, so executeBindings only clears the dirty flag that invalidateAll sets to 1.
 */
package com.privolor.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.privolor.template.ui.base.BaseViewModel;
import com.privolor.wavesome.ai.image.generator.R;

public class ItemMyGalleryGeneratedBindingImpl extends ItemMyGalleryGeneratedBinding {
    /**
     * Pairs five ids with slots 1 to 5; the root layout is not among them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.preview_container, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
        sViewsWithIds.put(R.id.unseen_indicator, 4);
        sViewsWithIds.put(R.id.delete, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings.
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
        return false;
    }

    @Override
    public final boolean t(int variableId, BaseViewModel model) {
        // Returns true for any id and keeps no model.
        return true;
    }

    /**
     * The unseen indicator is taken as a plain View, so any view type in the layout fits.
     */
    public ItemMyGalleryGeneratedBindingImpl(Object bindingComponent, View root, AppCompatImageView delete,
            FrameLayout previewContainer, ConstraintLayout rootLayout, TextView subtitle, TextView title,
            View unseenIndicator) {
        super(bindingComponent, root, delete, previewContainer, rootLayout, subtitle, title, unseenIndicator);
    }
}
