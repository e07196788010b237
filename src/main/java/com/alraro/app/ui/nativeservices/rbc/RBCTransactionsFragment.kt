/*
 * Shows a filterable, paged list of transactions and lets the user either modify a request in an
 * outside browser or sign its document. Two view models are fetched from the hosting activity's
 * scope. The RBC one sends loading and error actions; the transactions one holds the selected
 * filter and the paged data. Picking a filter, from the dialog or on resume, re-queries the
 * transactions view model and rebinds observers to its LiveData. Signing is a two-step chain: a
 * document viewer activity first, then, on its result, a signing activity whose result opens the
 * success screen.
 */
package com.alraro.app.ui.nativeservices.rbc

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alraro.app.R
import com.alraro.app.activities.RBCFiltersDialog
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.ui.nativeservices.common.NativeBaseFragment
import com.alraro.app.ui.nativeservices.common.NativeScreens
import com.alraro.app.ui.belmetra.activities.BelmeTraActivity
import com.alraro.app.ui.belmetra.activities.BelmeTraViewDocumentActivity
import com.alraro.app.ui.followup.FollowupItem
import app.belmetra.BelmeTraConfig
import com.alraro.app.utils.ActivityResultUtils

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_rbc_requests.*

@AndroidEntryPoint
class RBCTransactionsFragment : Hilt_RBCTransactionsFragment() {
    lateinit var transactionsViewModel: RBCTransactionsViewModel

    lateinit var rbcViewModel: RBCViewModel

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    // Both providers are scoped to the activity, so the view models outlive this fragment and are
    // shared with anything else on that activity. Only the RBC one is returned as the base view
    // model.
    override fun getViewModel(): BaseViewModel {
        rbcViewModel = ViewModelProvider(context, viewModelProviderFactory).get(
            RBCViewModel::class.java)
        transactionsViewModel = ViewModelProvider(context, viewModelProviderFactory).get(
            RBCTransactionsViewModel::class.java)
        return rbcViewModel
    }

