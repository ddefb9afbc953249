/*
 * Loads the image styles as soon as the view model is built and publishes them through `styles`
 * for the prompt screen. `init` starts the load, so it runs before `onInit`, which only clears the
 * loading state and sets a back toolbar with the screen title. The repository call runs on the IO
 * scheduler and delivers on the main thread, and `autoDispose` ties the subscription to the view
 * model.
 */
package com.privolor.wavesomeai.ui.screens.createimage.text

import android.content.Context
import androidx.navigation.NavDirections
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.data.entities.StyleItem
import com.privolor.wavesomeai.ui.events.SingleLiveEvent
import com.privolor.wavesomeai.ui.screens.menu.navigation.ToolbarType
import io.reactivex.android.schedulers.AndroidSchedulers as UiSchedulers
import repository.AiRepository
import repository.UserRepository
import callbacks.BaseViewModel
import io.reactivex.schedulers.Schedulers

class PromptViewModel(
    val context: Context,
    val aiRepository: AiRepository,
    val userRepository: UserRepository,
) : BaseViewModel() {

    /**
     * Gets a value only on a successful load; a failed load leaves it empty.
     */
    var styles = SingleLiveEvent<List<StyleItem>>()

    /** The way to the image generator: the base screen navigates to each value. */
    val generateEvent: SingleLiveEvent<NavDirections>
        get() = navigationEvent

    /** Set once the first prompt hint has been hidden. */
    @JvmField val hintHidden = SingleLiveEvent<Boolean>()

    init {
        loadStyles()
    }

    override fun onInit() {
        setLoading(false)
        setToolbar(ToolbarType.BACK, context.getString(R.string.prompt_screen_title), false)
    }

    fun loadStyles() {
        aiRepository.getStyles()
            .subscribeOn(Schedulers.io())
            .observeOn(UiSchedulers.mainThread())
            .subscribe({ stylesResult ->
                val items = ArrayList<StyleItem>()
                // The new list holds the same `StyleItem` objects, so setting `isSelected` below
                // also changes the objects the repository returned.
                items.addAll(stylesResult)
                items.forEach {
                    // `contains` is case-sensitive, and every matching title is selected, not only
                    // the first.
                    if (it.title.contains("no style")) {
                        it.isSelected = true
                    }
                }
                styles.postValue(items)
            }, {
                // Errors are only printed, so the screen gets no styles and no error signal.
                it.printStackTrace()
            }).autoDispose()

    }

}
