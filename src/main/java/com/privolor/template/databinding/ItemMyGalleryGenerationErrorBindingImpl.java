/*
 * Binds a gallery tile shown for a failed generation, holding an icon, title, subtitle and root
 * layout given by the caller. There is no bound data: invalidateAll raises the dirty flag to 1 and
 * requests a rebind, and executeBindings lowers it again.
 */
package com.privolor.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.privolor.template.ui.base.BaseViewModel;
import com.privolor.wavesome.ai.image.generator.R;

public class ItemMyGalleryGenerationErrorBindingImpl extends ItemMyGalleryGenerationErrorBinding {
    /**
     * Pairs four ids with slots 1 to 4; nothing in this class reads the table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
        sViewsWithIds.put(R.id.delete, 4);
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
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 marks a rebind as pending until executeBindings resets the flag.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        // No fields are observed, so change notices return false.
        return false;
    }

    @Override
    public final boolean t(int variableId, BaseViewModel model) {
        // Claims every variable id without storing the model.
        return true;
    }

    public ItemMyGalleryGenerationErrorBindingImpl(Object bindingComponent, View root, AppCompatImageView imageView,
            ConstraintLayout rootLayout, TextView subtitle, TextView title) {
        super(bindingComponent, root, imageView, rootLayout, subtitle, title);
    }
}
