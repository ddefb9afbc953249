package app.ui.animation

/**
 * Provides means of listening to Overlay changes
 *
 */
interface OverlayCallback {
    /**
     * Both methods are abstract, so every implementer must supply both.
     */
    fun onShow()
    fun onDismiss()
}
