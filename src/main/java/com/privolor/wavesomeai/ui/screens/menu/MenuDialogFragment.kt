/*
 * Shows the menu as a dialog and logs a show event when its views are set up. It observes the view
 * model's premiumEvent and, on each emission, navigates to the premium screen with a bundle that
 * names the source and carries an UnlockListener. The observer is bound to viewLifecycleOwner, so
 * it stops along with the dialog's view.
 */
package com.privolor.wavesomeai.ui.screens.menu

import android.os.Bundle
import android.os.Parcel
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import util.DelayHelper
import app.ui.binding.MenuBaseBinding
import com.privolor.wavesomeai.ui.base.BaseDialogFragment
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ui.screens.getpremium.UnlockListener
import dagger.hilt.android.AndroidEntryPoint
import logging.Logger

@AndroidEntryPoint
class MenuDialogFragment : BaseDialogFragment<MenuBaseBinding, MenuViewModel>() {

    override fun getLayoutId() = R.layout.dialog_fragment_menu

    override fun setupViews() {
        trackShowEvent()
    }

    override fun initListeners() {
        viewModel.premiumEvent.observe(viewLifecycleOwner) {
            findNavController().navigate(
                R.id.action_open_getPremiumFragment, bundleOf(
                    "source" to "DrawerMenuButton",
                    "listener" to object : UnlockListener {
                        override fun describeContents(): Int = 0

                        override fun writeToParcel(dest: Parcel, flags: Int) {
                        }

                        override fun onUnlocked() {
                        }

                    }
                ), null
            )
        }
    }

    /**
     * Logs the event locally, then sends menu_show with an empty Bundle through a new DelayHelper.
     */
    fun trackShowEvent() {
        val analytics = DelayHelper(11)
        Logger.log("sendMenuShowEvent")
        analytics.logEvent(Bundle(), "menu_show")
    }
}
