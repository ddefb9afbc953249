/*
 * Replaces ViewPager's scroller through reflection with one whose scrolls always last 350 ms and
 * ease out, and accepts no touch input. Pages can therefore change only from code, such as
 * setCurrentItem. If the reflective swap throws, the stack trace prints and the default scroller
 * stays.
 */
package com.privolor.wavesomeai.utils.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager
import java.lang.reflect.Field

class CustomViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ViewPager(context, attrs) {

    init {
        // Swap the pager's scroller for one with a fixed scroll duration
        try {
            val mScroller: Field = ViewPager::class.java.getDeclaredField("e")
            mScroller.isAccessible = true
            mScroller[this] = FixedDurationScroller(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private inner class FixedDurationScroller(context: Context) :
        Scroller(context, DecelerateInterpolator()) {
        /**
         * Ignores the requested duration, so every smooth page change animates for exactly 350 ms.
         */
        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            super.startScroll(
                startX, startY, dx, dy, 350
            )
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Never intercepts touches, so children still receive them.
        return false
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // Consumes no touches, so swiping cannot move pages.
        return false
    }
}
