/*
 * Binds a warning bottom sheet with a title, a Lottie animation, a description, and negative and
 * positive call-to-actions. The description and both call-to-actions are passed to the parent
 * binding from slots 3, 4 and 5; the title and animation are only cast. After construction,
 * hasPendingBindings reports true until executeBindings clears mDirtyFlags. Within this class,
 * only another invalidateAll sets it again.
 */
package com.privolor.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.privolor.template.ui.base.BaseViewModel;
import com.privolor.wavesome.ai.image.generator.R;

public class BottomSheetSmallImageWarningBindingImpl extends BottomSheetSmallImageWarningBinding {

    /**
     * Five ids take slots 1 to 5 after the root, so mapBindings is given 6.
     */
    public static final SparseIntArray viewIdIndexes;
    static {
            viewIdIndexes = new SparseIntArray();
            viewIdIndexes.put(R.id.titleTv, 1);
            viewIdIndexes.put(R.id.lottieAnimation, 2);
            viewIdIndexes.put(R.id.descriptionTv, 3);
            viewIdIndexes.put(R.id.negativeCtaTv, 4);
            viewIdIndexes.put(R.id.positiveCtaTv, 5);
    };
    /**
     * Written under the lock in invalidateAll and executeBindings, and read under it in
     * hasPendingBindings.
     */
    public long mDirtyFlags = -1L;

    public BottomSheetSmallImageWarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdIndexes));
    }
    private BottomSheetSmallImageWarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // views without a field are still type-checked against the layout
        LottieAnimationView lottieAnimation = (LottieAnimationView) bindings[2];
        TextView titleTv = (TextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier bits are replaced by 0x1.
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

    @Override
    public final boolean t(int variableId, BaseViewModel variable) {
        return true;
    }

    /**
     * Returns false for every field id, since this layout has no observable inputs.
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
