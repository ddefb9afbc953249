/*
 * Configures the bottom sheet when the sketch options dialog appears and stores its behavior in
 * the fragment, where DeferredActionRunnable later turns dragging back on.
 */
package app.sketch.options;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.privolor.wavesome.ai.image.generator.R;
import com.privolor.wavesomeai.ui.screens.createimage.sketchoptions.SketchOptionsFragment;

import java.util.Objects;

import preferences.AccountPreferences;

public final class SketchOptionsShowListener implements DialogInterface.OnShowListener {
    public final SketchOptionsFragment fragment;

    public SketchOptionsShowListener(SketchOptionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        SketchOptionsFragment fragment = this.fragment;
        View bottomSheet = ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
        // The dialog must contain the standard design_bottom_sheet view; if it is missing, this
        // throws here instead of failing inside BottomSheetBehavior.from.
        Objects.requireNonNull(bottomSheet);
        BottomSheetBehavior<FrameLayout> bsb = BottomSheetBehavior.from((FrameLayout) bottomSheet);
        Resources resources = Resources.getSystem();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // The peek height is 85% of the full screen height taken from system resources: on a
        // display 2000 pixels tall it is 1700.
        int peakHeight = ((int) (dm.heightPixels * .85));
        bsb.setFitToContents(true);
        bsb.setDraggable(true);
        bsb.setPeekHeight(peakHeight);
        bsb.setState(BottomSheetBehavior.STATE_EXPANDED);
        boolean hasSeenSketchHints = AccountPreferences.INSTANCE.getHasSeenSketchHints();
        if (!hasSeenSketchHints && fragment.firstLoad) {
            // The sheet stays fixed while the hints are shown for the first time.
            bsb.setDraggable(false);
            // firstLoad is cleared, so when the dialog is shown again in the same fragment
            // dragging stays on.
            fragment.firstLoad = false;
        }
        fragment.bottomSheetBehavior = bsb;
    }
}
