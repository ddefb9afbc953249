/*
 * Serves as one click handler for two screens, chosen by kind: kind 0 treats the target as a
 * PromptFragment and any other kind as a DownloadDialogFragment. On the prompt screen a click
 * restyles the search field and flips the retouch checkbox. On the download dialog a click either
 * opens the premium screen, passing a source label and an unlock listener, or, when
 * AccountPreferences reports the feature always enabled, selects X3 scaling and highlights the
 * feature option.
 */
package ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.binding.PromptBaseBinding;

import com.privolor.wavesome.ai.image.generator.R;
import com.privolor.wavesomeai.data.entities.image.LocalImageConfig;
import com.privolor.wavesomeai.ui.screens.createimage.text.PromptFragment;
import com.privolor.wavesomeai.ui.screens.download.DownloadDialogFragment;
import com.privolor.wavesomeai.ui.screens.download.DownloadUnlockListener;
import com.privolor.wavesomeai.ui.screens.download.DownloadViewModel;

import kotlin.Pair;

import preferences.AccountPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; the target must be of the fragment type that branch casts to,
     * or the cast throws ClassCastException.
     */
    public final int kind;
    public final Fragment target;

    public ActionClickListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PromptFragment promptFragment = (PromptFragment) this.target;
                int promptFlag = PromptFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(promptFragment, "this$0");
                View searchView = ((PromptBaseBinding) promptFragment.getBinding()).searchEt;
                Resources resources = promptFragment.requireContext().getResources();
                Resources.Theme theme = promptFragment.requireContext().getTheme();
                searchView.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.round_full_light_gray6, theme));
                ((PromptBaseBinding) promptFragment.getBinding()).includedOptions.retouchCheckbox.setChecked(!((PromptBaseBinding) promptFragment.getBinding()).includedOptions.retouchCheckbox.isChecked());
                return;
            default:
                DownloadDialogFragment downloadDialogFragment = (DownloadDialogFragment) this.target;
                int downloadFlag = DownloadDialogFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(downloadDialogFragment, "this$0");
                AccountPreferences.INSTANCE.getClass();
                // Without the always-enabled flag, the click only navigates to the premium screen
                // and returns; the scale type is left unchanged.
                if (!AccountPreferences.isAlwaysEnabled()) {
                    Pair[] pairs = new Pair[2];
                    pairs[0] = new Pair("source", "DownloadBottomSheetUpscale");
                    pairs[1] = new Pair("listener", new DownloadUnlockListener(downloadDialogFragment));
                    Bundle bundle = BundleKt.bundleOf(pairs);
                    NavHostFragment.findNavController(downloadDialogFragment).navigate(R.id.action_open_getPremiumFragment, bundle, null);
                    return;
                }
                // A null viewModel ends in UninitializedPropertyAccessException at the throw
                // below, so the throw null after it is never reached.
                DownloadViewModel downloadViewModel = downloadDialogFragment.viewModel;
                if (downloadViewModel != null) {
                    downloadViewModel.setScaleType(LocalImageConfig.ScaleType.X3);
                    // The download and sizes layouts get the gray stroke and the feature layout
                    // the dark blue one, which marks the X3 option as the selected one.
                    downloadDialogFragment.getBinding().downloadLayout.setBackgroundResource(R.drawable.stroke_round_gray);
                    downloadDialogFragment.getBinding().sizesLayout.setBackgroundResource(R.drawable.stroke_round_gray);
                    downloadDialogFragment.getBinding().featureLayout.setBackgroundResource(R.drawable.stroke_round_dark_blue);
                    downloadDialogFragment.showContent();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
        }
    }
}
