/*
 * Shows a home card that pages through Explore entries in a ViewPager2, with two titles, a see-all
 * link and optional top and bottom separators. The constructor looks up the views once, attaches
 * one ExploreAdapter and installs a page transformer. The home list then calls bindExplore with
 * titles, separator flags and entries, and the card hides itself when there are no entries.
 */
package app.home.cards

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.alraro.app.R
import com.alraro.app.data.model.db.Explore
import com.alraro.app.data.model.db.HomeCard
import com.alraro.app.utils.AdapterType
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.setOnSafeClickListener
import explore.ExploreAdapter
import navigation.NavigationActionListener
import androidx.core.view.ViewCompat
import repository.DataRepository

class ExploreViewHolder(parent: ViewGroup, val dataRepository: DataRepository, val parasiteApp: AppConstants.ParasiteApp, navigationActionListener: NavigationActionListener)
    : HomeCardHolder(parent, R.layout.home_card_explore) {

    companion object {
        const val ITEM_TYPE_SINGLE = 1
        const val ITEM_TYPE_MULTI = 2

        const val ARG_ITEM = "item"
        const val ARG_ACTION = "action"
    }

    var navigationListener: NavigationActionListener = navigationActionListener
    val card: View
    var title1: TextView
    var title2: TextView
    val seeAll: View
    val viewPager: ViewPager2
    val separatorTop: View
    val separatorBottom: View

    val adapter: ExploreAdapter

    init {
        card = itemView.findViewById(R.id.card)
        title1 = itemView.findViewById(R.id.title1)
        title2 = itemView.findViewById(R.id.title2)
        seeAll = itemView.findViewById(R.id.seeAll)
        viewPager = itemView.findViewById(R.id.viewPager)
        separatorTop = itemView.findViewById(R.id.separatorTop)
        separatorBottom = itemView.findViewById(R.id.separatorBottom)

        // One adapter lives as long as this holder; bindExplore only swaps its data, so a recycled
        // holder keeps reusing it.
        adapter = ExploreAdapter(parasiteApp, AdapterType.VIEW_PAGER, dataRepository, navigationListener)

        setOnSafeClickListener(seeAll) {
            navigationListener.openExplore(parasiteApp)
        }

        viewPager.adapter = adapter
        // Turning off clipping of padding and children lets the neighbouring pages, shifted by the
        // transformer below, draw inside the padding instead of being cut off.
        viewPager.clipToPadding = false
        viewPager.clipChildren = false
        // Keeping one page laid out on each side means the neighbour that peeks in already exists
        // before the user swipes.
        viewPager.offscreenPageLimit = 1
        // Read once at construction; with a padding of 16 px the page at position 1 gets 1 * -(16
        // * 1.5) = -24 px, moving it 24 px towards the current page in a left-to-right layout.
        val screenPadding = dataRepository.resourceProvider().getDimension(R.dimen.dp_screen_padding)
        // Shift pages by their position so neighbours peek in; mirrored for right-to-left layouts
        viewPager.setPageTransformer { page, position ->
            val offset = position * -(screenPadding * 1.5f)
            if (ViewCompat.getLayoutDirection(viewPager) == View.LAYOUT_DIRECTION_RTL) {
                page.translationX = -offset
            } else {
                page.translationX = offset
            }
        }

    }

    override fun bind(homeCard: HomeCard) {

    }

    fun bindExplore(homeCard: HomeCard, explores: List<Explore>?, separatorTop: Boolean, separatorBottom: Boolean) {
        title1.setText(homeCard.title1)
        title2.setText(homeCard.title2)
        this.separatorTop.visibility = if (separatorTop) View.VISIBLE else View.GONE
        this.separatorBottom.visibility = if (separatorBottom) View.VISIBLE else View.GONE

        // Titles and separators are set before this check, so they are updated even when the card
        // is hidden; on null or empty the adapter keeps whatever it held before.
        if(explores.isNullOrEmpty()) {
            card.visibility = View.GONE
        }
        else {
            card.visibility = View.VISIBLE
            adapter.setExplores(explores)
        }
    }

}
