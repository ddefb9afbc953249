/*
 * Generated binding that resolves the carousel layout's views into a fixed-size array, passes them
 * to the base constructor, and binds one click handler. A dirty-flag bitmask records pending work.
 * setVariable raises bit 1 for a new view model, while construction and invalidateAll raise bit 2.
 * executeBindings acts only on bit 2, by attaching the listener to backButton.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.IndexClickListener;

import com.privolor.wavesome.ai.image.generator.R;
import com.privolor.wavesomeai.BR;
import com.privolor.wavesomeai.ui.screens.detail.DetailCarouselViewModel;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import progress.ProgressBinding;

public final class DetailCarouselBindingImpl extends DetailCarouselBinding implements IndexClickListener.IndexCallback {

    /**
     * Maps layout ids to slots in the array that mapBindings fills. Slot 0 (root) and slot 1
     * (backButton) are not listed here.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.loading, 2);
        viewIds.put(R.id.toolbar, 3);
        viewIds.put(R.id.carousel, 4);
        viewIds.put(R.id.options, 5);
        viewIds.put(R.id.prompt, 6);
        viewIds.put(R.id.profanityWarningTv, 7);
        viewIds.put(R.id.retouch_title, 8);
        viewIds.put(R.id.enhanceSelectorContainer, 9);
        viewIds.put(R.id.enhanceIcon, 10);
        viewIds.put(R.id.retouch_checkbox, 11);
        viewIds.put(R.id.aspect_ratio_title, 12);
        viewIds.put(R.id.aspect_ratio_list, 13);
        viewIds.put(R.id.ad_background_view, 14);
        viewIds.put(R.id.ad_container, 15);
        viewIds.put(R.id.cta, 16);
        viewIds.put(R.id.ic_recreate, 17);
        viewIds.put(R.id.titleContainer, 18);
        viewIds.put(R.id.cta_title, 19);
    }

    public long dirtyFlags;
    public final IndexClickListener clickListener;

    public DetailCarouselBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 20 slots cover indexes 0 through 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIds));
    }

    private DetailCarouselBindingImpl(DataBindingComponent bindingComponent, View _root, Object[] _children) {
        // Slot 2 may be empty, in which case loading is null rather than a bound progress layout.
        super(bindingComponent, _root, (View) _children[14], (FrameLayout) _children[15], (RecyclerView) _children[13], (AppCompatImageView) _children[1], (DiscreteScrollView) _children[4], (ConstraintLayout) _children[16], (TextView) _children[19], (ImageView) _children[10], (LinearLayoutCompat) _children[9], (AppCompatImageView) _children[17], _children[2] != null ? ProgressBinding.bind((View) _children[2]) : null, (TextView) _children[7], (EditText) _children[6], (AppCompatCheckBox) _children[11], (ConstraintLayout) _children[0]);
        // Views without a field of their own are still type-checked
        TextView aspectRatioTitle = (TextView) _children[12];
        ConstraintLayout options = (ConstraintLayout) _children[5];
        TextView retouchTitle = (TextView) _children[8];
        LinearLayout titleContainer = (LinearLayout) _children[18];
        ConstraintLayout toolbar = (ConstraintLayout) _children[3];
        this.dirtyFlags = -1;
        this.backButton.setTag(null);
        this.root.setTag(null);
        // Lets this binding be looked up later from its root view.
        _root.setTag(R.id.dataBinding, this);
        // Source id 1 is passed back to onClick, which does not use it.
        this.clickListener = new IndexClickListener(this, 1);
        synchronized (this) {
            // Overrides the -1 above so that only bit 2 is pending, which makes the first
            // executeBindings attach the click listener.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        DetailCarouselViewModel viewModel = this.viewModel;
        // No-op until a view model has been set.
        if (viewModel != null) {
            viewModel.getImageClicked().setValue(true);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshotting and clearing under the lock means flags raised during this pass wait
            // for the next one. For example, flags 3 read here attach the listener, while flags 1
            // alone change nothing.
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 2) != 0) {
            this.backButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is the only accepted variable; any other id leaves state untouched and returns
        // false.
        if (1 == variableId) {
            this.viewModel = (DetailCarouselViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(BR.vm);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped and only the full rebind
            // remains.
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
