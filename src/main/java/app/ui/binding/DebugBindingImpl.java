/*
 * Concrete binding for the debug layout that turns view-model state and taps into view updates.
 * The constructors map the layout into a bindings array, store the views, create two indexed click
 * listeners and schedule a first rebind. Changes arrive through setVariable (a new view model) and
 * onFieldChange (the status LiveData changed), and both only set bits in mDirtyFlags.
 * executeBindings later consumes those bits, attaching listeners and copying the status text to a
 * label, while taps come back through onClick with the listener's index.
 */
package app.ui.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.privolor.wavesome.ai.image.generator.R;
import com.privolor.wavesomeai.BR;
import com.privolor.wavesomeai.ui.screens.debug.DebugViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.gms.ads.MobileAds;
import app.ui.listeners.IndexClickListener;
import preferences.AccountPreferences;

public final class DebugBindingImpl extends DebugBinding implements IndexClickListener.IndexCallback {
    /**
     * Layout ids mapped to slots 3 to 6 of the bindings array; slot 0 holds the root and slots 1
     * and 2 the two labels whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final IndexClickListener OnClickListener;
    public final IndexClickListener OnClickListener1;
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.consume_lifetime_purchase, 3);
        sViewsWithIds.put(R.id.splitNumberEt, 4);
        sViewsWithIds.put(R.id.splitVersionEt, 5);
        sViewsWithIds.put(R.id.setSplitVersionBtn, 6);
    }

    public DebugBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    public DebugBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView)bindings[1], (TextView)bindings[3], (TextView)bindings[2], (Button)bindings[6], (EditText)bindings[4], (EditText)bindings[5]);
        this.mDirtyFlags = -1;
        this.consumeLifetimeLabel.setTag(null);
        ((LinearLayout)bindings[0]).setTag(null);
        this.splitVersionLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // onClick treats index 2 as the rewarded-ads toggle and index 1 as the ad-inspector
        // opener.
        this.OnClickListener1 = new IndexClickListener(this, 2);
        this.OnClickListener = new IndexClickListener(this, 1);
        synchronized(this) {
            // Bit 4 requests the one-time setup in executeBindings; bits 1 (status LiveData
            // changed) and 2 (view model replaced) are added later by onFieldChange and
            // setVariable.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        boolean changed = false;
        // Only local slot 0, the status LiveData registered in executeBindings, is observed;
        // changes from any other slot are reported as unhandled.
        if (localFieldId != 0) {
            return false;
        } else {
            MutableLiveData liveData = (MutableLiveData)value;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }

                changed = true;
            }

            return changed;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only variable id 1 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (1 != variableId) {
            handled = false;
        } else {
            this.viewModel = (DebugViewModel)variable;
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            this.notifyPropertyChanged(BR.vm);
            this.requestRebind();
        }

        return handled;
    }

    @Override
    public final void onClick(int callbackId) {
        byte hasViewModel = 0;
        Context context;
        DebugViewModel model;
        if (callbackId != 1) {
            if (callbackId == 2) {
                model = this.viewModel;
                if (model != null) {
                    hasViewModel = 1;
                }

                if (hasViewModel != 0) {
                    // Reads, negates and writes back the flag, then reads it again for the
                    // message: a stored false becomes true and the status LiveData gets "Rewarded
                    // Ads active: true", which the observed slot then pushes to the label.
                    boolean active = !AccountPreferences.INSTANCE.getAreRewardAdsActive();
                    AccountPreferences.INSTANCE.setAreRewardAdsActive(active);
                    model.getRewardedAdsStatus().setValue("Rewarded Ads active: " + AccountPreferences.INSTANCE.getAreRewardAdsActive());
                }
            }
        } else {
            model = this.viewModel;
            if (model != null) {
                hasViewModel = 1;
            }

            if (hasViewModel != 0) {
                context = model.getContext();
                // The Google Mobile Ads inspector reports its closing to the listener; nothing is
                // done with it.
                MobileAds.openAdInspector(context, error -> { });
            }
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        MutableLiveData<String> status;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change that arrives during binding
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        DebugViewModel model = this.viewModel;
        // Any of the three bits rereads the status: a new view model (2) needs a new LiveData, a
        // change (1) needs the new value, and setup (4) needs the first value.
        long statusFlags = dirtyFlags & 7L;
        String statusText = null;
        if (statusFlags != 0L) {
            if (model != null) {
                status = model.getRewardedAdsStatus();
            } else {
                status = null;
            }

            // Moves the slot-0 observer to the current LiveData and drops the previous one; with
            // no view model it passes null and nothing is observed.
            updateLiveDataRegistration(0, status);
            if (status != null) {
                statusText = status.getValue();
            }
        }

        // Listeners are attached only on setup; they read viewModel at tap time, so a later view
        // model needs no rewiring.
        if ((dirtyFlags & 4L) != 0L) {
            this.consumeLifetimeLabel.setOnClickListener(this.OnClickListener);
            this.splitVersionLabel.setOnClickListener(this.OnClickListener1);
        }

        if (statusFlags != 0L) {
            TextViewBindingAdapter.setText(this.splitVersionLabel, statusText);
        }

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
