/*
 * Binds a user info layout with style-settings, change, hair value and aspect-ratio value
 * TextViews and a profile ImageView. No values are set on them. Binding state is a single dirty
 * flag. invalidateAll sets it to 1 and requests a rebind, executeBindings sets it back to 0, and
 * hasPendingBindings tests it. Each access is guarded by the instance lock.
 */
package com.privolor.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.privolor.template.ui.base.BaseViewModel;
import com.privolor.wavesome.ai.image.generator.R;

public  class ItemUserInfoBindingImpl extends ItemUserInfoBinding  {

    /**
     * Ten view ids map to positions 1 to 10; title and value rows alternate, so
     * R.id.userSkinTitleTv gets 6 and R.id.userSkinValueTv gets 7. The constructor receives only
     * five views.
     */
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    public long dirtyFlags;
    static {
        viewIdIndices.put(R.id.userStyleSettingsTv, 1);
        viewIdIndices.put(R.id.userDetailsContainer, 2);
        viewIdIndices.put(R.id.userProfileImageIv, 3);
        viewIdIndices.put(R.id.userHairTitleTv, 4);
        viewIdIndices.put(R.id.userHairValueTv, 5);
        viewIdIndices.put(R.id.userSkinTitleTv, 6);
        viewIdIndices.put(R.id.userSkinValueTv, 7);
        viewIdIndices.put(R.id.userAspectRatioTitleTv, 8);
        viewIdIndices.put(R.id.userAspectRatioValueTv, 9);
        viewIdIndices.put(R.id.userChangeTv, 10);
    }

    /**
     * Passes the five views on unchanged in the order userStyleSettingsTv, userChangeTv,
     * userHairValueTv, userProfileImageIv, userAspectRatioValueTv.
     */
    public ItemUserInfoBindingImpl(Object bindingComponent, View root, TextView userStyleSettingsTv0
, TextView userChangeTv1
, TextView userHairValueTv2
, ImageView userProfileImageIv3
, TextView userAspectRatioValueTv4
) {
        super(bindingComponent, root, userStyleSettingsTv0
, userChangeTv1
, userHairValueTv2
, userProfileImageIv3
, userAspectRatioValueTv4
);

    }

    @Override
    public final boolean t(int variableId, BaseViewModel model) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean n(int localFieldId, int returnVal, Object observable) {
        return false;
    }

}
