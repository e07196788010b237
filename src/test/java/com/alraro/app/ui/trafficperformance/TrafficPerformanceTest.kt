package com.alraro.app.ui.trafficperformance

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.ui.finepayment.BackendRule
import com.alraro.app.ui.finepayment.FinesFlow
import com.alraro.app.utils.NavigationItem
import com.alraro.app.utils.NavigationManager
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Traffic performance per plate: the home card's route opens the logged-in user's traffic file and
 * plates from the server's traffic assets.
 */
@RunWith(RobolectricTestRunner::class)
class TrafficPerformanceTest {

    @Test
    fun userPlatesOpenTheirPerformance() {
        val main = FinesFlow.startApp()
        FinesFlow.login(main, backend.stub)

        // The traffic performance home card navigates to the plates screen this way
        main.navigationManager.navigate(NavigationItem(NavigationManager.DPActivity(main, TrafficPerformancePlatesActivity::class.java)))
        val plates = FinesFlow.open(shadowOf(main).nextStartedActivity) as TrafficPerformancePlatesActivity
        assertEquals("50010001", plates.findViewById<TextView>(R.id.tfn).text.toString())
        val list = plates.findViewById<RecyclerView>(R.id.list)
        assertEquals(2, list.adapter!!.itemCount)

        val adapter = list.adapter!!
        val row = adapter.createViewHolder(list, adapter.getItemViewType(1)).also { adapter.bindViewHolder(it, 1) }.itemView
        assertEquals("54321", row.findViewById<TextView>(R.id.plateNumberUAEFilled).text.toString())
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }
}
