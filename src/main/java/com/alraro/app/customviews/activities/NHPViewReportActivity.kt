/*
 * Lists the user's neighbourhood reports once the view model confirms an approval check, and opens
 * either a chosen report or a blank report form through the navigation manager. onCreate binds the
 * layout, routes every view model action to handleState and reads the event id. onResume empties
 * the list and asks for the approval check again. A positive answer resets to page one and loads
 * reports, which are merged into the view model's reportList and drawn by refreshReports. A
 * negative answer shows a toast and closes the screen.
 */
package com.alraro.app.customviews.activities

import app.model.NeighbourhoodReport
import app.model.NhpViewReportFilter
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.NeighbourhoodReportAdapter
import com.alraro.app.R
import app.model.NeighbourhoodReport as NHPReport
import com.alraro.app.customviews.dialogs.NHPViewReportFilterDialog
import com.alraro.app.customviews.viewmodels.NHPViewModel
import app.databinding.NhpViewReportBinding
import dagger.hilt.android.AndroidEntryPoint
import app.remote.ApiError
import com.alraro.app.utils.NavigationItem
import com.alraro.app.utils.NavigationManager
import com.alraro.app.utils.NavigationType
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showDialogFragment
import com.alraro.app.utils.showToast

@AndroidEntryPoint
class NHPViewReportActivity : Hilt_NHPViewReportActivity() {

    val viewModel: NHPViewModel by viewModels()
    private lateinit var binding: NhpViewReportBinding
    /**
     * Assigned in setupViews, which onCreate runs before onResume first reads itemCount.
     */
    lateinit var adapter: NeighbourhoodReportAdapter
    /**
     * Handed to the filter dialog as its starting values.
     */
    var filter = NhpViewReportFilter()
    var pageSize = 5
    /**
     * Set to 1 by showNeighbourHoodReports; HandleReports reads it to choose between replacing and
     * appending.
     */
    var pageNumber = 1
    /**
     * Stays empty unless the launching intent carries EXTRA_EVENT_ID; it is forwarded in both
     * navigation bundles.
     */
    var eventId = ""
    /**
     * Set true when a load starts and back to false when its reports arrive.
     */
    var neighbourHoodShown: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NhpViewReportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Subscribed before onResume sends the first request, so the approval result reaches
        // handleState.
        viewModel.action.observe(this, ::handleState)
        intent?.extras?.getString("EXTRA_EVENT_ID")?.let { value ->
            eventId = value
        }

