/*
 * Collects an installment-payment request for one bank passed in the fragment arguments. The user
 * picks a period on a wheel and types a card number and holder name, and the send button is
 * enabled only when all three are valid. onCreateView reads the bank, wires the text watchers and
 * wheel listener, and observes the activity-scoped view model for loading and success events.
 * Tapping the period field reopens the wheel at the last chosen index, while touching either text
 * field hides it again. On success the activity moves to the tickets listing and shows a
 * transaction rating dialog.
 */
package com.alraro.app.ui.finepayment.fragments

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import ae.telvetro.happiness.HappinessRating
import com.alraro.app.ui.finepayment.models.Bank
import app.chart.Identifiable
import com.alraro.app.R
import com.alraro.app.customviews.views.wheel.DPWheelView
import com.alraro.app.ui.finepayment.FinePaymentActivity
import com.alraro.app.ui.finepayment.FinePaymentViewModel
import com.alraro.app.utils.GreenButton
import com.alraro.app.utils.setOnSafeClickListener
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import wheel.Concepts

@AndroidEntryPoint
class FPInstallmentFormFragment : Hilt_FPInstallmentFormFragment(), View.OnTouchListener {

    /**
     * Registered on both text fields, so touching either one closes the wheel panel before the
     * field takes focus.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        wheelLayout.visibility = View.GONE

        return false // let touch events passed through to text field
    }

    /**
     * Filled from the arguments in onCreateView; if it stays null, no view is created.
     */
    var bank: Bank? = null
    /**
     * Assigned before super.onCreate; the cast throws if the host activity is not a
     * FinePaymentActivity.
     */
    lateinit var context: FinePaymentActivity

    val finePaymentViewModel: FinePaymentViewModel by activityViewModels()

    // Widgets
    lateinit var installmentPeriodField: TextView
    lateinit var cardNumberField: EditText
    lateinit var cardHolderField: EditText

    lateinit var wheelLayout: View
    lateinit var suggestionsLayout: View
    /**
     * Remembered between wheel openings, so the wheel reopens on the last choice; starts at the
     * first period.
     */
    var selectedInstallmentPeriodIndex = 0
    /**
     * Stays null until the wheel reports a position or the field is tapped, and the send button
     * stays disabled while it is null.
     */
    var selectedInstallmentPeriod: InstallmentPeriod? = null

    lateinit var wheelView: DPWheelView
    lateinit var suggestions: LinearLayout
    lateinit var suggestionsTitle: TextView
    lateinit var suggestionsNext: View
    lateinit var sendRequest: GreenButton

    // Form data
    var cardNumber: String = ""
    var cardHolderName: String = ""
    var installmentPeriods: List<InstallmentPeriod> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        context = activity as FinePaymentActivity
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // API 33 and newer use the typed getSerializable, while older versions cast with as?, so a
        // value of another type gives null.
        if (arguments != null) {
            bank = arguments?.let { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable("bank", Bank::class.java) else { it.getSerializable("bank") as? Bank } }
        }
        // Returns no layout and clears any loading indicator the activity may be showing.
        if (bank == null) {
            context.hideLoading()
            return null
        }

