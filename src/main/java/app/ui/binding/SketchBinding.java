/*
 * Binds the sketch-editor layout. mapBindings collects eighteen slots from the root; twelve of
 * them go to SketchBindingBase and five more are only cast. The binding holds no variables and
 * observes nothing, so executeBindings only clears mDirtyFlags. Its work is to find the canvas,
 * tool icons, seek bar, template list and continue text once and to tag the root with itself.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privolor.wavesome.ai.image.generator.R;
import com.privolor.wavesomeai.ui.screens.createimage.sketch.SketchViewModel;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public final class SketchBinding extends SketchBindingBase {

    /**
     * Ids map to slots 1 to 17, and slot 0 is the root ConstraintLayout. Example:
     * R.id.photoEditorView goes to slot 4 and is passed on as photoEditorView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sketchDescriptionTv, 1);
        sViewsWithIds.put(R.id.hint1HighlightContainer, 2);
        sViewsWithIds.put(R.id.editorCardView, 3);
        sViewsWithIds.put(R.id.photoEditorView, 4);
        sViewsWithIds.put(R.id.promptBorderView, 5);
        sViewsWithIds.put(R.id.clearCanvasIv, 6);
        sViewsWithIds.put(R.id.brushSizePreview, 7);
        sViewsWithIds.put(R.id.toolsContainer, 8);
        sViewsWithIds.put(R.id.pencilIv, 9);
        sViewsWithIds.put(R.id.eraserIv, 10);
        sViewsWithIds.put(R.id.thicknessSeekBar, 11);
        sViewsWithIds.put(R.id.undoIv, 12);
        sViewsWithIds.put(R.id.redoIv, 13);
        sViewsWithIds.put(R.id.templatesTitle, 14);
        sViewsWithIds.put(R.id.templateOptionalTv, 15);
        sViewsWithIds.put(R.id.templatesRv, 16);
        sViewsWithIds.put(R.id.continueTv, 17);
    }

    public SketchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private SketchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow SketchBindingBase's parameter order, not slot order; for example, the
        // third argument, continueTv, comes from slot 17. A view of another class at any id makes
        // its cast throw during construction.
        super(bindingComponent, root
            , (ImageView) bindings[7]
            , (AppCompatImageView) bindings[6]
            , (TextView) bindings[17]
            , (ImageView) bindings[10]
            , (View) bindings[2]
            , (ImageView) bindings[9]
            , (PhotoEditorView) bindings[4]
            , (View) bindings[5]
            , (AppCompatImageView) bindings[13]
            , (RecyclerView) bindings[16]
            , (AppCompatSeekBar) bindings[11]
            , (AppCompatImageView) bindings[12]
            );
        // only type-checked; these views are not kept
        CardView editorCardView = (CardView) bindings[3];
        TextView sketchDescriptionTv = (TextView) bindings[1];
        TextView templateOptionalTv = (TextView) bindings[15];
        TextView templatesTitle = (TextView) bindings[14];
        ConstraintLayout toolsContainer = (ConstraintLayout) bindings[8];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this under R.id.dataBinding lets lookups on the root view find this binding.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Overwrites the all-ones initializer so one pending bit remains until the first
                // executeBindings.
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
            // A wrong class throws ClassCastException. Otherwise the model is discarded and true
            // returned, while ids other than 1 return false.
            SketchViewModel viewModel = (SketchViewModel) variable;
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
        // Sets the same single bit as the constructor, and executeBindings clears it without
        // touching any view.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
