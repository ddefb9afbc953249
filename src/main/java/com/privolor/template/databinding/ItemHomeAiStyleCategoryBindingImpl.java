/*
 * Binds a home category row made of a title, a see-all label and a recycler view of styles, all
 * handed to the superclass by the constructor. There are no variables or observed fields, so the
 * binding cycle only sets a dirty flag in invalidateAll and clears it in executeBindings.
 */
package com.privolor.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privolor.template.ui.base.BaseViewModel;
import com.privolor.wavesome.ai.image.generator.R;

public class ItemHomeAiStyleCategoryBindingImpl extends ItemHomeAiStyleCategoryBinding {
    /**
     * Pairs three view ids with slots 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.category_title, 1);
        sViewsWithIds.put(R.id.see_all, 2);
        sViewsWithIds.put(R.id.ai_styles_recycler_view, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending; 1 is the only value this class writes besides 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        // Nothing is observed, so no change notice is acted on.
        return false;
    }

    @Override
    public final boolean t(int variableId, BaseViewModel model) {
        // Claims every variable id without keeping the model.
        return true;
    }

    public ItemHomeAiStyleCategoryBindingImpl(Object bindingComponent, View root, RecyclerView aiStylesRecyclerView,
            TextView categoryTitle, TextView seeAll) {
        super(bindingComponent, root, aiStylesRecyclerView, categoryTitle, seeAll);
    }
}
