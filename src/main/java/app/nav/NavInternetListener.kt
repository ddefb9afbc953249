/*
 * Checks the network whenever navigation reaches a destination whose label contains PromptFragment
 * or ImageGeneratorFragment. When offline, it marks the activity exitPending and opens
 * noInternetDialog. When the destination is exactly PromptFragment and exitPending is set, the
 * activity is finished after 200 ms.
 */
package app.nav

import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.privolor.wavesome.ai.image.generator.R.id as ViewIds
import com.privolor.wavesomeai.ui.main.MainActivity

class NavInternetListener(val activity: MainActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: android.os.Bundle?,
    ) {
        if("${destination.label}".contains("PromptFragment") || "${destination.label}".contains("ImageGeneratorFragment")) {
            // A null activeNetworkInfo counts as not connected.
            val isConnected = (activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnectedOrConnecting == true
            if (!isConnected) {
                activity.exitPending = true
                controller.navigate(ViewIds.noInternetDialog, null, null)
            }
        }
        // This runs after the check above in the same call, so arriving offline at PromptFragment
        // both opens the dialog and schedules the finish.
        if("${destination.label}" == "PromptFragment" && activity.exitPending) {
            Handler(Looper.getMainLooper()).postDelayed({
                activity.finish()
            }, 200)
        }
    }
}
