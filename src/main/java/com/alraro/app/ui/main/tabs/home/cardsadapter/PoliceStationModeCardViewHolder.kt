/*
 * Shows the police-station-mode home card: the nearest station's name, or a not-available text,
 * plus a ticket button when a station is known. The constructor makes a click on the whole card
 * report POLICE_STATION_MODE to the listener with no extra data. bindItem adds a second click path
 * on the ticket button. That path finds a branch id by matching each entry's generalDeptID in an
 * embedded JSON branch list against the station's id, then reports the same card type with a
 * Bundle holding "branchId". The two paths differ only in that Bundle.
 */
package com.alraro.app.ui.main.tabs.home.cardsadapter

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.alraro.app.R
import com.alraro.app.data.local.commondb.HomeCard
import com.alraro.app.ui.mymap.mymapfrag.MapMarkerItem

import org.json.JSONException
import org.json.JSONObject

class PoliceStationModeCardViewHolder(parent: ViewGroup, homeCardsActionListener: HomeCardsAdapterNew.HomeCardsActionListener): HomeCardsViewHolder(parent, R.layout.home_card_ps_mode) {

    /**
     * Kept in a field so the click lambdas created in init and in bindItem both reach the same
     * listener.
     */
    lateinit var homeCardsActionListener: HomeCardsAdapterNew.HomeCardsActionListener

    lateinit var serviceBg: ImageView
    lateinit var psModeNearestPoliceStationTitle: TextView
    lateinit var psModeNearestPoliceStation: TextView

    lateinit var getTicket: TextView

    init {
        this.homeCardsActionListener = homeCardsActionListener

        serviceBg = itemView.findViewById(R.id.serviceBg)
        psModeNearestPoliceStationTitle = itemView.findViewById(R.id.psModeNearestPoliceStationTitle)
        psModeNearestPoliceStation = itemView.findViewById(R.id.psModeNearestPoliceStation)

        getTicket = itemView.findViewById(R.id.getTicket)

        itemView.setOnClickListener {
            this.homeCardsActionListener.handleCardClick(HomeCardsAdapterNew.CARD_TYPE.POLICE_STATION_MODE)
        }
    }

    /**
     * Holders are reused, so both branches set the title, the station text and the ticket
     * visibility. Nothing from an earlier binding is left showing.
     */
    fun bindItem(nearestPoliceStation: MapMarkerItem?, homeCard: HomeCard) {
        serviceBg.setImageResource(R.drawable.home_card_ps_mode)

        if(nearestPoliceStation != null) {
            psModeNearestPoliceStationTitle.text = context.getString(R.string.nearestpolicestation)
            psModeNearestPoliceStation.text = nearestPoliceStation.name

            getTicket.visibility = View.VISIBLE
            // The lambda captures this binding's station. Setting it again on a rebind replaces
            // the listener left from an earlier item.
            getTicket.setOnClickListener {


                // Stays null when no entry matches or the JSON fails to parse, and the Bundle then
                // carries a null "branchId".
                var branchId: String? = null

                try {
                    val obj = JSONObject("{\"branchList\":[{\"address\":\"Example Rd. 1\",\"branchNameEn\":\"Branch One\",\"longitude\":\"55.329300\",\"phoneNumber\":\"040000001\",\"branchNameAr\":\"فرع 1\",\"empId\":\"278\",\"branchId\":10,\"latitude\":\"25.269975\",\"generalDeptID\":200},{\"address\":\"Example Rd. 2\",\"branchNameEn\":\"Branch Two\",\"longitude\":\"55.391942\",\"phoneNumber\":\"null\",\"branchNameAr\":\"فرع 2\",\"empId\":\"155\",\"branchId\":1,\"latitude\":\"25.265042\",\"generalDeptID\":500},{\"address\":\"Example Rd. 3\",\"branchNameEn\":\"Branch Three\",\"longitude\":\"55.305206\",\"phoneNumber\":\"040000002\",\"branchNameAr\":\"فرع 3\",\"empId\":\"6372\",\"branchId\":9,\"latitude\":\"25.272569\",\"generalDeptID\":100},{\"address\":\"Example Rd. 4\",\"branchNameEn\":\"Branch Four\",\"longitude\":\"55.385722\",\"phoneNumber\":\"040000003\",\"branchNameAr\":\"فرع 4\",\"empId\":\"5\",\"branchId\":2,\"latitude\":\"25.226872\",\"generalDeptID\":400},{\"address\":\"Example Rd. 5\",\"branchNameEn\":\"Branch Five\",\"longitude\":\"55.289861\",\"phoneNumber\":\"040000004\",\"branchNameAr\":\"فرع 5\",\"empId\":\"6215\",\"branchId\":6,\"latitude\":\"25.262550\",\"generalDeptID\":700},{\"address\":\"Example Rd. 6\",\"branchNameEn\":\"Branch Six\",\"longitude\":\"55.289572\",\"phoneNumber\":\"040000002\",\"branchNameAr\":\"فرع 6\",\"empId\":\"6262\",\"branchId\":8,\"latitude\":\"25.231531\",\"generalDeptID\":600},{\"address\":\"Example Rd. 7\",\"branchNameEn\":\"Branch Seven\",\"longitude\":\"55.277067\",\"phoneNumber\":\"040000005\",\"branchNameAr\":\"فرع 7\",\"empId\":\"6895\",\"branchId\":17,\"latitude\":\"25.249047\",\"generalDeptID\":800},{\"address\":\"Example Rd. 8\",\"branchNameEn\":\"Branch Eight\",\"longitude\":\"55.214093\",\"phoneNumber\":\"040000006\",\"branchNameAr\":\"فرع 8\",\"empId\":\"1055\",\"branchId\":11,\"latitude\":\"25.076803\",\"generalDeptID\":301},{\"address\":\"Example Rd. 9\",\"branchNameEn\":\"Branch Nine\",\"longitude\":\"55.145633\",\"phoneNumber\":\"040000007\",\"branchNameAr\":\"فرع 9\",\"empId\":\"6990\",\"branchId\":4,\"latitude\":\"25.010795\",\"generalDeptID\":112}]}")
                    val array = obj.getJSONArray("branchList")
                    val n = array.length()
                    // A linear scan that stops at the first match, so if two entries shared a
                    // generalDeptID the earlier one would win. Example: for a station id of "500",
                    // the entry with generalDeptID 500 and branchId 1 matches, and branchId
                    // becomes "1".
                    for (i in 0 until n) { //Start finding BranchId
                        val `object` = array.getJSONObject(i)
                        // The station id must be non-null and hold a decimal integer for this
                        // comparison to run.
                        if (`object`.getInt("generalDeptID") == nearestPoliceStation.id!!.toInt()) {
                            branchId = `object`.getInt("branchId").toString()
                            break
                        }
                    } //End finding BranchId
                } catch (e: JSONException) {
                    // Parse errors are only logged. The click still goes on to the listener with
                    // whatever branchId was found, possibly null.
                    e.printStackTrace()
                }

                val bundle = Bundle()
                bundle.putString("branchId", branchId)

                homeCardsActionListener.handleCardClick(HomeCardsAdapterNew.CARD_TYPE.POLICE_STATION_MODE, bundle)
            }
        } else {
            // With no station the ticket button is hidden, so only the whole-card click remains.
            psModeNearestPoliceStationTitle.text = context.getString(R.string.nearestpolicestation)
            psModeNearestPoliceStation.text = context.getString(R.string.notavailable)

            getTicket.visibility = View.GONE
        }
    }

    override fun bindItem(homeCard: HomeCard) {

    }
}
