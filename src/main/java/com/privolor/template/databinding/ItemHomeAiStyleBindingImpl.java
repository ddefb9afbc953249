/*
 * Binds a home-screen AI style tile whose preview, badge, title and subtitle views are passed in
 * by the caller and set on the superclass. No data is bound, so executeBindings only clears the
 * flag that invalidateAll sets to 1.
 */
package com.privolor.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.privolor.template.ui.base.BaseViewModel;
import com.privolor.wavesome.ai.image.generator.R;

public class ItemHomeAiStyleBindingImpl extends ItemHomeAiStyleBinding {
    /**
     * Pairs four view ids with slots 1 to 4; this class does not read the table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.preview_image, 1);
        sViewsWithIds.put(R.id.badge, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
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
        // Reports pending only while the flag is nonzero, that is, after invalidateAll and before
        // the next executeBindings.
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
        return false;
    }

    @Override
    public final boolean t(int variableId, BaseViewModel model) {
        // Returns true for any id and keeps no model.
        return true;
    }

    public ItemHomeAiStyleBindingImpl(Object bindingComponent, View root, TextView badge,
            AppCompatImageView previewImage, TextView subtitle, TextView title) {
        super(bindingComponent, root, badge, previewImage, subtitle, title);
    }
}
