/*
 * Shows a yes/no dialog built from dialog_confirm_pick_template for a caller whose
 * ConfirmPickTemplateListener arrives in navigation arguments. onCreateView sets a transparent,
 * untitled, non-cancelable window and inflates the layout. onViewCreated narrows the window and
 * hands the listener to the yes button's click listener.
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
import app.ui.clicks2.FragmentClickListener2 as FragmentClickAction
import app.ui.clicklisteners.TemplatePickClickListener
import com.privolor.wavesome.ai.image.generator.R
import kotlin.math.roundToInt

class ConfirmPickTemplateDialog : DialogFragment() {

    /**
     * Parcelable is needed so the caller can put an instance into the arguments Bundle.
     */
    interface ConfirmPickTemplateListener : Parcelable {
        fun onYesClicked()
    }


    private val args: ConfirmPickTemplateDialogArgs by navArgs()

    /**
     * Cleared in onDestroyView, so it holds nothing across view recreations.
     */
    var cache = LinkedHashMap<Any, Any>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Skipped entirely when the fragment is not shown as a dialog.
        if (showsDialog) {
            // Requesting no-title only works before the window content is set, which is why this
            // runs in onCreateView ahead of inflation.
            dialog?.let { d ->
                d.window?.let { dw ->
                    dw.requestFeature(Window.FEATURE_NO_TITLE)
                    dw.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    // Back presses and outside taps are both ignored.
                    d.setCancelable(false)
                    d.setCanceledOnTouchOutside(false)
                    dw.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                }
            }
        }
        return inflater.inflate(R.layout.dialog_confirm_pick_template, container, false)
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
        // Width is fixed while the height matches the parent. requireDialog throws when there is
        // no dialog.
        requireDialog().window!!.setLayout(dialogWidth, ViewGroup.LayoutParams.MATCH_PARENT)
        val no = view.findViewById<View>(R.id.noTv)
        val yes = view.findViewById<View>(R.id.yesTv)

        val listener = args.listener
        // TemplatePickClickListener takes index 0 first, then this fragment and the listener.
        yes.setOnClickListener(TemplatePickClickListener(0, this, listener))
        // FragmentClickAction aliases app.ui.clicks2.FragmentClickListener2 and gets index 1.
        no.setOnClickListener(FragmentClickAction(1, this))
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
