/*
 * Binds a layout holding a VideoView. mapBindings fills a two-slot array with the root
 * ConstraintLayout and the video view, and only the video view is kept, in VideoBindingBase. There
 * are no variables or observed fields, so a rebind only clears mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.privolor.wavesome.ai.image.generator.R;
import com.privolor.wavesomeai.ui.screens.splash.SplashViewModel;

public final class SplashBinding extends VideoBindingBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The video view goes to slot 1, and slot 0 is the root.
        sViewsWithIds.put(R.id.videoView, 1);
    }

    public SplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private SplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (VideoView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this under R.id.dataBinding lets lookups on the root view find this binding.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Replaces the all-ones initializer with one pending bit, so hasPendingBindings is
                // true until the first executeBindings.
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
            // A wrong class throws ClassCastException. A SplashViewModel or null is discarded and
            // true returned.
            SplashViewModel viewModel = (SplashViewModel) variable;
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
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
