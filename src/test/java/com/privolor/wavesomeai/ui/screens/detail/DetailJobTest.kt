/*
 * Opens the detail carousel through the running app, mostly from the home list with openFromHome,
 * as a free user. It checks what the screen shows and where its buttons lead: the block's samples
 * and current prompt, the native ad view, the share chooser, recreate's navigation arguments, the
 * profanity warning and the paywall for a wide ratio. The last test first writes an image and its
 * settings to storage, then opens the carousel with code local to browse it.
 */
package com.privolor.wavesomeai.ui.screens.detail

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import androidx.core.os.bundleOf
import app.media.ImageStorage
import com.google.android.gms.ads.nativead.NativeAdView
import com.privolor.wavesome.ai.image.generator.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import preferences.AccountPreferences
import testing.RunningApp
import java.io.File

/**
 * The detail carousel: the server's samples of the tapped block (or the saved images), the current
 * one's prompt, the native ad under it, share (saved, then the chooser), recreate -> generation; the prompt's profanity check and the
 * premium-only aspect ratios.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DetailJobTest {
    private val app = RunningApp()

    @Before
    fun skipStart() {
        // Every test runs as a free user, so the wide ratio opens the paywall.
        AccountPreferences.hasPremium = false
    }

    @After
    fun stop() = app.stop()

    @Test
    fun browsesTheBlockShowsTheAdAndRecreates() {
        // openFromHome returns the opened detail fragment; this block has four samples and shows
        // the current one's prompt.
        val detail = app.openFromHome(1, 1)
        assertEquals(4, detail.binding.carousel.adapter!!.itemCount)
        assertEquals("A whale in the clouds", detail.binding.prompt.text.toString())
        // The native ad loads asynchronously and is added as the container's first child.
        app.waitUntil("the native ad") { detail.binding.adContainer.childCount > 0 }
        assertTrue(detail.binding.adContainer.getChildAt(0) is NativeAdView)
        app.idle(300)
        app.shot("detail-carousel")

        // Share saves the image before starting the chooser, so waitUntil covers the delay until
        // the intent appears.
        detail.binding.carousel.getChildAt(0).findViewById<View>(R.id.share_button).performClick()
        app.waitUntil("the share chooser") { shadowOf(app.activity).peekNextStartedActivity() != null }
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app.activity).nextStartedActivity.action)

        detail.binding.cta.performClick()
        app.idle(100)
        assertEquals(R.id.imageGeneratorFragment, app.destination)
        // Recreate passes the current sample's id and its prompt to the generator.
        assertEquals("s-animals-2", app.screen!!.requireArguments().getString("sampleUUID"))
        assertEquals("A whale in the clouds", app.screen!!.requireArguments().getString("prompt"))
    }

    @Test
    fun aListedWordInThePromptShowsTheWarningInsteadOfGenerating() {
        val detail = app.openFromHome(1, 1)
        // The edited prompt contains a listed word, so cta shows the warning and the destination
        // does not change.
        detail.binding.prompt.setText("a damned whale")
        detail.binding.cta.performClick()
        app.idle(100)
        assertEquals(View.VISIBLE, detail.binding.profanityWarningTv.visibility)
        assertEquals(R.id.detailCarouselFragment, app.destination)
    }

    @Test
    fun aWideRatioOffersPremiumToAFreeUser() {
        val detail = app.openFromHome(1, 1)
        val ratios = detail.binding.aspectRatioList
        ratios.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        app.idle(100)
        assertEquals(R.id.getPremiumFragment, app.destination)
        // The paywall's source argument names the place it was opened from.
        assertEquals("DetailAspectRatio", app.screen!!.requireArguments().getString("source"))
    }

    @Test
    fun savedImagesAreBrowsedWithTheirPrompts() {
        val context = RuntimeEnvironment.getApplication()
        // Written before launch, so loading the carousel with code local finds the image.
        save(context, "saved-1", "a blue lake")
        app.launchPastStart()
        app.navigate(R.id.detailCarouselFragment, bundleOf("code" to "local"))
        val detail = app.screen as DetailCarouselFragment
        app.waitUntil("the saved image") { detail.binding.prompt.text.isNotEmpty() }
        assertEquals(1, detail.binding.carousel.adapter!!.itemCount)
        assertEquals("a blue lake", detail.binding.prompt.text.toString())
    }

    /** An image as the generator leaves it: images/<uuid>/<uuid>.jpeg and its settings. */
    private fun save(context: android.content.Context, uuid: String, prompt: String) {
        // Mirrors the generator's layout: one folder per uuid, holding a JPEG and a JSON settings
        // file of the same name.
        val dir = File(ImageStorage.getImagesDir(context), uuid).apply { mkdirs() }
        val bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        File(dir, "$uuid.jpeg").outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The prompt goes into the JSON text as is, and the carousel reads it back as the shown
        // prompt.
        File(dir, "$uuid.json").writeText("""{"prompt":"$prompt","scale":"X1","aspectRatioName":"1:1"}""")
    }
}
