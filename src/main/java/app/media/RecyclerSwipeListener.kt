/*
 * Listens to both the touches and the scroll state of one RecyclerView and needs both kinds of
 * callback to work. Interception never consumes an event; it only records where the tracked finger
 * started and how far it has moved. When the list goes from idle to dragging, that movement is
 * checked against the list's single scroll axis. If the finger went further across the axis than
 * along it, the scroll is stopped, so a mostly vertical drag does not scroll a horizontal list.
 */
package app.media

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Only allow a one direction scroll at time.
 */
class RecyclerSwipeListener : RecyclerView.OnScrollListener(), RecyclerView.OnItemTouchListener {
    /**
     * Mirrors the list's state as set in onScrollStateChanged, so the ACTION_MOVE branch can see
     * when dragging has begun.
     */
    var scrollState = 0
    /**
     * -1 means no pointer has been tracked yet, so findPointerIndex returns a negative index and
     * moves are ignored.
     */
    var activePointerId = -1
    var lastX = 0
    var lastY = 0
    var deltaX = 0
    var deltaY = 0

    override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                activePointerId = event.getPointerId(0)
                // Adding 0.5 rounds non-negative coordinates to the nearest pixel, for example
                // 10.6 becomes 11.
                val x = (event.x + 0.5f).toInt()
                lastX = x
                val y = (event.y + 0.5f).toInt()
                lastY = y
            }
            // A new finger becomes the tracked one, and its position becomes the new origin.
            MotionEvent.ACTION_POINTER_DOWN -> {
                val actionIndex = event.actionIndex
                activePointerId = event.getPointerId(actionIndex)
                val x = (event.getX(actionIndex) + 0.5f).toInt()
                lastX = x
                val y = (event.getY(actionIndex) + 0.5f).toInt()
                lastY = y
            }
            MotionEvent.ACTION_MOVE -> {
                val index = event.findPointerIndex(activePointerId)
                // Deltas stop updating once dragging starts, so they still hold the movement that
                // started the drag when the state change is handled.
                if (index < 0 || scrollState == RecyclerView.SCROLL_STATE_DRAGGING)
                    return false
                val x = (event.getX(index) + 0.5f).toInt()
                val y = (event.getY(index) + 0.5f).toInt()
                deltaX = x - lastX
                deltaY = y - lastY
            }
        }
        // Returning false leaves every event to the RecyclerView's own scrolling.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, event: MotionEvent) {
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val priorState = scrollState
        scrollState = newState
        if (priorState == RecyclerView.SCROLL_STATE_IDLE &&
            newState == RecyclerView.SCROLL_STATE_DRAGGING
        ) {
            val layoutManager = recyclerView.layoutManager
            if (layoutManager != null) {
                val scrollHorizontal = layoutManager.canScrollHorizontally()
                val scrollVertical = layoutManager.canScrollVertically()
                // Only applies to lists that scroll on one axis; for example, a horizontal list
                // with deltaX 5 and deltaY -30 is stopped because 30 is greater than 5.
                if (scrollHorizontal != scrollVertical && (
                            scrollHorizontal && abs(deltaY) > abs(deltaX) ||
                                    scrollVertical && abs(deltaX) > abs(deltaY))
                ) {
                    recyclerView.stopScroll()
                }
            }
        }
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }
}
