/*
 * Binds an image-description selection layout to a SelectImageDescriptionViewModel and sends
 * clicks on the background image to that view model. The public constructor maps 19 views and
 * casts 16 of them for the superclass. It then clears tags on the background image and root and
 * builds one click callback with source id 1. Setting variable 1 stores the view model and sets
 * bit 0x1. invalidateAll sets bit 0x2, which executeBindings needs before it attaches the
 * listener. A click calls k(true) on the view model's clickEvent when one is set.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.privolor.template.generated.callback.OnClickListener;
import com.privolor.template.ui.base.BaseViewModel;
import com.privolor.template.ui.features.imagestyle.selectimage.SelectImageDescriptionViewModel;
import com.privolor.wavesome.ai.image.generator.R;

public class FragmentSelectImageDescriptionBindingImpl extends FragmentSelectImageDescriptionBinding implements com.privolor.template.generated.callback.OnClickListener.Listener {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long dirtyFlags = -1L;
    /**
     * Created once with this instance as listener and source id 1. It is attached to
     * backgroundImage only when executeBindings sees bit 0x2.
     */
    public final OnClickListener clickCallback;

    static {
        // Indexes run from 2 to 18. Slot 0 is the root and slot 1 is the ImageView passed first to
        // the superclass, so neither is listed here.
        sViewsWithIds.put(R.id.lockIcon, 2);
        sViewsWithIds.put(R.id.img_1, 3);
        sViewsWithIds.put(R.id.img_2, 4);
        sViewsWithIds.put(R.id.requirementsTitleTv, 5);
        sViewsWithIds.put(R.id.requirementOne, 6);
        sViewsWithIds.put(R.id.reqOneTv, 7);
        sViewsWithIds.put(R.id.requirementTwo, 8);
        sViewsWithIds.put(R.id.reqTwoTv, 9);
        sViewsWithIds.put(R.id.requirementThree, 10);
        sViewsWithIds.put(R.id.reqThreeTv, 11);
        sViewsWithIds.put(R.id.requirementFour, 12);
        sViewsWithIds.put(R.id.reqFourTv, 13);
        sViewsWithIds.put(R.id.img_3, 14);
        sViewsWithIds.put(R.id.img_4, 15);
        sViewsWithIds.put(R.id._guideline, 16);
        sViewsWithIds.put(R.id.upload_from_gallery, 17);
        sViewsWithIds.put(R.id.loading, 18);
    }

    public FragmentSelectImageDescriptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 19 slots cover the root at 0 and indexes 1 to 18 from the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private FragmentSelectImageDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the superclass's parameter order, not index order. Indexes 2 and
        // 16 are mapped but not passed on. A view whose type differs from its cast throws
        // ClassCastException here.
        super(bindingComponent, root, (ImageView) bindings[1], (ShapeableImageView) bindings[3],
                (ShapeableImageView) bindings[4], (ShapeableImageView) bindings[14], (ShapeableImageView) bindings[15],
                (LinearLayout) bindings[18], (TextView) bindings[13], (TextView) bindings[7], (TextView) bindings[11],
                (TextView) bindings[9], (LinearLayout) bindings[12], (LinearLayout) bindings[6],
                (LinearLayout) bindings[10], (LinearLayout) bindings[8], (TextView) bindings[5], (TextView) bindings[17]
        );

        // Tags on the background image and root container are cleared after mapping, then
        // setRootTag ties the root view to this binding.
        this.backgroundImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        this.clickCallback = new com.privolor.template.generated.callback.OnClickListener(this, 1);
        // Called once clickCallback exists, so the first pass sets bit 0x2 and has a listener to
        // attach.
        invalidateAll();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean t(int variableId, BaseViewModel variable)  {
        boolean variableSet = true;
        // Id 1 stores the view model and sets bit 0x1 under the lock before calling e() and
        // requesting a rebind. Any other id returns false.
        if (1 == variableId) {
            this.mViewModel = (SelectImageDescriptionViewModel) variable;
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
        // Reading and zeroing the flags under one lock means a mark made during the view updates
        // below survives for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: the constructor leaves flags at 2, so the listener is set. A later t(1, vm)
        // leaves them at 1, which matches no branch, so nothing is re-attached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backgroundImage.setOnClickListener(clickCallback);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        BaseViewModel viewModel = this.mViewModel;

        // Reads mViewModel once into a local so the null check and the call see the same object.
        // If no view model is set, the click is ignored.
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
            // Overwrites any pending 0x1 with 2, so only the listener bit is pending after this
            // call.
            dirtyFlags = 2;
        }
        requestRebind();
    }

}
