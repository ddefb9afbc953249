/*
 * Binds a consent-and-policy layout. The public constructor walks the inflated tree once into a
 * seven-slot array, and the private one hands five text views to GdprBindingBase and tags the root
 * with this binding. The binding keeps no variables and observes nothing, so executeBindings only
 * clears the dirty flag that the constructor and invalidateAll set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.privolor.wavesome.ai.image.generator.R;
import com.privolor.wavesomeai.ui.policy.GdprAndPolicyViewModel;

public final class GdprAndPolicyBinding extends GdprBindingBase {

    /**
     * Maps layout ids to slots in the array that mapBindings fills, with slot 0 always the root.
     * Example: R.id.by_clicking goes to slot 6, which the constructor passes on as byClicking.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(com.privolor.wavesome.ai.image.generator.R.id.all_text, 3);
        sViewsWithIds.put(com.privolor.wavesome.ai.image.generator.R.id.positive_button, 4);
        sViewsWithIds.put(com.privolor.wavesome.ai.image.generator.R.id.negative_button, 5);
        sViewsWithIds.put(com.privolor.wavesome.ai.image.generator.R.id.by_clicking, 6);
    }

    public GdprAndPolicyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private GdprAndPolicyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match GdprBindingBase's parameter order (allText, byClicking,
        // negativeButton, positiveButton, title). A view of another class at one of these ids
        // makes its cast throw during construction.
        super(bindingComponent, root
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // only type-checked; the icon view is not kept
        AppCompatImageView icon = (AppCompatImageView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing this under R.id.dataBinding lets lookups on the root view find this binding.
        root.setTag(com.privolor.wavesome.ai.image.generator.R.id.dataBinding, this);
        synchronized(this) {
                // Replaces the all-ones field initializer, which runs before this body, so exactly
                // one pending bit is left for requestRebind to clear.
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
        // 1 is the id of the viewModel variable; it is only type-checked here
        if (1 == variableId) {
            // A value of the wrong class throws ClassCastException. Otherwise the model is
            // dropped, yet true is still returned.
            GdprAndPolicyViewModel viewModel = (GdprAndPolicyViewModel) variable;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
