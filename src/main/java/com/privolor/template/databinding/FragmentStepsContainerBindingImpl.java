/*
 * Holds binding state for a container of steps shown in a ViewPager2: a one-entry id table and a
 * dirty-flag word. No variable is bound, so executeBindings only resets the flags that
 * invalidateAll sets to 1.
 */
package com.privolor.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.privolor.template.ui.base.BaseViewModel;
import com.privolor.wavesome.ai.image.generator.R;

public class FragmentStepsContainerBindingImpl extends FragmentStepsContainerBinding  {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long dirtyFlags;

    static {
        // The pager is the only mapped view, at index 1, and it is the one view handed to the
        // superclass.
        sViewsWithIds.put(R.id.pager, 1);
    }

    public FragmentStepsContainerBindingImpl(Object bindingComponent, View root,
                                             androidx.viewpager2.widget.ViewPager2 pager
    ) {
        super(bindingComponent, root, pager
        );
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        // Returns false for every local field, so no field change is reported.
        return false;
    }

    @Override
    public final boolean t(int variableId,
                           BaseViewModel variable) {
        boolean variableSet = true;
        // Accepts every variable id and value, including null, without storing anything or
        // touching dirtyFlags.
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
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
            // Any non-zero value keeps hasPendingBindings true until executeBindings clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

}
