/*
 * Fetches style items from the AI repository on an IO thread, marks the "no style" entries
 * selected and posts the list on the main thread through stylesEvent. The request runs on creation
 * and again on each getStyles call; subscriptions go into disposables from BaseViewModel, and
 * errors are only logged.
 */
package com.privolor.wavesomeai.ui.screens.createimage.sketchoptions

import android.content.Context

import com.privolor.wavesomeai.data.entities.StyleItem
import com.privolor.wavesomeai.ui.events.SingleLiveEvent

import repository.AiRepository
import repository.UserRepository

import callbacks.BaseViewModel

class SketchOptionsViewModel(
    val context: Context,
    val aiRepository: AiRepository,
    val userRepository: UserRepository
) : BaseViewModel() {

    var stylesEvent = SingleLiveEvent<List<StyleItem>>()

    init {
        getStyles()
    }

    fun getStyles() {
        disposables.add(aiRepository.api.styles()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ stylesResult: List<StyleItem> ->
                val selectedItems = ArrayList<StyleItem>()
                selectedItems.addAll(stylesResult)
                for (item in selectedItems) {
                    // A case-sensitive substring match, so a longer title containing "no style"
                    // counts too; a null title throws here.
                    if (item.title!!.contains("no style")) {
                        item.isSelected = true
                    }
                }
                stylesEvent.value = selectedItems
            }) { t: Throwable -> t.printStackTrace() })

    }
}
