package com.alraro.app.ui.news

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.AppFromStart
import com.alraro.app.ShellApp
import com.alraro.app.R
import com.alraro.app.utils.AppConstants.ParasiteApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The news list and detail from the start: the splash screen stores the web portal's news, the
 * Services tab's News row opens the list, a tapped row opens its detail.
 */
@RunWith(RobolectricTestRunner::class)
class NewsActivityTest {

    @Test
    fun newsItemOpensTheListAndARowItsDetail() {
        val main = AppFromStart.mainScreen()
        AppFromStart.awaitData { main.dataRepository.dao().getNewsForApp(ParasiteApp.AlraRo).isNotEmpty() }
        val list = ShellApp.serviceRow<NewsActivity>(main, "News")

        val rows = list.findViewById<RecyclerView>(R.id.list)
        val shown = AppFromStart.texts(rows)
        // The main app's news; Hemaya's is left out while the app lists no parasite apps
        assertTrue(shown.toString(), shown.contains("New smart police station opens"))
        assertFalse(shown.toString(), shown.contains("Road safety week begins"))

        val first = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { AppFromStart.texts(it).contains("New smart police station opens") }
        first.performClick()
        val opened = shadowOf(list).nextStartedActivity
        assertEquals(NewsDetailActivity::class.java.name, opened.component!!.className)
        val detail = AppFromStart.open(opened)
        assertTrue(AppFromStart.texts(detail.window.decorView).contains(
            "The new smart police station offers more than twenty services without staff, every day and at any hour."))
    }

    @Test
    fun listWithoutAnAppToShowCloses() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val list = AppFromStart.open(android.content.Intent(app, NewsActivity::class.java))
        assertTrue(list.isFinishing)
    }

    @Test
    fun filterDialogOpenWhenTheDeviceTurnsClosesRatherThanDropTheChoice() {
        val list = ShellApp.serviceRow<NewsActivity>(AppFromStart.mainScreen(), "News")
        list.findViewById<View>(R.id.filter).performClick()
        AppFromStart.settle(list) { list.supportFragmentManager.fragments.any { it is NewsFiltersDialog } }
        assertTrue(list.supportFragmentManager.fragments.any { it is NewsFiltersDialog })

        // The rebuilt screen's filter dialog would have no way to hand its choice to the list
        val again = ShellApp.controllers[list]!!.recreate().get() as NewsActivity
        AppFromStart.settle(again) { again.supportFragmentManager.fragments.none { it is NewsFiltersDialog } }
        assertTrue(again.supportFragmentManager.fragments.none { it is NewsFiltersDialog })
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = AppFromStart.startBackend()

        @AfterClass
        @JvmStatic
        fun stopBackend() = AppFromStart.stopBackend()
    }
}
