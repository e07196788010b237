/*
 * Carries out a BaseActivity's card and list requests by one of three routes: starting an app
 * activity by class name with Intent extras, handing a NavigationItem or share text to the
 * activity's NavigationManager, or calling the activity's own openService. Many requests are
 * aliases that forward to one another, such as openEventDetails and onEventClick to openEvent, so
 * changing the target changes every alias. Screens opened for a ParasiteApp get it under
 * EXTRA_PARASITE_APP, and detail screens also get their item under its own key from the companion.
 */
package navigation

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import com.alraro.app.data.model.db.Campaign
import com.alraro.app.data.model.db.Event
import com.alraro.app.data.model.db.Explore
import com.alraro.app.data.model.db.Magazine
import com.alraro.app.data.model.db.News
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.utils.AppConstants.ParasiteApp
import com.alraro.app.utils.AppTracker
import com.alraro.app.utils.Entity
import com.alraro.app.utils.NavigationItem
import com.alraro.app.utils.NavigationManager
import com.alraro.app.utils.NavigationType
import com.alraro.app.utils.SocialMediaType
import p8.SocialMediaLinks

/**
 * What a screen does for its cards and lists: each request opens the screen it names (by class
 * name, as NavigationManager does) or goes through the activity's NavigationManager.
 */
class NavigationActions(private val activity: BaseActivity) : NavigationActionListener {

    /**
     * Read from the activity on every use rather than stored here.
     */
    private val navigationManager: NavigationManager get() = activity.navigationManager

    /**
     * Builds an explicit Intent by class name in the activity's context; an empty Bundle adds no
     * extras.
     */
    private fun open(className: String, extras: Bundle) {
        activity.startActivity(Intent().setClassName(activity, className).putExtras(extras))
    }

    /**
     * A new Bundle each call, so a caller can add its own item with apply without touching another
     * request's extras.
     */
    private fun appExtras(parasiteApp: ParasiteApp) = Bundle().apply { putSerializable(EXTRA_PARASITE_APP, parasiteApp) }

    override fun navigate(page: AppTracker.Page, extras: Bundle?) = navigationManager.navigate(NavigationItem(page, extras))

    /**
     * This overload goes to the activity, not the NavigationManager; openService,
     * searchApplicationStatus and a campaign with a service id all end here.
     */
    override fun navigate(masterId: String, requiresRegistration: Boolean) = activity.openService(masterId, requiresRegistration)

    override fun navigate(activity: NavigationManager.DPActivity) = navigationManager.navigate(NavigationItem(activity))

    /**
     * Unlike navigate(masterId, …), this route carries extras, wrapped in a MasterId
     * NavigationItem.
     */
    override fun navigateToService(serviceId: String, extras: Bundle?) =
        navigationManager.navigate(NavigationItem(serviceId, NavigationType.MasterId, extras))

    override fun openPage(page: AppTracker.Page) = navigate(page, null)

    override fun openService(serviceId: String, requiresRegistration: Boolean) = navigate(serviceId, requiresRegistration)

    /**
     * Starts MainActivity with no extras.
     */
    override fun openServices() = activity.startActivity(Intent().setClassName(activity, MAIN))

    override fun openParasiteApp(parasiteApp: ParasiteApp) = open(PARASITE_APP, appExtras(parasiteApp))

    override fun openSocialMedia(type: SocialMediaType) = SocialMediaLinks.openSocialMedia(activity, type)

    /** A search with a query opens the application status service; an empty one does nothing. */
    override fun searchApplicationStatus(searchField: EditText, query: String) {
        // The query's text is not passed on and searchField is not read: "abc" and "x" both open
        // the same service without registration.
        if (query.isNotEmpty()) navigate(Entity.APPLICATION_STATUS, false)
    }

    override fun openNews(news: News, parasiteApp: ParasiteApp) =
        open(NEWS_DETAIL, appExtras(parasiteApp).apply { putSerializable(EXTRA_NEWS, news) })

    override fun openNewsList(parasiteApp: ParasiteApp) = open(NEWS, appExtras(parasiteApp))

    /**
     * Heading and details are joined by a blank line: "Title" and "Body" are shared as
     * "Title\n\nBody".
     */
    override fun shareNews(news: News) = navigationManager.share(listOf(news.heading, news.details).joinToString("\n\n"))

