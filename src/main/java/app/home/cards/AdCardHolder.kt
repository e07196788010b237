/*
 * Loads the local image file at adPath into the card's adImage view with Picasso; the bound
 * HomeCard's contents are not used.
 */
package app.home.cards

import android.view.ViewGroup
import android.widget.ImageView
import com.alraro.app.R
import com.alraro.app.data.model.db.HomeCard
import java.io.File
import com.squareup.picasso.Picasso

class AdCardHolder(parent: ViewGroup, var adPath: String) : HomeCardHolder(parent, R.layout.home_card_ad) {
    override fun bind(homeCard: HomeCard) {
        Picasso.get().load(File(adPath)).into(itemView.findViewById<ImageView>(R.id.adImage))
    }
}
