/*
 * Backs the welcome onboarding screen with a binding that draws no values from its view model, so
 * executeBindings only clears the dirty flags. invalidateAll sets them to 2 and requests a rebind,
 * and hasPendingBindings reports whether that pass is still due.
 */
package com.privolor.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.privolor.template.ui.base.BaseViewModel;
import com.privolor.template.ui.features.onboarding.welcome.WelcomeViewModel;
import com.privolor.wavesome.ai.image.generator.R;

public class FragmentWelcomeBindingImpl extends FragmentWelcomeBinding {
    /**
     * Pairs four view ids with slots 1 to 4; the class itself does not read the table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.videoView, 1);
        sViewsWithIds.put(R.id.emojiIv, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.cta, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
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
        // No observed fields exist, so every change notice is declined.
        return false;
    }

    @Override
    public final boolean t(int variableId, BaseViewModel model) {
        boolean handled = true;
        // Variable id 1 is accepted and its model is cast to WelcomeViewModel, which throws for
        // another type, but the model is not kept; other ids return false.
        if (1 == variableId) {
            WelcomeViewModel welcomeViewModel = (WelcomeViewModel) model;
        } else {
            handled = false;
        }
        return handled;
    }

    public FragmentWelcomeBindingImpl(Object bindingComponent, View root, TextView cta, ImageView emojiIv,
            TextView title, VideoView videoView) {
        super(bindingComponent, root, cta, emojiIv, title, videoView);
    }
}
