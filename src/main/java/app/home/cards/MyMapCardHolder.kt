/*
 * Home card that shows the user's profile picture, the nearest police station and its distance,
 * and opens the map page when tapped. Callers must use bindItem, since bind is empty. bindItem
 * first resets every view to a fallback state and then overrides it with the user photo and the
 * marker data when they exist. This keeps a recycled holder from showing a previous station or
 * photo.
 */
package app.home.cards

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.alraro.app.R
import com.alraro.app.data.model.db.HomeCard
import com.alraro.app.mymap.MapMarker2.PoliceStationMarker
import com.alraro.app.utils.AppTracker
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.BitmapUtils
import com.alraro.app.utils.setOnSafeClickListener
import navigation.NavigationActionListener

class MyMapCardHolder(
    parent: ViewGroup, var bitmapUtils: BitmapUtils?, var navigationListener: NavigationActionListener
) : HomeCardHolder(parent, R.layout.home_card_my_map) {

    var serviceBg: ImageView = itemView.findViewById(R.id.serviceBg)
    var profilePic: ImageView = itemView.findViewById(R.id.profilePic)
    var distance: TextView = itemView.findViewById(R.id.distance)
    var distanceUnit: TextView = itemView.findViewById(R.id.distanceUnit)
    var title1: TextView = itemView.findViewById(R.id.title1)
    var title2: TextView = itemView.findViewById(R.id.title2)
    var nearestPoliceStation: TextView = itemView.findViewById(R.id.nearestPoliceStation)
    var button: TextView = itemView.findViewById(R.id.button)

    init {
        itemView.setOnSafeClickListener {
            navigationListener.openPage(AppTracker.Page.myMap)
        }
    }

    override fun bind(homeCard: HomeCard) {
        // Use bindItem
    }

    fun bindItem(item: PoliceStationMarker?, homeCard: HomeCard) {
        title1.setText(homeCard.title1)
        title2.setText(homeCard.title2)
        serviceBg.setImageResource(R.drawable.dp_card_bg_my_map)
        // The placeholder is set before the photo check, so it stays when the user is logged out,
        // has no photo, or decoding yields null.
        profilePic.setImageResource(R.drawable.dp_icon_user_placeholder)

        val appUser = AppUser.instance()
        // The comparison with true treats a null photo as absent. A null bitmapUtils also skips
        // decoding and leaves the placeholder.
        if (appUser.isLoggedIn() && appUser.photoBase64?.isNotEmpty() == true) {
            val profileBitmap = bitmapUtils?.base64ToBitmap(appUser.photoBase64)
            profileBitmap?.let { bitmap ->
                val circularDrawable = RoundedBitmapDrawableFactory.create(context.resources, bitmap)
                circularDrawable.isCircular = true
                profilePic.setImageDrawable(circularDrawable)
            }
        }

        // Fallback state for a null marker: a not-available text, with the unit, station name and
        // button hidden.
        distance.text = context.getString(R.string.notavailable)
        distanceUnit.visibility = View.GONE
        nearestPoliceStation.visibility = View.GONE
        button.visibility = View.GONE

        // With a marker, the fallbacks are overridden. The button listener is set again on each
        // bind so that it captures the marker from the current bind.
        item?.let {
            distance.text = it.formatDistance()
            distanceUnit.visibility = View.VISIBLE

            nearestPoliceStation.text = it.name
            nearestPoliceStation.visibility = View.VISIBLE

            button.visibility = View.VISIBLE
            button.setOnSafeClickListener {
                navigationListener.navigate(AppTracker.Page.myMap, Bundle().apply {
                    // The marker travels as a Serializable extra under "EXTRA_MAP_ITEM", so the
                    // map page must read that exact key.
                    putSerializable("EXTRA_MAP_ITEM", item)
                })
            }
        }
    }
}
