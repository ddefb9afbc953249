/*
 * Handles the disable-personalised-ads switch. Checking it asks for confirmation through
 * showMyDataDialog: PersonalisedAdsDisableListener applies the change and
 * PersonalisedAdsCancelListener unchecks the switch. Unchecking it allows personalised ads again
 * at once, with no dialog and no logged event.
 */
package mydata;

import android.content.Context;
import android.widget.CompoundButton;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.privolor.wavesome.ai.image.generator.R;
import com.privolor.wavesomeai.ui.screens.menu.settings.mydata.MyDataFragment;

import preferences.AccountPreferences;

public final class PersonalisedAdsListener implements CompoundButton.OnCheckedChangeListener {
  public final MyDataFragment fragment;

  public PersonalisedAdsListener(MyDataFragment myDataFragment) {
    this.fragment = myDataFragment;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    MyDataFragment fragment = this.fragment;
    MyDataFragment fragment2 = fragment;
    int flags = MyDataFragment.DEFAULT_FLAGS;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment2, "this$0");
    // A checked switch means the user wants personalised ads disabled, so the preference is
    // written only after the dialog is confirmed.
    if (isChecked) {
      MyDataFragment fragment3 = fragment2;
      fragment2.showMyDataDialog(fragment3.getString(R.string.disable_personalised_ads_dialog_title), fragment3.getString(R.string.disable_personalised_ads_dialog_content), new PersonalisedAdsDisableListener(fragment2), new PersonalisedAdsCancelListener(fragment2));
      return;
    }
    Context applicationContext = fragment2.requireContext().getApplicationContext();
    AccountPreferences.INSTANCE.getClass();
    // Writes true to both the preference and the Firebase user property, the counterpart of what
    // PersonalisedAdsDisableListener writes.
    AccountPreferences.INSTANCE.setAllowPersonalisedAds(true);
    kotlin.jvm.internal.Intrinsics.checkNotNull(applicationContext);
    FirebaseAnalytics.getInstance(applicationContext).setUserProperty("allow_personalized_ads", "true");
  }
}
