/*
 * Shows a home card with a horizontally swiping pager of campaigns and a tab strip that marks the
 * current page, and hides the whole card when there is nothing to show. The constructor wires the
 * pager to a single CampaignAdapter, a page transformer and the tab mediator once. Data arrives
 * later through bindCampaigns, which calls updateData on that same adapter. The inherited bind is
 * empty, so callers must use bindCampaigns to fill the card.
 */
package app.home.cards

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import app.ui.home.CampaignAdapter
import com.alraro.app.R
import com.alraro.app.data.model.db.Campaign
import com.alraro.app.data.model.db.HomeCard
import com.alraro.app.utils.AdapterType
import com.alraro.app.utils.AppConstants
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import navigation.NavigationActionListener
import repository.DataRepository

class CampaignCardHolder(
    parent: ViewGroup,
    val dataRepository: DataRepository,
    val parasiteApp: AppConstants.ParasiteApp,
    var navigationListener: NavigationActionListener
) : HomeCardHolder(parent, R.layout.home_card_campaigns) {

    val card: View = itemView.findViewById(R.id.card)
    val viewPager: ViewPager2 = itemView.findViewById(R.id.viewPager)
    val tabLayout: TabLayout = itemView.findViewById(R.id.tabLayout)
    /**
     * The adapter receives whatever navigationListener holds at construction, so assigning the var
     * later does not change what was passed here.
     */
    val pagerAdapter = CampaignAdapter(
        parasiteApp, AdapterType.VIEW_PAGER, dataRepository, navigationListener
    )

    init {
        viewPager.setAdapter(pagerAdapter)
        // With clipping off and one offscreen page kept, the neighbouring pages stay laid out and
        // are drawn outside the pager bounds, which lets the transformer's shift show them peeking
        // in.
        viewPager.setClipToPadding(false);
        viewPager.setClipChildren(false);
        viewPager.setOffscreenPageLimit(1);

        val dimPager = dataRepository.resources.getDimension(R.dimen.dp_screen_padding)
        // The transformer's second argument is the page position relative to the current page.
        // With dimPager at 16 px, the page at position 1 gets offset -24, so it moves 24 px toward
        // the current page. The sign is flipped under RTL because there the pages are laid out
        // mirrored.
        viewPager.setPageTransformer(ViewPager2.PageTransformer { view, dimMargin ->
            val offset = dimMargin * -(1.5f * dimPager)
            if (ViewCompat.getLayoutDirection(viewPager) == ViewCompat.LAYOUT_DIRECTION_RTL) view.translationX =
                -offset
            else view.translationX = offset
        })

        // Must come after setAdapter, since attach fails if the pager has no adapter. The empty
        // configure block creates one unlabelled tab per page.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
        }.attach()
    }

    override fun bind(homeCard: HomeCard) {

    }

    fun bindCampaigns(homeCard: HomeCard, list: List<Campaign>?) {
        // A null or empty list only hides the card, so the adapter keeps whatever it showed
        // before.
        if (null == list || list.isEmpty()) {
            card.visibility = View.GONE
        } else {
            // A single campaign needs no page marker, so the tab strip is hidden.
            if (list.size == 1) {
                tabLayout.visibility = View.GONE
            } else {
                tabLayout.visibility = View.VISIBLE
            }
            card.visibility = View.VISIBLE
            pagerAdapter.updateData(homeCard, list)
        }
    }
}
