/*
 * Confirm button of the stop-tracking dialog: it marks tracking as disabled in AccountPreferences,
 * turns off Firebase Analytics, Crashlytics, TrackingSdk and Singular, then logs the choice.
 */
package mydata;

import android.content.Context;
import android.content.DialogInterface;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.singular.sdk.Singular;
import com.privolor.wavesomeai.ui.screens.menu.settings.mydata.MyDataFragment;

import preferences.AccountPreferences;
import tracking.TrackingSdk;

public final class StopTrackingConfirmListener implements DialogInterface.OnClickListener {
  public final MyDataFragment fragment;

  public StopTrackingConfirmListener(MyDataFragment myDataFragment) {
    this.fragment = myDataFragment;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int exitCode) {
    MyDataFragment fragment = this.fragment;
    MyDataFragment fragment2 = fragment;
    int flags = MyDataFragment.DEFAULT_FLAGS;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment2, "this$0");
    Context applicationContext = fragment2.requireContext().getApplicationContext();
    AccountPreferences.INSTANCE.getClass();
    // The preference is stored before the SDKs are turned off; MyDataTrackingListener writes
    // Boolean.TRUE when the switch is unchecked.
    AccountPreferences.INSTANCE.setMyDataTrackingEnabled(Boolean.FALSE);
    kotlin.jvm.internal.Intrinsics.checkNotNull(applicationContext);
    FirebaseAnalytics.getInstance(applicationContext).setAnalyticsCollectionEnabled(false);
    FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false);
    TrackingSdk.setTrackingEnabled(false);
    // Paired with Singular.resumeAllTracking in MyDataTrackingListener, which turns Singular back
    // on.
    Singular.stopAllTracking();
    // Logged last, after analytics collection has already been turned off.
    fragment2.screenTracker.logEvent("mydata_stop_tracking");
  }
}
