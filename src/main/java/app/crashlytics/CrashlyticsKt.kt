package app.crashlytics

import core.Concepts
import app.crashlytics.i_2

val Concepts.crashlytics: i_2
    get() = i_2.d()

/**
 * Setters called inside init act on this instance.
 */
fun i_2.configure(init: CrashlyticsKeys.() -> Unit) {
    CrashlyticsKeys(this).init()
}
