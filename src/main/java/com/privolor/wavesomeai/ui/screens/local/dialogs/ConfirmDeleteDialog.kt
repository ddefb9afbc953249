/*
 * Shows a confirmation dialog reached through navigation, whose arguments carry a
 * ConfirmDeleteListener. onCreateView styles the dialog window before the layout is inflated, and
 * onViewCreated sizes the window and wires the Yes and No buttons. Each button pops the dialog off
 * the navigation back stack, and only Yes calls the listener first.
 */
package com.privolor.wavesomeai.ui.screens.local.dialogs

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
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.privolor.wavesome.ai.image.generator.R

class ConfirmDeleteDialog : DialogFragment() {

    /**
     * Resolved lazily from the fragment's arguments on first use, which happens in onViewCreated.
     */
    private val navArgs: ConfirmDeleteDialogArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Window setup runs only when the fragment is shown as a dialog. requestFeature has to be
        // called before the dialog gets its content, which is why this setup sits here rather than
        // in onViewCreated.
        if (showsDialog && dialog != null) {

            if (dialog?.window != null) {
                dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)

                dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                dialog?.setCancelable(false)
                dialog?.setCanceledOnTouchOutside(false)
                dialog?.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
        }

        return inflater.inflate(R.layout.dialog_confirm_delete, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The dialog takes 85% of the screen width.
        val screenWidth = Rect(0, 0, Resources.getSystem().displayMetrics.widthPixels, Resources.getSystem().displayMetrics.heightPixels).width() * 0.85f

        requireDialog().window!!.setLayout(Math.round(screenWidth), ViewGroup.LayoutParams.MATCH_PARENT)

        val noBtn = view.findViewById<View>(R.id.noButton)
        val yesBtn = view.findViewById<View>(R.id.yesButton)

        val listener: ConfirmDeleteListener = navArgs.listener

        // Runs the callback before popping, while this dialog is still on the back stack.
        yesBtn.setOnClickListener {
            listener.onYesClicked()
            findNavController().popBackStack()
        }

        noBtn.setOnClickListener { findNavController().popBackStack() }
    }

    /**
     * Parcelable so that an implementation can be stored in the navigation arguments bundle.
     */
    interface ConfirmDeleteListener : Parcelable {
        fun onYesClicked()
    }
}
