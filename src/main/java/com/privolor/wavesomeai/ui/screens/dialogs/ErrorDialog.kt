/*
 * Shows an AI error message with an OK button. The window is untitled and transparent, and it is
 * 75% of the screen width wide. The description comes from the navigation arguments.
 */
package com.privolor.wavesomeai.ui.screens.dialogs

import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.privolor.wavesome.ai.image.generator.R
import kotlin.math.roundToInt
import app.ui.clicks2.FragmentClickListener

class ErrorDialog: DialogFragment() {

    companion object {
        const val initialValue = 0
    }

    private val args: ErrorDialogArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (showsDialog) {
            // Both `!!` throw if the dialog or its window is missing while `showsDialog` is true.
            dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
        }
        return inflater.inflate(R.layout.dialog_ai_error, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val displaymetrics = Resources.getSystem().displayMetrics
        val rect = Rect(0, 0, displaymetrics.widthPixels, displaymetrics.heightPixels)
        // For example, a 1080 px wide screen gives round(810.0) = 810 px.
        val width = rect.width() * 0.75f

        requireDialog().window!!.setLayout(width.roundToInt(), WindowManager.LayoutParams.MATCH_PARENT)


        view.findViewById<View>(R.id.okTv).setOnClickListener(FragmentClickListener(2, this))

        // If the description is null or empty, the layout's default text stays.
        if (!args.description.isNullOrEmpty()) {
            view.findViewById<TextView>(R.id.descriptionTv).text = args.description
        }

    }

}
