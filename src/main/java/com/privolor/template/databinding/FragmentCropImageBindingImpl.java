/*
 * Holds direct references to the back button, crop view and call-to-action text of the crop
 * screen. No variables or expressions are bound. The constructor finds the views once, tags the
 * root with this binding and marks it dirty, and executeBindings only clears that mark, so
 * hasPendingBindings turns false after the first pass.
 */
package com.privolor.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lyft.android.scissors2.CropView;
import com.privolor.template.ui.base.BaseViewModel;
import com.privolor.wavesome.ai.image.generator.R;

public class FragmentCropImageBindingImpl extends FragmentCropImageBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root layout, so
     * the array needs four slots.
     */
    public static final SparseIntArray viewIds;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the value to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.back, 1);
        viewIds.put(R.id.crop_image_view, 2);
        viewIds.put(R.id.cta, 3);
    }

    public FragmentCropImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                null,
                viewIds));
    }

    private FragmentCropImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout; a mismatch fails here with
        // ClassCastException.
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (CropView) bindings[2],
                (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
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
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
