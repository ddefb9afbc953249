/*
 * Records the ad-consent choice: marks the privacy policy accepted, stores the personalised-ads
 * flag and mirrors it as the analytics property "true" or "false". The context must be non-null
 * when setPersonalizedAds runs.
 */
package com.privolor.wavesomeai.ui.policy

import android.content.Context
import callbacks.BaseViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import preferences.AccountPreferences

class GdprAndPolicyViewModel(val context: Context?) : BaseViewModel() {

	fun setPersonalizedAds(isPersonalized: Boolean) {
		AccountPreferences.privacyPolicyAccepted = true
		if (isPersonalized) {
			AccountPreferences.setAllowPersonalisedAds(true)
			FirebaseAnalytics.getInstance(context!!).setUserProperty("allow_personalized_ads", "true")
		} else {
			AccountPreferences.setAllowPersonalisedAds(false)
			FirebaseAnalytics.getInstance(context!!).setUserProperty("allow_personalized_ads", "false")
		}

	}
}