    override fun openEvent(event: Event, parasiteApp: ParasiteApp) =
        open(EVENT_DETAIL, appExtras(parasiteApp).apply { putSerializable(EXTRA_EVENT, event) })

    override fun openEventDetails(event: Event, parasiteApp: ParasiteApp) = openEvent(event, parasiteApp)

    override fun onEventClick(event: Event, parasiteApp: ParasiteApp) = openEvent(event, parasiteApp)

    override fun openAllEvents(parasiteApp: ParasiteApp) = open(EVENTS, appExtras(parasiteApp))

    override fun onSeeAll(parasiteApp: ParasiteApp) = openAllEvents(parasiteApp)

    /**
     * Three parts joined by blank lines, in order: title, the event's duration text, then
     * description.
     */
    override fun shareEvent(event: Event) =
        navigationManager.share(listOf(event.title, event.getEventDuration(), event.description).joinToString("\n\n"))

    /**
     * Magazine screens get no ParasiteApp extra, unlike news and events.
     */
    override fun openMagazine(magazine: Magazine) = open(MAGAZINE, Bundle().apply { putSerializable(EXTRA_MAGAZINE, magazine) })

    override fun openMagazines() = open(MAGAZINES, Bundle())

    override fun openExplore(parasiteApp: ParasiteApp) = open(EXPLORE, appExtras(parasiteApp))

    /** An explore item's action is its video. */
    override fun onExploreClick(explore: Explore) = open(YOUTUBE, Bundle().apply { putString(EXTRA_URL, explore.videoUrl) })

    /** A campaign opens its service when it names one, else its link. */
    override fun onCampaignClicked(campaign: Campaign) {
        // An empty serviceId opens campaign.link in the outside browser; any other id opens that
        // service without registration.
        if (campaign.serviceId.isNotEmpty()) navigate(campaign.serviceId, false)
        else navigationManager.openOutsideBrowser(campaign.link)
    }

    /**
     * The campaigns list always opens for ParasiteApp.AlraRo.
     */
    override fun onSeeAllClicked() = open(CAMPAIGNS, appExtras(ParasiteApp.AlraRo))

    /**
     * imageView is not used; the video opens in YoutubeActivity with its url under EXTRA_URL, and
     * openVideo and playVideo both forward here.
     */
    override fun onPlayVideo(videoUrl: String, imageView: ImageView) = open(YOUTUBE, Bundle().apply { putString(EXTRA_URL, videoUrl) })

    override fun openVideo(videoUrl: String, imageView: ImageView) = onPlayVideo(videoUrl, imageView)

    override fun playVideo(videoUrl: String, imageView: ImageView) = onPlayVideo(videoUrl, imageView)

    companion object {
        const val EXTRA_PARASITE_APP = "EXTRA_PARASITE_APP"
        const val EXTRA_NEWS = "EXTRA_NEWS"
        const val EXTRA_EVENT = "EXTRA_EVENT"
        const val EXTRA_MAGAZINE = "EXTRA_MAGAZINE"
        const val EXTRA_URL = "EXTRA_URL"

        // Screen class names are plain strings built on this package, so a moved or renamed
        // activity is not caught at compile time; starting it then throws
        // ActivityNotFoundException.
        private const val PACKAGE = "com.alraro.app"
        private const val MAIN = "$PACKAGE.ui.main.MainActivity"
        private const val PARASITE_APP = "$PACKAGE.ui.main.tabs.home.ParasiteAppDashboardActivity"
        private const val NEWS = "$PACKAGE.ui.news.NewsActivity"
        private const val NEWS_DETAIL = "$PACKAGE.ui.news.NewsDetailActivity"
        private const val EVENTS = "$PACKAGE.ui.event.EventsActivity"
        private const val EVENT_DETAIL = "$PACKAGE.ui.event.EventDetailActivity"
        private const val MAGAZINES = "$PACKAGE.ui.magazine.AllMagazinesActivity"
        private const val MAGAZINE = "$PACKAGE.ui.magazine.MagazineActivity"
        private const val CAMPAIGNS = "$PACKAGE.ui.campaigns.CampaignsActivity"
        private const val EXPLORE = "$PACKAGE.ui.explore.ExploreActivity"
        private const val YOUTUBE = "$PACKAGE.ui.youtube.YoutubeActivity"
    }
}
