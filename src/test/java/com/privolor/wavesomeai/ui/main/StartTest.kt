package com.privolor.wavesomeai.ui.main

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.privolor.wavesome.ai.image.generator.R
import gdpr.GdprAndPolicyDialog
import com.squareup.picasso.PicassoProvider
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import preferences.AccountPreferences
import stubserver.StubServer
import java.io.File
import java.nio.file.Paths
import java.time.Duration

/**
 * The start as the app runs it: splash (consent dialog, intro) -> onboarding on a first start ->
 * home with the stand-in server's blocks; a later start goes from splash straight to home.
 * Each screen reached is saved to target/screens (the README's start command runs this class).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    private val server = StubServer(0, Paths.get("stubs/server/data.json")).start()

    init {
        System.setProperty("backend.url", server.baseUrl())
    }

    /** A device starts the manifest's providers before the app; Robolectric starts them on first use. */
    @Before
    fun startProviders() {
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.privolor.wavesome.ai.image.generator.com.squareup.picasso")
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("backend.url")
    }

    @Test
    fun firstStartShowsConsentAndOnboardingThenHome() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(Duration.ofMillis(100))
        assertEquals(R.id.splashFragment, destination(activity))
        val consent = navHost(activity).childFragmentManager.findFragmentByTag("GdprAndPolicyDialog") as GdprAndPolicyDialog
        shot(consent.requireDialog().window!!.decorView, "1-splash-consent")
        consent.requireDialog().findViewById<View>(R.id.positive_button).performClick()
        idle(Duration.ofMillis(SPLASH_MILLIS))
        assertEquals(R.id.onboardingFragment, destination(activity))
        shot(activity.window.decorView, "2-onboarding")

        activity.findViewById<View>(R.id.continueTv).performClick()
        idle(Duration.ofMillis(100))
        assertEquals(R.id.homeFragment, destination(activity))
        assertTrue(AccountPreferences.hasSeenOnboarding)
        waitForBlocks(activity)
        shot(activity.window.decorView, "3-home")
    }

    @Test
    fun laterStartGoesFromSplashToHome() {
        AccountPreferences.privacyPolicyAccepted = true
        AccountPreferences.hasSeenOnboarding = true
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(Duration.ofMillis(100))
        shot(activity.window.decorView, "0-splash")
        idle(Duration.ofMillis(SPLASH_MILLIS))
        assertEquals(R.id.homeFragment, destination(activity))
    }

    private fun navHost(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment

    private fun destination(activity: MainActivity) = navHost(activity).navController.currentDestination?.id

    private fun idle(time: Duration) = shadowOf(Looper.getMainLooper()).idleFor(time)

    /** The feed comes from the server on an io thread; the main looper is run until its rows show. */
    private fun waitForBlocks(activity: MainActivity) {
        val end = System.currentTimeMillis() + 10_000
        var list: RecyclerView? = null
        while ((list?.childCount ?: 0) == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle(Duration.ofMillis(20))
            list = findList(activity.window.decorView)
        }
        assertTrue("home shows the server's blocks", (list?.childCount ?: 0) > 0)
        // The block images arrive from the server through Picasso's own threads.
        repeat(50) { Thread.sleep(20); idle(Duration.ofMillis(20)) }
    }

    private fun findList(view: View): RecyclerView? {
        if (view is RecyclerView && view.isShown) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) findList(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun shot(view: View, name: String) {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screens").mkdirs()
        File("target/screens/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        /** SplashViewModel.INTRO_MILLIS and a little more. */
        const val SPLASH_MILLIS = 2600L
    }
}
