/*
 * An ImageStorage save callback that maps a non-null uri to saveFinishedEvent and a null uri to
 * errorEvent, leaving the source file alone.
 */
package download.image

import android.net.Uri
import app.media.ImageStorage
import com.privolor.wavesomeai.ui.screens.download.DownloadViewModel

class SaveResultCallback(
    private val viewModel: DownloadViewModel
) : ImageStorage.ImageSaveCallback {

    override fun onImageSaved(uri: Uri?) {
        if (uri != null) {
            // Image saved successfully
            viewModel.saveFinishedEvent.value = true
        } else {
            // Error saving image
            viewModel.errorEvent.value = true
        }
    }
}
