@file:JvmName("AnalyticsSwapper")

package analytics

import com.google.firebase.analytics.FirebaseAnalytics
import tracking.AnalyticsHolder

fun runWithAnalytics(analytics: FirebaseAnalytics, block: () -> Unit) {
    // Uses the given instance while block runs, then restores the previous one
    synchronized(AnalyticsHolder.lock()) {
        val oldInstance = AnalyticsHolder.currentAnalytics()
        AnalyticsHolder.setAnalytics(analytics)
        try {
            // The lock stays held while block runs, so concurrent callers wait for it to finish.
            block.invoke()
        } finally {
            AnalyticsHolder.setAnalytics(oldInstance)
        }
    }
}
