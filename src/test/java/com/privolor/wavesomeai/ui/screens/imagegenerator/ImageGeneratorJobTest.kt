/*
 * Runs the prompt-to-image flow on a fixed 360x780 dp screen against the app's server. Each test
 * launches past start and opens the prompt tab. tapGenerate types the prompt and taps generate,
 * and generate() also requires the generator screen to be current. A result shows as the
 * fragment's imageUrl becoming non-null, and in these tests CreditsPreferences drops by one for
 * each image. With the server stopped, the call ends on the error dialog, and back returns to the
 * prompt.
 */
package com.privolor.wavesomeai.ui.screens.imagegenerator

import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.ui.binding.EditorLayoutBinding
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ui.screens.createimage.text.PromptFragment
import com.privolor.wavesomeai.ui.screens.unlock.UnlockFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import preferences.AccountPreferences
import preferences.CreditsPreferences
import testing.RunningApp
import java.io.File

/**
 * The image generator reached from the prompt screen: the server's image shown and kept in the
 * app's files, a credit spent, saved to the gallery, shared, regenerated; without credits the
 * unlock sheet comes first; a failed call goes back to the prompt screen, which shows the error.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp")
class ImageGeneratorJobTest {
    private val app = RunningApp()

    @Before
    fun start() {
        app.launchPastStart()
        app.openTab(R.id.promptFragment)
    }

    @After
    fun stop() = app.stop()

    private fun generate(text: String): ImageGeneratorFragment {
        tapGenerate(text)
        assertEquals(R.id.imageGeneratorFragment, app.destination)
        return app.screen as ImageGeneratorFragment
    }

    /**
     * The current screen is cast to PromptFragment at each use, and the cast throws if another
     * screen is current.
     */
    private fun tapGenerate(text: String) {
        (app.screen as PromptFragment).binding.searchEt.setText(text)
        (app.screen as PromptFragment).binding.generateContainer.performClick()
        app.idle(100)
    }

    @Test
    fun resultIsShownSavedSharedAndRegenerated() {
        CreditsPreferences.userCredits = 3
        val generator = generate("a red lighthouse at dawn")
        // imageUrl is a local file path. The file must have content, and its folder must hold a
        // config.json that records the prompt.
        app.waitUntil("the generated image") { generator.imageUrl != null }
        val first = generator.imageUrl!!
        assertTrue(File(first).length() > 0)
        assertTrue(File(File(first).parentFile, "config.json").readText().contains("a red lighthouse at dawn"))
        // Three credits minus one for this image.
        assertEquals(2, CreditsPreferences.userCredits)
        val result = generator.binding as EditorLayoutBinding
        assertNotNull(result.previewImageView.drawable)
        app.shot("4-image-generator")

        // Save to the gallery
        result.thumbnailView.performClick()
        app.idle(100)
        // A successful save shows the image_saved toast and inserts into the external images
        // table.
        assertEquals(app.activity.getString(R.string.image_saved), ShadowToast.getTextOfLatestToast())
        val inserted = shadowOf(app.activity.contentResolver).insertStatements
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, inserted.last().uri)

        // Share
        result.sendImageView.performClick()
        app.idle(100)
        // The share is wrapped in a chooser, and the inner ACTION_SEND must carry an EXTRA_STREAM.
        val chooser = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM))

        // Regenerate with an edited prompt: a new image, another credit.
        result.promptEditText.setText("a blue lighthouse at night")
        // toolbarLayout regenerates. imageUrl is already non-null at this point, so the wait needs
        // a URL that differs from first.
        result.toolbarLayout.performClick()
        app.waitUntil("the second image") { generator.imageUrl != null && generator.imageUrl != first }
        assertNotEquals(first, generator.imageUrl)
        assertEquals(1, CreditsPreferences.userCredits)
    }

    @Test
    fun regenerateWithoutCreditsOpensTheUnlockSheet() {
        CreditsPreferences.userCredits = 1
        val generator = generate("a small boat")
        app.waitUntil("the generated image") { generator.imageUrl != null }
        assertEquals(0, CreditsPreferences.userCredits)
        val first = generator.imageUrl
        (generator.binding as EditorLayoutBinding).toolbarLayout.performClick()
        app.idle(300)
        // The unlock sheet is in the generator's parent fragment manager, and imageUrl still holds
        // the first result, so nothing new was generated.
        assertTrue(generator.parentFragmentManager.findFragmentByTag("UnlockFragment") is UnlockFragment)
        assertEquals(first, generator.imageUrl)
    }

    @Test
    fun failedCallGoesBackToThePromptWithTheError() {
        // Stopping the server before the tap makes the generate call fail.
        app.server.stop()
        tapGenerate("a quiet lake")
        app.waitUntil("the way back") { app.destination == R.id.errorDialog }
        app.idle(100)
        // The error dialog is the last child fragment, and its descriptionTv must exist.
        val dialog = app.navHost.childFragmentManager.fragments.last() as DialogFragment
        assertNotNull(dialog.requireDialog().findViewById<TextView>(R.id.descriptionTv))
        // Back from the error dialog lands on promptFragment, not on the generator.
        app.activity.onBackPressed()
        app.idle(100)
        assertEquals(R.id.promptFragment, app.destination)
    }

}
