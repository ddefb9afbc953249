/*
 * Holds binding state for a splash screen with two video views: an id table and a dirty-flag word.
 * Variable id 1 is accepted and cast to SplashViewModel, but nothing is stored. executeBindings
 * only clears the flags that invalidateAll sets to 2.
 */
package com.privolor.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.VideoView;

import com.privolor.template.ui.base.BaseViewModel;
import com.privolor.template.ui.features.splash.SplashViewModel;
import com.privolor.wavesome.ai.image.generator.R;

public class FragmentSplashBindingImpl extends FragmentSplashBinding  {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long dirtyFlags;

    static {
        // The two video views take indexes 1 and 2 and are passed to the superclass in that order.
        sViewsWithIds.put(R.id.videoView, 1);
        sViewsWithIds.put(R.id.videoView2, 2);
    }

    public FragmentSplashBindingImpl(Object bindingComponent, View root,
                                     android.widget.VideoView videoView,
                                     android.widget.VideoView videoView2
    ) {
        super(bindingComponent, root, videoView, videoView2
        );
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        // Returns false for every local field id and value.
        return false;
    }

    @Override
    public final boolean t(int variableId,
                           BaseViewModel variable) {
        boolean variableSet = true;
        // Only id 1 is accepted. The cast throws for a non-null value of another type, and its
        // result is not kept and sets no flag.
        if (1 == variableId) {
            SplashViewModel viewModel = (SplashViewModel) variable;
        }
        else {
            // Other ids return false so the caller knows the variable was not taken.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Resets the flags under the same lock used by hasPendingBindings and invalidateAll.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any non-zero value makes hasPendingBindings true until executeBindings resets it to
            // 0.
            dirtyFlags = 2;
        }
        requestRebind();
    }

}
