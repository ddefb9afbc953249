/*
 * Handles a template pick on the sketch screen. It disposes the pending subscription, enables
 * generate and records the chosen sketch. It then applies the sketch at once, or, if strokes have
 * been drawn, requests confirmation through a navigation event.
 */
package app.ui.clicks2

import androidx.navigation.fragment.findNavController
import com.privolor.wavesomeai.data.entities.Sketch
import com.privolor.wavesomeai.ui.screens.createimage.sketch.SketchFragment
import com.privolor.wavesomeai.ui.screens.createimage.sketch.SketchViewModel
import logging.Logger

class SketchPickListener(@JvmField val fragment: SketchFragment) : SketchAdapter.OnSketchClickListener {

    override fun onSketchClick(sketch: Sketch) {
        fragment.disposable?.dispose()

        fragment.setGenerateEnabled(true)

        fragment.selectedSketch = sketch
        if (fragment.strokeCount > 0) {
            Logger.log("findNavController().currentDestination ${fragment.findNavController().currentDestination?.label}")
            // The event is posted only while the sketch screen is the current destination, so a
            // tap made while another destination is shown queues no second confirmation.
            if (fragment.findNavController().currentDestination?.label == SketchFragment::class.simpleName) {
                (fragment.viewModel as SketchViewModel).navigationEvent.value =
                    ConfirmPickAction(fragment.pickTemplateListener)
            }
        } else {
            // With no strokes drawn, the pick is confirmed directly.
            fragment.pickTemplateListener.onYesClicked()
        }
    }
}
