/*
 * Sends image generation requests, from a prompt or from a sketch, through AiRepository on an IO
 * thread and handles the results on the main thread, keeping each subscription in disposables.
 * Both paths store the prompt in lastPrompt first and share handleGenerateResponse and
 * reportGenerateError. A successful response is saved as a JPEG in a folder named by its
 * sample-uuid header under the images directory, published through imagePathEvent, and followed by
 * a config.json that holds the prompt and style. Any other outcome reads the server's error body
 * and posts either a failure with its message or an empty error message.
 */
package com.privolor.wavesomeai.ui.screens.imagegenerator

import android.content.Context
import android.os.Bundle
import util.DelayHelper
import callbacks.BaseViewModel
import com.google.gson.Gson
import com.privolor.wavesomeai.WavesomeApp
import com.privolor.wavesomeai.data.entities.GenerateImageError
import com.privolor.wavesomeai.data.entities.image.LocalImageConfig
import com.privolor.wavesomeai.data.entities.request.GenerateImageBody
import com.privolor.wavesomeai.data.entities.request.GenerateImageFromSketchBody
import com.privolor.wavesomeai.ui.events.SingleLiveEvent
import com.privolor.wavesomeai.ui.screens.menu.navigation.ToolbarType
import logging.Logger
import app.media.ImageStorage
import repository.AiRepository
import repository.UserRepository
import io.reactivex.internal.observers.ConsumerSingleObserver as LambdaObserver
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.File
import java.net.SocketTimeoutException
import java.nio.charset.Charset
import java.util.concurrent.TimeoutException

