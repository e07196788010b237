/*
 * A social media tab that shows one feed at a time, chosen from a row of option buttons (all,
 * Facebook, Instagram, Twitter, YouTube, news). Tapping an option scrolls the bar so the option is
 * fully in view and highlights it. After a short background delay it drops every feed observer on
 * the shared SocialMediaViewModel, then calls the matching onClick method. That method sets the
 * title, shows or hides the hashtag strip, observes the relevant LiveData to swap the RecyclerView
 * adapter, and asks the view model to load. Hashtag taps open a HashtagsFragment on top, typed by
 * the selected option; the first "all" load is guarded by isViewLoaded.
 */
package com.alraro.app.ui.main.tabs.socialmedia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alraro.app.R
import com.alraro.app.ui.base.BaseFragment
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.utils.AppTracker
import com.alraro.app.utils.HashtagClickListener
import com.alraro.app.utils.LanguageUtils

import javax.inject.Inject

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.jetbrains.anko.support.v4.supportFragmentUiThread

class SocialMediaFragmentCopy :  BaseFragment() {


    /**
     * The currently highlighted option button; its id picks the hashtag type in
     * navigateToHashTagAction, and its background is cleared on the next option click.
     */
    var selectedFilter: ImageButton? = null

    lateinit var socialMediaViewModel: SocialMediaViewModel
    /**
     * Makes the initial onClickAll run once across onViewCreated and setMenuVisibility; it is only
     * ever set to true in this class.
     */
    private var isViewLoaded = false

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var languageUtils: LanguageUtils


    /**
     * Fetches the view model scoped to this fragment through the injected factory; this is the
     * only place socialMediaViewModel is assigned, so it must run before any feed method touches
     * that lateinit field.
     */
    override fun getViewModel(): BaseViewModel {
        socialMediaViewModel = ViewModelProviders.of(this, mViewModelFactory).get(SocialMediaViewModel::class.java)
        return socialMediaViewModel
    }


    private fun initializeObservers() {

    }

    /**
     * Detaches this fragment from all eight feed LiveData so only the newly chosen option's
     * observers stay active; otherwise a late emission for an earlier option could still replace
     * the adapter or rebuild the hashtag strip.
     */
    private fun removeFeedObservers() {
        socialMediaViewModel.allFeeds.removeObservers(this)
        socialMediaViewModel.facebookFeeds.removeObservers(this)
        socialMediaViewModel.fbHashTags.removeObservers(this)
        socialMediaViewModel.instaFeed.removeObservers(this)
        socialMediaViewModel.news.removeObservers(this)
        socialMediaViewModel.tweets.removeObservers(this)
        socialMediaViewModel.twHashTags.removeObservers(this)
        socialMediaViewModel.youtubeVideos.removeObservers(this)
    }

    /**
     * Used by the hashtag views built in the strip observers, which store the hashtag text in the
     * view tag, so the String cast relies on that; unlike hashtagClickListener it records no
     * tracking event.
     */
    val hashTagClickAction = View.OnClickListener {
        print("Tag Click")

        navigateToHashTagAction(it.tag as String)
    }
    /**
     * Shared by all six option buttons wired in initializeUI.
     */
    val optionClickListener = View.OnClickListener {
        clickTopOption(it)
    }


    /**
     * Runs from onViewCreated, so requireView is available; it makes the "all" button the default
     * selection and gives the feed list a vertical linear layout.
     */
    private fun initializeUI() {

        selectedFilter = requireView().findViewById(R.id.socialMediaTypeAll)

        val filters = requireView().findViewById<ImageView>(R.id.filters)
        filters.visibility = View.GONE
        val feedsRecyclerView = requireView().findViewById<RecyclerView>(R.id.feedsRecyclerView)

        feedsRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)


