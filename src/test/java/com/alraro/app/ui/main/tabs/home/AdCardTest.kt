package com.alraro.app.ui.main.tabs.home

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.ShellApp
import com.alraro.app.ui.ads.FullScreenAdFragment
import com.alraro.app.ui.main.tabs.home.cardsadapter.AdvertisementCardViewHolder
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An advertisement the backend serves at the start: the home tab's AD card and its popup show it. */
@RunWith(RobolectricTestRunner::class)
class AdCardTest {

    @Test
    fun advertisementShowsAsTheAdCardAndItsPopup() {
        val image = backend.stub.baseUrl() + "promotions/road-safety.png"
        backend.stub.publishAnnouncement(mapOf("type" to "1", "langs" to listOf(1, 2).map {
            mapOf("id" to 9, "langId" to it, "url" to image, "thumbUrl" to image, "description" to "Road safety week")
        }))

        val main = ShellApp.start()
        val list = main.findViewById<RecyclerView>(R.id.homeCardsList)
        // The card's image is fetched from the stand-in, then the card stands after the first card
        val card = { ShellApp.laidOut(list).findViewHolderForAdapterPosition(1) as? AdvertisementCardViewHolder }
        assertTrue(ShellApp.idle(20) { card()?.itemView?.findViewById<ImageView>(R.id.adImage)?.drawable != null })
        // The ad's popup shows once, with its own image
        assertTrue(ShellApp.idle(10) {
            main.supportFragmentManager.fragments.filterIsInstance<FullScreenAdFragment>().firstOrNull()
                ?.view?.findViewById<ImageView>(R.id.fullScreenImage)?.drawable != null
        })
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = ShellApp.Backend()
    }
}
