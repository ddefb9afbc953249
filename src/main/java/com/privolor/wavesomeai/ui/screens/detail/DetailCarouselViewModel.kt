package com.privolor.wavesomeai.ui.screens.detail

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.privolor.wavesomeai.data.entities.image.AiSample
import com.privolor.wavesomeai.ui.events.SingleLiveEvent
import com.privolor.wavesomeai.ui.screens.menu.navigation.ToolbarType
import io.reactivex.android.schedulers.AndroidSchedulers as UiSchedulers
import repository.AiRepository
import repository.UserRepository
import callbacks.BaseViewModel
import io.reactivex.schedulers.Schedulers

class DetailCarouselViewModel(
    val context: Context,
    val aiRepository: AiRepository,
    val userRepository: UserRepository,
): BaseViewModel() {

    /**
     * Must be assigned before loadGallery; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var code: String

    val samples: MutableLiveData<List<AiSample>> = MutableLiveData()

    val galleryEvents = SingleLiveEvent<GalleryEvent>()

    /** Set by the layout's background image click. */
    val imageClicked = SingleLiveEvent<Boolean>()

    override fun onInit() {
        setToolbar(ToolbarType.HIDDEN)
        setLoading(false)
    }

    /**
     * Only decremented here, when a page after the first comes back empty or fails.
     */
    var page: Int = 0
    var galleryLoading: Boolean = false

    fun loadGallery(nextPage: Int) {
        aiRepository.getAiSamples(code, nextPage)
            .subscribeOn(Schedulers.io())
            .observeOn(UiSchedulers.mainThread())
            .doOnSubscribe {
                galleryLoading = true
            }
            .doOnTerminate(GalleryTerminateAction(this))
            .subscribe({
                // Page 0 replaces the whole list. Later pages go out as one-off events instead.
                if (nextPage == 0) {
                    samples.postValue(it)
                } else if (it.isEmpty()) {
                    // Nothing more to load, step back to the last page
                    page--
                } else {
                    galleryEvents.postValue(GalleryEvent.Loaded(it))
                }
            }, {
                // A failed later page is undone, so it can be asked for again.
                it.printStackTrace()
                if (nextPage > 0) page--
            })
            .autoDispose()
    }

    sealed class GalleryEvent {
        class Loaded(val samples: List<AiSample>) : GalleryEvent()
    }

}
