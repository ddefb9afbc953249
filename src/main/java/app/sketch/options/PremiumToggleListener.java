/*
 * Reacts to a compound button on the sketch options sheet. Turning it on without access, as
 * reported by AccountPreferences, unchecks it and navigates to the premium screen. Otherwise the
 * enhance selector container and icon are styled blue when checked and gray when unchecked.
 */
package app.sketch.options;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.navigation.fragment.NavHostFragment;

import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;

import com.privolor.wavesome.ai.image.generator.R;
import com.privolor.wavesomeai.ui.screens.createimage.sketchoptions.SketchOptionsFragment;
import com.privolor.wavesomeai.ui.screens.createimage.sketchoptions.ToggleUnlockListener;

import kotlin.Pair;

import preferences.AccountPreferences;

public final class PremiumToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final SketchOptionsFragment fragment;

    public PremiumToggleListener(SketchOptionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean buttonView2) {
        SketchOptionsFragment fragment = this.fragment;
        if (buttonView2) {
            if (!AccountPreferences.isAlwaysEnabled()) {
                // Without access the switch is reset and the premium screen is opened.
                compoundButton.setChecked(false);
                Pair[] pairArr = new Pair[2];
                pairArr[0] = new Pair("source", "PromptRetouch");
                ToggleUnlockListener o = new ToggleUnlockListener(compoundButton);
                pairArr[1] = new Pair("listener", o);
                // bundleOf packs both pairs into the navigation arguments: the source tag as a
                // string and the listener object that wraps this button.
                Bundle bundle1 = BundleKt.bundleOf(pairArr);
                NavHostFragment.Companion.findNavController(fragment).navigate(R.id.action_open_getPremiumFragment, bundle1, null);
                View view = fragment.getBinding().options.enhanceSelectorContainer;
                Context contextRequireContext = fragment.requireContext();
                // The container goes back to gray because the switch was just unchecked; the icon
                // tint is left unchanged on this path.
                view.setBackground(ContextCompat.getDrawable(contextRequireContext, R.drawable.background_aspect_ratio_gray));
                return;
            }
        }
        // Reached when access is allowed or the switch was turned off. After the early return
        // above, a true value here always means access is allowed.
        if (buttonView2) {
            View view2 = fragment.getBinding().options.enhanceSelectorContainer;
            Context contextRequireContext2 = fragment.requireContext();
            view2.setBackground(ContextCompat.getDrawable(contextRequireContext2, R.drawable.background_aspect_ratio_blue));
            fragment.getBinding().options.enhanceIcon.setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.dark_blue), PorterDuff.Mode.SRC_IN);
        } else {
            View view3 = fragment.getBinding().options.enhanceSelectorContainer;
            Context contextRequireContext3 = fragment.requireContext();
            view3.setBackground(ContextCompat.getDrawable(contextRequireContext3, R.drawable.background_aspect_ratio_gray));
            fragment.getBinding().options.enhanceIcon.setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.light_gray_v5), PorterDuff.Mode.SRC_IN);
        }
    }
}
