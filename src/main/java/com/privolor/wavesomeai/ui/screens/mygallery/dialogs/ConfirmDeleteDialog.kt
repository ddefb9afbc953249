/*
 * Shows a delete confirmation that the user can leave only by one of its two buttons. Window
 * options go on in onCreateView, before the dialog's content is set, and the width goes on in
 * onViewCreated, once the window exists. The object to tell about a confirmed delete comes in
 * through navigation arguments, and each button gets its own click listener object holding this
 * fragment.
 */
package com.privolor.wavesomeai.ui.screens.mygallery.dialogs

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
import com.privolor.wavesome.ai.image.generator.R
import app.ui.clicklisteners.ConfirmNoClickListener
import app.ui.clicklisteners.ConfirmYesClickListener

class ConfirmDeleteDialog : DialogFragment() {

    private val navArgs: ConfirmDeleteDialogArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // showsDialog is false when the fragment is placed as an ordinary view, and then there is
        // no dialog window to set up.
        if (showsDialog) {
            dialog?.apply {
                window?.also {
                    // Android requires requestFeature to run before the window's content is added,
                    // which is why this happens here and not in onViewCreated.
                    it.requestFeature(Window.FEATURE_NO_TITLE)
                    it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    // Dialog.setCancelable(false) blocks the back key and
                    // setCanceledOnTouchOutside(false) blocks outside taps, so only the buttons
                    // close the dialog.
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                    it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                }
            }
        }
        return inflater.inflate(R.layout.dialog_confirm_delete, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val displayMetrics = Resources.getSystem().displayMetrics
        val screenWidth = Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels).width()
        // The width is 85% of the full display width: a 1080 px wide display gives 918 px.
        val dialogWidth = screenWidth * 0.85f
        requireDialog().window!!.setLayout(Math.round(dialogWidth), ViewGroup.LayoutParams.MATCH_PARENT)
        with(view) {
            val noButton: View = findViewById(R.id.noButton)
            val yesButton: View = findViewById(R.id.yesButton)
            val listener = navArgs.listener
            // Inside with(view) a plain this would mean the view, so the fragment is named
            // explicitly.
            yesButton.setOnClickListener(ConfirmYesClickListener(this@ConfirmDeleteDialog, listener))
            noButton.setOnClickListener(ConfirmNoClickListener(this@ConfirmDeleteDialog))
        }
    }


    /**
     * Extending Parcelable lets the listener travel as a navigation argument, since those
     * arguments are stored in a Bundle.
     */
    interface ConfirmDeleteListener : Parcelable {
        fun onYesClicked()
    }
}