        // The observer is tied to viewLifecycleOwner, so it lives only as long as this fragment's
        // view.
        finePaymentViewModel.action.observe(viewLifecycleOwner) { action ->
            when (action) {
                FinePaymentViewModel.UiEvent.SHOW_LOADING -> showLoading()
                FinePaymentViewModel.UiEvent.HIDE_LOADING -> hideLoading()
                FinePaymentViewModel.UiEvent.INSTALLMENTS_SUCCESSFUL -> requestSent()
                else -> {}
            }
        }

        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.fragment_fp_installment_form, container, false)

        // A non-null local copy after the check above; it shadows the property for the rest of
        // setup.
        val bank = bank!!
        Picasso.get().load(bank.imageUrl).into(rootView.findViewById<ImageView>(R.id.bankIcon))

        installmentPeriodField = rootView.findViewById(R.id.installmentPeriodField)
        installmentPeriodField.setOnSafeClickListener { showInstallmentPeriods() }

        cardNumberField = rootView.findViewById(R.id.cardNumberField)
        cardNumberField.setOnTouchListener(this)

        cardHolderField = rootView.findViewById(R.id.cardHolderField)
        cardHolderField.setOnTouchListener(this)

        sendRequest = rootView.findViewById(R.id.sendRequest)
        // Starts disabled because no period is selected and both text fields are empty.
        sendRequest.isEnabled = false
        sendRequest.setOnSafeClickListener { sendRequest() }

        cardNumberField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Trimmed first, so surrounding spaces do not count toward the 16-character check.
                cardNumber = s.toString().trim()
                updateSendButtonState()
            }
        })

        cardHolderField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                cardHolderName = s.toString().trim()
                updateSendButtonState()
            }
        })

        // Wheel Views
        wheelLayout = rootView.findViewById(R.id.wheelLayout)
        wheelLayout.visibility = View.GONE

        suggestionsLayout = rootView.findViewById(R.id.suggestionsLayout)
        suggestions = rootView.findViewById(R.id.suggestions)
        suggestionsTitle = rootView.findViewById(R.id.suggestionsTitle)
        suggestionsNext = rootView.findViewById(R.id.nextFromSuggestions)
        // Closes the wheel and moves the keyboard straight to the card holder field.
        suggestionsNext.setOnSafeClickListener {
            wheelLayout.visibility = View.GONE
            context.showSoftwareKeyboard(cardHolderField)
        }

        // Installment Periods
        installmentPeriods = bank.installmentPeriod.indices.map { InstallmentPeriod(it.toString(), bank.installmentPeriod[it]) }

        wheelView = rootView.findViewById(R.id.wheelView)
        wheelView.setItems(installmentPeriods)
        wheelView.setListener(object : Concepts {
            override fun onPositionSelected(index: Int) {
                this@FPInstallmentFormFragment.onWheelItemSelected(index)
            }
        })

        return rootView
    }

    /**
     * Called by the wheel and by showInstallmentPeriods; the index must lie within
     * installmentPeriods, otherwise the list lookup throws.
     */
    fun onWheelItemSelected(index: Int) {
        selectedInstallmentPeriodIndex = index
        selectedInstallmentPeriod = installmentPeriods[index]
        installmentPeriodField.text = selectedInstallmentPeriod!!.getTitle()
        updateSendButtonState()
    }

    /**
     * The rating reference number is read from the view model's transactionId when the success
     * event arrives.
     */
    fun requestSent() {
        context.goToStep(FinePaymentActivity.Step.TICKETS_LISTING)
        context.showHappinessRatingDialog(HappinessRating.VotingType.TRANSACTION,
            serviceId = "101379",
            refNo = finePaymentViewModel.transactionId
        )
    }

    fun sendRequest() {
        finePaymentViewModel.submitInstallments(
            bank!!,
            cardNumber,
            selectedInstallmentPeriod!!.getTitle(),
            cardHolderName
        )
    }

    fun showInstallmentPeriods() {
        suggestionsTitle.text = getString(R.string.fp_installment_period)
        wheelView.setCurrentPosition(selectedInstallmentPeriodIndex)
        // Selecting explicitly fills the field and rechecks the button even if the user never
        // scrolls the wheel.
        onWheelItemSelected(selectedInstallmentPeriodIndex)
        hideKeyboard(cardNumberField)
    }

    /**
     * With a field, the wheel appears only after a 300 ms delay. Without one, it is shown at once.
     */
    fun hideKeyboard(field: EditText?) {
        if (field != null) {
            context.hideSoftwareKeyboard(field)
            // show the wheel once the keyboard has had time to close
            Handler().postDelayed({
                wheelLayout.visibility = View.VISIBLE
                wheelView.visibility = View.VISIBLE
            }, 300)
        } else {
            wheelLayout.visibility = View.VISIBLE
            wheelView.visibility = View.VISIBLE
        }
    }

    fun updateSendButtonState() {
        // The card number is checked by length only, after trimming, so "1234 5678 9012 3456" (19
        // characters) leaves the button disabled.
        sendRequest.isEnabled =
            selectedInstallmentPeriod != null && cardNumber.length == 16 && cardHolderName.trim().isNotEmpty()
    }

    /**
     * A wheel entry whose id is its list position and whose title is both displayed and submitted.
     */
    class InstallmentPeriod(
        private var id: String,
        private var title: String,
    ) : Identifiable {
        override fun getId() = id

        override fun getTitle() = title
    }
}
