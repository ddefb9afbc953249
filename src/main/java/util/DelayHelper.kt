package util

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.privolor.wavesomeai.WavesomeApp

/**
 * The app's analytics helper: screens and events go to Firebase Analytics. The screens construct
 * it as DelayHelper(11); the number is not used.
 */
class DelayHelper(@Suppress("UNUSED_PARAMETER") flags: Int = 0) {

    private val analytics: FirebaseAnalytics
        get() = FirebaseAnalytics.getInstance(WavesomeApp.context)

    fun logScreen(screenName: String) {
        val params = Bundle()
        params.putString("screen_name", screenName)
        analytics.logEvent("screen_view", params)
    }

    fun logEvent(name: String) {
        analytics.logEvent(name, null)
    }

    fun logEvent(params: Bundle?, name: String) {
        analytics.logEvent(name, params)
    }

    fun trackScreen(screenName: String) = logScreen(screenName)

    fun notifyDelayOccurrence(params: Bundle?, name: String) = logEvent(params, name)
}
