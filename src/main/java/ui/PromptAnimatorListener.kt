package ui

import android.animation.Animator
import android.view.View
import com.privolor.wavesomeai.ui.screens.createimage.text.PromptFragment

/**
 * Ends the prompt screen's flashing generate border: the border is reset and hidden, the generate
 * button takes taps again and shows its state for the current text.
 */
class PromptAnimatorListener(@JvmField val fragment: PromptFragment) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // Alpha and scale go back to 1 before hiding, so the border starts from them when shown
        // again.
        fragment.binding.generateBorder.alpha = 1f
        fragment.binding.generateBorder.scaleX = 1f
        fragment.binding.generateBorder.scaleY = 1f
        fragment.binding.generateBorder.visibility = View.GONE
        fragment.binding.searchContainer.isClickable = true
        fragment.updateGenerateButton(null)
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
