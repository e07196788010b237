/*
 * Runs the summary step of a fine payment. It asks the activity-scoped view model to create a
 * transaction, then reacts to the UiEvent values that come back on the shared action LiveData. On
 * success it fills in the transaction details and one row per beneficiary, and on failure it shows
 * an error dialog. Two terms checkboxes gate the pay button, which either requests a debit
 * installment or moves the activity to the payment step.
 */
package com.alraro.app.ui.finepayment.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.alraro.app.R
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.finepayment.FinePaymentActivity
import com.alraro.app.ui.finepayment.FinePaymentViewModel
import com.alraro.app.utils.DialogUtils
import com.alraro.app.utils.GreenButton
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.view.ViewCompat

@AndroidEntryPoint
class FPSummaryFragment : Hilt_FPSummaryFragment() {
    lateinit var context: FinePaymentActivity
    lateinit var parentView: ScrollView
    lateinit var transactionDate: TextView
    lateinit var transactionTime: TextView
    lateinit var fineAmount: TextView
    lateinit var transactionId: TextView
    lateinit var beneficiariesLayout: LinearLayout
    lateinit var terms1: CheckBox
    lateinit var terms2: CheckBox
    lateinit var pay: GreenButton

    /**
     * activityViewModels returns the instance owned by the host activity, so every fragment of
     * that activity shares its transaction and isDirectDebit state.
     */
    val finePaymentViewModel: FinePaymentViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The host must be a FinePaymentActivity, otherwise this cast throws.
        context = activity as FinePaymentActivity
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // LiveData delivers events only once the view lifecycle is started, which is after this
        // method has assigned the lateinit views that the handlers touch.
        finePaymentViewModel.action.observe(viewLifecycleOwner) { action ->
            when (action) {
                FinePaymentViewModel.UiEvent.SHOW_LOADING -> showLoading()
                FinePaymentViewModel.UiEvent.HIDE_LOADING -> hideLoading()
                FinePaymentViewModel.UiEvent.TRANSACTION_CREATED -> transactionCreated()
                FinePaymentViewModel.UiEvent.TRANSACTION_NOT_CREATED -> transactionNotCreated()
                FinePaymentViewModel.UiEvent.DEBIT_INSTALLMENT_CREATED -> context.goToStep(FinePaymentActivity.Step.SUCCESS)
                else -> {}
            }
        }
        val view = inflater.inflate(R.layout.fragment_fp_summary, container, false)
        parentView = view.findViewById(R.id.scrollView)
        ViewCompat.setElevation(parentView, 100f)
        // The summary stays hidden until transactionCreated has data to show.
        parentView.visibility = View.GONE

        transactionDate = view.findViewById(R.id.transactionDate)
        transactionTime= view.findViewById(R.id.transactionTime)
        fineAmount = view.findViewById(R.id.fineAmount)
        transactionId = view.findViewById(R.id.transactionId)
        beneficiariesLayout = view.findViewById(R.id.fineBeneficiariesLayout)
        terms1 = view.findViewById(R.id.terms1)
        // Both boxes start unchecked each time the view is built, so the pay button starts
        // disabled.
        terms1.isChecked = false
        terms1.setOnCheckedChangeListener { buttonView, isChecked ->
            updatePayButtonState()
        }
        terms2 = view.findViewById(R.id.terms2)
        terms2.isChecked = false
        terms2.setOnCheckedChangeListener { buttonView, isChecked ->
            updatePayButtonState()
        }
        pay = view.findViewById(R.id.pay)
        pay.setOnSafeClickListener {
            // Direct debit stays on this screen and waits for DEBIT_INSTALLMENT_CREATED to reach
            // SUCCESS; any other method hands off to the PAYMENT step.
            if (finePaymentViewModel.isDirectDebit) {
                finePaymentViewModel.createDebitInstallment()
            } else {
                context.goToStep(
                    FinePaymentActivity.Step.PAYMENT
                )
            }
        }
        updatePayButtonState()
        // A new transaction is requested every time the view is created, and its outcome arrives
        // as TRANSACTION_CREATED or TRANSACTION_NOT_CREATED.
        finePaymentViewModel.createTransaction()
        return view
    }

    fun transactionCreated() {
        // With a null transaction nothing is filled in, and the screen stays hidden.
        if (finePaymentViewModel.transaction != null) {
            transactionDate.text = finePaymentViewModel.transaction!!.transactionDate
            transactionTime.text = finePaymentViewModel.transaction!!.transactionTime
            transactionId.text = finePaymentViewModel.transaction!!.transactionId
            fineAmount.text = finePaymentViewModel.transaction!!.transAmount
            finePaymentViewModel.transaction!!.beneficiaries?.let { beneficiaries ->
                for (beneficiary in beneficiaries) {
                    // Each beneficiary gets its own inflated row appended to beneficiariesLayout,
                    // with its name, fine amount and knowledge fee.
                    val inflater = LayoutInflater.from(context).inflate(R.layout.row_fp_summary, null)
                    inflater.findViewById<TextView>(R.id.beneficiary).text = beneficiary.beneficiary
                    inflater.findViewById<TextView>(R.id.fineAmount).text = beneficiary.fineAmount.toString()
                    inflater.findViewById<TextView>(R.id.knowledgeFee).text = beneficiary.knowledgeFee.toString()
                    beneficiariesLayout.addView(inflater)
                }
            }
            parentView.visibility = View.VISIBLE
        }
    }

    fun transactionNotCreated() {
        // The dialog text comes from the view model's errorMessage and has a single OK button.
        DialogUtils.showDialog(activity as BaseActivity, message = finePaymentViewModel.errorMessage, positiveButton = getString(R.string.ok))
    }

    fun updatePayButtonState() {
        // Both boxes must be ticked: with only terms1 checked the result is true && false, so the
        // button stays disabled.
        pay.isEnabled = terms1.isChecked && terms2.isChecked
    }
}
