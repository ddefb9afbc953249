/*
 * Each test opens my data through the menu's privacyContainer row and the content row of
 * SettingsFragment, then acts on a switch or on the delete row. Each of these shows an
 * AlertDialog, which latestDialog picks up from Robolectric's dialog shadow. Answers go through
 * the dialog's yes or no button. Results are read back from AccountPreferences or, for deletion,
 * from the StubServer owned by RunningApp. keepUserDataOnServer seeds that server first, so
 * deletion has something to remove.
 */
package com.privolor.wavesomeai.ui.screens.menu.settings.mydata

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ui.screens.menu.MenuDialogFragment
import com.privolor.wavesomeai.ui.screens.menu.settings.SettingsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import preferences.AccountPreferences
import testing.RunningApp
import java.net.HttpURLConnection
import java.net.URL

/**
 * Menu -> settings -> my data: the stop-tracking and personalised-ads switches ask first and store
 * the choice; "delete my data" asks and then deletes the user's data on the server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyDataJobTest {
    private val app = RunningApp()

    @After
    fun stop() = app.stop()

    @Test
    fun switchesAndDeleteAskThenApply() {
        // The push token is the user id here; the same id is seeded on the server and later
        // checked there.
        AccountPreferences.pushDeviceToken = "user-7"
        keepUserDataOnServer("user-7")
        AccountPreferences.myDataTrackingEnabled = true
        AccountPreferences.setAllowPersonalisedAds(true)
        val binding = openMyData()
        app.shot("10-my-data")

        // Setting isChecked alone is enough to bring up the confirmation dialog, which
        // latestDialog then expects to be showing.
        binding.stopTrackingSwitch.isChecked = true
        app.shot("10-my-data-confirm", latestDialog().window!!.decorView)
        latestDialog().findViewById<View>(R.id.yes)!!.performClick()
        app.idle(100)
        assertFalse(AccountPreferences.myDataTrackingEnabled)

        binding.disablePersonalisedSwitch.isChecked = true
        latestDialog().findViewById<View>(R.id.yes)!!.performClick()
        app.idle(100)
        assertFalse(AccountPreferences.getAllowPersonalisedAds())

        binding.optionsLayout.performClick()
        latestDialog().findViewById<View>(R.id.yes)!!.performClick()
        // The deletion's result comes back off the main thread, so both the server state and the
        // toast are polled rather than idled for.
        app.waitUntil("the server to delete the user's data") { !app.server.hasUserData("user-7") }
        app.waitUntil("the deletion's toast") { ShadowToast.getTextOfLatestToast() == app.activity.getString(R.string.delete_data_completed) }
    }

    @Test
    fun withTheServerGoneDeletingSaysTheDataIsKept() {
        val binding = openMyData()
        // The server is stopped after the screen opens, so the delete call cannot reach it and the
        // failure toast must appear.
        app.server.stop()
        binding.optionsLayout.performClick()
        latestDialog().findViewById<View>(R.id.yes)!!.performClick()
        app.waitUntil("the failure's toast") { ShadowToast.getTextOfLatestToast() == app.activity.getString(R.string.delete_data_failed) }
    }

    @Test
    fun decliningKeepsTrackingAndUnchecksTheSwitch() {
        AccountPreferences.myDataTrackingEnabled = true
        val binding = openMyData()
        binding.stopTrackingSwitch.isChecked = true
        latestDialog().findViewById<View>(R.id.no)!!.performClick()
        app.idle(100)
        assertTrue(AccountPreferences.myDataTrackingEnabled)
        // Declining must also uncheck the switch again, so that it matches the stored preference.
        assertFalse(binding.stopTrackingSwitch.isChecked)
    }

    /**
     * idle(100) lets the dialog from the last action show. The cast fails if the latest dialog is
     * not an AlertDialog, and the assertion fails if it is no longer showing.
     */
    private fun latestDialog(): AlertDialog {
        app.idle(100)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        return dialog
    }

    /** The user's premium status as the app reports it: data the server keeps for this user. */
    private fun keepUserDataOnServer(user: String) {
        val call = URL(app.server.baseUrl() + "user/premium").openConnection() as HttpURLConnection
        call.requestMethod = "POST"
        call.doOutput = true
        call.setRequestProperty("user-id", user)
        call.setRequestProperty("Content-Type", "application/json")
        // Even an empty premium value must leave the server holding data for the user, as the
        // check after the 200 shows.
        call.outputStream.use { it.write("""{"premium":""}""".toByteArray()) }
        assertEquals(200, call.responseCode)
        assertTrue(app.server.hasUserData(user))
    }

    private fun openMyData(): app.ui.binding.MyDataBindingBase {
        app.launchPastStart()
        app.activity.findViewById<View>(R.id.leftIcon).performClick()
        app.idle(100)
        app.navHost.childFragmentManager.fragments.filterIsInstance<MenuDialogFragment>().single().binding.privacyContainer.performClick()
        app.idle(100)
        (app.screen as SettingsFragment).binding.contentContainer.performClick()
        app.idle(100)
        assertEquals(R.id.myDataFragment, app.destination)
        return (app.screen as MyDataFragment).binding
    }
}
