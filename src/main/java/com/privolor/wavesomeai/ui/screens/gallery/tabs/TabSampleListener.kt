package com.privolor.wavesomeai.ui.screens.gallery.tabs

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.adapter.SampleListener
import com.privolor.wavesome.ai.image.generator.R

/** A tap on a sample of a gallery tab opens the detail carousel at it, as on Home. */
class TabSampleListener(private val fragment: Fragment) : SampleListener {

    override fun onSampleChosen(success: Boolean, id: String, promptCode: String, promptTitle: String, url: String, position: Int) {
        fragment.findNavController().navigate(R.id.detailCarouselFragment, bundleOf("code" to promptCode, "pos" to position))
    }

    override fun onSampleError(code: Int, message: String) {}

    override fun onLoadFailed(code: Int, message: String) {}

    override fun onSeeMoreClicked() {}
}
