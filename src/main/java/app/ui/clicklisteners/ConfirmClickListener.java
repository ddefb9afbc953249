/*
 * Handles the yes button for two confirm dialogs, chosen by type. It casts the stored dialog and
 * listener to the matching classes, checks both are non-null, and only when the fragment is
 * showing as a dialog does it dismiss it and then call the listener's onYesClicked.
 */
package app.ui.clicklisteners;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.privolor.wavesomeai.ui.screens.createimage.sketch.dialogs.ConfirmClearCanvasDialog;
import com.privolor.wavesomeai.ui.screens.dialogs.DiscardImageDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmClickListener implements View.OnClickListener {
  public final DialogFragment dialog;
  public final Object listener;
  /**
   * The dialog and listener must match this type's classes, or the casts in onClick throw
   * ClassCastException.
   */
  public final int type;//0=ConfirmClearCanvasDialog,otherwise DiscardImageDialog

  public ConfirmClickListener(DialogFragment dialog, Object listener, int type) {
    this.type = type;
    this.dialog = dialog;
    this.listener = listener;
  }

  @Override
  public final void onClick(View v) {
    if( type==0 ){
      final var clearDialog = (ConfirmClearCanvasDialog) dialog;
      final var clearListener = (ConfirmClearCanvasDialog.ConfirmClearCanvasListener) listener;
      Intrinsics.checkNotNullParameter(clearDialog, "this$0");
      Intrinsics.checkNotNullParameter(clearListener, "$listener");
      // Dismissing with state loss allowed avoids a failure if the host has already saved its
      // state. The listener runs after dismissal, and never when the fragment is not shown as a
      // dialog.
      if (clearDialog.getShowsDialog()) {
        clearDialog.dismissAllowingStateLoss();
        clearListener.onYesClicked();
      }
      return;
    }

    // Any type other than 0, not just 1, takes this discard path.
    final var discardDialog = (DiscardImageDialog) dialog;
    final var discardListener = (DiscardImageDialog.DiscardDialogListener) listener;
    Intrinsics.checkNotNullParameter(discardDialog, "this$0");
    Intrinsics.checkNotNullParameter(discardListener, "$listener");
    if (discardDialog.getShowsDialog()) {
      discardDialog.dismissAllowingStateLoss();
      discardListener.onYesClicked();
    }
  }
}
