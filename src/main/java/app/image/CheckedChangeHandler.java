/*
 * Checked-change listener shared by two screens. The fragment is cast according to variant: 0
 * expects a DetailCarouselFragment, and any other value a DiscardImageDialog, so a mismatched pair
 * fails with ClassCastException. For the carousel toggle, switching it on without the account
 * preference undoes the switch and opens the premium screen; otherwise the container background
 * and icon tint follow the toggle's state.
 */
package app.image;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.binding.DetailCarouselBinding;
import androidx.core.content.ContextCompat;
import com.privolor.wavesome.ai.image.generator.R;
import com.privolor.wavesomeai.ui.screens.detail.DetailCarouselFragment;
import com.privolor.wavesomeai.ui.screens.detail.DetailCarouselUnlockListener;
import com.privolor.wavesomeai.ui.screens.dialogs.DiscardImageDialog;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;
import preferences.AccountPreferences;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    // Selects which fragment's checked-change handling applies
    public final int variant;
    public final Fragment fragment;

    public CheckedChangeHandler(int variant, Fragment fragment) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        Bundle bundle;
        Pair pair;
        switch(this.variant) {
            case 0:
                DetailCarouselFragment carouselFragment = (DetailCarouselFragment)this.fragment;
                int flag = DetailCarouselFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(carouselFragment, "this$0");
                if (isChecked) {
                    AccountPreferences.INSTANCE.getClass();
                    // Without the preference, the switch-on is undone and the premium screen opens
                    // instead.
                    if (!AccountPreferences.isAlwaysEnabled()) {
                        // Unchecking makes the button report a change again, so this listener also
                        // runs with isChecked false.
                        button.setChecked(false);
                        Pair[] args = new Pair[2];
                        pair = new Pair("source", "DetailRetouch");
                        args[0] = pair;
                        DetailCarouselUnlockListener listener = new DetailCarouselUnlockListener(carouselFragment);
                        pair = new Pair("listener", listener);
                        args[1] = pair;
                        // The bundle names the source as DetailRetouch and carries an unlock
                        // listener built on this fragment.
                        bundle = androidx.core.os.BundleKt.bundleOf(args);
                        NavHostFragment.findNavController(carouselFragment).navigate(R.id.action_open_getPremiumFragment, bundle, null);
                        ((DetailCarouselBinding)carouselFragment.getBinding()).enhanceSelectorContainer.setBackground(ContextCompat.getDrawable(carouselFragment.requireContext(), R.drawable.background_aspect_ratio_gray));
                        // Returns early so the checked styling below is not applied, leaving the
                        // container gray.
                        return;
                    }
                }

                // Reached when unchecking, or when checking with the preference set. Checked gives
                // the blue background with a dark blue icon tint; unchecked gives the gray
                // background with a light gray tint.
                if (isChecked) {
                    ((DetailCarouselBinding)carouselFragment.getBinding()).enhanceSelectorContainer.setBackground(ContextCompat.getDrawable(carouselFragment.requireContext(), R.drawable.background_aspect_ratio_blue));
                    ((DetailCarouselBinding)carouselFragment.getBinding()).enhanceIcon.setColorFilter(ContextCompat.getColor(carouselFragment.requireContext(), R.color.dark_blue), PorterDuff.Mode.SRC_IN);
                } else {
                    ((DetailCarouselBinding)carouselFragment.getBinding()).enhanceSelectorContainer.setBackground(ContextCompat.getDrawable(carouselFragment.requireContext(), R.drawable.background_aspect_ratio_gray));
                    ((DetailCarouselBinding)carouselFragment.getBinding()).enhanceIcon.setColorFilter(ContextCompat.getColor(carouselFragment.requireContext(), R.color.light_gray_v5), PorterDuff.Mode.SRC_IN);
                }
                break;
            default:
                DiscardImageDialog dialog = (DiscardImageDialog)this.fragment;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The preference is written only while the fragment is shown as a dialog.
                if (dialog.getShowsDialog()) {
                    AccountPreferences.INSTANCE.getClass();
                    // Stores the inverse of the box: checking it stores false, which turns the
                    // discard warning off.
                    AccountPreferences.INSTANCE.setShowDiscardWarning(!isChecked);
                }
        }

    }
}
