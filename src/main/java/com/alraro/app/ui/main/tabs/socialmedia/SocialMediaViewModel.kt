/*
 * Fetches Facebook, Twitter, Instagram, YouTube and news data from the data manager inside doAsync
 * blocks and publishes each result through a MutableLiveData for the screen to observe. Full-feed
 * loaders return early once their LiveData holds a full feed, while hashtag loaders write into the
 * same LiveData and reset a marker so the next full-feed call fetches again. The current language
 * selects the Arabic or English calls for Facebook, Facebook hashtags and news. allFeeds is shared
 * by a hashtag search and the five-slot summary, and holds whichever posted last.
 */
package com.alraro.app.ui.main.tabs.socialmedia

import androidx.lifecycle.MutableLiveData
import com.alraro.app.data.AppDataManager
import com.alraro.app.data.model.db.FacebookModel
import com.alraro.app.data.model.db.InstagramModel
import com.alraro.app.data.model.db.NewsModel
import com.alraro.app.data.model.db.TwitterModel
import com.alraro.app.data.model.db.YoutubeModel
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.utils.LanguageUtils
import javax.inject.Inject
import com.alraro.app.utils.doAsync
import com.alraro.app.utils.uiThread

class SocialMediaViewModel @Inject constructor(dataManager: AppDataManager, var languageUtils: LanguageUtils) :
    BaseViewModel(dataManager) {

    var facebookFeeds = MutableLiveData<Array<FacebookModel>>()
    var fbHashTags = MutableLiveData<Array<String>>()
    var twHashTags = MutableLiveData<Array<String>>()

    var tweets = MutableLiveData<Array<TwitterModel>>()
    var instaFeed = MutableLiveData<Array<InstagramModel>>()
    var youtubeVideos = MutableLiveData<Array<YoutubeModel>>()
    var news = MutableLiveData<Array<NewsModel>>()
    var allFeeds = MutableLiveData<Any>()

    // Language of the full Facebook feed currently posted, or null when a hashtag result is shown.
    private var fbFullFeedArabic: Boolean? = null
    /**
     * Each marker becomes true only when its full-list loader posts and false when its hashtag
     * loader posts; it is set inside uiThread next to postValue so marker and list change
     * together.
     */
    private var tweetsAreFull = false
    private var youtubeVideosAreFull = false

    fun getAllFBFeedsForHashtag(hashtag: String) {
        doAsync {

            val result = dataManager.getAllFBFeedsForHashtag(hashtag)
            uiThread {
                // Null never equals the Boolean compared in getAllFacebookFeeds, so the next
                // full-feed call always refetches after a hashtag result.
                fbFullFeedArabic = null
                facebookFeeds.postValue(result)
            }
        }
    }

    fun getAllFBHashtags() {
        // The language only decides the string passed to the data manager: "1" when Arabic, "2"
        // otherwise.
        if (languageUtils.getCurrentLanguage().isArabic()) {

            doAsync {

                val result = dataManager.getAllFBHashtags("1")

                // Posted straight from the doAsync block; postValue itself hands the value to the
                // main thread, so no uiThread step is needed.
                fbHashTags.postValue(result)
            }
        } else {
            doAsync {

                val result = dataManager.getAllFBHashtags("2")

                fbHashTags.postValue(result)
            }
        }
    }

    fun getAllFacebookFeeds() {
        // The feed is skipped only while this LiveData already holds the full feed for the
        // current language; a hashtag result or a language change triggers a reload.
        if (facebookFeeds.value != null && fbFullFeedArabic == languageUtils.getCurrentLanguage().isArabic())
            return
        // Example: the English feed is shown (marker false) and the language switches to Arabic;
        // true differs from false, so the early return is skipped and this branch reloads.
        if (languageUtils.getCurrentLanguage().isArabic()) {

            doAsync {

                val result = dataManager.getAllFacebookAr()

                uiThread {
                    fbFullFeedArabic = true
                    facebookFeeds.postValue(result)
                }
            }

        } else {

            doAsync {

                val result = dataManager.getAllFacebookEn()

                uiThread {
                    fbFullFeedArabic = false
                    facebookFeeds.postValue(result)
                }
            }
        }

    }

    fun getAllFeedsWithHashtag(hashtag: String) {
        doAsync {

            val result = dataManager.getAllFeedsForHashtag(hashtag)

            uiThread {
                // getAllFeeds also posts to allFeeds, so observers must not assume which of the
                // two result types they receive.
                allFeeds.postValue(result)
            }
        }
    }

    fun getAllInstagramFeed() {
        try {
            // No marker is kept because nothing in this class posts anything but the full
            // Instagram feed, and language is not checked, so once loaded it is not refetched
            // here.
            if (instaFeed.value != null) {
                return
            }
            doAsync {

                val result = dataManager.getAllInstagramFeed()
                uiThread {
                    instaFeed.postValue(result)
                }
            }
        }catch (ex:Exception){
        }
    }

    fun getAllNews() {
        doAsync {

            // The language is read when the block runs, and there is no cache, so every call
            // fetches and reposts the news.
            val result: Array<NewsModel> = if (languageUtils.getCurrentLanguage().isArabic()) {
                dataManager.getAllNewsAr()
            } else {
                dataManager.getAllNewsEn()
            }

            uiThread {
                news.postValue(result)
            }
        }
    }

    fun getAllTWHashtags() {
        doAsync {

            val result = dataManager.getAllTwitterHashtags()

            twHashTags.postValue(result)
        }
    }

    fun getAllTWTweetsForHashtag(hashtag: String) {
        doAsync {

            val result = dataManager.getAllTWTweetsForHashtag(hashtag)

            uiThread {
                tweetsAreFull = false
                tweets.postValue(result)
            }
        }
    }

    fun getAllTweets() {

        // As with Facebook, a hashtag search fills this LiveData, and this method then reloads
        // the full list.
        if (tweets.value != null && tweetsAreFull)
            return
        doAsync {

            val result = dataManager.getAlTweets()

            uiThread {
                tweetsAreFull = true
                tweets.postValue(result)
            }
        }
    }

    fun getAllYoutubeVideos() {

        // A hashtag search also fills youtubeVideos; this full fetch then runs again.
        if (youtubeVideos.value != null && youtubeVideosAreFull)
            return
        doAsync {

            val result = dataManager.getAllYoutubeVideos()

            uiThread {
                youtubeVideosAreFull = true
                youtubeVideos.postValue(result)
            }

        }
    }

    fun getAllYoutubeVideosForHashtag(hashTag: String) {

        doAsync {

            val result = dataManager.getAllYoutubeVideosForHashtag(hashTag)

            uiThread {
                youtubeVideosAreFull = false
                youtubeVideos.postValue(result)
            }
        }
    }

    // Collects the first item of each feed: 0 Facebook, 1 Twitter, 2 Instagram, 3 YouTube, 4 news
    public fun getAllFeeds() {
        // A slot stays null when its feed is empty, since firstOrNull returns null; an empty
        // Instagram feed leaves index 2 null.
        var list = arrayOfNulls<Any>(5)
        doAsync {

            if (languageUtils.getCurrentLanguage().isArabic) {
                list[0] = dataManager.getAllFacebookAr().firstOrNull()
                list[4] = dataManager.getAllNewsAr().firstOrNull()
            } else {
                list[0] = dataManager.getAllFacebookEn().firstOrNull()
                list[4] = dataManager.getAllNewsEn().firstOrNull()
            }
            // The fetches run one after another in this block, and nothing is posted until all
            // have returned.
            list[1] = dataManager.getAlTweets().firstOrNull()

            list[2] = dataManager.getAllInstagramFeed().firstOrNull()

            list[3] = dataManager.getAllYoutubeVideos().firstOrNull()

            uiThread { allFeeds.postValue(list) }
        }
    }
}
