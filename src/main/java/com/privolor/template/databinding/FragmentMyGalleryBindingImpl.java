/*
 * Holds references to the user's gallery screen: a swipe-to-refresh container around a recycler
 * view, plus a loading overlay. There are no variables. The constructor finds the views, tags the
 * root and requests one pass, which only clears the dirty flag.
 */
package com.privolor.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privolor.template.ui.base.BaseViewModel;
import com.privolor.wavesome.ai.image.generator.R;

public class FragmentMyGalleryBindingImpl extends FragmentMyGalleryBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.swipe_refresh, 1);
        viewIds.put(R.id.my_gallery_rv, 2);
        viewIds.put(R.id.loading, 3);
    }

    public FragmentMyGalleryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                null,
                viewIds));
    }

    private FragmentMyGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is loading, list, refresh container, which is the reverse of slots
        // 3, 2, 1.
        super(bindingComponent, root, (LinearLayout) bindings[3], (RecyclerView) bindings[2],
                (SwipeRefreshLayout) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Accepts any variable id and returns true; the views never read a variable.
     */
    @Override
    public final boolean t(int variableId, BaseViewModel variable) {
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns false because no observable field is watched, so nothing here asks for a rebind.
     */
    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
