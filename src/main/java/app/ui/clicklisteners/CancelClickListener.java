package app.ui.clicklisteners;

import android.view.View;

import com.privolor.wavesomeai.ui.screens.dialogs.DiscardImageDialog;

/**
 * The discard dialog's "no" button: like ConfirmClickListener's yes, it acts only while the
 * fragment shows as a dialog, closes it and then tells the listener it was dismissed.
 */
public final class CancelClickListener implements View.OnClickListener {
  public final DiscardImageDialog dialog;
  public final DiscardImageDialog.DiscardDialogListener listener;

  public CancelClickListener(DiscardImageDialog dialog, DiscardImageDialog.DiscardDialogListener listener) {
    this.dialog = dialog;
    this.listener = listener;
  }

  @Override
  public final void onClick(View v) {
    if (dialog.getShowsDialog()) {
      dialog.dismissAllowingStateLoss();
      listener.onDismissed();
    }
  }
}
