/*
 * Shows a payment screen for lost items where the user either takes a certificate and pays for
 * each selected item, or declines it and only submits. The terms, the certificate lock and the
 * final actions come from the LostItemPaymentTermsSource passed to the constructor, while the fees
 * come from stored preferences. onInitialized reads the fees, builds one checkbox row per term,
 * wires every checkbox to updateSubmitButton and the certificate radio to updateTerms, then calls
 * updateTerms once. Selection state lives only in the checkboxes: updateAmount, updateSubmitButton
 * and returnWithResult all read it straight from the views.
 */
package com.alraro.app.customviews.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.BitmapUtils
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.stylizeAED
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.LostItemPaymentBinding
import org.json.JSONArray
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class LostItemPaymentFragment(private val lostItemPaymentTermsSource: LostItemPaymentTermsSource) : Hilt_LostItemPaymentFragment() {

    // The fragment manager restores a fragment through a constructor without arguments, after a
    // rotation or process restore. Its host shows a new one with its own source in its place, so
    // the restored one holds no terms.
    constructor() : this(object : LostItemPaymentTermsSource {
        override fun submitLostItems(referenceNoArray: JSONArray) {}
        override fun getTerms(): List<LostItemPaymentTerm> = emptyList()
        override fun skipPayment() {}
        override fun isCertificateLocked() = false
    })

    /**
     * Terms the user must accept when taking the certificate; updateTerms clears them when the
     * other option is chosen.
     */
    private val wantCertificateChecks = ArrayList<CheckBox>()
    /**
     * Row checkboxes keyed by their term's index in getTerms(), so returnWithResult can map a
     * checked box back to its reference number; this depends on getTerms() returning the same
     * order on each call.
     */
    private val lostItemsChecks = HashMap<Int, CheckBox>()
    /**
     * Terms the user must accept when declining the certificate.
     */
    private val dontWantCertificateChecks = ArrayList<CheckBox>()

    /**
     * Read once in onInitialized; a missing preference gives 0.
     */
    var certificateFee = 0
    var innovationFee = 0
    var knowledgeFee = 0

    // Fee charged for each selected lost item
    var totalFee = 0

    private lateinit var binding : LostItemPaymentBinding

    @Inject
    lateinit var bitmapUtils: BitmapUtils

    /**
     * Every other method reads the lateinit binding, so none of them may run before this one has.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) : ViewBinding {
        binding = LostItemPaymentBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onInitialized() {
        certificateFee = dataRepository.preferences.getInt(AppConstants.SharedPreferenceKey.LOST_ITEM_CERTIFICATE_FEE, 0)
        innovationFee = dataRepository.preferences.getInt(AppConstants.SharedPreferenceKey.LOST_ITEM_INNOVATION_FEE, 0)
        knowledgeFee = dataRepository.preferences.getInt(AppConstants.SharedPreferenceKey.LOST_ITEM_KNOWLEDGE_FEE, 0)
        // For example, fees of 50, 20 and 10 give a totalFee of 80.
        totalFee = certificateFee + innovationFee + knowledgeFee
        // When the certificate is locked, both radios and the decline terms are hidden, but the
        // want-certificate radio is still set checked below, so only the certificate path is
        // reachable.
        binding.wantCertificateRadio.visibility = if (lostItemPaymentTermsSource.isCertificateLocked()) View.GONE else View.VISIBLE
        binding.wantCertificateRadio.setOnCheckedChangeListener { _, _ ->
            updateTerms()
        }
        // Checking the radio can fire updateTerms before the checkbox lists below are filled; the
        // explicit updateTerms call after they are wired makes the view consistent either way.
        binding.wantCertificateRadio.isChecked = true
        addLostItemsChecks()
        for (check in lostItemsChecks.values) {
            check.setOnCheckedChangeListener { _, _ ->
                updateSubmitButton()
            }
        }
        wantCertificateChecks.add(binding.wantCertificateCheck1)
        wantCertificateChecks.add(binding.wantCertificateCheck2)
        for (check in wantCertificateChecks) {
            check.setOnCheckedChangeListener { _, _ ->
                updateSubmitButton()
            }
        }
        // With the radio hidden, the certificate terms get no left padding; otherwise they are
        // indented by the card padding.
        binding.wantCertificateTerms.setPadding(if (lostItemPaymentTermsSource.isCertificateLocked()) 0 else dataRepository.resourceProvider.getDimension(R.dimen.dp_card_padding), 0, 0, 0)
        binding.dontWantCertificateRadio.visibility = if (lostItemPaymentTermsSource.isCertificateLocked()) View.GONE else View.VISIBLE
        binding.dontWantCertificateTerms.visibility = if (lostItemPaymentTermsSource.isCertificateLocked()) View.GONE else View.VISIBLE
        binding.dontWantCertificateTerms.setPadding(dataRepository.resourceProvider.getDimension(R.dimen.dp_card_padding), 0, 0, 0)
        dontWantCertificateChecks.add(binding.dontWantCertificateCheck)
        for (check in dontWantCertificateChecks) {
            check.setOnCheckedChangeListener { _, _ ->
                updateSubmitButton()
            }
        }
        // Sets term visibility, the button label, the amount and the button's enabled state from
        // the starting selection.
        updateTerms()
        binding.contentLayout.visibility = View.VISIBLE
        binding.serverErrorView.visibility = View.GONE
        // A disabled button takes no clicks, so this only reports a choice that updateSubmitButton
        // last accepted.
        binding.pay.setOnSafeClickListener {
            returnWithResult()
        }
    }

    override fun handleViewModelAction(action: DPServicesViewModel.ViewModelAction) {

    }

    /**
     * Adds one row per term to paymentTermsLayout, with checkbox, title, optional image and the
     * three fees. It runs after the fees are read, because the rows show them.
     */
    private fun addLostItemsChecks() {
        for ((i, lostItemPaymentTerm) in lostItemPaymentTermsSource.getTerms().withIndex()) {
            val view = LayoutInflater.from(requireContext()).inflate(R.layout.row_lost_item_check, null)
            val check = view.findViewById<CheckBox>(R.id.check)
            lostItemsChecks[i] = check
            val icon = view.findViewById<ImageView>(R.id.icon)
            icon.visibility = View.GONE
            // The icon stays hidden unless the term has an image string and it decodes to a
            // bitmap.
            lostItemPaymentTerm.getImageSourceValue()?.let { imageSourceValue ->
                val bitmap = bitmapUtils.base64ToBitmap(imageSourceValue)
                bitmap?.let {
                    icon.visibility = View.VISIBLE
                    icon.setImageBitmap(bitmap)
                }
            }

            view.findViewById<TextView>(R.id.title).text = lostItemPaymentTerm.getTitleValue()

            val titleLayout = view.findViewById<View>(R.id.titleLayout)
            // Tapping the title toggles the checkbox, which fires the listener set in
            // onInitialized.
            titleLayout.setOnSafeClickListener {
                check.isChecked = !check.isChecked
            }

            // Locale.US keeps Western digits whatever the device locale. Every row shows the same
            // three fees, since fees are charged per item.
            view.findViewById<TextView>(R.id.certificateFee).text = stylizeAED(requireContext(), String.format("%s %s", getString(R.string.AED), String.format(Locale.US, "%d", certificateFee)))
            view.findViewById<TextView>(R.id.innovationFee).text = stylizeAED(requireContext(), String.format("%s %s", getString(R.string.AED), String.format(Locale.US, "%d", innovationFee)))
            view.findViewById<TextView>(R.id.knowledgeFee).text = stylizeAED(requireContext(), String.format("%s %s", getString(R.string.AED), String.format(Locale.US, "%d", knowledgeFee)))

            binding.paymentTermsLayout.addView(view)
        }
    }

    /**
     * With the certificate chosen, collects the reference numbers of checked rows in term order
     * and submits them; otherwise asks the source to skip payment. For example, three terms with
     * the first and third checked submit a two-element array.
     */
    private fun returnWithResult() {
        if (binding.wantCertificateRadio.isChecked) {
            val referenceNoArray = JSONArray()
            for ((i, lostItemPaymentTerm) in lostItemPaymentTermsSource.getTerms().withIndex()) {
                val lostItemsCheck = lostItemsChecks[i]
                lostItemsCheck?.let { check ->
                    if (check.isChecked) {
                        referenceNoArray.put(lostItemPaymentTerm.getReferenceNoValue())
                    }
                }
            }
            lostItemPaymentTermsSource.submitLostItems(referenceNoArray)
        } else {
            lostItemPaymentTermsSource.skipPayment()
        }
    }

    /**
     * The amount is the number of checked rows times totalFee, or 0 without the certificate; with
     * a totalFee of 80 and two rows checked it shows AED 160.
     */
    private fun updateAmount() {
        val wantCertificate = binding.wantCertificateRadio.isChecked
        var amount = 0
        if (wantCertificate) {
            amount = lostItemsChecks.values.count { it.isChecked } * totalFee
        }
        binding.totalAmount.text = stylizeAED(requireContext(), String.format("%s %s", getString(R.string.AED), String.format(Locale.US, "%d", amount)))
    }

    /**
     * Called from every checkbox listener and from updateTerms, so the amount and button state
     * follow each change.
     */
    private fun updateSubmitButton() {
        updateAmount()
        // All terms of the chosen option must be accepted; paying also needs at least one item
        binding.pay.isEnabled = if (binding.wantCertificateRadio.isChecked) {
            // For example, both certificate terms checked but no item checked leaves the button
            // disabled.
            wantCertificateChecks.firstOrNull { !it.isChecked } == null && lostItemsChecks.values.any { it.isChecked }
        } else {
            dontWantCertificateChecks.firstOrNull { !it.isChecked } == null
        }
    }

    /**
     * Switching options clears the checkboxes of the option just left, so going back to it starts
     * with nothing accepted and no items counted. Each cleared box fires its own listener before
     * the final refresh.
     */
    private fun updateTerms() {
        if (binding.wantCertificateRadio.isChecked) {
            binding.wantCertificateTerms.visibility = View.VISIBLE
            binding.dontWantCertificateTerms.visibility = View.GONE
            for (check in dontWantCertificateChecks) {
                check.isChecked = false
            }
            binding.pay.text = getString(R.string.pay)
        } else {
            binding.wantCertificateTerms.visibility = View.GONE
            binding.dontWantCertificateTerms.visibility = View.VISIBLE
            for (check in wantCertificateChecks) {
                check.isChecked = false
            }
            for (check in lostItemsChecks.values) {
                check.isChecked = false
            }
            binding.pay.text = getString(R.string.submit)
        }
        // Runs even when no box changed, so the new label comes with a fresh amount and button
        // state.
        updateSubmitButton()
    }

    /**
     * getTerms() is called both when building the rows and when submitting, and the indices from
     * the two calls are matched up.
     */
    interface LostItemPaymentTermsSource {
        fun submitLostItems(referenceNoArray: JSONArray)
        fun getTerms() : List<LostItemPaymentTerm>
        fun skipPayment()
        fun isCertificateLocked() : Boolean
    }

    /**
     * One lost item: its reference number is what gets submitted, and the title and optional image
     * string are shown in its row.
     */
    data class LostItemPaymentTerm(private val referenceNo: String, private val title: String, private val imageSource: String? = null) {
        fun getTitleValue() : String {
            return title
        }
        fun getImageSourceValue() : String? {
            return imageSource
        }

        fun getReferenceNoValue() : String {
            return referenceNo
        }
    }

}