        requireView().findViewById<ImageButton>(R.id.socialMediaTypeAll).setOnClickListener(optionClickListener)
        requireView().findViewById<ImageButton>(R.id.socialMediaTypeFB).setOnClickListener(optionClickListener)
        requireView().findViewById<ImageButton>(R.id.socialMediaTypeInsta).setOnClickListener(optionClickListener)
        requireView().findViewById<ImageButton>(R.id.socialMediaTypeTw).setOnClickListener(optionClickListener)
        requireView().findViewById<ImageButton>(R.id.socialMediaTypeYoutube).setOnClickListener(optionClickListener)
        requireView().findViewById<ImageButton>(R.id.socialMediaTypeNews).setOnClickListener(optionClickListener)


    }

    /**
     * Handed to AllMediaAdapter, FacebookAdapter and TwitterAdapter so hashtags tapped inside feed
     * items are tracked and then open the hashtag screen.
     */
    private var hashtagClickListener = object : HashtagClickListener {
        override fun onClickHashTag(string: String) {

            AppTracker.trackEvent("social_media",
                    "hashtag",
                    string)
            navigateToHashTagAction(string)
        }

        override fun onClickExtra(string: String) {
        }

    }


    /**
     * Builds the hashtag screen and runs the transaction back on the UI thread via Anko; when
     * Instagram or news is selected no branch matches, so setHashTagType is not called.
     */
    private fun navigateToHashTagAction( hashTag: String) {
        doAsync {
            supportFragmentUiThread {

                val hashTagsFragment = HashtagsFragments.newInstance()
                hashTagsFragment.setHashTag(hashTag = hashTag)

                // The hashtag list is filtered by the currently selected social network
                when(selectedFilter?.id) {
                    R.id.socialMediaTypeFB -> {hashTagsFragment.setHashTagType(HashtagsFragments.HashTagType.FACEBOOK)}
                    R.id.socialMediaTypeTw -> {hashTagsFragment.setHashTagType(HashtagsFragments.HashTagType.TWITTER)}
                    R.id.socialMediaTypeYoutube -> {hashTagsFragment.setHashTagType(HashtagsFragments.HashTagType.YOUTUBE)}
                    R.id.socialMediaTypeAll -> {hashTagsFragment.setHashTagType(HashtagsFragments.HashTagType.All)}

                }

                // Adds over the feed instead of replacing it, so the back stack entry lets a back
                // press return to the same feed; if fragmentManager is null the safe calls skip
                // the whole transaction.
                fragmentManager?.beginTransaction()?.setCustomAnimations(R.anim.slide_in_from_right, 0)
                        ?.add(R.id.socialMediaFragmentLayout, hashTagsFragment)
                        ?.addToBackStack("HashTagFragment")
                        ?.commit()
            }



        }
    }

    /**
     * Serves both real taps and clickTopOptionOfType; scrolling and highlighting happen at once,
     * while the feed switch is deferred.
     */
    fun clickTopOption(it: View) {






        // Scroll the option bar so that the clicked option is fully visible
        if (it.x + it.width > requireView().findViewById<HorizontalScrollView>(R.id.topOptionsLayout).scrollX + requireView().findViewById<HorizontalScrollView>(R.id.topOptionsLayout).width) {

            // Clicked option overflows the right edge: for x=400, width=80, bar width=300,
            // scrollX=0, 480 > 300, so it scrolls to 400+80+20-300 = 200, leaving a 20 px margin
            // on the right.
            requireView().findViewById<HorizontalScrollView>(R.id.topOptionsLayout).smoothScrollTo(it.x.toInt() + it.width + 20 - requireView().findViewById<HorizontalScrollView>(R.id.topOptionsLayout).width,0 )
        }
        else if (it.x < requireView().findViewById<HorizontalScrollView>(R.id.topOptionsLayout).scrollX) {
            // Clicked option starts left of the visible area, so it scrolls to leave a 50 px
            // margin before it; for x=230 and scrollX=300 the target is 180.
            requireView().findViewById<HorizontalScrollView>(R.id.topOptionsLayout).smoothScrollTo(it.x.toInt() - 50, 0)
        }


        // Colour 0 is fully transparent, which clears the previous highlight before the new button
        // gets the selection background.
        selectedFilter?.setBackgroundColor(0)
        // The cast holds for every shown caller, since only the six ImageButtons reach this
        // method.
        selectedFilter = (it as ImageButton)
        selectedFilter?.setBackgroundResource(R.drawable.social_media_option_selection_bg)
        // Sleeps 100 ms on a background thread and then returns to the UI thread, so the highlight
        // and scroll are drawn before the feed reload starts.
        doAsync {
            Thread.sleep(100)
            uiThread { fragment ->

                removeFeedObservers()
                // Inside uiThread the lambda parameter is named fragment, so it still refers to
                // the clicked view whose id selects the feed.
                when (it.id) {
                    R.id.socialMediaTypeAll -> {
                        onClickAll()
                        AppTracker.trackEvent("social_media",
                                "option_click",
                                "all")
                    }
                    R.id.socialMediaTypeFB -> {
                        onClickFB()
                        AppTracker.trackEvent("social_media",
                                "option_click",
                                "facebook")
                    }
                    R.id.socialMediaTypeInsta -> {
                        onClickInsta()
                        AppTracker.trackEvent("social_media",
                                "option_click",
                                "instagram")
                    }
                    R.id.socialMediaTypeTw -> {
                        onClickTW()
                        AppTracker.trackEvent("social_media",
                                "option_click",
                                "twitter")
                    }
                    R.id.socialMediaTypeYoutube -> {
                        onClickYoutube()
                        AppTracker.trackEvent("social_media",
                                "option_click",
                                "youtube")
                    }

                    R.id.socialMediaTypeNews -> {
                        onClickNews()
                        AppTracker.trackEvent("social_media",
                                "option_click",
                                "news")
                    }
                }
            }
        }
    }

    /**
     * Lets other code select an option by name through the same path as a tap, including the
     * option_click tracking event; unrecognised strings do nothing.
     */
    fun clickTopOptionOfType(type: String) {
        when (type) {
            "facebook" -> {
                val it = requireView().findViewById<ImageButton>(R.id.socialMediaTypeFB)
                clickTopOption(it)
            }
            "instagram" -> {
                val it = requireView().findViewById<ImageButton>(R.id.socialMediaTypeInsta)
                clickTopOption(it)
            }
            "twitter" -> {
                val it = requireView().findViewById<ImageButton>(R.id.socialMediaTypeTw)
                clickTopOption(it)
            }
            "youtube" -> {
                val it = requireView().findViewById<ImageButton>(R.id.socialMediaTypeYoutube)
                clickTopOption(it)
            }
            "news" -> {
                val it = requireView().findViewById<ImageButton>(R.id.socialMediaTypeNews)
                clickTopOption(it)
            }
            "all" -> {
                val it = requireView().findViewById<ImageButton>(R.id.socialMediaTypeAll)
                clickTopOption(it)
            }
        }
    }


    /**
     * Each onClick method follows the same order: title, hashtag strip visibility, observe the
     * feed LiveData with the fragment as lifecycle owner, then ask the view model to load.
     */
    fun onClickAll() {
        val title = view!!.findViewById<TextView>(R.id.title)
        title.text = getString(R.string.media)
        var hashTagsLayoutParent = view!!.findViewById<HorizontalScrollView>(R.id.hashTagsLayoutParent)

        hashTagsLayoutParent.visibility = View.GONE
        // The unchecked cast assumes allFeeds emits an Array; each emission builds a new adapter
        // instead of updating the old one.
        socialMediaViewModel.allFeeds.observe(this, Observer<Any> {

            val feedsRecyclerView = view!!.findViewById<RecyclerView>(R.id.feedsRecyclerView)
            @Suppress("UNCHECKED_CAST")
            feedsRecyclerView.adapter = AllMediaAdapter(it as Array<Any>, hashtagClickListener)

        })
        socialMediaViewModel.getAllFeeds_2()

    }

    fun onClickFB() {
        val title = view!!.findViewById<TextView>(R.id.title)
        title.text = getString(R.string.Facebook)


        var hashTagsLayoutParent = view!!.findViewById<HorizontalScrollView>(R.id.hashTagsLayoutParent)

        hashTagsLayoutParent.visibility = View.VISIBLE

        // Every Facebook feed emission replaces the adapter with a fresh FacebookAdapter wired to
        // the shared hashtag listener.
        socialMediaViewModel.facebookFeeds.observe(this, Observer {

            val feedsRecyclerView = view!!.findViewById<RecyclerView>(R.id.feedsRecyclerView)
            feedsRecyclerView.adapter = FacebookAdapter(it,hashtagClickListener)

        })


        // Rebuilds the strip on each emission: it clears old chips, then inflates one TextView per
        // hashtag whose tag holds the text that hashTagClickAction reads; an empty list leaves the
        // strip empty.
        socialMediaViewModel.fbHashTags.observe(this, Observer {

            val hashTagsView = view!!.findViewById<LinearLayout>(R.id.hashTagsLayout)
            val layoutInflater = LayoutInflater.from(context)
            view!!.findViewById<LinearLayout>(R.id.hashTagsLayout).removeAllViews()
            for (str in it) {
                // Inflating with the parent but attachToRoot false applies the LinearLayout's
                // layout params, while addView below does the actual attaching.
                val hashText = layoutInflater.inflate(R.layout.hashtag_layout, view!!.findViewById<LinearLayout>(R.id.hashTagsLayout), false) as TextView

                hashText.text = str
                hashText.tag = str
                hashText.setOnClickListener(hashTagClickAction)
                hashTagsView.addView(hashText)
            }
        })

        // Hashtags are requested before the feed, and both observers are already registered so
        // neither result is missed.
        socialMediaViewModel.getAllFBHashtags()
        socialMediaViewModel.getAllFacebookFeeds()

    }

    fun onClickInsta() {

        val title = view!!.findViewById<TextView>(R.id.title)
        title.text = getString(R.string.Instagram)

        var hashTagsLayoutParent = view!!.findViewById<HorizontalScrollView>(R.id.hashTagsLayoutParent)

        hashTagsLayoutParent.visibility = View.GONE

        // Instagram items get no hashtag listener and the strip is hidden.
        socialMediaViewModel.instaFeed.observe(this, Observer {
            val feedsRecyclerView = view!!.findViewById<RecyclerView>(R.id.feedsRecyclerView)


            feedsRecyclerView.adapter = InstagramAdapter(it)

        })

        socialMediaViewModel.getAllInstagramFeed()

    }
    fun onClickNews() {

        val title = view!!.findViewById<TextView>(R.id.title)
        title.text = getString(R.string.News)

        var hashTagsLayoutParent = view!!.findViewById<HorizontalScrollView>(R.id.hashTagsLayoutParent)

        hashTagsLayoutParent.visibility = View.GONE

        // News items get no hashtag listener and the strip is hidden.
        socialMediaViewModel.news.observe(this, Observer {
            val feedsRecyclerView = view!!.findViewById<RecyclerView>(R.id.feedsRecyclerView)


            feedsRecyclerView.adapter = NewsAdapter(it)

        })

        socialMediaViewModel.getAllNews()


    }

    fun onClickTW() {
        val title = view!!.findViewById<TextView>(R.id.title)
        title.text = getString(R.string.Twitter)

        var hashTagsLayoutParent = view!!.findViewById<HorizontalScrollView>(R.id.hashTagsLayoutParent)

        hashTagsLayoutParent.visibility = View.VISIBLE

        // Twitter mirrors Facebook: the feed adapter gets the hashtag listener and the strip is
        // shown.
        socialMediaViewModel.tweets.observe(this, Observer {
            val feedsRecyclerView = view!!.findViewById<RecyclerView>(R.id.feedsRecyclerView)


            feedsRecyclerView.adapter = TwitterAdapter(it,hashtagClickListener)

        })
        // Same strip rebuild as the Facebook hashtag observer, fed from twHashTags instead.
        socialMediaViewModel.twHashTags.observe(this, Observer {

            val hashTagsView = view!!.findViewById<LinearLayout>(R.id.hashTagsLayout)
            val layoutInflater = LayoutInflater.from(context)
            view!!.findViewById<LinearLayout>(R.id.hashTagsLayout).removeAllViews()
            for (str in it) {
                val hashText = layoutInflater.inflate(R.layout.hashtag_layout, view!!.findViewById<LinearLayout>(R.id.hashTagsLayout), false) as TextView

                hashText.text = str
                hashText.tag = str
                hashText.setOnClickListener(hashTagClickAction)
                hashTagsView.addView(hashText)
            }
        })

        socialMediaViewModel.getAllTWHashtags()
        socialMediaViewModel.getAllTweets()

    }

    fun onClickYoutube() {
        val title = view!!.findViewById<TextView>(R.id.title)
        title.text = getString(R.string.Youtube)

        var hashTagsLayoutParent = view!!.findViewById<HorizontalScrollView>(R.id.hashTagsLayoutParent)

        hashTagsLayoutParent.visibility = View.GONE

        // YouTube items get no hashtag listener and the strip is hidden.
        socialMediaViewModel.youtubeVideos.observe(this, Observer {

            val feedsRecyclerView = view!!.findViewById<RecyclerView>(R.id.feedsRecyclerView)


            feedsRecyclerView.adapter = YoutubeAdapter(it)

        })

        socialMediaViewModel.getAllYoutubeVideos()

    }


    /**
     * initializeObservers has an empty body, so feed observers are attached only by the onClick
     * methods.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        initializeObservers()
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_social_media, container, false)
        return view
    }

    /**
     * Wires the UI on every view creation but loads the "all" feed only if the tab is already
     * visible and nothing was loaded before.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeUI()
        if (isMenuVisible && !isViewLoaded) {
            isViewLoaded = true
            onClickAll()
        }
    }

    /**
     * Can be called before the view exists; the view null check then leaves the first load to
     * onViewCreated, while the screen is tracked each time the tab becomes visible.
     */
    override fun setMenuVisibility(menuVisible: Boolean){

        super.setMenuVisibility(menuVisible)

        if (menuVisible) {
            activity?.let {
                AppTracker.startScreen(it, "SocialMediaScreen", "0")
            }

            // Feeds are loaded lazily the first time the tab becomes visible
            if (!isViewLoaded && view != null) {
                isViewLoaded = true
                onClickAll()
            }



        }
    }

}
