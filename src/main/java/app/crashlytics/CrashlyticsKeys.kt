package app.crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Sets custom keys on the given crash reporting instance.
 */
class CrashlyticsKeys(val crashlytics: FirebaseCrashlytics) {

    /**
     * Each setter passes key and value through unchanged; keys are neither checked nor renamed
     * here.
     */
    fun setDouble(key: String, value: Double) {
        crashlytics.k(key, value)
    }

    fun setFloat(key: String, value: Float) {
        crashlytics.l(key, value)
    }

    fun setInt(key: String, value: Int) {
        crashlytics.m(key, value)
    }

    fun setLong(key: String, value: Long) {
        crashlytics.n(key, value)
    }

    fun setString(key: String, value: String) {
        crashlytics.o(key, value)
    }

    fun setBoolean(key: String, value: Boolean) {
        crashlytics.p(key, value)
    }
}
