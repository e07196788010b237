/*
 * Shows a success screen inside FinePaymentActivity. It writes the reference number, read from the
 * fragment arguments under "referenceNo", into the layout and then asks the host to refresh
 * plates. The host is captured in onCreate, the argument is read in onCreateView, and the view is
 * filled in onViewCreated, which runs only when onCreateView returned a view.
 */
package com.alraro.app.ui.finepayment.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.alraro.app.ui.finepayment.FinePaymentActivity
import com.alraro.app.ui.finepayment.FinePaymentViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FpEditSuccessBinding

/**
 * Confirmation screen that displays the reference number passed in the arguments.
 */
@AndroidEntryPoint
class FPModifySuccessFragment : Hilt_FPModifySuccessFragment() {

    val finePaymentViewModel: FinePaymentViewModel by activityViewModels()

    private lateinit var binding: FpEditSuccessBinding
    lateinit var context: FinePaymentActivity
    var referenceNoValue: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The cast throws ClassCastException unless the host activity is FinePaymentActivity.
        context = activity as FinePaymentActivity
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        arguments?.let { referenceNoValue = it.getString("referenceNo") }
        if (referenceNoValue == null) {
            context.setBackVisibility(View.GONE)
            // With no view returned, onViewCreated is skipped, so binding is never read.
            return null
        }
        binding = FpEditSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.referenceNo.text = referenceNoValue

        context.refreshPlates()
    }
}
