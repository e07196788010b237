package featureflags

/**
 * Switches of the drive-mode (activity detection) feature read by the settings screen. The
 * testing switch is set from that screen and lasts as long as the process.
 */
object ActivityDetectionFlags {
    private var testingEnabled = false

    @JvmStatic
    fun isDriveModeEnabled(): Boolean = true

    @JvmStatic
    fun isTestingEnabled(): Boolean = testingEnabled

    @JvmStatic
    fun setTestingEnabled(enabled: Boolean) {
        testingEnabled = enabled
    }
}
