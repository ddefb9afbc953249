/*
 * An ImageStorage save callback that maps the returned uri to saveFinishedEvent or errorEvent and
 * then deletes the file at filePath.
 */
package download.image

import android.net.Uri
import app.media.ImageStorage
import com.privolor.wavesomeai.ui.screens.download.DownloadViewModel
import java.io.File

class SaveAndCleanupCallback(
    private val viewModel: DownloadViewModel,
    private val filePath: String
) : ImageStorage.ImageSaveCallback {

    /**
     * The file is deleted in both outcomes, and File.delete returns false rather than throwing
     * when the file is already gone.
     */
    override fun onImageSaved(uri: Uri?) {
        if (uri == null) {
            // Error saving image
            viewModel.errorEvent.value = true
        } else {
            // Image saved successfully
            viewModel.saveFinishedEvent.value = true
        }
        // Delete the file at filePath
        File(filePath).delete()
    }
}
