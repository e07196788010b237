/*
 * Shows the user's payment history in a list and lets them narrow it by payment status through a
 * filter dialog. When the view is created it observes the view model's payment history, shows a
 * loading state and asks for a fetch; each emission hides the loading state and fills the list
 * through setData. Filter choices come back through onFilterSelected, which filters the last
 * loaded snapshot locally instead of fetching again. Pay taps from the adapter are passed to the
 * host activity, and profileViewModel must be assigned by getViewModel before any of these paths
 * run.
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
import com.alraro.app.data.model.others.PaymentHistoryItem
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.base.BaseFragment
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.ui.finepayment.FinePaymentActivity
import com.alraro.app.ui.main.tabs.profile.ProfileViewModel
import com.alraro.app.utils.AppTracker
import com.alraro.app.utils.DialogUtils
import com.alraro.app.utils.LanguageUtils
import com.alraro.app.utils.ResourceUtils

import javax.inject.Inject

import org.json.JSONObject

/**
 * A simple [Fragment] subclass.
 * Use the [PaymentHistoryFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class PaymentHistoryFragment : BaseFragment(), PaymentHistoryAdapter.PaymentHistoryListener, PaymentHistoryFilterFragment.FilterListener {

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    /**
     * Kept after the first press on the filter button so that later presses can close a dialog
     * that is still showing.
     */
    var filterFragment: PaymentHistoryFilterFragment? = null
    /**
     * Defaults to 3, the branch of onFilterSelected that shows the whole list without filtering;
     * every new filter dialog opens with this value selected.
     */
    var selectedFilterIndex = 3

    lateinit var profileViewModel: ProfileViewModel
    var activityFeedAdapter: PaymentHistoryAdapter? = null

    @Inject
    lateinit var languageUtils: LanguageUtils
    @Inject
    lateinit var resourceUtils: ResourceUtils
    @Inject
    lateinit var dataManager: AppDataManager

    /**
     * Builds a new adapter on every call, so each filter change replaces the list completely. An
     * empty array still installs an empty adapter, which clears the rows behind the alert.
     * requireView throws if this runs while the fragment has no view.
     */
    private fun setData(list: Array<PaymentHistoryItem>){
        if(list.isEmpty()) {
            val alertDialogBuilder = DialogUtils.getDialog(activity, null, getString(R.string.noPaymentAlert))
            alertDialogBuilder.setPositiveButton(getString(R.string.ok)) { _, _ ->
            }
            alertDialogBuilder.create().show()
        }
        activityFeedAdapter = PaymentHistoryAdapter(list, dataManager, resourceUtils)
        activityFeedAdapter?.activityFeedListener = this
        activityFeedAdapter?.let {
            val feedRecyclerView = this.requireView().findViewById<RecyclerView>(R.id.feedsRecyclerView)
            feedRecyclerView.adapter = it
        }

    }

    /**
     * Stores the index before filtering, so a later dialog reopens on it even when nothing is
     * loaded yet; in that case the value is null and the list stays as it is. Example: index 1
     * keeps only items whose status is "2". An index outside 0 to 3 matches no branch and leaves
     * the list unchanged.
     */
    override fun onFilterSelected(selectedIndex: Int) {
        selectedFilterIndex = selectedIndex
         when(selectedIndex){
             0 -> {
                 val filteredPayments = profileViewModel.paymentHistory.value
                 filteredPayments?.let { items ->
                     val refunded = items.filter {
                         it.status == "3"
                     }
                     setData(refunded.toTypedArray())
                 }

             }
             1 -> {
                 val filteredPayments = profileViewModel.paymentHistory.value
                 filteredPayments?.let { items ->
                     val refunded = items.filter {
                         it.status == "2"
                     }
                     setData(refunded.toTypedArray())
                 }
             }
             2 -> {
                 val filteredPayments = profileViewModel.paymentHistory.value
                 filteredPayments?.let { items ->
                     val refunded = items.filter {
                         it.status == "1"
                     }
                     setData(refunded.toTypedArray())
                 }
             }
             3 -> {
                 val filteredPayments = profileViewModel.paymentHistory.value
                 filteredPayments?.let {
                     setData(it)
                 }

             }
         }
    }

    /**
     * profileViewModel is a lateinit that is only assigned here, so reading it before this call
     * throws.
     */
    override fun getViewModel(): BaseViewModel {
        profileViewModel = ViewModelProviders.of(this, mViewModelFactory)[ProfileViewModel::class.java]
        return profileViewModel
    }

    companion object {
        fun newInstance(): PaymentHistoryFragment {
            return PaymentHistoryFragment()
        }
    }

    /**
     * The payload travels as a JSON string under the key "search". The cast throws if the host
     * activity is not a BaseActivity.
     */
    override fun onClickPayButton(payObject: JSONObject) {
        val finePaymentIntent = Intent(context, FinePaymentActivity::class.java)
        val bundle = Bundle()
        bundle.putString("search", payObject.toString())
        finePaymentIntent.putExtras(bundle)
        val activity = activity as BaseActivity
        activity.payFines(bundle)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_payment_history, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let { activity ->
            AppTracker.Singleton.startScreen(activity, "PaymentHistory", "0")
        }

        val feedRecyclerView = this.requireView().findViewById<RecyclerView>(R.id.feedsRecyclerView)
        feedRecyclerView.layoutManager = LinearLayoutManager(context)

        // The button toggles the dialog: it closes a visible one, otherwise it opens a fresh one
        // carrying the current selection.
        this.requireView().findViewById<ImageButton>(R.id.filterButton).setOnClickListener {
            filterFragment?.let {
                if(it.isVisible) {
                    it.dismiss()
                } else {
                    filterFragment = PaymentHistoryFilterFragment.newInstance(selectedFilterIndex)
                    filterFragment?.filterListener = this
                    childFragmentManager.let { fm ->
                        filterFragment!!.show(fm, "0")
                    }
                }

            } ?: let{
                // Reached on the first press, before any dialog has ever been created.
                filterFragment = PaymentHistoryFilterFragment.newInstance(selectedFilterIndex)
                filterFragment?.filterListener = this
                childFragmentManager.let { fm ->
                    filterFragment!!.show(fm, "0")
                }
            }
        }

        this.requireView().findViewById<ImageButton>(R.id.backButton).setOnClickListener {
            this.dismissFragment()
        }


        // Every emission shows the full unfiltered list, whatever selectedFilterIndex currently
        // holds.
        profileViewModel.paymentHistory.observe(viewLifecycleOwner, Observer<Array<PaymentHistoryItem>> {
            hideLoading()
            this.setData(it)
            System.out.print("Values")
        })

        // The loading state is shown only after the observer is registered, so the observer's
        // hideLoading call can always clear it.
        this.showLoading()
        profileViewModel.fetchPaymentHistory()


    }
}
