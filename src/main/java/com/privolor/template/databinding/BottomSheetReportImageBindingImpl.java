/*
 * Binds the report-image bottom sheet. It offers three options, each a container with a text view
 * and a corner image, plus a title, a description and a positive call-to-action. The three
 * containers, their corner images and the call-to-action go to the parent binding; the remaining
 * text views are only cast. No variable is bound, so the constructor marks the binding dirty and
 * executeBindings clears the flag without changing any view.
 */
package com.privolor.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.privolor.template.ui.base.BaseViewModel;
import com.privolor.wavesome.ai.image.generator.R;

public class BottomSheetReportImageBindingImpl extends BottomSheetReportImageBinding {

    /**
     * Each option takes three consecutive slots: container, then text, then corner image. Option
     * one uses slots 3 to 5, option two 6 to 8 and option three 9 to 11. positiveCtaTv takes 12,
     * so the array holds 13.
     */
    public static final SparseIntArray viewIdIndexes;
    static {
            viewIdIndexes = new SparseIntArray();
            viewIdIndexes.put(R.id.titleTv, 1);
            viewIdIndexes.put(R.id.descriptionTv, 2);
            viewIdIndexes.put(R.id.optionOneContainer, 3);
            viewIdIndexes.put(R.id.optionOneTv, 4);
            viewIdIndexes.put(R.id.opOneCornerImg, 5);
            viewIdIndexes.put(R.id.optionTwoContainer, 6);
            viewIdIndexes.put(R.id.optionTwoTv, 7);
            viewIdIndexes.put(R.id.opTwoCornerImg, 8);
            viewIdIndexes.put(R.id.optionThreeContainer, 9);
            viewIdIndexes.put(R.id.optionThreeTv, 10);
            viewIdIndexes.put(R.id.opThreeCornerImg, 11);
            viewIdIndexes.put(R.id.positiveCtaTv, 12);
    };
    public long mDirtyFlags = -1L;

    public BottomSheetReportImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIdIndexes));
    }
    private BottomSheetReportImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the corner images first, in the order one, three, two (slots 5, 11,
        // 8). The containers follow in the same order (slots 3, 9, 6), then the call-to-action
        // from slot 12.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        // views without a field are still type-checked against the layout
        TextView descriptionTv = (TextView) bindings[2];
        TextView optionOneTv = (TextView) bindings[4];
        TextView optionThreeTv = (TextView) bindings[10];
        TextView optionTwoTv = (TextView) bindings[7];
        TextView titleTv = (TextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1, replacing the initial -1, and schedules a pass.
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
     * No variable id is recognised, yet every call returns true.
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
        // Resets the flags under the lock; nothing else is done because no expression is bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
