/*
 * Binds a profile-settings layout to a ProfileSettingsViewModel and routes clicks on the close
 * view to that view model. The public constructor maps 7 views into an array, passes typed entries
 * to the superclass and creates one click callback with source id 1. Setting variable 1 stores the
 * view model and marks bit 0x1. invalidateAll sets bit 0x2, and executeBindings attaches the
 * listener only while that bit is pending. A click reads mViewModel once and, if it is non-null,
 * calls k(true) on its clickEvent.
 */
package com.privolor.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privolor.template.generated.callback.OnClickListener;
import com.privolor.template.ui.base.BaseViewModel;
import com.privolor.template.ui.features.profileSettings.ProfileSettingsViewModel;
import com.privolor.wavesome.ai.image.generator.R;

public class FragmentProfileSettingsBindingImpl extends FragmentProfileSettingsBinding implements com.privolor.template.generated.callback.OnClickListener.Listener {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long dirtyFlags = -1L;
    /**
     * Created once in the constructor with this instance as listener and source id 1. It is
     * attached to the close view during binding.
     */
    public final OnClickListener clickCallback;

    static {
        // Indexes start at 2: slot 0 is the root layout and slot 1 is the ImageView handed to the
        // superclass, so neither needs an entry here.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.profile_picture, 3);
        sViewsWithIds.put(R.id.change_selfie, 4);
        sViewsWithIds.put(R.id.options_container, 5);
        sViewsWithIds.put(R.id.cta, 6);
    }

    public FragmentProfileSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the array size, covering the root at slot 0 plus indexes 1 to 6 from the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentProfileSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its widget type. A layout whose view at an index has another type
        // throws ClassCastException here.
        super(bindingComponent, root, (TextView) bindings[4], (ImageView) bindings[1], (TextView) bindings[6],
                (LinearLayout) bindings[5], (AppCompatImageView) bindings[3], (TextView) bindings[2]
        );
        // Tags on the close view and the root container are cleared after mapping, then setRootTag
        // ties the root view to this binding.
        this.close.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        this.clickCallback = new com.privolor.template.generated.callback.OnClickListener(this, 1);
        // Runs last, after clickCallback exists, so the first binding pass has a listener to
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
        // Id 1 replaces mViewModel and sets bit 0x1 under the lock, then calls e() and requests a
        // rebind. Other ids return false.
        if (1 == variableId) {
            this.mViewModel = (ProfileSettingsViewModel) variable;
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
        // The flags are copied and cleared in one locked step. A change marked while views are
        // being updated is then kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 0x2 attaches the listener, and a view-model change alone (0x1) updates nothing.
        // Example: after the constructor the flags are 2, so the listener is set. After a later
        // t(1, vm) they are 1, so this branch is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.close.setOnClickListener(clickCallback);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        BaseViewModel viewModel = this.mViewModel;

        // The local copy keeps a concurrent change of mViewModel from turning into a null
        // dereference between the check and the call. With no view model the click is dropped.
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
            // Assigns instead of OR-ing, so a pending 0x1 is replaced and only the listener bit
            // remains.
            dirtyFlags = 2;
        }
        requestRebind();
    }

}
