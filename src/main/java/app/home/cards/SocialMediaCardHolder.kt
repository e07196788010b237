/*
 * Shows four social-network buttons, each asking the navigation listener to open its network, with
 * a count line under each read from shared preferences. Listeners and counts are set only once in
 * init. A count saved after a holder is created therefore only appears in holders created later.
 * bind updates just the title.
 */
package app.home.cards

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alraro.app.R
import com.alraro.app.data.model.db.HomeCard
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.SocialMediaType
import navigation.NavigationActionListener
import repository.DataRepository

/**
 * navigationActionListener and dataRepository are plain constructor parameters, not properties,
 * because only init uses them.
 */
class SocialMediaCardHolder(
    parent: ViewGroup,
    navigationActionListener: NavigationActionListener,
    dataRepository: DataRepository
) : HomeCardHolder(parent, R.layout.home_card_social_media) {

    var title1 = itemView.findViewById<TextView>(R.id.title1)
    private val facebook = itemView.findViewById<View>(R.id.facebook)
    private val instagram = itemView.findViewById<View>(R.id.instagram)
    private val twitter = itemView.findViewById<View>(R.id.twitter)
    private val youtube = itemView.findViewById<View>(R.id.youtube)

    private val fbValue = itemView.findViewById<TextView>(R.id.fbValue)
    private val instaValue = itemView.findViewById<TextView>(R.id.instaValue)
    private val twitterValue = itemView.findViewById<TextView>(R.id.twitterValue)
    private val ytValue = itemView.findViewById<TextView>(R.id.ytValue)


    init {
        facebook.setOnSafeClickListener { navigationActionListener.openSocialMedia(SocialMediaType.FACEBOOK) }
        instagram.setOnSafeClickListener { navigationActionListener.openSocialMedia(SocialMediaType.INSTAGRAM) }
        twitter.setOnSafeClickListener { navigationActionListener.openSocialMedia(SocialMediaType.TWITTER) }
        youtube.setOnSafeClickListener { navigationActionListener.openSocialMedia(SocialMediaType.YOUTUBE) }
        // Each line is the stored string, or "0" if the key is missing, then a localized noun:
        // likes for Facebook, followers for Instagram and Twitter, subscribers for YouTube. A
        // missing Facebook value shows as "0" plus the likes string.
        fbValue.text =
            String.format(
                "%s %s",
                dataRepository.preferences.getString(AppConstants.SharedPreferenceKey.KEY_FACEBOOK, "0"),
                parent.context.getString(R.string.likes)
            )
        instaValue.text = String.format(
            "%s %s",
            dataRepository.preferences.getString(AppConstants.SharedPreferenceKey.KEY_INSTAGRAM, "0"),
            parent.context.getString(R.string.dp_followers)
        )
        twitterValue.text = String.format(
            "%s %s",
            dataRepository.preferences.getString(AppConstants.SharedPreferenceKey.KEY_TWITTER, "0"),
            parent.context.getString(R.string.dp_followers)
        )
        ytValue.text = String.format(
            "%s %s",
            dataRepository.preferences.getString(AppConstants.SharedPreferenceKey.KEY_YOUTUBE, "0"),
            parent.context.getString(R.string.dp_subscribers)
        )
    }

    override fun bind(homeCard: HomeCard) {
        // Only the title depends on the HomeCard; the counts come from preferences read in init.
        title1.text = homeCard.title1
    }


}
