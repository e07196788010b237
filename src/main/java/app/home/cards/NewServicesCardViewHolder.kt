/*
 * Shows a home card of new services as a horizontally paged carousel, with a header, a see-all
 * link and optional top and bottom separators. The constructor sends see-all clicks to the
 * services screen. It also attaches a NewServicesAdapter in view-pager mode, with a page
 * transformer that shifts neighbouring pages sideways. bind does nothing, so the caller must call
 * setContent to fill the titles and separators and to hand the service list to the adapter.
 */
package app.home.cards

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.services.ui.NewServicesAdapter
import com.alraro.app.R
import com.alraro.app.data.model.db.HomeCard
import com.alraro.app.data.model.db.NewService
import com.alraro.app.utils.AdapterType
import com.alraro.app.utils.setOnSafeClickListener
import navigation.NavigationActionListener
import repository.DataRepository
import androidx.core.view.ViewCompat

class NewServicesCardViewHolder(
    parent: ViewGroup,
    val dataRepository: DataRepository,
    var navigationActionListener: NavigationActionListener
) : HomeCardHolder(parent, R.layout.home_card_new_services) {

    val card = itemView.findViewById<View>(R.id.card)
    var title1 = itemView.findViewById<TextView>(R.id.title1)
    var title2 = itemView.findViewById<TextView>(R.id.title2)
    val seeAll = itemView.findViewById<View>(R.id.seeAll)
    val viewPager = itemView.findViewById<ViewPager2>(R.id.viewPager)
    val separatorTop = itemView.findViewById<View>(R.id.separatorTop)
    val separatorBottom = itemView.findViewById<View>(R.id.separatorBottom)

    /**
     * One adapter is created per holder and reused; setContent only pushes new data into it.
     */
    val adapter = NewServicesAdapter(AdapterType.VIEW_PAGER, navigationActionListener, dataRepository)

    init {
        seeAll.setOnSafeClickListener {
            onSeeAllClick(it)
        }

        viewPager.adapter = adapter
        // With clipping off, the neighbouring pages that the transformer shifts can be drawn
        // outside the pager's own bounds, and a limit of one keeps a page on each side laid out so
        // it can appear.
        viewPager.clipToPadding = false
        viewPager.clipChildren = false
        viewPager.offscreenPageLimit = 1

        val pageMarginPx = dataRepository.resources.getDimension(R.dimen.dp_screen_padding)
        viewPager.setPageTransformer { page, position ->
            applyPageTransform(pageMarginPx, page, position)
        }
    }

    private fun onSeeAllClick(it: View?) {
        navigationActionListener.openServices()
    }

    private fun applyPageTransform(pageMarginPx: Int, page: View, position: Float) {
        // Example: with a margin of 16 the factor is -24, so the page at position 1 moves 24 px
        // back toward the current page, the page at -1 moves 24 px forward, and the current page
        // at 0 stays put.
        val screenPaddingTransformation = -(pageMarginPx * 1.5f)
        val translationFactor = position * screenPaddingTransformation
        // Mirror the offset when the layout direction is 1
        if (ViewCompat.getLayoutDirection(viewPager) == 1) {
            page.translationX = -translationFactor
        } else {
            page.translationX = translationFactor
        }
    }

    override fun bind(homeCard: HomeCard) {
        // Content is bound in setContent
    }

    fun setContent(
        homeCard: HomeCard,
        newServices: List<NewService>?,
        showTopSeparator: Boolean,
        showBottomSeparator: Boolean
    ) {
        title1.text = homeCard.title1
        title2.text = homeCard.title2
        separatorTop.visibility = if (showTopSeparator) View.VISIBLE else View.GONE
        separatorBottom.visibility = if (showBottomSeparator) View.VISIBLE else View.GONE
        // A null list and an empty list both hide the card, and updateServices is then not called,
        // so the adapter keeps whatever it held before.
        if (newServices == null || newServices.isEmpty()) {
            card.visibility = View.GONE
        } else {
            card.visibility = View.VISIBLE
            adapter.updateServices(newServices)
        }
    }

}
