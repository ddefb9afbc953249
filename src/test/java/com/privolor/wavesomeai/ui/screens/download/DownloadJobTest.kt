/*
 * Opens the download sheet for the second Animals item and drives each size choice to its end: a
 * save to the gallery, the premium offer, or a failure. Every path first taps a size row, then
 * taps containerLayout to start. Success shows as the sheet no longer being added. Failure shows
 * as progressBar going back to GONE while the sheet stays. Gallery writes are captured by
 * registering an output stream with the shadow content resolver, so the saved bytes can be decoded
 * and measured. Premium is switched off before each test so that the 4x row leads to the paywall.
 */
package com.privolor.wavesomeai.ui.screens.download

import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ui.screens.detail.DetailCarouselFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import preferences.AccountPreferences
import testing.RunningApp
import java.io.ByteArrayOutputStream

/**
 * The download sheet opened from the detail carousel: the sizes of the image's ratio, 1x saved to the
 * gallery as a JPEG, 2x upscaled by the server and saved to the gallery; 4x offers premium to a free user.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DownloadJobTest {
    private val app = RunningApp()

    @Before
    fun skipStart() {
        AccountPreferences.hasPremium = false
    }

    @After
    fun stop() = app.stop()

    @Test
    fun twiceTheSizeIsUpscaledByTheServerAndSavedToTheGallery() {
        val sheet = openSheet()
        val binding = sheet.getBinding()
        // The three rows are 1x, 2x and 4x of the same ratio. 896x512 doubled is 1792x1024, and
        // doubled again is 3584x2048.
        assertEquals(listOf("896x512", "1792x1024", "3584x2048"),
            listOf(binding.downloadTextView, binding.sizeTextView, binding.featureTextView).map { it.text.toString() })
        app.shot("download-sheet", sheet.requireDialog().window!!.decorView)
        // Each row must have been laid out to a nonzero height, not merely exist.
        assertTrue(listOf(binding.downloadLayout, binding.sizesLayout, binding.featureLayout, binding.containerLayout).all { it.height > 0 })

        // The gallery's first new entry: what the app writes there is kept.
        val saved = ByteArrayOutputStream()
        val resolver = app.activity.contentResolver
        // Without this registration the bytes the app writes to that item would not end up in
        // saved.
        shadowOf(resolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), saved)
        binding.sizesLayout.performClick()
        binding.containerLayout.performClick()
        app.waitUntil("the upscaled image in the gallery") { !sheet.isAdded }

        val entry = shadowOf(resolver).insertStatements.single().contentValues
        // The display name is the sample's id with an _x2 suffix and a .jpeg extension.
        assertEquals("s-animals-2_x2.jpeg", entry.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        val image = BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size())
        // The decoded bitmap is twice 896x512, so the server's upscale is what got written, not
        // the original.
        assertEquals(1792 to 1024, image.width to image.height)
    }

    @Test
    fun originalSizeIsSavedToTheGalleryAsAJpeg() {
        val sheet = openSheet()
        val saved = ByteArrayOutputStream()
        val resolver = app.activity.contentResolver
        shadowOf(resolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), saved)
        sheet.getBinding().downloadLayout.performClick()
        sheet.getBinding().containerLayout.performClick()
        app.waitUntil("the image in the gallery") { !sheet.isAdded }

        // MediaStore takes image/jpeg; it refuses image/jpg.
        val entry = shadowOf(resolver).insertStatements.single().contentValues
        assertEquals("image/jpeg", entry.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        val image = BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size())
        // 1x keeps the source size of 896x512.
        assertEquals(896 to 512, image.width to image.height)
    }

    @Test
    fun fourTimesTheSizeOffersPremiumToAFreeUser() {
        val sheet = openSheet()
        sheet.getBinding().featureLayout.performClick()
        app.idle(100)
        assertEquals(R.id.getPremiumFragment, app.destination)
        // The paywall receives a source argument naming the sheet's upscale row.
        assertEquals("DownloadBottomSheetUpscale", app.screen!!.requireArguments().getString("source"))
    }

    @Test
    fun withTheServerGoneEachSizeGivesTheSheetBack() {
        val sheet = openSheet()
        val binding = sheet.getBinding()
        // With the stub server stopped, both the original download and the upscale fail. The loop
        // runs them in turn on the same sheet, so the first failure must leave the sheet usable
        // for the second.
        app.server.stop()
        for (size in listOf(binding.downloadLayout, binding.sizesLayout)) {
            size.performClick()
            binding.containerLayout.performClick()
            // The progress bar must already be visible right after the tap, before any idle.
            assertEquals(View.VISIBLE, binding.progressBar.visibility)
            app.waitUntil("the sheet's controls back") { binding.progressBar.visibility == View.GONE }
            assertTrue(sheet.isAdded)
        }
    }

    @Test
    fun anUndecodableImageGivesTheSheetBack() {
        val sheet = openSheet()
        // Pointing imagePath at the server's styles URL returns data that does not decode as an
        // image. The sheet must recover the same way it does on a network failure.
        sheet.viewModel.imagePath = app.server.baseUrl() + "styles"
        sheet.getBinding().downloadLayout.performClick()
        sheet.getBinding().containerLayout.performClick()
        app.waitUntil("the sheet's controls back") { sheet.getBinding().progressBar.visibility == View.GONE }
        assertTrue(sheet.isAdded)
    }

    @Test
    fun theSheetComesBackWhenTheActivityIsRecreated() {
        openSheet()
        // After recreate the sheet is looked up again through the new detail fragment, and the
        // restored sheet must still show the 2x size.
        app.recreate()
        val detail = app.screen as DetailCarouselFragment
        val sheet = detail.childFragmentManager.findFragmentByTag(DownloadDialogFragment::class.java.name) as DownloadDialogFragment
        assertEquals("1792x1024", sheet.getBinding().sizeTextView.text.toString())
    }

    /** Home -> "Animals" second item -> its download button in the carousel. */
    private fun openSheet(): DownloadDialogFragment {
        // openFromHome(1, 1) picks block 1, item 1. The carousel's holder at position 1 must be
        // bound, or the !! throws. The sheet is then found by its class-name tag in the detail
        // fragment's child manager.
        val detail = app.openFromHome(1, 1)
        detail.binding.carousel.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.download_button).performClick()
        app.idle(300)
        return detail.childFragmentManager.findFragmentByTag(DownloadDialogFragment::class.java.name) as DownloadDialogFragment
    }
}
