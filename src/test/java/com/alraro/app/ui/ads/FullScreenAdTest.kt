package com.alraro.app.ui.ads

import android.widget.ImageView
import com.alraro.app.R
import com.alraro.app.ui.finepayment.BackendRule
import com.alraro.app.ui.finepayment.FinesFlow
import com.alraro.app.ui.news.NewsActivity
import com.alraro.app.utils.Entity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A full-screen promotion of the app data: the main screen shows it once the start's sync has
 * stored it, and tapping its image opens the service it names.
 */
@RunWith(RobolectricTestRunner::class)
class FullScreenAdTest {

    @Test
    fun promotionOfTheAppDataShowsAtTheStartAndItsTapOpensItsService() {
        backend.stub.publishPromotion(mapOf("promoId" to 7, "title" to "Road safety week",
            "imageUrl" to backend.stub.baseUrl() + "promotions/road-safety.png",
            "tapActionRequired" to 1, "inAppNavigationRequired" to 1, "inAppNavigationSerivceId" to Entity.NEWS,
            "startDate" to "01/01/2020 00:00:00", "endDate" to "31/12/2099 23:59:59"))

        val main = FinesFlow.startApp()
        val image = { main.supportFragmentManager.fragments.filterIsInstance<FullScreenAdFragment>().firstOrNull()
            ?.view?.findViewById<ImageView>(R.id.fullScreenImage) }
        // The image is fetched from the stand-in before it shows
        FinesFlow.settle(rounds = 400) { image()?.drawable != null }
        image()!!.performClick()

        FinesFlow.settle { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(NewsActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }
}
