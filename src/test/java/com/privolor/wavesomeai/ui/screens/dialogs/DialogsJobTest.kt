/*
 * Drives each of the app's dialogs through RunningApp and checks where navigation ends after the
 * user answers. Every test but the consent one begins with start(), which calls launchPastStart.
 * The consent test instead clears the policy and onboarding flags and calls launch, so the consent
 * dialog is still up. Dialogs reached by navigation are looked up with shown(), which needs
 * exactly one fragment of that type among the nav host's children. The exit dialog is found by tag
 * in the activity's own fragment manager. app.stop() runs after every test.
 */
package com.privolor.wavesomeai.ui.screens.dialogs

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ui.screens.dialogs.exit.ExitAppDialogFragment
import gdpr.GdprAndPolicyDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import preferences.AccountPreferences
import testing.RunningApp

/** The app's dialogs: exit (back on home), no internet, error, no ads, discard image, GDPR and policy. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DialogsJobTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own RunningApp. The
     * preference objects are set by name, though, and keep their values from one test to the next.
     */
    private val app = RunningApp()

    @After
    fun stop() = app.stop()

    @Test
    fun backOnHomeAsksThenLeaves() {
        start()
        app.activity.onBackPressed()
        app.idle(100)
        // The lookup is in the activity's fragment manager, not the nav host's, and the cast
        // throws if no fragment carries that tag.
        val exit = app.activity.supportFragmentManager.findFragmentByTag("ExitAppDialogFragment") as ExitAppDialogFragment
        app.shot("14-exit", exit.requireDialog().window!!.decorView)
        exit.binding.confirmTv.performClick()
        app.idle(100)
        assertTrue(app.activity.isFinishing)
    }

    @Test
    fun cancellingTheExitDialogStaysOnHome() {
        start()
        app.activity.onBackPressed()
        app.idle(100)
        val exit = app.activity.supportFragmentManager.findFragmentByTag("ExitAppDialogFragment") as ExitAppDialogFragment
        // The message text dismisses the dialog without leaving. After the tap, three things must
        // all hold: the dialog is detached, the activity is not finishing, and home is still
        // current.
        exit.binding.messageTv.performClick()
        app.idle(100)
        assertFalse(exit.isAdded)
        assertFalse(app.activity.isFinishing)
        assertEquals(R.id.homeFragment, app.destination)
    }

    @Test
    fun promptWithoutInternetShowsNoInternet() {
        start()
        // The shadow lets the test replace the active network. The real network info is saved
        // first so it can be put back before the second retry.
        val connectivity = shadowOf(app.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val network = (app.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        // With the active network set to null, tapping the prompt tab ends on noInternetDialog
        // instead of promptFragment.
        app.activity.findViewById<View>(R.id.promptFragment).performClick()
        app.idle(50)
        assertEquals(R.id.noInternetDialog, app.destination)
        val dialog = shown<NoInternetDialog>()
        app.shot("14-no-internet", dialog.requireDialog().window!!.decorView)

        // Retry closes the dialog only once a network is back.
        dialog.requireDialog().findViewById<View>(R.id.retryTv).performClick()
        app.idle(50)
        assertEquals(R.id.noInternetDialog, app.destination)
        // Restoring the saved network info lets the second retry pass, and navigation reaches
        // promptFragment.
        connectivity.setActiveNetworkInfo(network)
        dialog.requireDialog().findViewById<View>(R.id.retryTv).performClick()
        app.idle(50)
        assertEquals(R.id.promptFragment, app.destination)
    }

    @Test
    fun errorDialogShowsTheMessageAndOkCloses() {
        start()
        // The errorMessage argument is what descriptionTv shows, and it is checked by exact text.
        app.navigate(R.id.errorDialog, bundleOf("errorMessage" to "The server is busy"))
        val dialog = shown<ErrorDialog>()
        assertEquals("The server is busy", dialog.requireDialog().findViewById<TextView>(R.id.descriptionTv).text.toString())
        dialog.requireDialog().findViewById<View>(R.id.okTv).performClick()
        app.idle(100)
        assertEquals(R.id.homeFragment, app.destination)
    }

    @Test
    fun noAdsDialogOkCloses() {
        start()
        app.navigate(R.id.noAdsAvailableDialog)
        shown<NoAdsAvailableDialog>().requireDialog().findViewById<View>(R.id.okTv).performClick()
        app.idle(100)
        assertEquals(R.id.homeFragment, app.destination)
    }

    @Test
    fun discardDialogDontShowAgainAndYes() {
        start()
        // The warning flag starts true so that ticking the box must flip it. Checking the box
        // alone, before yes is tapped, already writes false.
        AccountPreferences.showDiscardWarning = true
        val listener = Listener()
        // The listener travels in the argument bundle. The dialog's answer is read back from
        // Listener's companion field after the click.
        app.navigate(R.id.discardImageDialog, bundleOf("listener" to listener))
        val dialog = shown<DiscardImageDialog>().requireDialog()
        dialog.findViewById<CheckBox>(R.id.dontShowAgainCheckBox).isChecked = true
        assertFalse(AccountPreferences.showDiscardWarning)
        dialog.findViewById<View>(R.id.yesButton).performClick()
        app.idle(100)
        assertEquals("yes", Listener.answer)
        assertEquals(R.id.homeFragment, app.destination)
    }

    @Test
    fun declinedConsentStillAcceptsThePolicyWithoutPersonalisedAds() {
        // Consent is reset and personalised ads are switched on, so declining must turn them off.
        // hasSeenOnboarding false makes onboarding the expected next screen.
        AccountPreferences.privacyPolicyAccepted = false
        AccountPreferences.hasSeenOnboarding = false
        AccountPreferences.setAllowPersonalisedAds(true)
        app.launch()
        // Found by tag among the nav host's child fragments, because this test launches without
        // getting past the start screens.
        val consent = app.navHost.childFragmentManager.findFragmentByTag("GdprAndPolicyDialog") as GdprAndPolicyDialog
        consent.requireDialog().findViewById<View>(R.id.negative_button).performClick()
        // Idling for SPLASH_MILLIS lets the splash run out so that navigation can reach
        // onboarding.
        app.idle(RunningApp.SPLASH_MILLIS)
        assertTrue(AccountPreferences.privacyPolicyAccepted)
        assertFalse(AccountPreferences.getAllowPersonalisedAds())
        assertEquals(R.id.onboardingFragment, app.destination)
    }

    /**
     * answer is a companion field shared by every instance and never reset between tests, so it
     * only reflects a click made earlier in the same test.
     */
    class Listener : DiscardImageDialog.DiscardDialogListener {
        override fun onDismissed() { answer = "no" }
        override fun onYesClicked() { answer = "yes" }
        companion object { var answer = "" }
    }

    /**
     * Idles 100 ms, then requires exactly one DialogFragment of type T among the nav host's child
     * fragments. single() throws if there are none or several. Because T is reified,
     * filterIsInstance can check the type at run time.
     */
    private inline fun <reified T : DialogFragment> shown(): T {
        app.idle(100)
        return app.navHost.childFragmentManager.fragments.filterIsInstance<T>().single()
    }

    private fun start() {
        app.launchPastStart()
    }
}
