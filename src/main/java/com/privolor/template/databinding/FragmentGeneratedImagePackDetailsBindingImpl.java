/*
 * Binds the generated image pack details screen and wires its back button to the screen's view
 * model. t stores the view model in the viewModel field and sets bit 1. invalidateAll sets bit 2,
 * and only bit 2 makes executeBindings attach the click listener. A click reads the current
 * viewModel and, when one is set, calls navigateBack.k with TRUE.
 */
package com.privolor.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privolor.template.generated.callback.OnClickListener;
import com.privolor.template.ui.base.BaseViewModel;
import com.privolor.template.ui.features.generateddetails.GeneratedImagePackDetailsViewModel;
import com.privolor.wavesome.ai.image.generator.R;

public class FragmentGeneratedImagePackDetailsBindingImpl extends FragmentGeneratedImagePackDetailsBinding implements OnClickListener.Listener {

    public static final SparseIntArray viewIds;
    public final OnClickListener clickListener;
    public long dirtyFlags = -1L;

    static {
        // Slot 1 is not mapped here. The back button fills it from its own tag, which the
        // constructor clears along with the tag of the root layout at slot 0.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.titleTv, 2);
        viewIds.put(R.id.subtitleTv, 3);
        viewIds.put(R.id.imagesRv, 4);
        viewIds.put(R.id.loading, 5);
    }

    public FragmentGeneratedImagePackDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                null,
                viewIds));
    }

    private FragmentGeneratedImagePackDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (RecyclerView) bindings[4],
                (LinearLayout) bindings[5], (TextView) bindings[3], (TextView) bindings[2],
                (ConstraintLayout) bindings[0]);
        backButton.setTag(null);
        rootLayout.setTag(null);
        setRootTag(root);
        // Must be assigned before the pass that invalidateAll schedules, because that pass hands
        // it to the back button. onClick ignores the id 1 it carries.
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId) {
        BaseViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.navigateBack.k(Boolean.TRUE);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock, so bits set by t during this pass are kept for the next.
        // Example: flags of 2 after construction attach the listener, while flags of 1 after a t
        // call skip it. Skipping is enough because each click reads viewModel afresh.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 2) != 0) {
            backButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean t(int variableId, BaseViewModel variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            viewModel = (GeneratedImagePackDetailsViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            e();
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
