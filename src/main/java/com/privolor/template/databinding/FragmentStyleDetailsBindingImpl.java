/*
 * Binds a style-details layout to an ImagePackStyleDetailsViewModel and sends back-button clicks
 * to it. The public constructor maps 14 views and passes 8 typed views to the superclass. It keeps
 * the back button in its own field and creates one click callback with source id 1. Setting
 * variable 1 stores the view model and sets bit 0x1. invalidateAll sets bit 0x2, and
 * executeBindings needs that bit to attach the listener. A click calls k(true) on the view model's
 * clickEvent when a view model is set.
 */
package com.privolor.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privolor.template.generated.callback.OnClickListener;
import com.privolor.template.ui.base.BaseViewModel;
import com.privolor.template.ui.features.styledetails.images.ImagePackStyleDetailsViewModel;
import com.privolor.wavesome.ai.image.generator.R;

public class FragmentStyleDetailsBindingImpl extends FragmentStyleDetailsBinding implements com.privolor.template.generated.callback.OnClickListener.Listener {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long dirtyFlags = -1L;
    /**
     * Held by this class instead of the superclass, taken from slot 1 in the constructor. It is
     * the view that receives clickCallback.
     */
    public final ImageView backButton;
    /**
     * Created with this instance as listener and source id 1. It is attached to backButton only
     * when bit 0x2 is pending.
     */
    public final OnClickListener clickCallback;

    static {
        // Indexes run from 2 to 13. Slot 0 is the root and slot 1 is the back button, so neither
        // appears in this table.
        sViewsWithIds.put(R.id.motionLayout, 2);
        sViewsWithIds.put(R.id.topDetailsContainer, 3);
        sViewsWithIds.put(R.id.previewImg, 4);
        sViewsWithIds.put(R.id.titleTv, 5);
        sViewsWithIds.put(R.id.subtitleTv, 6);
        sViewsWithIds.put(R.id.detailsContainer, 7);
        sViewsWithIds.put(R.id.stylesRv, 8);
        sViewsWithIds.put(R.id.buyPackContainer, 9);
        sViewsWithIds.put(R.id.ctaGetTv, 10);
        sViewsWithIds.put(R.id.ctaPriceTv, 11);
        sViewsWithIds.put(R.id.ctaCoinIv, 12);
        sViewsWithIds.put(R.id.loading, 13);
    }

    public FragmentStyleDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 slots hold the root at 0 and indexes 1 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private FragmentStyleDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only 8 of the 14 slots go to the superclass. Root and back button are handled below, and
        // slots 2, 3, 7 and 10 are mapped but not passed on. A type mismatch throws
        // ClassCastException at its cast.
        super(bindingComponent, root, (ConstraintLayout) bindings[9], (ImageView) bindings[12],
                (TextView) bindings[11], (LinearLayout) bindings[13], (ImageView) bindings[4],
                (RecyclerView) bindings[8], (TextView) bindings[6], (TextView) bindings[5]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Assigned before invalidateAll, so the view the listener goes on exists before any
        // binding pass.
        this.backButton = (ImageView) bindings[1];
        this.backButton.setTag(null);
        setRootTag(root);
        // Built last but one, so invalidateAll on the next line finds a callback to attach.
        this.clickCallback = new com.privolor.template.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean t(int variableId, BaseViewModel variable)  {
        boolean variableSet = true;
        // Id 1 replaces mViewModel and sets bit 0x1 under the lock, then calls e() and requests a
        // rebind. Other ids return false.
        if (1 == variableId) {
            this.mViewModel = (ImagePackStyleDetailsViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            e();
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing the flags together under the lock keeps a mark set during the update
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: right after construction the flags are 2, so the listener is attached. A later
        // t(1, vm) leaves 1, which skips this branch.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(clickCallback);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        BaseViewModel viewModel = this.mViewModel;

        // The local copy keeps the check and the call on the same view model even if mViewModel
        // changes on another thread. With none set, the click does nothing.
        boolean viewModelIsNotNull = viewModel != null;
        if (viewModelIsNotNull) {
            viewModel.clickEvent.k(true);

        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns 2 outright, so a pending 0x1 is replaced and only the listener bit remains.
            dirtyFlags = 2;
        }
        requestRebind();
    }

}
