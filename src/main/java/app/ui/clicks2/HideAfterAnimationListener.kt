/*
 * Hides the sketch screen's prompt border when its animation ends, resetting alpha to 1 and scale
 * to 1.05 before setting it GONE. The start, cancel and repeat callbacks are empty.
 */
package app.ui.clicks2

import android.animation.Animator
import android.view.View
import com.privolor.wavesomeai.ui.screens.createimage.sketch.SketchFragment

class HideAfterAnimationListener(@JvmField val fragment: SketchFragment) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        fragment.binding.promptBorderView.alpha = 1f
        fragment.binding.promptBorderView.scaleX = 1.05f
        fragment.binding.promptBorderView.scaleY = 1.05f
        fragment.binding.promptBorderView.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
