/*
 * Downloads the image at url on the calling thread, decodes it into a bitmap and passes it to
 * BitmapSaver through handler. Failures are reported with errorEvent.postValue, and a network
 * failure also shows a toast, which is posted through handler.
 */
package download.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.widget.Toast
import com.privolor.wavesomeai.ui.screens.download.DownloadViewModel
import java.io.BufferedInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

class ImageFetcher(
    private val viewModel: DownloadViewModel,
    private val url: String,
    private val handler: Handler,
    private val uuid: String
) : Runnable {

    override fun run() {
        var bitmap: Bitmap? = null
        var link: URL? = null
        try {
            // A malformed url returns here without posting BitmapSaver, so errorEvent is set only
            // once.
            link = URL(url)
        } catch (e: MalformedURLException) {
            viewModel.errorEvent.postValue(true)
            e.printStackTrace()
            return
        }
        try {
            val connection = link!!.openConnection() as HttpURLConnection
            try {
                connection.connect()
                val inputStream = connection.inputStream
                val bufferedInputStream = BufferedInputStream(inputStream)
                // decodeStream returns null for data it cannot decode, and that null goes on to
                // BitmapSaver; use closes the buffered stream.
                bitmap = bufferedInputStream.use { BitmapFactory.decodeStream(it) }
            } finally {
                // Disconnect runs whether reading succeeded or threw, and it runs before the
                // IOException handler below sees the error.
                connection.disconnect()
            }
        } catch (e: IOException) {
            // After an IOException the bitmap is still null, so BitmapSaver sets errorEvent a
            // second time once it is posted.
            viewModel.errorEvent.postValue(true)
            e.printStackTrace()
            handler.post {
                Toast.makeText(viewModel.context, "Error downloading the image", Toast.LENGTH_LONG)
                    .show()
            }
        }
        // Posted even when bitmap is null; BitmapSaver then sets the error event.
        handler.post(BitmapSaver(bitmap, uuid, viewModel))
    }
}
