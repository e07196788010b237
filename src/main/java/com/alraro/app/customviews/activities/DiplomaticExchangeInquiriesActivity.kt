/*
 * Shows a paged list of diplomatic exchange inquiries in one of three modes, read from the
 * launching intent: the user's own inquiries, notifications, or a filtered search. onCreate picks
 * the mode, sets the title and filter button, seeds a default date filter in search mode, attaches
 * the adapter and runs the first load. loadInquiries turns the mode and the current filter into a
 * query map for the adapter, and it runs again after the filter dialog returns or the details
 * screen calls back. Server errors either show a toast or end the screen with a logout result.
 */
package com.alraro.app.customviews.activities

import app.adapters.DiplomaticExchangeInquiriesAdapter
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.forms.callbacks.ListType
import com.alraro.app.R
import com.alraro.app.customviews.dialogs.DiplomaticExchangeFilterDialog
import com.alraro.app.paging.DPPagingViewModel
import com.alraro.app.utils.NavigationItem
import com.alraro.app.utils.NavigationManager
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showDialogFragment
import com.alraro.app.utils.showToast
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DiplomaticServiceInquiriesBinding
import app.model.CommunicationDetail as DPBaseFields
import app.model.DiplomaticExchangeFilter
import app.remote.ApiError
import java.text.SimpleDateFormat
import java.util.Locale

@AndroidEntryPoint
class DiplomaticExchangeInquiriesActivity : Hilt_DiplomaticExchangeInquiriesActivity() {

    /**
     * Assigned at the start of onCreate and passed to the adapter and layout manager, so it must
     * be set before either is built.
     */
    lateinit var context : DiplomaticExchangeInquiriesActivity
    private lateinit var binding: DiplomaticServiceInquiriesBinding

    var adapter : DiplomaticExchangeInquiriesAdapter? = null
    /**
     * Stays null in Inquiry and Notification modes. In Search mode onCreate seeds it, and the
     * filter dialog's callback replaces it.
     */
    var filter : DiplomaticExchangeFilter? = null
    val viewModel by viewModels<DPPagingViewModel>()

    var listType = ListType.Search

    private fun onBackClicked(view: View){
        finish()
    }

    private fun onFilterClicked(view: View){
        // The dialog receives the current filter. When it reports a change, the returned filter
        // replaces the stored one before the reload, so the query uses the new values.
        this showDialogFragment DiplomaticExchangeFilterDialog.create(filter, object : DiplomaticExchangeFilterDialog.FilterListener{
            override fun onFilterChanged(filter: DiplomaticExchangeFilter) {
                this@DiplomaticExchangeInquiriesActivity.filter = filter
                loadInquiries()
            }
        })
    }

    private fun openInquiryDetails(inquiry: DPBaseFields?){
        // A null inquiry is ignored. Otherwise the inquiry is passed to the details screen as a
        // serializable extra under EXTRA_INQUIRY.
        if(inquiry != null){
            navigationManager.navigate(NavigationItem(NavigationManager.DPActivity(this@DiplomaticExchangeInquiriesActivity, DiplomaticExchangeInquiryDetailsActivity::class.java)
                .extras(Bundle().apply { putSerializable("EXTRA_INQUIRY", inquiry) })
                .listener({
                    // just to reload the list items
                    loadInquiries()
                })))
        }
    }

    /**
     * Inquiry and Notification modes send only createdByAdmin ("0" or "1") and ignore the filter.
     * Search mode sends only the filter fields that are set, so an empty filter sends an empty
     * map.
     */
    private fun loadInquiries(){
        val params = hashMapOf<String, Any>()
        when(listType){
            ListType.Inquiry -> {
                params["createdByAdmin"] = "0"
            }
            ListType.Notification -> {
                params["createdByAdmin"] = "1"
            }
            ListType.Search -> {
                filter?.let{
                    it.referenceNoValue?.let { value ->
                        if(value.isNotEmpty()){
                            params["referenceNo"] = value
                        }
                    }
                    it.startDateValue?.let { value ->
                        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
                        val dateValue = dateFormat.format(value.time)
                        params["fromCreatedDate"] = dateValue
                    }
                    it.endDateValue?.let { value ->
                        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
                        val dateValue = dateFormat.format(value.time)
                        params["toCreatedDate"] = dateValue
                    }
                    // Sends the id of the chosen request type, not the object.
                    it.requestTypeValue?.let { value ->
                        params["requestType"] = value.id
                    }
                }
            }
        }

        // While the adapter has not been created, this call does nothing.
        adapter?.fetchData(params)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        context = this

        super.onCreate(savedInstanceState)
        binding = DiplomaticServiceInquiriesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // the typed getSerializable overload is only available from API 33
        listType = intent?.extras?.let { extras ->
            if (Build.VERSION.SDK_INT >= 33) {
                // On both branches a missing key yields null, and the elvis below falls back to
                // Search. On older APIs the as? cast also turns a value of another type into null.
                extras.getSerializable("EXTRA_DIPLOMATIC_EXCHANGE_LIST_TYPE", ListType::class.java)
            } else {
                extras.getSerializable("EXTRA_DIPLOMATIC_EXCHANGE_LIST_TYPE") as? ListType
            }
        } ?: ListType.Search

        binding.screenTitle.text = when (listType) {
            ListType.Inquiry -> getString(R.string.native_diplomatic_service_myInquires)
            ListType.Notification -> getString(R.string.native_diplomatic_service_notifications)
            ListType.Search -> getString(R.string.search)
        }

        binding.back.setOnSafeClickListener(::onBackClicked)
        binding.filter.isVisible = listType == ListType.Search
        // The search filter starts with the dialog's previousMonthCalendar and currentCalendar
        // values, so the first search already carries a date range.
        if (listType == ListType.Search) {
            filter = DiplomaticExchangeFilter().apply {
                startDate = DiplomaticExchangeFilterDialog.previousMonthCalendar()
                endDate = DiplomaticExchangeFilterDialog.currentCalendar()
            }
        }
        binding.filter.setOnSafeClickListener(::onFilterClicked)

        adapter = DiplomaticExchangeInquiriesAdapter(context, viewModel, this@DiplomaticExchangeInquiriesActivity, object : DiplomaticExchangeInquiriesAdapter.DiplomaticExchangeInquiriesAdapterListener {
            override fun onRefresh() {}

            override fun onLoadMore() {}

            override fun onEmpty() {
                showLoading()
            }

            override fun onError() {
                hideLoading()
            }

            // The list and the no-data layout are always shown exclusively of each other.
            override fun setLoading(loading: Boolean) {
                binding.list.isVisible = loading
                binding.noDataLayout.isVisible = loading.not()
            }

            override fun onError(error: ApiError.ServerError) {
                // For error code 1182 the stored user is cleared, a toast is shown, and the caller
                // receives RESULT_OK with EXTRA_LOGOUT set to true before the screen closes. Any
                // other server error only shows its message.
                if(error.code == 1182){
                    dataRepository.userPreferences().setUser(null)
                    showToast(getString(R.string.Force_Logout))

                    val intent = Intent().apply {
                        putExtra("EXTRA_LOGOUT", true)
                    }
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }else{
                    showToast(error.message)
                }
            }

            override fun onPageSelected(page: Int) {}

            override fun onInquiryClicked(item: DPBaseFields) {
                openInquiryDetails(item)
            }
        })
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter

        // Starting state: the list is shown and the no-data layout is hidden until setLoading
        // changes them.
        binding.list.visibility = View.VISIBLE
        binding.noDataLayout.visibility = View.GONE

        // Runs after the adapter exists, so the first fetch is not skipped.
        loadInquiries()
    }
}
