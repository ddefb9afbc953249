/*
 * Binds the settings layout to a SettingsViewModel. Two views get index-tagged listeners, and
 * onClick(int) turns their clicks into view-model events. setVariable stores the model, but no
 * binding pass ever reads it; onClick reads mViewModel at click time, so a replaced model takes
 * effect without a rebind. Nothing is observed, so onFieldChange always returns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.privolor.wavesome.ai.image.generator.R;
import com.privolor.wavesomeai.BR;
import com.privolor.wavesomeai.ui.screens.menu.settings.SettingsViewModel;
import app.ui.listeners.IndexClickListener;

public final class SettingsBinding extends SettingsBaseBinding implements IndexClickListener.IndexCallback {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the title is found by id, in slot 3 of a four-slot array whose slot 0 is the root
        // ConstraintLayout.
        sViewsWithIds.put(R.id.title, 3);
    }
    public final IndexClickListener mCallback1;
    public final IndexClickListener mCallback2;

    public SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            , (LinearLayout) bindings[2]
            );
        // only type-checked; the title view is not kept
        TextView title = (TextView) bindings[3];
        this.backIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.contentContainer.setTag(null);
        // Lets lookups on the root view find this binding.
        root.setTag(com.privolor.wavesome.ai.image.generator.R.id.dataBinding, this);
        // mCallback1 carries case 2 and is set on contentContainer; mCallback2 carries case 1 and
        // is set on backIcon.
        mCallback1 = new IndexClickListener(this, 2);
        mCallback2 = new IndexClickListener(this, 1);
        synchronized(this) {
            // Only the first-binding bit is set, so the first executeBindings attaches both
            // listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            mViewModel = (SettingsViewModel) variable;
            synchronized(this) {
                // Bit 0x1 is never tested in executeBindings, so this rebind only clears the
                // flags.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.vm);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set during the pass trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on bit 0x2, which the constructor and invalidateAll set.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backIcon.setOnClickListener(mCallback2);
            this.contentContainer.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClick(int index) {
        // localize variables for thread safety
        SettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Case 2 navigates to the my-data destination, and case 1 posts true to the toggle event.
        // Any other index, or a null model, does nothing.
        if(index == 2) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.getNavigationEvent().setValue(new androidx.navigation.ActionOnlyNavDirections(com.privolor.wavesome.ai.image.generator.R.id.action_settings_to_my_data));
            }
            return;
        }
        if(index == 1) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.getToggleEvent().setValue((Boolean.TRUE));
            }
        }
    }
    // dirty flag: 0x1L viewModel changed, 0x2L first binding
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
