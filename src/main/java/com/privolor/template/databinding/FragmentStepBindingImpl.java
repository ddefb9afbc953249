/*
 * Holds binding state for a step screen with a video view, a title and a call-to-action. It keeps
 * a static table of their indexes and a dirty-flag word. No variable is stored, and
 * executeBindings only clears the flags that invalidateAll sets to 1.
 */
package com.privolor.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.privolor.template.ui.base.BaseViewModel;
import com.privolor.wavesome.ai.image.generator.R;

public class FragmentStepBindingImpl extends FragmentStepBinding  {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long dirtyFlags;

    static {
        // The three views take indexes 1 to 3 in layout order.
        sViewsWithIds.put(R.id.videoView, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.cta, 3);
    }

    /**
     * localFieldCount goes straight to the superclass, while n still reports no field change for
     * any id.
     */
    public FragmentStepBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean t(int variableId,
                           BaseViewModel variable) {
        boolean variableSet = true;
        // Returns true for every id and value, including null, without storing it or setting
        // flags.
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
            // 1 is the only bit this binding ever sets. It stays pending until executeBindings
            // clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

}
