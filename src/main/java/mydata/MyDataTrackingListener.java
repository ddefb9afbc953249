/*
 * Handles the stop-tracking switch. Checking it does not stop tracking at once: it opens a
 * confirmation dialog whose confirm listener stops tracking and whose cancel listener unchecks the
 * switch. Unchecking it turns tracking back on straight away, in the stored preference, Firebase
 * Analytics, Crashlytics, TrackingSdk and Singular.
 */
package mydata;

import android.content.Context;
import android.widget.CompoundButton;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.singular.sdk.Singular;
import com.privolor.wavesome.ai.image.generator.R;
import com.privolor.wavesomeai.ui.screens.menu.settings.mydata.MyDataFragment;

import preferences.AccountPreferences;
import tracking.TrackingSdk;

public final class MyDataTrackingListener implements CompoundButton.OnCheckedChangeListener {
  public final MyDataFragment fragment;

  public MyDataTrackingListener(MyDataFragment myDataFragment) {
    this.fragment = myDataFragment;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    MyDataFragment fragment = this.fragment;
    MyDataFragment fragment2 = fragment;
    int flags = MyDataFragment.DEFAULT_FLAGS;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment2, "this$0");
    // Checked means the user asked to stop tracking, and the switch stays checked while the dialog
    // is open.
    if (isChecked) {
      MyDataFragment fragment3 = fragment2;
      fragment2.showMyDataDialog(fragment3.getString(R.string.disable_tracking_dialog_title), fragment3.getString(R.string.disable_tracking_dialog_content), new StopTrackingConfirmListener(fragment2), new TrackingCancelListener(fragment2));
      return;
    }
    // requireContext throws IllegalStateException if the fragment is detached; the application
    // context is what the Firebase instance is fetched with.
    Context applicationContext = fragment2.requireContext().getApplicationContext();
    AccountPreferences.INSTANCE.getClass();
    // Stores Boolean.TRUE, the counterpart of the Boolean.FALSE that StopTrackingConfirmListener
    // writes.
    AccountPreferences.INSTANCE.setMyDataTrackingEnabled(Boolean.TRUE);
    kotlin.jvm.internal.Intrinsics.checkNotNull(applicationContext);
    FirebaseAnalytics.getInstance(applicationContext).setAnalyticsCollectionEnabled(true);
    FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
    TrackingSdk.setTrackingEnabled(true);
    Singular.resumeAllTracking();
  }
}
