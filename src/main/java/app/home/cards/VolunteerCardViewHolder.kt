/*
 * Shows a volunteering home card with a fixed background, the user's photo and an enroll button.
 * bind reads login and volunteer flags from AppUser.instance() each time it runs, so the card
 * reflects them only as of the last bind. The photo is decoded from a Base64 string through the
 * optional BitmapUtils.
 */
package app.home.cards

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.alraro.app.R
import com.alraro.app.data.model.db.HomeCard
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.BitmapUtils
import com.alraro.app.utils.setOnSafeClickListener
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory

class VolunteerCardViewHolder(
    parent: ViewGroup,
    var bitmapUtils: BitmapUtils?
) : HomeCardHolder(parent, R.layout.home_card_volunteer) {

    var serviceBg: ImageView = itemView.findViewById(R.id.serviceBg)
    var profilePic: ImageView = itemView.findViewById(R.id.volunteerProfilePic)
    var enrollButton: TextView = itemView.findViewById(R.id.enroll)

    init {

        enrollButton.setOnSafeClickListener {
            onEnrollClick(it)
        }

        itemView.setOnSafeClickListener {
            onCardClick(it)
        }
    }

    private fun onEnrollClick(it: View) {
    }

    private fun onCardClick(it: View) {
    }

    override fun bind(homeCard: HomeCard) {
        serviceBg.setImageResource(R.drawable.home_card_volunteer)

        val appUser = AppUser.instance()
        if (appUser.isLoggedIn()) {
            val bitmap = bitmapUtils?.base64ToBitmap(appUser.photoBase64)
            // When decoding yields nothing, profilePic keeps whatever image and visibility it
            // already had.
            if (bitmap != null) {
                // Show the logged-in user's photo as a drawable built from the decoded bitmap
                val roundedBitmapDrawable =
                    RoundedBitmapDrawableFactory.create(context.resources, bitmap)
                // Draws the bitmap cropped to a circle rather than as a square.
                roundedBitmapDrawable.setCircular(true)
                profilePic.setImageDrawable(roundedBitmapDrawable)
                profilePic.visibility = View.VISIBLE
            }
        } else {
            profilePic.setImageResource(R.drawable.dp_icon_user_placeholder)
            profilePic.visibility = View.VISIBLE
        }

        // Button text has three cases: a logged-in, registered user who is available gets
        // R.string.disable, a registered user who is not available gets R.string.iAmIn, and
        // everyone else, logged out or unregistered, gets R.string.enroll.
        if (AppUser.instance().isLoggedIn() && AppUser.instance().isRegisteredForVolunteer) {
            if (AppUser.instance().isAvailableForVolunteer) {
                enrollButton.text = context.getString(R.string.disable)
            } else {
                enrollButton.text = context.getString(R.string.iAmIn)
            }
        } else {
            enrollButton.text = context.getString(R.string.enroll)
        }
    }
}
