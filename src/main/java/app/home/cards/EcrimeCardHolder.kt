/*
 * Home card that opens one fixed service, identified by the string id "101364", when tapped
 * anywhere on it. bind fills the three titles from the HomeCard, loads that same service's icon
 * through GenericServiceItemUtils and sets a fixed background drawable. The click behaviour is set
 * once at construction and does not depend on the bound card.
 */
package app.home.cards

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.alraro.app.R
import com.alraro.app.data.model.db.HomeCard
import com.alraro.app.utils.GenericServiceItemUtils
import com.alraro.app.utils.setOnSafeClickListener
import navigation.NavigationActionListener
import repository.DataRepository

class EcrimeCardHolder(
    parent: ViewGroup, val dataRepository: DataRepository, navigationActionListener: NavigationActionListener
) : HomeCardHolder(parent, R.layout.home_card_ecrime) {

    var icon: ImageView = itemView.findViewById(R.id.icon);
    var title1: TextView = itemView.findViewById(R.id.title1);
    var title2: TextView = itemView.findViewById(R.id.title2);
    var title3: TextView = itemView.findViewById(R.id.title3);
    var button: TextView = itemView.findViewById(R.id.button);
    var serviceBg: ImageView = itemView.findViewById(R.id.serviceBg);

    init {
        // Registered once on the whole itemView, so a recycled holder keeps the same target
        // whatever HomeCard it is bound to.
        itemView.setOnSafeClickListener {
            navigationActionListener.openService("101364", true)
        }
    }

    override fun bind(homeCard: HomeCard) {
        // Uses the same id as the click handler; changing one without the other would show one
        // service's icon while opening another.
        GenericServiceItemUtils.loadIcon(context, "101364", icon, dataRepository)
        title1.setText(homeCard.title1)
        title2.setText(homeCard.title2)
        title3.setText(homeCard.title3)
        serviceBg.setImageResource(R.drawable.dp_card_bg_ecrime)
    }
}
