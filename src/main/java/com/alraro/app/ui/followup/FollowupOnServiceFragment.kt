/*
 * Shows a paged list of follow-up transactions in one of two layouts, chosen by the PagingType
 * argument. Both bindings are inflated, but only the one matching the identifier is returned and
 * used. The adapter fetches data with an "appStatus" map whenever a filter is picked from the
 * dialog, and on resume while refreshOnResume is set. A row either opens its modify URL in an
 * outside browser, which flags a reload on return, or opens a document activity whose callback
 * starts signing and then the success screen.
 */
package com.alraro.app.ui.followup

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alraro.app.R
import com.alraro.app.customviews.fragments.DPBaseFragment
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import com.alraro.app.paging.DPPagingViewModel
import com.alraro.app.paging.PagingType
import com.alraro.app.ui.belmetra.activities.BelmeTraActivity
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showDialogFragment
import app.databinding.FollowupOnServiceBinding
import app.databinding.FragmentFollowupOnFccServiceBinding
import model.FormData as ServiceData
import androidx.core.view.ViewCompat
import app.remote.ApiError
import screens.ServiceScreen

class FollowupOnServiceFragment : DPBaseFragment() {
    companion object {
        const val EXTRA_IDENTIFIER = "identifier"

        /**
         * The identifier is stored as a Serializable argument; getViewBinding reads it back and
         * falls back to RBCTransactions when it is missing.
         */
        fun newInstance(identifier: PagingType) = FollowupOnServiceFragment().apply {
            arguments = Bundle().apply {
                putSerializable(EXTRA_IDENTIFIER, identifier)
            }
        }
    }

    /**
     * Scoped to the activity, so the selected filter is shared with other fragments of that
     * activity and kept when this fragment is recreated.
     */
    private val followupViewModel: FollowupServiceViewModel by activityViewModels()
    private val pagingViewModel: DPPagingViewModel by activityViewModels()

    /**
     * Assigned in getViewBinding, so it must not be read before the view is created; every view
     * accessor at the bottom branches on it.
     */
    lateinit var identifier: PagingType

    // Binding
    private lateinit var rbcBinding: FollowupOnServiceBinding
    private lateinit var fccBinding: FragmentFollowupOnFccServiceBinding

