/*
 * Renders a home card with two mode entries, each with its own title, icon and open button, and
 * opens the matching page when a button is tapped. Click listeners are attached once when the
 * holder is built, and the content is filled by bindCard from two optional items. The inherited
 * bind does nothing, so the caller must call bindCard with the items for anything to show.
 * Separator visibility comes from whether a card sits before or after this one.
 */
package app.home.cards

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.alraro.app.R
import com.alraro.app.data.model.db.HomeCard
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.utils.AppTracker
import com.alraro.app.utils.GenericServiceItemUtils
import com.alraro.app.utils.setOnSafeClickListener
import navigation.NavigationActionListener
import repository.DataRepository

class ModesCardHolder(
    parent: ViewGroup,
    val repository: DataRepository,
    navigationActionListener: NavigationActionListener
) : HomeCardHolder(parent, R.layout.home_card_modes) {

    val cardView: View = itemView.findViewById(R.id.card)
    val titleText: TextView = itemView.findViewById(R.id.title)
    val psModeCard: View = itemView.findViewById(R.id.cardPSMode)
    val driveModeCard: View = itemView.findViewById(R.id.cardDriveMode)

    val psModeTitle: TextView = itemView.findViewById(R.id.psModeTitle)
    val driveModeTitle: TextView = itemView.findViewById(R.id.driveModeTitle)

    val openPsModeButton: View = itemView.findViewById(R.id.openPSMode)
    val openDriveModeButton: View = itemView.findViewById(R.id.openDriveMode)

    val separator: View = itemView.findViewById(R.id.separator)

    val psModeIcon: ImageView = itemView.findViewById(R.id.iconPSMode)
    val driveModeIcon: ImageView = itemView.findViewById(R.id.iconDriveMode)

    val separatorTop: View = itemView.findViewById(R.id.separatorTop)
    val separatorBottom: View = itemView.findViewById(R.id.separatorBottom)

    init {
        // Listeners are set once in init rather than on each bind, so rebinding a recycled holder
        // does not stack them, and a tap only opens a fixed page whatever data is bound.
        openPsModeButton.setOnSafeClickListener {
            trackPsModeClick(navigationActionListener, it)
        }
        openDriveModeButton.setOnSafeClickListener {
            trackDriveModeClick(navigationActionListener, it)
        }
    }

    /**
     * Only the page constant reaches the listener; the view argument does not affect the result.
     */
    private fun trackPsModeClick(navigationActionListener: NavigationActionListener, view: View){
        navigationActionListener.openPage(AppTracker.Page.psMode)
    }

    private fun trackDriveModeClick(navigationActionListener: NavigationActionListener, view: View){
        navigationActionListener.openPage(AppTracker.Page.driveMode)
    }

    fun bindCard(homeCard: HomeCard,
                 driveModeItem: MasterItem?,
                 psModeItem: MasterItem?,
                 hasPrevious: Boolean,
                 hasNext: Boolean) {

        titleText.setText(homeCard.title1)

        // For example, the first card in a list gets hasPrevious false, so its top separator is
        // GONE and takes no space.
        separatorTop.visibility = if(hasPrevious) View.VISIBLE else View.GONE
        separatorBottom.visibility = if(hasNext) View.VISIBLE else View.GONE

        GenericServiceItemUtils.loadIcon(context, psModeItem, psModeIcon, repository)
        GenericServiceItemUtils.loadIcon(context, driveModeItem, driveModeIcon, repository)

        // When an item is null its title is not touched, so a recycled holder keeps the text from
        // its previous binding.
        driveModeItem?.let {
            driveModeTitle.text = driveModeItem.title
        }

        psModeItem?.let {
            psModeTitle.text = psModeItem.title
        }
    }

    /**
     * Binding through the base signature is a no-op; content appears only through bindCard.
     */
    override fun bind(homeCard: HomeCard) = Unit
}
