/*
 * Binds the menu bottom sheet layout. It finds fourteen views by id under the root and hands ten
 * of them to the parent binding's constructor. No variable or observable is bound, so t, n and
 * executeBindings do no view work. The only state is mDirtyFlags, which the constructor's
 * invalidateAll sets to 0x1 and executeBindings clears. The public constructor must run
 * mapBindings first, because the private constructor's casts read the slots that mapBindings
 * fills.
 */
package com.privolor.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.privolor.template.ui.base.BaseViewModel;
import com.privolor.wavesome.ai.image.generator.R;

public class BottomSheetMenuBindingImpl extends BottomSheetMenuBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
     * slots 1 to 14 and the array built by mapBindings has length 15.
     */
    public static final SparseIntArray viewIdIndexes;
    static {
            viewIdIndexes = new SparseIntArray();
            viewIdIndexes.put(R.id.logoIv, 1);
            viewIdIndexes.put(R.id.titleTv, 2);
            viewIdIndexes.put(R.id.termsTv, 3);
            viewIdIndexes.put(R.id.privacyTv, 4);
            viewIdIndexes.put(R.id.contactTv, 5);
            viewIdIndexes.put(R.id.restorePurchaseTv, 6);
            viewIdIndexes.put(R.id.settingsTv, 7);
            viewIdIndexes.put(R.id.debug, 8);
            viewIdIndexes.put(R.id.copywriteTv, 9);
            viewIdIndexes.put(R.id.separator, 10);
            viewIdIndexes.put(R.id.tiktokIv, 11);
            viewIdIndexes.put(R.id.instagramIv, 12);
            viewIdIndexes.put(R.id.facebookIv, 13);
            viewIdIndexes.put(R.id.loading, 14);
    };
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 0x1.
     * Any non-zero value means a pass is pending.
     */
    public long mDirtyFlags = -1L;

    public BottomSheetMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIdIndexes));
    }
    private BottomSheetMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // contactTv from slot 5 comes first and facebookIv from slot 13 comes fourth.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            );
        // views without a field are still type-checked against the layout
        LinearLayout loading = (LinearLayout) bindings[14];
        ImageView logoIv = (ImageView) bindings[1];
        View separator = (View) bindings[10];
        TextView titleTv = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can later be found from that view; the root's
        // lookup tag was cleared just before.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock makes this write visible to a thread that later reads the flags in
        // hasPendingBindings or executeBindings.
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
     * No variable is declared for this layout, so the id and value are ignored and true is
     * returned for every call.
     */
    @Override
    public final boolean t(int variableId, BaseViewModel variable) {
        return true;
    }

    /**
     * Nothing observable is bound, so no change notification ever marks the binding dirty.
     */
    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole pass. After it, hasPendingBindings reports false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
