/*
 * Binds a bottom sheet that holds a title, a Lottie animation, a description and one positive
 * call-to-action. Only the call-to-action in slot 4 is passed to the parent binding. The
 * constructor maps views into a five-slot array, clears the root tag, stores the binding on the
 * root and marks it dirty. With no variables or observables, a later executeBindings only resets
 * mDirtyFlags to zero.
 */
package com.privolor.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.privolor.template.ui.base.BaseViewModel;
import com.privolor.wavesome.ai.image.generator.R;

public class BottomSheetNoInternetBindingImpl extends BottomSheetNoInternetBinding {

    /**
     * The highest slot, 4, plus the root's slot 0 gives the count of 5 passed to mapBindings.
     */
    public static final SparseIntArray viewIdIndexes;
    static {
            viewIdIndexes = new SparseIntArray();
            viewIdIndexes.put(R.id.titleTv, 1);
            viewIdIndexes.put(R.id.lottieAnimation, 2);
            viewIdIndexes.put(R.id.descriptionTv, 3);
            viewIdIndexes.put(R.id.positiveCtaTv, 4);
    };
    public long mDirtyFlags = -1L;

    public BottomSheetNoInternetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdIndexes));
    }
    private BottomSheetNoInternetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[4]
            );
        // views without a field are still type-checked against the layout
        TextView descriptionTv = (TextView) bindings[3];
        LottieAnimationView lottieAnimation = (LottieAnimationView) bindings[2];
        TextView titleTv = (TextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x1 and requests a rebind, so hasPendingBindings is true right after
        // construction.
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
     * Ignores both arguments and reports the variable as set.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
