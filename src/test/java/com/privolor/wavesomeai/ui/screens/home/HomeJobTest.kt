/*
 * Exercises the home feed against the app's server: blocks loading, opening the detail carousel,
 * the top carousel's recreate and retouch controls, and the top bar. openHome launches past start,
 * checks that home is current and waits until the feed has adapter items and laid-out children.
 * block() scrolls a position into view and returns its item view. Premium is cleared before each
 * test and show_home_ai_params is reset after, because only one test turns it on. Credits are
 * written to CreditsPreferences just before the action that uses them.
 */
package com.privolor.wavesomeai.ui.screens.home

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ui.screens.unlock.UnlockFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import preferences.AccountPreferences
import preferences.CreditsPreferences
import testing.RunningApp

/**
 * The home feed as the user meets it: the server's blocks, a tap on a block item opens the detail
 * carousel, the top carousel's recreate goes to generation with the centred sample (or to the
 * unlock sheet without credits), its retouch option offers premium to a free user.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeJobTest {
    private val app = RunningApp()

    @Before
    fun skipStart() {
        AccountPreferences.hasPremium = false
    }

    @After
    fun stop() {
        app.stop()
        // The retouch test sets show_home_ai_params true on the shared remote config instance, so
        // it is put back to false after every test.
        RemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("show_home_ai_params" to false))
    }

    @Test
    fun blocksFromTheServerAndAnItemOpensTheCarousel() {
        val home = openHome()
        // The block images arrive from the server through Picasso's own threads.
        repeat(50) { Thread.sleep(20); app.idle(20) }
        app.shot("home-feed")
        val titles = (0 until home.adapter!!.itemCount).map { block(home, it).findViewById<TextView>(R.id.title).text.toString() }
        // Only the first two block titles are checked.
        assertEquals(listOf("Featured", "Animals"), titles.take(2))

        val animals = block(home, 1).findViewById<RecyclerView>(R.id.list)
        // Tapping item 2 of the Animals block opens the carousel with code animals and pos 2, the
        // same position.
        animals.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        app.idle(100)
        assertEquals(R.id.detailCarouselFragment, app.destination)
        assertEquals("animals", app.screen!!.requireArguments().getString("code"))
        assertEquals(2, app.screen!!.requireArguments().getInt("pos"))
    }

    @Test
    fun recreateWithCreditsGoesToGenerationWithTheCentredSample() {
        val home = openHome()
        CreditsPreferences.userCredits = 2
        // A finger swipes the top carousel one sample to the left: the fox comes to the centre.
        val carousel = block(home, 0).findViewById<RecyclerView>(R.id.carousel)
        // Every event shares the down time t. x runs from the centre plus 4 steps to the centre
        // minus 4 steps, a step being an eighth of a child's width. i=0 gives +4 steps and i=8
        // gives -4, so the whole drag is one child's width to the left.
        val t = SystemClock.uptimeMillis()
        val step = carousel.getChildAt(0).width / 8f
        fun touch(action: Int, time: Long, i: Int) = carousel.dispatchTouchEvent(
            MotionEvent.obtain(t, t + time, action, carousel.width / 2f + (4 - i) * step, carousel.height / 2f, 0))
        touch(MotionEvent.ACTION_DOWN, 0, 0)
        for (i in 1..8) touch(MotionEvent.ACTION_MOVE, i * 40L, i)
        touch(MotionEvent.ACTION_MOVE, 600, 8) // held still, then lifted: no fling
        touch(MotionEvent.ACTION_UP, 700, 8)
        // The 1000 ms idle lets the carousel settle before recreate is tapped.
        app.idle(1000)
        block(home, 0).findViewById<View>(R.id.recreate2).performClick()
        app.idle(100)
        assertEquals(R.id.imageGeneratorFragment, app.destination)
        val args = app.screen!!.requireArguments()
        // After the one-sample swipe, the centred sample is s-featured-2, carrying its own prompt
        // and a 1:1 ratio.
        assertEquals("s-featured-2", args.getString("sampleUUID"))
        assertEquals("A red fox in a snowy forest", args.getString("prompt"))
        assertEquals("1:1", args.getString("aspectRatio"))
    }

    @Test
    fun recreateWithoutCreditsShowsTheUnlockSheet() {
        val home = openHome()
        // With zero credits the tap keeps home current and opens UnlockFragment, found by tag in
        // the nav host's manager.
        CreditsPreferences.userCredits = 0
        block(home, 0).findViewById<View>(R.id.recreate2).performClick()
        app.idle(100)
        assertEquals(R.id.homeFragment, app.destination)
        val sheet = app.navHost.childFragmentManager.findFragmentByTag("UnlockFragment") as UnlockFragment
        assertTrue(sheet.requireDialog().isShowing)
    }

    @Test
    fun retouchOnTheTopCarouselOffersPremiumToAFreeUser() {
        // Set before openHome so that the top block is built with the AI parameters, including the
        // retouch checkbox.
        RemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("show_home_ai_params" to true))
        val top = block(openHome(), 0)
        val retouch = top.findViewById<CheckBox>(R.id.retouch_checkbox)
        retouch.performClick()
        app.idle(100)
        // The checkbox must end unchecked because the free user is sent to the paywall, with
        // source HomeDailyPicks.
        assertFalse(retouch.isChecked)
        assertEquals(R.id.getPremiumFragment, app.destination)
        assertEquals("HomeDailyPicks", app.screen!!.requireArguments().getString("source"))
    }

    @Test
    fun topBarShowsTheMenuAndThePremiumIcon() {
        openHome()
        val bar = app.activity.binding
        // Both icons must be shown on screen, not only present in the layout.
        assertTrue(bar.leftIcon.isShown && bar.rightIcon.isShown)
        bar.rightIcon.performClick()
        app.idle(100)
        assertEquals(R.id.getPremiumFragment, app.destination)
    }

    private fun openHome(): RecyclerView {
        app.launchPastStart()
        assertEquals(R.id.homeFragment, app.destination)
        val home = app.activity.findViewById<RecyclerView>(R.id.content)
        // The wait needs both adapter items and laid-out children. The elvis operator counts a
        // missing adapter as zero items.
        app.waitUntil("the server's blocks") { (home.adapter?.itemCount ?: 0) > 0 && home.childCount > 0 }
        return home
    }

    /** The view of the home block at this position, scrolled into place. */
    private fun block(home: RecyclerView, position: Int): View {
        // Scrolling first lets the holder be bound, and the idle lets layout place it. The !!
        // throws if the position is still not bound.
        home.scrollToPosition(position)
        app.idle(50)
        return home.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
