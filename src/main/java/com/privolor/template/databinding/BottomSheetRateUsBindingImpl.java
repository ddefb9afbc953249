/*
 * Binds the rate-us bottom sheet: a close image, a stars image, a title, a message, and negative
 * and positive call-to-action text views. The close image and the two call-to-action views go to
 * the parent binding; the rest are only cast. mDirtyFlags is the single piece of state.
 * invalidateAll sets it to 0x1 and executeBindings clears it, touching no view.
 */
package com.privolor.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.privolor.template.ui.base.BaseViewModel;
import com.privolor.wavesome.ai.image.generator.R;

public class BottomSheetRateUsBindingImpl extends BottomSheetRateUsBinding {

    /**
     * close sits in slot 1 and pos_cta in slot 6. With slot 0 for the root, the array needs 7
     * entries.
     */
    public static final SparseIntArray viewIdIndexes;
    static {
            viewIdIndexes = new SparseIntArray();
            viewIdIndexes.put(R.id.close, 1);
            viewIdIndexes.put(R.id.stars, 2);
            viewIdIndexes.put(R.id.title, 3);
            viewIdIndexes.put(R.id.message, 4);
            viewIdIndexes.put(R.id.neg_cta, 5);
            viewIdIndexes.put(R.id.pos_cta, 6);
    };
    public long mDirtyFlags = -1L;

    public BottomSheetRateUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdIndexes));
    }
    private BottomSheetRateUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // close (slot 1), neg_cta (slot 5) and pos_cta (slot 6) are passed in that order. close
        // must be an AppCompatImageView in the layout or this cast throws during construction.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // views without a field are still type-checked against the layout
        TextView message = (TextView) bindings[4];
        AppCompatImageView stars = (AppCompatImageView) bindings[2];
        TextView title = (TextView) bindings[3];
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

    /**
     * Reports true from construction until the first executeBindings, since invalidateAll leaves
     * 0x1 in the flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean t(int variableId, BaseViewModel variable) {
        return true;
    }

    /**
     * No observable field is tracked, so change notifications are never taken up.
     */
    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
