/*
 * Shows the confirmation screen after a native service request, filling the status message,
 * reference number and transaction number from the fragment arguments and inherited helpers and
 * hiding rows that have nothing to show. Callers build it with getInstance, whose bundle keys
 * onCreateView reads back into email, mobile and eid. onViewCreated wires the continue button,
 * which submits a clearance-certificate parent request through the injected DPRequest, opens the
 * bounced-cheques follow-up service, or closes the host activity. It then offers a happiness
 * rating for the current master item.
 */
package com.alraro.app.ui.nativeservices.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.alraro.app.R
import com.alraro.app.connection.DPRequest
import com.alraro.app.connection.DPRequestError
import com.alraro.app.connection.DPRequestHandler
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.ui.nativeservices.rest.ClearanceCertificateRequest
import com.alraro.app.ui.nativeservices.rest.NativeServiceRequest
import com.alraro.app.utils.Entity

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import org.json.JSONObject

@AndroidEntryPoint
class SuccessFragment : Hilt_SuccessFragment() {

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory
    /**
     * Scoped to the host activity rather than the fragment, so the view model is shared with that
     * activity; it relies on context having been assigned in onCreate.
     */
    override fun getViewModel(): BaseViewModel =
        ViewModelProviders.of(context, viewModelProviderFactory).get(BaseViewModel::class.java)

    @Inject
    lateinit var dpRequest: DPRequest
    var parentRequest: NativeServiceRequest? = null
    var email: String? = null
    var mobile: String? = null
    var eid: String? = null
    /**
     * Host activity, used by getViewModel, the click listener and the network callbacks; reading
     * it before onCreate runs throws UninitializedPropertyAccessException.
     */
    lateinit var context: BaseActivity


    override fun onCreate(savedInstanceState: Bundle?) {
        // Throws ClassCastException if the fragment is hosted by an activity that is not a
        // BaseActivity.
        context = activity as BaseActivity
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_success, container, false)
        // Keys match those written by getInstance; a missing key leaves the field null.
        email = arguments?.getString("EXTRA_EMAIL")
        mobile = arguments?.getString("EXTRA_MOBILE")
        eid = arguments?.getString("EXTRA_EID")
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once here and checked again when the continue button is clicked.
        parentRequest = getParentMasterServiceRequest()

        if (arguments != null) {
            // When SUCCESS_MSG is absent or empty, the layout's own text stays; getInstance never
            // writes this key, so callers must add it to the arguments themselves.
            if (!requireArguments().getString(SUCCESS_MSG).isNullOrEmpty()) {
                val statusMsgTxt: TextView = requireView().findViewById(R.id.statusMsgTxt)
                statusMsgTxt.text = requireArguments().getString(SUCCESS_MSG)
            }
        }

        val refLayoutMain: LinearLayout = requireView().findViewById(R.id.refLayoutMain)
        refLayoutMain.visibility = View.VISIBLE

        // Financial cases hide the reference row that was made visible just above.
        if (getMasterItem()?.id == Entity.FINANCIAL_CASSES) {
            val refLayoutMain: LinearLayout = requireView().findViewById(R.id.refLayoutMain)
            refLayoutMain.visibility = View.GONE
        }

        val referenceNoTV: TextView = view.findViewById(R.id.referenceNo)
        referenceNoTV.text = getReferenceNo()

        // A non-empty value from getLostFoundItemRefNo replaces the one from getReferenceNo.
        if (!getLostFoundItemRefNo().isNullOrEmpty()) {
            referenceNoTV.text = getLostFoundItemRefNo()
        }

        val transactionNo: TextView = view.findViewById(R.id.transactionNo)
        val transactionNoStr = getTransactionNo()
        transactionNo.text = transactionNoStr
        // A null or empty transaction number hides the whole row, not only the text.
        if (transactionNoStr.isNullOrEmpty()) {
            val transactionNoLayout: LinearLayout =
                requireView().findViewById(R.id.transactionNoLayout)
            transactionNoLayout.visibility = View.GONE
        }

        val continueBtn: TextView = view.findViewById(R.id.continueBtn)
        continueBtn.setOnClickListener {
            // Checked in order: a clearance-certificate parent request takes precedence over the
            // bounced-cheques follow-up; any other case just closes the activity.
            if (parentRequest != null && parentRequest is ClearanceCertificateRequest) {
                makeCCRequest(parentRequest as ClearanceCertificateRequest)
            } else if (Entity.REPORT_BOUNCED_CHEQUES_FOLLOWUP == getMasterItem()?.id) {
                context.openService(Entity.REPORT_BOUNCED_CHEQUES_FOLLOWUP)
                context.finish()

            } else {
                context.finish()
            }
        }

        // The rating prompt appears only when a master item exists.
        getMasterItem()?.let {
            context.showHappinessRating(
                null,
                eid,
                mobile,
                email,
                it,
                null
            )
        }
    }


    companion object {

        const val SUCCESS_MSG = "SUCCESS_MSG"

        /**
         * Any of the three values may be null; a null value is stored under its key and later
         * reads back as null.
         */
        fun getInstance(email: String?, mobile: String?, eid: String?): SuccessFragment {
            val successFragment = SuccessFragment()
            val args = Bundle()
            args.putString("EXTRA_EID", eid)
            args.putString("EXTRA_EMAIL", email)
            args.putString("EXTRA_MOBILE", mobile)
            successFragment.arguments = args
            return successFragment
        }
    }


    private fun makeCCRequest(ccRequest: ClearanceCertificateRequest) {
        showLoading()

        context.showLoading()
        // Both callbacks hide the host's loading indicator before handling the outcome.
        dpRequest.build().saveNativeServiceRequest(ccRequest, object : DPRequestHandler {
            override fun requestFailed(error: DPRequestError?) {
                context.hideLoading()
                Toast.makeText(context, getString(R.string.serverErrorDesc), Toast.LENGTH_SHORT)
                    .show()
            }

            override fun requestRecieved(response: JSONObject?) {
                context.hideLoading()
                if (response != null) {
                    // The response shape picks the branch: inquiryLogId means an inquiry was
                    // logged, otherwise responseDesc is shown as the server's message, otherwise a
                    // generic error toast appears; a null response only hides the loader.
                    if (response.has("inquiryLogId")) {
                        // When true, only a message is shown and the screen stays put.
                        if (response.optBoolean("cannotIssueClearanceCertificate")) {
                            Toast.makeText(
                                context,
                                getString(R.string.bp_cc_visit_traffic_dep),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            val finesSummary = response.optJSONObject("finesSummary")

                            // Both branches navigate to FP_TICKETS_LIST; only the no-fines branch
                            // first stores inquiryLogId as the reference number and the parent
                            // master service as the master item.
                            if (finesSummary?.optBoolean("hasFines") == true) {
                                goToNextScreen(NativeScreens.FP_TICKETS_LIST)
                            } else {
                                saveReferenceNo(response.optString("inquiryLogId"))
                                saveMasterItem(getParentMasterService()!!)
                                goToNextScreen(NativeScreens.FP_TICKETS_LIST)

                            }
                        }
                    } else if (response.has("responseDesc")) {
                        Toast.makeText(
                            context,
                            response.optString("responseDesc"),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(
                            context,
                            getString(R.string.serverErrorDesc),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        })


    }

}
