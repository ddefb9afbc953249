/*
 * Supplies the sketch screen with data: it fetches the template list from the repository's API and
 * publishes it on sketchTemplates, and it downloads a chosen template image into a temp file. The
 * downloaded file is then handled by SketchDownloadCallback. SketchFragment observes or writes the
 * remaining LiveData and observable fields.
 */
package com.privolor.wavesomeai.ui.screens.createimage.sketch

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.data.entities.Sketch
import com.privolor.wavesomeai.ui.screens.menu.navigation.ToolbarType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import repository.AiRepository
import app.ui.clicks2.SketchDownloadCallback
import callbacks.BaseViewModel
import java.io.File

class SketchViewModel(
    private val context: Context,
    private val aiRepository: AiRepository
) : BaseViewModel() {

    val sketchTemplates = MutableLiveData<List<Sketch>>()
    val generatedImagePath = MutableLiveData<String>()
    /** Dialogs the sketch screen opens; the screen navigates to each one. */
    @JvmField val openDialogEvent = MutableLiveData<NavDirections>()
    /** Whether the generate button takes clicks; the screen mirrors its state here. */
    val isButtonEnabled = ObservableBoolean(true)
    override fun loadSketchTemplates() {
        // Clears loading, shows a back toolbar with the sketch title, then starts the fetch.
        setLoading(false)
        setToolbar(ToolbarType.BACK, context.getString(R.string.sketch_title))

        getSketchTemplates()
    }

    private fun getSketchTemplates() {
        // The request runs on an IO thread and delivers on the main thread; on error the trace is
        // only printed and sketchTemplates keeps its old value.
        compositeDisposable.add(
            aiRepository.apiService.getSketches()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { stylesResult ->
                        val newTemplates = ArrayList<Sketch>().apply {
                            addAll(stylesResult)
                        }
                        // Publishes a fresh copy of the result list.
                        sketchTemplates.postValue(newTemplates)
                    },
                    { it.printStackTrace() }
                )
        )
    }

    fun loadSketchUrl(mediaUrl: String) {
        // Each call creates a new temp file named "sketch…png" and a new client; the request runs
        // asynchronously, and the callback gets the file path and this view model.
        val tempFilePath = File.createTempFile("sketch", ".png").absolutePath
        OkHttpClient().newCall(Request.Builder().url(mediaUrl).build())
            .enqueue(SketchDownloadCallback(tempFilePath, this))
    }
}
