/*
 * Shows a paged sale history for one shop passed in the starting intent, and closes at once if no
 * shop arrives. onCreate reads the shop and the sales-person flag, starts observing the view
 * model's actions, builds the list, and asks the view model for the status list. The first
 * loadSales runs only when the view model answers with HANDLE_STATUS_LIST. Later reloads come from
 * a filter dialog change or from the navigation listener of the sale form. The details screen can
 * hand off to that form for the same sale.
 */
package com.alraro.app.customviews.activities

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.GMSaleHistoryPagingAdapter as SaleHistoryPagingAdapter
import com.alraro.app.customviews.dialogs.GMSalesHistoryFilterDialog
import com.alraro.app.customviews.viewmodels.GMViewModel
import com.alraro.app.customviews.viewmodels.GMViewModel.GMViewModelAction
import com.alraro.app.paging.DPPagingViewModel
import com.alraro.app.utils.NavigationItem
import com.alraro.app.utils.NavigationManager
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showDialogFragment
import com.alraro.app.utils.showToast
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityGmSalesHistoryBinding
import app.model.SalesFilter.FilterDefaults
import app.model.GMSaleDetails
import app.model.SalesFilter
import app.model.Shop
import app.remote.ApiError
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale

@AndroidEntryPoint
class GMSaleHistoryActivity : Hilt_GMSaleHistoryActivity() {

    lateinit var binding: ActivityGmSalesHistoryBinding
    val viewModel by viewModels<GMViewModel>()
    private val pagingViewModel by viewModels<DPPagingViewModel>()

    /**
     * Read from EXTRA_SALES_PERSON with a default of false; when true, the sale-person part of the
     * filter is forced to the default at setup and after every dialog change.
     */
    var salesPerson: Boolean = false
    lateinit var shop: Shop
    lateinit var adapter: SaleHistoryPagingAdapter

    /**
     * While this is null, loadSales sends only tradeLicNo and shopId, and noOfRecords is not sent
     * either.
     */
    var filter: SalesFilter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGmSalesHistoryBinding.inflate(layoutInflater)

        setContentView(
            binding.root
        )

