package testing

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ui.main.MainActivity
import com.privolor.wavesomeai.ui.screens.detail.DetailCarouselFragment
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import preferences.AccountPreferences
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.io.File
import java.nio.file.Paths
import java.time.Duration

/**
 * The app as a device runs it, for the job tests: the backend stand-in on a free port (the app's
 * backend.url points at it), the manifest's providers started, MainActivity launched. Call
 * [stop] in @After.
 */
class RunningApp {
    val server: StubServer = StubServer(0, Paths.get("stubs/server/data.json")).start()
    lateinit var activity: MainActivity
    private lateinit var controller: ActivityController<MainActivity>

    init {
        System.setProperty("backend.url", server.baseUrl())
    }

    /** Starts MainActivity; the providers a device starts before the app are started first. */
    fun launch(): MainActivity {
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.privolor.wavesome.ai.image.generator.com.squareup.picasso")
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        idle(100)
        return activity
    }

    /** Re-creates the activity with its saved state, as a rotation does. */
    fun recreate() {
        activity = controller.recreate().get()
        idle(300)
    }

    /** Launches a later start (consent given, onboarding seen) and waits out the splash's intro. */
    fun launchPastStart(): MainActivity {
        AccountPreferences.privacyPolicyAccepted = true
        AccountPreferences.hasSeenOnboarding = true
        launch()
        idle(SPLASH_MILLIS)
        return activity
    }

    /** Opens a screen of the bottom bar as the user does. */
    fun openTab(id: Int) {
        activity.findViewById<View>(id).performClick()
        idle(300)
    }

    /** Home -> the item of a home block, as the user taps it: the detail carousel with its samples. */
    fun openFromHome(block: Int, item: Int): DetailCarouselFragment {
        launchPastStart()
        val home = activity.findViewById<RecyclerView>(R.id.content)
        waitUntil("the server's blocks") { (home.adapter?.itemCount ?: 0) > block }
        home.scrollToPosition(block)
        idle(50)
        val list = home.findViewHolderForAdapterPosition(block)!!.itemView.findViewById<RecyclerView>(R.id.list)
        list.findViewHolderForAdapterPosition(item)!!.itemView.performClick()
        idle(100)
        val detail = screen as DetailCarouselFragment
        waitUntil("the block's samples") { detail.binding.prompt.text.isNotEmpty() }
        return detail
    }

    fun stop() {
        server.stop()
        System.clearProperty("backend.url")
    }

    val navHost: NavHostFragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment

    val destination: Int?
        get() = navHost.navController.currentDestination?.id

    /** The screen the nav host shows now. */
    val screen: Fragment?
        get() = navHost.childFragmentManager.primaryNavigationFragment

    fun navigate(id: Int, args: Bundle? = null) {
        navHost.navController.navigate(id, args)
        idle(100)
    }

    fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Runs the main looper while work on other threads (server calls, Picasso) comes back. */
    fun waitUntil(what: String, seconds: Long = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
            idle(20)
        }
    }

    companion object {
        /** SplashViewModel.INTRO_MILLIS and a little more. */
        const val SPLASH_MILLIS = 2600L
    }

    /** Saves what the view shows to target/screens/<name>.png. */
    fun shot(name: String, view: View = activity.window.decorView) {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screens").mkdirs()
        File("target/screens/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
