/*
 * Binds the change-profile-image screen and wires its close image to the view model. t stores a
 * ChangeProfileImageViewModel under variable id 1 and sets flag 0x1. invalidateAll sets flag 0x2,
 * and executeBindings installs mCallback1 on closeIv only when 0x2 is set. A click on closeIv then
 * reaches _internalCallbackOnClick, which reads mVm at that moment. So the listener never has to
 * be re-installed when the view model changes.
 */
package com.privolor.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.privolor.template.generated.callback.OnClickListener;
import com.privolor.template.ui.base.BaseViewModel;
import com.privolor.template.ui.features.changeprofileimage.ChangeProfileImageViewModel;
import com.privolor.wavesome.ai.image.generator.R;

public class FragmentChangeProfileImageBindingImpl extends FragmentChangeProfileImageBinding implements com.privolor.template.generated.callback.OnClickListener.Listener {

    /**
     * Slot 1 is missing from this map; it holds closeIv, whose tag the constructor clears. The
     * other ids take slots 2 to 8, so mapBindings is given 9.
     */
    public static final SparseIntArray viewIdIndexes;
    static {
            viewIdIndexes = new SparseIntArray();
            viewIdIndexes.put(R.id.img_1, 2);
            viewIdIndexes.put(R.id.img_2, 3);
            viewIdIndexes.put(R.id.img_4, 4);
            viewIdIndexes.put(R.id.img_5, 5);
            viewIdIndexes.put(R.id._guideline, 6);
            viewIdIndexes.put(R.id.take_selfie, 7);
            viewIdIndexes.put(R.id.upload_from_gallery, 8);
    };
    /**
     * Bit 0x1 marks a new view model from t and bit 0x2 marks a full invalidation; only 0x2 leads
     * to view work in executeBindings.
     */
    public long mDirtyFlags = -1L;
    /**
     * Created with source id 1 and this binding as its listener. It is the only callback in this
     * class, which is why the click handler does not look at sourceId.
     */
    public final OnClickListener mCallback1;

    public FragmentChangeProfileImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdIndexes));
    }
    private FragmentChangeProfileImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // views without a field are still type-checked against the layout
        View guideline = (View) bindings[6];
        ShapeableImageView img1 = (ShapeableImageView) bindings[2];
        ShapeableImageView img2 = (ShapeableImageView) bindings[3];
        ShapeableImageView img4 = (ShapeableImageView) bindings[4];
        ShapeableImageView img5 = (ShapeableImageView) bindings[5];
        this.closeIv.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Built before invalidateAll, so the pass that invalidateAll schedules installs a non-null
        // listener.
        mCallback1 = new com.privolor.template.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
     * For example, t(1, vm) stores vm, ORs 0x1 into the flags and requests a rebind, while t(2,
     * vm) changes nothing and returns false. Passing id 1 with a view model of another class
     * throws ClassCastException at the cast.
     */
    @Override
    public final boolean t(int variableId, BaseViewModel variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.mVm = (ChangeProfileImageViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and resetting under the lock means flags set by t during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, right after the constructor the flags are 0x2, so the listener is set.
        // After a later t(1, vm) they are 0x1, this test is false, and the existing listener stays
        // in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeIv.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Reads mVm once into a local so the null check and the call use the same reference.
        // Clicks before t has stored a view model are dropped.
        BaseViewModel vm = mVm;
        if (vm != null) {
            vm.closeChange.k(Boolean.TRUE);
        }
    }
}
