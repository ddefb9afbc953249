/*
 * Runs after ImageFetcher has decoded a bitmap, saving it to shared pictures storage and reporting
 * the result through the view model's saveFinishedEvent or errorEvent. On Android Q and later it
 * writes through a new MediaStore row, and on older versions it writes a plain file. If a file
 * with the same name already exists, that counts as success and nothing is written.
 */
package download.image

import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Build
import android.provider.MediaStore
import com.privolor.wavesomeai.WavesomeApp
import com.privolor.wavesomeai.ui.screens.download.DownloadViewModel
import app.media.ImageStorage
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * Writes bitmap as a JPEG named from uuid into the pictures directory; a null bitmap (no image
 * could be decoded) sets the error event.
 */
class BitmapSaver(
    private val bitmap: Bitmap?,
    private val uuid: String,
    private val viewModel: DownloadViewModel
) : Runnable {

    override fun run() {
        if (bitmap != null) {
            val fileName = ImageStorage.jpegFileName(uuid)
            val picturesDir = ImageStorage.getPicturesDirPath()
            val dstImageFile = File(picturesDir, fileName)
            // Check if the file already exists
            val success = if (ImageStorage.fileExists(fileName)) {true}
            else {
                    // This stays null when no writable target is found, either because there is no
                    // resolver or because the MediaStore insert gave no uri; a null stream becomes
                    // a false result below.
                    var fileOutputStream: OutputStream? = null
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val resolver = WavesomeApp.context.contentResolver
                        if (resolver != null) {
                            val contentValues = ContentValues()
                            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                            contentValues.put(
                                MediaStore.MediaColumns.RELATIVE_PATH,
                                picturesDir
                            )
                            // The row is inserted first to get the content uri whose output stream
                            // receives the JPEG bytes, and RELATIVE_PATH places the image under
                            // picturesDir.
                            val uri = resolver.insert(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                contentValues
                            )
                            fileOutputStream = uri?.let { resolver.openOutputStream(it) }
                        }
                    } else {
                        // Before Q the path is written directly, so missing parent folders are
                        // made first; FileOutputStream also replaces any content the file already
                        // has.
                        if (!dstImageFile.exists()) {
                            dstImageFile.parentFile?.mkdirs()
                            dstImageFile.createNewFile()
                        }
                        fileOutputStream = FileOutputStream(dstImageFile)
                    }
                    // use closes the stream once compress finishes, and the result is compress's
                    // own boolean or false when there was no stream; quality 100 is the highest
                    // JPEG setting.
                    fileOutputStream?.use {
                        bitmap.compress(
                            Bitmap.CompressFormat.JPEG,
                            100,
                            it
                        )
                    } ?: false
                }
            // These events are set with value rather than postValue, and ImageFetcher delivers
            // this Runnable through its handler.
            if (success) {
                viewModel.saveFinishedEvent.value = true
            } else {
                viewModel.errorEvent.value = true
            }
        } else {
            viewModel.errorEvent.value = true
        }
    }
}
