/*
 * Lists diplomatic service inquiries in a paged list, lets the user narrow them with a filter
 * dialog, and opens a details screen for a tapped inquiry. The adapter loads pages through
 * pagingViewModel using a map of query parameters built from the current filter. It reports
 * loading, errors and list visibility back through its listener. A tap asks servicesViewModel for
 * the inquiry's details, and the view model's HANDLE_DIPLOMATIC_INQUIRIES answer on nativeAction
 * starts the details activity. The filter field is the shared state: the dialog sets it and
 * applyFilters reads it to refetch.
 */
package com.alraro.app.customviews.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.DiplomaticInquiriesAdapter
import app.databinding.DiplomaticServiceInquiriesBinding
import dagger.hilt.android.AndroidEntryPoint
import app.model.DiplomaticInquiriesFilter
import app.model.ServiceInquiry
import app.remote.ApiError
import com.alraro.app.R
import com.alraro.app.customviews.dialogs.DiplomaticInquiriesFilterDialog
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import com.alraro.app.customviews.viewmodels.DPServicesViewModel.ViewModelActionType
import com.alraro.app.customviews.viewmodels.DPServicesViewModel.ViewModelActionType as ActionType
import com.alraro.app.paging.DPPagingViewModel
import com.alraro.app.utils.NavigationItem
import com.alraro.app.utils.NavigationManager
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showCustomToast
import com.alraro.app.utils.showDialogFragment
import com.alraro.app.utils.showToast
import java.text.SimpleDateFormat
import java.util.Locale

@AndroidEntryPoint
class DiplomaticInquiriesActivity : Hilt_DiplomaticInquiriesActivity() {
    val servicesViewModel: DPServicesViewModel by viewModels()
    val pagingViewModel: DPPagingViewModel by viewModels()
    lateinit var binding: DiplomaticServiceInquiriesBinding
    var inquiries: List<ServiceInquiry>? = null
    var filter: DiplomaticInquiriesFilter? = null
    var adapter: DiplomaticInquiriesAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DiplomaticServiceInquiriesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Every screen reaction to servicesViewModel goes through this observer, and action types
        // not listed here are ignored.
        servicesViewModel.nativeAction.observe(this) { action ->
            when (action.type) {
                ActionType.SHOW_LOADING -> showLoading()
                ActionType.HIDE_LOADING -> hideLoading()
                ActionType.HANDLE_DIPLOMATIC_INQUIRIES -> {
                    (action.data as? ServiceInquiry)?.let { item ->
                        navigationManager.navigate(NavigationItem(
                            NavigationManager.DPActivity(this@DiplomaticInquiriesActivity,
                                DiplomaticInquiryDetailsActivity::class.java).extras(
                                Bundle().apply { putSerializable(
                                    "EXTRA_INQUIRY",
                                    item
                                ) })))
                    }
                }
                // Only server errors show a toast, and other ApiError kinds give no feedback.
                ActionType.HANDLE_ERROR -> { (action.data as? ApiError)?.let { error ->
                    if (error is ApiError.ServerError) { showCustomToast(error.message) } }
                }
                else -> {}
            }
        }

        binding.back.setOnSafeClickListener{ finish() }
        binding.filter.apply {
            visibility = View.VISIBLE
            setOnSafeClickListener{
                showDialogFragment(
                    DiplomaticInquiriesFilterDialog.newInstance(filter, object : DiplomaticInquiriesFilterDialog.FilterListener {
                    override fun onFilterApplied(filter: DiplomaticInquiriesFilter) {
                        // The field must be set before applyFilters runs, because applyFilters
                        // reads it instead of taking the filter as an argument.
                        this@DiplomaticInquiriesActivity.filter = filter
                        applyFilters()
                    }
                }))
            }
        }

        adapter = DiplomaticInquiriesAdapter(
            this, pagingViewModel, this, object : DiplomaticInquiriesAdapter.DiplomaticInquiriesAdapterListener {
                  override fun onShowLoading() = showLoading()
                  override fun onHideLoading() = hideLoading()
                  override fun onError(error: ApiError.ServerError) {
                      // Forced logout: clear the stored user and report the logout to the caller
                      if (error.code == 1182) {
                          dataRepository.session.user = null
                          val context = this@DiplomaticInquiriesActivity
                          context.showToast(context.getString(R.string.Force_Logout))
                          // setResult runs before finish so that the caller receives RESULT_OK
                          // with "EXTRA_LOGOUT" set to true when this screen closes.
                          setResult(Activity.RESULT_OK, Intent().putExtra(
                              "EXTRA_LOGOUT", true))
                          finish()
                      } else this@DiplomaticInquiriesActivity.showToast(error.message)
                  }
                  override fun onRefresh() {}
                  override fun onLoadMore() {}
                  override fun onPageSelected(page: Int) {}
                  override fun onInquiryClicked(item: ServiceInquiry) {
                      // The details come back later as a HANDLE_DIPLOMATIC_INQUIRIES action in the
                      // observer above, which opens the details screen.
                      servicesViewModel.getDiplomaticInquiryDetails(item.referenceNumber)
                  }
                  override fun setListVisible(visible: Boolean) {
                      // The list and the no-data layout always get opposite visibilities, so
                      // exactly one of them shows.
                      binding.list.visibility = if (visible) View.VISIBLE else View.GONE
                      binding.noDataLayout.visibility = if (visible) View.GONE else View.VISIBLE
                  }
              })

        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.adapter = adapter
        // The list starts visible until the adapter calls setListVisible.
        binding.list.visibility = View.VISIBLE
        binding.noDataLayout.visibility = View.GONE
        // This is the first load, and with no filter yet it fetches with an empty parameter map.
        applyFilters()
    }

    private fun applyFilters() {
        val bundle: HashMap<String, Any?> = HashMap<String, Any?>()
        filter?.let {
            // Each key is added only when its criterion is set, so the fetch narrows only on
            // fields the user filled.
            if (!it.referenceNo.isNullOrEmpty())
                bundle.put("refNo", it.referenceNo)
            if (it.startDate != null)
                // Locale.US keeps the digits fixed whatever the device language, so the date goes
                // out as a two-digit day, a two-digit month and a four-digit year separated by
                // slashes.
                bundle.put("fromDate", SimpleDateFormat("dd/MM/yyyy", Locale.US).format(it.startDate!!.time))
            if (it.endDate != null)
                bundle.put("toDate", SimpleDateFormat("dd/MM/yyyy", Locale.US).format(it.endDate!!.time))
            // An entity whose id is "-1" adds no serviceEntity key, so it filters the same as
            // having no entity.
            if (it.entity != null && it.entity!!.id != "-1")
                bundle.put("serviceEntity", it.entity!!.id)
        }
        adapter?.fetchData(bundle)
    }
}
