/*
 * Binds the queued gallery item layout, holding a content layout and a title TextView, without
 * pushing data into either view. invalidateAll sets the dirty flag to 1, executeBindings puts it
 * back to 0, and hasPendingBindings is true only while it is nonzero.
 */
package com.privolor.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.privolor.template.ui.base.BaseViewModel;
import com.privolor.wavesome.ai.image.generator.R;

public  class ItemMyGalleryInQueueBindingImpl extends ItemMyGalleryInQueueBinding  {

    /**
     * Maps the layout's three view ids to positions 1 to 3, for example R.id.subtitle to 3.
     */
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    public long dirtyFlags;
    static {
        viewIdIndices.put(R.id.preview, 1);
        viewIdIndices.put(R.id.title, 2);
        viewIdIndices.put(R.id.subtitle, 3);
    }

    public ItemMyGalleryInQueueBindingImpl(Object bindingComponent, View root, ConstraintLayout contentLayout0
, TextView titleTv1
) {
        super(bindingComponent, root, contentLayout0
, titleTv1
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
        // The flag is set before requestRebind because the rebind pass in ViewDataBinding returns
        // early when hasPendingBindings is false. The lock makes the write visible to threads that
        // later read the flag.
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
