/*
 * Lists the user's payment history, optionally narrowed by a status filter. onCreate builds the
 * list and its adapter once and then loads data through observePayments. The filter dialog reports
 * a choice through FilterSelectionListener, which stores it in filter and loads again.
 * onPaymentsLoaded always receives the full history and applies the current filter itself, so
 * changing filters, including back to ALL, rebuilds the list from complete data.
 */
package com.alraro.app.ui.profile

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alraro.app.R
import com.alraro.app.data.model.db.PaymentHistory
import com.alraro.app.utils.observeOnce
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showDialogFragment
import com.alraro.app.viewmodels.UserViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityListBinding

@AndroidEntryPoint
class PaymentHistoryActivity : Hilt_PaymentHistoryActivity() {

    /**
     * Assigned before super.onCreate, so it is set before anything in the Hilt base class or the
     * later setup reads it.
     */
    lateinit var context: PaymentHistoryActivity

    private lateinit var binding: ActivityListBinding
    val viewModel: UserViewModel by viewModels()
    lateinit var adapter: PaymentHistoryAdapter
    /**
     * Starts at ALL. The current value is handed to the dialog each time it opens.
     */
    var filter: PaymentHistoryFiltersDialog.PaymentFilter = PaymentHistoryFiltersDialog.PaymentFilter.ALL

    override fun onCreate(savedInstanceState: Bundle?) {
        context = this
        super.onCreate(savedInstanceState)
        binding = ActivityListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.screenTitle.text = getString(R.string.paymentHistory)

        binding.back.setOnSafeClickListener {
            onBackClick(it)
        }

        adapter = PaymentHistoryAdapter(this, PaymentHistoryAdapter.AdapterMode.ALL, dataRepository)

        binding.filter.visibility = View.VISIBLE
        binding.filter.setOnSafeClickListener {
            onFilterClick(it)
        }
        // Uses the card margin dimension as top and bottom padding only, with no horizontal
        // padding.
        binding.list.setPadding(0,dataRepository.resourceProvider().getDimension(R.dimen.dp_card_margin),0,dataRepository.resourceProvider().getDimension(R.dimen.dp_card_margin))
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter
        observePayments()
    }

    fun onBackClick(view: View) {
        finish()
    }

    fun onFilterClick(view: View) = showDialogFragment(PaymentHistoryFiltersDialog.newInstance(filter,FilterSelectionListener(this)))


    inner class FilterSelectionListener(private val activity: PaymentHistoryActivity) : PaymentHistoryFiltersDialog.FilterListener {

        // Stores the choice on the activity before reloading, because onPaymentsLoaded reads
        // activity.filter when the data arrives.
        override fun onFilterSelected(filter: PaymentHistoryFiltersDialog.PaymentFilter) {
            activity.filter = filter
            reloadPayments(activity)
        }
    }

    private fun reloadPayments(activity: PaymentHistoryActivity) {
        activity.observePayments()
    }

    private fun observePayments() {
        // Each call sets up a new observeOnce on allPaymentHistory with this activity as owner.
        // That is how a filter change gets the data delivered again.
        observeOnce(viewModel.allPaymentHistory, this) { data ->
            onPaymentsLoaded(this, data)
        }
    }

    private fun onPaymentsLoaded(activity: PaymentHistoryActivity, data: List<PaymentHistory>) {
        when (activity.filter) {
            PaymentHistoryFiltersDialog.PaymentFilter.ALL -> activity.adapter.setItems(data)
            else -> activity.adapter.setItems(data.filter { it.status == activity.filter.status() })
        }
        // Scrolls back to the top so a newly filtered list is shown from its first entry.
        activity.binding.list.smoothScrollToPosition(0)
    }
}