    lateinit var context: BaseActivity
    // context must be assigned before getViewModel runs, because the providers are built from it
    // and reading a lateinit before assignment throws.
    override fun onCreate(savedInstanceState: Bundle?) {
        context = activity as BaseActivity
        super.onCreate(savedInstanceState)
        getViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_rbc_requests, container, false)
    }

    // Starts true so the first onResume loads the list. modifyRequest sets it again, so coming
    // back from the browser reloads with the current filter.
    var refreshOnResume: Boolean = true
    override fun onResume() {
        super.onResume()
        if(refreshOnResume){
            refreshOnResume=false
            onFilterSelected(transactionsViewModel.selectedFilter)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner so the observer is dropped when the view is destroyed and
        // not duplicated when it is recreated.
        rbcViewModel.action.observe(viewLifecycleOwner, Observer {
            when(it){
                RBCViewModel.ACTIONS.SHOW_LOADING -> showLoading()
                RBCViewModel.ACTIONS.HIDE_LOADING -> hideLoading()
                RBCViewModel.ACTIONS.ERROR -> {
                    Toast.makeText(
                        context,
                        getString(R.string.somethingWentWrong),
                        Toast.LENGTH_SHORT)
                        .show()
                }
                else -> {}
            }
        })

        // The adapter is created here, and onFilterSelected depends on it. It is safe to call from
        // onResume, which runs after onViewCreated.
        adapter = RBCTransactionsAdapterNew(context,
            object : RBCTransactionsAdapterNew.TransactionSelectionListener{
                override fun modifyRequest(transaction: RBCTransaction) {
                    refreshOnResume = true
                    context.navigationManager.openOutsideBrowser(transaction.modifURL)
                }

                // The reference number is saved so the parameterless signDocument below can read
                // it back once the viewer returns. If the viewer is cancelled, the flow stops
                // there.
                override fun signDocument(transaction: RBCTransaction) {
                    saveReferenceNo(transaction.referenceNo)
                    val args = Bundle()
                    args.putString("ref", transaction.referenceNo)

                    context.getResultFromActivity(
                        BelmeTraViewDocumentActivity::class.java,
                        args,
                        ActivityResultUtils.ACTIVITY_ANIM.NONE, ActivityResultUtils.ACTIVITY_ANIM.NONE,
                        object : ActivityResultUtils.ActivityResultListener{
                            override fun returnedWithResult(data: Intent?) {
                                this@RBCTransactionsFragment.signDocument()
                            }

                            override fun cancelled() {

                            }

                        })
                }

            })

        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        list.layoutManager = linearLayoutManager

        list.adapter = adapter

        // The dialog opens with the current filter, and its selection goes through the same
        // onFilterSelected path that onResume uses.
        filterLayout.setOnClickListener{
            val dialog = RBCFiltersDialog.getInstance(transactionsViewModel.selectedFilter)
            dialog.eventsListener = object : RBCFiltersDialog.RBCFiltersDialogEventsListener{
                override fun onFiltersDialogDismissed(isCancelled: Boolean) {

                }

                override fun onFilterSelected(type: String) {
                    this@RBCTransactionsFragment.onFilterSelected(type)
                }

            }
            dialog.show(childFragmentManager, dialog.tag)
        }
    }


    // Updates the header icon tint and title for the filter, hides the empty layout, and asks the
    // view model for that filter's list. Observers owned by this fragment are then removed and
    // re-added, so choosing a filter again does not stack duplicate observers on the same
    // LiveData.
    fun onFilterSelected(filter: String){
        ViewCompat.setBackgroundTintList(filterIcon, ColorStateList.valueOf(adapter.getStatusColor(filter)))
        filterTitle.text = adapter.getStatusTitle(filter)
        noDataLayout.visibility = View.GONE
        transactionsViewModel.getTransactionsList(filter)
        // Safe calls are used because these LiveData fields are nullable; if one is still null, it
        // is simply not observed.
        transactionsViewModel.transactionsLiveData?.removeObservers(this)
        transactionsViewModel.initialLoading?.removeObservers(this)
        transactionsViewModel.networkState?.removeObservers(this)
        transactionsViewModel.transactionsLiveData?.observe(this, Observer { pagedList ->
            adapter.submitList(pagedList)
        })

        transactionsViewModel.initialLoading?.observe(this, Observer {
            when (it) {
                RBCAPIState.LOADING -> showLoading()
                RBCAPIState.LOADED -> {
                    hideLoading()
                    // The empty state is decided only once the initial load reports LOADED. For
                    // example, a filter with no transactions leaves itemCount at 0 and shows
                    // noDataLayout.
                    if(adapter.itemCount == 0){
                        noDataLayout.visibility = View.VISIBLE
                    }else{
                        noDataLayout.visibility = View.GONE
                    }
                }
                RBCAPIState.FAILED -> {
                    hideLoading()
                    Toast.makeText(context, getString(R.string.somethingWentWrong), Toast.LENGTH_SHORT).show()
                }
            }
        })

        // Later page loads report here, so the adapter can show their state separately from the
        // initial full-screen loading.
        transactionsViewModel.networkState?.observe(this, Observer {
            adapter.updateNetworkState(it)
        })
    }

    lateinit var adapter: RBCTransactionsAdapterNew

    // Runs only when a saved reference number exists. Inside run, this is that reference string.
    fun signDocument(){
        getReferenceNo()?.run {
            // Despite its name, this is the argument Bundle for the signing activity, not an
            // Intent.
            val intent = Bundle()
            intent.putSerializable("serviceType", BelmeTraConfig.BelmeTraService.SIGN_DOCUMENT)
            intent.putString("ref", this)
            // The item carries only the reference number; its other five fields are empty strings.
            intent.putSerializable(BelmeTraActivity.TRANSACTION_EXTRA, FollowupItem.BouncedChequeItem(this, "", "", "", "", ""))

            getBaseActivity()?.getResultFromActivity(
                BelmeTraActivity::class.java,
                intent,
                ActivityResultUtils.ACTIVITY_ANIM.DEFAULT, ActivityResultUtils.ACTIVITY_ANIM.DEFAULT,
                object : ActivityResultUtils.ActivityResultListener{
                    // Any returned result counts as a successful signing, and the success screen
                    // is shown with its message. Cancelling does nothing.
                    override fun returnedWithResult(data: Intent?) {
                        val signSuccessData = Bundle()
                        signSuccessData.putString(
                            "SUCCESS_MSG",
                            getString(R.string.belmeTraSigningSuccess)
                        )
                        goToNextScreen(NativeScreens.SUCCESS, signSuccessData)
                    }

                    override fun cancelled() {

                    }

                })
        }
    }
}
