/*
 * Home card offering two fixed services, one for women and one for children, each with its own
 * icon, title and open button. The click targets are fixed in init with hard-coded service ids.
 * bindProtect, called instead of the empty bind, fills the headline titles and each service's icon
 * and title from optional MasterItem values. The displayed details therefore come from the bound
 * items, while the services opened always come from the constants.
 */
package app.home.cards

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.alraro.app.R
import com.alraro.app.data.model.db.HomeCard
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.utils.GenericServiceItemUtils
import com.alraro.app.utils.setOnSafeClickListener
import navigation.NavigationActionListener
import repository.DataRepository

class ProtectCardHolder(
    parent: ViewGroup, val dataRepository: DataRepository, navigationActionListener: NavigationActionListener
) : HomeCardHolder(parent, R.layout.home_card_protect_women) {

    var serviceBg: ImageView = itemView.findViewById(R.id.serviceBg)
    var title1: TextView = itemView.findViewById(R.id.title1)
    var title2: TextView = itemView.findViewById(R.id.title2)
    var iconProtectWomen: ImageView = itemView.findViewById(R.id.iconProtectWomen)
    var titleProtectWomen: TextView = itemView.findViewById(R.id.titleProtectWomen)
    var openProtectWomen: TextView = itemView.findViewById(R.id.openProtectWomen)
    var iconProtectChild: ImageView = itemView.findViewById(R.id.iconProtectChild)
    var titleProtectChild: TextView = itemView.findViewById(R.id.titleProtectChild)
    var openProtectChild: TextView = itemView.findViewById(R.id.openProtectChild)

    init {
        // Only the two open buttons get handlers here, not the whole card. The ids are set once
        // and ignore the MasterItem later passed to bindProtect.
        openProtectWomen.setOnSafeClickListener {
            navigationActionListener.openService("101323", true)
        }
        openProtectChild.setOnSafeClickListener {
            navigationActionListener.openService("101421", true)
        }
    }

    override fun bind(homeCard: HomeCard) {
        // Use bindProtect
    }

    fun bindProtect(homeCard: HomeCard, protectWomenService: MasterItem?, protectChildService: MasterItem?) {
        title1.setText(homeCard.title1)
        title2.setText(homeCard.title2)
        // The MasterItem is passed to loadIcon even when null; this holder does no null check
        // before the call.
        GenericServiceItemUtils.loadIcon(context, protectWomenService, iconProtectWomen, dataRepository)
        GenericServiceItemUtils.loadIcon(context, protectChildService, iconProtectChild, dataRepository)
        // When a service is null its title is left untouched, so the text from the layout or from
        // a previous bind stays visible.
        protectWomenService?.let {
            titleProtectWomen.setText(it.title)
        }
        protectChildService?.let {
            titleProtectChild.setText(it.title)
        }
        // The background is set on every bind, so it is restored even if something else changed
        // the image.
        serviceBg.setImageResource(R.drawable.home_card_bg_protect)
    }
}
