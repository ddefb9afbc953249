package ui

import androidx.core.content.ContextCompat
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ui.screens.createimage.sketch.SketchFragment
import ja.burhanrashid52.photoeditor.OnPhotoEditorListener
import ja.burhanrashid52.photoeditor.ViewType

/**
 * Counts the strokes the user draws on the sketch screen. The screen's own undo and redo keep
 * the counters for undone and redone strokes, so only a finished stroke is counted here: both
 * counters go up, undo becomes active and redo inactive (a new stroke drops the redo history).
 */
class SketchEditorListener(private val fragment: SketchFragment) : OnPhotoEditorListener {

    override fun onAddViewListener(viewType: ViewType, numberOfAddedViews: Int) {
    }

    override fun onRemoveViewListener(viewType: ViewType, numberOfAddedViews: Int) {
    }

    override fun onStartViewChangeListener(viewType: ViewType) {
    }

    override fun onStopViewChangeListener(viewType: ViewType) {
        fragment.strokeCount++
        fragment.undoCount++
        fragment.binding.undoIv.setImageDrawable(
            ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_undo_active)
        )
        fragment.binding.redoIv.setImageDrawable(
            ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_redo_inactive)
        )
        fragment.updateGenerateButton()
    }
}
