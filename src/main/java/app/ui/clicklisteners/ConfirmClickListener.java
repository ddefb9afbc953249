package app.ui.clicklisteners;

import android.view.View;

import androidx.fragment.app.l_2;

import com.privolor.wavesomeai.ui.screens.createimage.sketch.dialogs.ConfirmClearCanvasDialog;
import com.privolor.wavesomeai.ui.screens.dialogs.DiscardImageDialog;

import of.g_2;

/**
 * One class serves two dialogs, and type picks the casts. The dialog and listener must match type,
 * or onClick throws ClassCastException.
 */
public final class ConfirmClickListener implements View.OnClickListener {
  public final l_2 dialog;
  public final Object listener;
  public final int type;//0=ConfirmClearCanvasDialog,otherwise DiscardImageDialog

  public ConfirmClickListener(l_2 dialog, Object listener, int type) {
    this.type = type;
    this.dialog = dialog;
    this.listener = listener;
  }

  @Override
  public final void onClick(View v) {
    if( type==0 ){
      final var clearDialog = (ConfirmClearCanvasDialog) dialog;
      final var clearListener = (ConfirmClearCanvasDialog.ConfirmClearCanvasListener) listener;
      g_2.f(clearDialog, "this$0");
      g_2.f(clearListener, "$listener");
      // The click is ignored while C0 is false. Otherwise p0 runs first, then onYesClicked.
      if (clearDialog.C0) {
        clearDialog.p0();
        clearListener.onYesClicked();
      }
      return;
    }

    final var discardDialog = (DiscardImageDialog) dialog;
    final var discardListener = (DiscardImageDialog.DiscardDialogListener) listener;
    g_2.f(discardDialog, "this$0");
    g_2.f(discardListener, "$listener");
    if (discardDialog.C0) {
      discardDialog.p0();
      discardListener.onYesClicked();
    }
  }
}
