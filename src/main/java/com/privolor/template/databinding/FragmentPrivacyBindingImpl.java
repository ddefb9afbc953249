/*
 * Holds binding state for a privacy screen: a static table that maps view ids to binding indexes
 * and a dirty-flag word that hasPendingBindings reads. The only variable id accepted is 1.
 * executeBindings updates no view and only clears the flags, while invalidateAll sets them to 2
 * and asks for a rebind.
 */
package com.privolor.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.privolor.template.ui.base.BaseViewModel;
import com.privolor.template.ui.features.onboarding.terms.PrivacyViewModel;
import com.privolor.wavesome.ai.image.generator.R;

public class FragmentPrivacyBindingImpl extends FragmentPrivacyBinding  {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long dirtyFlags;

    static {
        // Each of the four ids gets its own index from 1 to 4, and index 0 is not used in this
        // table.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.cta, 4);
    }

    public FragmentPrivacyBindingImpl(Object bindingComponent, View root,
                                      TextView cta,
                                      TextView description
    ) {
        super(bindingComponent, root, cta, description
        );
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        // Returns false for every local field id and value, so this binding reports no field
        // change of its own.
        return false;
    }

    @Override
    public final boolean t(int variableId,
                           BaseViewModel variable) {
        boolean variableSet = true;
        // Only id 1 is accepted. The cast throws ClassCastException for a non-null value of
        // another type, and its result stays in the local variable without marking dirtyFlags.
        if (1 == variableId) {
            PrivacyViewModel viewModel = (PrivacyViewModel) variable;
        }
        else {
            // Any other id returns false to tell the caller the variable was not taken.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Clearing under the instance lock orders this write with hasPendingBindings and
        // invalidateAll, which take the same lock.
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
            // Any non-zero value makes hasPendingBindings return true until the next
            // executeBindings resets the word to 0.
            dirtyFlags = 2;
        }
        requestRebind();
    }

}
