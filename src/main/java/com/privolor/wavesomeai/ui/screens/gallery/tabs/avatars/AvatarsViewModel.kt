package com.privolor.wavesomeai.ui.screens.gallery.tabs.avatars

import com.privolor.wavesomeai.data.entities.Block
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import preferences.AccountPreferences as AppSettings
import com.privolor.wavesomeai.ui.screens.gallery.tabs.BlocksViewModel

class AvatarsViewModel : BlocksViewModel() {
    override fun getBlocks() {
        disposables.add(
                aiRepository.service.getBlocks()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ list ->
                            val list = list.toMutableList()
                            if (!AppSettings.isAlwaysEnabled()) {
                                // The ad placeholder goes at index 1, after the first block, or
                                // alone in an empty list. The premium flag is read when the result
                                // arrives.
                                list.add(minOf(1, list.size), Block("ad", "", "", emptyList()))
                            }
                            blocks.value = list
                        }, { it.printStackTrace() })
        )
    }
}
