/*
 * Shows the result screen after a fine payment, filling its views from values held in the
 * activity-scoped FinePaymentViewModel. onCreate stores the host activity so the buttons can call
 * goToStep and closeScreen. onCreateView inflates and binds the views, then picks one of three
 * layouts: installment details for direct debit, an impound confirmation for the smart or
 * alternate flow, or the normal receipt. onViewCreated runs after onCreateView and asks the
 * activity to show a rating dialog whose arguments depend on the same flags.
 */
package com.alraro.app.ui.finepayment.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import ae.telvetro.happiness.HappinessRating
import com.alraro.app.R
import com.alraro.app.ui.finepayment.FinePaymentActivity
import com.alraro.app.ui.finepayment.FinePaymentViewModel
import com.alraro.app.utils.GreenButton
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class FPSuccessFragment : Hilt_FPSuccessFragment() {
    /**
     * Assigned in onCreate; reading it earlier throws because it is lateinit.
     */
    lateinit var context: FinePaymentActivity
    /**
     * Scoped to the activity, so it holds the values that earlier steps of the payment flow wrote.
     */
    val finePaymentViewModel: FinePaymentViewModel by activityViewModels()

    lateinit var congratulations: TextView
    lateinit var fineAmount: TextView
    lateinit var transactionIdTitle: TextView
    lateinit var transactionId: TextView
    lateinit var transactionDate: TextView
    lateinit var transactionTime: TextView
    lateinit var dsgNo: TextView
    lateinit var ticketsPending: TextView
    lateinit var amountPending: TextView
    lateinit var done: GreenButton
    lateinit var checkInstallment: GreenButton
    lateinit var smartImpoundSuccess: TextView
    lateinit var detailsLayout: LinearLayout
    lateinit var successLayoutNormal: View
    lateinit var successLayoutInstallment: View
    lateinit var installmentAmountMonthly: TextView
    lateinit var installmentAmountTotal: TextView
    lateinit var installmentTransactionNo: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        // The fragment must be hosted by FinePaymentActivity, otherwise this cast throws
        // ClassCastException.
        context = (activity as FinePaymentActivity)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_fp_success, container, false)

        congratulations = view.findViewById(R.id.congratulations)

        fineAmount = view.findViewById(R.id.fineAmount)
        fineAmount.text = finePaymentViewModel.transactionAmount

        transactionIdTitle = view.findViewById(R.id.transactionIdTitle)
        // Set to the transaction-id label on every build because the impound branches below
        // replace it with the reference label.
        transactionIdTitle.text = getString(R.string.transactionId)
        transactionId = view.findViewById(R.id.transactionId)
        transactionId.text = finePaymentViewModel.transactionId

        transactionDate = view.findViewById(R.id.date)
        transactionDate.text = finePaymentViewModel.transactionDate
        transactionTime = view.findViewById(R.id.time)
        transactionTime.text = finePaymentViewModel.transactionTime

        dsgNo = view.findViewById(R.id.dsgNo)
        dsgNo.text = finePaymentViewModel.degTransCode

        ticketsPending = view.findViewById(R.id.ticketsPending)
        ticketsPending.text = finePaymentViewModel.totalTicketsNo
        amountPending = view.findViewById(R.id.amountPending)
        amountPending.text = finePaymentViewModel.totalFine

        checkInstallment = view.findViewById(R.id.checkInstallments)
        checkInstallment.setOnSafeClickListener {
            // Moves the host activity to its bank installment step.
            context.goToStep(FinePaymentActivity.Step.BANK_INSTALLMENT)
        }
        done = view.findViewById(R.id.done)
        done.setOnSafeClickListener {
            context.closeScreen()
        }
        // Defaults for the non-installment case; the installment button stays hidden unless the
        // bank check at the end of the else branch shows it.
        done.visibility = View.VISIBLE
        checkInstallment.visibility = View.GONE

        smartImpoundSuccess = view.findViewById(R.id.smartImpoundSuccess)
        smartImpoundSuccess.visibility = View.GONE
        detailsLayout = view.findViewById(R.id.detailsLayout)

        successLayoutNormal = view.findViewById(R.id.successLayoutNormal)
        successLayoutInstallment = view.findViewById(R.id.successLayoutInstallment)
        installmentAmountMonthly = view.findViewById(R.id.installmentAmountMonthly)
        installmentAmountTotal = view.findViewById(R.id.installmentAmountTotal)
        installmentTransactionNo = view.findViewById(R.id.installmentTransactionNo)

        // Direct debit is checked first, so if an impound flag is also set, the installment layout
        // wins here.
        if (finePaymentViewModel.isDirectDebit) {
            // The total uses plain toString, so its decimals are not fixed.
            installmentAmountTotal.text = finePaymentViewModel.installmentAmountTotal.toString()
            // Locale.US keeps '.' as the decimal separator on any device, and "%.02f" gives two
            // decimals, so 250.5 becomes "250.50".
            installmentAmountMonthly.text =
                String.format(Locale.US, "%.02f", finePaymentViewModel.installmentAmountMonthly)
            installmentTransactionNo.text =
                finePaymentViewModel.transaction?.transactionId

            successLayoutInstallment.visibility = View.VISIBLE
            successLayoutNormal.visibility = View.GONE
            detailsLayout.visibility = View.GONE
        } else {
            successLayoutInstallment.visibility = View.GONE

            // Smart impound takes priority over the alternate flow. When neither flag is set, the
            // details layout stays visible as a normal receipt.
            if (finePaymentViewModel.isSmartImpound) {
                detailsLayout.visibility = View.GONE
                // The localized text is used as a format string, filled with the location and then
                // the available date. A null value becomes an empty string.
                val smartImpoundSuccessText =
                    dataRepository.localization.getLocalizedString(R.string.smartImpoundSuccessMessage)
                smartImpoundSuccess.text = String.format(
                    smartImpoundSuccessText,
                    finePaymentViewModel.smartImpoundLocation ?: "",
                    finePaymentViewModel.availableDate ?: ""
                )

                smartImpoundSuccess.visibility = View.VISIBLE

                // Appends an exclamation mark to the localized word, so "Congratulations" becomes
                // "Congratulations!".
                congratulations.text = String.format("%s!", getString(R.string.congratulations))
                transactionIdTitle.text = getString(R.string.referenceid)
                // In this flow the id field shows the impound reference instead of the payment
                // transaction id.
                transactionId.text = finePaymentViewModel.smartImpoundRef

            } else if (finePaymentViewModel.isAlternateFlow) {
                detailsLayout.visibility = View.GONE
                smartImpoundSuccess.text =
                    dataRepository.localization.getLocalizedString(R.string.homeImpoundSuccessMessage)

                smartImpoundSuccess.visibility = View.VISIBLE

                congratulations.text = String.format("%s!", getString(R.string.congratulations))
                transactionIdTitle.text = getString(R.string.referenceid)
                transactionId.text = finePaymentViewModel.referenceNumber

            }

            // The amount string is parsed as a float and then truncated, so "150.75" becomes 150
            // and a null amount becomes 0 before it is compared with each bank's minAmount.
            val pAmount: Int = when (val amount = finePaymentViewModel.transactionAmount) {
                null -> 0
                else -> amount.toFloat().toInt()
            }

            // Installments are offered when at least one bank accepts the paid amount
            val validBank = finePaymentViewModel.bankDetails.firstOrNull { bank ->
                bank.minAmount <= pAmount
            }

            // One qualifying bank is enough. An empty bankDetails list leaves the button hidden.
            if (validBank != null) {
                checkInstallment.visibility = View.VISIBLE
            }
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses the same flags as onCreateView, but here the impound flags are checked before
        // direct debit, so a screen showing installments can still rate as an impound service.
        if (finePaymentViewModel.isSmartImpound) {
            // The impound variants pass only a service name, with no reference, mobile or email.
            context.showHappinessRatingDialog(
                votingType = HappinessRating.VotingType.TRANSACTION,
                serviceName = "Smart Impound"
            )
        } else if (finePaymentViewModel.isAlternateFlow) {
            context.showHappinessRatingDialog(
                votingType = HappinessRating.VotingType.TRANSACTION,
                serviceName = "Home Impound"
            )
        } else if (finePaymentViewModel.isDirectDebit) {
            // Direct-debit and normal payments send the same reference and contact fields. They
            // differ only in the serviceId.
            context.showHappinessRatingDialog(
                votingType = HappinessRating.VotingType.TRANSACTION,
                refNo = finePaymentViewModel.transactionId,
                mobile = finePaymentViewModel.mobileNumber,
                email = finePaymentViewModel.serviceEmail,
                serviceId = "101393"
            )
        } else {
            context.showHappinessRatingDialog(
                votingType = HappinessRating.VotingType.TRANSACTION,
                refNo = finePaymentViewModel.transactionId,
                mobile = finePaymentViewModel.mobileNumber,
                email = finePaymentViewModel.serviceEmail,
                serviceId = "101154"
            )
        }
    }
}
