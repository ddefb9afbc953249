/*
 * Relays animation start to the owner's overlayListener onShow, when one is set, and on end calls
 * owner.setState with 0.
 */
package app.ui.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class OverlayAnimatorListener(
    private val owner: Disposable
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        owner.overlayListener?.onShow()
    }

    override fun onAnimationEnd(animation: Animator) {
        owner.setState(0)
    }
}
