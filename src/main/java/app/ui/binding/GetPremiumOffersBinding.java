/*
 * Binds the premium offers layout: the constructor locates 20 views, keeps four in
 * GetPremiumBaseBinding's fields and queues a bind, executeBindings gives each of those four a
 * click listener, and onClick turns a tap into a call on the view model. Every case checks the
 * view model for null, so taps do nothing until setVariable stores one. mDirtyFlags, changed
 * inside synchronized blocks, uses bit 0x2 for listener attachment and bit 0x1 for a new view
 * model.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privolor.wavesome.ai.image.generator.R;
import com.privolor.wavesomeai.BR;
import com.privolor.wavesomeai.ui.screens.getpremium.GetPremiumViewModel;
import app.ui.listeners.IndexClickListener;

public final class GetPremiumOffersBinding extends GetPremiumBaseBinding implements IndexClickListener.IndexCallback {

    /**
     * Slots 5 to 19 are views found by id alone; mapBindings fills them, but only slots 0 to 4,
     * which come from layout tags, reach a field.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.logo, 5);
        sViewsWithIds.put(com.privolor.wavesome.ai.image.generator.R.id.title, 6);
        sViewsWithIds.put(R.id.feature_icon1, 7);
        sViewsWithIds.put(R.id.feature1, 8);
        sViewsWithIds.put(R.id.feature_icon2, 9);
        sViewsWithIds.put(R.id.feature2, 10);
        sViewsWithIds.put(R.id.offer1, 11);
        sViewsWithIds.put(R.id.offer1_type, 12);
        sViewsWithIds.put(R.id.offer1_price_group, 13);
        sViewsWithIds.put(R.id.offer1_price, 14);
        sViewsWithIds.put(R.id.offer1_price_trial, 15);
        sViewsWithIds.put(R.id.offer2, 16);
        sViewsWithIds.put(R.id.offer2_type, 17);
        sViewsWithIds.put(R.id.offer2_price, 18);
        sViewsWithIds.put(R.id.cancel_anytime, 19);
    }

    public long mDirtyFlags = -1L;

    public final IndexClickListener mCallback10;

    public final IndexClickListener mCallback8;

    public final IndexClickListener mCallback7;

    public final IndexClickListener mCallback9;

    public GetPremiumOffersBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private GetPremiumOffersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 cross over: slot 4 becomes featureTv and slot 3 becomes footerTv, so the
        // argument order here, not the slot order, decides which field holds which view.
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        this.logoIcon.setTag(null);
        this.titleTv.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.featureTv.setTag(null);
        this.footerTv.setTag(null);
        // Makes the binding retrievable from the root view; the setTag(null) calls before it clear
        // the tags that were read during mapBindings.
        root.setTag(R.id.dataBinding, this);

        // The number in each field name differs from the index passed in, and onClick switches on
        // that index: mCallback7 carries 1, mCallback8 carries 2, mCallback9 carries 3 and
        // mCallback10 carries 4.
        mCallback10 = new IndexClickListener(this, 4);
        mCallback8 = new IndexClickListener(this, 2);
        mCallback7 = new IndexClickListener(this, 1);
        mCallback9 = new IndexClickListener(this, 3);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Traced through onClick: logoIcon goes to index 1 (notifyUnlocked), titleTv to 2
        // (purchase event), footerTv to 3 (openTermsOfService) and featureTv to 4
        // (openPrivacyPolicy).
        if ((dirtyFlags & 0x2L) != 0) {
            this.logoIcon.setOnClickListener(mCallback7);
            this.titleTv.setOnClickListener(mCallback8);
            this.featureTv.setOnClickListener(mCallback10);
            this.footerTv.setOnClickListener(mCallback9);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; it sets bit 0x1 and notifies BR.vm observers, but
        // executeBindings reads no view model value, so the views do not change.
        if (1 == variableId) {
            viewModel = (GetPremiumViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.vm);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localVariableId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int callbackId) {
        // Each case copies the view model to a local so that the null check and the call use one
        // reference; a null view model turns the tap into a no-op.
        switch(callbackId) {
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                GetPremiumViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openPrivacyPolicy();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                GetPremiumViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.getPurchaseEvent().setValue(true);
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                GetPremiumViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openTermsOfService();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                GetPremiumViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.notifyUnlocked();
                }
                break;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 instead of OR-ing it in, which drops a pending 0x1; executeBindings acts
            // on bit 0x2 only.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
