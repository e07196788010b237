/*
 * Collects a customer's details for paying selected fines by direct-debit installments and sends
 * them to the shared view model for validation. Each input is kept in its own field, and every
 * change ends in updateSubmitButton, which enables submit only while isValidInput passes. The
 * Emirates ID is checked twice: locally by its format, then by the view model. verifyEIDFromAPI
 * records the ID it sent, and the EMIRATESID_VALIDATION event compares that ID with the current
 * text before trusting the answer. When the view model reports
 * DEBIT_INSTALLMENT_CUSTOMER_VALIDATED, the activity moves on to the fine summary step.
 */
package com.alraro.app.ui.finepayment.fragments

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.DatePicker
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.alraro.app.R
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.camera.ScannerActivity
import com.alraro.app.ui.finepayment.FinePaymentActivity
import com.alraro.app.ui.finepayment.FinePaymentViewModel
import com.alraro.app.ui.main.tabs.services.ServiceAttachment
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.setOnSafeClickListener
import app.databinding.FragmentFpValidateCustomerInfoBinding
import com.alraro.app.ui.spinner.DPSpinnerItem as SpinnerItem
import com.alraro.app.ui.spinner.DPSpinnerAdapter as SpinnerAdapter
import com.alraro.app.ui.spinner.DPSpinnerUtils as SpinnerDialog
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class FPCustomerValidationFragment : Hilt_FPCustomerValidationFragment() {
    @Inject
    lateinit var deviceUtils: DeviceUtils
    lateinit var binding: FragmentFpValidateCustomerInfoBinding
    /**
     * Scoped to the host activity, so the selected tickets, loaded lists and totals are shared
     * with the activity's other steps.
     */
    val finePaymentViewModel: FinePaymentViewModel by activityViewModels()
    lateinit var finePaymentActivity: FinePaymentActivity

    /**
     * The spinner choices are null until picked, and isValidInput needs each one. Account type is
     * needed only while its layout is visible.
     */
    var bank: SpinnerItem? = null
    var accountType: SpinnerItem? = null
    var paymentFrequency: SpinnerItem? = null
    var period: SpinnerItem? = null
    /**
     * Keeps the last picked date so the picker reopens on it. startDate is the same date as
     * dd/MM/yyyy text and is sent as instStartDate.
     */
    var startDateCalendar: Calendar? = null
    var startDate: String? = null
    var iban: String? = null
    var eid: String? = null
    /**
     * True only after the view model confirmed the ID in the field. Every edit of the field resets
     * it.
     */
    var verifiedEIDFromAPI = false
    /**
     * Blocks a second request while one is outstanding. pendingEID is the ID that request carried.
     */
    var eidVerificationInProgress = false
    private var pendingEID: String? = null
    /**
     * Locale.US keeps the formatted digits ASCII whatever the device locale.
     */
    var dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)

    /**
     * Fails on the first missing piece, so submit stays disabled until the bank, frequency,
     * period, start date, non-empty IBAN, well-formed Emirates ID and its server confirmation are
     * all present.
     */
    private fun isValidInput(): Boolean {
        if (bank == null ||
            (binding.accountTypeFieldLayout.isVisible && accountType == null) ||
            paymentFrequency == null ||
            startDate == null ||
            period == null ||
            iban.isNullOrEmpty() ||
            !isValidEID(eid) ||
            !verifiedEIDFromAPI
        ) {
            return false
        }
        return true
    }

    /**
     * Only length and prefix are checked here. For example, "784" followed by 12 more characters
     * passes, and "78412" fails on length. The emptiness test is already implied by the length
     * test.
     */
    private fun isValidEID(eid: String?): Boolean {
        return eid != null && eid.isNotEmpty() && eid.length == 15 && eid.startsWith("784")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        finePaymentActivity = activity as FinePaymentActivity
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Registered before binding is assigned. LiveData-style observers deliver only once the
        // view lifecycle has started, which comes after onCreateView returns.
        finePaymentViewModel.action.observe(viewLifecycleOwner, Observer { action ->
            when (action) {

                FinePaymentViewModel.UiEvent.DEBIT_INSTALLMENT_CUSTOMER_VALIDATED -> {
                    finePaymentActivity.goToStep(FinePaymentActivity.Step.FINE_SUMMARY)
                }

                FinePaymentViewModel.UiEvent.HANDLE_ACCOUNT_TYPES -> {
                    // Preselects the account type with id "1", the same value submit falls back
                    // to. If the list has no such item, the field stays unset.
                    val atf =
                        finePaymentViewModel.accountTypes.find { it.id == "1" }
                    if(atf != null) {
                        accountType = atf
                        binding.accountTypeField.setText(accountType?.title)
                    }
                }

                FinePaymentViewModel.UiEvent.HANDLE_PAYMENT_FREQUENCY -> {
                    // Preselects the payment frequency with id "3". If it is absent, the user has
                    // no other way to set it, and submit stays disabled.
                    val ptf =
                        finePaymentViewModel.paymentFrequencies.find { it.id == "3" }
                    if(ptf != null) {
                        paymentFrequency = ptf
                        binding.paymentFrequencyField.setText(paymentFrequency?.title)
                    }
                }

                FinePaymentViewModel.UiEvent.EMIRATESID_VALIDATION -> {
                    // Cleared first so that verifyEIDFromAPI below can start a new request.
                    eidVerificationInProgress = false
                    if (pendingEID != eid) {
                        // The id changed while the request ran; its result does not apply to the current text.
                        verifiedEIDFromAPI = false
                        if (isValidEID(eid)) {
                            verifyEIDFromAPI()
                        }
                    } else {
                        // The answer matches the field's current ID. A rejection shows a toast and
                        // leaves submit disabled.
                        verifiedEIDFromAPI = finePaymentViewModel.emiratesIdValid
                        if (!verifiedEIDFromAPI) {
                            val errorMessage =
                                dataRepository.getResources().getLocalizedString(R.string.msg_validEmiratesID)
                            showToast(errorMessage)
                        }
                    }
                    updateSubmitButton()
                }

                FinePaymentViewModel.UiEvent.SHOW_LOADING -> showLoading()
                FinePaymentViewModel.UiEvent.HIDE_LOADING -> hideLoading()
                else -> {
                    //Nothing
                }
            }
        })

        binding = FragmentFpValidateCustomerInfoBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These fill the lists that the spinners and the default-selection handlers above read.
        finePaymentViewModel.loadBanks()
        finePaymentViewModel.loadAccountTypes()
        finePaymentViewModel.loadPaymentFrequencies()
        finePaymentViewModel.fillInstallmentMonths()

        val tixs = finePaymentViewModel.selectedTickets
        // Reset before summing so that recreating the view does not add the tickets twice. Each
        // ticket adds its fine plus 20. A ticket with status 3 also adds complaintFee unless the
        // user is paying with a license. For example, fines of 300 and 500 with neither at status
        // 3 give 320 + 520 = 840.
        finePaymentViewModel.installmentAmountTotal = 0
        for (ticket in tixs) {
            finePaymentViewModel.installmentAmountTotal += (ticket.totalFine + 20)

            if (ticket.status == 3) {
                if (!finePaymentViewModel.payWithLicense) {
                    finePaymentViewModel.installmentAmountTotal += FinePaymentViewModel.complaintFee
                }
            }
        }

        // Produces "<total label> - 840 <AED label>". This line and the monthly line stay hidden
        // until a period is chosen.
        var totalAmount: String = String.format(
            "%s - %s %s",
            getString(R.string.totalAmount),
            String.format(Locale.US, "%d", finePaymentViewModel.installmentAmountTotal),
            getString(R.string.AED)
        )
        binding.totalAmountField.text = totalAmount
        binding.totalAmountField.visibility = View.GONE
        binding.monthlyAmountField.visibility = View.GONE

        // Each tap builds a new dialog over the current banks list. The choice comes back through
        // bankSelectionCallback.
        binding.bankFieldLayout.setOnSafeClickListener {
            val spinnerDialog = SpinnerDialog()
            spinnerDialog.showSpinner(
                finePaymentActivity,
                deviceUtils,
                dataRepository.getResources(),
                binding.bankField.hint.toString(),
                finePaymentViewModel.banks,
                true,
                bankSelectionCallback,
                false
            )
        }

        // Works like the bank picker, but over installmentMonths. The choice goes to
        // periodSelectionCallback, which also computes the monthly amount.
        binding.installmentPeriodFieldLayout.setOnSafeClickListener {
            val spinnerDialog = SpinnerDialog()
            spinnerDialog.showSpinner(
                finePaymentActivity,
                deviceUtils,
                dataRepository.getResources(),
                binding.installmentPeriodField.hint.toString(),
                finePaymentViewModel.installmentMonths,
                false,
                periodSelectionCallback,
                false
            )
        }

        binding.startDateFieldLayout.setOnSafeClickListener {
            showDatePicker()
        }

        binding.eidField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Every edit clears the verification and disables submit first. A request fires as
            // soon as the text is well formed. If one is already running, verifyEIDFromAPI does
            // nothing, and the EMIRATESID_VALIDATION handler sends the newer text when the old
            // answer arrives.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                eid = s.toString().trim()
                verifiedEIDFromAPI = false
                updateSubmitButton()
                if (isValidEID(eid)) {
                    verifyEIDFromAPI()
                }
            }
        })

        // Unlike the text watcher, this path and focus loss call verifyEIDFromAPI without the
        // format check; it only needs eid to be non-null. Returning false lets the keyboard's
        // default Done handling continue.
        binding.eidField.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                verifyEIDFromAPI()
            }
            return@setOnEditorActionListener false
        }

        // isVisible here is the fragment's own visibility, so losing focus while the fragment is
        // hidden sends nothing.
        binding.eidField.setOnFocusChangeListener { v, hasFocus ->
            if (isVisible) {
                if (!hasFocus) {
                    // Lose focus
                    verifyEIDFromAPI()
                }
            }
        }

        binding.ibanField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                iban = s.toString().trim()
                updateSubmitButton()
            }
        })

        // Appended to any existing filters and applied in order. Pasted "ae07 0331" first loses
        // the space and then becomes "AE070331".
        binding.ibanField.filters = binding.ibanField.filters + listOf(
            InputFilter { source, start, end, dest, dstart, dend ->
                val regex = Regex("[^A-Za-z0-9]")
                regex.replace(source, "")
            },
            InputFilter.AllCaps()
        )

        // The scanned ID arrives through eidScanCallback, and setting it on the field fires the
        // same text watcher as typing.
        binding.scanEID.setOnSafeClickListener {
            activity?.let {
                ScannerActivity.start(
                    it as BaseActivity,
                    scanListener = eidScanCallback
                )
            }
        }

        binding.submit.setOnSafeClickListener {
            submit()
        }

        // All fields start null, so submit starts disabled.
        updateSubmitButton()
    }

    /**
     * Sends only when nothing is outstanding and the current ID is not already confirmed.
     * pendingEID lets the response handler tell whether the field changed meanwhile.
     */
    fun verifyEIDFromAPI() {
        if (!eidVerificationInProgress && !verifiedEIDFromAPI) {
            if (eid != null) {
                eidVerificationInProgress = true
                pendingEID = eid
                verifiedEIDFromAPI = false
                finePaymentViewModel.validateEmiratesId(eid!!)
            }
        }
    }

    private fun showDatePicker() {
        // Opens on the previously chosen date, or on today if none was chosen.
        val dateCalendar = Calendar.getInstance()
        if (startDateCalendar != null) {
            dateCalendar.timeInMillis = startDateCalendar!!.timeInMillis
        }
        val datePicker = DatePickerDialog(
            finePaymentActivity,
            object : DatePickerDialog.OnDateSetListener {
                override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
                    // The calendar is reused after the first pick, so only year, month and day
                    // change. The time of day stays the one from its first creation.
                    if (startDateCalendar == null) {
                        startDateCalendar = Calendar.getInstance()
                    }
                    startDateCalendar!!.set(Calendar.YEAR, year)
                    startDateCalendar!!.set(Calendar.MONTH, month)
                    startDateCalendar!!.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    startDate = dateFormat.format(startDateCalendar!!.time)
                    binding.startDateField.setText(startDate)
                    updateSubmitButton()
                }

            },
            dateCalendar.get(Calendar.YEAR),
            dateCalendar.get(Calendar.MONTH),
            dateCalendar.get(Calendar.DAY_OF_MONTH)
        )

        // The earliest date is 5 days from now. Opened on day 100 of the year, the picker allows
        // day 105 through day 135.
        val dateLimit = Calendar.getInstance()
        dateLimit.add(Calendar.DAY_OF_YEAR, 5)
        datePicker.datePicker.minDate = dateLimit.timeInMillis

        // The latest selectable date lies 30 days after the earliest one
        dateLimit.add(Calendar.DAY_OF_YEAR, 30)
        datePicker.datePicker.maxDate = dateLimit.timeInMillis

        datePicker.show()
    }

    /**
     * Relies on submit being enabled only after isValidInput passes, since each !! throws on null.
     * inquiryLogId is not part of that check and must already be set by an earlier step.
     */
    private fun submit() {
        val params = HashMap<String, String>()
        params["ibanNumber"] = iban!!
        params["paymentFrequency"] = paymentFrequency!!.id
        params["inquiryLogId"] = finePaymentViewModel.inquiryLogId!!
        params["emiratesId"] = eid!!
        params["noOfInstallments"] = period!!.id
        params["bankId"] = bank!!.id
        params["instStartDate"] = startDate!!
        // A hidden or unset account type is sent as "1".
        params["accountType"] = accountType?.id ?: "1"

        // A successful validation comes back as DEBIT_INSTALLMENT_CUSTOMER_VALIDATED, which moves
        // to the summary step.
        finePaymentViewModel.validateDebitCustomer(params)
    }

    private val bankSelectionCallback = object : SpinnerAdapter.SpinnerSelectionListener {
        override fun onSpinnerItemsSelected(spinnerItems: ArrayList<SpinnerItem>) {
            // Only the first chosen item is used. An empty selection clears the bank and disables
            // submit again.
            bank = spinnerItems.firstOrNull()
            binding.bankField.setText(bank?.title)
            updateSubmitButton()
        }
    }

    private val periodSelectionCallback = object : SpinnerAdapter.SpinnerSelectionListener {
        override fun onSpinnerItemsSelected(spinnerItems: ArrayList<SpinnerItem>) {
            period = spinnerItems.firstOrNull()
            binding.installmentPeriodField.setText(period?.title)
            updateSubmitButton()

            try {
                // The period's title is read as a month count. A null title counts as 1. A
                // non-numeric title throws, and the catch leaves the amount lines as they were.
                // For example, a total of 840 over "12" gives 70.00 per month.
                val periodInt = period?.title?.toInt() ?: 1
                finePaymentViewModel.installmentAmountMonthly =
                    finePaymentViewModel.installmentAmountTotal.toDouble() / periodInt

                binding.totalAmountField.visibility = View.VISIBLE
                var monthlyAmount: String = String.format(
                    "%s - %s %s",
                    getString(R.string.native_installment_monthly_amount),
                    String.format(Locale.US, "%.02f", finePaymentViewModel.installmentAmountMonthly),
                    getString(R.string.AED)
                )
                binding.monthlyAmountField.setText(monthlyAmount)
                binding.monthlyAmountField.visibility = View.VISIBLE
            } catch (e: Exception) {

            }
        }
    }

    private val eidScanCallback = object : ScannerActivity.ScanListener {
        override fun onEidScanned(eid: String, attachment: ServiceAttachment?) {
            // Filling the field runs the text watcher, which resets the verification and starts a
            // new check if the ID is well formed.
            binding.eidField.setText(eid)
        }
    }

    /**
     * Called after every input change, so the button always reflects the current fields.
     */
    private fun updateSubmitButton() {
        binding.submit.isEnabled = isValidInput()
    }

}
