package app.ui.clicklisteners;

import android.view.View;

import androidx.fragment.app.l_2;

import com.privolor.wavesomeai.ui.screens.createimage.sketch.dialogs.ConfirmLoseSketchDialog;

import of.g_2;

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
    l_2 loseSketchDialog = dialog;
    ConfirmLoseSketchDialog.ConfirmGoBack goBack = listener;
    g_2.f(loseSketchDialog, "this$0");
    g_2.f(goBack, "$listener");
    // A click while C0 is false does nothing. Otherwise p0 runs before onYesClicked.
    if (loseSketchDialog.C0) {
      loseSketchDialog.p0();
      goBack.onYesClicked();
    }
  }
}
