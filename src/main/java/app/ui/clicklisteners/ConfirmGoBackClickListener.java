/*
 * Handles the yes button of the lose-sketch dialog. When the fragment is showing as a dialog, it
 * dismisses it with state loss allowed and then calls the go-back listener's onYesClicked.
 */
package app.ui.clicklisteners;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.privolor.wavesomeai.ui.screens.createimage.sketch.dialogs.ConfirmLoseSketchDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmGoBackClickListener implements View.OnClickListener {
  public final ConfirmLoseSketchDialog dialog;
  public final ConfirmLoseSketchDialog.ConfirmGoBack listener;

  public ConfirmGoBackClickListener(ConfirmLoseSketchDialog dialog,
      ConfirmLoseSketchDialog.ConfirmGoBack listener) {
    this.dialog = dialog;
    this.listener = listener;
  }

  @Override
  public final void onClick(View v) {
    DialogFragment loseSketchDialog = dialog;
    ConfirmLoseSketchDialog.ConfirmGoBack goBack = listener;
    Intrinsics.checkNotNullParameter(loseSketchDialog, "this$0");
    Intrinsics.checkNotNullParameter(goBack, "$listener");
    // If getShowsDialog is false the click does nothing, so the listener is not told either.
    if (loseSketchDialog.getShowsDialog()) {
      loseSketchDialog.dismissAllowingStateLoss();
      goBack.onYesClicked();
    }
  }
}
