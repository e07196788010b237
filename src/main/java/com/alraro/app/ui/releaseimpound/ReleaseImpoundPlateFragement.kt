/*
 * Lets a user enter a vehicle plate, looks up impound records for it, and shows the result inside
 * a reused fine-detail layout. The embedded CustomPlateFragment collects the plate source, code
 * and number and calls back onPlateDetailsReceived. That callback hides the entry area, shows
 * loading and sends a SearchFineRequest through DPRequest. The response handler then shows a
 * warning for a failure code, fills the fine layout with impound dates, elapsed days, fees and
 * location, or raises an alert. Every alert's OK button shows the entry area again and resets the
 * child's plate selection, so another search can start.
 */
package com.alraro.app.ui.releaseimpound

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.alraro.app.R
import com.alraro.app.connection.DPRequest
import com.alraro.app.connection.DPRequestError
import com.alraro.app.connection.DPRequestHandler
import com.alraro.app.data.model.db.PlateCode
import com.alraro.app.data.model.db.PlateSource
import com.alraro.app.ui.CustomPlateFragment
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.ui.finepayment.FinePaymentViewModel
import com.alraro.app.ui.finepayment.dialogs.FPPlateDetailsDialog
import com.alraro.app.ui.finepayment.rest.SearchFineRequest
import com.alraro.app.ui.nativeservices.common.NativeBaseFragment
import com.alraro.app.ui.nativeservices.common.NativeScreens
import com.alraro.app.utils.getDate
import com.alraro.app.utils.GreenButton
import com.alraro.app.utils.LanguageUtils

import javax.inject.Inject

import org.jetbrains.anko.AlertBuilder
import org.jetbrains.anko.alert
import org.json.JSONObject

