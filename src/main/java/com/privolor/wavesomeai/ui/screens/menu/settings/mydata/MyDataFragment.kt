/*
 * Shows the My Data screen, where two switches mirror the tracking and personalised-ads
 * preferences and a row and a close icon take clicks through handler objects. showMyDataDialog
 * builds a custom confirm dialog whose Yes, No and cancel handlers share one reference to the
 * dialog, and that reference is filled only after the dialog is shown.
 */
package com.privolor.wavesomeai.ui.screens.menu.settings.mydata

import util.DelayHelper
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.ui.binding.MyDataBindingBase
import com.privolor.wavesome.ai.image.generator.R
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref
import mydata.CancelListener
import mydata.ConfirmClickListener
import mydata.DeclineClickListener
import mydata.HiltBaseFragment
import mydata.MyDataTrackingListener
import mydata.PersonalisedAdsListener
import mydata.ClickHandler
import mydata.RowClickHandler
import preferences.AccountPreferences

/**
 * 'My Data' screen
 */

@AndroidEntryPoint
class MyDataFragment : HiltBaseFragment<MyDataBindingBase, MyDataViewModel>(
) {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    @JvmField var screenTracker = DelayHelper(11)

    override fun getLayoutId(): Int = R.layout.fragment_my_data

    override fun setupViews() {}

    override fun initListeners() {
        binding.closeIv.setOnClickListener(ClickHandler(3, this))
        // Each switch shows the inverse of its stored preference: when myDataTrackingEnabled is
        // true, the stop-tracking switch is off. Setting isChecked before attaching the listener
        // keeps this initial value from reaching the listener.
        binding.stopTrackingSwitch.isChecked = !AccountPreferences.myDataTrackingEnabled
        binding.stopTrackingSwitch.setOnCheckedChangeListener(MyDataTrackingListener(this))
        binding.disablePersonalisedSwitch.isChecked = !AccountPreferences.getAllowPersonalisedAds()
        binding.disablePersonalisedSwitch.setOnCheckedChangeListener(PersonalisedAdsListener(this))
        binding.optionsLayout.setOnClickListener(RowClickHandler(3, this))
        screenTracker.trackScreen("MyDataScreen")
    }

    fun showMyDataDialog(
        title: String?,
        content: String?,
        confirmListener: DialogInterface.OnClickListener?,
        declineListener: DialogInterface.OnClickListener?
    ) {
        val layoutInflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater
        val viewDialog = layoutInflater.inflate(R.layout.dialog_my_data, null)
        // Shared with the listeners, which see the dialog once it has been created
        val dialog = Ref.ObjectRef<AlertDialog?>()

        val titleView = viewDialog.findViewById<TextView>(R.id.title)
        // A null or empty title hides its view. The text is still assigned, so an empty string
        // only clears it.
        titleView.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        titleView.text = title

        val contentView = viewDialog.findViewById<TextView>(R.id.description)
        contentView.visibility = if (content.isNullOrEmpty()) View.GONE else View.VISIBLE
        contentView.text = content

        val confirmBtn = viewDialog.findViewById<TextView>(R.id.yes)
        // Each button's wrapper gets the caller's listener and the shared reference, whose element
        // is still null at this point.
        confirmBtn.setOnClickListener(ConfirmClickListener(confirmListener, dialog))

        val declineBtn = viewDialog.findViewById<TextView>(R.id.no)
        declineBtn.setOnClickListener(DeclineClickListener(declineListener, dialog))

        val alertDialog = AlertDialog.Builder(requireActivity())
            .setView(viewDialog)
            .setCancelable(true)
            .create()
        alertDialog.show()
        // The reference is filled after show(), so the click and cancel wrappers reach the live
        // dialog through it.
        dialog.element = alertDialog
        // Cancelling, which setCancelable(true) allows, is routed with the same decline listener
        // that the No button receives.
        alertDialog.setOnCancelListener(CancelListener(declineListener, dialog))
        // Clears the window background, then sizes the window to full width and to the height of
        // its content.
        dialog.element?.window?.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.element?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
