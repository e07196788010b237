/*
 * Shows the unknown accident home card: the layout goes to HomeCardsViewHolder, and a tap anywhere
 * on the card sends CARD_TYPE.UNKNOWN_ACCIDENT to the listener.
 */
package com.alraro.app.ui.main.tabs.home.cardsadapter

import android.widget.ImageView
import android.view.ViewGroup

import com.alraro.app.R
import com.alraro.app.data.local.commondb.HomeCard
import com.alraro.app.ui.main.tabs.home.cardsadapter.HomeCardsAdapterNew.CARD_TYPE
import com.alraro.app.ui.main.tabs.home.cardsadapter.HomeCardsAdapterNew.HomeCardsActionListener

class UnknownAccidentCardViewHolder(parent: ViewGroup, homeCardsActionListener: HomeCardsActionListener)
    : HomeCardsViewHolder(parent, R.layout.home_card_unknown_accident) {

    var serviceBg: ImageView

    init {
        serviceBg = itemView.findViewById(R.id.serviceBg)

        itemView.setOnClickListener { homeCardsActionListener.handleCardClick(CARD_TYPE.UNKNOWN_ACCIDENT) }
    }

    /**
     * Content does not depend on homeCard, so only the fixed background drawable is set.
     */
    override fun bindItem(homeCard: HomeCard) {
        serviceBg.setImageResource(R.drawable.home_card_report_unknown_accident)
    }
}
