/*
 * Handles clicks for three different fragments with one listener class. The kind fixed at
 * construction chooses both the branch and the type the stored fragment is cast to. Kind 0 undoes
 * a sketch stroke and switches the redo icon, kind 1 dismisses a lose-sketch confirmation dialog,
 * and any other kind dismisses an error dialog.
 */
package app.ui.clicks2;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.privolor.wavesome.ai.image.generator.R;
import com.privolor.wavesomeai.ui.screens.createimage.sketch.SketchFragment;
import com.privolor.wavesomeai.ui.screens.createimage.sketch.dialogs.ConfirmLoseSketchDialog;
import com.privolor.wavesomeai.ui.screens.dialogs.ErrorDialog;

import ja.burhanrashid52.photoeditor.PhotoEditor;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.SketchBindingBase;

public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public FragmentClickListener(int i, Fragment fragment) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each branch casts the stored fragment to its own type, so pairing a kind with a fragment
        // of another type throws ClassCastException on click, not at construction.
        switch (this.kind) {
            case 0:
                SketchFragment sketchFragment = (SketchFragment) this.fragment;
                int i = SketchFragment.INITIAL_MODE;
                Intrinsics.checkNotNullParameter(sketchFragment, "this$0");
                // With no recorded strokes the click does nothing: no undo, no count change and no
                // icon update.
                if (sketchFragment.strokeCount > 0) {
                    PhotoEditor photoEditor = sketchFragment.photoEditor;
                    if (photoEditor != null) {
                        photoEditor.undo();
                    }
                    // Counted and the redo icon is set whenever strokeCount > 0, even when
                    // photoEditor is null or had nothing to undo.
                    sketchFragment.undoCount++;
                    AppCompatImageView appCompatImageView = ((SketchBindingBase) sketchFragment.getBinding()).redoIv;
                    Context context = sketchFragment.requireContext();
                    appCompatImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_redo));
                    return;
                }
                return;
            case 1:
                ConfirmLoseSketchDialog confirmLoseSketchDialog = (ConfirmLoseSketchDialog) this.fragment;
                Intrinsics.checkNotNullParameter(confirmLoseSketchDialog, "this$0");
                if (confirmLoseSketchDialog.getShowsDialog()) {
                    // dismissAllowingStateLoss does not throw if the host state was already saved.
                    // When the fragment is not being shown as a dialog, the click does nothing.
                    confirmLoseSketchDialog.dismissAllowingStateLoss();
                    return;
                }
                return;
            default:
                ErrorDialog errorDialog = (ErrorDialog) this.fragment;
                Intrinsics.checkNotNullParameter(errorDialog, "this$0");
                if (errorDialog.getShowsDialog()) {
                    // Unlike the kind 1 branch, this uses plain dismiss, which commits normally.
                    // It is likewise skipped when the fragment is not shown as a dialog.
                    errorDialog.dismiss();
                    return;
                }
                return;
        }
    }
}
