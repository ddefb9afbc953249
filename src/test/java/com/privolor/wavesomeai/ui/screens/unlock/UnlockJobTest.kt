/*
 * openSheetFromHome sets up a returning free user with rewarded ads on and zero credits, launches
 * the app, waits for home's blocks and taps recreate2. It then finds the sheet by its fragment
 * tag. The tests press the sheet's rewarded or premium button and check where navigation lands:
 * the image generator after a reward, or the paywall with its source after premium. Rewards arrive
 * off the main thread, so those checks poll with waitUntil.
 */
package com.privolor.wavesomeai.ui.screens.unlock

import android.view.View
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ui.screens.getpremium.GetPremiumFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import preferences.AccountPreferences
import preferences.CreditsPreferences
import testing.RunningApp

/**
 * The unlock sheet as a free user without credits meets it on home (recreate on the top block):
 * watching the ads stand-in's rewarded video grants the generation (a second time in the same session
 * too); the premium row opens the paywall.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UnlockJobTest {
    private val app = RunningApp()

    @After
    fun stop() = app.stop()

    private fun openSheetFromHome(): UnlockFragment {
        AccountPreferences.privacyPolicyAccepted = true
        AccountPreferences.hasSeenOnboarding = true
        AccountPreferences.areRewardAdsActive = true
        // Together these put the app in the state this sheet is tested in: no credits left, the
        // first-time credits already set and rewarded ads active.
        CreditsPreferences.isFirstTimeUserCreditsSet = true
        CreditsPreferences.userCredits = 0
        app.launch()
        app.idle(RunningApp.SPLASH_MILLIS)
        assertEquals(R.id.homeFragment, app.destination)
        // Home's blocks come from the server on another thread, so the test polls until the view
        // exists.
        app.waitUntil("the home blocks") { app.activity.findViewById<View>(R.id.recreate2) != null }
        app.activity.findViewById<View>(R.id.recreate2).performClick()
        app.idle(100)
        // The cast throws if no fragment with this tag was shown.
        return app.navHost.childFragmentManager.findFragmentByTag("UnlockFragment") as UnlockFragment
    }

    @Test
    fun watchingTheRewardedAdGrantsTheGeneration() {
        val sheet = openSheetFromHome()
        assertEquals(View.VISIBLE, sheet.binding.watchAd.visibility)
        app.shot("13-unlock-sheet", sheet.requireDialog().window!!.decorView)

        sheet.binding.rewardedButton.performClick()
        app.waitUntil("the reward") { app.destination == R.id.imageGeneratorFragment }
        app.idle(100)
        // After the reward, the sheet must no longer be attached.
        assertEquals(false, sheet.isAdded)
    }

    @Test
    fun aSecondAdInOneSessionGrantsTheGenerationToo() {
        openSheetFromHome().binding.rewardedButton.performClick()
        app.waitUntil("the first reward") { app.destination == R.id.imageGeneratorFragment }
        app.activity.onBackPressed()
        app.idle(300)
        assertEquals(R.id.homeFragment, app.destination)

        // The loader reloaded after the first video closed: this time the ad is ready at once.
        app.waitUntil("the home blocks") { app.activity.findViewById<View>(R.id.recreate2) != null }
        app.activity.findViewById<View>(R.id.recreate2).performClick()
        app.idle(100)
        // A fresh lookup is needed because the first sheet is detached after its reward.
        val sheet = app.navHost.childFragmentManager.findFragmentByTag("UnlockFragment") as UnlockFragment
        sheet.binding.rewardedButton.performClick()
        app.waitUntil("the second reward") { app.destination == R.id.imageGeneratorFragment }
    }

    @Test
    fun premiumRowOpensThePaywall() {
        val sheet = openSheetFromHome()
        sheet.binding.premiumButton.performClick()
        app.idle(100)
        assertEquals(R.id.getPremiumFragment, app.destination)
        // The source records where the paywall was opened from: here, the sheet shown on home.
        assertEquals("UnlockBottomSheet_Home", (app.screen as GetPremiumFragment).source)
    }
}
