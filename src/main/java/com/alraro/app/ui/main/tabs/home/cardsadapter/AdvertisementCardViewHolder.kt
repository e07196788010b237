/*
 * Shows an advertisement card whose image Picasso loads from the local file path given at
 * construction.
 */
package com.alraro.app.ui.main.tabs.home.cardsadapter

import android.view.ViewGroup
import android.widget.ImageView
import com.alraro.app.R
import com.alraro.app.data.local.commondb.HomeCard
import com.squareup.picasso.Picasso
import java.io.File

class AdvertisementCardViewHolder(parent: ViewGroup, var adPath: String) :
    HomeCardsViewHolder(parent, R.layout.home_card_ad) {

    override fun bindItem(homeCard: HomeCard) {
        // homeCard is not read, and the image view is looked up again on each bind.
        Picasso.get().load(File(adPath)).into(itemView.findViewById<ImageView>(R.id.adImage))
    }

}
