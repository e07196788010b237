/*
 * Follows magazines from the main screen's search to one issue's file, with a stub backend started
 * once for the class. The magazine's row opens its issues screen. That list is checked for year
 * headers, each followed by its issues, newest first. Tapping the first issue carries it in the
 * intent. The file is then fetched through the screen's view model and compared with the file on
 * disk.
 */
package com.alraro.app.ui.magazine

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.AppFromStart
import com.alraro.app.R
import com.alraro.app.ShellApp
import com.alraro.app.data.model.db.MagazineIssue
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Magazines from the start, as the home tab's search finds them: the result lists them, a magazine
 * lists its issues by year (newest first), and a tapped issue's file is fetched from the backend
 * for the reader.
 */
@RunWith(RobolectricTestRunner::class)
class MagazineActivityTest {

    @Test
    fun magazineListsItsIssuesByYearAndAnIssueIsFetched() {
        val main = AppFromStart.mainScreen()
        // The search has nothing to find until the magazines are in the local database.
        AppFromStart.awaitData { main.dataRepository.dao().getMagazines().isNotEmpty() }
        val all = AppFromStart.open(ShellApp.searchResult(main, "magazine", "Police Magazine"))
        val magazines = all.findViewById<RecyclerView>(R.id.list)
        // The magazine's row opens its issues
        val row = ShellApp.laidOut(magazines).let { l -> (0 until l.childCount).map { l.getChildAt(it) } }
            .single { AppFromStart.texts(it).contains("Police Magazine") }
        ShellApp.tappable(row, all.getString(R.string.seeAll), R.id.seeAll).performClick()
        val magazine = AppFromStart.open(shadowOf(all).nextStartedActivity) as MagazineActivity
        assertEquals("Police Magazine", magazine.findViewById<android.widget.TextView>(R.id.screenTitle).text.toString())

        val issues = magazine.findViewById<RecyclerView>(R.id.list)
        val rows = (0 until issues.childCount).map { issues.getChildAt(it) }
        // Each row is read by its first non-empty text, so headers come out as their year and
        // issue rows as their title.
        assertEquals(listOf("2026", "Issue 12", "Issue 11", "2025", "Issue 10"), rows.map { row -> AppFromStart.texts(row).first { it.isNotEmpty() } })

        // Index 1 is the first issue under the 2026 header.
        rows[1].performClick()
        val opened = shadowOf(magazine).nextStartedActivity
        @Suppress("DEPRECATION")
        val issue = opened.getSerializableExtra("EXTRA_MAGAZINE") as MagazineIssue
        assertEquals("Issue 12", issue.issue)

        // What the reader screen's view model gets for that issue: the file's bytes
        val viewModel = androidx.lifecycle.ViewModelProvider(magazine)[MagazineViewModel::class.java]
        var bytes: ByteArray? = null
        viewModel.action.observeForever {
            if (it == MagazineViewModel.MagazineAction.ON_FILE_BYTES_DOWNLOADED) bytes = it.value as ByteArray
        }
        viewModel.downloadIssue(magazine, issue)
        // Up to 50 rounds of 100 ms, about five seconds in all. The main looper runs after each
        // sleep so the posted action reaches the observer.
        repeat(50) { if (bytes == null) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() } }
        assertArrayEquals(File("stubs/data/magazines/issue-12.pdf").readBytes(), bytes)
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
