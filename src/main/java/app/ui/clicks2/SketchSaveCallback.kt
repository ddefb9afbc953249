/*
 * Turns the editor's saved bitmap into the sketch input for image generation and then opens the
 * generator screen. On success the full bitmap is kept on the fragment, a 512 by 512 JPEG copy is
 * Base64-encoded into lastPrompt and stored in AccountPreferences, and the bundle is flagged
 * before navigating. On failure only a log line and a toast appear.
 */
package app.ui.clicks2

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import android.widget.Toast
import androidx.navigation.fragment.NavHostFragment
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ui.screens.createimage.sketch.SketchFragment
import ja.burhanrashid52.photoeditor.PhotoEditor.OnSaveBitmap as BitmapSaveListener
import logging.Logger
import preferences.AccountPreferences
import java.io.ByteArrayOutputStream

class SketchSaveCallback(
    private val fragment: SketchFragment,
    private val bundle: Bundle
) : BitmapSaveListener {

    override fun onBitmapReady(saveBitmap: Bitmap) {
        Logger.log("Image Saved Successfully")
        fragment.pendingBitmap = saveBitmap

        // Scaled to a fixed 512 by 512 whatever the source aspect ratio, so a non-square drawing
        // is stretched.
        val scaledBitmap = Bitmap.createScaledBitmap(saveBitmap, 512, 512, true)
        val outputStream = ByteArrayOutputStream()

        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        val byteArray = outputStream.toByteArray()

        fragment.lastPrompt = Base64.encodeToString(byteArray, Base64.DEFAULT)
        AccountPreferences.setEncodedSketch(fragment.lastPrompt)
        bundle.putBoolean("hasEncodedSketch", true)

        NavHostFragment.findNavController(fragment)
            .navigate(
                R.id.action_open_imageGenerator,
                bundle,
                null
            )
    }

    override fun onFailure(e: Exception) {
        Logger.log("Failed to save Image")
        Toast.makeText(fragment.context, "Image saving error", Toast.LENGTH_LONG).show()
    }
}
