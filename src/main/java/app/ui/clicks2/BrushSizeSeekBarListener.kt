/*
 * Keeps the sketch screen's brush in step with a seek bar. Each progress value becomes the drawing
 * view's brush size and redraws a round preview dot in the current brush color, sized to match.
 * The preview is shown when a drag starts and hidden when it ends, so the three callbacks bracket
 * one drag. All state lives on the fragment: its photoEditor's brush view, its binding's preview
 * image and the two selected ids.
 */
package app.ui.clicks2

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.SeekBar
import androidx.core.graphics.ColorUtils
import com.privolor.wavesomeai.ui.screens.createimage.sketch.SketchFragment

class BrushSizeSeekBarListener(
    private val fragment: SketchFragment
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Progress goes to selectedBrushId while the fragment's isEnabled flag is set and to
        // selectedColorId otherwise, so each call updates just one of the two.
        if (fragment.isEnabled) {
            fragment.selectedBrushId = progress
        } else {
            fragment.selectedColorId = progress
        }

        // The brush is never smaller than 5
        val size = (progress + 5).coerceAtLeast(5)

        fragment.photoEditor?.brushDrawingView?.brushSize = size.toFloat()

        val shape = GradientDrawable()
        shape.shape = GradientDrawable.OVAL
        shape.cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
        // Alpha is forced to 255 so the dot is opaque even for a translucent brush; a missing
        // brush view gives color 0, which becomes opaque black.
        shape.setColor(
            ColorUtils.setAlphaComponent(
                fragment.photoEditor!!.brushDrawingView?.brushColor ?: 0,
                255
            )
        )
        shape.setBounds(0, 0, size, size)

        val brushSizePreview = fragment.binding.brushSizePreview
        brushSizePreview.setImageDrawable(shape)

        val params = brushSizePreview.layoutParams
        // Padding is added on both sides: progress 20 gives size 25, and with a top padding of 8
        // both height and width become 25 + 16 = 41.
        params.height = size + 2 * brushSizePreview.paddingTop
        params.width = size + 2 * brushSizePreview.paddingTop
        brushSizePreview.layoutParams = params
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        fragment.binding.brushSizePreview.visibility = View.VISIBLE

        val shape = GradientDrawable()
        shape.shape = GradientDrawable.OVAL
        shape.cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
        shape.setColor(
            ColorUtils.setAlphaComponent(
                fragment.photoEditor!!.brushDrawingView?.brushColor ?: 0,
                255
            )
        )
        // Uses the size already on the brush view, truncated to whole pixels, so the dot matches
        // the brush before the first progress change.
        val size = (fragment.photoEditor!!.brushDrawingView?.brushSize ?: 0f).toInt()
        shape.setBounds(0, 0, size, size)
        fragment.binding.brushSizePreview.setImageDrawable(shape)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        fragment.binding.brushSizePreview.visibility = View.GONE
    }
}
