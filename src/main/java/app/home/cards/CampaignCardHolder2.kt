/*
 * Shows the campaigns of one parasiteApp as a horizontally swiped pager, with a tab strip that
 * stays in step with it. The pager, its adapter, the page offset and the tab mediator are set up
 * once in init. After that, bindData (not bind) sets the separators, hides or shows the card and
 * passes the list to the same adapter. The seeAll view asks the navigation listener to open that
 * parasiteApp.
 */
package app.home.cards

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import app.ui.home.CampaignAdapter
import com.alraro.app.R
import com.alraro.app.data.model.db.Campaign
import com.alraro.app.data.model.db.HomeCard
import com.alraro.app.utils.AdapterType
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.setOnSafeClickListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import navigation.NavigationActionListener
import repository.DataRepository

class CampaignCardHolder2(
    parent: ViewGroup,
    val dataRepository: DataRepository,
    val parasiteApp: AppConstants.ParasiteApp,
    var navigationActionListener: NavigationActionListener
) :
    HomeCardHolder(parent, R.layout.home_card_campaigns_parasite_app) {

    val card = itemView.findViewById<View>(R.id.card)
    val seeAll = itemView.findViewById<View>(R.id.seeAll)
    val viewPager = itemView.findViewById<ViewPager2>(R.id.viewPager)
    val tabLayout = itemView.findViewById<TabLayout>(R.id.tabLayout)
    val separatorTop = itemView.findViewById<View>(R.id.separatorTop)
    val separatorBottom = itemView.findViewById<View>(R.id.separatorBottom)
    /**
     * Created once per holder in VIEW_PAGER mode; bindData reuses it through updateData instead of
     * attaching a new adapter.
     */
    val pagerAdapter =
        CampaignAdapter(parasiteApp, AdapterType.VIEW_PAGER, dataRepository, navigationActionListener)


    init {
        seeAll.setOnSafeClickListener { navigationActionListener.openParasiteApp(parasiteApp) }
        viewPager.adapter = pagerAdapter
        // Turning off clipping lets pages draw outside the pager's padding, and a limit of 1 keeps
        // one page on each side laid out, so the neighbouring pages exist and can show at the
        // edges.
        viewPager.clipToPadding = false
        viewPager.clipChildren = false
        viewPager.offscreenPageLimit = 1
        // Shift is 1.5 times the screen padding; if that dimen is 16px, offsetPx is 24, so the
        // next page (position 1) moves 24px left in LTR and 24px right in RTL, and the current
        // page (position 0) does not move.
        val offsetPx = dataRepository.resources.getDimension(R.dimen.dp_screen_padding) * 1.5f
        // Shift neighbouring pages so they peek in from the sides, mirrored for RTL
        viewPager.setPageTransformer { page, position ->
            val offset = position * -offsetPx
            if (ViewCompat.getLayoutDirection(viewPager) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                page.translationX = -offset
            } else {
                page.translationX = offset
            }
        }
        // The empty callback leaves every tab without text or icon; attach creates one tab per
        // adapter item and keeps the selected tab synced with the current page.
        TabLayoutMediator(tabLayout, viewPager) { _, _ -> }.attach()
    }

    override fun bind(homeCard: HomeCard) {
        // Nothing to bind here; see bindData
    }

    fun bindData(
        homeCard: HomeCard,
        list: List<Campaign>?,
        showTopSeparator: Boolean,
        showBottomSeparator: Boolean
    ) {
        // Separators are set before the empty check, so they update even when the card ends up
        // hidden.
        separatorTop.isVisible = showTopSeparator
        separatorBottom.isVisible = showBottomSeparator
        // A null or empty list makes the card GONE, so it takes no space.
        if (list.isNullOrEmpty()) {
            card.isGone = true
        } else {
            // With one campaign there is nothing to switch between, so the tab strip is hidden.
            if (list.size == 1) {
                tabLayout.isGone = true
            } else {
                tabLayout.isVisible = true
            }
            card.isVisible = true
            pagerAdapter.updateData(homeCard, list)
        }
    }

}
