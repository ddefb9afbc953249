/*
 * Dialog click listener that takes no action of its own; it changes no state when its button is
 * pressed.
 */
package mydata;

import android.content.DialogInterface;

import com.privolor.wavesomeai.ui.screens.menu.settings.mydata.MyDataFragment;

public final class EmptyDialogListener implements DialogInterface.OnClickListener {

  @Override
  public final void onClick(DialogInterface dialogInterface, int exitCode) {
    int flags = MyDataFragment.DEFAULT_FLAGS;
  }
}
