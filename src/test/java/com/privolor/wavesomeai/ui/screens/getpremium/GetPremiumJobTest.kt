/*
 * Checks the paywalls a non-premium user reaches from home, and the layout choice made from remote
 * config. A test reaches a paywall in one of two ways. It taps the top bar's right icon, which
 * must navigate to getPremiumFragment, or it navigates straight to the after-result dialog with a
 * source argument. The subscription_screen_layout default is set by the test that needs it and
 * reset to an empty string in stop(). Opened pages are read back from the application's queue of
 * started activities.
 */
package com.privolor.wavesomeai.ui.screens.getpremium

import android.graphics.Rect
import android.net.Uri
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.os.bundleOf
import app.ui.binding.GetPremiumBinding
import app.ui.binding.GetPremiumBinding2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.privolor.wavesome.ai.image.generator.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import preferences.AccountPreferences
import testing.RunningApp

/**
 * The paywalls as a free user reaches them: the top bar's premium icon opens the paywall with the
 * billing stand-in's products, a purchase is refused (unpaid), terms and privacy open their pages,
 * close goes back; the after-result paywall does the same as a dialog. Remote config picks the layout.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GetPremiumJobTest {
    private val app = RunningApp()

    @After
    fun stop() {
        // FirebaseRemoteConfig.getInstance() is one shared instance that outlives each app, so the
        // layout default set by a test is cleared here.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("subscription_screen_layout" to ""))
        app.stop()
    }

    private fun startAtHome() {
        app.launchPastStart()
        assertEquals(R.id.homeFragment, app.destination)
    }

    private fun openFromTopBar(): GetPremiumFragment {
        app.activity.binding.rightIcon.performClick()
        app.idle(100)
        assertEquals(R.id.getPremiumFragment, app.destination)
        return app.screen as GetPremiumFragment
    }

    /**
     * Takes the next activity the application started and returns the URI it was opened with, or
     * null if none was started. Each call consumes one entry.
     */
    private fun nextOpenedPage(): Uri? = shadowOf(app.activity.application).nextStartedActivity?.data

    @Test
    fun topBarPaywallShowsProductsRefusesPurchaseOpensTermsAndPrivacyAndCloses() {
        startAtHome()
        val paywall = openFromTopBar()
        // The fallback paywall's weekly and yearly products; monthly and lifetime are not offered.
        val offers = paywall.offersContainer
        // Two offers are shown. The first card's price uses the weekly template with $4.99, and
        // weekly is the product selected at first.
        assertEquals(2, offers.childCount)
        assertEquals(app.activity.getString(R.string.premium_offer_template_weekly, "$4.99"),
            offers.getChildAt(0).findViewById<TextView>(R.id.offer_price).text.toString())
        assertEquals("premium_weekly", paywall.selectedProduct?.skuDetails?.sku)
        app.shot("12-paywall")

        // After the buy button is tapped, the paywall must still be current and premium still off:
        // the purchase does not go through.
        paywall.cta.performClick()
        app.idle(100)
        assertEquals(R.id.getPremiumFragment, app.destination)
        assertFalse(AccountPreferences.hasPremium)

        // Each link must start an activity whose data is the matching URL from resources. Because
        // nextOpenedPage consumes one entry per check, each check directly follows its own tap.
        paywall.termsUrlTv.performClick()
        assertEquals(Uri.parse(app.activity.getString(R.string.terms_url)), nextOpenedPage())
        paywall.privacyUrlTv.performClick()
        assertEquals(Uri.parse(app.activity.getString(R.string.privacy_url)), nextOpenedPage())

        (paywall.binding as GetPremiumBinding).closeButton.performClick()
        app.idle(100)
        assertEquals(R.id.homeFragment, app.destination)
    }

    @Test
    fun premiumUserGetsAToastInsteadOfThePaywall() {
        startAtHome()
        // Premium is switched on after start, so only the tap sees it: the icon keeps home current
        // and shows the toast instead.
        AccountPreferences.hasPremium = true
        app.activity.binding.rightIcon.performClick()
        app.idle(100)
        assertEquals(R.id.homeFragment, app.destination)
        assertEquals("Already premium user", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun remoteConfigV3LayoutCentersItsTwoOffers() {
        // Set before startAtHome so that the value is in place when the paywall picks its binding.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("subscription_screen_layout" to "fragment_getpremium_v3"))
        startAtHome()
        val paywall = openFromTopBar()
        assertTrue(paywall.binding is GetPremiumBinding2)
        assertEquals(2, paywall.offersContainer.childCount)
        assertEquals(Gravity.CENTER, (paywall.offersContainer.layoutParams as FrameLayout.LayoutParams).gravity)
        // Below the video: the content scrolls to the offers.
        (paywall.offersContainer.parent.parent.parent as ScrollView).run { scrollTo(0, getChildAt(0).height) }
        app.idle(100)
        // offersContainer sits three parents below the ScrollView. Scrolling to the full height of
        // the scroll content brings the offers on screen, which this visible-rect check confirms.
        assertTrue(paywall.offersContainer.getGlobalVisibleRect(Rect()))
        app.shot("12-paywall-v3")
    }

    @Test
    fun afterResultPaywallShowsProductsRefusesPurchaseAndCloses() {
        startAtHome()
        app.navigate(R.id.getPremiumAfterResultFragment, bundleOf("source" to "AfterResult"))
        // The after-result paywall is a dialog among the nav host's children, and single() fails
        // unless exactly one is present.
        val dialog = app.navHost.childFragmentManager.fragments.filterIsInstance<GetPremiumAfterResultFragment>().single()
        val offers: LinearLayout = dialog.binding.previewContainer
        assertEquals(2, offers.childCount)
        // The second card is the annual offer at $39.99.
        assertEquals(app.activity.getString(R.string.premium_offer_template_annually, "$39.99"),
            offers.getChildAt(1).findViewById<TextView>(R.id.offer_price).text.toString())
        app.shot("12-after-result-paywall", dialog.requireDialog().window!!.decorView)

        // The tap on titleTv is the purchase attempt here. Afterwards the dialog stays and premium
        // stays off.
        dialog.binding.titleTv.performClick()
        app.idle(100)
        assertTrue(dialog.isAdded)
        assertFalse(AccountPreferences.hasPremium)

        // previewIcon closes the dialog, and home is current again.
        dialog.binding.previewIcon.performClick()
        app.idle(100)
        assertFalse(dialog.isAdded)
        assertEquals(R.id.homeFragment, app.destination)
    }
}
