/*
 * Runs the sketch screen inside the full app through RunningApp. Each test starts past the splash,
 * opens the sketch tab and waits until the template list has items. It then drives the canvas with
 * synthetic touch events and checks the fragment's stroke count, the generate button state, the
 * navigation destination and the stored preferences. The stroke helper draws one diagonal line,
 * and yes confirms whichever dialog fragment was shown last. The fixed 360x780dp configuration
 * gives the canvas a nonzero size.
 */
package com.privolor.wavesomeai.ui.screens.createimage.sketch

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.ui.binding.EditorLayoutBinding
import app.ui.binding.SketchBindingBase
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ui.screens.createimage.sketchoptions.SketchOptionsFragment
import com.privolor.wavesomeai.ui.screens.createimage.text.PromptFragment.GenerateButtonState
import com.privolor.wavesomeai.ui.screens.imagegenerator.ImageGeneratorFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import preferences.AccountPreferences
import testing.RunningApp

/**
 * The sketch screen as a user reaches it from the bottom bar: strokes drawn with the finger, undo
 * and redo, the server's templates; the options sheet (prompt, style, ratio) sends the drawing
 * to the image generator. Replacing, clearing or leaving a drawing asks first; the eraser paints
 * white and the pencil black again; continue on an empty canvas says what is missing.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp")
class SketchJobTest {
    /**
     * One app instance per test; the After method tears it down through stop.
     */
    private val app = RunningApp()

    @Before
    fun start() {
        app.launchPastStart()
        app.openTab(R.id.sketchFragment)
        assertEquals(R.id.sketchFragment, app.destination)
        // Templates arrive from the server asynchronously. Waiting here lets tests find a view
        // holder at adapter position 0.
        app.waitUntil("the server's templates") { (views.templatesRv.adapter?.itemCount ?: 0) > 0 }
    }

    @After
    fun stop() = app.stop()

    /**
     * These are getters rather than stored values because recreate replaces the fragment and its
     * binding.
     */
    private val sketch get() = app.screen as SketchFragment
    private val views get() = sketch.binding as SketchBindingBase

    @Test
    fun drawingGoesThroughTheOptionsToAnImage() {
        stroke()
        assertEquals(GenerateButtonState.ENABLED, sketch.generateButtonState)
        views.undoIv.performClick()
        // Undo removes the only stroke, so the button turns disabled; redo restores the stroke and
        // enables it again.
        assertEquals(GenerateButtonState.DISABLED, sketch.generateButtonState)
        views.redoIv.performClick()
        assertEquals(GenerateButtonState.ENABLED, sketch.generateButtonState)
        app.shot("7-sketch")

        views.continueTv.performClick()
        app.idle(300)
        // The options sheet is a dialog added under this tag to the sketch's parent fragment
        // manager.
        val options = sketch.parentFragmentManager.findFragmentByTag("SketchOptionsFragment") as SketchOptionsFragment
        options.binding.searchEt.setText("a green hill")
        app.shot("7-sketch-options", options.requireDialog().window!!.decorView)
        assertTrue(options.binding.containerLayout.height > 0)
        options.binding.containerLayout.performClick()
        app.idle(300)

        assertEquals(R.id.imageGeneratorFragment, app.destination)
        // Generating marks the hints as seen and stores the encoded drawing, which must not be
        // empty.
        assertTrue(AccountPreferences.hasSeenSketchHints)
        assertFalse(AccountPreferences.encodedSketch.isEmpty())
        val generator = app.screen as ImageGeneratorFragment
        // The generated image arrives asynchronously; imageUrl becomes non-null once it has.
        app.waitUntil("the image from the sketch") { generator.imageUrl != null }
        assertNotNull((generator.binding as EditorLayoutBinding).previewImageView.drawable)
        app.shot("7-sketch-result")
    }

    @Test
    fun hintsContinueAfterTheActivityIsRecreated() {
        stroke()
        views.continueTv.performClick()
        app.idle(300)
        val options = sketch.parentFragmentManager.findFragmentByTag("SketchOptionsFragment") as SketchOptionsFragment
        options.binding.searchEt.setText("a green hill")
        // The flag is reset after the sheet is open, so generating shows the hints dialog instead
        // of going straight on.
        AccountPreferences.hasSeenSketchHints = false
        options.binding.containerLayout.performClick()
        app.idle(300)
        // Recreating the activity restores the options sheet and its nested hints dialog by tag.
        // Confirming the restored hints must still lead to the generator.
        app.recreate()
        val restored = sketch.parentFragmentManager.findFragmentByTag("SketchOptionsFragment") as SketchOptionsFragment
        val hints = restored.childFragmentManager.findFragmentByTag("HintsFragment") as DialogFragment
        (hints.requireDialog() as android.app.AlertDialog).getButton(Dialog.BUTTON_POSITIVE).performClick()
        app.idle(300)
        assertEquals(R.id.imageGeneratorFragment, app.destination)
    }

    @Test
    fun undoOnAFreshCanvasLeavesTheNextStrokeToGenerate() {
        // Undo with nothing drawn must leave nothing behind: the following stroke still counts as
        // one and enables generation.
        views.undoIv.performClick()
        stroke()
        assertEquals(1, sketch.strokeCount)
        assertEquals(GenerateButtonState.ENABLED, sketch.generateButtonState)
    }

    @Test
    fun clearingAndPickingATemplateAskFirst() {
        stroke()
        views.clearCanvasIv.performClick()
        app.idle(300)
        // Clearing a canvas that has strokes first goes to a confirm dialog destination; the
        // canvas is emptied only after yes.
        assertEquals(R.id.confirmClearCanvasDialog, app.destination)
        yes()
        assertEquals(0, sketch.strokeCount)
        assertEquals(GenerateButtonState.DISABLED, sketch.generateButtonState)

        stroke()
        views.templatesRv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        app.idle(300)
        assertEquals(R.id.confirmPickTemplateDialog, app.destination)
        yes()
        // Picking a template replaces the drawing with the template's picture, which loads
        // asynchronously as a BitmapDrawable, and sets the template's prompt.
        app.waitUntil("the template's picture") { views.photoEditorView.source.drawable is BitmapDrawable }
        assertEquals("House", sketch.prompt)
        assertEquals(GenerateButtonState.ENABLED, sketch.generateButtonState)
    }

    @Test
    fun eraserPaintsWhiteOverTheDrawing() {
        stroke()
        views.eraserIv.performClick()
        stroke()
        val canvas = views.photoEditorView
        // Renders the canvas into a bitmap of the view's size. The stroke runs from 20% to 80%
        // along the diagonal, so the center pixel shows the last tool's colour.
        val shown = Bitmap.createBitmap(canvas.width, canvas.height, Bitmap.Config.ARGB_8888).also { canvas.draw(Canvas(it)) }
        assertEquals(Color.WHITE, shown.getPixel(canvas.width / 2, canvas.height / 2))
        views.pencilIv.performClick()
        stroke()
        // Redraws into the same bitmap; the pencil stroke covers the center in black again.
        canvas.draw(Canvas(shown))
        assertEquals(Color.BLACK, shown.getPixel(canvas.width / 2, canvas.height / 2))
    }

    @Test
    fun continueOnAnEmptyCanvasShowsTheWarning() {
        views.continueTv.performClick()
        app.idle(300)
        // The warning is a custom toast, so its text is read from the view's message TextView.
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.message)
        assertEquals(app.activity.getString(R.string.sketch_canvas_empty_warning), toast.text.toString())
        // No options sheet may have been added.
        assertNull(sketch.parentFragmentManager.findFragmentByTag("SketchOptionsFragment"))
    }

    @Test
    fun leavingADrawingAsksFirst() {
        stroke()
        // Back with a drawing goes to the confirm-loss dialog; after yes, the app returns home.
        app.activity.onBackPressed()
        app.idle(300)
        assertEquals(R.id.confirmLoseSketchDialog, app.destination)
        yes()
        app.idle(300)
        assertEquals(R.id.homeFragment, app.destination)
    }

    /** A finger stroke across the canvas. */
    private fun stroke() {
        val canvas = views.photoEditorView
        // On a zero-sized canvas, all three touch points would fall at the origin and the stroke
        // would not cross the center.
        assertTrue("the canvas has no size", canvas.width > 0 && canvas.height > 0)
        // All three events share one timestamp, used as both the down time and the event time.
        val t = SystemClock.uptimeMillis()
        fun touch(action: Int, f: Float) =
            canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, action, canvas.width * f, canvas.height * f, 0))
        touch(MotionEvent.ACTION_DOWN, 0.2f)
        touch(MotionEvent.ACTION_MOVE, 0.5f)
        touch(MotionEvent.ACTION_UP, 0.8f)
        // Lets the main looper process the stroke before the caller checks state.
        app.idle(50)
    }

    private fun yes() {
        // The last fragment in the NavHost's child manager is the dialog just navigated to; its
        // yes view is clicked.
        val dialog: Dialog = (app.navHost.childFragmentManager.fragments.last() as DialogFragment).requireDialog()
        dialog.findViewById<View>(R.id.yesTv).performClick()
        app.idle(300)
    }

}
