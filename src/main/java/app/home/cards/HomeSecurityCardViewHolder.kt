/*
 * Shows the home-security card: three titles from the HomeCard, a fixed background, and an icon
 * taken from the MasterItem through GenericServiceItemUtils. Only the three-argument bind fills
 * it; the override is empty. A tap anywhere on the card asks the navigation listener to open a
 * fixed service.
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
import com.alraro.app.utils.GenericServiceItemUtils
import navigation.NavigationActionListener
import repository.DataRepository

class HomeSecurityCardViewHolder(
    parent: ViewGroup,
    var navigationActionListener: NavigationActionListener,
) : HomeCardHolder(parent, R.layout.home_card_home_security) {

    var serviceBg: ImageView
    var title1: TextView
    var title2: TextView
    var title3: TextView
    var button: TextView
    var homeSecurityIcon: ImageView

    init {
        serviceBg = itemView.findViewById(R.id.serviceBg)
        title1 = itemView.findViewById(R.id.title1)
        title2 = itemView.findViewById(R.id.title2)
        title3 = itemView.findViewById(R.id.title3)
        button = itemView.findViewById(R.id.button)
        homeSecurityIcon = itemView.findViewById(R.id.homeSecurityIcon)
        // The listener sits on the whole card; the button view gets no listener of its own here.
        itemView.setOnSafeClickListener(::openSecurityPage)
    }

    override fun bind(homeCard: HomeCard) {}

    fun bind(homeCard: HomeCard, item: MasterItem?, dataRepository: DataRepository) {
        title1.text = homeCard.title1
        title2.text = homeCard.title2
        title3.text = homeCard.title3
        // The background is set again on every bind, so a recycled holder always shows this card's
        // artwork.
        serviceBg.setImageResource(R.drawable.dp_card_bg_home_security)
        GenericServiceItemUtils.loadIcon(context, item, homeSecurityIcon, dataRepository)
    }

    private fun openSecurityPage(view: View) {
        // The service id and flag are fixed, so this card opens the same service whatever item was
        // bound.
        navigationActionListener.openService("101250", true)
    }
}
