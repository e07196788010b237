/*
 * Shows the report-accident home card. A click on the whole card reports REPORT_ACCIDENT to the
 * listener. bindItem chooses the icon source from the optional MasterItem: a remote URL, a bundled
 * drawable named after the service id, or both.
 */
package com.alraro.app.ui.main.tabs.home.cardsadapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.alraro.app.R
import com.alraro.app.data.local.commondb.HomeCard
import com.alraro.app.data.model.db.MasterItem
import com.squareup.picasso.Picasso

class ReportAccidentCardViewHolder(parent: ViewGroup, homeCardsActionListener: HomeCardsAdapterNew.HomeCardsActionListener): HomeCardsViewHolder(parent, R.layout.home_card_report_accident) {

    lateinit var serviceBg: ImageView
    lateinit var raServiceIcon: ImageView

    init {
        serviceBg = itemView.findViewById(R.id.serviceBg)
        raServiceIcon = itemView.findViewById(R.id.raServiceIcon)

        itemView.setOnClickListener {
            homeCardsActionListener.handleCardClick(HomeCardsAdapterNew.CARD_TYPE.REPORT_ACCIDENT)
        }
    }

    fun bindItem(homeCard: HomeCard, trafficServices: MasterItem?) {
        serviceBg.setImageResource(R.drawable.home_card_report_accident)

        var iconURL: String? = null
        var iconResId = 0

        if (trafficServices != null) {
            // Builds the drawable name from the id, e.g. id 7 gives "icon_7". getIdentifier
            // returns 0 when no such drawable exists.
            iconResId = context.resources.getIdentifier("icon_" + trafficServices.id, "drawable", context.packageName)
            iconURL = trafficServices.iconUrl
        }
        // The URL takes priority, and the local drawable then serves only as Picasso's placeholder
        // while loading. With neither source the icon is made INVISIBLE, so it still keeps its
        // layout space.
        if (iconURL.isNullOrBlank() && iconResId == 0) {
            raServiceIcon.visibility = View.INVISIBLE
        } else if (!iconURL.isNullOrBlank()) {
            raServiceIcon.visibility = View.VISIBLE
            val builder = Picasso.get().load(iconURL)
            if (iconResId > 0) builder.placeholder(iconResId)
            builder.into(raServiceIcon)
        } else if (iconResId > 0) {
            raServiceIcon.visibility = View.VISIBLE
            Picasso.get().load(iconResId).into(raServiceIcon)
        }
    }

    override fun bindItem(homeCard: HomeCard) {

    }
}
