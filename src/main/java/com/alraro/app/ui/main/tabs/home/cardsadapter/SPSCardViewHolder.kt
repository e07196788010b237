/*
 * Shows the SPS home card: the distance to the nearest police station, part of its name and the
 * number of customers waiting. When no station is given, it shows a not-available state instead. A
 * click on the whole card reports SPS to the listener. bindItem fills the views from an optional
 * GenDepartmentItem and the waiting count. It resets visibility in every branch because holders
 * are reused.
 */
package com.alraro.app.ui.main.tabs.home.cardsadapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.alraro.app.R
import com.alraro.app.data.local.commondb.HomeCard
import com.alraro.app.data.model.db.GenDepartmentItem

class SPSCardViewHolder(parent: ViewGroup, homeCardsActionListener: HomeCardsAdapterNew.HomeCardsActionListener): HomeCardsViewHolder(parent, R.layout.home_card_sps) {

    lateinit var homeCardsActionListener: HomeCardsAdapterNew.HomeCardsActionListener

    lateinit var serviceBg: ImageView
    lateinit var distance: TextView
    lateinit var distanceUnit: TextView
    lateinit var title: TextView
    lateinit var tagline: TextView

    lateinit var view: TextView

    init {
        this.homeCardsActionListener = homeCardsActionListener

        serviceBg = itemView.findViewById(R.id.serviceBg)
        distance = itemView.findViewById(R.id.spsDistance)
        distanceUnit = itemView.findViewById(R.id.spsDistanceUnit)
        title = itemView.findViewById(R.id.spsTitle)
        tagline = itemView.findViewById(R.id.spsTagline)

        view = itemView.findViewById(R.id.viewSPS)

        itemView.setOnClickListener {
            this.homeCardsActionListener.handleCardClick(HomeCardsAdapterNew.CARD_TYPE.SPS)
        }
    }

    fun bindItem(nearestPoliceStation: GenDepartmentItem?, spsCustomerWaiting: Int, homeCard: HomeCard) {
        serviceBg.setImageResource(R.drawable.home_card_sps)

        if(nearestPoliceStation != null) {
            // The distance string is shown as given, with the unit made visible next to it.
            distance.text = nearestPoliceStation.distance
            distanceUnit.visibility = View.VISIBLE
            if (nearestPoliceStation.name != null) {
                title.text = context.getString(R.string.SPS_nearestpolicestation)

                // Only the piece after the first hyphen is shown, trimmed: "North - Station A - X"
                // gives "Station A". A name without a hyphen is shown whole.
                if (nearestPoliceStation.name!!.contains("-")) {
                    tagline.text = nearestPoliceStation.name!!.split("-")[1].trim()
                } else {
                    tagline.text = nearestPoliceStation.name
                }

                tagline.visibility = View.VISIBLE
                // Appends to the tagline set just above. For example, "Station A" with 3 waiting
                // gives "Station A (3 " plus the customersWaiting string and ")".
                tagline.text = tagline.text.toString() + " (" + spsCustomerWaiting + " " + context.getString(R.string.customersWaiting) + ")"
            } else {
                // Without a name the tagline shows only the waiting count and the customersWaiting
                // string.
                tagline.visibility = View.VISIBLE
                title.text = context.getString(R.string.SPS_nearestpolicestation)
                tagline.text = spsCustomerWaiting.toString() + " " + context.getString(R.string.customersWaiting)
            }

            view.visibility = View.VISIBLE
        } else {
            // A null station shows the not-available text as the distance and hides the unit, the
            // tagline and the view button.
            distance.text = context.getString(R.string.notavailable)
            distanceUnit.visibility = View.GONE
            title.text = context.getString(R.string.SPS_nearestpolicestation)
            tagline.visibility = View.GONE

            view.visibility = View.GONE
        }
    }

    /**
     * Sets no views. The card's content is filled only by the overload that also takes the station
     * and the waiting count.
     */
    override fun bindItem(homeCard: HomeCard) {

    }
}
