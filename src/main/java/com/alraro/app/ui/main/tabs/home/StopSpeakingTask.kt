/*
 * Background task that waits two seconds, then, on the UI thread, resets the Gamna logo to its
 * idle image if the fragment's flag still allows it.
 */
package com.alraro.app.ui.main.tabs.home

import com.alraro.app.R
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

class StopSpeakingTask(private val fragment: HomeFragment) : (AnkoAsyncContext<HomeFragment>) -> Unit {

    override fun invoke(task: AnkoAsyncContext<HomeFragment>) {
        Thread.sleep(2000)
        task.uiThread {
            // Any exception from the delayed logo update is swallowed here.
            try {
                if (fragment.changeGamnaLogoOnStopSpeaking)
                    fragment.gamnaLogo.setImageResource(R.drawable.gamna_logo_idle)
            } catch (e: Exception) {
                // ignore
            }
        }
    }
}
