/*
 * Binds a coin list item whose views need no data, so a rebind only resets the dirty flag that
 * invalidateAll raises to 1.
 */
package com.privolor.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.privolor.template.ui.base.BaseViewModel;
import com.privolor.wavesome.ai.image.generator.R;

public class ItemCoinsBindingImpl extends ItemCoinsBinding {
    /**
     * Lists the title and icon ids with slots 1 and 2; nothing here reads the table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.titleTv, 1);
        sViewsWithIds.put(R.id.coinsIcon, 2);
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock keeps hasPendingBindings from reading the 64-bit flag part way
        // through a write.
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
        // Reports every variable as handled even though nothing is stored.
        return true;
    }

    public ItemCoinsBindingImpl(Object bindingComponent, View root, TextView titleTv) {
        super(bindingComponent, root, titleTv);
    }
}
