/*
 * Searches traffic fines for a clearance certificate, by plate or by licence.
 * customizeFormParameters flattens the nested plate or licence object into top-level parameters.
 * It also saves those values, along with the inquiry type and email, in fields.
 * isAPISuccessResponseHandled reads those fields: if the response says the certificate cannot be
 * issued, it shows a dialog that can open another service with a search built from them; otherwise
 * it moves to the next screen with the email. The fields only reflect the current submission after
 * customizeFormParameters has run for it.
 */
package com.alraro.app.customviews.fragments

import android.os.Bundle
import com.alraro.app.R
import app.dynamicform.ServiceFormBase
import app.dynamicform.TrafficClearanceFormBuilder
import app.dynamicform.TrafficClearanceFormBuilder.TrafficClearanceField
import app.forms.callbacks.JsonFormHandler
import model.FormData.DataKey
import app.remote.ApiError
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.utils.DialogUtils
import com.alraro.app.utils.NavigationItem
import com.alraro.app.utils.NavigationType
import com.alraro.app.utils.ValidationUtils
import inquiry.InquiryTypes
import org.json.JSONObject

class TrafficClearanceCertificateFormFragment : DPFormFragment(), JsonFormHandler {


    /**
     * Set by customizeFormParameters: false when plate details are present, true when licence
     * details are. If both are present, the licence branch runs last and its value stays.
     */
    var searchByLicense: Boolean = false
    /**
     * Compared with "3" and "2" in the success handler to choose which saved values build the
     * follow-up search; any other value gives no search extra.
     */
    var inquiryType = ""
    var email = ""

    /**
     * The plate and licence fields are only overwritten when the matching nested object or
     * sub-object is present, so otherwise they keep whatever an earlier submission set.
     */
    var plateNo = ""
    var plateSourceId: String = ""
    var plateCategoryId: String = ""
    var plateCodeId: String = ""
    var plateCodeTitle: String = ""

    var licenseNo: String = ""
    var licenseSourceId: String = ""

    override fun getUrl(): String {
        return "clearancecertificate/searchFines"
    }

    override fun validateParams(json: JSONObject): Boolean {
        return true
    }

    override fun customizeFormParameters(json: JSONObject): JSONObject {

        inquiryType = json.optString(TrafficClearanceField.inquiryType.paramName)
        email = json.optString(TrafficClearanceField.email.paramName)

        // optJSONObject returns null when the key is missing or not an object, so a form without
        // plate details skips this block.
        val plateDetailsObject = json.optJSONObject(TrafficClearanceField.plateDetails.paramName)
        if (plateDetailsObject != null) {

            searchByLicense = false

            plateNo = plateDetailsObject.optString(TrafficClearanceField.plateNo.paramName)
            // Each plate dropdown value is a lookup object and only its lookupId is kept, e.g.
            // {"lookupId":"5","lookupTitle":"A"} becomes "5".
            val plateSrcCodeObject = plateDetailsObject.optJSONObject(TrafficClearanceField.plateSrcCode.paramName)
            if (plateSrcCodeObject != null) {
                plateSourceId = plateSrcCodeObject.optString("lookupId")
            }

            val plateCatObject = plateDetailsObject.optJSONObject(TrafficClearanceField.plateCat.paramName)
            if (plateCatObject != null) {
                plateCategoryId = plateCatObject.optString("lookupId")
            }

            val plateCodeIdObject = plateDetailsObject.optJSONObject(TrafficClearanceField.plateCodeId.paramName)
            if (plateCodeIdObject != null) {
                plateCodeId = plateCodeIdObject.optString("lookupId")
                // The title is not sent with this request; it is kept only for building the
                // follow-up plate inquiry.
                plateCodeTitle = plateCodeIdObject.optString("lookupTitle")
            }

            // The lookup objects are replaced by their ids at the top level, and then the nested
            // object is removed, so the request carries flat fields only.
            json.put(TrafficClearanceField.plateNo.paramName, plateNo)
            json.put(TrafficClearanceField.plateSrcCode.paramName, plateSourceId)
            json.put(TrafficClearanceField.plateCat.paramName, plateCategoryId)
            json.put(TrafficClearanceField.plateCodeId.paramName, plateCodeId)


            json.remove(TrafficClearanceField.plateDetails.paramName)
        }

        val licDetailsObject = json.optJSONObject(TrafficClearanceField.licDetails.paramName)
        if (licDetailsObject != null) {

            searchByLicense = true

            licenseNo = licDetailsObject.optString(TrafficClearanceField.licNo.paramName)
            // Unlike the plate lookups, licFrom is read with optString and sent as that string.
            licenseSourceId = licDetailsObject.optString(TrafficClearanceField.licFrom.paramName)

            json.put(TrafficClearanceField.licNo.paramName, licenseNo)
            json.put(TrafficClearanceField.licFrom.paramName, licenseSourceId)

            json.remove(TrafficClearanceField.licDetails.paramName)
        }

        return json
    }

