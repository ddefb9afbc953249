/*
 * When the flag is false, both touch overrides return false without calling into NestedScrollView,
 * so touches never start a scroll.
 */
package com.privolor.wavesomeai.utils.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/**
 * A [NestedScrollView] whose scrolling can be switched off.
 */
class LockableNestedScrollView : NestedScrollView {
    private var scrollingEnabled = true

    /**
     * Only the XML-inflation constructor is provided, and it passes 0 as the default style
     * attribute.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return scrollingEnabled && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return scrollingEnabled && super.onTouchEvent(ev)
    }

    fun setScrollingEnabled(enabled: Boolean) {
        scrollingEnabled = enabled
    }
}
