/*
 * Shows a card with two titles over a fixed background drawable. Tapping anywhere on the card asks
 * navigationActionListener to open ParasiteApp.Hemaya.
 */
package app.home.cards

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.alraro.app.R
import com.alraro.app.data.model.db.HomeCard
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.setOnSafeClickListener
import navigation.NavigationActionListener

class HemayaCardHolder(
    parent: ViewGroup,
    var navigationActionListener: NavigationActionListener
) : HomeCardHolder(parent, R.layout.home_card_hemaya) {
    
    var serviceBackground: ImageView
    var firstTitle: TextView
    var secondTitle: TextView

    init {
        this.serviceBackground = itemView.findViewById(R.id.serviceBg)
        this.firstTitle = itemView.findViewById(R.id.title1)
        this.secondTitle = itemView.findViewById(R.id.title2)
        // The click target is fixed in init and does not depend on the bound HomeCard, so every
        // card shown by this holder opens the same app.
        itemView.setOnSafeClickListener { onCardClicked() }
    }

    private fun onCardClicked() {
        this.navigationActionListener.openParasiteApp(AppConstants.ParasiteApp.Hemaya)
    }

    override fun bind(homeCard: HomeCard) {
        // The background is set again on every bind and does not come from the card data.
        serviceBackground.setImageResource(R.drawable.dp_card_bg_hemaya)
        firstTitle.text = homeCard.title1
        secondTitle.text = homeCard.title2
    }
}
