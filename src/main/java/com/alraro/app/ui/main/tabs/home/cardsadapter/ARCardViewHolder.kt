/*
 * Shows the augmented reality home card. A tap anywhere on the card reports the AR card type to
 * the listener, and binding only sets a fixed background image.
 */
package com.alraro.app.ui.main.tabs.home.cardsadapter

import android.view.ViewGroup
import android.widget.ImageView
import com.alraro.app.R
import com.alraro.app.data.local.commondb.HomeCard

class ARCardViewHolder(parent: ViewGroup, var homeCardsActionListener: HomeCardsAdapterNew.HomeCardsActionListener) :
    HomeCardsViewHolder(
        parent, R.layout.home_card_augmented_reality
    ) {
    var serviceBg: ImageView = itemView.findViewById(R.id.serviceBg)

    init {
        itemView.setOnClickListener {
            homeCardsActionListener.handleCardClick(HomeCardsAdapterNew.CARD_TYPE.AR)
        }
    }

    /**
     * Ignores homeCard, so every bind shows the same image.
     */
    override fun bindItem(homeCard: HomeCard) {
        serviceBg.setImageResource(R.drawable.home_card_ar_bg)
    }

}