        setupViews()
    }

    override fun onResume() {
        super.onResume()
        // Empties the visible rows each time the screen returns, so rows reappear only after the
        // approval check and a fresh load; the guard skips an already empty adapter.
        if (adapter.itemCount > 0)
            adapter.setItems(emptyList())
        checkCidApproved()
    }

    private fun handleState(event: NHPViewModel.Action) {
        when (event.type) {
            NHPViewModel.ActionType.ShowLoading -> showLoading()
            NHPViewModel.ActionType.HideLoading -> hideLoading()
            NHPViewModel.ActionType.HandleError -> (event.value as? ApiError)?.run {
                showApiError(this, true)
            }

            NHPViewModel.ActionType.CheckCIDApproved -> {
                // A null or non-Boolean value counts as not approved, so the screen closes.
                if (event.value as? Boolean == true) {
                    showNeighbourHoodReports()
                } else {
                    showToast(getString(R.string.nhp_register_error))
                    finish()
                }
            }

            NHPViewModel.ActionType.HandleReports -> {
                val result = event.value as List<NHPReport>
                // The first page replaces the list, later pages are appended
                if (pageNumber == 1) {
                    viewModel.reportList.clear()
                    viewModel.reportList.addAll(result)
                } else
                    viewModel.reportList.addAll(result)
                // refreshReports redraws the whole accumulated reportList, not just the new page.
                refreshReports()
                neighbourHoodShown = false
            }

            NHPViewModel.ActionType.HandleReportByRefNo -> {
                (event.value as? NeighbourhoodReport)?.run {
                    navigationManager.navigate(
                        NavigationItem(
                            "101420",
                            NavigationType.MasterId,
                            Bundle().apply {
                                putString(
                                    "EXTRA_ACTION", "VOLUNTEER_CREATE"
                                )
                                putSerializable(
                                    "VOLUNTEER_REPORT",
                                    this@run
                                )
                                // True for every status except Update. For example, a report in
                                // Update status opens with this flag false, while any other status
                                // opens with it true.
                                putBoolean(
                                    "VOLUNTEER_VIEW_REPORT",
                                    this@run.status != NeighbourhoodReport.NeighbourhoodStatus.Update
                                )
                                putString("EXTRA_EVENT_ID", eventId)
                            })
                    )
                }
            }

            else -> {}
        }
    }

    private fun setupViews() {
        binding.back.setOnSafeClickListener {
            finish()
        }
        adapter = NeighbourhoodReportAdapter(object :
            NeighbourhoodReportAdapter.NeighbourhoodReportListener {
            override fun onReportClick(report: NeighbourhoodReport) {
                // Only sends the reference number; navigation waits until the HandleReportByRefNo
                // action arrives with the full report.
                viewModel.loadReportByRefNo(report.referenceNo)
            }
        }).also {
            binding.list.layoutManager = LinearLayoutManager(this)
            binding.list.adapter = it
        }

        binding.noDataLayout.visibility = View.GONE

        binding.createReportBtn.setOnSafeClickListener {
            // Same destination and action as opening a report, but with no VOLUNTEER_REPORT, so
            // the form starts empty.
            navigationManager.navigate(
                NavigationItem(
                    "101420",
                    NavigationType.MasterId,
                    Bundle().apply {
                        putString("EXTRA_ACTION", "VOLUNTEER_CREATE")
                        putString("EXTRA_EVENT_ID", eventId)
                    }
                )
            )
        }

        binding.filterIcon.setOnSafeClickListener {
            showDialogFragment(NHPViewReportFilterDialog.create(filter, object : NHPViewReportFilterDialog.NHPViewReportFilterListener {
                override fun onFilterApplied(filter: NhpViewReportFilter) {
                    // Each load from now on sends the filter applied
                    viewModel.filter = filter
                    showNeighbourHoodReports()
                }
            }))
        }

        // Draws whatever reportList already holds, before any load has finished.
        refreshReports()
    }

    fun showNeighbourHoodReports() {

        binding.neighbourHoodDetailParent.visibility = View.VISIBLE
        binding.createReportParent.visibility = View.VISIBLE
        // Resetting to page 1 makes the next HandleReports replace the list rather than append.
        pageNumber = 1
        neighbourHoodShown = true
        viewModel.loadReports()
    }

    private fun checkCidApproved() {
        viewModel.checkCidApproved()
    }

    fun refreshReports() {
        adapter.setItems(viewModel.reportList)
        // With no rows, the list is hidden and the empty-state layout is shown in its place.
        if (adapter.itemCount == 0) {
            binding.list.visibility = View.GONE
            binding.noDataLayout.visibility = View.VISIBLE
        } else {
            binding.list.visibility = View.VISIBLE
            binding.noDataLayout.visibility = View.GONE
        }

        // Each total is turned into a string with toString and put into its string-resource
        // template.
        binding.totalHours.text =
            String.format(
                getString(R.string.nhp_totalhours),
                viewModel.totalHours.toString()
            )
        binding.totalPoints.text =
            String.format(
                getString(R.string.nhp_totalpoints),
                viewModel.totalPoints.toString()
            )

        // Setting the items is followed by a full redraw; the redraw is skipped when the list is
        // empty.
        if (adapter.itemCount != 0) {
            adapter.notifyDataSetChanged()
        }
    }
}