    // ListView
    lateinit var adapter: FollowupTransactionsAdapter
    /**
     * Starts true so the first onResume loads data; onResume clears it and modifyTransaction sets
     * it again.
     */
    var refreshOnResume = true

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewBinding {
        // API 33 (TIRAMISU) adds the typed getSerializable; older versions use the untyped call
        // with a safe cast, so a value of the wrong type becomes null and the default applies.
        identifier =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getSerializable(EXTRA_IDENTIFIER, PagingType::class.java)
            } else {
                arguments?.getSerializable(EXTRA_IDENTIFIER) as? PagingType
            } ?: PagingType.RBCTransactions
        // Inflating both bindings lets the accessors reference either without null checks; only
        // the returned one is attached as the fragment's view.
        rbcBinding = FollowupOnServiceBinding.inflate(inflater, container, false)
        fccBinding = FragmentFollowupOnFccServiceBinding.inflate(inflater, container, false)
        return if (identifier == PagingType.RBCTransactions) rbcBinding else fccBinding
    }

    override fun onInitialized() {
        adapter =
            FollowupTransactionsAdapter(
                requireContext(),
                identifier,
                object : FollowupTransactionsAdapter.TransactionActionListener {
                    override fun onModifyClick(transaction: FollowupItem) = modifyTransaction(transaction)

                    override fun onSignClick(transaction: FollowupItem) = showDocument(transaction)

                    override fun onEmpty() {
                        noDataLayout().visibility = View.GONE
                        showLoading()
                    }

                    // The placeholder's visibility follows hasItems: it is hidden when there are
                    // items and shown when there are none.
                    override fun setLoading(hasItems: Boolean) {
                        noDataLayout().setVisibility(if (hasItems) View.GONE else View.VISIBLE)
                    }

                    override fun onError() = hideLoading()

                    // Server errors reported by the adapter are shown as a toast with their
                    // message.
                    override fun onFilterChanged(error: ApiError.ServerError) = showToast(error.errorMessage)

                    override fun onLoadMore() {}

                    override fun onPageSelected(page: Int) {}

                    override fun onRefresh() {}
                },
                pagingViewModel,
                viewLifecycleOwner,
            )

        listView().run {
            layoutManager =
                LinearLayoutManager(this@FollowupOnServiceFragment.context).apply {
                    orientation = RecyclerView.VERTICAL
                }
            adapter = this@FollowupOnServiceFragment.adapter
        }
        // Filter Layout
        filterLayout().setOnSafeClickListener {
            // The dialog is opened with the currently saved filter. Picking an option routes to
            // onFilterSelected below, and closing the dialog does nothing.
            showDialogFragment(
                FollowupTransactionFiltersDialog.newInstance(identifier, followupViewModel.getSelectedFilter()).apply {
                    eventsListener =
                        object : FollowupTransactionFiltersDialog.EventsListener {
                            override fun onFilterDialogClosed(value: Boolean) {
                            }

                            override fun onFilterSelected(type: String) =
                                this@FollowupOnServiceFragment.onFilterSelected(type)
                        }
                },
            )
        }
    }

    /**
     * Saves the filter, updates the icon tint and title, then asks the adapter to fetch with the
     * filter as "appStatus". For an FCC identifier, filterIcon() and filterTitle() return null, so
     * only the save and the fetch run.
     */
    fun onFilterSelected(filter: String) {
        followupViewModel.setSelectedFilter(filter)
        filterIcon()?.let { ViewCompat.setBackgroundTintList(it, ColorStateList.valueOf(adapter.getStatusColor(filter))) }
        filterTitle()?.setText(adapter.getStatusLabel(filter))
        val map = hashMapOf<String, Any>()
        map["appStatus"] = filter
        adapter.fetchData(map)
    }

    override fun onResume() {
        super.onResume()
        if (refreshOnResume) {
            // Cleared before reloading, so later resumes do not refetch unless modifyTransaction
            // sets the flag again.
            refreshOnResume = false
            onFilterSelected(followupViewModel.getSelectedFilter())
        }
    }

    private fun modifyTransaction(transaction: FollowupItem) {
        // Editing happens outside the app, so the next onResume reloads the list with the saved
        // filter to show any change.
        refreshOnResume = true

        // If navigationManager() returns null nothing opens, but the reload flag stays set.
        navigationManager()?.openOutsideBrowser(transaction.modifyUrl)
    }

    private fun signDocument(transaction: FollowupItem) {
        // BelmeTraActivity's completion callback leads to the success screen.
        navigationManager()?.let { manager ->
            BelmeTraActivity.start(manager, transaction) {
                showSuccessScreen(transaction)
            }
        }
    }

    private fun showSuccessScreen(transaction: FollowupItem) {
        // The reference number is put into the shared data before the screen opens, so the success
        // screen can read it.
        viewModel.data.put(ServiceData.DataKey.ReferenceNumber, transaction.referenceNo)

        viewModel.openScreen(dpServiceId, ServiceScreen.Success, Bundle().apply { putString("EXTRA_TITLE", getString(R.string.belmeTraSigningSuccess)) })
    }

    /**
     * A sign click first shows the document; its callback starts signing, which gives the chain
     * document, then signing, then success.
     */
    private fun showDocument(transaction: FollowupItem) {
        navigationManager()?.let { manager ->
            FollowupTransactionDocumentActivity.start(manager, identifier, transaction) {
                signDocument(transaction)
            }
        }
    }

    override fun handleViewModelAction(action: DPServicesViewModel.ViewModelAction) {
    }

    /**
     * Each accessor takes the view from the binding that matches identifier; the filter icon and
     * title exist only for the RBC layout and return null otherwise.
     */
    private fun filterLayout(): View = if (identifier == PagingType.RBCTransactions) rbcBinding.filterLayout else fccBinding.filterLayout

    private fun filterIcon(): ImageView? = if (identifier == PagingType.RBCTransactions) rbcBinding.filterIcon else null

    private fun filterTitle(): TextView? = if (identifier == PagingType.RBCTransactions) rbcBinding.filterTitle else null

    private fun listView(): RecyclerView = if (identifier == PagingType.RBCTransactions) rbcBinding.list else fccBinding.list

    private fun noDataLayout(): View = if (identifier == PagingType.RBCTransactions) rbcBinding.noDataLayout else fccBinding.noDataLayout
}
