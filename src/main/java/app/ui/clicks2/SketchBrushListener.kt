/*
 * Reacts to strokes being added to or removed from the photo editor by updating the sketch
 * fragment: its stroke count, the undo and redo icons, its undo counter and the generate button.
 * Adding a stroke shows the active undo icon and enables generation; removing one shows the
 * inactive undo icon only once the count reaches zero. Starting a change greys out redo and resets
 * undoCount to 0.
 */
package app.ui.clicks2

import androidx.core.content.ContextCompat
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ui.screens.createimage.sketch.SketchFragment
import ja.burhanrashid52.photoeditor.OnPhotoEditorListener as ViewCountListener
import ja.burhanrashid52.photoeditor.ViewType

class SketchBrushListener(
    private val fragment: SketchFragment
) : ViewCountListener {

    override fun onAddViewListener(viewType: ViewType, count: Int) {
        // Disposes the fragment's current disposable, if any, before generation is enabled for the
        // changed drawing.
        fragment.disposable?.dispose()
        fragment.setGenerateEnabled(true)

        fragment.strokeCount = count
        fragment.binding.undoIv.setImageDrawable(
            ContextCompat.getDrawable(
                fragment.requireContext(),
                R.drawable.ic_undo
            )
        )
        // Runs after strokeCount is set, so the button state is worked out from the new count.
        fragment.updateGenerateButton()
    }

    override fun onRemoveViewListener(viewType: ViewType, count: Int) {
        fragment.strokeCount = count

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

    override fun onStartViewChangeListener(viewType: ViewType) {
        fragment.binding.redoIv.setImageDrawable(
            ContextCompat.getDrawable(
                fragment.requireContext(),
                R.drawable.ic_redo_inactive
            )
        )
        fragment.undoCount = 0
    }

    override fun onStopViewChangeListener(viewType: ViewType) {
    }
}
