/*
 * Binds the single image detail screen: a motion layout holding the title, image container, report
 * icon, save and share areas, generate-video text and loading overlay, plus a back button wired to
 * the view model. t stores the view model and sets bit 1. invalidateAll sets bit 2, and only bit 2
 * makes executeBindings attach the click listener. A click reads the current view model and, when
 * one is set, calls navigateBack.k with TRUE.
 */
package com.privolor.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.privolor.template.generated.callback.OnClickListener;
import com.privolor.template.ui.base.BaseViewModel;
import com.privolor.template.ui.features.generateddetails.imageitemdetail.ImageItemDetailViewModel;
import com.privolor.wavesome.ai.image.generator.R;

public class FragmentImageItemDetailBindingImpl extends FragmentImageItemDetailBinding implements OnClickListener.Listener {

    public static final SparseIntArray viewIds;
    public final OnClickListener clickListener;
    public long dirtyFlags = -1L;

    static {
        // Sixteen slots: the root layout at 0, the back button at 1 (found by its own tag), and
        // the fourteen ids at 2 to 15.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.motionLayout, 2);
        viewIds.put(R.id.titleTv, 3);
        viewIds.put(R.id.subtitleTv, 4);
        viewIds.put(R.id.imageContainer, 5);
        viewIds.put(R.id.imageBlackBg, 6);
        viewIds.put(R.id.image, 7);
        viewIds.put(R.id.reportImageIv, 8);
        viewIds.put(R.id.saveContainer, 9);
        viewIds.put(R.id.tickTokIv, 10);
        viewIds.put(R.id.tikTokTv, 11);
        viewIds.put(R.id.shareContainer, 12);
        viewIds.put(R.id.shareIv, 13);
        viewIds.put(R.id.generateVideoTv, 14);
        viewIds.put(R.id.loading, 15);
    }

    public FragmentImageItemDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16,
                null,
                viewIds));
    }

    private FragmentImageItemDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts go by slot, not by viewIds order. The generate-video text is slot 14 and the image
        // slot 7, so changing either side means changing both.
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[14],
                (ShapeableImageView) bindings[7], (View) bindings[6], (ConstraintLayout) bindings[5],
                (LinearLayout) bindings[15], (MotionLayout) bindings[2], (ImageView) bindings[8],
                (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[12], (TextView) bindings[3],
                (ConstraintLayout) bindings[0]);
        backButton.setTag(null);
        rootLayout.setTag(null);
        setRootTag(root);
        // Must be assigned before invalidateAll, because the pass it schedules gives this listener
        // to the back button.
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId) {
        BaseViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.navigateBack.k(Boolean.TRUE);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock, so bits set by t while this pass runs stay for the
            // next. Example: flags of 2 after construction attach the listener. Flags of 1 after t
            // skip it, because the listener reads viewModel on every click.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 2) != 0) {
            backButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean t(int variableId, BaseViewModel variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // A view model of any other BaseViewModel subtype fails this cast with
            // ClassCastException.
            viewModel = (ImageItemDetailViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            e();
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
