/*
 * Shows the user's coin count on the transactions-history screen by watching the coins LiveData
 * reached through the view model's repository. Setting the view model through t or calling
 * invalidateAll sets a dirty bit and requests a rebind, while n only sets the coins bit.
 * executeBindings then swaps the flags out under the lock, re-registers the observer on whatever
 * LiveData the current model leads to, and writes its value as text.
 */
package com.privolor.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.privolor.template.data.repositories.CoinsRepository;
import com.privolor.template.ui.base.BaseViewModel;
import com.privolor.template.ui.features.transactionshistory.TransactionsHistoryViewModel;
import com.privolor.wavesome.ai.image.generator.R;

public class FragmentTranscationsHistoryBindingImpl extends FragmentTranscationsHistoryBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * invalidateAll stores 4, so the first pass refreshes the text even before a view model
     * arrives.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.historyTv, 3);
        sViewsWithIds.put(R.id.myCoinsTv, 4);
        sViewsWithIds.put(R.id.myCoinsIcon, 5);
        sViewsWithIds.put(R.id.transactionsRv, 6);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so a change that lands while binding
            // runs sets fresh bits and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TransactionsHistoryViewModel model = viewModel;
        // bit 0: coins value, bit 1: view model, bit 2: full rebind
        long coinsDirty = dirtyFlags & 7L;
        String coinsText = null;
        if (coinsDirty != 0L) {
            CoinsRepository repository;
            // A null view model, repository or LiveData carries through as null instead of
            // throwing.
            if (model != null) {
                repository = model.coinsRepository;
            } else {
                repository = null;
            }
            MutableLiveData coins;
            if (repository != null) {
                coins = repository.coins;
            } else {
                coins = null;
            }
            // Registering under local id 0 routes later changes of this LiveData to n with that
            // id; passing null drops any earlier registration.
            updateLiveDataRegistration(0, coins);
            Integer coinsValue;
            if (coins != null) {
                coinsValue = (Integer) coins.getValue();
            } else {
                coinsValue = null;
            }
            // A LiveData with no value yet leaves the text null.
            if (coinsValue != null) {
                coinsText = coinsValue.toString();
            }
        }
        if (coinsDirty != 0L) {
            TextViewBindingAdapter.setText(coinsTv, coinsText);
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
            // 4 is the full-rebind bit, which the mask in executeBindings also covers.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Only local id 0, the coins LiveData, is watched; other ids are declined.
        if (localFieldId != 0) {
            return false;
        }
        LiveData data = (LiveData) object;
        // Only field id 0 sets the value-1 bit and returns true; other field ids return false and
        // leave the flags as they are.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean t(int variableId, BaseViewModel model) {
        boolean handled = true;
        // Only variable id 1 is accepted, and its model must be a TransactionsHistoryViewModel or
        // the cast throws; other ids return false.
        if (1 == variableId) {
            viewModel = (TransactionsHistoryViewModel) model;
            synchronized (this) {
                // The value-2 bit makes the next pass look up the coins through the new model.
                dirtyFlags |= 2L;
            }
            e();
            requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }

    public FragmentTranscationsHistoryBindingImpl(Object bindingComponent, View root, AppCompatImageView back,
            TextView coinsTextView, RecyclerView transactionsRv) {
        super(bindingComponent, root, back, coinsTextView, transactionsRv);
    }
}
