package com.privolor.wavesomeai.ui.screens.gallery.tabs

/** A gallery tab whose content comes from loadContent instead of the block calls. */
abstract class GalleryTabViewModel : BlocksViewModel() {

    abstract fun loadContent()

    override fun getBlocks() = loadContent()
}
