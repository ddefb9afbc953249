package app.ui.animation

/**
 * A running hint overlay (the first-run tutorial) that a screen can pause or end. The screens
 * hold one while a hint is shown; OverlayAnimatorListener reports the overlay's start and moves
 * it to its first state when the opening animation ends.
 */
interface Disposable {
    val overlayListener: OverlayListener?

    fun setState(state: Int)

    fun pause()

    fun dispose()
}
