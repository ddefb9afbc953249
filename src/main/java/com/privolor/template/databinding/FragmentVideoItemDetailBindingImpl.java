/*
 * Binds the video item detail screen. It maps the inflated views into slots, keeps the root layout
 * and an action icon, and wires that icon's click to the view model. Clicks reach onCallbackClick
 * through the listener built in the constructor with source id 1. invalidateAll sets flag 2, the
 * only flag executeBindings acts on, while t stores the view model and sets flag 1.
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

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.privolor.template.generated.callback.OnClickListener;
import com.privolor.template.ui.base.BaseViewModel;
import com.privolor.template.ui.features.generateddetails.imageitemdetail.ImageItemDetailViewModel;

public class FragmentVideoItemDetailBindingImpl extends FragmentVideoItemDetailBinding
        implements OnClickListener.Listener {
    /**
     * Maps view ids to slot indices in the array built by mapBindings; slots 0 and 1 are not
     * listed here and hold the root layout and the action icon handed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, but the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1L;
    /**
     * The click listener for the action icon, built once with source id 1.
     */
    public final OnClickListener mCallback1;

    static {
        sViewsWithIds.put(com.privolor.wavesome.ai.image.generator.R.id.titleTv, 2);
        sViewsWithIds.put(com.privolor.wavesome.ai.image.generator.R.id.subtitleTv, 3);
        sViewsWithIds.put(com.privolor.wavesome.ai.image.generator.R.id.videoShareTitleTv, 4);
        sViewsWithIds.put(com.privolor.wavesome.ai.image.generator.R.id.videoContainer, 5);
        sViewsWithIds.put(com.privolor.wavesome.ai.image.generator.R.id.playerViewContainer, 6);
        sViewsWithIds.put(com.privolor.wavesome.ai.image.generator.R.id.playerView, 7);
        sViewsWithIds.put(com.privolor.wavesome.ai.image.generator.R.id.imageContainer, 8);
        sViewsWithIds.put(com.privolor.wavesome.ai.image.generator.R.id.imageBlackBg, 9);
        sViewsWithIds.put(com.privolor.wavesome.ai.image.generator.R.id.image, 10);
        sViewsWithIds.put(com.privolor.wavesome.ai.image.generator.R.id.reportImageIv, 11);
        sViewsWithIds.put(com.privolor.wavesome.ai.image.generator.R.id.saveContainer, 12);
        sViewsWithIds.put(com.privolor.wavesome.ai.image.generator.R.id.tickTokIv, 13);
        sViewsWithIds.put(com.privolor.wavesome.ai.image.generator.R.id.tikTokTv, 14);
        sViewsWithIds.put(com.privolor.wavesome.ai.image.generator.R.id.shareContainer, 15);
        sViewsWithIds.put(com.privolor.wavesome.ai.image.generator.R.id.shareIv, 16);
        sViewsWithIds.put(com.privolor.wavesome.ai.image.generator.R.id.loading, 17);
    }

    public FragmentVideoItemDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 slots cover index 0 through 17, the highest index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private FragmentVideoItemDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot cast must match the view type in the layout; a mismatch throws
        // ClassCastException at construction.
        super(bindingComponent, root,
                (ImageView) bindings[1],
                (ShapeableImageView) bindings[10],
                (ConstraintLayout) bindings[8],
                (LinearLayout) bindings[17],
                (PlayerView) bindings[7],
                (ImageView) bindings[11],
                (ConstraintLayout) bindings[12],
                (ConstraintLayout) bindings[15],
                (TextView) bindings[2],
                (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[5]);
        // Clears the tags left on these two views once mapping has found them.
        actionIv.setTag(null);
        rootLayout.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll, so the first binding pass attaches a
        // non-null listener.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onCallbackClick(int sourceId) {
        // Reads the field once, so the null check and the call use the same model.
        BaseViewModel model = viewModel;
        if (model != null) {
            // With no model set, the click does nothing; otherwise Boolean.TRUE is passed to
            // show.k.
            Boolean value = Boolean.TRUE;
            model.show.k(value);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only flag 2, set by invalidateAll, attaches the listener; flags of 1 from t alone give 1
        // & 2 = 0 and leave the icon as it was.
        if ((dirtyFlags & 2L) != 0L) {
            actionIv.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Flag 2 is what makes executeBindings attach the click listener.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        // Nothing is observed here, so no field change marks the binding dirty.
        return false;
    }

    @Override
    public final boolean t(int variableId, BaseViewModel model) {
        boolean handled = true;
        // Variable id 1 must carry an ImageItemDetailViewModel or the cast throws; other ids
        // return false.
        if (1 == variableId) {
            viewModel = (ImageItemDetailViewModel) model;
            synchronized (this) {
                // The model is stored before the flag is raised and a rebind is requested.
                dirtyFlags |= 1L;
            }
            e();
            requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }
}
