/*
 * Serves one click handler for several screens. The source value picks the branch, and target is
 * cast to the fragment or dialog that branch expects, so a mismatched pair throws
 * ClassCastException. Branch 0 puts the sketch canvas in pencil mode, 1 dismisses the template
 * confirmation, 2 fills the prompt with a random label and restarts loading, and 3 hides the soft
 * keyboard. Any other value dismisses the no-internet dialog once a network is available.
 */
package app.ui.clicks2

import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.sketch.options.DeferredActionRunnable
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.WavesomeApp
import com.privolor.wavesomeai.ui.screens.createimage.sketch.SketchFragment
import com.privolor.wavesomeai.ui.screens.createimage.sketch.dialogs.ConfirmPickTemplateDialog
import com.privolor.wavesomeai.ui.screens.createimage.text.PromptFragment
import com.privolor.wavesomeai.ui.screens.detail.DetailCarouselFragment
import com.privolor.wavesomeai.ui.screens.dialogs.NoInternetDialog
import java.util.Random

class FragmentClickListener2(@JvmField val source: Int, @JvmField val target: Fragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (source) {
            0 -> {
                val fragment = target as SketchFragment
                fragment.binding.pencilIv.setImageDrawable(
                    ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_pencil_selected)
                )
                fragment.binding.eraserIv.setImageDrawable(
                    ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_eraser_default)
                )
                fragment.photoEditor?.setBrushDrawingMode(true)
                fragment.photoEditor?.setBrushColor(ContextCompat.getColor(fragment.requireContext(), R.color.black))
                fragment.isEnabled = true
                // Restores the last chosen brush thickness, or uses progress 6 when none has been
                // selected.
                fragment.binding.thicknessSeekBar.progress = fragment.selectedBrushId ?: 6
            }
            1 -> {
                val dialog = target as ConfirmPickTemplateDialog
                // A non-cancelable dialog ignores the click.
                if (dialog.isCancelable) {
                    dialog.dismiss()
                }
            }
            2 -> {
                val fragment = target as PromptFragment
                if (!fragment.shuffledLabels.isNullOrEmpty()) {
                    val random = Random()
                    // The isNullOrEmpty check keeps the bound positive, which Random.nextInt
                    // requires. For example, with 5 labels the index is 0 to 4.
                    val nextInt = random.nextInt(fragment.shuffledLabels?.size ?: 0)
                    fragment.binding.searchEt.setText(fragment.shuffledLabels?.get(nextInt))
                }
                val disposable = fragment.loader
                // Only when a loader subscription exists is it disposed and deferred action 1
                // posted on the main thread 600 ms later.
                if (disposable != null) {
                    disposable.dispose()
                    Handler(Looper.getMainLooper()).postDelayed(DeferredActionRunnable(1, fragment), 600L)
                }
            }
            3 -> {
                val activity = (target as DetailCarouselFragment).requireActivity()
                try {
                    val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // When no view has focus, the token passed is null. The catch logs any
                    // exception so the click does not crash.
                    manager.hideSoftInputFromWindow(
                        activity.currentFocus?.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                val dialog = target as NoInternetDialog
                if (dialog.isCancelable) {
                    val manager = WavesomeApp.context
                        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetworkInfo = manager.activeNetworkInfo
                    // The dialog closes only when a network is connected or connecting. Otherwise
                    // the click leaves it open.
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting) {
                        dialog.dismiss()
                    }
                }
            }
        }
    }
}
