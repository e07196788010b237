/*
 * Shows a sub-app's dashboard cards. On creation it asks the view model to load the sub-app's data
 * and reads the campaigns, news and events from the DAO on the IO dispatcher, then rebinds every
 * card once they are read. The card list is read from the view model on each access, so the item
 * count, view types and binding all see its current contents. Each card's cardId is its view type:
 * onCreateViewHolder turns known ids into holders, and onBindViewHolder hands each holder the list
 * it needs and whether cards sit before and after it.
 */
package app.home.cards

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import cards.HomeCardConfig
import com.alraro.app.data.model.db.Campaign
import com.alraro.app.data.model.db.Event
import com.alraro.app.data.model.db.News
import com.alraro.app.ui.main.tabs.home.HomeViewModel
import com.alraro.app.utils.AppConstants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.NavigationActionListener
import repository.DataRepository

/**
 * The cards of a sub-app's dashboard: the view model's home cards for the app (explore, campaigns,
 * news, events), each with its own holder. The explore items come from the view model; the
 * sub-app's campaigns, news and events are read here.
 */
class ParasiteAppAdapter(
    val homeViewModel: HomeViewModel,
    val lifecycleOwner: LifecycleOwner,
    val parasiteApp: AppConstants.ParasiteApp,
    val dataRepository: DataRepository,
    val actionActivities: NavigationActionListener
) : RecyclerView.Adapter<HomeCardHolder>() {

    /**
     * These stay null until the coroutine in init has read them, so holders bound before that
     * receive null lists.
     */
    private var campaigns: List<Campaign>? = null
    private var news: List<News>? = null
    private var events: List<Event>? = null

    init {
        homeViewModel.loadParasiteAppData(parasiteApp)
        // The coroutine is tied to lifecycleOwner, so it is cancelled with that lifecycle and
        // cannot notify the adapter afterwards.
        lifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                campaigns = dataRepository.dao().getCampaignsForApp(parasiteApp)
                news = dataRepository.dao().getNewsForParasiteApp(parasiteApp)
                events = dataRepository.dao().getEventsForApp(parasiteApp)
            }
            // This runs after withContext returns, back on lifecycleScope's main dispatcher, so
            // the RecyclerView is notified from the main thread.
            handleDataUpdate()
        }
    }

    /** The view model's data (or this adapter's lists) changed: every card is bound again. */
    @SuppressLint("NotifyDataSetChanged")
    fun handleDataUpdate() = notifyDataSetChanged()

    /**
     * This is a getter, so homeCards is read again on each use; a null list gives zero items.
     */
    private val cards get() = homeViewModel.homeCards.orEmpty()

    override fun getItemCount() = cards.size

    /**
     * onCreateViewHolder matches this id against the CardType ids, so a card whose id is not
     * listed there gets a NoDataCardViewHolder.
     */
    override fun getItemViewType(position: Int) = cards[position].cardId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeCardHolder = when (viewType) {
        HomeCardConfig.CardType.EXPLORE_PARASITE_APP.getId() ->
            ExploreCardHolder(parent, dataRepository, parasiteApp, actionActivities)
        HomeCardConfig.CardType.CAMPAIGN_PARASITE_APP.getId() ->
            CampaignCardHolder2(parent, dataRepository, parasiteApp, actionActivities)
        HomeCardConfig.CardType.HOME_NEWS_PARASITE_APP.getId() ->
            NewsCardHolder(parent, dataRepository, parasiteApp, actionActivities)
        HomeCardConfig.CardType.HOME_EVENTS_PARASITE_APP.getId() ->
            EventsParasiteCardHolder(parent, dataRepository, parasiteApp, actionActivities)
        else -> NoDataCardViewHolder(parent)
    }

    override fun onBindViewHolder(holder: HomeCardHolder, position: Int) {
        val card = cards[position]
        // For three cards, position 0 gives hasPrevious false and hasNext true, position 2 gives
        // true and false, and a single card gives false for both.
        val hasPrevious = position > 0
        val hasNext = position < cards.lastIndex
        when (holder) {
            is ExploreCardHolder -> holder.bindExplores(card, homeViewModel.exploreItems, hasPrevious, hasNext)
            is CampaignCardHolder2 -> holder.bindData(card, campaigns, hasPrevious, hasNext)
            is NewsCardHolder -> holder.bindNews(card, news, hasPrevious, hasNext)
            is EventsParasiteCardHolder -> holder.bind(card, events, hasPrevious, hasNext)
            else -> holder.bind(card)
        }
    }
}
