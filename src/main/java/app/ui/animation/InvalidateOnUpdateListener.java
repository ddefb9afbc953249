/*
 * Redraws a SpotlightView on every frame of a ValueAnimator: each update callback invalidates the
 * overlay so it repaints with the animator's current values.
 */
package app.ui.animation;

import android.animation.ValueAnimator;

import com.takusemba.spotlight.SpotlightView;

public final class InvalidateOnUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SpotlightView overlay;
    public InvalidateOnUpdateListener(SpotlightView overlay) {
        this.overlay = overlay;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        SpotlightView overlay1 = this.overlay;
        overlay1.invalidate();
    }
}
