/*
 * Opens the Hemaya sub-app's dashboard from the shell and waits until its explore card, found by
 * holder type among the laid-out rows, has videos from the backend. The first page's play button
 * starts YoutubeActivity with the video's link in EXTRA_URL, and the player stays open with its
 * image shown. A link that names no video makes the player finish as it opens.
 */
package com.alraro.app.ui.youtube

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.home.cards.ExploreCardHolder
import com.alraro.app.R
import com.alraro.app.ShellApp
import com.alraro.app.ui.main.tabs.home.ParasiteAppDashboardActivity
import com.alraro.app.utils.AppConstants.ParasiteApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Explore's videos from the start: a sub-app's dashboard shows its explore card with the web
 * portal's videos for it; the play button opens the YouTube player on that video.
 */
@RunWith(RobolectricTestRunner::class)
class YoutubeActivityTest {

    @Test
    fun exploreVideoOfTheDashboardPlaysInTheYoutubePlayer() {
        val main = ShellApp.start()
        main.navigationActionListener.openParasiteApp(ParasiteApp.Hemaya)
        val dashboard: ParasiteAppDashboardActivity = ShellApp.next(main)!!
        val list = dashboard.findViewById<RecyclerView>(R.id.homeCardsList)
        // The rows are read again after each layout, since the explore card is bound only once the
        // list lays it out.
        fun card() = ShellApp.laidOut(list).let { l ->
            (0 until l.childCount).map { l.getChildViewHolder(l.getChildAt(it)) }.filterIsInstance<ExploreCardHolder>().firstOrNull()
        }
        // Polls until the card's explore adapter has items, which arrive from the backend after
        // the card first shows.
        ShellApp.idle(10) { (card()?.exploreAdapter?.itemCount ?: 0) > 0 }
        val pager = card()!!.viewPager
        ShellApp.laidOut(list)
        // The pager's first child is the RecyclerView holding its pages, and that view's first
        // child is the first page.
        val page = (pager.getChildAt(0) as RecyclerView).getChildAt(0)
        assertEquals("Keeping children safe online", page.findViewById<TextView>(R.id.title).text.toString())

        page.findViewById<View>(R.id.play).performClick()
        val player: YoutubeActivity = ShellApp.next(dashboard)!!
        assertEquals("https://youtu.be/M7lc1UVf-VE", player.intent.getStringExtra("EXTRA_URL"))
        assertFalse(player.isFinishing)
        assertEquals(View.VISIBLE, player.binding.image.visibility)
    }

    @Test
    fun linkThatNamesNoVideoClosesThePlayer() {
        val app = RuntimeEnvironment.getApplication()
        val player = ShellApp.open<YoutubeActivity>(Intent(app, YoutubeActivity::class.java).putExtra("EXTRA_URL", "https://example.org/page"))
        assertTrue(player.isFinishing)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = ShellApp.Backend()
    }
}
