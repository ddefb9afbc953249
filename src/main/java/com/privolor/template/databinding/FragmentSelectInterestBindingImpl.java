/*
 * Holds binding state for an interest-selection layout of a title and a RecyclerView: a static id
 * table and a dirty-flag word. No variable is kept. executeBindings changes no view and only
 * resets the flags that invalidateAll sets to 1.
 */
package com.privolor.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privolor.template.ui.base.BaseViewModel;
import com.privolor.wavesome.ai.image.generator.R;

public class FragmentSelectInterestBindingImpl extends FragmentSelectInterestBinding  {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long dirtyFlags;

    static {
        // Indexes 1 and 2. Only the RecyclerView at 2 reaches the superclass.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.interestsRv, 2);
    }

    public FragmentSelectInterestBindingImpl(Object bindingComponent, View root,
                                             androidx.recyclerview.widget.RecyclerView interestsRv
    ) {
        super(bindingComponent, root, interestsRv
        );
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        // Returns false for every local field id, so no field change is reported.
        return false;
    }

    @Override
    public final boolean t(int variableId,
                           BaseViewModel variable) {
        boolean variableSet = true;
        // Reports success for every variable id and value, including null, but neither stores the
        // value nor marks flags.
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
            // A non-zero value keeps hasPendingBindings true until executeBindings runs. Only this
            // one bit is ever set.
            dirtyFlags = 1;
        }
        requestRebind();
    }

}
