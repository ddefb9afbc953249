/*
 * Holds the anchor point, point list, shape or shapes, effect, optional view and callback for a
 * spotlight overlay. A mutable Builder starts from defaults (an origin anchor, a circle, a pulse,
 * empty lists and no view or callback), and build copies its current values into a new config.
 * Every builder shares the same companion default instances.
 */
package app.ui.animation

import android.graphics.PointF
import android.view.View
import app.ui.effects.Effect
import app.ui.effects.PulseEffect
import app.ui.shapes.CircleShape
import app.ui.shapes.Shape

/**
 * Defines the configuration for the overlay.
 */
class SpotlightConfig(
    val anchor: PointF,
    var points: List<PointF>,
    val shape: Shape,
    var shapes: List<Shape>,
    val effect: Effect,
    val view: View?,
    val listener: OverlayCallback?
) {
    class Builder {

        companion object {
            private val DEFAULT_ANCHOR = PointF(0f, 0f)
            private val DEFAULT_SHAPE = CircleShape()
            private val DEFAULT_EFFECT = PulseEffect()
        }

        var anchor = DEFAULT_ANCHOR
        var points: List<PointF> = emptyList()
        var shape: Shape = DEFAULT_SHAPE
        var shapes: List<Shape> = emptyList()
        var effect = DEFAULT_EFFECT
        var view: View? = null
        var listener: OverlayCallback? = null

        fun build() = SpotlightConfig(anchor, points, shape, shapes, effect, view, listener)

        fun anchorAtViewCenter(view: View) {
            val viewLocation = intArrayOf(0, 0)
            view.getLocationInWindow(viewLocation)
            // Centres the anchor in window coordinates. For example, a view at (100, 200) sized 80
            // by 40 gives (140, 220). Before layout, width and height are 0, so the anchor is the
            // top-left corner.
            val x = viewLocation[0] + view.width / 2f
            val y = viewLocation[1] + view.height / 2f
            this.anchor = PointF(x, y)
        }
    }
}
