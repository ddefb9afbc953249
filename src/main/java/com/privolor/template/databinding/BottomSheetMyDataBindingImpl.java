/*
 * Binds a bottom sheet with a title, a subtitle and two call-to-action text views, found by id and
 * handed to the parent binding in reverse slot order. It carries no variables, so the only work is
 * the dirty-flag cycle: invalidateAll sets 0x1 and asks for a rebind, hasPendingBindings checks
 * for non-zero, and executeBindings resets the flags to zero.
 */
package com.privolor.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.privolor.template.ui.base.BaseViewModel;
import com.privolor.wavesome.ai.image.generator.R;

public class BottomSheetMyDataBindingImpl extends BottomSheetMyDataBinding {

    /**
     * Slot 0 is the root and title to neg_cta take slots 1 to 4, which is why mapBindings is given
     * 5.
     */
    public static final SparseIntArray viewIdIndexes;
    static {
            viewIdIndexes = new SparseIntArray();
            viewIdIndexes.put(R.id.title, 1);
            viewIdIndexes.put(R.id.subtitle, 2);
            viewIdIndexes.put(R.id.pos_cta, 3);
            viewIdIndexes.put(R.id.neg_cta, 4);
    };
    public long mDirtyFlags = -1L;

    public BottomSheetMyDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdIndexes));
    }
    private BottomSheetMyDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // neg_cta from slot 4 is passed first and title from slot 1 last, matching the parent's
        // parameter order.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every variable id is accepted and dropped, since no view model is held.
     */
    @Override
    public final boolean t(int variableId, BaseViewModel variable) {
        return true;
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // This lock pairs with the one in hasPendingBindings, so a reset and a check never
        // interleave.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
