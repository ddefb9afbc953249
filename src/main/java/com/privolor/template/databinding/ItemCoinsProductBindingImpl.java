/*
 * Binds a coin-pack product item. The constructor hands the coin, price, currency, corner, offer
 * and extra-coins views to the superclass, and the class binds no data to them. Its dirty flag
 * follows a simple cycle: invalidateAll sets 1 and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is nonzero.
 */
package com.privolor.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.privolor.template.ui.base.BaseViewModel;

public class ItemCoinsProductBindingImpl extends ItemCoinsProductBinding {
    /**
     * Pairs ten view ids with slots 1 to 10.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero while a rebind is pending; every method that touches it holds the instance lock.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(com.privolor.wavesome.ai.image.generator.R.id.coinIv, 1);
        sViewsWithIds.put(com.privolor.wavesome.ai.image.generator.R.id.coinsTv, 2);
        sViewsWithIds.put(com.privolor.wavesome.ai.image.generator.R.id.priceContainer, 3);
        sViewsWithIds.put(com.privolor.wavesome.ai.image.generator.R.id.priceTv, 4);
        sViewsWithIds.put(com.privolor.wavesome.ai.image.generator.R.id.currencyTv, 5);
        sViewsWithIds.put(com.privolor.wavesome.ai.image.generator.R.id.cornerImg, 6);
        sViewsWithIds.put(com.privolor.wavesome.ai.image.generator.R.id.offerBg, 7);
        sViewsWithIds.put(com.privolor.wavesome.ai.image.generator.R.id.offerPercentTv, 8);
        sViewsWithIds.put(com.privolor.wavesome.ai.image.generator.R.id.extraCoinsBg, 9);
        sViewsWithIds.put(com.privolor.wavesome.ai.image.generator.R.id.extraCoinsTv, 10);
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        // Always false, because this binding observes nothing.
        return false;
    }

    @Override
    public final boolean t(int variableId, BaseViewModel model) {
        // Any variable id is reported as handled, and the model is ignored.
        return true;
    }

    /**
     * The views arrive already resolved and go straight to the superclass in the same order.
     */
    public ItemCoinsProductBindingImpl(Object bindingComponent, View root, TextView coinsTv, ImageView cornerImg,
            TextView currencyTv, ImageView extraCoinsBg, TextView extraCoinsTv, ImageView offerBg,
            TextView offerPercentTv, ConstraintLayout priceContainer, TextView priceTv) {
        super(bindingComponent, root, coinsTv, cornerImg, currencyTv, extraCoinsBg, extraCoinsTv, offerBg,
                offerPercentTv, priceContainer, priceTv);
    }
}
