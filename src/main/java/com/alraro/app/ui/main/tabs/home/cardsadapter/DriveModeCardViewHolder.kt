/*
 * Shows the drive mode home card, styled for day or night. A tap on the card or on its launch
 * button reports DRIVE_MODE to the listener. On each bind it checks AppInstance.isDayMode() and
 * switches the background drawable and the text colours of the title, subtitle and description
 * together, so the text stays readable on that background.
 */
package com.alraro.app.ui.main.tabs.home.cardsadapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alraro.app.AppInstance
import com.alraro.app.R
import com.alraro.app.data.local.commondb.HomeCard
import com.alraro.app.utils.GreenButton

class DriveModeCardViewHolder(
    parent: ViewGroup,
    homeCardsActionListener: HomeCardsAdapterNew.HomeCardsActionListener
) : HomeCardsViewHolder(
    parent, R.layout.home_card_drive_mode
) {

    var dModeBg: ImageView = itemView.findViewById(R.id.dModeBg)
    var dModeTitle: TextView = itemView.findViewById(R.id.dModeTitle)
    var dModeSubtitle: TextView = itemView.findViewById(R.id.dModeSubtitle)
    var dModeDescription: TextView = itemView.findViewById(R.id.dModeDescription)
    var dModeLaunch: GreenButton = itemView.findViewById(R.id.dModeLaunch)

    /**
     * Both click handlers send the same DRIVE_MODE event, so the listener cannot tell a tap on the
     * button from a tap on the card.
     */
    init {
        itemView.setOnClickListener {
            homeCardsActionListener.handleCardClick(HomeCardsAdapterNew.CARD_TYPE.DRIVE_MODE)
        }
        dModeLaunch.setOnClickListener {
            homeCardsActionListener.handleCardClick(HomeCardsAdapterNew.CARD_TYPE.DRIVE_MODE)
        }
    }

    /**
     * The mode is read at every bind, not once at construction, so a day/night change shows up
     * when the card is rebound. homeCard itself is not read.
     */
    override fun bindItem(homeCard: HomeCard) {
        if (AppInstance.isDayMode()) {
            dModeBg.setImageResource(R.drawable.home_card_drive_mode_day)
            dModeTitle.setTextColor(ContextCompat.getColor(context, R.color.text_dark))
            dModeSubtitle.setTextColor(ContextCompat.getColor(context, R.color.text_medium))
            dModeDescription.setTextColor(ContextCompat.getColor(context, R.color.text_dark))
        } else {
            dModeBg.setImageResource(R.drawable.home_card_drive_mode_night)
            dModeTitle.setTextColor(ContextCompat.getColor(context, R.color.white))
            dModeSubtitle.setTextColor(ContextCompat.getColor(context, R.color.white))
            dModeDescription.setTextColor(ContextCompat.getColor(context, R.color.white))
        }
    }

}
