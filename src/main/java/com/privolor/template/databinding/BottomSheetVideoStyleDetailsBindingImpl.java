/*
 * Binds the video style details sheet. It has a user section with a profile image, hair and skin
 * values and a change action. It also has a video section holding an ExoPlayer PlayerView inside a
 * card, a coin count with an icon, a buy-pack container and a loading layout. Twelve of the
 * seventeen mapped views go to the parent binding, including the PlayerView and the loading
 * layout; the other five are only cast. No variable is bound, so the binding's whole runtime state
 * is mDirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package com.privolor.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.privolor.template.ui.base.BaseViewModel;
import com.privolor.wavesome.ai.image.generator.R;

public class BottomSheetVideoStyleDetailsBindingImpl extends BottomSheetVideoStyleDetailsBinding {

    /**
     * Slots follow the order the ids are registered, 1 to 17. With the root in slot 0, mapBindings
     * is given 18.
     */
    public static final SparseIntArray viewIdIndexes;
    static {
            viewIdIndexes = new SparseIntArray();
            viewIdIndexes.put(R.id.userStyleSettingsTv, 1);
            viewIdIndexes.put(R.id.userDetailsContainer, 2);
            viewIdIndexes.put(R.id.userProfileImageIv, 3);
            viewIdIndexes.put(R.id.userHairTitleTv, 4);
            viewIdIndexes.put(R.id.userHairValueTv, 5);
            viewIdIndexes.put(R.id.userSkinTitleTv, 6);
            viewIdIndexes.put(R.id.userSkinValueTv, 7);
            viewIdIndexes.put(R.id.userChangeTv, 8);
            viewIdIndexes.put(R.id.videoStyleTv, 9);
            viewIdIndexes.put(R.id.videoContainer, 10);
            viewIdIndexes.put(R.id.playerViewContainer, 11);
            viewIdIndexes.put(R.id.playerView, 12);
            viewIdIndexes.put(R.id.coinsTv, 13);
            viewIdIndexes.put(R.id.coinsIcon, 14);
            viewIdIndexes.put(R.id.buyPackContainer, 15);
            viewIdIndexes.put(R.id.ctaGetTv, 16);
            viewIdIndexes.put(R.id.loading, 17);
    };
    public long mDirtyFlags = -1L;

    public BottomSheetVideoStyleDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, viewIdIndexes));
    }
    private BottomSheetVideoStyleDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order is not slot order: buyPackContainer from slot 15 comes
        // first and videoContainer from slot 10 comes last. The PlayerView cast in fifth place
        // throws if slot 12 holds another view type.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        // views without a field are still type-checked against the layout
        TextView ctaGetTv = (TextView) bindings[16];
        // playerViewContainer must be a MaterialCardView in the layout; any other type there makes
        // this cast throw ClassCastException during construction.
        MaterialCardView playerViewContainer = (MaterialCardView) bindings[11];
        TextView userHairTitleTv = (TextView) bindings[4];
        TextView userSkinTitleTv = (TextView) bindings[6];
        TextView videoStyleTv = (TextView) bindings[9];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets 0x1 and requests a rebind, so the first executeBindings runs even though it updates
        // no view.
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
     * Accepts any id without storing the value, since this sheet holds no view model.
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
        // Only resets the flags; no view in this class is updated by a binding expression.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
