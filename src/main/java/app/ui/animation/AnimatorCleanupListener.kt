/*
 * Detaches every listener and update listener from the wrapped ValueAnimator once it ends or is
 * cancelled, itself included, so the animator keeps no callbacks afterwards.
 */
package app.ui.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator

class AnimatorCleanupListener(private val animator: ValueAnimator) :
    AnimatorListenerAdapter()
{
    override fun onAnimationEnd(animation: Animator) {
        animator.removeAllListeners()
        animator.removeAllUpdateListeners()
    }

    override fun onAnimationCancel(animation: Animator) {
        animator.removeAllListeners()
        animator.removeAllUpdateListeners()
    }
}
