/*
 * Cancel button of the stop-tracking dialog: it unchecks stopTrackingSwitch and leaves the
 * preferences and SDKs unchanged.
 */
package mydata;

import android.content.DialogInterface;

import com.privolor.wavesomeai.ui.base.BaseFragment;
import com.privolor.wavesomeai.ui.screens.menu.settings.mydata.MyDataFragment;

import app.ui.binding.MyDataBindingBase;

public final class TrackingCancelListener implements DialogInterface.OnClickListener {
  public final MyDataFragment fragment;

  public TrackingCancelListener(MyDataFragment myDataFragment) {
    this.fragment = myDataFragment;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int exitCode) {
    // Held as BaseFragment to reach getBinding; the result is cast to MyDataBindingBase, which the
    // fragment's binding must be.
    BaseFragment fragment = this.fragment;
    BaseFragment baseFragment = fragment;
    int flags = MyDataFragment.DEFAULT_FLAGS;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseFragment, "this$0");
    BaseFragment baseFragment2 = baseFragment;
    ((MyDataBindingBase) baseFragment2.getBinding()).stopTrackingSwitch.setChecked(false);
  }
}
