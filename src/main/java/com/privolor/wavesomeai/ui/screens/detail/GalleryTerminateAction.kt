package com.privolor.wavesomeai.ui.screens.detail

import io.reactivex.functions.Action

/**
 * Ends the detail carousel's page load, whether it succeeded or failed.
 */
class GalleryTerminateAction(private val viewModel: DetailCarouselViewModel) : Action {
    override fun run() {
        viewModel.galleryLoading = false
    }
}
