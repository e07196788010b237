/*
 * Shows the e-crime home card. A tap anywhere on the card reports the ECRIME card type to the
 * listener, and binding sets a fixed background image.
 */
package com.alraro.app.ui.main.tabs.home.cardsadapter

import android.view.ViewGroup
import android.widget.ImageView
import com.alraro.app.R
import com.alraro.app.data.local.commondb.HomeCard

class ECrimeCardViewHolder(
    parent: ViewGroup,
    homeCardsActionListener: HomeCardsAdapterNew.HomeCardsActionListener,
) : HomeCardsViewHolder(
    parent, R.layout.home_card_ecrime
) {

    var serviceBg: ImageView = itemView.findViewById(R.id.serviceBg)

    init {
        itemView.setOnClickListener {
            homeCardsActionListener.handleCardClick(HomeCardsAdapterNew.CARD_TYPE.ECRIME)
        }
    }

    /**
     * homeCard is not read, so every bind shows the same drawable.
     */
    override fun bindItem(homeCard: HomeCard) {
        serviceBg.setImageResource(R.drawable.home_card_ecrime)
    }

}
