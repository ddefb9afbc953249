package com.privolor.wavesomeai.ui.main

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.GetPremiumBinding
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ads.AdStatus
import com.privolor.wavesomeai.ui.screens.getpremium.GetPremiumFragment
import gdpr.GdprAndPolicyDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.json.JSONObject
import org.robolectric.annotation.GraphicsMode
import preferences.AccountPreferences
import testing.RunningApp
import java.io.File

/**
 * The start as the app runs it: splash (consent dialog, intro) -> onboarding on a first start ->
 * home with the stand-in server's blocks; a later start goes from splash straight to home, or to the
 * premium offer when Remote Config asks for it. The rewarded ad loads with the consent choice.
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

        // Continue turns the three pages, then leaves for home.
        val pager = app.activity.findViewById<ViewPager2>(R.id.pager)
        for (page in 1..2) {
            app.activity.findViewById<View>(R.id.continueTv).performClick()
            app.idle(100)
            assertEquals(R.id.onboardingFragment, app.destination)
            assertEquals(page, pager.currentItem)
        }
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

    @Test
    fun consentChoiceReachesTheRewardedAd() {
        AccountPreferences.privacyPolicyAccepted = false
        AccountPreferences.hasPremium = false
        AccountPreferences.setAllowPersonalisedAds(true)
        app.launch()
        // The intro ends while the consent dialog is open; the choice comes after it.
        app.idle(RunningApp.SPLASH_MILLIS)
        val consent = app.navHost.childFragmentManager.findFragmentByTag("GdprAndPolicyDialog") as GdprAndPolicyDialog
        consent.requireDialog().findViewById<View>(R.id.negative_button).performClick()
        app.idle(100)
        val ad = ViewModelProvider(app.activity)[MainViewModel::class.java].rewardedAd!!
        assertEquals(AdStatus.READY, ad.statusEvent()!!.value)
        assertFalse(ad.personalized)
    }

    @Test
    fun startupOfferShowsAfterTheSplashWhenRemoteConfigAsks() {
        val template = File.createTempFile("remote-config", ".json")
        template.writeText(JSONObject(File("stubs/sdk/remote-config.json").readText()).put("show_getPremium_on_startup", "true").toString())
        System.setProperty("remoteconfig.template", template.path)
        try {
            AccountPreferences.hasPremium = false
            app.launchPastStart()
            assertEquals(R.id.getPremiumFragment, app.destination)
            assertEquals("AutoStartup", (app.screen as GetPremiumFragment).source)
            ((app.screen as GetPremiumFragment).binding as GetPremiumBinding).closeButton.performClick()
            app.idle(100)
            assertEquals(R.id.homeFragment, app.destination)
        } finally {
            System.clearProperty("remoteconfig.template")
        }
    }

    private fun findList(view: View): RecyclerView? {
        if (view is RecyclerView && view.isShown) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) findList(view.getChildAt(i))?.let { return it }
        return null
    }
}
