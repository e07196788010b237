/*
 * Opens the host's page, taps its filters control and waits for the filters dialog, which the page
 * shows as its own child fragment. Tapping the Twitter entry must start an activity whose data is
 * the dialog's TWITTER_URL.
 */
package com.alraro.app.activities

import android.view.View
import com.alraro.app.PlacesScreens.settle
import com.alraro.app.R
import com.alraro.app.ui.DummyActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The media page's filters (the older social-media page, which DummyActivity hosts): an account
 * whose app isn't on the device opens in the browser.
 */
@RunWith(RobolectricTestRunner::class)
class MediaFiltersDialogTest {

    @Test
    fun accountWithoutItsAppOpensInTheBrowser() {
        val host = Robolectric.buildActivity(DummyActivity::class.java).setup().get()
        val page = host.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!
        page.requireView().findViewById<View>(R.id.filters).performClick()
        // The dialog counts as shown only once its view exists; before that, findViewById on it
        // would fail.
        settle("the filters") { page.childFragmentManager.fragments.any { it is MediaFiltersDialog && it.view != null } }
        val filters = page.childFragmentManager.fragments.filterIsInstance<MediaFiltersDialog>().single()
        filters.requireView().findViewById<View>(R.id.filterTwitter).performClick()
        // Robolectric records started activities instead of running them. If none was started,
        // nextStartedActivity is null and the assertion fails.
        assertEquals(filters.TWITTER_URL, shadowOf(host).nextStartedActivity?.dataString)
    }
}
