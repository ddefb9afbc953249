/*
 * Binds a screen made of a RecyclerView and a nested progress layout. mapBindings fills three
 * slots (root RelativeLayout, loading and content), and the constructor gives
 * RecyclerLayoutBinding the content list and a ProgressBinding for loading. No expression is
 * bound, so executeBindings only clears pendingFlags. setVariable checks the HomeViewModel type
 * without keeping the value.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privolor.wavesome.ai.image.generator.R;
import com.privolor.wavesomeai.ui.screens.home.HomeViewModel;

import progress.ProgressBinding;

public final class HomeBinding extends RecyclerLayoutBinding {

    /**
     * Ids map to slots 1 and 2, and slot 0 is the root, which is why mapBindings is asked for 3
     * slots.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.loading, 1);
        viewIds.put(R.id.content, 2);
    }

    public long pendingFlags = -1;

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // When no loading view was found, its slot is null and the loading field gets null instead
        // of a ProgressBinding.
        super(bindingComponent, root, (RecyclerView) views[2],
                views[1] != null ? ProgressBinding.bind((View) views[1]) : null);
        ((RelativeLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Only clears the flags set by the constructor or invalidateAll; no view is written.
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean bindingChanged = true;

        // Id 1 returns true, and a value of the wrong type throws ClassCastException. Any other id
        // returns false.
        if (1 == variableId) {
            // the layout binds nothing from the view model; only its type is checked
            final HomeViewModel viewModelCast = (HomeViewModel) variable;
        } else {
            bindingChanged = false;
        }
        return bindingChanged;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 2;
        }
        requestRebind();
    }
}
