/*
 * Opens the main screen against a backend that is started once before the class's tests and
 * stopped after them. It then waits until the campaigns reach the local database, searches "rain",
 * and checks that the result opens the campaigns screen listing the campaign's title and text.
 */
package com.alraro.app.ui.campaigns

import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.AppFromStart
import com.alraro.app.R
import com.alraro.app.ShellApp
import com.alraro.app.utils.AppConstants.ParasiteApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Campaigns from the start: the home tab's search finds a campaign and opens the portal's campaigns. */
@RunWith(RobolectricTestRunner::class)
class CampaignsActivityTest {

    @Test
    fun searchedCampaignOpensThePortalsCampaigns() {
        val main = AppFromStart.mainScreen()
        // A search before the campaigns are stored would find nothing, so the DAO is polled first.
        AppFromStart.awaitData { main.dataRepository.dao().getCampaigns(ParasiteApp.AlraRo).isNotEmpty() }
        val opened = ShellApp.searchResult(main, "rain", "Drive safe in the rain")
        assertEquals(CampaignsActivity::class.java.name, opened.component!!.className)

        // Opens the screen and waits until the list has at least one child.
        val list = AppFromStart.open(opened) { it.findViewById<RecyclerView>(R.id.list).childCount > 0 }
        val shown = AppFromStart.texts(list.findViewById<RecyclerView>(R.id.list))
        assertTrue(shown.toString(), shown.containsAll(listOf("Drive safe in the rain", "Slow down and keep your distance.")))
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
