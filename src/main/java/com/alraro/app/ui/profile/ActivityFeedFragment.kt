/*
 * Shows the user's activity feed in a list and lets them filter it or pay fines from it.
 * onViewCreated wires the buttons, observes the view model's full item list, shows a loading state
 * and asks the view model to fetch the feed. Each emission, and each choice from FilterFragment,
 * rebuilds the adapter through setData. Pay taps from a row go to the host activity.
 * profileViewModel is only assigned inside getViewModel, so that must run before onViewCreated or
 * onFilterSelected touch it.
 */
package com.alraro.app.ui.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alraro.app.R
import com.alraro.app.data.AppDataManager
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.base.BaseFragment
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.ui.finepayment.FinePaymentActivity
import com.alraro.app.ui.main.tabs.profile.ProfileViewModel
import com.alraro.app.utils.AppTracker
import com.alraro.app.utils.LanguageUtils

import javax.inject.Inject

import org.json.JSONObject

class ActivityFeedFragment : BaseFragment(), ActivityFeedAdapter.ActivityFeedListener,
    FilterFragment.OnFilterSelectedListener {

    @Inject
    lateinit var languageUtils: LanguageUtils

    /**
     * Lateinit with no other assignment than getViewModel; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var profileViewModel: ProfileViewModel

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var dataManager: AppDataManager

    /**
     * Replaced with a new instance on every setData call rather than updated in place.
     */
    var activityFeedAdapter: ActivityFeedAdapter? = null

    /**
     * Null until the first filter-button tap; kept so a later tap can tell whether a dialog is
     * already showing.
     */
    var filterFragment: FilterFragment? = null


    /**
     * Scoped to this fragment, so repeated calls return the same ProfileViewModel while the
     * fragment lives.
     */
    override fun getViewModel(): BaseViewModel {
        profileViewModel = ViewModelProviders.of(this, mViewModelFactory).get(ProfileViewModel::class.java)
        return profileViewModel
    }

    /**
     * The row's JSON travels as a string under "search"; the cast means the host activity must be
     * a BaseActivity, or a ClassCastException is thrown.
     */
    override fun onClickPayButton(payObject: JSONObject) {
        val intent = Intent(context, FinePaymentActivity::class.java)
        val bundle = Bundle()
        bundle.putString("search", payObject.toString())
        intent.putExtras(bundle)

        (activity as BaseActivity).payFines(
            bundle
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_activity_feed, container, false)
    }

    /**
     * Passed to FilterFragment.newInstance so a reopened filter dialog starts on the last choice.
     */
    var selectedFilterIndex = 0

    /**
     * Index 0 uses allItems as-is, while 1 and 2 convert their lists with toTypedArray. Any other
     * index changes nothing. If the chosen LiveData has no value yet, the list on screen stays,
     * though the index is still remembered.
     */
    override fun onFilterSelected(selectedIndex: Int) {
        selectedFilterIndex = selectedIndex
        when (selectedIndex) {
            0 -> {
                profileViewModel.allItems.value?.let {
                    setData(it)
                }
            }

            1 -> {
                profileViewModel.transactionItems.value?.toTypedArray()?.let {
                    setData(it)
                }
            }

            2 -> {
                profileViewModel.fineTransactions.value?.toTypedArray()?.let {
                    setData(it)
                }
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let { AppTracker.startScreen(it, "ActivityFeeds", "0")}
        requireView().findViewById<RecyclerView>(R.id.feedsRecyclerView).layoutManager =
            LinearLayoutManager(context)

        // Toggles the filter dialog: dismisses it when shown, otherwise opens a fresh one
        requireView().findViewById<ImageButton>(R.id.filterButton).setOnClickListener {
            // A dialog that exists but is not visible is replaced by a fresh instance rather than
            // shown again.
            filterFragment?.let {
                if (it.isVisible) {
                    it.dismiss()
                } else {
                    filterFragment = FilterFragment.newInstance(selectedFilterIndex)
                    filterFragment?.filterListener = this
                    childFragmentManager.let { it1 ->
                        filterFragment!!.show(it1, "0")
                    }
                }
            } ?: run {
                filterFragment = FilterFragment.newInstance(selectedFilterIndex)
                filterFragment?.filterListener = this
                childFragmentManager.let { it1 ->
                    filterFragment!!.show(it1, "0")
                }
            }
        }

        requireView().findViewById<ImageButton>(R.id.backButton).setOnClickListener {
            dismissFragment()
        }

        // Bound to viewLifecycleOwner so it stops when the view is destroyed; every emission shows
        // the full list, whatever filter index is stored.
        profileViewModel.allItems.observe(viewLifecycleOwner, Observer {
            hideLoading()
            setData(it)

            System.out.print("Values")
        })
        // Loading is shown before the fetch and hidden by the observer above on the next emission.
        showLoading()
        profileViewModel.fetchActivityFeeds()
    }

    /**
     * The listener is set before the adapter is attached, so pay taps from any row reach
     * onClickPayButton; requireView throws if the view is gone.
     */
    private fun setData(it: Array<Any>) {
        activityFeedAdapter = ActivityFeedAdapter(it, dataManager)
        activityFeedAdapter!!.activityFeedListener = this
        requireView().findViewById<RecyclerView>(R.id.feedsRecyclerView).adapter =
            activityFeedAdapter
    }

    companion object {
        fun newInstance(): ActivityFeedFragment {
            return ActivityFeedFragment()
        }
    }

}
