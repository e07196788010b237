/*
 * Shows a generic home card whose background, texts and optional icon come from a HomeCard and an
 * optional MasterItem. The two-argument bindItem fills the views and stores the card's masterId in
 * itemView.tag. The click listener, set once in init, reads that tag back and hands it to the
 * HomeCardsActionListener in a Bundle under "masterId".
 */
package com.alraro.app.ui.main.tabs.home.cardsadapter

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.alraro.app.R
import com.alraro.app.data.local.commondb.HomeCard
import com.alraro.app.data.model.db.MasterItem
import com.squareup.picasso.Picasso

class GenericCardViewHolder(
    parent: ViewGroup,
    homeCardsActionListener: HomeCardsAdapterNew.HomeCardsActionListener
) : HomeCardsViewHolder(parent, R.layout.home_card_generic) {

    var master: MasterItem? = null

    var cardBg: ImageView = itemView.findViewById<ImageView>(R.id.cardBg)
    var cardIcon: ImageView = itemView.findViewById<ImageView>(R.id.cardIcon)
    var cardName: TextView = itemView.findViewById<TextView>(R.id.cardName)
    var cardButton: TextView = itemView.findViewById<TextView>(R.id.cardButton)
    var cardTitle: TextView = itemView.findViewById<TextView>(R.id.cardTitle)
    var cardTitleSub: TextView = itemView.findViewById<TextView>(R.id.cardTitleSub)

    init {
        itemView.setOnClickListener { view ->
            val bundle = Bundle()
            // The cast needs a non-null String tag, and only the two-argument bindItem sets it, so
            // a click before that bind would throw.
            bundle.putString("masterId", (view.tag as String))

            homeCardsActionListener.handleCardClick(HomeCardsAdapterNew.CARD_TYPE.GENERIC, bundle)
        }
    }

    /**
     * This override is empty, so binding through it changes no views. The content comes only from
     * the overload that takes a MasterItem.
     */
    override fun bindItem(homeCard: HomeCard) {

    }

    fun bindItem(homeCard: HomeCard, masterItem: MasterItem?) {
        if (!homeCard.imageLink.isNullOrEmpty()) {
            Picasso.get().load(homeCard.imageLink).fit().centerCrop().into(cardBg)
        } else {
            // Cancelling and clearing keeps a recycled holder from showing an earlier card's image
            // or receiving a late load meant for it.
            Picasso.get().cancelRequest(cardBg)
            cardBg.setImageDrawable(null)
        }

        cardName.text = homeCard.cardName
        cardButton.text = homeCard.cardButton
        cardTitle.text = homeCard.cardSubName
        cardTitleSub.text = homeCard.cardSubtitle

        itemView.tag = homeCard.masterId

        // Empty or null texts use GONE, so the blank view takes no space in the layout.
        if (homeCard.cardName.isNullOrEmpty()) {
            cardName.visibility = View.GONE
        } else {
            cardName.visibility = View.VISIBLE
        }

        if (homeCard.cardSubName.isNullOrEmpty()) {
            cardTitle.visibility = View.GONE
        } else {
            cardTitle.visibility = View.VISIBLE
        }

        if (homeCard.cardSubtitle.isNullOrEmpty()) {
            cardTitleSub.visibility = View.GONE
        } else {
            cardTitleSub.visibility = View.VISIBLE
        }


        // The icon starts hidden and shows only for a non-null MasterItem with a non-empty
        // iconUrl.
        cardIcon.visibility = View.GONE
        if (masterItem != null && masterItem.iconUrl.isNotEmpty()) {
            cardIcon.visibility = View.VISIBLE
            Picasso.get().load(masterItem.iconUrl).fit().centerCrop().into(cardIcon)
        }
    }
}
