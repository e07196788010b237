/*
 * Shows a home card with a background image, a title and an icon; tapping the card navigates by
 * the card's master id. bind(homeCard, item) stores homeCard.masterId in itemView.tag, and the
 * click handler reads it back as a String, so this bind must run before any tap. The one-argument
 * bind does nothing.
 */
package app.home.cards

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.alraro.app.R
import com.alraro.app.data.model.db.HomeCard
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.utils.setOnSafeClickListener
import navigation.NavigationActionListener
import repository.DataRepository
import com.squareup.picasso.Picasso

class GenericCardViewHolder(
    parent: ViewGroup,
    val dataRepository: DataRepository,
    var navigationActionListener: NavigationActionListener
) : HomeCardHolder(parent, R.layout.home_card_generic) {

    var masterItem: MasterItem? = null
    var serviceBg: ImageView = itemView.findViewById(R.id.serviceBg)
    var icon: ImageView = itemView.findViewById(R.id.icon)
    var title: TextView = itemView.findViewById(R.id.title1)
    var button: TextView = itemView.findViewById(R.id.button)

    init {
        itemView.setOnSafeClickListener {
            onButtonClick(it)
        }
    }

    // The card's tag holds the master id set in bind()
    private fun onButtonClick(it: View) {
        // Relies on bind having set a String tag; the cast fails if the tag is null or of another
        // type.
        navigationActionListener.navigate(it.tag as String)
    }

    override fun bind(homeCard: HomeCard) {
    }

    fun bind(homeCard: HomeCard, item: MasterItem?) {

        // With no image link, serviceBg is cleared.
        if (!homeCard.imageLink.isNullOrEmpty()) {
            Picasso.get()
                .load(homeCard.imageLink)
                .fit()
                .centerCrop()
                .into(serviceBg)
        } else {
            // Cancelling first keeps an earlier load for this recycled view from filling serviceBg
            // after it was cleared.
            Picasso.get().cancelRequest(serviceBg)
            serviceBg.setImageDrawable(null)
        }

        title.text = homeCard.title1
        // Kept on the view itself, so the click handler needs no reference to the bound HomeCard.
        itemView.tag = homeCard.masterId

        // Load the item's icon, or fall back to the default background when there is none
        item?.iconUrl?.takeIf { it.isNotEmpty() }?.let { iconUrl ->
            Picasso.get()
                .load(iconUrl)
                .fit()
                .centerCrop()
                .placeholder(R.drawable.dp_service_bg_default)
                .into(icon)
        } ?: icon.setImageResource(R.drawable.dp_service_bg_default)
    }
}
