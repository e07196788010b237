/*
 * Shows diplomatic notifications in a list driven by DiplomaticNotificationsAdapter, which fetches
 * through DPPagingViewModel and reports back through a listener. The current filter lives in
 * filter: the filter dialog replaces it, and loadNotifications turns it into request parameters
 * for adapter.fetchData. Tapping an item opens the details screen with that record, and the
 * navigation listener marks the row as read with "1". Server error 1182 clears the session token
 * and finishes with EXTRA_LOGOUT set.
 */
package com.alraro.app.customviews.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.DiplomaticNotificationsAdapter
import com.alraro.app.R
import com.alraro.app.customviews.dialogs.DiplomaticNotificationsFilterDialog
import com.alraro.app.paging.DPPagingViewModel
import com.alraro.app.utils.NavigationItem
import com.alraro.app.utils.NavigationManager
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showDialogFragment
import com.alraro.app.utils.showToast
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityDiplomaticServiceNotificationsBinding
import app.model.DiplomaticNotificationsFilter
import app.model.ReferenceRecord
import app.remote.ApiError
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale

@AndroidEntryPoint
class DiplomaticNotificationsActivity : Hilt_DiplomaticNotificationsActivity() {
    val viewModel: DPPagingViewModel by viewModels()
    lateinit var binding: ActivityDiplomaticServiceNotificationsBinding
    var adapter: DiplomaticNotificationsAdapter? = null
    /**
     * Null until a filter is applied, and a null filter makes loadNotifications send empty params.
     */
    var filter: DiplomaticNotificationsFilter? = null

    private fun loadNotifications() {
        // A new map is built on each call, so only fields set on the current filter are sent. For
        // example, a filter with only startDate2 gives just "fromDate".
        val params = HashMap<String, Any>()
        filter?.let {
            it.entity2?.let { entity ->
                // "-1" stands for no selected entity
                if (entity.id != "-1") {
                    params["serviceEntity"] = entity.id
                }
            }

            it.startDate2?.let { date ->
                params["fromDate"] = SimpleDateFormat("dd/MM/yyyy", Locale.US).format(date.time)
            }
            it.endDate2?.let { date ->
                params["endDate"] = SimpleDateFormat("dd/MM/yyyy", Locale.US).format(date.time)
            }
        }

        // adapter is assigned in onCreate before the first call here.
        adapter?.fetchData(params)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDiplomaticServiceNotificationsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.back.setOnSafeClickListener {
            finish()
        }

        binding.filter.setOnSafeClickListener {
            // The dialog gets the current filter, which may be null. Applying stores the new
            // filter on the activity and reloads from it.
            showDialogFragment(
                DiplomaticNotificationsFilterDialog.newInstance(filter,
                    object : DiplomaticNotificationsFilterDialog.FilterListener {
                        override fun onFilterApplied(filter: DiplomaticNotificationsFilter) {
                            this@DiplomaticNotificationsActivity.filter = filter
                            loadNotifications()
                        }
                    }))
        }

        adapter = DiplomaticNotificationsAdapter(this@DiplomaticNotificationsActivity,
            viewModel,
            this@DiplomaticNotificationsActivity,
            object : DiplomaticNotificationsAdapter.DiplomaticNotificationsAdapterListener {
                override fun onPageSelected(page: Int) {

                }

                override fun onLoadMore() {

                }

                override fun onRefresh() {
                }

                override fun onShowLoading() {
                    showLoading()
                }

                override fun onHideLoading() {
                    hideLoading()
                }

                override fun onItemClick(item: ReferenceRecord, position: Int) {
                    // The record goes under "EXTRA_NOTIFICATION", the key the details screen reads
                    // back.
                    navigationManager.navigate(NavigationItem(NavigationManager.DPActivity(
                        this@DiplomaticNotificationsActivity,
                        DiplomaticNotificationDetailsActivity::class.java).extras(Bundle().apply {
                        putSerializable("EXTRA_NOTIFICATION", item)
                    }).listener {
                        // Sets readStatus "1" on the row at the clicked position inside the
                        // adapter.
                        adapter?.updateReadStatus(position, "1")
                    }))
                }

                override fun setLoading(isLoading: Boolean) {
                    // true shows the list and hides the no-data layout, and false does the
                    // opposite.
                    binding.list.visibility = if (isLoading) View.VISIBLE else View.GONE
                    binding.noDataLayout.visibility = if (isLoading) View.GONE else View.VISIBLE
                }

                override fun onServerError(error: ApiError.ServerError) {
                    // error 1182 forces a logout
                    if (error.code == 1182) {
                        // The token is cleared before finishing, and EXTRA_LOGOUT is returned with
                        // RESULT_OK for the launching screen.
                        dataRepository.session.clearToken(null)
                        showToast(getString(R.string.Force_Logout))
                        val resultIntent = Intent()
                        resultIntent.putExtra("EXTRA_LOGOUT", true)
                        setResult(RESULT_OK, resultIntent)
                        finish()
                    } else {
                        // Any other server error only shows its message, and the screen stays
                        // open.
                        showToast(error.message)
                    }
                }

            })

        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.adapter = adapter

        // Starts with the list shown and the empty state hidden until setLoading reports
        // otherwise.
        binding.list.visibility = View.VISIBLE;
        binding.noDataLayout.visibility = View.GONE

        // The first load runs with filter still null, so no parameters are sent.
        loadNotifications()
    }

}
