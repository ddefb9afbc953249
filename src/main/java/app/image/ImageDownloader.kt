/*
 * Downloads an image from a URL, decodes it into a Bitmap and passes the result to ImageSaver
 * through the handler, so saving runs on the handler's thread. The connection is closed before the
 * saver is posted. A failed download shows a toast, and the saver still receives a null bitmap.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.widget.Toast
import com.privolor.wavesomeai.ui.screens.detail.DetailCarouselFragment
import java.io.BufferedInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

class ImageDownloader (
    private val fragment: DetailCarouselFragment,
    private val url: String,
    private val handler: Handler,
    private val uuid: String
) : Runnable {

	override fun run() {
		val fragment = this.fragment
		val url = this.url
		val handler = this.handler
		val uuid = this.uuid

		var bitmap: Bitmap? = null
		var urlConnection: HttpURLConnection? = null
		var imagePath: URL? = null
		try {
			imagePath = URL(url)
		}
		catch(e: MalformedURLException) {
			e.printStackTrace()
		}
		try {
			// If URL parsing failed, imagePath is null. Throwing MalformedURLException, which is
			// an IOException, sends that case to the same catch and toast as a network error.
			urlConnection = (imagePath ?: throw MalformedURLException(url)).openConnection() as HttpURLConnection
			urlConnection.connect()
			val `is` = urlConnection.inputStream
			val bis = BufferedInputStream(`is`) // Initiate the Buffered InputStream
			// use closes the stream once decoding ends. decodeStream yields null for data it
			// cannot decode, and that null also reaches ImageSaver.
			bitmap = bis.use { BitmapFactory.decodeStream(it) } // Convert BufferedInputStream to Bitmap object
		}
		catch(e: IOException) {
			e.printStackTrace()
			// The toast is posted so it is shown on the handler's thread, not the download thread.
			handler.post {
				Toast.makeText(fragment.context, "Error downloading the image", Toast.LENGTH_LONG)
					.show()
			}
		}
		finally {
			urlConnection?.disconnect()
		}


		// Hand the downloaded bitmap (null if the download failed) to
		// ImageSaver, which stores it in the device's pictures storage
		handler.post(
			ImageSaver(
				bitmap,
				uuid,
				fragment
			)
		)
	}
}
