/*
 * Fills the My Map card with a fixed background, the signed-in user's round profile picture
 * decoded from base64, and details of a MapMarkerItem. With a marker, the card shows its distance
 * and name and a view link that passes the marker to the listener. Without one, the distance reads
 * as not available and the other parts are hidden. A tap anywhere else on the card sends only the
 * MY_MAP card type.
 */
package com.alraro.app.ui.main.tabs.home.cardsadapter

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory

import com.alraro.app.R
import com.alraro.app.data.local.commondb.HomeCard
import com.alraro.app.ui.mymap.mymapfrag.MapMarkerItem
import com.alraro.app.ui.mymap.utils.MyMapUtils
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.BitmapUtils

class MyMapCardViewHolder(
    parent: ViewGroup,
    var bitmapUtils: BitmapUtils,
    var homeCardsActionListener: HomeCardsAdapterNew.HomeCardsActionListener
) :
    HomeCardsViewHolder(parent, R.layout.home_card_my_map) {

    var serviceBg: ImageView = itemView.findViewById<View>(R.id.serviceBg) as ImageView
    var profilePic: ImageView =
        itemView.findViewById<View>(R.id.myMapProfilePic) as ImageView
    var distance: TextView = itemView.findViewById<View>(R.id.myMapDistance) as TextView
    var distanceUnit: TextView =
        itemView.findViewById<View>(R.id.myMapDistanceUnit) as TextView
    var title: TextView = itemView.findViewById<View>(R.id.myMapTitle) as TextView
    var tagline: TextView = itemView.findViewById<View>(R.id.myMapTagline) as TextView
    var view: TextView = itemView.findViewById<View>(R.id.myMapView) as TextView


    fun bindItem(marker: MapMarkerItem?, homeCard: HomeCard) {
        serviceBg.setImageResource(R.drawable.home_card_my_map)

        val user = AppUser.instance()
        // A logged-out user gets no picture. For a logged-in user, the picture is shown only when
        // the base64 string decodes to a bitmap.
        if (user.isLoggedIn()) {
            val bitmap = bitmapUtils.base64ToBitmap(user.photoBase64)
            if (bitmap != null) {
                val roundDrawable = RoundedBitmapDrawableFactory.create(context.resources, bitmap)
                roundDrawable.isCircular = true
                profilePic.setImageDrawable(roundDrawable)
                profilePic.visibility = View.VISIBLE
            }
        } else {
            profilePic.visibility = View.GONE
        }


        if (marker != null) {
            // The distance is shown as its plain string form, and the unit sits in a separate view
            // that is shown only alongside it.
            distance.text = "${marker.getDistance()}"
            distanceUnit.visibility = View.VISIBLE
            tagline.text = marker.name
            tagline.visibility = View.VISIBLE
            view.visibility = View.VISIBLE
            view.setOnClickListener {
                val bundle = Bundle()
                // The marker is stored under MyMapUtils.ARG_POLICE_STN so the listener can read it
                // back.
                bundle.putSerializable(MyMapUtils.ARG_POLICE_STN, marker)
                homeCardsActionListener.handleCardClick(
                    HomeCardsAdapterNew.CARD_TYPE.MY_MAP,
                    bundle
                )
            }
        } else {
            // Each part made visible in the marker branch is hidden here and the distance text is
            // reset, so a reused view shows no leftover name or link.
            distance.text = context.getString(R.string.notavailable)
            distanceUnit.visibility = View.GONE
            tagline.visibility = View.GONE
            view.visibility = View.GONE
        }
    }

    init {
        itemView.setOnClickListener {
            homeCardsActionListener.handleCardClick(HomeCardsAdapterNew.CARD_TYPE.MY_MAP)
        }
    }

    /**
     * Left empty because binding goes through the two-argument overload.
     */
    override fun bindItem(homeCard: HomeCard) {

    }

}
