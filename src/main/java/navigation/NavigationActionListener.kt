package navigation

import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import com.alraro.app.data.model.db.Campaign
import com.alraro.app.data.model.db.Event
import com.alraro.app.data.model.db.Explore
import com.alraro.app.data.model.db.Magazine
import com.alraro.app.data.model.db.News
import com.alraro.app.utils.AppConstants.ParasiteApp
import com.alraro.app.utils.AppTracker
import com.alraro.app.utils.NavigationManager
import com.alraro.app.utils.SocialMediaType

/**
 * What the home cards and their lists ask of the screen that shows them: opening services, pages,
 * news, events, magazines and videos. The host carries each request out, mostly through its
 * NavigationManager.
 */
interface NavigationActionListener {

    // --- Screens and services
    fun navigate(page: AppTracker.Page, extras: Bundle? = null)
    fun navigate(masterId: String, requiresRegistration: Boolean = false)
    fun navigate(activity: NavigationManager.DPActivity)
    fun navigateToService(serviceId: String, extras: Bundle?)
    fun openPage(page: AppTracker.Page)
    fun openService(serviceId: String, requiresRegistration: Boolean)
    fun openServices()
    fun openParasiteApp(parasiteApp: ParasiteApp)
    fun openSocialMedia(type: SocialMediaType)
    fun searchApplicationStatus(searchField: EditText, query: String)

    // --- News
    fun openNews(news: News, parasiteApp: ParasiteApp)
    fun openNewsList(parasiteApp: ParasiteApp)
    fun shareNews(news: News)

    // --- Events
    fun openEvent(event: Event, parasiteApp: ParasiteApp)
    fun openEventDetails(event: Event, parasiteApp: ParasiteApp)
    fun onEventClick(event: Event, parasiteApp: ParasiteApp)
    fun openAllEvents(parasiteApp: ParasiteApp)
    fun onSeeAll(parasiteApp: ParasiteApp)
    fun shareEvent(event: Event)

    // --- Magazines, explore, campaigns, notifications
    fun openMagazine(magazine: Magazine)
    fun openMagazines()
    fun openExplore(parasiteApp: ParasiteApp)
    fun onExploreClick(explore: Explore)
    fun onCampaignClicked(campaign: Campaign)
    fun onSeeAllClicked()

    // --- Videos, shown over the tapped image
    fun onPlayVideo(videoUrl: String, imageView: ImageView)
    fun openVideo(videoUrl: String, imageView: ImageView)
    fun playVideo(videoUrl: String, imageView: ImageView)
}
