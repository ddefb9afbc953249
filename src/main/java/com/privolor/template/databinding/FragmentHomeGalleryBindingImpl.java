/*
 * Binds the home gallery screen: a recycler view, a loading overlay and an included in-progress
 * banner with its own binding. This binding acts as the banner's parent. It invalidates, runs,
 * checks and gives a lifecycle owner to the banner along with itself, and it marks itself dirty
 * when the banner as a whole changes. Its own dirtyFlags only record those events, since nothing
 * in this layout is bound directly.
 */
package com.privolor.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.privolor.template.ui.base.BaseViewModel;
import com.privolor.wavesome.ai.image.generator.R;

public class FragmentHomeGalleryBindingImpl extends FragmentHomeGalleryBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        // One entry per layout that holds includes. Entry 0 is the root layout, whose single
        // include named banner_task_in_progress goes to slot 1 with the given layout resource.
        String[] includedNames = new String[1];
        int[] includedIndexes = new int[1];
        int[] includedLayoutIds = new int[1];
        includedNames[0] = "banner_task_in_progress";
        includedIndexes[0] = 1;
        includedLayoutIds[0] = R.layout.banner_task_in_progress;
        includedLayouts = new ViewDataBinding.IncludedLayouts();
        includedLayouts.layouts[0] = includedNames;
        includedLayouts.indexes[0] = includedIndexes;
        includedLayouts.layoutIds[0] = includedLayoutIds;
        viewIds = new SparseIntArray();
        // Starts at 2 because slot 1 holds the included banner.
        viewIds.put(R.id.home_recycler_view, 2);
        viewIds.put(R.id.loading, 3);
    }

    public FragmentHomeGalleryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    private FragmentHomeGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (BannerTaskInProgressBinding) bindings[1], (RecyclerView) bindings[2],
                (LinearLayout) bindings[3]);
        ViewDataBinding includedBinding = this.bannerTaskInProgress;
        if (includedBinding != null) {
            // Links the banner to this binding so that its rebind requests are routed through this
            // one.
            includedBinding.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Run the included layout's bindings now, or reschedule them if they are already running.
        ViewDataBinding includedBinding = bannerTaskInProgress;
        if (includedBinding.mIsExecutingPendingBindings) {
            includedBinding.requestRebind();
        } else if (includedBinding.hasPendingBindings()) {
            // The flag is raised around the call the same way a normal pass raises it. A rebind
            // the banner asks for during its own pass is therefore rescheduled rather than run
            // inside it.
            includedBinding.mIsExecutingPendingBindings = true;
            includedBinding.executeBindings();
            includedBinding.mIsExecutingPendingBindings = false;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return bannerTaskInProgress.hasPendingBindings();
    }

    @Override
    public final boolean t(int variableId, BaseViewModel variable) {
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // Forwarded so that a full invalidation also reruns the banner's bindings.
        bannerTaskInProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                // Observed field slot 0 is the banner binding. A true result tells the caller that
                // the change dirtied this binding.
                return onChangeBannerTaskInProgress((BannerTaskInProgressBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBannerTaskInProgress(BannerTaskInProgressBinding bannerTaskInProgress, int fieldId) {
        // Field id 0 stands for a change of the whole included binding.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the banner's observers follow the same lifecycle owner as this
        // binding.
        bannerTaskInProgress.setLifecycleOwner(lifecycleOwner);
    }
}
