/*
 * Background task that waits half a second, then shows the fragment's Gamna intro layout on the UI
 * thread.
 */
package com.alraro.app.ui.main.tabs.home

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

class IntroDelayTask(private val fragment: HomeFragment) : (AnkoAsyncContext<HomeFragment>) -> Unit {

    override fun invoke(task: AnkoAsyncContext<HomeFragment>) {
        Thread.sleep(500)
        task.uiThread {
            fragment.showGamnaIntroLayout()
        }
    }
}