import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReleaseImpoundPlateFragement : Hilt_ReleaseImpoundPlateFragement(), CustomPlateFragment.PlateDetailsListener, FPPlateDetailsDialog.FPPlateDetailsListener {

    /**
     * The child fragment that holds the plate entry controls; it is set in onViewCreated, and
     * clearPlateDetails resets its state.
     */
    var customPlateFragment: CustomPlateFragment? = null
    /**
     * Assigned only inside getViewModel, so it must not be read before that method has run.
     */
    lateinit var finePaymentViewModel : FinePaymentViewModel
    @Inject
    lateinit var viewModelProviderFactory : ViewModelProvider.Factory

    @Inject
    lateinit var dpRequest: DPRequest
    /**
     * Assigned the host activity in onViewCreated.
     */
    var nativeServiceActivity: BaseActivity? = null

    /**
     * The ViewModel is scoped to the host activity, not to this fragment, so other fragments of
     * the same activity get the same FinePaymentViewModel instance; activity!! requires the
     * fragment to be attached.
     */
    override fun getViewModel(): BaseViewModel {
        finePaymentViewModel = ViewModelProviders.of(activity!!, viewModelProviderFactory)
            .get(FinePaymentViewModel::class.java)
        return finePaymentViewModel
    }

    /**
     * Inflates the layout without attaching it (false), since the fragment manager adds the
     * returned view to the container itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_release_impound_plate_fragement, container, false)
    }

    /**
     * Returns the child to its starting state: no plate code (index -1), empty code text, no plate
     * number, and the plate source list shown again. fieldEmpty is given plateCode with !!, so it
     * expects the child's plateCode view to exist whenever the child is present.
     */
    private fun clearPlateDetails() {
        customPlateFragment?.fieldEmpty(customPlateFragment?.plateCode!!)
        customPlateFragment?.selectedPlateCode = null
        customPlateFragment?.selectedPlateCodeIndex = -1
        customPlateFragment?.plateCode?.text = null
        customPlateFragment?.selectedPlateNumber = null
        customPlateFragment?.plateNumber?.setText(customPlateFragment?.selectedPlateNumber)
        customPlateFragment?.showPlateSources()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A CustomPlateFragment the child manager restored or kept is reused, with this fragment as
        // its plate details listener; only when there is none is a new one added.
        customPlateFragment = childFragmentManager.findFragmentById(R.id.contentLayout) as CustomPlateFragment?
        customPlateFragment?.plateDetailsListener = this
        // Only a newly built child is added; commitAllowingStateLoss lets the add go through even
        // after the state has been saved.
        if (customPlateFragment == null) {
            customPlateFragment = CustomPlateFragment(this)
            childFragmentManager.beginTransaction()
                .add(requireView().findViewById<FrameLayout>(R.id.contentLayout).id, customPlateFragment!!)
                .commitAllowingStateLoss()
        }
        // This throws ClassCastException if the host activity is not a BaseActivity (the context
        // is Hilt's wrapper of it).
        nativeServiceActivity = activity as BaseActivity
    }

    /**
     * Shows a one-button alert. Its OK action undoes the hiding of contentLayout done in
     * onPlateDetailsReceived and clears the plate fields, so each failure path ends with the entry
     * form ready for a fresh search.
     */
    fun showAlert(msgString : String){

        val builder: AlertBuilder<DialogInterface> =  requireActivity().alert {

            message = msgString
            positiveButton(android.R.string.ok) {
                val frameLayout : FrameLayout = requireView().findViewById(R.id.contentLayout)
                frameLayout.visibility = View.VISIBLE
                clearPlateDetails()
                it.dismiss()
            }
        }
        builder.show()

    }

    /**
     * Called by CustomPlateFragment once source, code and number are chosen. The entry area is
     * hidden, and only showAlert brings it back; success screens keep it hidden.
     */
    override fun onPlateDetailsReceived(
        plateSource: PlateSource,
        plateCode: PlateCode,
        plateNumber: String
    ) {

        // Kept because inside the DPRequestHandler object below, this refers to the handler rather
        // than the fragment.
        val fragement = this
        val contentLayout : FrameLayout = requireView().findViewById(R.id.contentLayout)
        contentLayout.visibility = View.GONE
        showLoading()

        // The plate number, the code's category, the source code, the plate code, and the code's
        // Arabic and English descriptions are all passed on to the impound search.
        val requestObject = SearchFineRequest.create(
            plateNumber,
            plateCode.plateCategory,
            plateSource.code,
            plateCode.code,
            plateCode.descriptionAr,
            plateCode.descriptionEn
        )

        dpRequest.build().searchImpoundFines(requestObject, object: DPRequestHandler {

            // Loading is hidden before the view check, so the spinner stops even when the view is
            // gone; in that case no alert is shown.
            override fun requestFailed(error: DPRequestError?) {

                hideLoading()
                // If error or errorDesc is null, the generic error message is shown instead.
                val fineLayout : View = view?.findViewById(R.id.fineInfoLayout) ?: return
                fineLayout.visibility = View.GONE

                // The print goes to standard output, not to the Android log.
                fragement.showAlert(error?.errorDesc ?: getString(R.string.somethingWentWrong))
                print("Request Failed")
            }
            override fun requestRecieved(response: JSONObject?) {

                // If the fragment is detached or its view is gone when the response arrives, the
                // whole response is ignored, and hideLoading is not called either.
                context?.takeIf { view != null }?.let { ctx ->
                    hideLoading()
                    // A null response matches no branch, so after loading is hidden nothing else
                    // changes on screen.
                    response?.let { response ->
                        if(response.has("failureCode")) {
                        // failureCode takes precedence over inquiryLogId: a response with both
                        // goes only through this when.
                        when(response.optString("failureCode")){
                            "IMP003" -> {

                                // For IMP003 the details are hidden, the moreThanOneConfiscation
                                // text is shown, and the pay button is removed, so no further
                                // action is offered.
                                val fineInfoLayout : View = requireView().findViewById(R.id.fineInfoLayout)
                                val detailsLayout : LinearLayout = fineInfoLayout.findViewById(R.id.detailsLayout)
                                detailsLayout.visibility = View.GONE
                                val warningTextView : TextView = fineInfoLayout.findViewById(R.id.fineWarningText)
                                warningTextView.text = getString(R.string.moreThanOneConfiscation)
                                warningTextView.visibility = View.VISIBLE
                                val payButton : GreenButton = fineInfoLayout.findViewById(R.id.pay)
                                payButton.visibility = View.GONE
                            }
                            "IMP001" -> {

                                // For IMP001 the details are hidden and the warning view keeps
                                // whatever text the layout already gives it; the pay button stays
                                // and leads to fine payment instead.
                                val fineInfoLayout : View = requireView().findViewById(R.id.fineInfoLayout)
                                val detailsLayout : LinearLayout = fineInfoLayout.findViewById(R.id.detailsLayout)
                                detailsLayout.visibility = View.GONE
                                val warningTextView : TextView = fineInfoLayout.findViewById(R.id.fineWarningText)
                                warningTextView.visibility = View.VISIBLE
                                val payButton : GreenButton = fineInfoLayout.findViewById(R.id.pay)
                                // The traffic file number is read from the response captured when
                                // it arrived. Payment only starts if the host is a BaseActivity at
                                // click time, and it receives the request's string form under the
                                // key "search".
                                payButton.setOnClickListener {

                                    (activity as? BaseActivity)?.let {
                                        val trafficFileNo = response.optString("trafficFileNo")
                                        val search = SearchFineRequest.create(trafficFileNo)
                                        val bundle = Bundle()
                                        bundle.putString("search", search.toString())
                                        it.payFines(bundle)
                                    }
                                }
                            }
                            else -> {
                                // Any other failure code shows failureCause in an alert whose OK
                                // resets the form.
                                val failureCause = response.optString("failureCause")
                                fragement.showAlert(failureCause)
                            }
                        }


                        } else if(response.has("inquiryLogId")) {

                            // A successful inquiry reuses the fine card: the more-info and source
                            // sections are hidden, and the ticket and black-points rows are
                            // relabelled as booking-period days and other fee.
                            val fineLayout : View = requireView().findViewById(R.id.fineInfoLayout)
                            fineLayout.visibility = View.VISIBLE
                            val moreInfoLayout : LinearLayout = fineLayout.findViewById(R.id.moreInfoLayout)
                            moreInfoLayout.visibility = View.GONE
                            val fineSourceLayout : ConstraintLayout = fineLayout.findViewById(R.id.fineSourceLayout)
                            fineSourceLayout.visibility = View.GONE

                            val ticketNoTextView : TextView = fineLayout.findViewById(R.id.ticketNoTitle)
                            ticketNoTextView.text = getString(R.string.exceededBookingPeriod)
                            ticketNoTextView.gravity = Gravity.CENTER

                            val blackPointsTextView : TextView = fineLayout.findViewById(R.id.blackPointsTitle)
                            blackPointsTextView.text = getString(R.string.fineSummaryOtherFee)
                            blackPointsTextView.gravity = Gravity.CENTER

                            val filterTextView : TextView = fineLayout.findViewById(R.id.fineFilter)

                            // The filter chip is tinted with the impound color and labelled with
                            // the uppercased impound string.
                            ViewCompat.setBackgroundTintList(filterTextView, ColorStateList.valueOf(

                                ContextCompat.getColor(ctx, R.color.fp_fines_impound)))

                            filterTextView.text = getString(R.string.impound).uppercase(Locale.getDefault())

                            val toDotTextView : TextView = fineLayout.findViewById(R.id.toDotText)
                            // The connector between the date and time fields reads " to ", because
                            // those two fields hold the held date and the release date.
                            toDotTextView.text = "  to  "
                            toDotTextView.setTextSize(
                                TypedValue.COMPLEX_UNIT_SP,
                                12F
                            )

                            // Every value field is blanked first, so nothing from an earlier
                            // search stays visible when the confiscated array is missing or empty.
                            val dateTextView : TextView = fineLayout.findViewById(R.id.fineDate)
                            dateTextView.text = ""
                            val timeTextView : TextView = fineLayout.findViewById(R.id.fineTime)
                            timeTextView.text = ""
                            val locationTextView : TextView = fineLayout.findViewById(R.id.fineLocation)
                            locationTextView.text = ""
                            val reasonTextView : TextView = fineLayout.findViewById(R.id.fineReason)
                            reasonTextView.text = ""
                            val ticketNumberTextView : TextView = fineLayout.findViewById(R.id.ticketNo)
                            ticketNumberTextView.text = ""
                            val blackPointsValueTextView : TextView = fineLayout.findViewById(R.id.blackPoints)
                            blackPointsValueTextView.text = ""
                            val fineAmountTextView : TextView = fineLayout.findViewById(R.id.fineAmount)
                            fineAmountTextView.text = ""

                            val payButton : GreenButton = fineLayout.findViewById(R.id.pay)
                            payButton.text = getString(R.string.Proceed)

                            // Both values are saved before the confiscation checks, so they are
                            // stored even when the vouchers check below ends the handler early.
                            fragement.saveReferenceNo(response.optString("inquiryLogId"))
                            fragement.saveMobileNo(response.optString("ownerMobileNum"))

                            // The location is the Arabic center description under Arabic,
                            // otherwise the English one.
                            if(LanguageUtils.currentLanguage.isArabic()) {
                                locationTextView.text = response.optString("centerDescAr")
                            } else {
                                locationTextView.text = response.optString("centerDesc")
                            }

                            val confiscatedArray = response.optJSONArray("confiscated")

                            // Without confiscated entries the card keeps its blank values and only
                            // the canBePaid handling below runs.
                            if(confiscatedArray != null && confiscatedArray.length() > 0) {

                                val transactionResponse = response.optJSONObject("transactionResp")
                                val vouchers = transactionResponse?.optJSONArray("vouchers")

                                // let is inline, so this return leaves requestRecieved itself. It
                                // skips the canBePaid handling as well, and the alert's OK then
                                // shows the entry form again.
                                if(vouchers == null || vouchers.length() == 0) {
                                    fragement.showAlert(fragement.getString(R.string.noConfiscationExists))
                                    fineLayout.visibility = View.GONE
                                    return
                                }

                                // Each entry writes to the same text views, so the last non-null
                                // entry wins; with two entries, the second one's dates and plate
                                // text are shown.
                                val cCount = confiscatedArray.length()
                                for(i in 0 until cCount) {
                                    val confiscated = confiscatedArray.optJSONObject(i)

                                    confiscated?.let {
                                        dateTextView.text = it.optString("vehicleHeldDate")
                                        timeTextView.text = it.optString("vehicleReleaseDate")
                                        reasonTextView.text = String.format(
                                            Locale.US,
                                            "%s %s",
                                            it.optString("plateDetails"),
                                            it.optString("plateSource")
                                        )
                                        // Days elapsed since the release date
                                        val diff = TimeUnit.DAYS.convert(
                                            (Date().time - it.optString("vehicleReleaseDate").getDate("dd/MM/yyyy").time),
                                            TimeUnit.MILLISECONDS
                                        )
                                        // TimeUnit truncates toward zero: 36 hours since release
                                        // shows 1; a release date 12 hours ahead shows 0, and a
                                        // whole day or more ahead shows a negative number.
                                        ticketNumberTextView.text = diff.toString()
                                        // The amount comes from transactionResp for every entry,
                                        // not from the entry itself.
                                        fineAmountTextView.text = transactionResponse.optString("transAmount")

                                        // Only the first voucher is read, and it is used only if
                                        // it is a JSONObject.
                                        if(vouchers.length() > 0) {
                                            (vouchers.get(0) as? JSONObject)?.let { voucher ->
                                                voucher.optJSONArray("fees")?.let { fees ->

                                                    val count = fees.length()
                                                    for(j in 0 until count) {
                                                        val desc = fees.getJSONObject(j).optString("descEn")

                                                        // Fees are scanned in order, and the first one whose
                                                        // English description, lowercased, contains
                                                        // "knowledge" fills the other-fee row as amount plus
                                                        // the AED label. With no such fee the row stays
                                                        // blank.
                                                        if(!desc.lowercase(Locale.getDefault()).contains("knowledge")) {
                                                            continue
                                                        } else {
                                                            blackPointsValueTextView.text = String.format(Locale.US, "%s %s", fees.getJSONObject(j).optString("amount"), getString(R.string.AED))
                                                            break
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // optBoolean gives false when canBePaid is missing, so the pay button
                            // is then hidden. When payable, the button labelled Proceed hides the
                            // title and opens the surrogate collection screen.
                            if(response.optBoolean("canBePaid")) {
                                payButton.setOnClickListener {

                                    val title : TextView = requireView().findViewById(R.id.titleText)
                                    title.visibility = View.GONE
                                    fragement.goToNextScreen(NativeScreens.RELEASE_IMPOUND_SURROGATE_COLLECTION)
                                }
                            }
                            else {
                                payButton.visibility = View.GONE
                            }
                        } else {

                            // With neither inquiryLogId nor failureCode, the alert text is taken
                            // from failureCause first, then responseDesc, and last the generic
                            // error string.
                            var message = ""
                            if(response.has("failureCause")) {
                                message = response.optString("failureCause")
                            } else if(response.has("responseDesc")) {
                                message = response.optString("responseDesc")
                            } else {
                                message = getString(R.string.somethingWentWrong)
                            }
                            fragement.showAlert(message)
                        }
                    }
                }
            }
        })
    }

}