class ImageGeneratorViewModel(
    private val context: Context?,
    private val aiRepository: AiRepository,
    val userRepository: UserRepository
) : BaseViewModel() {

    /**
     * Screens observe three events: a saved image path, an error message and a failure flag.
     */
    var imagePathEvent = SingleLiveEvent<String>()
    var errorMessageEvent = SingleLiveEvent<String>()
    var failureEvent = SingleLiveEvent<Boolean>()

    /**
     * Set at the start of each generate call and read when a successful response writes
     * config.json.
     */
    var lastPrompt = ""

    /**
     * The sample this screen recreates, from its arguments; null or empty for a typed prompt.
     */
    var sampleUUID: String? = null

    fun currentSampleId(): String? = sampleUUID

    /**
     * Resetting the state hides navigation and the toolbar.
     */
    override fun resetState() {
        setNavigationVisible(false)
        setupToolbar(ToolbarType.HIDDEN)
    }

    fun generateImage(
        prompt: String?,
        negativePrompt: String?,
        width: Int,
        height: Int,
        style: String?,
        enhance: Boolean
    ) {
        val delayHelper = DelayHelper(11)
        // The start is logged both through Logger and as a DelayHelper event.
        Logger.log("sendGenerateAiStart")
        delayHelper.logEvent("ai_generate_start")

        this@ImageGeneratorViewModel.lastPrompt = prompt ?: ""
        // An empty negative prompt is sent as null, so "" and null reach the server the same way.
        val neg = if (negativePrompt.isNullOrEmpty()) null else negativePrompt
        // A null style is sent as an empty string, while a null prompt is passed on as null and
        // stored in lastPrompt as "".
        val body = GenerateImageBody(prompt, neg, width, height, style ?: "", enhance)
        val request = aiRepository.generateImage(body).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        val observer = LambdaObserver<Response<ResponseBody>>(
            { imageResponse ->
                this@ImageGeneratorViewModel.handleGenerateResponse(imageResponse, style)
            },
            { throwable ->
                this@ImageGeneratorViewModel.reportGenerateError(throwable)
            })
        request.subscribe(observer)
        // The observer is added to disposables together with every other subscription of this view
        // model.
        this.disposables.add(observer)
    }

    private fun reportGenerateError(throwable: Throwable) {
        // Timeouts, from RxJava or from the socket, are logged as timeout errors, and every other
        // throwable is logged as a server error; either way, an empty message is posted
        // afterwards.
        if (throwable !is TimeoutException && throwable !is SocketTimeoutException) {
            val delayHelper = DelayHelper(11)
            Logger.log("sendGenerateAiServerError")
            delayHelper.logEvent("ai_generate_server_error")
        } else {
            val delayHelper = DelayHelper(11)
            Logger.log("sendGenerateAiTimeoutError")
            delayHelper.logEvent("ai_generate_timeout_error")
        }
        Logger.error(TAG, "error: ", throwable)
        throwable.printStackTrace()
        errorMessageEvent.setValue("")
    }

    fun generateImageFromSketch(
        userPrompt: String,
        negativePrompt: String?,
        width: Int,
        height: Int,
        style: String?,
        enhance: Boolean,
        sketch: String?
    ) {
        // Unlike generateImage, this path sends negativePrompt unchanged and logs no start event;
        // a null sketch becomes an empty string.
        this@ImageGeneratorViewModel.lastPrompt = userPrompt
        val request = aiRepository.generateImageFromSketch(GenerateImageFromSketchBody(userPrompt, negativePrompt, width, height, style ?: "", enhance, sketch ?: "")).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        val observer = LambdaObserver<Response<ResponseBody>>(
            { imageResponse ->
                this@ImageGeneratorViewModel.handleGenerateResponse(imageResponse, style)
            },
            { throwable ->
                this@ImageGeneratorViewModel.reportGenerateError(throwable)
            })
        request.subscribe(observer)
        this.disposables.add(observer)
    }

    private fun handleGenerateResponse(imageResponse: Response<ResponseBody>?, style: String?) {
        // A null or unsuccessful response skips saving and falls through to the error handling
        // below.
        if (imageResponse != null && imageResponse.isSuccessful) {
            val headers = imageResponse.headers()
            // The "sample-uuid" header (any letter case) becomes the image's folder
            // name.
            val uuid = headers["sample-uuid"]
            var imagePath: String? = null

            val body = imageResponse.body()
            // A body without the sample-uuid header leaves imagePath null.
            if (body != null && uuid != null) {
                val stream = body.byteStream()
                val imagesDir = ImageStorage.getImagesDir(WavesomeApp.context)

                // save image file
                val imageDir = File(imagesDir, uuid)
                // The folder is used only if its canonical parent is the images directory: a uuid
                // of "abc" passes, while "a/b" or ".." resolves elsewhere, so nothing is written
                // and imagePath stays null.
                if (isDirectChildOf(imageDir, File(imagesDir, "."))) {
                    // The result of mkdir is not checked, so an existing folder is reused.
                    imageDir.mkdir()

                    val jpegFileName = ImageStorage.jpegFileName(uuid)
                    val outputFile = File(imageDir.absolutePath, jpegFileName)

                    imagePath = outputFile.absolutePath
                    // A failed write clears imagePath, which sends this response to the error
                    // path.
                    if (!ImageStorage.writeStreamToFile(stream, imagePath)) {
                        imagePath = null
                    }
                }
            }

            if (imagePath != null) {
                // The path is published before config.json is written.
                imagePathEvent.value = imagePath

                // save config json
                val configFile = File(File(imagePath).parentFile!!.absolutePath, "config.json")

                val promptText = lastPrompt
                val scaleType = LocalImageConfig.ScaleType.X1
                val config = LocalImageConfig(promptText, scaleType, style ?: "")
                val configJson = Gson().toJson(config)

                try {
                    val jsonBytes = configJson.toByteArray(Charset.forName("UTF-8"))
                    ImageStorage.writeToFile(configFile.absolutePath, jsonBytes)
                } catch (e2: Exception) {
                    Logger.error("writeToFile", e2)
                }
                // Returning here keeps a saved image from also reaching the error handling.
                return
            }
        }

        // failed or unsuccessful response: try to read the server's error message
        var errMsg = ""
        try {
            val responseBody = imageResponse?.errorBody()
            if (responseBody != null) {
                // Reading the error body can throw, and any exception leaves errMsg empty.
                errMsg = responseBody.string()
            }
        } catch (ignored: Exception) {}

        try {
            val errorResponse = Gson().fromJson(errMsg, GenerateImageError::class.java)
            // A failure is reported only when the parsed body has success false and a non-empty
            // errorMessage; then failureEvent becomes true, imagePathEvent is set to null and the
            // message is posted, in that order.
            if (errorResponse != null && !errorResponse.success && errorResponse.errorMessage?.isNotEmpty() == true) {
                failureEvent.value = true
                imagePathEvent.value = null
                errorMessageEvent.value = errorResponse.errorMessage
                return
            }
        } catch (ignored: Exception) {}
        // In every other case, including an unreadable or unparsable body, an empty message is
        // posted, the same as for a thrown error.
        errorMessageEvent.value = ""
    }

    private fun isDirectChildOf(dir: File, baseDir: File): Boolean {
        return try {
            // canonicalFile resolves "." and ".." segments, and any exception it raises makes the
            // check return false.
            dir.canonicalFile.parentFile == baseDir.canonicalFile
        } catch (e: Exception) {
            false
        }
    }

    companion object {
        /**
         * Tag that reportGenerateError passes to Logger.error.
         */
        private val TAG = "ImageGeneratorViewModel"
    }

}
