/*
 * Generated binding for a layout with an image, a title and no variables. It maps both views, tags
 * the root with itself, and keeps a single dirty flag. executeBindings simply clears that flag,
 * since there is nothing to bind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;


import com.privolor.wavesome.ai.image.generator.R;

public final class ImageTitleBindingImpl extends ImageTitleBinding {

    /**
     * Title goes to slot 1 and image to slot 2. Slot 0 is the root ConstraintLayout, so
     * mapBindings gets 3 slots.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.title, 1);
        viewIds.put(com.privolor.wavesome.ai.image.generator.R.id.image, 2);
    }

    public long dirtyFlags;

    public ImageTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private ImageTitleBindingImpl(DataBindingComponent bindingComponent, View _root, Object[] _children) {
        super(bindingComponent, _root, (AppCompatImageView) _children[2], (AppCompatTextView) _children[1]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) _children[0]).setTag(null);
        _root.setTag(com.privolor.wavesome.ai.image.generator.R.id.dataBinding, this);
        synchronized (this) {
            // Replaces the -1 above with bit 1, so hasPendingBindings reports true until the first
            // pass.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void invalidateAll() {
        // Raises the same bit as construction and schedules another empty pass.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
