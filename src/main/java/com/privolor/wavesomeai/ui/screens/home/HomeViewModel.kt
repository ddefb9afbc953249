/*
 * Loads the home screen's content blocks once, when the view model is created, and exposes them
 * through blocks for the fragment to render. The block count comes from remote config, and the
 * request runs on the IO scheduler with its result delivered on the main thread. Aspect ratios are
 * read from the user repository in the same init.
 */
package com.privolor.wavesomeai.ui.screens.home

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.privolor.wavesomeai.data.entities.Block
import com.privolor.wavesomeai.data.entities.image.AspectRatio
import com.privolor.wavesomeai.ui.screens.menu.navigation.ToolbarType
import io.reactivex.internal.observers.ConsumerSingleObserver as LambdaObserver
import repository.AiRepository
import repository.UserRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfig
import callbacks.BaseViewModel

class HomeViewModel constructor(
    val context: Context?,
    aiRepository: AiRepository,
    userRepository: UserRepository,
) : BaseViewModel() {

    val blocks = MutableLiveData<List<Block>>()
    var aspectRatios: List<AspectRatio> = emptyList()

    init {
        aspectRatios = userRepository.getAspectRatios()
        // The remote Long is narrowed to Int for the request limit.
        val limit: Int = RemoteConfig.getInstance().getLong("items_per_home_block").toInt()
        // Errors are only printed, so blocks never emits and the fragment's loading overlay stays
        // visible.
        val observer = LambdaObserver<List<Block>>({ blocks.setValue(it) }, { it.printStackTrace() })
        aiRepository.api.getBlocks(limit).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(observer)
        disposables.add(observer)
    }

    override fun setupToolbar() {
        setActionBarType(ToolbarType.STANDARD, isVisible = true)
        initActions(true)
    }
}
