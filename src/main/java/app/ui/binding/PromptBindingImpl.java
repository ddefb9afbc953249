/*
 * Binds a twenty-slot layout that has no data expressions. viewIndexes guides
 * ViewDataBinding.mapBindings, and the private constructor passes eleven views plus a binding for
 * an included layout to PromptBindingBase. A single dirty bit, 1, is set at construction and by
 * invalidateAll, and executeBindings clears it without writing any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privolor.wavesome.ai.image.generator.R;

public final class PromptBindingImpl extends PromptBindingBase {

    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    public PromptBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Twenty slots: viewIndexes fills slots 2 to 19, while slot 0 (the root LinearLayout) and
        // slot 1 (contentLayout) come from the layout's binding tags.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, null, viewIndexes));
    }

    // Receives the views resolved from the layout, indexed as in viewIndexes.
    private PromptBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Trace: R.id.aiChargesTv is slot 17 and becomes titleTv, and R.id.clearTextIv is slot 6
        // and becomes iconIv. The included view in slot 2 is wrapped by
        // GeneratorOptionsBinding.bind only when it is found; otherwise options is null.
        super(bindingComponent, view,
                (TextView) bindings[17],
                (ImageView) bindings[6],
                (View) bindings[18],
                (ConstraintLayout) bindings[14],
                (View) bindings[19],
                (View) bindings[10],
                bindings[2] != null ? GeneratorOptionsBinding.bind((View) bindings[2]) : null,
                (TextView) bindings[9],
                (View) bindings[7],
                (ConstraintLayout) bindings[1],
                (EditText) bindings[5],
                (RecyclerView) bindings[13]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        // Clears the binding tags on the two tag-located views after mapBindings has read them.
        contentLayout.setTag((Object) null);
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
        sparseIntArray.put(R.id.options, 2);
        sparseIntArray.put(R.id.slide, 3);
        sparseIntArray.put(R.id.searchDescriptionTv, 4);
        sparseIntArray.put(R.id.searchEt, 5);
        sparseIntArray.put(R.id.clearTextIv, 6);
        sparseIntArray.put(R.id.promptBorderView, 7);
        sparseIntArray.put(R.id.minimumCharsWarningTv, 8);
        sparseIntArray.put(R.id.profanityWarningTv, 9);
        sparseIntArray.put(R.id.hint1HighlightContainer, 10);
        sparseIntArray.put(R.id.styleTv, 11);
        sparseIntArray.put(R.id.optionalTv, 12);
        sparseIntArray.put(R.id.stylesRv, 13);
        sparseIntArray.put(R.id.generateImageBtnContainer, 14);
        sparseIntArray.put(R.id.plusIcon, 15);
        sparseIntArray.put(R.id.generateBtnTv, 16);
        sparseIntArray.put(R.id.aiChargesTv, 17);
        sparseIntArray.put(R.id.generateButtonBorderView, 18);
        sparseIntArray.put(R.id.hint1BottomCover, 19);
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
            // Only resets the flag; after this, hasPendingBindings returns false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Same bit as at construction, so invalidation schedules one pass that only clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
