/*
 * Starts DebugActivity on its own with the rewarded-ads preference set to true. It checks that the
 * label shows the stored value and that a click flips both the preference and the label text. The
 * main looper is advanced 100 ms after setup and again after the click, so posted work completes
 * first.
 */
package com.privolor.wavesomeai.ui.screens.debug

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import preferences.AccountPreferences
import testing.RunningApp
import java.time.Duration

/** The debug screen: its rewarded-ads line shows the stored switch, and a tap turns it over. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DebugJobTest {
    /**
     * Used here only for the screenshot and for stop.
     */
    private val app = RunningApp()

    @After
    fun stop() = app.stop()

    @Test
    fun tapTogglesRewardedAds() {
        AccountPreferences.areRewardAdsActive = true
        val debug = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val label = debug.binding.splitVersionLabel
        // The label text is built from the stored switch.
        assertEquals("Rewarded Ads active: true", label.text.toString())
        app.shot("15-debug", debug.window.decorView)

        label.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertFalse(AccountPreferences.areRewardAdsActive)
        // The label must follow the new stored value without reopening the activity.
        assertEquals("Rewarded Ads active: false", label.text.toString())
    }
}
