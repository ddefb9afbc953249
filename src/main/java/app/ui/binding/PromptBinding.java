/*
 * Binds the prompt screen: the constructor locates 29 views, hands eighteen views and one included
 * binding up to PromptBaseBinding, and queues one pass. executeBindings only clears mDirtyFlags,
 * since nothing in the layout is bound to data. setVariable accepts id 1 as a PromptViewModel but
 * keeps nothing and marks nothing dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privolor.wavesome.ai.image.generator.R;
import com.privolor.wavesomeai.ui.screens.createimage.text.PromptViewModel;

public final class PromptBinding extends PromptBaseBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids fill slots 1 to 28; slots 2, 6, 7, 10, 11, 14, 17, 18, 23 and 24 are located
        // but passed to no field.
        sViewsWithIds.put(R.id.options, 1);
        sViewsWithIds.put(R.id.searchDescriptionTv, 2);
        sViewsWithIds.put(R.id.searchEt, 3);
        sViewsWithIds.put(R.id.topWhiteGradient, 4);
        sViewsWithIds.put(R.id.bottomWhiteGradient, 5);
        sViewsWithIds.put(R.id.randomizeDescriptionTv, 6);
        sViewsWithIds.put(R.id.rightArrowIv, 7);
        sViewsWithIds.put(R.id.clearTextIv, 8);
        sViewsWithIds.put(R.id.randomizeContainer, 9);
        sViewsWithIds.put(R.id.randomizeIcon, 10);
        sViewsWithIds.put(R.id.randomizeTv, 11);
        sViewsWithIds.put(R.id.hint1HighlightContainer, 12);
        sViewsWithIds.put(R.id.promptBorderView, 13);
        sViewsWithIds.put(R.id.minimumCharsWarningTv, 14);
        sViewsWithIds.put(R.id.profanityWarningTv, 15);
        sViewsWithIds.put(R.id.searchTextTagsRv, 16);
        sViewsWithIds.put(R.id.styleTv, 17);
        sViewsWithIds.put(R.id.optionalTv, 18);
        sViewsWithIds.put(R.id.stylesRv, 19);
        sViewsWithIds.put(R.id.hint2HighlightContainer, 20);
        sViewsWithIds.put(R.id.hint2TopCover, 21);
        sViewsWithIds.put(R.id.generateImageBtnContainer, 22);
        sViewsWithIds.put(R.id.plusIcon, 23);
        sViewsWithIds.put(R.id.generateBtnTv, 24);
        sViewsWithIds.put(R.id.aiChargesTv, 25);
        sViewsWithIds.put(R.id.generateButtonBorderView, 26);
        sViewsWithIds.put(R.id.hint1BottomCover, 27);
        sViewsWithIds.put(R.id.hint2BottomCover, 28);
    }

    public long mDirtyFlags = -1L;

    public PromptBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }

    private PromptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fields are filled by slot, not by matching names. For example, optionsTv gets slot 25
        // (aiChargesTv), topGradient gets slot 26 (generateButtonBorderView), promptBorder gets
        // slot 4 (topWhiteGradient) and generateBtnTv gets slot 15 (profanityWarningTv). Slot 0,
        // the tagged root, becomes generateContainer. includedOptions is bound from slot 1 only
        // when that view was found, and is null otherwise.
        super(bindingComponent, root, (TextView) bindings[25], (View) bindings[5], (ImageView) bindings[8], (View) bindings[26], (ConstraintLayout) bindings[22], (View) bindings[27], (View) bindings[12], (View) bindings[28], (View) bindings[20], (View) bindings[21], bindings[1] != null ? GeneratorOptionsBinding.bind((View) bindings[1]) : null, (TextView) bindings[15], (View) bindings[13], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[0], (EditText) bindings[3], (RecyclerView) bindings[16], (RecyclerView) bindings[19], (View) bindings[4]);
        // Only slot 0 carried a binding tag, so it is the one tag to clear.
        this.generateContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // There are no bindings to run; clearing the flags makes hasPendingBindings return false
        // after the first pass.
        synchronized (this) {
            mDirtyFlags = 0;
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
        // A value of another type throws ClassCastException at the cast; null passes the cast and
        // is reported as set.
        if (1 == variableId) {
            // the layout binds nothing from the view model; only its type is checked
            PromptViewModel viewModel = (PromptViewModel) variable;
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
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
