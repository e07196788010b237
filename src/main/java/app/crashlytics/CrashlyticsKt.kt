/*
 * Adds a Firebase.crashlytics accessor and a configure block that sets keys through a
 * CrashlyticsKeys wrapper.
 */
package app.crashlytics

import com.google.firebase.ktx.Firebase
import com.google.firebase.crashlytics.FirebaseCrashlytics

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()

fun FirebaseCrashlytics.configure(init: CrashlyticsKeys.() -> Unit) {
    CrashlyticsKeys(this).init()
}
