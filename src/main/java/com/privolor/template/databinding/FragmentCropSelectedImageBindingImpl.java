/*
 * Holds references to the crop view, back button, reselect-photo row, call-to-action text and
 * loading overlay of the selected-image crop screen; nothing is bound from a view model. The
 * constructor fills the views once from the layout, tags the root with this binding and requests a
 * first pass, and that pass only clears the dirty mark.
 */
package com.privolor.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lyft.android.scissors2.CropView;
import com.privolor.template.ui.base.BaseViewModel;
import com.privolor.wavesome.ai.image.generator.R;

public class FragmentCropSelectedImageBindingImpl extends FragmentCropSelectedImageBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.crop_image_view, 1);
        viewIds.put(R.id.back, 2);
        viewIds.put(R.id.reselectPhoto, 3);
        viewIds.put(R.id.cta, 4);
        viewIds.put(R.id.loading, 5);
    }

    public FragmentCropSelectedImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 plus the five mapped views at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                null,
                viewIds));
    }

    private FragmentCropSelectedImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow viewIds, not the parameter order. The back button is slot 2 and the crop
        // view slot 1, so reordering viewIds means reordering these casts.
        super(bindingComponent, root, (AppCompatImageView) bindings[2], (CropView) bindings[1],
                (TextView) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[3]);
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

    /**
     * Accepts every variable id and reports it as set; no variable reaches the views.
     */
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
