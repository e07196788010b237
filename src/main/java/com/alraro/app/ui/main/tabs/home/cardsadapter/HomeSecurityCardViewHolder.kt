/*
 * Shows the home security card with a title string fixed at construction and a fixed background
 * image, and reports any tap on the card to the listener as the HOME_SECURITY card type.
 */
package com.alraro.app.ui.main.tabs.home.cardsadapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.alraro.app.R
import com.alraro.app.data.local.commondb.HomeCard

class HomeSecurityCardViewHolder(
    var titleText: String,
    parent: ViewGroup,
    homeCardsActionListener: HomeCardsAdapterNew.HomeCardsActionListener
) : HomeCardsViewHolder(parent, R.layout.home_card_home_security) {

    var serviceBg: ImageView = itemView.findViewById<View>(R.id.serviceBg) as ImageView
    var title: TextView = itemView.findViewById<View>(R.id.title) as TextView

    /**
     * The HomeCard argument is not read, so every bind shows the same title and image.
     */
    override fun bindItem(homeCard: HomeCard) {
        title.text = titleText
        serviceBg.setImageResource(R.drawable.home_card_home_security)
    }

    init {
        itemView.setOnClickListener {
            homeCardsActionListener.handleCardClick(HomeCardsAdapterNew.CARD_TYPE.HOME_SECURITY)
        }
    }
}
