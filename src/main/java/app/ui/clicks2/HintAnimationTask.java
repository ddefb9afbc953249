/*
 * Plays a short blinking hint on the sketch screen's prompt border view. It stops any running view
 * animation, makes the border visible, and animates alpha and scale. It hands completion to a
 * HideAfterAnimationListener and then clears the fragment's showTutorial flag.
 */
package app.ui.clicks2;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;

import com.privolor.wavesomeai.ui.screens.createimage.sketch.SketchFragment;

import app.ui.binding.SketchBindingBase;

import kotlin.jvm.internal.Intrinsics;

public final class HintAnimationTask implements Runnable {
    public final SketchFragment fragment;

    public HintAnimationTask(SketchFragment sketchFragment) {
        this.fragment = sketchFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SketchFragment sketchFragment = this.fragment;
        int i = SketchFragment.INITIAL_MODE;
        Intrinsics.checkNotNullParameter(sketchFragment, "this$0");
        ((SketchBindingBase) sketchFragment.getBinding()).promptBorderView.clearAnimation();
        ((SketchBindingBase) sketchFragment.getBinding()).promptBorderView.setVisibility(0);
        ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(((SketchBindingBase) sketchFragment.getBinding()).promptBorderView, PropertyValuesHolder.ofFloat("alpha", 1.0f), PropertyValuesHolder.ofFloat("alpha", 0.0f), PropertyValuesHolder.ofFloat("scaleX", 1.0f), PropertyValuesHolder.ofFloat("scaleY", 1.0f));
        Intrinsics.checkNotNullExpressionValue(ofPropertyValuesHolder, "ofPropertyValuesHolder(\n…t(\"scaleY\", 1f)\n        )");
        ofPropertyValuesHolder.setDuration(300L);
        // Four repeats mean five passes in all. With repeat mode 2 (reverse), the passes alternate
        // direction, for about 5 × 300 = 1500 ms in total.
        ofPropertyValuesHolder.setRepeatCount(4);
        ofPropertyValuesHolder.setRepeatMode(2);
        ofPropertyValuesHolder.addListener(new HideAfterAnimationListener(sketchFragment));
        ofPropertyValuesHolder.start();
        // The flag is cleared right after start rather than when the animation ends, so it is
        // already false while the blink runs.
        sketchFragment.showTutorial = false;
    }
}
