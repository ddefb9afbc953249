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

    private var lastActionAt = 0L

    /** Runs action unless the previous one ran less than a second ago (a click throttle). */
    fun doAfterCooldown(action: () -> Unit) {
        val now = android.os.SystemClock.elapsedRealtime()
        if (lastActionAt != 0L && now - lastActionAt < 1000L) return
        lastActionAt = now
        action()
    }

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

    /** A paywall was shown; source names where it was opened from. */
    fun logPaywallShown(source: String?) {
        val params = Bundle()
        params.putString("source", source)
        analytics.logEvent("go_premium_show", params)
    }

    fun logShow(source: String?) = logPaywallShown(source)

    fun logEventWithParams(params: Bundle?, name: String) = logEvent(params, name)

    fun trackScreen(screenName: String) = logScreen(screenName)

    fun notifyDelayOccurrence(params: Bundle?, name: String) = logEvent(params, name)

    /** The paywall is shown from source (the other versions' paywalls name it so). */
    fun setSource(source: String?) = logPaywallShown(source)

    fun trackEvent(name: String) = logEvent(name)

    /** The other versions' screens call the helper without an instance of their own. */
    companion object {
        fun logScreen(screenName: String) = DelayHelper().logScreen(screenName)

        fun logEvent(name: String) = DelayHelper().logEvent(name)

        fun logEvent(params: Bundle?, name: String) = DelayHelper().logEvent(params, name)

        fun logEvent(helper: DelayHelper, name: String) = helper.logEvent(name)

        fun setSource(source: String?) = DelayHelper().setSource(source)
    }
}
