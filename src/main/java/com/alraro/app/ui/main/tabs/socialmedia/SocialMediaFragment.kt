/*
 * Shows the social media news feed as a vertical list inside a Hilt-injected fragment.
 * onViewCreated fetches the view model, hides the toolbar layout, wires the filters icon to
 * MediaFiltersDialog and gives the RecyclerView its layout manager. onClickNews then sets the
 * title, hides the hashtag strip, observes the view model's news and asks it for all news. That
 * load starts the first time setMenuVisibility(true) arrives, and again on each later view
 * creation once isViewLoaded is set. onClickNews needs an existing view and an assigned
 * socialMediaViewModel.
 */
package com.alraro.app.ui.main.tabs.socialmedia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.activities.MediaFiltersDialog
import com.alraro.app.data.model.db.NewsModel
import com.alraro.app.ui.base.BaseFragment
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.utils.AppTracker
import com.alraro.app.utils.LanguageUtils
import com.google.android.material.appbar.CollapsingToolbarLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SocialMediaFragment : Hilt_SocialMediaFragment() {

    /**
     * Hilt injects this factory, and getViewModel uses it to build SocialMediaViewModel.
     */
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    /**
     * Only getViewModel assigns this, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var socialMediaViewModel : SocialMediaViewModel

    /**
     * The provider is scoped to this fragment, so repeated calls return the same cached instance
     * instead of creating a new one.
     */
    override fun getViewModel(): BaseViewModel {
        socialMediaViewModel = ViewModelProviders.of(this, mViewModelFactory).get(SocialMediaViewModel::class.java)
        return socialMediaViewModel
    }

    /**
     * The observer is registered before getAllNews, so whatever the load emits reaches it and
     * fills the list.
     */
    fun onClickNews() {
        val title = requireView().findViewById<TextView>(R.id.title)
        title.text = getString(R.string.media)

        val hashTagsLayoutParent = requireView().findViewById<HorizontalScrollView>(R.id.hashTagsLayoutParent)
        hashTagsLayoutParent.visibility = View.GONE

        // Every call adds another observer tied to the current view's lifecycle, so it runs once
        // per view. Each emitted array replaces the adapter with a new NewsAdapter.
        socialMediaViewModel.news.observe(viewLifecycleOwner, Observer<Array<NewsModel>> {
            requireView().findViewById<RecyclerView>(R.id.feedsRecyclerView).adapter = NewsAdapter(it)
        })

        socialMediaViewModel.getAllNews()
    }

    @Inject
    lateinit var languageUtils: LanguageUtils

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_social_media, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The current base fragment does not ask for the view model; onClickNews reads it.
        getViewModel()
        val tabs = requireView().findViewById<CollapsingToolbarLayout>(R.id.toolbar_layout)
        tabs.visibility = View.GONE

        requireView().findViewById<ImageView>(R.id.filters).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Showing the dialog through childFragmentManager ties it to this fragment's
                // lifecycle.
                val mediaFilterDialog = MediaFiltersDialog.getInstance();
                mediaFilterDialog.show(childFragmentManager, mediaFilterDialog.getTag());
            }
        })

        // The layout manager is set here, before onClickNews may attach an adapter, so the list
        // can lay out rows.
        requireView().findViewById<RecyclerView>(R.id.feedsRecyclerView).layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        // This runs only when the view is recreated after the first visible load, so a new view
        // shows news without waiting for another visibility change.
        if (isViewLoaded) {
            onClickNews()
        }
    }

    /**
     * This runs each time the tab's visibility changes, and the menuVisible flag separates showing
     * from hiding.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            activity?.let {
                // The screen is tracked on every visible call, not only on the first one.
                AppTracker.Singleton.startScreen(it, "SocialMediaScreen", "0")
            }

            // load only once
            if (!isViewLoaded) {
                isViewLoaded = true
                onClickNews()
            }
        }
    }

    fun clickTopOptionOfType(type : String) {

    }

    /**
     * This is set to true on the first visible call and never reset here; a recreated view loads
     * news again in onViewCreated.
     */
    var isViewLoaded = false
}
