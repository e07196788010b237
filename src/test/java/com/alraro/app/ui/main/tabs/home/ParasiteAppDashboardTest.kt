/*
 * Opens the Hemaya sub-app through the main screen's navigation listener and checks the dashboard
 * activity that this starts: its title string and, in order, the holder classes that its adapter
 * creates for each position. Holders are created and bound through the adapter directly, so every
 * position is covered whatever the list lays out.
 */
package com.alraro.app.ui.main.tabs.home

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.home.cards.ParasiteAppAdapter
import com.alraro.app.R
import com.alraro.app.ShellApp
import com.alraro.app.utils.AppConstants.ParasiteApp
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A sub-app's dashboard, opened as the cards and the assistant open it: its title and its cards. */
@RunWith(RobolectricTestRunner::class)
class ParasiteAppDashboardTest {

    @Test
    fun subAppDashboardShowsItsOwnCards() {
        val main = ShellApp.start()
        main.navigationActionListener.openParasiteApp(ParasiteApp.Hemaya)
        // ShellApp.next builds the activity the main screen started; the !! fails the test if
        // nothing was started.
        val dashboard: ParasiteAppDashboardActivity = ShellApp.next(main)!!
        assertEquals(dashboard.getString(R.string.parasite_app_hemaya), dashboard.findViewById<TextView>(R.id.screenTitle).text.toString())

        val list = dashboard.findViewById<RecyclerView>(R.id.homeCardsList)
        // The card list fills asynchronously; the later cast and holder checks rely on it having
        // at least one item.
        ShellApp.idle(10) { (list.adapter?.itemCount ?: 0) > 0 }
        val adapter = list.adapter as ParasiteAppAdapter
        val holders = (0 until adapter.itemCount).map { adapter.createViewHolder(list, adapter.getItemViewType(it)).also { h -> adapter.bindViewHolder(h, it) } }
        // The expected order is the order of the sub-app's cards in the backend's data.
        assertEquals(listOf("ExploreCardHolder", "CampaignCardHolder2", "NewsCardHolder", "EventsParasiteCardHolder"),
            holders.map { it.javaClass.simpleName })
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = ShellApp.Backend()
    }
}
