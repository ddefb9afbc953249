/*
 * Runs the text prompt screen in the full app. Before each test, the user is made free with three
 * credits, the app starts past the splash, the prompt tab opens and the test waits for the style
 * list. Tests type or pick a prompt, tap the generate container, and check the destination, toast,
 * sheet or dialog, or the generator's arguments and result. app.idle covers main-looper work,
 * waitUntil covers server answers, and Thread.sleep covers the button's one-tap-a-second limit.
 */
package com.privolor.wavesomeai.ui.screens.createimage.text

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.EditorLayoutBinding
import app.ui.binding.PromptBaseBinding
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ui.screens.imagegenerator.ImageGeneratorFragment
import com.privolor.wavesomeai.ui.screens.unlock.UnlockFragment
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
import org.robolectric.shadows.ShadowToast
import preferences.AccountPreferences
import preferences.CreditsPreferences
import testing.RunningApp

/**
 * The text prompt as a user reaches it: the bottom bar's "Create" tab, a prompt typed or taken from
 * a label, generate -> the image generator shows the server's picture. Its rules: an empty prompt
 * stays, a listed word opens the error dialog, no credits open the unlock sheet, and the premium
 * options (ratios other than 1:1, retouch) open the paywall; a refused prompt's error shows once.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp")
class PromptJobTest {
    private val app = RunningApp()

    @Before
    fun start() {
        // Marks first-time credits as already set and fixes the balance at 3, so each test starts
        // from a known free user who has credits.
        AccountPreferences.hasPremium = false
        CreditsPreferences.isFirstTimeUserCreditsSet = true
        CreditsPreferences.userCredits = 3
        app.launchPastStart()
        app.openTab(R.id.promptFragment)
        assertEquals(R.id.promptFragment, app.destination)
        app.waitUntil("the server's styles") { (prompt.stylesRv.adapter?.itemCount ?: 0) > 0 }
    }

    @After
    fun stop() = app.stop()

    /**
     * Read fresh on each use, because openTab can bring in a new fragment and binding.
     */
    private val prompt get() = (app.screen as PromptFragment).binding

    @Test
    fun labelPromptGeneratesAnImage() {
        // A label chip fills the field; generate sends it with the 1:1 size.
        val label = prompt.searchTagsRv.findViewHolderForAdapterPosition(0)!!.itemView
        // Clicking the first label chip fills searchEt; the text is kept to compare with the
        // generator's prompt field later.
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
        // The generator shows the same prompt that was sent.
        assertEquals(text, result.promptEditText.text.toString())
        assertEquals(View.VISIBLE, result.previewLayout.visibility)
        assertNotNull(result.previewImageView.drawable)
        app.shot("3-prompt-result")
    }

    @Test
    fun listedWordOpensTheErrorDialog() {
        prompt.searchEt.setText("a hell castle")
        prompt.generateContainer.performClick()
        app.idle(300)
        // A listed word is caught before generation, so the error dialog opens straight away.
        assertEquals(R.id.errorDialog, app.destination)
    }

    @Test
    fun blankPromptStaysAndNoCreditsOpenTheUnlockSheet() {
        // Spaces alone count as empty: the screen stays and shows the empty-prompt toast.
        prompt.searchEt.setText("   ")
        prompt.generateContainer.performClick()
        app.idle(300)
        assertEquals(R.id.promptFragment, app.destination)
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.message)
        assertEquals(app.activity.getString(R.string.prompt_empty_warning), toast.text.toString())

        // With zero credits, a valid prompt does not navigate. Instead, the unlock sheet opens
        // over the prompt screen with its rewarded action labelled with the create string.
        CreditsPreferences.userCredits = 0
        Thread.sleep(1100) // the button takes one tap a second
        prompt.searchEt.setText("a red fox")
        prompt.generateContainer.performClick()
        app.idle(300)
        assertEquals(R.id.promptFragment, app.destination)
        val sheet = app.navHost.childFragmentManager.findFragmentByTag("UnlockFragment") as UnlockFragment
        assertEquals(app.activity.getString(R.string.create), sheet.binding.rewardedCtaText.text.toString())
    }

    @Test
    fun refusedPromptShowsItsErrorOnce() {
        // "hell." passes the app's word-by-word check; the server refuses the word.
        prompt.searchEt.setText("a castle from hell.")
        prompt.generateContainer.performClick()
        // The refusal comes from the server, so the test waits for the error dialog instead of
        // idling for a fixed time.
        app.waitUntil("the server's refusal") { app.destination == R.id.errorDialog }
        app.idle(100)
        val dialog = app.navHost.childFragmentManager.fragments.last() as DialogFragment
        dialog.requireDialog().findViewById<View>(R.id.okTv).performClick()
        app.idle(300)
        assertEquals(R.id.promptFragment, app.destination)

        // Waits past the one-second tap limit before generating again.
        Thread.sleep(1100)
        prompt.searchEt.setText("a quiet lake")
        prompt.generateContainer.performClick()
        app.idle(100)
        val generator = app.screen as ImageGeneratorFragment
        app.waitUntil("the generated image") { generator.imageUrl != null }
        app.activity.onBackPressed()
        app.idle(300)
        assertEquals(R.id.promptFragment, app.destination)
        // After a successful generation and back, the search field is laid out and the
        // minimum-characters warning is hidden, so the earlier error is not shown again.
        assertTrue(prompt.searchContainer.height > 0 && !prompt.root.findViewById<View>(R.id.minimumCharsWarningTv).isShown)
    }

    @Test
    fun withoutTheServersRatiosARatioKeepsItsSize() {
        // The config as it is when the server's lacks aspect ratios: the app's own ratios apply.
        AccountPreferences.hasPremium = true
        (app.screen as PromptFragment).viewModel.userRepository.config = com.privolor.wavesomeai.data.entities.Config()
        // An empty Config replaces the server's, and premium allows any ratio. Switching tabs
        // reloads the prompt screen so the app's own ratio list applies.
        app.openTab(R.id.homeFragment)
        app.openTab(R.id.promptFragment)
        val ratios = prompt.includedOptions.aspectRatioList
        app.waitUntil("the ratios") { ratios.findViewHolderForAdapterPosition(1) != null }
        ratios.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        prompt.searchEt.setText("a tall tower")
        prompt.generateContainer.performClick()
        app.idle(100)
        assertEquals(R.id.imageGeneratorFragment, app.destination)
        val args = app.screen!!.requireArguments()
        // Position 1 of the app's own list gives 9:16 at 512x896. Both the name and the pixel size
        // must reach the generator's arguments.
        assertEquals("9:16 512x896", "${args.getString("aspectRatio")} ${args.getInt("width")}x${args.getInt("height")}")
    }

    @Test
    fun premiumOptionsOpenThePaywallForAFreeUser() {
        val ratios = prompt.includedOptions.aspectRatioList
        app.waitUntil("the ratios") { ratios.findViewHolderForAdapterPosition(1) != null }
        // For a free user, the ratio at position 1 opens the paywall instead of being selected.
        ratios.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        app.idle(300)
        assertEquals(R.id.getPremiumFragment, app.destination)

        // Back returns to the prompt, where the retouch checkbox is the other premium option.
        app.activity.onBackPressed()
        app.idle(300)
        assertEquals(R.id.promptFragment, app.destination)
        prompt.includedOptions.retouchCheckbox.performClick()
        app.idle(300)
        assertEquals(R.id.getPremiumFragment, app.destination)
    }

}
