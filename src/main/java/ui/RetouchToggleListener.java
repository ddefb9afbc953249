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
import com.privolor.wavesomeai.ui.screens.createimage.text.PromptFragment$setupUi$4$bundle$1;

import contextcompat.ContextCompat;

import kotlin.Pair;

import preferences.AccountPreferences;

import runtime.Intrinsics;

import app.support.BundleUtils;

/**
 * Keeps the retouch switch in line with the always-enabled flag and sets the matching background
 * and icon colors.
 */
public final class RetouchToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final PromptFragment fragment;

    public RetouchToggleListener(PromptFragment promptFragment) {
        this.fragment = promptFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PromptFragment promptFragment = this.fragment;
        int promptFlag = PromptFragment.defaultFlag;
        Intrinsics.f(promptFragment, "this$0");
        if (isChecked) {
            AccountPreferences.INSTANCE.getClass();
            // Turning retouch on without the flag is undone at once: the switch goes back to off
            // and the premium screen opens, receiving the switch through the listener object.
            if (!AccountPreferences.isAlwaysEnabled()) {
                // If this listener is attached to the same button, this call re-enters with
                // isChecked false, which paints the gray state before navigation starts.
                compoundButton.setChecked(false);
                Pair[] pairs = new Pair[2];
                pairs[0] = new Pair("source", "PromptRetouch");
                pairs[1] = new Pair("listener", new PromptFragment$setupUi$4$bundle$1(compoundButton));
                Bundle bundle = BundleUtils.bundleOf(pairs);
                int navHostFlag = NavHostFragment.A0;
                NavHostFragment.a_2.a(promptFragment).l(R.id.action_open_getPremiumFragment, bundle, null);
                View view = ((PromptBaseBinding) promptFragment.getBinding()).includedOptions.retouchBackground;
                Context context = promptFragment.i0();
                Object obj = ContextCompat.a;
                view.setBackground(ContextCompat.b_2.b(context, R.drawable.background_aspect_ratio_gray));
                return;
            }
        }
        // Reached when the flag allows retouch or when the switch is turned off. The two states
        // differ only in background drawable and icon tint.
        if (isChecked) {
            View view2 = ((PromptBaseBinding) promptFragment.getBinding()).includedOptions.retouchBackground;
            Context context2 = promptFragment.i0();
            Object obj2 = ContextCompat.a;
            view2.setBackground(ContextCompat.b_2.b(context2, R.drawable.background_aspect_ratio_blue));
            ((PromptBaseBinding) promptFragment.getBinding()).includedOptions.retouchIcon.setColorFilter(ContextCompat.c_2.a(promptFragment.i0(), R.color.dark_blue), PorterDuff.Mode.SRC_IN);
            return;
        }
        View view3 = ((PromptBaseBinding) promptFragment.getBinding()).includedOptions.retouchBackground;
        Context context3 = promptFragment.i0();
        Object obj3 = ContextCompat.a;
        view3.setBackground(ContextCompat.b_2.b(context3, R.drawable.background_aspect_ratio_gray));
        ((PromptBaseBinding) promptFragment.getBinding()).includedOptions.retouchIcon.setColorFilter(ContextCompat.c_2.a(promptFragment.i0(), R.color.light_gray_v5), PorterDuff.Mode.SRC_IN);
    }
}
