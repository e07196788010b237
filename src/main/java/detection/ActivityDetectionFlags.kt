package detection

/**
 * Fixed switches of drive mode's activity detection and location handling.
 */
object ActivityDetectionFlags {

    /**
     * When true, DriveModeActivity takes its fixes from DriveModeService's broadcasts; otherwise it
     * observes a LocationLiveData of its own.
     */
    @JvmStatic
    fun isLocationFromService(): Boolean = false

    /**
     * When true, activity detection keeps running while DriveModeActivity is paused; otherwise the
     * screen starts it in onResume and stops it in onPause.
     */
    @JvmStatic
    fun isDetectionInBackground(): Boolean = false

    /**
     * When true, TrafficRouteHelper answers accident requests with its fixed sample accidents
     * instead of asking the server.
     */
    @JvmStatic
    fun isDemoMode(): Boolean = false
}
