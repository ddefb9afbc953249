/*
 * Drives the menu through RunningApp. A test launches past the splash, and openMenu taps the top
 * bar's left icon, asserts the dialog destination and returns the one MenuDialogFragment among the
 * nav host's child fragments. Rows are then clicked on that fragment's binding, and the result is
 * read either from the nav controller's destination or from the intents Robolectric records. The
 * test reopens the menu before each row and pops the back stack after each screen it reaches, so
 * every check starts from home.
 */
package com.privolor.wavesomeai.ui.screens.menu

import android.content.Intent
import android.view.View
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
import preferences.AccountPreferences
import testing.RunningApp

/** The menu, opened by the top bar's left icon: go premium, settings, about, terms and privacy. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MenuJobTest {
    private val app = RunningApp()

    @After
    fun stop() = app.stop()

    @Test
    fun eachRowLeadsToItsPlace() {
        start()
        var menu = openMenu()
        // The dialog has its own window, so its decor view is captured instead of the activity's.
        app.shot("9-menu", menu.requireDialog().window!!.decorView)
        assertTrue(menu.binding.shareContainer.isShown)

        // idle(100) runs the main looper long enough for the navigation to happen before the
        // destination is read.
        menu.binding.privacyContainer.performClick()
        app.idle(100)
        assertEquals(R.id.settingsFragment, app.destination)
        app.navHost.navController.popBackStack()
        app.idle(100)

        menu = openMenu()
        menu.binding.menuContainer.performClick()
        app.idle(100)
        assertEquals(R.id.aboutFragment, app.destination)
        app.navHost.navController.popBackStack()
        app.idle(100)

        menu = openMenu()
        menu.binding.shareContainer.performClick()
        app.idle(100)
        assertEquals(R.id.getPremiumFragment, app.destination)
        // The paywall receives "DrawerMenuButton" as its source argument, read here from the back
        // stack entry's bundle.
        assertEquals("DrawerMenuButton", app.navHost.navController.currentBackStackEntry!!.arguments!!.getString("source"))
        app.navHost.navController.popBackStack()
        app.idle(100)

        menu = openMenu()
        // nextStartedActivity hands out the recorded intents in order and consumes each one, so
        // the two link checks below each read their own intent.
        val started = shadowOf(app.activity.application)
        menu.binding.privacyTv.performClick()
        assertLink(started.nextStartedActivity, R.string.terms_url)
        menu.binding.rateTv.performClick()
        assertLink(started.nextStartedActivity, R.string.privacy_url)

        menu.binding.closeIcon.performClick()
        app.idle(100)
        assertEquals(R.id.homeFragment, app.destination)
    }

    @Test
    fun premiumUserSeesNoGoPremiumRow() {
        start()
        // Set after the start, which stores the billing stand-in's (unpaid) profile.
        AccountPreferences.hasPremium = true
        assertFalse(openMenu().binding.shareContainer.isShown)
        AccountPreferences.hasPremium = false
    }

    private fun assertLink(intent: Intent, url: Int) {
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(app.activity.getString(url), intent.dataString)
    }

    private fun start() {
        app.launchPastStart()
    }

    private fun openMenu(): MenuDialogFragment {
        app.activity.findViewById<View>(R.id.leftIcon).performClick()
        app.idle(100)
        assertEquals(R.id.menuDialogFragment, app.destination)
        return app.navHost.childFragmentManager.fragments.filterIsInstance<MenuDialogFragment>().single()
    }
}
