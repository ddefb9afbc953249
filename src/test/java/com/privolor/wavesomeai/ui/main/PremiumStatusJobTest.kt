package com.privolor.wavesomeai.ui.main

import com.privolor.wavesome.ai.image.generator.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import preferences.AccountPreferences
import testing.RunningApp

/**
 * Premium status at the start: the billing profile (the stand-in's, unpaid) sets the stored
 * premium flag and a change is sent to the server; the gates then read the flag.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PremiumStatusJobTest {
    private val app = RunningApp()

    @After
    fun stop() = app.stop()

    @Test
    fun lapsedPremiumIsClearedAndReportedToTheServer() {
        AccountPreferences.privacyPolicyAccepted = true
        AccountPreferences.hasSeenOnboarding = true
        AccountPreferences.pushDeviceToken = "lapsed-user"
        // Premium was stored and reported on an earlier run; billing now answers without access.
        AccountPreferences.hasPremium = true
        AccountPreferences.lastReportedPremiumStatus = "sub"
        app.launch()
        app.waitUntil("the status sent to the server") { AccountPreferences.lastReportedPremiumStatus == "" }
        assertEquals("", app.server.premiumStatus("lapsed-user"))
        assertFalse(AccountPreferences.hasPremium)

        // A gate reads the flag: the top bar's premium icon now opens the paywall.
        app.idle(RunningApp.SPLASH_MILLIS)
        app.activity.binding.rightIcon.performClick()
        app.idle(100)
        assertEquals(R.id.getPremiumFragment, app.destination)
        app.shot("17-lapsed-premium-paywall")
    }
}
