package com.alraro.app.ui.mymap.mymapfrag

import androidx.lifecycle.Observer
import com.alraro.app.data.model.db.PaymentLocationItem
import com.alraro.app.ui.mymap.utils.MyMapUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch

/**
 * LiveData Observer for the payment location marker data fetched from the database
 */
class PaymentMarkerObserver(private val fragment: MyMapFragment) : Observer<List<PaymentLocationItem>> {
    /**
     * loads the respective map markers based on the map marker type number & ocuupy the markers on pager view
     * based on the type of the marker data fetched from database
     */
    override fun onChanged(paymentLoc: List<PaymentLocationItem>) {
        // Null or empty emissions leave the counter and the map unchanged.
        paymentLoc?.let {
            if (paymentLoc.isNotEmpty()) {
                MyMapUtils.MARKER_TYPE_COUNTER += 1
                CoroutineScope(IO).launch {
                    // Stored in the shared MyMapUtils field first, so the main-thread launch below
                    // reads the freshly loaded list.
                    MyMapUtils.paymentLocationList =
                        fragment.mMyMapViewModel.getMarkerList(MyMapUtils.PAYMENTS, MyMapUtils.ALL_MARKER)
                    CoroutineScope(Main).launch {
                        // The count passed is capped at 10, the same as minOf(size, 10): 7
                        // locations pass 7, and 40 locations pass 10.
                        if (paymentLoc.size < 10) {
                            // The markers come from the reloaded list, while only the count comes
                            // from the emitted list.
                            fragment.showMarkersOnMap(MyMapUtils.paymentLocationList, MyMapUtils.PAYMENTS, paymentLoc.size)
                        } else {
                            fragment.showMarkersOnMap(MyMapUtils.paymentLocationList, MyMapUtils.PAYMENTS, 10)
                        }
                    }
                }
            }
        }
    }

}
