/*
 * Holds references to the my-data settings screen: back button, title, stop-tracking switch,
 * reset-consent row and delete-data row. No variables are bound, so each pass only clears the
 * dirty flag, and hasPendingBindings reports whether such a pass is due.
 */
package com.privolor.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privolor.template.ui.base.BaseViewModel;
import com.privolor.wavesome.ai.image.generator.R;

public class FragmentMyDataBindingImpl extends FragmentMyDataBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        // The array is sized 11: slot 0 for the root and slots 1 to 10 for these ids. A view whose
        // id is absent from the layout leaves its slot null.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.back, 1);
        viewIds.put(R.id.titleTv, 2);
        viewIds.put(R.id.stop_tracking, 3);
        viewIds.put(R.id.ic_stop_tracking, 4);
        viewIds.put(R.id.stop_tracking_switch, 5);
        viewIds.put(R.id.reset_personalised_data_consent, 6);
        viewIds.put(R.id.ic_manageads, 7);
        viewIds.put(R.id.reset_ads_txt, 8);
        viewIds.put(R.id.delete_data, 9);
        viewIds.put(R.id.ic_deletedata, 10);
    }

    public FragmentMyDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11,
                null,
                viewIds));
    }

    private FragmentMyDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The delete-data row is slot 9 and the reset-consent row is slot 6, as set in viewIds.
        // The superclass parameter order decides which cast goes where.
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[9],
                (ConstraintLayout) bindings[6], (SwitchCompat) bindings[5], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean t(int variableId, BaseViewModel variable) {
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No observable fields are tracked, so no outside change ever dirties this binding.
     */
    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
