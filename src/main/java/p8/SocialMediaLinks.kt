/*
 * Opens the organisation's social media pages from an activity. It prefers the native app and
 * otherwise hands a web URL to BaseActivity's navigationManager. openSocialMedia dispatches by
 * SocialMediaType: Instagram, Twitter and YouTube build an intent, ask the package manager whether
 * an activity can handle it, then start it or fall back to the web. Facebook instead picks a URL
 * scheme from the installed app's version code. The URL and handle fields are mutable, so changes
 * apply to later calls. Every fallback casts the activity to BaseActivity, so callers must pass
 * one.
 */
package p8

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.utils.SocialMediaType

object SocialMediaLinks {
    var twitterUrl = "https://twitter.com/ExampleOrg"
    var twitterHandle = "ExampleOrg"
    var instagramUrl = "https://www.instagram.com/exampleorg/?hl=en"
    var instagramHandle = "exampleorg"
    var facebookUrl = "https://www.facebook.com/exampleorg.en"
    var facebookPage = "exampleorg.en"
    var youtubeUrl = "https://www.youtube.com/channel/UCexampleChannelId000000"
    var youtubeChannelId = "UCexampleChannelId000000"


    // Returns a Facebook app link when the app is installed, else the web URL.
    private fun getFacebookAppUrl(activity: AppCompatActivity): String {
        val packageManager = activity.packageManager

        try {
            // getPackageInfo throws NameNotFoundException when the app is not installed, which
            // leads to the plain web URL below.
            val versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode

            // A version code of 3002850 or higher wraps facebookUrl in a facewebmodal link; a
            // lower one uses facebookPage.
            return if (versionCode >= 3002850) { //newer versions of fb app
                "fb://facewebmodal/f?href=$facebookUrl"
            } else { //older versions of fb app
                "fb://page/$facebookPage"
            }
        } catch (e: PackageManager.NameNotFoundException) {
            return facebookUrl //normal web url
        }

    }


    /**
     * True when at least one activity matches under MATCH_DEFAULT_ONLY, meaning one that can be
     * started from this implicit intent.
     */
    private fun isIntentResolvable(activity: AppCompatActivity, intent: Intent): Boolean {

        val packageManager = activity.packageManager

        val list =
            packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        return list.size > 0
    }


    fun openFacebook(activity: AppCompatActivity) {
        openOutsideBrowser3(activity, getFacebookAppUrl(activity))
    }


    private fun openInstagram(activity: AppCompatActivity) {

        val uri = Uri.parse("http://instagram.com/_u/$instagramHandle")
        val insta = Intent(Intent.ACTION_VIEW, uri)
        // Pinning the package means only the Instagram app can resolve the intent; otherwise the
        // web URL is opened.
        insta.setPackage("com.instagram.android")
        if (isIntentResolvable(activity, insta))
            activity.startActivity(insta)
        else {
            openOutsideBrowser3(activity, instagramUrl)
        }
    }

    private fun openOutsideBrowser3(activity: AppCompatActivity, url: String) {
        (activity as BaseActivity).navigationManager.openOutsideBrowser(url)

    }

    fun openSocialMedia(activity: AppCompatActivity, socialMediaType: SocialMediaType) {
        when (socialMediaType) {
            SocialMediaType.FACEBOOK -> openFacebook(activity)
            SocialMediaType.INSTAGRAM -> openInstagram(activity)
            SocialMediaType.TWITTER -> openTwitter(activity)
            SocialMediaType.YOUTUBE -> openYoutube(activity)
            else -> {}
        }
    }

    private fun openTwitter(activity: AppCompatActivity) {
        var intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("twitter://user?screen_name=$twitterHandle")
        )
        if (isIntentResolvable(activity, intent))
            activity.startActivity(intent)
        else {
            openOutsideBrowser3(activity, twitterUrl)
        }
    }

    private fun openYoutube(activity: AppCompatActivity) {
        val uri = Uri.parse(youtubeUrl)
        val youtube = Intent(Intent.ACTION_VIEW, uri)
        // The same web URL is tried first inside the YouTube app and then in the browser.
        youtube.setPackage("com.google.android.youtube")
        if (isIntentResolvable(activity, youtube))
            activity.startActivity(youtube)
        else {
            openOutsideBrowser3(activity, youtubeUrl)
        }
    }
}
