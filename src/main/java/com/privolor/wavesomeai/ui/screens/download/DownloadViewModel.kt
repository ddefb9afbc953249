/*
 * Saves an image to the device at the chosen scale and reports the outcome through
 * saveFinishedEvent or errorEvent. Callers set imageUuid, imagePath and saveToGallery, directly or
 * through load, and choose scaleType before calling download. At X1 it saves a local file to the
 * gallery, reports success if the JPEG already exists, or fetches the image on a background
 * thread; other scales ask the server to upscale, write the response to a temporary file and save
 * that to the gallery. Callback objects receive this view model so they can post the results.
 */
package com.privolor.wavesomeai.ui.screens.download

import android.content.Context
import androidx.lifecycle.MutableLiveData
import callbacks.BaseViewModel
import com.privolor.wavesomeai.data.entities.image.LocalImageConfig
import com.privolor.wavesomeai.ui.events.SingleLiveEvent
import repository.AiRepository
import android.os.Handler
import android.os.Looper
import app.media.ImageStorage
import com.privolor.wavesomeai.data.entities.request.UpscaleImageBody
import download.image.ImageFetcher as ImageDownloadTask
import download.image.SaveAndCleanupCallback
import download.image.SaveResultCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.net.SocketTimeoutException
import java.util.concurrent.Executors
import java.util.concurrent.TimeoutException
import logging.Logger as AppLogger
import repository.UserRepository

class DownloadViewModel(val context: Context, val aiRepository: AiRepository, val userRepository: UserRepository) : BaseViewModel() {

    /** _____________________________________________________________________________________________
     *
     * Variables.
     * ____________________________________________________________________________________________ */

    var imageUuid = ""
    /**
     * A file path when saveToGallery is true, and otherwise the location handed to the fetch task.
     */
    var imagePath = ""
    var saveToGallery = false
    val saveFinishedEvent = SingleLiveEvent<Boolean>()
    val errorEvent = SingleLiveEvent<Boolean>()

    val resolution1xText = MutableLiveData("")
    val resolution2xText = MutableLiveData("")
    val resolution4xText = MutableLiveData("")

    /**
     * Starts at X1 and is not changed by load or download, so a value set earlier carries over.
     */
    var scaleType = LocalImageConfig.ScaleType.X1

    /** The program's download reports no progress; the avatar download dialog observes this. */
    val progressEvent = SingleLiveEvent<Int>()

    /** The avatar download dialog's set-up: the image to save; the ratio and folder are not needed. */
    @Suppress("UNUSED_PARAMETER")
    fun load(uuid: String, path: String, isLocal: Boolean, aspectRatioName: String, folder: String) {
        // Copies only these three values; scaleType is left unchanged.
        imageUuid = uuid
        imagePath = path
        saveToGallery = isLocal
    }

    /**
     * Saves the image at scaleType: X1 without a server call, X2 and X3 upscaled by the server;
     * saveFinishedEvent or errorEvent tells the result.
     */
    fun download() {
        if (scaleType == LocalImageConfig.ScaleType.X1) {
            if (saveToGallery) {
                ImageStorage.saveImageToGallery(context, imagePath, null, SaveResultCallback(this))
            } else if (ImageStorage.fileExists(ImageStorage.jpegFileName(imageUuid))) {
                // A file already stored under the uuid's JPEG name counts as saved, so nothing is
                // written again.
                saveFinishedEvent.postValue(true)
            } else {
                // A new executor for each call; shutdown lets the submitted task finish and then
                // ends the thread.
                val executor = Executors.newSingleThreadExecutor()
                // The task gets a main-thread handler for posting its result.
                val handler = Handler(Looper.getMainLooper())
                executor.execute(ImageDownloadTask(this, imagePath, handler, imageUuid))
                executor.shutdown()
            }

        } else {
            // With a size of 2, the request asks for 2x and the gallery name becomes
            // "<uuid>_x2.jpeg".
            val ratio = scaleType.size
            val disposables = compositeDisposable
            val apiService = aiRepository

            // The request runs on the io scheduler, but the success callback, including the write
            // of the body to a file, runs on the main thread.
            val disposable = apiService.api.upscaleImage(UpscaleImageBody(imageUuid, ratio))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response != null) {
                        // A non-2xx response posts errorEvent; a successful response with a null
                        // body posts neither event.
                        if (response.isSuccessful) {
                            val responseBody = response.body()
                            if (responseBody != null) {
                                // The body is copied to a temporary ".jpeg" file first, because
                                // the gallery save takes a file path.
                                val temp = File.createTempFile("wave", ".jpeg")
                                val saved = ImageStorage.writeStreamToFile(responseBody.source().inputStream(), temp.absolutePath)
                                if (saved) {
                                    // A ratio of 1 reuses the plain JPEG name, and
                                    // SaveAndCleanupCallback receives the temporary path.
                                    ImageStorage.saveImageToGallery(context, temp.absolutePath,
                                        if (ratio == 1) ImageStorage.jpegFileName(imageUuid) else "${imageUuid}_x${ratio}.jpeg",
                                        SaveAndCleanupCallback(this, temp.absolutePath))
                                } else {
                                    errorEvent.postValue(true)
                                }
                            }
                        } else  {
                            errorEvent.postValue(true)
                        }
                    } else {
                        errorEvent.postValue(true)
                    }
                }, { exception ->
                    AppLogger.error("DownloadViewModel", "error: ", exception)
                    exception.printStackTrace()

                    if (exception is TimeoutException || exception is SocketTimeoutException) {
                        // Time-outs get no special handling.
                    }
                    // Every failure, time-outs included, ends in errorEvent.
                    errorEvent.postValue(true)
                })

            // Adding the request to compositeDisposable from BaseViewModel ties it to that
            // container's disposal.
            disposables.add(disposable)
        }
    }
}
