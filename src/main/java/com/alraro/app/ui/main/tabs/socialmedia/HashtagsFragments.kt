/*
 * Shows a list of social media posts that carry one hashtag, optionally limited to one platform.
 * The fragment keeps the hashtag and platform and saves them across recreation. In onViewCreated
 * it starts one view model query and observes four LiveData streams, each of which replaces the
 * list adapter when it emits. Tapping a different hashtag in a card pushes a new instance of this
 * fragment with that tag and the same platform. The nested adapter sorts posts newest first and
 * picks a card layout from each post's model type.
 */
package com.alraro.app.ui.main.tabs.socialmedia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alraro.app.R
import com.alraro.app.data.model.db.FacebookModel
import com.alraro.app.data.model.db.SocialMediaModel
import com.alraro.app.data.model.db.TwitterModel
import com.alraro.app.data.model.db.YoutubeModel
import com.alraro.app.databinding.SocialMediaCardFbBinding
import com.alraro.app.databinding.SocialMediaCardNewsBinding
import com.alraro.app.databinding.SocialMediaCardYoutubeBinding
import com.alraro.app.ui.base.BaseFragment
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.utils.AppTracker
import com.alraro.app.utils.HashtagClickListener

import javax.inject.Inject

class HashtagsFragments : BaseFragment(), HashtagClickListener {

    companion object {
        /**
         * Returns an instance with an empty hashtag and type All. No arguments Bundle is used, so
         * callers set hashTag and hashTagType directly on the instance before adding it, as
         * onClickHashTag does.
         */
        fun newInstance(): HashtagsFragments {
            return HashtagsFragments()
        }
    }

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    lateinit var socialMediaViewModel: SocialMediaViewModel
    /**
     * The tag whose posts are listed; it is also shown as the title.
     */
    var hashTag: String = ""
    /**
     * Selects which view model query onViewCreated starts.
     */
    var hashTagType: HashTagType = HashTagType.All

    enum class HashTagType {
        All, FACEBOOK, TWITTER, YOUTUBE
    }

