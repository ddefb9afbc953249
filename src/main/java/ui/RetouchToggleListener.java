/*
 * Reacts to the retouch checkbox on the prompt screen. Checking it without the always-enabled
 * account flag unchecks it again, opens the premium screen with a source label and an unlock
 * listener that holds the button, and keeps the selector gray. Otherwise a checked box turns the
 * selector blue with a dark blue icon, and an unchecked box turns both gray.
 */
package ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.navigation.fragment.NavHostFragment;

import app.ui.binding.PromptBaseBinding;

import com.privolor.wavesome.ai.image.generator.R;
import com.privolor.wavesomeai.ui.screens.createimage.text.PromptFragment;
import com.privolor.wavesomeai.ui.screens.createimage.text.CheckUnlockListener;

import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;

import kotlin.Pair;

import preferences.AccountPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class RetouchToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final PromptFragment fragment;

    public RetouchToggleListener(PromptFragment promptFragment) {
        this.fragment = promptFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PromptFragment promptFragment = this.fragment;
        int promptFlag = PromptFragment.defaultFlag;
        Intrinsics.checkNotNullParameter(promptFragment, "this$0");
        if (isChecked) {
            AccountPreferences.INSTANCE.getClass();
            if (!AccountPreferences.isAlwaysEnabled()) {
                // The box is turned back off before navigating, so the option is not left selected
                // while the premium screen opens; this path resets only the selector background,
                // not the icon tint.
                compoundButton.setChecked(false);
                Pair[] pairs = new Pair[2];
                pairs[0] = new Pair("source", "PromptRetouch");
                // The unlock listener is handed the button itself rather than the fragment.
                pairs[1] = new Pair("listener", new CheckUnlockListener(compoundButton));
                Bundle bundle = BundleKt.bundleOf(pairs);
                NavHostFragment.findNavController(promptFragment).navigate(R.id.action_open_getPremiumFragment, bundle, null);
                View view = ((PromptBaseBinding) promptFragment.getBinding()).includedOptions.enhanceSelectorContainer;
                Context context = promptFragment.requireContext();
                    view.setBackground(ContextCompat.getDrawable(context, R.drawable.background_aspect_ratio_gray));
                return;
            }
        }
        // Reached when the flag is set or the box was unchecked; a checked box here means the
        // feature is available.
        if (isChecked) {
            View view2 = ((PromptBaseBinding) promptFragment.getBinding()).includedOptions.enhanceSelectorContainer;
            Context context2 = promptFragment.requireContext();
            view2.setBackground(ContextCompat.getDrawable(context2, R.drawable.background_aspect_ratio_blue));
            ((PromptBaseBinding) promptFragment.getBinding()).includedOptions.enhanceIcon.setColorFilter(ContextCompat.getColor(promptFragment.requireContext(), R.color.dark_blue), PorterDuff.Mode.SRC_IN);
            return;
        }
        // Unchecked: the selector returns to gray and the icon to the light gray tint.
        View view3 = ((PromptBaseBinding) promptFragment.getBinding()).includedOptions.enhanceSelectorContainer;
        Context context3 = promptFragment.requireContext();
        view3.setBackground(ContextCompat.getDrawable(context3, R.drawable.background_aspect_ratio_gray));
        ((PromptBaseBinding) promptFragment.getBinding()).includedOptions.enhanceIcon.setColorFilter(ContextCompat.getColor(promptFragment.requireContext(), R.color.light_gray_v5), PorterDuff.Mode.SRC_IN);
    }
}
