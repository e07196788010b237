/*
 * Shows a horizontally paged strip of News items for one parasiteApp, with optional top and bottom
 * separators and a "see all" link. init wires the link, builds the NewsAdapter from the
 * constructor arguments and attaches it to the ViewPager2 with a page transformer. bind leaves the
 * views untouched, so the owner fills the card through bindNews.
 */
package app.home.cards

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import app.news.NewsAdapter
import com.alraro.app.R
import com.alraro.app.data.model.db.HomeCard
import com.alraro.app.data.model.db.News
import com.alraro.app.utils.AdapterType
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.setOnSafeClickListener
import androidx.core.view.ViewCompat
import navigation.NavigationActionListener
import repository.DataRepository

class NewsCardHolder(
    parent: ViewGroup,
    val dataRepository: DataRepository,
    val parasiteApp: AppConstants.ParasiteApp,
    var navigationActionListener: NavigationActionListener
) :
    HomeCardHolder(parent, R.layout.home_card_news_parasite_app) {

    val cardView: View = itemView.findViewById(R.id.card)
    val seeAllView: View
    val viewPager: ViewPager2
    val newsAdapter: NewsAdapter
    val separatorTop: View = itemView.findViewById(R.id.separatorTop)
    val separatorBottom: View = itemView.findViewById(R.id.separatorBottom)


    /**
     * seeAllView and viewPager are assigned here rather than at their declarations, so they must
     * be set before any code reads them.
     */
    init {
        seeAllView = itemView.findViewById(R.id.seeAll)
        seeAllView.setOnSafeClickListener { onSeeAllClicked() }
        viewPager = itemView.findViewById(R.id.viewPager)
        newsAdapter =
            NewsAdapter(AdapterType.VIEW_PAGER, dataRepository, parasiteApp, navigationActionListener)
        viewPager.adapter = newsAdapter
        // Turning off clipping and keeping one page on each side leaves neighbouring pages drawn,
        // so the translation in transformPage can show them at the edges.
        viewPager.clipToPadding = false
        viewPager.clipChildren = false
        viewPager.offscreenPageLimit = 1

        val dimension = dataRepository.getResourceProvider().getDimension(R.dimen.dp_screen_padding).toFloat()
        viewPager.setPageTransformer { view, f ->
            transformPage(
                dimension,
                this@NewsCardHolder,
                view,
                f
            )
        }

    }

    override fun bind(homeCard: HomeCard) {
    }

    /**
     * The separators and the visibility of the card come from the arguments. The pages come from
     * news.
     */
    fun bindNews(
        card: HomeCard,
        news: List<News>?,
        topPadding: Boolean,
        bottomPadding: Boolean
    ) {
        separatorTop.isVisible = topPadding
        separatorBottom.isVisible = bottomPadding
        // A null or empty list hides the whole card. newsAdapter keeps its previous list in that
        // case.
        if (news.isNullOrEmpty()) {
            cardView.isVisible = false
        } else {
            cardView.isVisible = true
            newsAdapter.updateNewsList(news)
        }
    }

    /**
     * Opens the full list for the same parasiteApp that this holder's adapter was built with.
     */
    private fun onSeeAllClicked() {
        navigationActionListener.openNewsList(parasiteApp)
    }

    companion object {
        const val ARG_ITEM = "item"
        const val ARG_ACTION = "action"
        const val VIEW_TYPE_SINGLE = 1
        const val VIEW_TYPE_MULTI = 2

        private fun transformPage(
            dimension: Float,
            newsCardHolder: NewsCardHolder,
            view: View,
            f: Float
        ) {
            // f is 0 for the current page. If dimension is 20, a page at f = 0.5 gets offset -15
            // and shifts 15 px toward the start. The sign is flipped when the pager's layout
            // direction is right-to-left.
            val offset = f * -(1.5f * dimension)
            // 1 is the right-to-left layout direction
            if (ViewCompat.getLayoutDirection(newsCardHolder.viewPager) == 1)
                view.translationX = -offset
            else
                view.translationX = offset
        }
    }
}
