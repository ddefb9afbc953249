/*
 * Declares two no-argument callbacks, onShow and onDismiss, with no default bodies.
 */
package app.ui.animation

interface OverlayListener {
    fun onShow()
    fun onDismiss()
}
