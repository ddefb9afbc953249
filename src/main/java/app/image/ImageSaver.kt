/*
 * Runs on the handler's thread and stores a downloaded bitmap as a JPEG named from the uuid, then
 * reports to a SaveCallback. A null bitmap does nothing and fires no callback. If the file already
 * exists, it is not written again; a media scan runs instead and reports through
 * ScanCompletedAdapter. Otherwise, API 29 and above insert a MediaStore row and write through the
 * content resolver, while older versions write the file directly.
 */
package app.image

import android.content.ContentValues
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.privolor.wavesomeai.WavesomeApp
import com.privolor.wavesomeai.ui.screens.detail.DetailCarouselFragment
import app.media.ImageStorage
import app.media.ScanCompletedAdapter
import java.io.File
import java.io.OutputStream

class ImageSaver (
    private val bitmap: Bitmap?,
    private val uuid: String,
    private val fragment: DetailCarouselFragment
) : Runnable {

	override fun run() {
		val bitmap = this.bitmap
		val uuid = this.uuid
		val fragment = this.fragment

		bitmap?.let {
			val cb = SaveCallback(fragment)
			val fileName = ImageStorage.jpegFileName(uuid)
			val picturesDirPath: String = ImageStorage.getPicturesDirPath()

			// An existing file is reused, so the callback gets its URI from the scan result rather
			// than from a new write.
			if (ImageStorage.fileExists(fileName)) {
				MediaScannerConnection.scanFile(
					WavesomeApp.ContextHolder.getAppContext(),
					arrayOf(ImageStorage.getPicturesFile(fileName).absolutePath),
					null,
					ScanCompletedAdapter(cb)
				)
			} else {
				var output: OutputStream? = null
				var itemUri: Uri? = null

				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
					//The scoped storage enforced in Android Q (running on API 29) and higher
					val contentResolver = WavesomeApp.ContextHolder.getAppContext().contentResolver
					if (contentResolver != null) {
						val contentValues = ContentValues().apply {
							put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
							put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
							put(MediaStore.MediaColumns.RELATIVE_PATH, picturesDirPath)
						}
						itemUri = contentResolver.insert(
							MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
							contentValues
						)
						// If insert returns null, output stays null, so nothing is written and
						// onSaved receives null.
						output = itemUri?.let {
							contentResolver.openOutputStream(it)
						}
					}
				} else {
					val imagesDir = File(picturesDirPath)
					val image = File(imagesDir, fileName)
					itemUri = Uri.fromFile(image)
					output = image.outputStream()
				}
				// Quality 100 is the highest JPEG setting. use closes the stream even if compress
				// throws.
				output?.use { out -> bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out) }
				cb.onSaved(itemUri)
			}
		}
	}
}
