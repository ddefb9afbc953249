/*
 * Confirms discarding an image in a dialog that back presses and outside touches cannot dismiss.
 * `onCreateView` removes the window title and background before the layout is inflated.
 * `onViewCreated` then sizes the window and wires the yes, no and "don't show again" controls. The
 * yes and no handlers both get the `DiscardDialogListener` passed in the navigation arguments. The
 * listener has to be `Serializable` for that reason.
 */
package com.privolor.wavesomeai.ui.screens.dialogs

import app.image.CheckedChangeHandler
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.CheckBox
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import app.ui.clicklisteners.CancelClickListener
import com.privolor.wavesome.ai.image.generator.R
import java.io.Serializable
import app.ui.clicklisteners.ConfirmClickListener

class DiscardImageDialog : DialogFragment() {

    companion object {
        const val initialValue = 0
    }

    private val args: DiscardImageDialogArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs only when the fragment is shown as a dialog; if the dialog has no window, the setup
        // is skipped instead of failing.
        if (showsDialog) dialog?.run {
            val window = window ?: return@run
            window.requestFeature(Window.FEATURE_NO_TITLE)
            // A transparent background lets the inflated layout draw its own shape and corners.
            window.setBackgroundDrawable(ColorDrawable(0))
            // Inside `run` this calls the dialog's own `setCancelable`, so the back key cannot
            // close it.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        return inflater.inflate(R.layout.dialog_discard_image, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // System metrics give the full screen size, not the app window's. For example, a width of
        // 1080 px gives a dialog width of 918 px.
        val displayMetrics = Resources.getSystem().displayMetrics
        val rect = Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
        val width = rect.width() * 0.85f

        // The width is fixed by code, and the height fills the parent.
        requireDialog().window!!.setLayout(Math.round(width), WindowManager.LayoutParams.MATCH_PARENT)

        val noButton = view.findViewById<View>(R.id.noButton)
        val yesButton = view.findViewById<View>(R.id.yesButton)
        val dontShowAgainCheckBox = view.findViewById<CheckBox>(R.id.dontShowAgainCheckBox)

        val dialogListener = args.listener

        yesButton.setOnClickListener(ConfirmClickListener(this, dialogListener, 1))
        noButton.setOnClickListener(CancelClickListener(this, dialogListener))
        dontShowAgainCheckBox.setOnCheckedChangeListener(CheckedChangeHandler(1, this))
    }

    /**
     * Extends `Serializable` so an implementation can travel in the dialog's navigation arguments.
     */
    interface DiscardDialogListener : Serializable {
        fun onDismissed()
        fun onYesClicked()
    }
}
