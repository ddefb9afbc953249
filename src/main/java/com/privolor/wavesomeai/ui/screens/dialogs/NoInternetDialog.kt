/*
 * Tells the user there is no internet connection. The untitled, transparent window is sized to 75%
 * of the screen width. Its only control is a retry button wired to `FragmentClickListener2`.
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
import androidx.fragment.app.DialogFragment
import com.privolor.wavesome.ai.image.generator.R
import kotlin.math.roundToInt
import app.ui.clicks2.FragmentClickListener2

class NoInternetDialog: DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (showsDialog) {
            // Both `!!` throw if the dialog or its window is null while `showsDialog` is true.
            dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
        }
        return inflater.inflate(R.layout.dialog_no_internet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val displaymetrics = Resources.getSystem().displayMetrics
        val rect = Rect(0, 0, displaymetrics.widthPixels, displaymetrics.heightPixels)
        // For example, a 1440 px wide screen gives round(1080.0) = 1080 px, while the height fills
        // the parent.
        val width = rect.width() * 0.75f

        requireDialog().window!!.setLayout(width.roundToInt(), WindowManager.LayoutParams.MATCH_PARENT)


        view.findViewById<View>(R.id.retryTv).setOnClickListener(FragmentClickListener2(4, this))

    }

}
