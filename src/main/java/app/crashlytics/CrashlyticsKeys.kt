/*
 * Wraps a FirebaseCrashlytics instance so custom crash-report keys can be set through typed
 * methods, and each method passes its key and value unchanged to setCustomKey.
 */
package app.crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Sets custom keys on the given crash reporting instance.
 */
class CrashlyticsKeys(val crashlytics: FirebaseCrashlytics) {

    /**
     * The type of value decides which setCustomKey overload is called.
     */
    fun setDouble(key: String, value: Double) {
        crashlytics.setCustomKey(key, value)
    }

    fun setFloat(key: String, value: Float) {
        crashlytics.setCustomKey(key, value)
    }

    fun setInt(key: String, value: Int) {
        crashlytics.setCustomKey(key, value)
    }

    fun setLong(key: String, value: Long) {
        crashlytics.setCustomKey(key, value)
    }

    fun setString(key: String, value: String) {
        crashlytics.setCustomKey(key, value)
    }

    fun setBoolean(key: String, value: Boolean) {
        crashlytics.setCustomKey(key, value)
    }
}
