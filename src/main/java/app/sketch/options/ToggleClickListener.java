/*
 * Click handler shared by two fragments, chosen by kind: kind 0 restyles the search field of a
 * SketchOptionsFragment and flips its retouch checkbox, and any other kind starts an upscale on a
 * DownloadDialogFragment.
 */
package app.sketch.options;

import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.privolor.wavesome.ai.image.generator.R;
import com.privolor.wavesomeai.ui.screens.createimage.sketchoptions.SketchOptionsFragment;
import com.privolor.wavesomeai.ui.screens.download.DownloadDialogFragment;

public final class ToggleClickListener implements View.OnClickListener {
    public final int kind;
    public final BottomSheetDialogFragment target;

    public ToggleClickListener(BottomSheetDialogFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                SketchOptionsFragment fragment = (SketchOptionsFragment) target;
                fragment.getBinding().searchEt.setBackground(ResourcesCompat.getDrawable(fragment.requireContext().getResources(), R.drawable.round_full_light_gray6, fragment.requireContext().getTheme()));
                // Flipping the checkbox through setChecked fires any checked-change listener
                // attached to it, just as a direct tap would.
                fragment.getBinding().options.retouchCheckbox.setChecked(!fragment.getBinding().options.retouchCheckbox.isChecked());
                break;
            default:
                ((DownloadDialogFragment) target).startUpscale();
                break;
        }
    }
}