    override fun getViewModel(): BaseViewModel {
        // Assigns the lateinit field as a side effect. onViewCreated reads socialMediaViewModel,
        // so this must have run first or an UninitializedPropertyAccessException is thrown.
        socialMediaViewModel = ViewModelProviders.of(this, mViewModelFactory).get(SocialMediaViewModel::class.java)
        return socialMediaViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on recreation and restores the values written in onSaveInstanceState, keeping
        // the current values when a key is absent. valueOf throws IllegalArgumentException if the
        // stored name matches no constant.
        savedInstanceState?.let {
            hashTag = it.getString("hashTag", hashTag)
            hashTagType = HashTagType.valueOf(it.getString("hashTagType", hashTagType.name))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match the ones read in onCreate.
        outState.putString("hashTag", hashTag)
        outState.putString("hashTagType", hashTagType.name)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_hashtags, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextView>(R.id.title).text = hashTag
        view.findViewById<ImageButton>(R.id.backButton).setOnClickListener {
            dismissFragment()
        }

        view.findViewById<RecyclerView>(R.id.feedsRecyclerView).layoutManager =
            LinearLayoutManager(context)

        // Each type starts exactly one query; for example, YOUTUBE calls only
        // getAllYoutubeVideosForHashtag.
        when (hashTagType) {
            HashTagType.All -> socialMediaViewModel.getAllFeedsWithHashtag(hashTag)
            HashTagType.FACEBOOK -> socialMediaViewModel.getAllFBFeedsForHashtag(hashTag)
            HashTagType.TWITTER -> socialMediaViewModel.getAllTWTweetsForHashtag(hashTag)
            HashTagType.YOUTUBE -> socialMediaViewModel.getAllYoutubeVideosForHashtag(hashTag)
        }

        // All four streams are observed whatever the type, and any emission replaces the whole
        // adapter, so the list shows the latest value from any stream. The cast assumes each
        // emitted value is an Array<SocialMediaModel>.
        socialMediaViewModel.allFeeds.observe(this, Observer {
            this.view!!.findViewById<RecyclerView>(R.id.feedsRecyclerView).adapter = HashTagsMediaAdapter(it as Array<SocialMediaModel>, this)
        })
        socialMediaViewModel.tweets.observe(this, Observer {
            this.view!!.findViewById<RecyclerView>(R.id.feedsRecyclerView).adapter = HashTagsMediaAdapter(it as Array<SocialMediaModel>, this)
        })
        socialMediaViewModel.facebookFeeds.observe(this, Observer {
            this.view!!.findViewById<RecyclerView>(R.id.feedsRecyclerView).adapter = HashTagsMediaAdapter(it as Array<SocialMediaModel>, this)
        })
        socialMediaViewModel.youtubeVideos.observe(this, Observer {
            this.view!!.findViewById<RecyclerView>(R.id.feedsRecyclerView).adapter = HashTagsMediaAdapter(it as Array<SocialMediaModel>, this)
        })
    }

    /**
     * Taps on the tag already shown are ignored, so the same page is not stacked on itself.
     */
    override fun onClickHashTag(string: String) {
        if (string != hashTag) {
            val frag = newInstance()
            frag.hashTag = string
            frag.hashTagType = hashTagType
            // add, not replace, keeps this fragment beneath the new one, and the back stack entry
            // lets back navigation return to it. If fragmentManager is null, nothing is opened.
            fragmentManager?.beginTransaction()?.setCustomAnimations(
                R.anim.slide_in_from_right,
                0
            )
                ?.add(R.id.mainContainer, frag)
                ?.addToBackStack("HashtagFragment")
                ?.commit()
            // Tracked only when a new page was actually opened.
            AppTracker.Singleton.trackEvent("social_media", "hashtag", string)
        }
    }

    override fun onClickExtra(string: String) {
    }

    /**
     * Maps a mixed array of posts to Facebook, Twitter or YouTube cards.
     */
    class HashTagsMediaAdapter(var items: Array<SocialMediaModel>, var hashtagClickListener: HashtagClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
        init {
            // Sorts the passed array in place, so the caller's array is reordered too. For
            // example, postTimeLong values 5, 9, 7 become 9, 7, 5 (newest first).
            if(items.count() > 1){
                items.sortByDescending {
                    it.postTimeLong
                }
            }
        }

        override fun getItemCount(): Int {
            return  items.count()
        }

        override fun getItemViewType(position: Int): Int {
            // The codes 0, 1 and 2 must match the branches of onCreateViewHolder that build the
            // holder cast in onBindViewHolder.
            return when (items[position]) {
                is FacebookModel -> 0
                is TwitterModel -> 1
                else -> 2
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            when (viewType) {
                1 -> {
                    return TwitterViewHolder(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.social_media_card_twitter, parent, false)
                    )
                }
                0 -> {
                    val viewDataBinding: SocialMediaCardFbBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), R.layout.social_media_card_fb, parent, false
                    )
                    return FBViewHolder(viewDataBinding)
                }
                2 -> {
                    val viewDataBinding: SocialMediaCardYoutubeBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), R.layout.social_media_card_youtube, parent, false
                    )
                    return YoutubeViewHolder(
                        viewDataBinding
                    )
                }
                else -> {
                    val viewDataBinding: SocialMediaCardNewsBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), R.layout.social_media_card_news, parent, false
                    )
                    return NewsViewHolder(
                        viewDataBinding
                    )
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            // Repeats the type test of getItemViewType, so each cast meets the holder made for
            // that view type. Any item that is neither Facebook nor Twitter goes to
            // YoutubeViewHolder, and as? passes null when the item is not a YoutubeModel.
            when (item) {
                is FacebookModel -> {
                    (holder as FBViewHolder).bindData(item, hashtagClickListener)
                }
                is TwitterModel -> {
                    (holder as TwitterViewHolder).bindData(item, hashtagClickListener)
                }
                else -> {
                    (holder as YoutubeViewHolder).bindData(item as? YoutubeModel)
                }
            }
        }
    }
}
