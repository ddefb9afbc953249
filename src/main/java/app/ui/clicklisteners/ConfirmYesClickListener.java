/*
 * Nothing happens unless the fragment is shown as a dialog, so an embedded instance never reports
 * a yes.
 */
package app.ui.clicklisteners;

import android.view.View;

import com.privolor.wavesomeai.ui.screens.mygallery.dialogs.ConfirmDeleteDialog;

/**
 * The delete dialog's "yes" button: closes the dialog, then lets the listener delete.
 */
public final class ConfirmYesClickListener implements View.OnClickListener {
  public final ConfirmDeleteDialog dialog;
  public final ConfirmDeleteDialog.ConfirmDeleteListener listener;

  public ConfirmYesClickListener(ConfirmDeleteDialog dialog, ConfirmDeleteDialog.ConfirmDeleteListener listener) {
    this.dialog = dialog;
    this.listener = listener;
  }

  @Override
  public final void onClick(View v) {
    if (dialog.getShowsDialog()) {
      // The dialog is dismissed before the callback. The listener's delete therefore runs after
      // the dialog has been asked to close, and state loss is allowed so the dismiss cannot throw
      // after state was saved.
      dialog.dismissAllowingStateLoss();
      listener.onYesClicked();
    }
  }
}
