/*
 * Backs the subscription-purchased screen with a binding that holds no variables and observes no
 * values, so a rebind only clears a dirty flag. invalidateAll marks the binding dirty and requests
 * a rebind, hasPendingBindings reports the flag, and executeBindings resets it without touching
 * any view.
 */
package com.privolor.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.privolor.template.ui.base.BaseViewModel;
import com.privolor.wavesome.ai.image.generator.R;

public class FragmentSubscriptionPurchasedBindingImpl extends FragmentSubscriptionPurchasedBinding {
    /**
     * Pairs twelve layout view ids with slot indices 1 to 12; nothing in this class reads the
     * table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero means no rebind is pending; invalidateAll sets it to 1 and executeBindings clears it,
     * both under the instance lock.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.closeIv, 1);
        sViewsWithIds.put(R.id.logoImg, 2);
        sViewsWithIds.put(R.id.titleTv, 3);
        sViewsWithIds.put(R.id.subtitleTv, 4);
        sViewsWithIds.put(R.id.get_premium, 5);
        sViewsWithIds.put(R.id.feature1, 6);
        sViewsWithIds.put(R.id.feature1Icon, 7);
        sViewsWithIds.put(R.id.feature1Tv, 8);
        sViewsWithIds.put(R.id.feature2, 9);
        sViewsWithIds.put(R.id.feature2Icon, 10);
        sViewsWithIds.put(R.id.feature2Tv, 11);
        sViewsWithIds.put(R.id.cta, 12);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock, so a concurrent invalidateAll either lands
            // before the reset or leaves the flag set after it.
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        // No field is observed, so change notices never mark the binding dirty.
        return false;
    }

    @Override
    public final boolean t(int variableId, BaseViewModel model) {
        // Returns true for every variable id while storing nothing from the model.
        return true;
    }

    public FragmentSubscriptionPurchasedBindingImpl(Object bindingComponent, View root, ImageView imageView,
            TextView textView) {
        super(bindingComponent, root, imageView, textView);
    }
}
