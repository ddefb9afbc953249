/*
 * Fetches the style list as soon as the view model is created and also sets up the screen's
 * toolbar. getStyles makes the request on the io scheduler and handles the result on the main
 * thread. It copies the result into a new list and posts it to styleLiveEvent, which the fragment
 * observes to fill its style grid.
 */
package com.privolor.wavesomeai.ui.screens.prompt

import android.content.Context

import callbacks.BaseViewModel

import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.data.entities.StyleItem
import com.privolor.wavesomeai.ui.events.SingleLiveEvent
import com.privolor.wavesomeai.ui.screens.menu.navigation.ToolbarType

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

import repository.AiRepository
import repository.UserRepository

class PromptViewModel(
    val context: Context,
    val aiRepository: AiRepository,
    val userRepository: UserRepository
) : BaseViewModel() {

    var styleLiveEvent: SingleLiveEvent<List<StyleItem>> = SingleLiveEvent()

    init {
        getStyles()
    }

    fun getStyles() {
        // The subscription is added to disposables. A failed request only prints the stack trace,
        // so no list is posted in that case.
        disposables.add(
            aiRepository.api.getStyles().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ stylesResult ->
                    styleLiveEvent.postValue(
                        ArrayList<StyleItem>().apply {
                            addAll(stylesResult)
                        }
                    )
                }, { error ->
                    error.printStackTrace()
                })
        )
    }

    /**
     * Shows a back-style toolbar with the screen title and turns off the toolbar's loading state.
     */
    override fun setupToolbar() {
        setToolbarLoading(false)
        setToolbarTitle(
            ToolbarType.BACK,
            context.getString(R.string.prompt_screen_title),
            true
        )
    }
}
