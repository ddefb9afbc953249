package app.ui.clicks2

import androidx.core.content.ContextCompat
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ui.screens.createimage.sketch.SketchFragment
import editor.ViewCountListener

class SketchBrushListener(
    private val fragment: SketchFragment
) : ViewCountListener {

    /**
     * Cancels pending fragment.disposable work and re-enables generate; the undo icon is shown
     * active here even when count is 0.
     */
    override fun onStrokesCleared(count: Int) {
        fragment.disposable?.dispose()
        fragment.setGenerateEnabled(true)

        fragment.strokeCount = count
        fragment.binding.undoIv.setImageDrawable(
            ContextCompat.getDrawable(
                fragment.requireContext(),
                R.drawable.ic_undo
            )
        )
        fragment.updateGenerateButton()
    }

    override fun onUndoCountChanged(count: Int) {
        fragment.strokeCount = count

        // With no strokes left the undo icon is shown inactive.
        if (count == 0) {
            fragment.binding.undoIv.setImageDrawable(
                ContextCompat.getDrawable(
                    fragment.requireContext(),
                    R.drawable.ic_undo_inactive
                )
            )
        } else {
            fragment.binding.undoIv.setImageDrawable(
                ContextCompat.getDrawable(
                    fragment.requireContext(),
                    R.drawable.ic_undo
                )
            )
        }

        fragment.updateGenerateButton()
    }

    override fun onRedoCleared() {
        fragment.binding.redoIv.setImageDrawable(
            ContextCompat.getDrawable(
                fragment.requireContext(),
                R.drawable.ic_redo_inactive
            )
        )
        // Only undoCount is reset; strokeCount is left as the last reported count.
        fragment.undoCount = 0
    }

    override fun onCanvasEmpty() {
    }
}
