/*
 * Binds the home promo row, which wraps a single DiscreteScrollView, with no bound data. Its only
 * state is a dirty flag that invalidateAll sets to 1 and executeBindings clears.
 */
package com.privolor.template.databinding;

import android.view.View;

import com.privolor.template.ui.base.BaseViewModel;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class ItemHomePromoBindingImpl extends ItemHomePromoBinding {
    /**
     * Guarded by the instance lock; zero means no rebind is pending.
     */
    public long dirtyFlags;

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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        // Always false, since no field is observed.
        return false;
    }

    @Override
    public final boolean t(int variableId, BaseViewModel model) {
        // Claims every variable id as handled without storing the model.
        return true;
    }

    public ItemHomePromoBindingImpl(Object bindingComponent, View root, DiscreteScrollView discreteScrollView) {
        super(bindingComponent, root, discreteScrollView);
    }
}
