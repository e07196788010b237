/*
 * Shows a placeholder card whose only content is the HomeCard's first title, set on each bind.
 */
package app.home.cards

import android.view.ViewGroup
import android.widget.TextView
import com.alraro.app.R
import com.alraro.app.data.model.db.HomeCard

class NoDataCardViewHolder(parent: ViewGroup) : HomeCardHolder(parent, R.layout.home_card_no_data) {

    val title: TextView

    init {
        title = itemView.findViewById(R.id.title)
    }

    override fun bind(homeCard: HomeCard) {
        title.text = homeCard.title1
    }
}
