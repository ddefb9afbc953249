/*
 * Tells the user that no ads are available. The untitled, transparent window is sized to 75% of
 * the screen width, and an OK button is wired to `ToolbarClickListener`. Each time the view is
 * created, it logs the event. It also reports it through `DelayHelper` with the key
 * "no_ads_available_dialog" and an empty bundle.
 */
package com.privolor.wavesomeai.ui.screens.dialogs

import util.DelayHelper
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
import app.ui.clicks2.ToolbarClickListener
import logging.Logger

class NoAdsAvailableDialog: DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (showsDialog) {
            dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
        }
        return inflater.inflate(R.layout.dialog_no_ads_available, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val displaymetrics = Resources.getSystem().displayMetrics
        val rect = Rect(0, 0, displaymetrics.widthPixels, displaymetrics.heightPixels)
        val width = rect.width() * 0.75f

        requireDialog().window!!.setLayout(width.roundToInt(), WindowManager.LayoutParams.MATCH_PARENT)

        // This is in `onViewCreated`, so a recreated view, for example after rotation, logs and
        // reports the event again.
        val delayHelper = DelayHelper(11)
        Logger.log("sendNoAdsAvailableEvent")
        delayHelper.notifyDelayOccurrence(Bundle(), "no_ads_available_dialog")

        view.findViewById<View>(R.id.okTv).setOnClickListener(ToolbarClickListener(3, this))

    }

}
