/*
 * Confirm button of the disable-personalised-ads dialog: it stores the choice in
 * AccountPreferences, copies it to a Firebase Analytics user property and logs a screen event.
 */
package mydata;

import android.content.Context;
import android.content.DialogInterface;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.privolor.wavesomeai.ui.screens.menu.settings.mydata.MyDataFragment;

import preferences.AccountPreferences;

public final class PersonalisedAdsDisableListener implements DialogInterface.OnClickListener {
  public final MyDataFragment fragment;

  public PersonalisedAdsDisableListener(MyDataFragment myDataFragment) {
    this.fragment = myDataFragment;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int exitCode) {
    MyDataFragment fragment = this.fragment;
    MyDataFragment fragment2 = fragment;
    int flags = MyDataFragment.DEFAULT_FLAGS;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment2, "this$0");
    // requireContext throws IllegalStateException if the fragment was detached before the button
    // was pressed.
    Context applicationContext = fragment2.requireContext().getApplicationContext();
    AccountPreferences.INSTANCE.getClass();
    AccountPreferences.INSTANCE.setAllowPersonalisedAds(false);
    kotlin.jvm.internal.Intrinsics.checkNotNull(applicationContext);
    // Writes the string "false", the counterpart of the "true" that PersonalisedAdsListener writes
    // when the switch is unchecked.
    FirebaseAnalytics.getInstance(applicationContext).setUserProperty("allow_personalized_ads", "false");
    // The event is logged only on disable; re-enabling logs nothing.
    fragment2.screenTracker.logEvent("mydata__disable_personalised_ads");
  }
}
