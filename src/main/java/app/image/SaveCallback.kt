package app.image

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.media.ImageStorage
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ui.screens.detail.DetailCarouselFragment

/**
 * Share of a remote carousel image, once ImageSaver has stored it: opens the share chooser for
 * the saved image, or shows an error toast when nothing was saved (as the local share does).
 */
class SaveCallback(private val fragment: DetailCarouselFragment) : ImageStorage.ImageSaveCallback {

    override fun onImageSaved(uri: Uri?) {
        onSaved(uri)
    }

    fun onSaved(uri: Uri?) {
        val context = fragment.context ?: return
        if (uri == null) {
            Toast.makeText(context, "There was an error sharing this image.", Toast.LENGTH_LONG).show()
            return
        }
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_image))
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.type = "image/jpeg"
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            context.startActivity(Intent.createChooser(intent, "Share"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
