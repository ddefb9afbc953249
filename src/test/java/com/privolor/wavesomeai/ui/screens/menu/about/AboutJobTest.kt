/*
 * Reaches about the way a user does. The preferences skip consent and onboarding, the push token
 * is fixed, the splash is waited out and the menu's menuContainer row is clicked. The test then
 * checks the texts on the about binding, clicks versionTv to copy the id and clicks descriptionTv
 * to follow the link.
 */
package com.privolor.wavesomeai.ui.screens.menu.about

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ui.screens.menu.MenuDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import preferences.AccountPreferences
import testing.RunningApp

/** About (menu -> about): the version, the user id with its copy button, the links. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AboutJobTest {
    private val app = RunningApp()

    @After
    fun stop() = app.stop()

    @Test
    fun showsVersionAndCopiesTheUserId() {
        AccountPreferences.privacyPolicyAccepted = true
        AccountPreferences.hasSeenOnboarding = true
        // The user id that about shows and copies is this push token, so the assertions below
        // expect the same string.
        AccountPreferences.pushDeviceToken = "user-42"
        app.launch()
        app.idle(RunningApp.SPLASH_MILLIS)
        app.activity.findViewById<View>(R.id.leftIcon).performClick()
        app.idle(100)
        app.navHost.childFragmentManager.fragments.filterIsInstance<MenuDialogFragment>().single().binding.menuContainer.performClick()
        app.idle(100)
        assertEquals(R.id.aboutFragment, app.destination)
        val binding = (app.screen as AboutFragment).binding
        app.shot("11-about")
        // titleTv holds the version name and code as name (code); this literal ties the test to
        // that exact version.
        assertEquals("1.0.28 (28)", binding.titleTv.text.toString())
        assertEquals("user-42", binding.termsTv.text.toString())

        binding.versionTv.performClick()
        val clipboard = app.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("user-42", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // The copy also shows a toast, read from Robolectric's record of the latest toast.
        assertEquals(app.activity.getString(R.string.user_id_copied_clipboard), ShadowToast.getTextOfLatestToast())

        binding.descriptionTv.performClick()
        // The link goes out as a VIEW intent recorded on the application.
        val link = shadowOf(app.activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals(app.activity.getString(R.string.privacy_url), link.dataString)
    }
}
