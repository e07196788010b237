/*
 * The screen lists the user's financial cases. onCreate sets the title and back button, hides the
 * filter button and builds a vertical list backed by FinancialCasesAdapter. It then fills the list
 * from UserViewModel's allFinancialCases through observeOnce.
 */
package com.alraro.app.ui.profile

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ActivityListBinding
import dagger.hilt.android.AndroidEntryPoint
import com.alraro.app.R
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.utils.observeOnce
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.viewmodels.UserViewModel

@AndroidEntryPoint
class FinancialCasesActivity: Hilt_FinancialCasesActivity() {
    lateinit var activityContext: FinancialCasesActivity

    private lateinit var binding: ActivityListBinding

    val viewModel: UserViewModel by viewModels()

    lateinit var adapter: FinancialCasesAdapter

    var paymentFilter = PaymentHistoryFiltersDialog.PaymentFilter.ALL

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, then used as the context of the list's layout manager.
        this.activityContext = this
        super.onCreate(savedInstanceState)
        binding = ActivityListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.screenTitle.text = getString(R.string.native_financial_cases_title)
        binding.back.setOnSafeClickListener(this::onBackClicked)

        // The adapter is created in ALL mode, and the filter button stays hidden, so this screen
        // offers no filtering.
        adapter = FinancialCasesAdapter(this, FinancialCasesAdapter.FilterMode.ALL)

        binding.filter.isVisible = false

        // Adds one card margin of space above and below the list, taken from the resource
        // provider.
        binding.list.setPadding(
            0,
            dataRepository.resourceProvider().getDimension(R.dimen.dp_card_margin),
            0,
            dataRepository.resourceProvider().getDimension(R.dimen.dp_card_margin)
        )
        binding.list.layoutManager = LinearLayoutManager(activityContext)
        binding.list.adapter = adapter

        loadFinancialCases()
    }


    private fun onBackClicked(ignoredView: View) {
        finish()
    }

    private fun loadFinancialCases() {
        //get financial cases and show in the list:
        viewModel.allFinancialCases.observeOnce(this) { data ->
            adapter.setItems(data)
        }
    }
}
