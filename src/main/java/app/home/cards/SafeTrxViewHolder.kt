/*
 * Shows a card with three text lines taken from the HomeCard over a fixed background image. A tap
 * on the card opens the safeTRX page through the navigation listener.
 */
package app.home.cards

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.alraro.app.R
import com.alraro.app.data.model.db.HomeCard
import com.alraro.app.utils.AppTracker
import com.alraro.app.utils.setOnSafeClickListener
import navigation.NavigationActionListener

class SafeTrxViewHolder(parent: ViewGroup, navigationActionListener: NavigationActionListener) : HomeCardHolder(parent, R.layout.home_card_safetrx) {

    var serviceBg: ImageView
    var title1: TextView
    var title2: TextView
    var title3: TextView
    var button: TextView


    init {
        // The listener sits on itemView, so the whole card is the tap target and the individual
        // views need no listeners of their own.
        setOnSafeClickListener(itemView) {
            navigationActionListener.openPage(AppTracker.Page.safeTRX)
        }


        serviceBg = itemView.findViewById(R.id.serviceBg)
        title1 = itemView.findViewById(R.id.title1)
        title2 = itemView.findViewById(R.id.title2)
        title3 = itemView.findViewById(R.id.title3)
        button = itemView.findViewById(R.id.button)
    }

    override fun bind(homeCard: HomeCard) {
        title1.setText(homeCard.title1)
        title2.setText(homeCard.title2)
        title3.setText(homeCard.title3)
        // The background does not depend on homeCard, so every bind sets the same drawable.
        serviceBg.setImageResource(R.drawable.dp_card_bg_sea_rescue)


    }


}
