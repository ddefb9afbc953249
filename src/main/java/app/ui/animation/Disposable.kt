package app.ui.animation

/**
 * Handle of a running overlay: pause() holds it while its screen is away, dispose() ends it.
 */
class Disposable {
    var paused = false
        private set
    var disposed = false
        private set

    fun pause() {
        paused = true
    }

    fun dispose() {
        disposed = true
    }
}
