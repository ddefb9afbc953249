/*
 * Runs one of two deferred UI actions, chosen by kind, on the fragment given at construction; the
 * fragment's type must match the kind or the cast throws.
 */
package app.sketch.options;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.animation.Disposable;
import app.ui.binding.PromptBaseBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.privolor.wavesomeai.ui.base.BaseFragment;
import com.privolor.wavesomeai.ui.screens.createimage.sketchoptions.SketchOptionsFragment;
import com.privolor.wavesomeai.ui.screens.createimage.text.PromptFragment;
import com.privolor.wavesomeai.ui.screens.createimage.text.PromptViewModel;

public final class DeferredActionRunnable implements Runnable {
    public final int kind;
    public final Fragment fragment;

    public DeferredActionRunnable(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Ends the sketch-options overlay: it disposes the pending disposable, lets the bottom
            // sheet be dragged again and hides the overlay view. The null checks cover a
            // disposable or behavior that was never set.
            case 0:
                SketchOptionsFragment fragment = (SketchOptionsFragment) this.fragment;
                Disposable disposable = fragment.disposable;
                if (disposable != null) disposable.dispose();
                BottomSheetBehavior<?> behavior = fragment.bottomSheetBehavior;
                if (behavior != null) behavior.setDraggable(true);
                fragment.getBinding().overlayView.setVisibility(View.GONE);
                break;
            // Hides the first hint cover on the prompt screen and sets the view model's hintHidden
            // value to true.
            default:
                BaseFragment fragment2 = (PromptFragment) this.fragment;
                ((PromptBaseBinding) fragment2.getBinding()).hint1Cover.setVisibility(View.GONE);
                PromptViewModel viewModel = (PromptViewModel) fragment2.getViewModel();
                viewModel.hintHidden.setValue(Boolean.TRUE);
                break;
        }
    }
}
