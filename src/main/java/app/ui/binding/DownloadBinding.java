/*
 * Binds the download screen layout. The public constructor has mapBindings place seventeen views
 * by id into an eighteen-slot array, with slot 0 holding the root LinearLayout, then passes
 * thirteen of them to DownloadLayoutBinding and schedules a first pass. No view takes a value from
 * a variable, so executeBindings only clears pendingFlags. setVariable checks that the
 * DownloadViewModel has the right type but does not keep it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privolor.wavesome.ai.image.generator.R;
import com.privolor.wavesomeai.ui.screens.download.DownloadViewModel;


public final class DownloadBinding extends DownloadLayoutBinding {

    /**
     * Maps each layout id to its array slot. mapBindings stores each view it finds at that slot,
     * and the private constructor then reads the slots by index.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.slide, 1);
        viewIds.put(R.id.imageContainer, 2);
        viewIds.put(R.id.imageIv, 3);
        viewIds.put(R.id.imageSizeTv, 4);
        viewIds.put(R.id.sizesContainer, 5);
        viewIds.put(R.id.smallSizeLayout, 6);
        viewIds.put(R.id.smallSizeTv, 7);
        viewIds.put(R.id.mediumSizeLayout, 8);
        viewIds.put(R.id.mediumSizeTv, 9);
        viewIds.put(R.id.largeSizeLayout, 10);
        viewIds.put(R.id.largeSizeTv, 11);
        viewIds.put(R.id.downloadContainer, 12);
        viewIds.put(R.id.downloadIv, 13);
        viewIds.put(R.id.downloadCompleteIv, 14);
        viewIds.put(R.id.downloadTv, 15);
        viewIds.put(R.id.progressBar, 16);
        viewIds.put(R.id.loadingView, 17);
    }

    /**
     * Any non-zero value means a pass is pending. It starts at -1, with every bit set, until the
     * constructor narrows it to 2; no method here tests single bits.
     */
    public long pendingFlags = -1;

    public DownloadBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIds));
    }

    private DownloadBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Fields get their views by slot, not by matching names. iconView is downloadCompleteIv,
        // containerLayout is downloadContainer, playIconView is downloadIv, titleView is
        // downloadTv, featureIconView is imageIv and dividerView is loadingView. The large, medium
        // and small size layouts with their texts go to featureLayout, sizesLayout and
        // downloadLayout with their text fields.
        super(bindingComponent, root, (AppCompatImageView) views[14], (ConstraintLayout) views[12],
                (AppCompatImageView) views[13], (TextView) views[15], (AppCompatImageView) views[3],
                (LinearLayout) views[10], (TextView) views[11], (View) views[17], (LinearLayout) views[8],
                (TextView) views[9], (ProgressBar) views[16], (LinearLayout) views[6], (TextView) views[7]);
        // views mapped by id but not held by this binding; the casts still check their types
        CardView imageContainer = (CardView) views[2];
        TextView imageSizeView = (TextView) views[4];
        ConstraintLayout sizesContainer = (ConstraintLayout) views[5];
        AppCompatImageView slide = (AppCompatImageView) views[1];
        ((LinearLayout) views[0]).setTag(null);
        // Tagging the root with this binding lets the binding be looked up again from its view.
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing bound from variables, a pass only clears the flags, so
            // hasPendingBindings reports false until invalidateAll sets them again.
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

        // Only variable id 1 returns true, and a value of another type throws ClassCastException.
        // Every other id returns false.
        if (1 == variableId) {
            // the layout binds nothing from the view model; only its type is checked
            final DownloadViewModel viewModelCast = (DownloadViewModel) variable;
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
