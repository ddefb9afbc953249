package com.privolor.wavesomeai.ui.screens.gallery.tabs

import androidx.lifecycle.MutableLiveData
import app.base.BaseWavesomeApp
import app.base.SingletonComponent
import callbacks.BaseViewModel
import com.privolor.wavesomeai.WavesomeApp
import com.privolor.wavesomeai.data.entities.Block
import repository.AiRepository

/**
 * View model of a gallery tab: the blocks it lists, loaded by getBlocks when the tab starts. The
 * backend comes from the app's component, as an injected field would.
 */
abstract class BlocksViewModel : BaseViewModel() {

    val blocks = MutableLiveData<List<Block>>()

    val aiRepository: AiRepository by lazy {
        ((WavesomeApp.context as BaseWavesomeApp).generatedComponent() as SingletonComponent).remoteRepositoryProvider.get()
    }

    abstract fun getBlocks()

    override fun onInit() {
        getBlocks()
    }
}
