/*
 * Shows the volunteer home card and fits it to the current AppUser on every bind. The constructor
 * finds the background, profile picture and enroll label. The label and the whole card both report
 * CARD_TYPE.VOLUNTEER, so the listener cannot tell which one was tapped. bindItem ignores its
 * HomeCard and reads login and volunteer state from AppUser each time.
 */
package com.alraro.app.ui.main.tabs.home.cardsadapter

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory

import com.alraro.app.R
import com.alraro.app.data.local.commondb.HomeCard
import com.alraro.app.ui.main.tabs.home.cardsadapter.HomeCardsAdapterNew.CARD_TYPE
import com.alraro.app.ui.main.tabs.home.cardsadapter.HomeCardsAdapterNew.HomeCardsActionListener
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.BitmapUtils

class VolunteerCardViewHolder(parent: ViewGroup, var bitmapUtils: BitmapUtils, homeCardsActionListener: HomeCardsActionListener)
    : HomeCardsViewHolder(parent, R.layout.home_card_volunteer) {

    var serviceBg: ImageView
    var profilePic: ImageView
    var enroll: TextView

    init {
        serviceBg = itemView.findViewById(R.id.serviceBg)
        profilePic = itemView.findViewById(R.id.volunteerProfilePic)
        enroll = itemView.findViewById(R.id.enroll)

        enroll.setOnClickListener { homeCardsActionListener.handleCardClick(CARD_TYPE.VOLUNTEER) }
        itemView.setOnClickListener { homeCardsActionListener.handleCardClick(CARD_TYPE.VOLUNTEER) }
    }

    override fun bindItem(homeCard: HomeCard) {
        serviceBg.setImageResource(R.drawable.home_card_volunteer)

        val user = AppUser.instance()
        if (user.isLoggedIn()) {
            // The logged-in user's base64 photo is decoded here. If this gives null, the picture
            // keeps what it showed before, because neither its image nor its visibility is
            // changed.
            val bitmap: Bitmap? = bitmapUtils.base64ToBitmap(user.photoBase64)
            if (bitmap != null) {
                val drawable: RoundedBitmapDrawable = RoundedBitmapDrawableFactory.create(context.resources, bitmap)
                // The circular crop makes a rectangular photo show as a round avatar.
                drawable.setCircular(true)
                profilePic.setImageDrawable(drawable)
                profilePic.visibility = View.VISIBLE
            }
        } else {
            profilePic.setImageResource(R.drawable.profile_icon_placeholder)
        }
        // A user who is logged in and registered sees disable when available and iAmIn otherwise.
        // Anyone else, including a logged-in user who is not registered, sees enroll.
        if (AppUser.instance().isLoggedIn() && AppUser.instance().isRegisteredForVolunteer) {
            if (AppUser.instance().isAvailableForVolunteer) {
                enroll.text = context.getString(R.string.disable)
            } else {
                enroll.text = context.getString(R.string.iAmIn)
            }
        } else {
            enroll.text = context.getString(R.string.enroll)
        }
    }
}
