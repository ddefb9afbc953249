/*
 * Fetches prompt blocks and category blocks, each request sized by the remote config value
 * items_per_home_block, and zips them into one list with categories after prompts. The list
 * reaches blocks on the main thread, and failures are only printed.
 */
package com.privolor.wavesomeai.ui.screens.gallery.tabs.prompts

import com.privolor.wavesomeai.data.entities.Block
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfigManager
import preferences.AccountPreferences as AppSettings
import com.privolor.wavesomeai.ui.screens.gallery.tabs.BlocksViewModel

class PromptsViewModel : BlocksViewModel() {
    override fun getBlocks() {
        val itemsCount = RemoteConfigManager.getInstance().getLong("items_per_home_block").toInt()
        disposables.add(
            aiRepository.service.getPrompts(itemsCount)
                .zipWith(aiRepository.service.getCategories(itemsCount),
                    BiFunction { blocks, categories ->
                        blocks.toMutableList().apply {
                            // Flagging marks which merged entries came from the categories
                            // request.
                            categories.forEach { it.categorized = true }
                            addAll(categories)
                        }
                    })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    val list = list.toMutableList()
                    // Unless always-enabled is set, an ad block goes at min(1, size): it becomes
                    // the second of four items for three blocks, or stands alone in an empty list.
                    if (!AppSettings.isAlwaysEnabled()) {
                        list.add(minOf(1, list.size), Block("ad", "", "", emptyList()))
                    }
                    blocks.value = list
                }, { it.printStackTrace() })
        )
    }

}
