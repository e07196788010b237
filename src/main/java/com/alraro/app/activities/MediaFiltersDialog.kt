/*
 * Shows a dialog with four social-media rows; tapping one opens that account. Each row tries the
 * native app first and falls back to a web URL. Facebook picks a URI scheme from the installed
 * app's versionCode. Instagram and YouTube pin their intents to the app's package, and Twitter
 * uses a custom scheme; each is checked with isIntentAvailable before launching. Every fallback
 * goes through openMedia, which does nothing while the fragment has no activity. Click listeners
 * are bound in onViewCreated, after onCreateView has inflated the layout.
 */
package com.alraro.app.activities

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.alraro.app.R
import com.alraro.app.ui.dialogs.BaseDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MediaFiltersDialog : Hilt_MediaFiltersDialog() {

    var FACEBOOK_URL = "https://www.facebook.com/exampleagency.en"
    var FACEBOOK_PAGE_ID = "exampleagency.en"
    var INSTA_PAGE_ID = "exampleagency"
    var INSTA_URL = "https://www.instagram.com/exampleagency/?hl=en"
    var TWITTER_PAGE_ID = "ExampleAgency"
    var TWITTER_URL = "https://twitter.com/ExampleAgency"
    var YOUTUBE_PAGE_ID = "UCexampleChannelId0000"
    /**
     * Built once when the dialog is constructed, so later changes to YOUTUBE_PAGE_ID do not reach
     * this URL.
     */
    var YOUTUBE_URL = "https://www.youtube.com/channel/" + YOUTUBE_PAGE_ID

    /**
     * Method to get facebook page URL to Open It.
     */
    private val facebookPageURL: String
        get() {
            // Without an attached activity there is no package manager to query, so the plain web
            // URL is returned.
            val activity = activity ?: return FACEBOOK_URL
            val packageManager = activity.packageManager
            return try {
                // getPackageInfo throws NameNotFoundException when the app is not installed, and
                // the catch turns that into the web URL. Otherwise the versionCode is compared to
                // a fixed threshold to choose between a URI wrapping the web URL and one
                // addressing the page by its ID.
                val versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode
                if (versionCode >= 3002850) { //newer versions of fb app
                    "fb://facewebmodal/f?href=$FACEBOOK_URL"
                } else { //older versions of fb app
                    "fb://page/$FACEBOOK_PAGE_ID"
                }
            } catch (e: PackageManager.NameNotFoundException) {
                FACEBOOK_URL //normal web url
            }
        }

    private fun isIntentAvailable(intent: Intent): Boolean {
        val activity = activity ?: return false
        val packageManager = activity.packageManager
        // MATCH_DEFAULT_ONLY keeps only activities that accept implicit intents. An empty list, or
        // a detached fragment, returns false so callers fall back to the browser.
        val list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        return list.size > 0
    }

    /***
     * Method to open facebook page
     */
    private fun openFacebook() {
        openMedia(facebookPageURL)
    }

    /***
     * Method to open instagram social account
     */
    private fun openInstagram() {
        val uri = Uri.parse("http://instagram.com/_u/$INSTA_PAGE_ID")
        val likeIng = Intent(Intent.ACTION_VIEW, uri)
        // Pinning the package means the check below passes only when the Instagram app itself can
        // handle the link.
        likeIng.setPackage("com.instagram.android")
        if (isIntentAvailable(likeIng)) {
            startActivity(likeIng)
        } else {
            openMedia(INSTA_URL)
        }
    }

    private fun openMedia(ref: String) {
        val activity = activity
        // The browser opens as the apps do: the page's host (DummyActivity) is no BaseActivity.
        if (activity != null) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(ref)))
        }
    }

    /**
     * Method to open twitter account
     */
    private fun openTwitter() {
        val twitter = Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=$TWITTER_PAGE_ID"))
        if (isIntentAvailable(twitter)) {
            startActivity(twitter)
        } else {
            openMedia(TWITTER_URL)
        }
    }

    /**
     * Method to open YouTube
     */
    private fun openYoutube() {
        val uri = Uri.parse(YOUTUBE_URL)
        val likeIng = Intent(Intent.ACTION_VIEW, uri)
        // As with Instagram, the YouTube app must resolve the pinned intent; otherwise the same
        // URL opens in the browser.
        likeIng.setPackage("com.google.android.youtube")
        if (isIntentAvailable(likeIng)) {
            startActivity(likeIng)
        } else {
            openMedia(YOUTUBE_URL)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_media_filters, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<LinearLayout>(R.id.filterFacebook).setOnClickListener {
            openFacebook()
        }
        requireView().findViewById<LinearLayout>(R.id.filterInstagram).setOnClickListener {
            openInstagram()
        }
        requireView().findViewById<LinearLayout>(R.id.filterTwitter).setOnClickListener {
            openTwitter()
        }
        requireView().findViewById<LinearLayout>(R.id.filterYoutube).setOnClickListener {
            openYoutube()
        }
    }

    companion object {
        /**
         * Returns a fresh dialog with no arguments; nothing is cached between calls.
         */
        fun getInstance(): MediaFiltersDialog {
            return MediaFiltersDialog()
        }
    }
}
