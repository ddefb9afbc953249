/*
 * Binds a ten-slot layout that has no data expressions. viewIndexes tells
 * ViewDataBinding.mapBindings where each view id goes, and the private constructor hands four of
 * the found views to MyDataBindingBase. A single dirty bit, 2, is set at construction and by
 * invalidateAll, and it is cleared by executeBindings, which updates no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privolor.wavesome.ai.image.generator.R;
import com.privolor.wavesomeai.ui.screens.menu.settings.mydata.MyDataViewModel;

public final class MyDataBindingImpl extends MyDataBindingBase {

    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    public MyDataBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Ten slots: the ids in viewIndexes fill slots 1 to 9, and slot 0 holds the root
        // ConstraintLayout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewIndexes));
    }

    // Receives the views resolved from the layout, indexed as in viewIndexes.
    private MyDataBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Trace: R.id.back is slot 1 and becomes closeIv, R.id.deleteMyData is slot 7 and becomes
        // optionsLayout, and slots 6 and 4 fill the two switches.
        super(bindingComponent, view,
                (AppCompatImageView) bindings[1],
                (LinearLayout) bindings[7],
                (Switch) bindings[6],
                (Switch) bindings[4]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Lets DataBindingUtil.getBinding(view) find this binding from its root.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        // Maps view ids to their slot in the bindings array.
        sparseIntArray.put(R.id.back, 1);
        sparseIntArray.put(com.privolor.wavesome.ai.image.generator.R.id.title, 2);
        sparseIntArray.put(R.id.icStopTracking, 3);
        sparseIntArray.put(R.id.stopTracking, 4);
        sparseIntArray.put(R.id.icDisablePersonalised, 5);
        sparseIntArray.put(R.id.disablePersonalised, 6);
        sparseIntArray.put(R.id.deleteMyData, 7);
        sparseIntArray.put(R.id.icDeleteMyData, 8);
        sparseIntArray.put(R.id.txtDeleteMyData, 9);
    }
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        // Only variable id 1 is accepted; other ids return false.
        if (1 != i) {
            return false;
        }
        MyDataViewModel myDataViewModel = (MyDataViewModel) baseViewModel;
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only resets the flags; no view is written.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Same bit as at construction, so invalidation leads to one pass that only clears it.
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
