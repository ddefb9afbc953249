/*
 * Shows a yes/no dialog built from dialog_confirm_lose_sketch, whose yes button receives a
 * ConfirmGoBack passed in through navigation arguments. Window styling happens in onCreateView
 * before inflation, and sizing and click wiring happen in onViewCreated. The args delegate reads
 * the arguments lazily, so the listener is first fetched when the buttons are wired.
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
import app.ui.clicks2.FragmentClickListener as FragmentClickHandler
import app.ui.clicklisteners.ConfirmGoBackClickListener
import com.privolor.wavesome.ai.image.generator.R
import kotlin.math.roundToInt

class ConfirmLoseSketchDialog : DialogFragment() {

    /**
     * Must be Parcelable to travel inside the arguments Bundle.
     */
    interface ConfirmGoBack : Parcelable {
        fun onYesClicked()
    }

    private val args: ConfirmLoseSketchDialogArgs by navArgs()

    /**
     * Emptied whenever the view is destroyed.
     */
    var cache = LinkedHashMap<Any, Any>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (showsDialog) {
            // Window features such as no-title are only accepted before the content is set, hence
            // this block precedes inflate.
            dialog?.let { d ->
                d.window?.let { dw ->
                    dw.requestFeature(Window.FEATURE_NO_TITLE)
                    dw.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    // Disabling cancel means back presses and outside touches leave the dialog
                    // open.
                    d.setCancelable(false)
                    d.setCanceledOnTouchOutside(false)
                    dw.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                }
            }
        }
        return inflater.inflate(R.layout.dialog_confirm_lose_sketch, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cache.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val metrics = Resources.getSystem().displayMetrics
        val size = Rect(0, 0, metrics.widthPixels, metrics.heightPixels)
        val width = size.width()
        // The dialog takes 85% of the screen width
        val dialogWidth = ((width * 0.85F)).roundToInt()
        // requireDialog throws without a dialog, and !! throws without a window, so this expects
        // dialog mode.
        requireDialog().window!!.setLayout(dialogWidth, ViewGroup.LayoutParams.MATCH_PARENT)
        val no = view.findViewById<View>(R.id.noTv)
        val yes = view.findViewById<View>(R.id.yesTv)

        val listener = args.listener
        yes.setOnClickListener(ConfirmGoBackClickListener(this, listener))
        // FragmentClickHandler is an alias for app.ui.clicks2.FragmentClickListener, a different
        // class from the app.ui.clicklisteners one. It is built here with index 1.
        no.setOnClickListener(FragmentClickHandler(1, this))
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
