package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;

import callbacks.BaseViewModel;

import com.adapty.R;

public final class ImageTitleBindingImpl extends ImageTitleBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slot 1 holds the title and slot 2 the image. Slot 0 is the root layout, so the slot
        // count is 3.
        viewIds.put(R.id.title, 1);
        viewIds.put(com.privolor.wavesome.ai.image.generator.R.id.image, 2);
    }

    public long dirtyFlags;

    public ImageTitleBindingImpl(d_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.f(root, 3, viewIds));
    }

    private ImageTitleBindingImpl(d_2 bindingComponent, View _root, Object[] _children) {
        super(bindingComponent, _root, (AppCompatImageView) _children[2], (AppCompatTextView) _children[1]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) _children[0]).setTag(null);
        _root.setTag(com.privolor.wavesome.ai.image.generator.R.id.dataBinding, this);
        synchronized (this) {
            // With one bit set, d() reports pending work until c() clears the flags.
            this.dirtyFlags = 1L;
        }
        i();
    }

    @Override
    public final void c() {
        // Nothing is bound here, so this only clears the flags.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean g(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean l(int variableId, BaseViewModel variable) {
        // Reports every variable id as set, without storing the variable.
        return true;
    }
}
