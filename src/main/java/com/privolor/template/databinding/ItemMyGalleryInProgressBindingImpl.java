/*
 * Binds the in-progress gallery item layout (icon, title, subtitle and countdown views) but writes
 * no data into those views. The only state is one dirty flag. invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is set. Every
 * access to the flag locks on the instance.
 */
package com.privolor.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.privolor.template.ui.base.BaseViewModel;
import com.privolor.wavesome.ai.image.generator.R;

public  class ItemMyGalleryInProgressBindingImpl extends ItemMyGalleryInProgressBinding  {

    /**
     * Shared by all instances and filled once at class load, this maps each layout view id to a
     * 1-based position; R.id.countdown_text maps to 6.
     */
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    public long dirtyFlags;
    static {
        viewIdIndices.put(R.id.icon, 1);
        viewIdIndices.put(R.id.title, 2);
        viewIdIndices.put(R.id.subtitle, 3);
        viewIdIndices.put(R.id.countdown_container, 4);
        viewIdIndices.put(R.id.countdown_progress, 5);
        viewIdIndices.put(R.id.countdown_text, 6);
    }

    public ItemMyGalleryInProgressBindingImpl(Object bindingComponent, View root, ProgressBar countdownProgress0
, TextView countdownText1
, ConstraintLayout countdownContainer2
, TextView subtitleTv3
, TextView titleTv4
) {
        super(bindingComponent, root, countdownProgress0
, countdownText1
, countdownContainer2
, subtitleTv3
, titleTv4
);

    }

    /**
     * Ignores both arguments and returns true for any variable id and model.
     */
    @Override
    public final boolean t(int variableId, BaseViewModel model) {
        return true;
    }

    /**
     * Clearing the flag is the whole pass. No view is updated, so right after a pass
     * hasPendingBindings returns false.
     */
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

    /**
     * Returns false for every field id, value and observable, so no change is ever reported from
     * here.
     */
    @Override
    public final boolean n(int localFieldId, int returnVal, Object observable) {
        return false;
    }

}
