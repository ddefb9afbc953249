/*
 * Binds a layout that has no data expressions. viewIndexes places each view id into the 12-slot
 * array from ViewDataBinding.mapBindings, and the private constructor passes nine of those views
 * to GoPremiumBindingBase. A single dirty bit, value 1, is set at construction and by
 * invalidateAll. executeBindings only clears that bit, so no view is written after construction.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privolor.wavesome.ai.image.generator.R;

public final class GoPremiumBindingImpl extends GoPremiumBindingBase {

    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    public GoPremiumBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 12 slots: indexes 1 to 11 come from viewIndexes, and slot 0 holds the root LinearLayout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, viewIndexes));
    }

    // Receives the views resolved from the layout, indexed as in viewIndexes.
    private GoPremiumBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Trace: R.id.descriptionTv maps to 3, so bindings[3] is passed as the first TextView
        // argument, and R.id.header_image at 2 is passed as the first AppCompatImageView.
        super(bindingComponent, view,
                (TextView) bindings[3],
                (ConstraintLayout) bindings[9],
                (TextView) bindings[11],
                (TextView) bindings[10],
                (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[5],
                (LinearLayout) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[7]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        // Lets DataBindingUtil.getBinding(view) find this binding from its root.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        // Maps view ids to their slot in the bindings array.
        sparseIntArray.put(R.id.slide, 1);
        sparseIntArray.put(R.id.header_image, 2);
        sparseIntArray.put(R.id.descriptionTv, 3);
        sparseIntArray.put(R.id.recreate_with_ad, 4);
        sparseIntArray.put(R.id.ic_recreate, 5);
        sparseIntArray.put(R.id.recreate_with_ad_text, 6);
        sparseIntArray.put(R.id.watch_ad, 7);
        sparseIntArray.put(R.id.ad_icon, 8);
        sparseIntArray.put(R.id.go_premium, 9);
        sparseIntArray.put(R.id.go_premium_title, 10);
        sparseIntArray.put(R.id.go_premium_subtitle, 11);
    }
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        // Reports every variable id as handled, whatever the value passed.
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
            // Only resets the flag; after this, hasPendingBindings turns false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Same bit as at construction, so invalidation schedules one more pass that only
            // clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
