package com.privolor.wavesomeai.ui.screens.createimage.sketchoptions

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ui.screens.unlock.UnlockFragment

/**
 * The sketch hints shown before the first generation from a sketch. Continuing closes them and
 * goes on with the generation through onUnlockReward.
 */
class HintsFragment : DialogFragment() {

    private var onUnlockReward: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.sketch_hints_message)
            // A re-created dialog has no callback: the sheet that showed it goes on with the generation.
            .setPositiveButton(R.string.sketch_hints_continue) { _, _ ->
                onUnlockReward?.invoke() ?: (parentFragment as? UnlockFragment.Listener)?.onReward()
            }
            .create()

    companion object {
        fun show(onUnlockReward: () -> Unit, fragment: Fragment) {
            val hints = HintsFragment()
            hints.onUnlockReward = onUnlockReward
            hints.show(fragment.childFragmentManager, "HintsFragment")
        }
    }
}