    override fun getFormBuilder(): ServiceFormBase {
        return TrafficClearanceFormBuilder(requireContext(), viewModel, this, this)
    }

    override fun isAPISuccessResponseHandled(json: JSONObject): Boolean {

        var mobile: String? = null
        // The owner's mobile is stored only when it passes ValidationUtils.isValidMobile;
        // otherwise null is stored, replacing any earlier value.
        val ownerInfo = json.optJSONObject("ownerInfo")
        if (ownerInfo != null) {
            val number = ownerInfo.optString("ownrMobileNo")
            if (number != null && ValidationUtils.isValidMobile(number)) {
                mobile = number
            }
        }
        viewModel.data.setValue(DataKey.Mobile, mobile)

        // When the clearance certificate cannot be issued,
        // we show a warning and offer to open service "101154" with the search details
        if (json.optBoolean("cannotIssueClearanceCertificate")) {
            // The search payload is built before the dialog so the click listener captures it: "3"
            // uses the plate fields, "2" the licence fields.
            val nocRequestObj: JSONObject? = when (inquiryType) {
                "3" -> {
                    InquiryTypes.buildPlateInquiryWithCodes(
                        plateNo,
                        plateCategoryId,
                        plateSourceId, plateCodeId,
                        plateCodeTitle, plateCodeTitle
                    )
                }
                "2" -> {
                    InquiryTypes.buildLicenseInquiry(
                        licenseNo,
                        licenseSourceId
                    )
                }
                else -> null
            }

            DialogUtils.showDialog(requireActivity() as BaseActivity, getString(R.string.pcc_importantNote), getString(R.string.tcc_clearfine_alert), getString(R.string.button_ok), getString(R.string.cancel), object : DialogUtils.DPDialogButtonClickListener {
                override fun onClickPositiveButton() {
                    navigationManager()?.navigate(
                        NavigationItem(
                            "101154",
                            NavigationType.MasterId,
                            Bundle().apply {
                                // For other inquiry types the payload is null, so the bundle
                                // carries no EXTRA_SEARCH.
                                nocRequestObj?.let { putString("EXTRA_SEARCH", it.toString()) }
                            }
                        )
                    )
                    // finish runs after navigate, ending this form's activity once the other
                    // service has been requested.
                    requireActivity().finish()
                }

                // Cancel does nothing here, so the flow neither navigates nor goes on to the next
                // screen.
                override fun onClickNegativeButton() {}
            })
        } else {
            val bundle = Bundle().apply {
                // Here the next screen is told the mobile may be changed, and the email is passed
                // even when it is empty.
                putBoolean("MOBILE_CHANGE_ALLOWED", true)
                putString("EMAIL", email)
            }
            viewModel.goToNextScreen(dpServiceId, bundle = bundle)

        }
        // Both branches deal with the response themselves, so true is returned either way.
        return true
    }

    override fun isAPIFailureHandled(error: ApiError): Boolean {
        return false
    }

}