        // API 33 and later use the typed lookup, and older versions use the deprecated untyped one
        // with a safe cast, so a missing extra gives null on both paths.
        val localShop = intent?.extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(
                    "EXTRA_SHOP",
                    Shop::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("EXTRA_SHOP") as? Shop
            }
        }

        // shop is lateinit and every later method reads it, so without a shop the activity
        // finishes before the observer, the list or any load is set up.
        if (localShop != null) {
            shop = localShop
            salesPerson = intent.getBooleanExtra("EXTRA_SALES_PERSON", false)

            // Registered before setupSalesList calls getStatusList, whose HANDLE_STATUS_LIST
            // action triggers the first loadSales.
            viewModel.action.observe(this) { handleViewModelAction(it) }
            setupSalesList()
        } else {
            finish()
        }
    }


    private fun setupSalesList() {

        // The adapter reports paging state through this listener; refresh, load-more and
        // page-selection events are ignored here.
        adapter = SaleHistoryPagingAdapter(this, dataRepository.getResources(), pagingViewModel, this,
            object : SaleHistoryPagingAdapter.GMSalesHistoryAdapterListener {
                override fun onRefresh() {
                    /*No Op*/
                }

                override fun onLoadMore() {
                    /*No Op*/
                }

                override fun onEmpty() {
                    binding.noDataLayout.isVisible = false
                    binding.list.isVisible = true
                    showLoading()
                }

                override fun onError() {
                    hideLoading()
                }

                // true shows the list and hides the no-data layout; false does the reverse, so the
                // no-data layout appears once loading ends.
                override fun setLoading(show: Boolean) {
                    binding.noDataLayout.isVisible = !show
                    binding.list.isVisible = show
                }

                // A server error reported on a filter change is only shown as a toast with its
                // message.
                override fun onFilterChanged(error: ApiError.ServerError) {
                    showToast(error.message)
                }

                override fun onPageSelected(position: Int) {
                    /*No Op*/
                }

                override fun onDetailsClicked(saleDetails: GMSaleDetails) {
                    openSaleDetails(saleDetails)
                }

                override fun onModifyClicked(saleDetails: GMSaleDetails) {
                    openSaleForm(saleDetails)
                }
            })

        binding.list.layoutManager = LinearLayoutManager(this@GMSaleHistoryActivity)
        binding.list.adapter = adapter

        binding.back.setOnSafeClickListener(::onBackClicked)
        binding.filter.setOnSafeClickListener(::onFilterClicked)

        // The list starts visible with no data until the status list arrives and loadSales runs.
        binding.noDataLayout.isVisible = false
        binding.list.isVisible = true

        // A sales person always starts with the default sale person filter
        if (salesPerson) {
            // Gives a sales person a filter with only the default sale person, so the first load
            // already sends shopUserEid unless that default's id is "-1".
            filter = SalesFilter().apply {
                salePerson = FilterDefaults.createDefaultFilter()
            }
        }

        viewModel.getStatusList()
    }

    private fun onBackClicked(v: View) {
        finish()
    }

    private fun onFilterClicked(v: View) {
        // The dialog receives the current filter, which may be null, along with the shop and the
        // flag. Its result replaces the stored filter and reloads the list.
        showDialogFragment(
            GMSalesHistoryFilterDialog.newInstance(
                filter,
                shop,
                salesPerson,
                object :
                    GMSalesHistoryFilterDialog.GMSalesFilterChangeListener {
                    override fun onFilterChanged(filter: SalesFilter) {
                        this@GMSaleHistoryActivity.filter = filter
                        // Overrides whatever sale person the dialog returned, keeping a sales
                        // person on the default sale person.
                        if (salesPerson)
                            this@GMSaleHistoryActivity.filter?.salePerson =
                                FilterDefaults.createDefaultFilter()
                        loadSales()
                    }
                }
            )
        )
    }

    private fun handleViewModelAction(action: GMViewModelAction?) {
        when (action) {
            GMViewModelAction.SHOW_LOADING -> showLoading()
            GMViewModelAction.HIDE_LOADING -> hideLoading()
            GMViewModelAction.HANDLE_STATUS_LIST -> loadSales()
            // The error is shown only if the value is an ApiError; any other value makes the
            // handler return without doing anything.
            GMViewModelAction.HANDLE_ERROR -> showApiError(action.value as? ApiError ?: return, true)
            else -> {
                /*No Op*/
            }
        }
    }

    private fun loadSales() {

        // For a filter whose status id is "2", whose sale person id is "-1" and which has only a
        // start date, the map holds tradeLicNo, shopId, appStatus "2", fromDate and noOfRecords
        // "100".
        val params = HashMap<String, Any>().apply {
            put("tradeLicNo", shop.readTradeLicNo)
            put("shopId", shop.readShopId)

            filter?.let {filter->
                val status = filter.fetchStatus()
                // An id of "-1" is handled like no selection, so the key is left out of the
                // request.
                if (status != null && status.id != "-1") {
                    put("appStatus", status.id)
                }

                val salePerson = filter.fetchSalePerson()
                if (salePerson != null && salePerson.id != "-1") {
                    put("shopUserEid", salePerson.id)
                }

                filter.fetchStartDate()?.let {calendar->
                    val date = SimpleDateFormat("dd/MM/yyyy", Locale.US).format(calendar.time)
                    put("fromDate", date)
                }

                filter.fetchEndDate()?.let {calendar->
                    val date = SimpleDateFormat("dd/MM/yyyy", Locale.US).format(calendar.time)
                    put("toDate", date)
                }

                // Added only inside the filter branch, so it is sent only when a filter exists.
                put("noOfRecords", "100")

            }
        }

        adapter.fetchData(params)

    }

    /**
     * Passes the shop and the sale to the form; when the navigation listener fires, the list
     * reloads with the current filter.
     */
    private fun openSaleForm(saleDetails: GMSaleDetails) {
        navigationManager.navigate(
            NavigationItem(
                NavigationManager.DPActivity(this, GMSaleFormActivity::class.java)
                    .extras(
                        Bundle().apply {
                            putSerializable("EXTRA_SHOP", shop)
                            putSerializable("EXTRA_SALE_DETAILS", saleDetails)
                        }
                    )
                    .listener {
                        loadSales()
                    }
            )
        )
    }

    private fun openSaleDetails(saleDetails: GMSaleDetails) {
        navigationManager.navigate(
            NavigationItem(
                NavigationManager.DPActivity(this, GMSaleDetailsActivity::class.java)
                    .extras(
                        Bundle().apply {
                            putSerializable("EXTRA_SHOP", shop)
                            putSerializable("EXTRA_SALE_DETAILS", saleDetails)
                        }
                    )
                    .listener {
                        // A null result does nothing; a result whose EXTRA_MODIFY_SALE_TRANSACTION
                        // is true opens the form for the same sale.
                        it?.let {
                            if (it.getBooleanExtra("EXTRA_MODIFY_SALE_TRANSACTION", false)) {
                                openSaleForm(saleDetails)
                            }
                        }
                    }
            )
        )
    }
}
