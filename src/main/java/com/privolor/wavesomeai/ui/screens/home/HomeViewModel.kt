package com.privolor.wavesomeai.ui.screens.home

import android.content.Context
import androidx.lifecycle.s_2
import com.privolor.wavesomeai.data.entities.Block
import com.privolor.wavesomeai.data.entities.image.AspectRatio
import com.privolor.wavesomeai.ui.screens.menu.navigation.ToolbarType
import io.reactivex.internal.observers.LambdaObserver
import repository.AiRepository
import repository.UserRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfig
import callbacks.BaseViewModel

class HomeViewModel constructor(
    val context: Context?,
    aiRepository: AiRepository,
    userRepository: UserRepository,
) : BaseViewModel() {

    val blocks = s_2<List<Block>>()
    var aspectRatios: List<AspectRatio> = emptyList()

    init {
        // Loaded once at construction; the fragment uses them for the adapter and generation
        // sizes.
        aspectRatios = userRepository.getAspectRatios()
        // The remote long is truncated to Int for the block limit.
        val limit: Int = RemoteConfig.getInstance().getLong("items_per_home_block").toInt()
        // Errors are only printed, so blocks never emits on failure.
        val observer = LambdaObserver<List<Block>>({ blocks.j(it) }, { it.printStackTrace() })
        aiRepository.api.getBlocks(limit).i(ze.a_2.b).f(je.a_2.a()).c(observer)
        disposables.a(observer)
    }

    override fun setupToolbar() {
        setActionBarType(ToolbarType.STANDARD, isVisible = true)
        initActions(true)
    }
}
