/*
 * Lists the financial cases stored in the view model earlier in the flow. When none are stored, it
 * moves on to the success screen instead.
 */
package com.alraro.app.customviews.fragments

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import app.adapters.FinancialCasesAdapter
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import model.FormData.DataKey
import com.alraro.app.utils.setOnSafeClickListener
import app.databinding.FinancialCasesListBinding
import screens.ServiceScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FinancialCasesResultFragment: Hilt_FinancialCasesResultFragment() {
    /**
     * Assigned in getViewBinding, which has to run before onInitialized reads it.
     */
    private lateinit var binding: FinancialCasesListBinding
    lateinit var adapter: FinancialCasesAdapter

    override fun getViewBinding(layoutInflater: LayoutInflater, container: ViewGroup?): androidx.viewbinding.ViewBinding {
        binding = FinancialCasesListBinding.inflate(layoutInflater, container, false)
        return binding
    }

    override fun onInitialized() {
        adapter = FinancialCasesAdapter()
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = adapter

        // Done finishes the whole activity rather than returning to a previous step.
        binding.done.setOnSafeClickListener {
            requireActivity().finish()
        }

        (viewModel.data[DataKey.FinancialCases] as? ArrayList<Any>)?.let {
            adapter.setItems(it as ArrayList<app.model.FinancialRecord>)
        } ?: run {
            // Reached when the key is missing or holds anything other than an ArrayList.
            viewModel.goToNextScreen(dpServiceId, ServiceScreen.Success)
        }
    }

    override fun handleViewModelAction(action: DPServicesViewModel.ViewModelAction) {}
}
