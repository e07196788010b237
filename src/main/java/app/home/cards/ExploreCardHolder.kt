/*
 * Shows a horizontally paged carousel of Explore items for one parasiteApp, with a title and
 * optional top and bottom separators. The ParasiteExploreAdapter is built from the constructor
 * arguments before init runs. init then attaches it to the ViewPager2, installs a page transformer
 * and links a TabLayout to the pager. bind leaves the views untouched, so the owner fills title,
 * separators and pages through bindExplores.
 */
package app.home.cards

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.alraro.app.R
import com.alraro.app.data.model.db.Explore
import com.alraro.app.data.model.db.HomeCard
import com.alraro.app.utils.AdapterType
import com.alraro.app.utils.AppConstants
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import androidx.core.view.ViewCompat
import explore.ParasiteExploreAdapter
import navigation.NavigationActionListener
import repository.DataRepository

class ExploreCardHolder(
    parent: ViewGroup,
    val dataRepository: DataRepository,
    val parasiteApp: AppConstants.ParasiteApp,
    var navigationActionListener: NavigationActionListener
) : HomeCardHolder(parent, R.layout.home_card_explore_parasite_app) {

    val cardView: View = itemView.findViewById(R.id.card)
    var titleView: TextView = itemView.findViewById(R.id.title1)
    val viewPager: ViewPager2 = itemView.findViewById(R.id.viewPager)
    val tabLayout: TabLayout = itemView.findViewById(R.id.tabLayout)
    val separatorTop = itemView.findViewById<View>(R.id.separatorTop)
    val separatorBottom = itemView.findViewById<View>(R.id.separatorBottom)

    /**
     * This property initializer runs before the init block, so the adapter already exists when
     * init assigns it to the pager.
     */
    val exploreAdapter: ParasiteExploreAdapter =
        ParasiteExploreAdapter(
            parasiteApp,
            AdapterType.VIEW_PAGER,
            dataRepository,
            navigationActionListener
        )

    init {
        viewPager.adapter = exploreAdapter
        // With clipping turned off and one page kept on each side, neighbouring pages stay laid
        // out and drawn. This lets transformPage's translation pull them partly into view.
        viewPager.clipToPadding = false
        viewPager.clipChildren = false
        viewPager.offscreenPageLimit = 1

        // Read once per holder and reused by every transform call.
        val dimension = dataRepository.getResourceProvider().getDimension(R.dimen.dp_screen_padding).toFloat()
        viewPager.setPageTransformer { view, f ->
            transformPage(
                dimension,
                this@ExploreCardHolder,
                view,
                f
            )
        }
        // The tab configuration lambda is empty, so the tabs get no text or icon and only follow
        // the pager's page count and position.
        TabLayoutMediator(
            tabLayout,
            viewPager
        ) { _: TabLayout.Tab, _: Int -> }.attach()
    }

    override fun bind(homeCard: HomeCard) {
    }

    fun bindExplores(
        homeCard: HomeCard,
        explores: List<Explore>?,
        topPadding: Boolean,
        bottomPadding: Boolean
    ) {
        titleView.text = homeCard.title1
        separatorTop.isVisible = topPadding
        separatorBottom.isVisible = bottomPadding
        // A null or empty list hides the whole card instead of showing an empty pager. The adapter
        // keeps whatever list it had before.
        if (explores.isNullOrEmpty()) {
            cardView.isVisible = false
        } else {
            cardView.isVisible = true
            exploreAdapter.setExplores(explores)
        }
    }

    companion object {
        const val ARG_ITEM = "item"
        const val ARG_ACTION = "action"
        const val VIEW_TYPE_SINGLE = 1
        const val VIEW_TYPE_MULTI = 2

        private fun transformPage(
            dimension: Float,
            exploreCardHolder: ExploreCardHolder,
            view: View,
            f: Float
        ) {
            // f is the page's position relative to the current page, with 0 being the current
            // page. If dimension is 16, the page at f = 1 gets offset -24 and moves 24 px left,
            // and the page at f = -1 moves 24 px right. In a right-to-left layout the sign is
            // flipped.
            val offset = f * -(1.5f * dimension)
            // 1 is the right-to-left layout direction
            if (ViewCompat.getLayoutDirection(exploreCardHolder.viewPager) == 1)
                view.translationX = -offset
            else
                view.translationX = offset
        }
    }

}
