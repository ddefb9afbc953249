/*
 * Binds the premium preview layout in the same way as the offers screen: the constructor locates
 * 13 views, passes six up to GetPremiumPreviewBaseBinding and queues a bind, and executeBindings
 * attaches click listeners to four of them. onClick maps each tap to a view model call and does
 * nothing while the view model is null. mDirtyFlags, changed inside synchronized blocks, marks
 * listener attachment with 0x2 and a new view model with 0x1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privolor.wavesome.ai.image.generator.R;
import com.privolor.wavesomeai.BR;
import com.privolor.wavesomeai.ui.screens.getpremium.GetPremiumViewModel;
import app.ui.listeners.IndexClickListener;

public final class GetPremiumPreviewBinding extends GetPremiumPreviewBaseBinding implements IndexClickListener.IndexCallback {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids fill slots 5 to 12; of these, only slot 6 (preview) and slot 12
        // (offersContainer) are kept, as previewImage and previewContainer.
        sViewsWithIds.put(R.id.preview_card_view, 5);
        sViewsWithIds.put(R.id.preview, 6);
        sViewsWithIds.put(com.privolor.wavesome.ai.image.generator.R.id.title, 7);
        sViewsWithIds.put(R.id.crown, 8);
        sViewsWithIds.put(R.id.description_group, 9);
        sViewsWithIds.put(R.id.subtitle, 10);
        sViewsWithIds.put(R.id.offer, 11);
        sViewsWithIds.put(R.id.offersContainer, 12);
    }

    public long mDirtyFlags = -1L;

    public final IndexClickListener mCallback4;

    public final IndexClickListener mCallback2;

    public final IndexClickListener mCallback3;

    public final IndexClickListener mCallback1;

    public GetPremiumPreviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private GetPremiumPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is a ScrollView in slot 0; slot 3 becomes descriptionTv and slot 4 becomes
        // subtitleTv. The id-mapped views carry no binding tag, so only the tagged views are
        // cleared below.
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[12], (ImageView) bindings[6], (TextView) bindings[4], (TextView) bindings[3]);
        this.previewIcon.setTag(null);
        this.titleTv.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.subtitleTv.setTag(null);
        this.descriptionTv.setTag(null);
        // Lets the library find this binding from the root view.
        root.setTag(R.id.dataBinding, this);

        // Here each field name's number equals the index it carries, and onClick's switch matches
        // that index.
        mCallback4 = new IndexClickListener(this, 4);
        mCallback2 = new IndexClickListener(this, 2);
        mCallback3 = new IndexClickListener(this, 3);
        mCallback1 = new IndexClickListener(this, 1);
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
        // Traced through onClick: previewIcon goes to 1 (notifyUnlocked), titleTv to 2 (purchase
        // event), descriptionTv to 3 (openTermsOfService) and subtitleTv to 4 (openPrivacyPolicy).
        if ((dirtyFlags & 0x2L) != 0) {
            this.previewIcon.setOnClickListener(mCallback1);
            this.titleTv.setOnClickListener(mCallback2);
            this.subtitleTv.setOnClickListener(mCallback4);
            this.descriptionTv.setOnClickListener(mCallback3);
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
        // Accepts only id 1; marking 0x1 and notifying BR.vm changes no view, because
        // executeBindings binds nothing from the view model.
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
        // A tap before setVariable, or after a null view model was set, falls through every null
        // check and has no effect.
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
            // Replaces the flags with 0x2, so the next pass reattaches all four listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
