package com.privolor.wavesomeai.ui.screens.createimage.text

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.EditorLayoutBinding
import app.ui.binding.PromptBaseBinding
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ui.screens.imagegenerator.ImageGeneratorFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import preferences.AccountPreferences
import testing.RunningApp

/**
 * The text prompt as a user reaches it: the bottom bar's "Create" tab, a prompt typed or taken from
 * a label, generate -> the image generator shows the server's picture. Its rules: a listed word
 * blocks the request, and the premium options (ratios other than 1:1, retouch) open the paywall.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp")
class PromptJobTest {
    private val app = RunningApp()

    @Before
    fun start() {
        app.launchPastStart()
        app.openTab(R.id.promptFragment)
        assertEquals(R.id.promptFragment, app.destination)
    }

    @After
    fun stop() = app.stop()

    private val prompt get() = (app.screen as PromptFragment).binding

    @Test
    fun labelPromptGeneratesAnImage() {
        app.waitUntil("the server's styles") { (prompt.stylesRv.adapter?.itemCount ?: 0) > 0 }
        // A label chip fills the field; generate sends it with the 1:1 size.
        val label = prompt.searchTagsRv.findViewHolderForAdapterPosition(0)!!.itemView
        label.performClick()
        val text = prompt.searchEt.text.toString()
        assertFalse(text.isBlank())
        app.shot("3-prompt")
        prompt.generateContainer.performClick()
        app.idle(100)

        assertEquals(R.id.imageGeneratorFragment, app.destination)
        val generator = app.screen as ImageGeneratorFragment
        app.waitUntil("the generated image") { generator.imageUrl != null }
        app.idle(100)
        val result = generator.binding as EditorLayoutBinding
        assertEquals(text, result.promptEditText.text.toString())
        assertEquals(View.VISIBLE, result.previewLayout.visibility)
        assertNotNull(result.previewImageView.drawable)
        app.shot("3-prompt-result")
    }

    @Test
    fun listedWordKeepsThePromptScreen() {
        prompt.searchEt.setText("a hellish castle")
        prompt.generateContainer.performClick()
        app.idle(1000)
        assertEquals(R.id.promptFragment, app.destination)
        assertTrue(prompt.searchContainer.height > 0 && !prompt.root.findViewById<View>(R.id.minimumCharsWarningTv).isShown)
    }

    @Test
    fun premiumOptionsOpenThePaywallForAFreeUser() {
        val ratios = prompt.includedOptions.aspectRatioList
        app.waitUntil("the ratios") { ratios.findViewHolderForAdapterPosition(1) != null }
        ratios.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        app.idle(300)
        assertEquals(R.id.getPremiumFragment, app.destination)

        app.activity.onBackPressed()
        app.idle(300)
        assertEquals(R.id.promptFragment, app.destination)
        prompt.includedOptions.retouchCheckbox.performClick()
        app.idle(300)
        assertEquals(R.id.getPremiumFragment, app.destination)
    }

}
