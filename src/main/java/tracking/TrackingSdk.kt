package tracking

/** The user's tracking consent, switched on at start and from My data. */
object TrackingSdk {

    var isEnabled = false

    @JvmStatic
    fun setTrackingEnabled(enabled: Boolean) {
        isEnabled = enabled
    }
}
