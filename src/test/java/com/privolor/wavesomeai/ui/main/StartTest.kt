package com.privolor.wavesomeai.ui.main

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.privolor.wavesome.ai.image.generator.R
import gdpr.GdprAndPolicyDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import preferences.AccountPreferences
import testing.RunningApp

/**
 * The start as the app runs it: splash (consent dialog, intro) -> onboarding on a first start ->
 * home with the stand-in server's blocks; a later start goes from splash straight to home.
 * Each screen reached is saved to target/screens (the README's start command runs this class).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    private val app = RunningApp()

    @After
    fun stop() = app.stop()

    @Test
    fun firstStartShowsConsentAndOnboardingThenHome() {
        app.launch()
        assertEquals(R.id.splashFragment, app.destination)
        val consent = app.navHost.childFragmentManager.findFragmentByTag("GdprAndPolicyDialog") as GdprAndPolicyDialog
        app.shot("1-splash-consent", consent.requireDialog().window!!.decorView)
        consent.requireDialog().findViewById<View>(R.id.positive_button).performClick()
        app.idle(RunningApp.SPLASH_MILLIS)
        assertEquals(R.id.onboardingFragment, app.destination)
        app.waitUntil("the onboarding pictures") { app.activity.findViewById<View>(R.id.onboardingImage) != null }
        app.idle(500)
        app.shot("2-onboarding")

        app.activity.findViewById<View>(R.id.continueTv).performClick()
        app.idle(100)
        assertEquals(R.id.homeFragment, app.destination)
        assertTrue(AccountPreferences.hasSeenOnboarding)
        app.waitUntil("the server's blocks") { (findList(app.activity.window.decorView)?.childCount ?: 0) > 0 }
        // The block images arrive from the server through Picasso's own threads.
        repeat(50) { Thread.sleep(20); app.idle(20) }
        app.shot("3-home")
    }

    @Test
    fun laterStartGoesFromSplashToHome() {
        AccountPreferences.privacyPolicyAccepted = true
        AccountPreferences.hasSeenOnboarding = true
        app.launch()
        app.shot("0-splash")
        app.idle(RunningApp.SPLASH_MILLIS)
        assertEquals(R.id.homeFragment, app.destination)
    }

    private fun findList(view: View): RecyclerView? {
        if (view is RecyclerView && view.isShown) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) findList(view.getChildAt(i))?.let { return it }
        return null
    }
}
