/*
 * Shows the inquiry response handed over by the request screen as one impound summary card. The
 * card reuses a fine-style layout in which most fine fields are cleared or hidden. onInitialized
 * reads the JSON from the arguments. The parse step then stores the reference number and masked
 * mobile in the shared viewModel.data, where the surrogate collection form later reads
 * ReferenceNumber. It fills the card from the first confiscated vehicle and the first voucher. A
 * pay button, shown only when the response allows payment, moves on to surrogate collection.
 */
package com.alraro.app.customviews.fragments

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import com.alraro.app.AlraRo
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import com.alraro.app.utils.getDate
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentReleaseImpoundResultBinding
import model.FormData.DataKey
import screens.ServiceScreen
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.json.JSONObject

@AndroidEntryPoint
class ReleaseImpoundResultFragment : Hilt_ReleaseImpoundResultFragment() {

    private lateinit var binding: FragmentReleaseImpoundResultBinding

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // binding is lateinit, so it must be assigned here before the parse step touches any view.
        return FragmentReleaseImpoundResultBinding.inflate(inflater, container, false).also { this.binding = it }
    }

    override fun onInitialized() {
        // Without EXTRA_DATA nothing is rendered. Any exception while parsing or filling is
        // caught, which can leave the card partly filled.
        arguments?.getString("EXTRA_DATA")?.let { data ->
            try {
                parseSearchReleaseImpoundFinesResponse(JSONObject(data))
            } catch (e: java.lang.Exception) { }
        }
    }

    private fun parseSearchReleaseImpoundFinesResponse(response: JSONObject) {
        // optString stores an empty string when a key is missing, so the entry exists even then.
        // The surrogate form's null check on ReferenceNumber still passes in that case.
        viewModel.data[DataKey.ReferenceNumber] = response.optString("inquiryLogId")
        viewModel.data[DataKey.Mobile] = response.optString("ownrMaskedMobileNo")

        // Every field is reset to blank, hidden or a fixed label first. This way only values
        // actually present in the response appear.
        binding.layout.apply {
            fineType.text = getString(R.string.impound).uppercase()
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.fp_fines_impound)).also {
                ViewCompat.setBackgroundTintList(fineType, it)
            }
            fineNumber.text = "  -  "
            fineNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            vehicleHeldDate.text = ""
            vehicleReleaseDate.text = ""
            fineSourceLayout.setVisibility(View.GONE)
            centerName.text = ""
            // The centre name follows the app language: centerDescAr for Arabic, centerDesc
            // otherwise.
            if (AlraRo.instance().isArabic) {
                centerName.text = response.optString("centerDescAr")
            } else {
                centerName.text = response.optString("centerDesc")
            }
            plateInfo.text = ""
            actionsLayout.setVisibility(View.GONE)
            periodTitle.gravity = Gravity.CENTER_HORIZONTAL
            periodTitle.text = getString(R.string.exceededBookingPeriod)
            daysCount.text = ""
            moreInfoLayout.setVisibility(View.GONE)
            otherFeeTitle.gravity = Gravity.CENTER_HORIZONTAL
            otherFeeTitle.text = getString(R.string.fineSummaryOtherFee)
            otherFeeAmount.text = ""
            confiscationDaysLayout.setVisibility(View.GONE)
            totalAmount.text = ""
            pay.text = getString(R.string.Proceed)

            // Only the first confiscated entry is used. With a missing or empty array, the dates,
            // plate, day count, fee and total stay blank.
            response.optJSONArray("confiscated")?.let { confiscated ->
                if (confiscated.length() > 0) {
                    val vehicleDetails = confiscated.optJSONObject(0)
                    val transactionResp = response.optJSONObject("transactionResp")

                    vehicleDetails?.apply {
                        vehicleHeldDate.text = optString("vehicleHeldDate")
                        vehicleReleaseDate.text = optString("vehicleReleaseDate")
                        plateInfo.text = String.format(
                            Locale.US,
                            "%s %s",
                            optString("plateDetails"),
                            optString("plateSource")
                        )

                        // A release date that cannot be parsed leaves daysCount blank rather than
                        // failing the whole card.
                        try {
                            val today = Date()
                            val releaseDate =
                                vehicleDetails.optString("vehicleReleaseDate").getDate("dd/MM/yyyy")
                            val diff = today.time - releaseDate.time
                            // Whole days are counted by truncation. For example, a release date 36
                            // hours ago gives a difference of 129,600,000 ms, which converts to 1.
                            TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS).also {
                                daysCount.text = it.toString()
                            }
                        } catch (e: Exception) {}

                        transactionResp?.apply {
                            // Only the first voucher's fees are scanned for the other-fee amount.
                            optJSONArray("vouchers")?.let { vouchers ->
                                if (vouchers.length() > 0) {
                                    vouchers.optJSONObject(0)?.apply {
                                        optJSONArray("fees")?.let { fees ->
                                            for (i in 0 until fees.length()) {
                                                fees.optJSONObject(i)?.let { fee ->
                                                    if (fee.optString("descEn").contains("knowledge", ignoreCase = true)) {
                                                        otherFeeAmount.text = String.format(Locale.US, "%s %s", fee.optString("amount"), getString(R.string.AED))
                                                    }
                                                }
                                                // The scan stops at the first matching fee, because
                                                // its text is then non-empty.
                                                if (otherFeeAmount.text.isNotEmpty()) break
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // With no transactionResp the text is set to null, which a TextView
                        // displays as empty.
                        totalAmount.text = transactionResp?.optString("transAmount")
                    }
                }
            }

            // A missing canBePaid reads as false and hides the pay button.
            response.optBoolean("canBePaid").also {
                if (it) {
                    pay.visibility = View.VISIBLE
                    pay.setOnSafeClickListener {
                        viewModel.goToNextScreen(dpServiceId, ServiceScreen.ReleaseImpoundSurrogateCollection)
                    }
                } else {
                    pay.visibility = View.GONE
                }
            }
        }
    }

    /**
     * There is no super call, so this screen ignores every view-model action.
     */
    override fun handleViewModelAction(action: DPServicesViewModel.ViewModelAction) {}

}
