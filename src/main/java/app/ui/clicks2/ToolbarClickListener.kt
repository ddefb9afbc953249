/*
 * Shares one click handler among toolbar controls on several screens. The source value selects the
 * branch, and target, typed Any, is cast to whatever that branch needs. Branch 0 redoes one sketch
 * step, 1 clears the prompt, 2 hides the keyboard and 3 dismisses the no-ads dialog. Any other
 * value toggles the retouch checkbox in a home header holder.
 */
package app.ui.clicks2

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ui.screens.createimage.sketch.SketchFragment
import com.privolor.wavesomeai.ui.screens.createimage.text.PromptFragment
import com.privolor.wavesomeai.ui.screens.detail.DetailCarouselFragment
import com.privolor.wavesomeai.ui.screens.dialogs.NoAdsAvailableDialog
import com.privolor.wavesomeai.ui.screens.home.adapters.HomeAdapter

class ToolbarClickListener(@JvmField val source: Int, @JvmField val target: Any) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (source) {
            0 -> {
                val fragment = target as SketchFragment
                // undoCount holds the number of steps left to redo. Each redo decrements it, so 2
                // becomes 1 and photoEditor redoes once.
                var redoCount = fragment.undoCount
                if (redoCount > 0) {
                    redoCount--
                    fragment.undoCount = redoCount
                    fragment.photoEditor?.redo()
                } else {
                    fragment.binding.redoIv.setImageDrawable(
                        ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_redo_inactive)
                    )
                }
                // After a redo uses the last step, the count is 0, so the icon turns inactive on
                // that same click rather than on the next one.
                if (fragment.undoCount == 0) {
                    fragment.binding.redoIv.setImageDrawable(
                        ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_redo_inactive)
                    )
                }
            }
            1 -> (target as PromptFragment).binding.searchEt.setText("")
            2 -> {
                val activity = (target as DetailCarouselFragment).requireActivity()
                try {
                    val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    manager.hideSoftInputFromWindow(
                        activity.currentFocus?.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            3 -> {
                val dialog = target as NoAdsAvailableDialog
                // Clicks on a non-cancelable dialog are ignored.
                if (dialog.isCancelable) {
                    dialog.dismiss()
                }
            }
            else -> {
                val holder = target as HomeAdapter.TopViewHolder
                // The checkbox is looked up twice, and the new state is the negation of its
                // current state.
                holder.optionsView.findViewById<AppCompatCheckBox>(R.id.retouch_checkbox).isChecked =
                    !holder.optionsView.findViewById<AppCompatCheckBox>(R.id.retouch_checkbox).isChecked
            }
        }
    }
}
