/*
 * The button acts only while the fragment is shown as a dialog. When it is embedded, a tap does
 * nothing.
 */
package app.ui.clicklisteners;

import android.view.View;

import com.privolor.wavesomeai.ui.screens.mygallery.dialogs.ConfirmDeleteDialog;

/**
 * The delete dialog's "no" button: only closes the dialog.
 */
public final class ConfirmNoClickListener implements View.OnClickListener {
  public final ConfirmDeleteDialog dialog;

  public ConfirmNoClickListener(ConfirmDeleteDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    if (dialog.getShowsDialog()) {
      // dismissAllowingStateLoss closes the dialog even after its state was saved, where a plain
      // dismiss would throw.
      dialog.dismissAllowingStateLoss();
    }
  }
}
