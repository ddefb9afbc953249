/*
 * Binds the coin store screen. It has a close image, a history button container, a top image and
 * title, a two-line description block with icons, a RecyclerView of products, a continue note, a
 * call-to-action and a loading layout. Seven views, including the RecyclerView, go to the parent
 * binding and seven are only cast. No variable or observable is bound, so the binding's only state
 * is mDirtyFlags and executeBindings changes no view.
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

public class FragmentCoinStoreBindingImpl extends FragmentCoinStoreBinding {

    /**
     * closeIv takes slot 1 and loading takes slot 14. With slot 0 for the root, the bindings array
     * has 15 entries.
     */
    public static final SparseIntArray viewIdIndexes;
    static {
            viewIdIndexes = new SparseIntArray();
            viewIdIndexes.put(R.id.closeIv, 1);
            viewIdIndexes.put(R.id.historyContainer, 2);
            viewIdIndexes.put(R.id.historyBtnContainer, 3);
            viewIdIndexes.put(R.id.topImage, 4);
            viewIdIndexes.put(R.id.title, 5);
            viewIdIndexes.put(R.id.descriptionContainer, 6);
            viewIdIndexes.put(R.id.textOneIconIv, 7);
            viewIdIndexes.put(R.id.textOneDescriptionTv, 8);
            viewIdIndexes.put(R.id.textTwoIconIv, 9);
            viewIdIndexes.put(R.id.textTwoDescriptionTv, 10);
            viewIdIndexes.put(R.id.productsRv, 11);
            viewIdIndexes.put(R.id.continueDescriptionTv, 12);
            viewIdIndexes.put(R.id.cta, 13);
            viewIdIndexes.put(R.id.loading, 14);
    };
    public long mDirtyFlags = -1L;

    public FragmentCoinStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIdIndexes));
    }
    private FragmentCoinStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the parent's parameter order: closeIv (slot 1), cta (13), historyBtnContainer
        // (3), loading (14), productsRv (11), title (5), topImage (4). A view of the wrong type in
        // any of these slots makes its cast throw during construction.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        // views without a field are still type-checked against the layout
        TextView continueDescriptionTv = (TextView) bindings[12];
        ConstraintLayout descriptionContainer = (ConstraintLayout) bindings[6];
        LinearLayout historyContainer = (LinearLayout) bindings[2];
        TextView textOneDescriptionTv = (TextView) bindings[8];
        ImageView textOneIconIv = (ImageView) bindings[7];
        TextView textTwoDescriptionTv = (TextView) bindings[10];
        ImageView textTwoIconIv = (ImageView) bindings[9];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites whatever bits were set with 0x1; hasPendingBindings stays true until
                // executeBindings runs.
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
     * Ignores the id and value and returns true.
     */
    @Override
    public final boolean t(int variableId, BaseViewModel variable) {
        return true;
    }

    /**
     * No observable is registered, so false is returned for any field change.
     */
    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The reset uses the same lock that hasPendingBindings and invalidateAll take.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
