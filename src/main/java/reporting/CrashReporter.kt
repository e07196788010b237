package reporting

/**
 * A reporter of a given type that can be enabled and bound to a session.
 */
interface CrashReporter {

    /**
     * The kind of reporter.
     */
    enum class ReporterType {

        CRASHLYTICS,
        PERFORMANCE,
        MATT_SAYS_HI;
    }

    /**
     * Identifies the session a reporter is bound to through setSession.
     */
    data class SessionDetails(val sessionId: String)

    fun setSession(sessionDetails: SessionDetails)

    val isEnabled: Boolean

    val type: ReporterType
}
