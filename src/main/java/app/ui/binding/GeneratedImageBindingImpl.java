/*
 * Binds a layout that has no data expressions. The static viewIndexes table tells
 * ViewDataBinding.mapBindings which array slot each view id fills, and the private constructor
 * hands those slots to the EditorLayoutBinding constructor. The binding then tracks a single dirty
 * bit, set at construction and by invalidateAll. executeBindings clears that bit without touching
 * any view, so hasPendingBindings is true only between a rebind request and the next pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privolor.wavesome.ai.image.generator.R;
import com.privolor.wavesomeai.ui.screens.imagegenerator.ImageGeneratorViewModel;

public final class GeneratedImageBindingImpl extends EditorLayoutBinding {

    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    public GeneratedImageBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The array has 24 slots, one more than the highest index, 23, in viewIndexes. Slot 0 is
        // not in the table and is filled from the layout's binding tag, and a view that is not
        // found leaves its slot null.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24, null, viewIndexes));
    }

    // Receives the views resolved from the layout, indexed as in viewIndexes.
    private GeneratedImageBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts each slot to the type the base constructor expects. For example, R.id.searchEt
        // maps to 18, so bindings[18] arrives as the EditText argument.
        super(bindingComponent, view, (TextView) bindings[23], (AppCompatImageView) bindings[2], (ImageView) bindings[17], (TextView) bindings[22], (ConstraintLayout) bindings[6], (TextView) bindings[10], (LinearLayout) bindings[4], (TextView) bindings[5], (CardView) bindings[14], (ConstraintLayout) bindings[11], (ImageView) bindings[15], (TextView) bindings[19], (TextView) bindings[8], (ConstraintLayout) bindings[20], (ConstraintLayout) bindings[0], (EditText) bindings[18], (ImageView) bindings[16], (TextView) bindings[3], (VideoView) bindings[7]);
        this.dirtyFlags = -1L;
        // Clears the binding tag that mapBindings used to locate this view.
        actionLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(view) return this binding for the root view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 is the only dirty bit. Setting it under the lock and then requesting a rebind
            // schedules one executeBindings pass.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        // Maps view ids to their slot in the bindings array.
        sparseIntArray.put(R.id.toolbar, 1);
        sparseIntArray.put(R.id.close, 2);
        sparseIntArray.put(R.id.toolbarTitleTv, 3);
        sparseIntArray.put(R.id.premiumBanner, 4);
        sparseIntArray.put(R.id.premiumBannerText, 5);
        sparseIntArray.put(R.id.loadingContainer, 6);
        sparseIntArray.put(R.id.videoView, 7);
        sparseIntArray.put(R.id.progressPercentTv, 8);
        sparseIntArray.put(R.id.progressContainer, 9);
        sparseIntArray.put(R.id.messageTv, 10);
        sparseIntArray.put(R.id.previewContainer, 11);
        sparseIntArray.put(R.id.container, 12);
        sparseIntArray.put(R.id.previewContainer2, 13);
        sparseIntArray.put(R.id.previewCardView, 14);
        sparseIntArray.put(R.id.previewIv, 15);
        sparseIntArray.put(R.id.shareIv, 16);
        sparseIntArray.put(R.id.downloadIv, 17);
        sparseIntArray.put(R.id.searchEt, 18);
        sparseIntArray.put(R.id.profanityWarningTv, 19);
        sparseIntArray.put(R.id.regenerateBtn, 20);
        sparseIntArray.put(R.id.ic_recreate, 21);
        sparseIntArray.put(R.id.generateBtnTv, 22);
        sparseIntArray.put(R.id.aiChargesTv, 23);
    }
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        // Only variable id 1 is accepted; any other id returns false so the caller knows the
        // variable is not handled here.
        if (1 != i) {
            return false;
        }
        ImageGeneratorViewModel imageGeneratorViewModel = (ImageGeneratorViewModel) baseViewModel;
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
            // Nothing is written to views, so a pass only resets the flags, and hasPendingBindings
            // then returns false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Restores the same bit the constructor sets, so a full invalidation leads to one more
            // pass that only clears it.
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
