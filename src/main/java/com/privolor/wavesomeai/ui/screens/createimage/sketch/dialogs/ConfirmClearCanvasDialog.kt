/*
 * Shows a yes/no confirmation dialog built from dialog_confirm_clear_canvas, with the caller
 * passed in through navigation arguments. onCreateView sets up the dialog window and then inflates
 * the layout. onViewCreated sizes the window and wires the two buttons. Only the yes button
 * receives the caller's listener.
 */
package com.privolor.wavesomeai.ui.screens.createimage.sketch.dialogs

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import app.ui.clicklisteners.ConfirmClickListener
import app.ui.clicklisteners.FragmentClickListener
import com.privolor.wavesome.ai.image.generator.R
import kotlin.math.roundToInt

class ConfirmClearCanvasDialog : DialogFragment() {

    /**
     * Extends Parcelable so an instance can be stored in the navigation arguments Bundle and
     * restored from it.
     */
    interface ConfirmClearCanvasListener : Parcelable {
        fun onYesClicked()
    }

    private val args: ConfirmClearCanvasDialogArgs by navArgs()

    /**
     * Cleared in onDestroyView, so nothing in it outlives the current view.
     */
    var cache = LinkedHashMap<Any, Any>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // When the fragment is embedded instead of shown as a dialog, showsDialog is false and all
        // window setup is skipped.
        if (showsDialog) {
            // The no-title feature must be requested before the window's content is set, so this
            // setup runs here, before the layout is inflated.
            dialog?.let { d ->
                d.window?.let { dw ->
                    dw.requestFeature(Window.FEATURE_NO_TITLE)
                    dw.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    // With both flags off, neither back presses nor outside taps close the dialog.
                    d.setCancelable(false)
                    d.setCanceledOnTouchOutside(false)
                    dw.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                }
            }
        }
        return inflater.inflate(R.layout.dialog_confirm_clear_canvas, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cache.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val metrics = Resources.getSystem().displayMetrics
        val size = Rect(0, 0, metrics.widthPixels, metrics.heightPixels)
        // Resources.getSystem() reports the whole display, so a 1080 px wide screen gives width
        // 1080 and a dialog width of 1080 × 0.85 = 918 px.
        val width = size.width()
        // The dialog takes 85% of the screen width
        val dialogWidth = ((width * 0.85F)).roundToInt()
        // requireDialog throws when there is no dialog, so this line assumes dialog mode; the
        // height fills the parent.
        requireDialog().window!!.setLayout(dialogWidth, ViewGroup.LayoutParams.MATCH_PARENT)
        val no = view.findViewById<View>(R.id.noTv)
        val yes = view.findViewById<View>(R.id.yesTv)

        val listener = args.listener
        // Yes gets this fragment, the listener and index 0; no gets index 0 and this fragment
        // only.
        yes.setOnClickListener(ConfirmClickListener(this, listener, 0))
        no.setOnClickListener(FragmentClickListener(0, this))
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
