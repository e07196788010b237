/*
 * Shows a home card with up to four news items, each with an optional source tag, an image, a
 * heading, a date and an open link. It also has a see-all link to the app given by parasiteApp.
 * The constructor looks up the views of the four slots once, into index-aligned lists, and
 * setContent fills the slots from the news list by position. bind does nothing, so the caller must
 * call setContent, and clicks on a slot's open link or on see-all go to the navigation listener
 * together with parasiteApp.
 */
package app.home.cards

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.alraro.app.R
import com.alraro.app.data.model.db.HomeCard
import com.alraro.app.data.model.db.News
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.setOnSafeClickListener
import com.squareup.picasso.Picasso
import navigation.NavigationActionListener
import repository.DataRepository

class NewsCardViewHolder(
    parent: ViewGroup,
    val dataRepository: DataRepository,
    val parasiteApp: AppConstants.ParasiteApp,
    var navigationActionListener: NavigationActionListener
) : HomeCardHolder(parent, R.layout.home_card_news) {

    val card = itemView.findViewById<CardView>(R.id.card)
    var title1 = itemView.findViewById<TextView>(R.id.title1)
    var seeAll = itemView.findViewById<TextView>(R.id.seeAll)
    var container: ViewGroup = parent

    /**
     * The ID arrays are parallel: index i of each one names a view of the i-th news slot, so all
     * of them must keep the same length and order as newsIds, which drives every loop.
     */
    val newsIds = arrayOf(
        R.id.news1, R.id.news2, R.id.news3, R.id.news4
    )

    val tagLayoutIds = arrayOf(
        R.id.tagLayout1, R.id.tagLayout2, R.id.tagLayout3, R.id.tagLayout4
    )

    val tagIds = arrayOf(
        R.id.tag1, R.id.tag2, R.id.tag3, R.id.tag4
    )

    val newsImageIds = arrayOf(
        R.id.newsImage1, R.id.newsImage2, R.id.newsImage3, R.id.newsImage4
    )

    val newsTitleIds = arrayOf(
        R.id.newsTitle1, R.id.newsTitle2, R.id.newsTitle3, R.id.newsTitle4
    )

    val newsDateIds = arrayOf(
        R.id.newsDate1, R.id.newsDate2, R.id.newsDate3, R.id.newsDate4
    )

    val newsOpenIds = arrayOf(
        R.id.newsOpen1, R.id.newsOpen2, R.id.newsOpen3, R.id.newsOpen4
    )

    val newsSeparatorIds = arrayOf(
        R.id.newsSeparator1, R.id.newsSeparator2, R.id.newsSeparator3, R.id.newsSeparator4
    )

    val newsViews: ArrayList<View> = ArrayList()

    val tagLayouts: ArrayList<CardView> = ArrayList()
    val tagTexts: ArrayList<TextView> = ArrayList()
    val newsImages: ArrayList<ImageView> = ArrayList()
    val newsTitles: ArrayList<TextView> = ArrayList()
    val newsDates: ArrayList<TextView> = ArrayList()
    val newsLabels: ArrayList<TextView> = ArrayList()
    val newsOpens: ArrayList<TextView> = ArrayList()
    val newsSeparators: ArrayList<View> = ArrayList()

    init {
        seeAll.setOnSafeClickListener {
            onSeeAllClick(it)
        }
        // After this loop each list holds one view per slot, with position i belonging to slot i;
        // setContent indexes all of them with the same i.
        for (i in newsIds.indices) {
            newsViews.add(itemView.findViewById<View>(newsIds[i]))
            tagLayouts.add(itemView.findViewById<CardView>(tagLayoutIds[i]))
            tagTexts.add(itemView.findViewById<TextView>(tagIds[i]))
            newsImages.add(itemView.findViewById<ImageView>(newsImageIds[i]))
            newsTitles.add(itemView.findViewById<TextView>(newsTitleIds[i]))
            newsDates.add(itemView.findViewById<TextView>(newsDateIds[i]))
            newsOpens.add(itemView.findViewById<TextView>(newsOpenIds[i]))
            newsSeparators.add(itemView.findViewById<View>(newsSeparatorIds[i]))
        }
    }

    private fun onSeeAllClick(it: View?) {
        navigationActionListener.openParasiteApp(parasiteApp)
    }

    override fun bind(homeCard: HomeCard) {
        // Content is bound in setContent
    }

    fun setContent(homeCard: HomeCard, news: List<News>?) {
        title1.text = homeCard.title1
        if (news == null || news.isEmpty()) {
            card.visibility = View.GONE
        } else {
            card.visibility = View.VISIBLE
            // Only as many slots as newsIds are filled, so items past the fourth are never shown;
            // for example, two items show slots 0 and 1 and leave slots 2 and 3 hidden.
            for (i in newsIds.indices) {
                // Each slot is hidden first and shown again only if it gets an item, which clears
                // slots left over from an earlier, longer list on this reused holder.
                newsViews[i].visibility = View.GONE
                if (i < news.size) {
                    val item: News = news[i]
                    newsViews[i].visibility = View.VISIBLE

                    // Tags
                    when (parasiteApp) {
                        AppConstants.ParasiteApp.AlraRo -> {
                            when (item.parasiteAppId) {

                                AppConstants.ParasiteApp.Hemaya.id -> {
                                    tagLayouts[i].visibility = View.VISIBLE
                                    tagTexts[i].text = dataRepository.resources.getLocalizedString(R.string.parasite_app_hemaya)
                                    tagLayouts[i].setCardBackgroundColor(dataRepository.resources.getColor(R.color.dp_tag_bg_hemaya))
                                }

                                AppConstants.ParasiteApp.OfficersClub.id -> {
                                    tagLayouts[i].visibility = View.VISIBLE
                                    tagTexts[i].text = dataRepository.resources.getLocalizedString(R.string.parasite_app_officers_club)
                                    tagLayouts[i].setCardBackgroundColor(dataRepository.resources.getColor(R.color.dp_tag_bg_officers_club))
                                }

                                else -> {
                                    tagLayouts[i].visibility = View.GONE
                                }
                            }
                        }

                        else -> {
                            tagLayouts[i].visibility = View.GONE
                        }
                    }

                    // The last shown item hides its separator: with two items, slot 0 keeps its
                    // separator and slot 1 hides it.
                    if (i==news.size-1){
                        newsSeparators[i].visibility=View.GONE
                    }
                    else{
                        newsSeparators[i].visibility=View.VISIBLE
                    }


                    if (item.image.length > 0) {
                        // fit waits until the image view has been measured and resizes the image
                        // to its bounds; centerCrop fills those bounds by cropping.
                        Picasso.get()
                            .load(item.image)
                            .fit()
                            .centerCrop()
                            .into(newsImages[i])
                    } else {
                        // Cancelling the view's pending load stops a slow request from an earlier
                        // bind of this slot from filling in after the image has been cleared.
                        Picasso.get().cancelRequest(newsImages[i])
                        newsImages[i].setImageDrawable(null)
                    }

                    newsTitles[i].text = item.heading
                    newsDates[i].text = item.newsDate
                    // The listener is replaced on every call, so it opens the item now in this
                    // slot and not one bound earlier.
                    newsOpens[i].setOnSafeClickListener {
                        onNewsClick(item, it)
                    }
                }
            }
        }
    }

    private fun onNewsClick(item: News, it: View?) {
        navigationActionListener.openNews(item, parasiteApp)
    }

}
