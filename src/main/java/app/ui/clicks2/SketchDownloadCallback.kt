/*
 * Writes the body of an OkHttp response to filePath and, once the whole body is on disk, posts
 * that path to the view model's generatedImagePath. Only a successful response whose body has a
 * known, nonzero length is written; any other response, or a write that throws, posts nothing.
 */
package app.ui.clicks2

import com.privolor.wavesomeai.ui.screens.createimage.sketch.SketchViewModel
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.FileOutputStream
import java.io.IOException

class SketchDownloadCallback(
    private val filePath: String,
    private val viewModel: SketchViewModel
) : Callback {

    override fun onResponse(call: Call, response: Response) {
        val body = response.body
        if (response.isSuccessful && body != null && body.contentLength() > 0) {
            val inputStream = body.source().inputStream()
            var writtenToDisk = false

            try {
                val file = java.io.File(filePath)
                val outputStream = FileOutputStream(file)
                // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
                val fileReader = ByteArray(1024)

                outputStream.use {
                    while (true) {
                        val read = inputStream.read(fileReader)
                        if (read == -1) break
                        outputStream.write(fileReader, 0, read)
                    }
                }

                // Set only after the copy loop ends without an exception, so a partly written file
                // is never posted.
                writtenToDisk = true
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (writtenToDisk) {
                // postValue is used because OkHttp runs this callback on a background thread.
                viewModel.generatedImagePath.postValue(filePath)
            }
        }
        response.close()
    }

    override fun onFailure(call: Call, e: IOException) {}
}
