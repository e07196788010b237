/*
 * Shows a lost-and-found screen where the user chooses whether to request a paid certificate for
 * reported items, then sends that choice to the server. After the view is created, it wires the
 * radio group and terms checkboxes, adds one checkable row per stored category, and registers the
 * reference number. The registration response either goes straight to a result screen or fills
 * catRefArray with item references. Each checkbox change feeds selCategoryForPayment, then
 * updatePaymentAmount recomputes the total and isValid turns the submit button on or off. Submit
 * calls updateRefNumber, which either updates the customer without a certificate or sends the
 * checked items' references and moves to payment.
 */
package com.alraro.app.ui.nativeservices.lostfound

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.alraro.app.R
import com.alraro.app.connection.DPRequest
import com.alraro.app.connection.DPRequestError
import com.alraro.app.connection.DPRequestHandler
import com.alraro.app.data.local.prefs.AppPreferencesHelper
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.ui.nativeservices.common.NativeBaseFragment
import com.alraro.app.ui.nativeservices.common.NativeScreens
import com.alraro.app.utils.AppTracker
import com.alraro.app.utils.DialogUtils
import com.alraro.app.utils.GreenButton
import com.alraro.app.utils.LanguageUtils
import com.alraro.app.utils.ResourceUtils

import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject

import org.json.JSONArray
import org.json.JSONObject

@AndroidEntryPoint
class LostFoundCertificateReqFragment : Hilt_LostFoundCertificateReqFragment() {


    /**
     * Maps a row's checkbox tag (the category's index in the categories array, as a string) to its
     * checkbox. A row is added on its first checked change and is never removed, so entries can be
     * unchecked and every count must test isChecked.
     */
    var selCategoryForPayment = ConcurrentHashMap<String, CheckBox>()
    /**
     * Filled only by a registration response carrying itemReferences, and empty until then.
     * updateRefNumber reads it by position, using the numeric keys of selCategoryForPayment, so
     * entry i is sent for the category row tagged "i".
     */
    var catRefArray: JSONArray = JSONArray()

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    @Inject
    lateinit var dpRequest: DPRequest

    @Inject
    lateinit var resourceUtils: ResourceUtils

    @Inject
    lateinit var appPreferencesHelper: AppPreferencesHelper
    /**
     * Set in onCreate from the host activity, and the cast throws if the host is not a
     * BaseActivity. Used for the loading indicator, toasts, dialogs and finishing the screen.
     */
    lateinit var context: BaseActivity

    /**
     * Scoped to the activity rather than the fragment, so the same BaseViewModel instance is
     * returned to anything else in that activity using the same factory.
     */
    override fun getViewModel(): BaseViewModel =
        ViewModelProviders.of(context, viewModelProviderFactory)[BaseViewModel::class.java]


    fun isInputView() = true
    /**
     * Null or empty messages are ignored. Any other message is written to errorTxt and also shown
     * as a long toast.
     */
    private fun showError(error: String?) {
        if (!error.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.errorTxt)?.text = error
            Toast.makeText(context, error, Toast.LENGTH_LONG).show()
        }


    }

    /**
     * Holds the last result computed by isValid, and always matches the enabled state of the
     * submit button.
     */
    var accepted = false;

    /**
     * A flag of 0 is Base64.DEFAULT, and Base64.decode throws IllegalArgumentException on
     * malformed input.
     */
    fun getImageFromBase64(base64: String): Bitmap {
        val bytes = Base64.decode(base64, 0)

        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    /**
     * Recomputes accepted from the current widgets instead of tracking each change. In certificate
     * mode it needs at least one checked category plus both terms1 and terms2. For example, two
     * rows with one checked, terms1 checked and terms2 unchecked gives false. In the other mode
     * only termsCheck counts.
     */
    fun isValid() {
        accepted = false

        if (requireView().findViewById<RadioButton>(R.id.wantCertRadio).isChecked) {
            var count = 0
            // Checked boxes are counted because the map also keeps rows the user has unchecked
            // again.
            for ((key, box) in selCategoryForPayment) {
                if (box.isChecked) count++
            }
            if (selCategoryForPayment.size > 0 && count > 0) {
                if (requireView().findViewById<CheckBox>(R.id.terms1).isChecked &&
                    requireView().findViewById<CheckBox>(R.id.terms2).isChecked
                ) {
                    accepted = true
                } else {
                    accepted = false
                }
            } else {
                accepted = false
            }
        } else {
            accepted = requireView().findViewById<CheckBox>(R.id.termsCheck).isChecked
        }

        requireView().findViewById<GreenButton>(R.id.submit).isEnabled = accepted
    }

    /**
     * Assigned before super.onCreate, so context is already set for anything the superclass
     * triggers during its own onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        context = activity as BaseActivity
        super.onCreate(savedInstanceState)


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_lost_found_certification_payment,
            container,
            false
        )
    }

    /**
     * Terms wiring must come before the category rows, because it clicks wantCertRadio and clears
     * state. Registration runs last and only when a reference number exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context.hideLoading()
        setupAcceptTermsCondition()

        showSelectedCategories()

        // With no reference number nothing is registered and catRefArray stays empty, so a later
        // certificate submit would carry no item references.
        var refNo = getReferenceNo()
        refNo?.let {
            registerRefNumber(it)
        }
    }

    /**
     * Response fields are checked in a fixed order: isHold goes to the success screen as "hold",
     * itemFound goes there as "found" with a station name, itemReferences is stored and the user
     * stays here, and anything else shows an error. itemRefNo is saved first, as null when it is
     * absent.
     */
    fun registerRefNumber(referenceNo: String) {
        context.showLoading()
        // One bundle is shared by the branches, and at most one branch navigates with it.
        var bundle = Bundle()
        dpRequest.build().regLostAndFoundRefNumber(referenceNo, object : DPRequestHandler {
            override fun requestFailed(error: DPRequestError?) {
                context.hideLoading()
                showError(error?.errorDesc ?: getString(R.string.serverErrorDesc))
            }

            override fun requestRecieved(response: JSONObject?) {
                context.hideLoading()
                response?.let {
                    if (it.has("itemRefNo")) {
                        saveLostFoundItemRefNo(it.optString("itemRefNo"))
                    } else {
                        saveLostFoundItemRefNo(null)
                    }
                    if (it.optBoolean("isHold")) {
                        bundle.putString("lost_found_passport_status", "hold")
                        goToNextScreen(
                            NativeScreens.LOST_FOUND_SUCCESS,
                            bundle
                        )
                    } else if (it.optBoolean("itemFound")) {
                        // optString returns an empty string when matchedAt or matchedAtAr is
                        // missing.
                        var station = response.optString("matchedAt")

                        var matchedAtAr = response.optString("matchedAtAr")

                        bundle.putString("lost_found_passport_status", "found")

                        // In Arabic the Arabic name wins unless it is empty. For example,
                        // matchedAt "A" with matchedAtAr "" still passes "A".
                        if (LanguageUtils.getCurrentLanguage().isArabic()) {
                            station = if (matchedAtAr.isNotEmpty()) matchedAtAr else station
                        }

                        bundle.putString("PASSPORT_POLICE_STN_NAME", station)

                        goToNextScreen(
                            NativeScreens.LOST_FOUND_SUCCESS,
                            bundle
                        )
                    } else if (it.has("itemReferences")) {
                        catRefArray = it.optJSONArray("itemReferences")
                    } else {
                        // Even a responseDesc of "SUCCESS" ends here as a generic server error,
                        // since none of the expected fields came back.
                        if (it.has("responseDesc")) {
                            if (!it.optString("responseDesc").equals("SUCCESS")) {
                                showError(
                                    it.optString("responseDesc") ?: getString(R.string.serverErrorDesc)
                                )
                            } else {
                                showError(getString(R.string.serverErrorDesc))
                            }
                        } else {
                            showError(getString(R.string.serverErrorDesc))
                        }
                    }
                }
            }
        })
    }

    /**
     * Needs the inflated view, so it is only called from onViewCreated.
     */
    fun setupAcceptTermsCondition() {
        requireView().findViewById<CheckBox>(R.id.termsCheck).tag = false;

        // the tag mirrors the accepted state of the terms checkbox
        requireView().findViewById<CheckBox>(R.id.termsCheck).setOnClickListener {
            // The Boolean cast depends on the tag having been set to false just above, before any
            // click can happen.
            requireView().findViewById<CheckBox>(R.id.termsCheck).tag =
                (requireView().findViewById<CheckBox>(R.id.termsCheck).tag as Boolean).not()
            isValid()
        }

        // terms1 and terms2 only matter in certificate mode, yet any change re-runs the full
        // check.
        requireView().findViewById<CheckBox>(R.id.terms1).setOnCheckedChangeListener { buttonView, isChecked ->
            isValid()
        }
        requireView().findViewById<CheckBox>(R.id.terms2).setOnCheckedChangeListener { buttonView, isChecked ->
            isValid()
        }


        // Switching modes clears the inputs of the mode being left, so isValid and the total only
        // reflect the mode now shown.
        requireView().findViewById<RadioGroup>(R.id.certRadioGrp)
            .setOnCheckedChangeListener { group, checkedId ->
                if (checkedId == requireView().findViewById<RadioButton>(R.id.wantCertRadio).id) {
                    requireView().findViewById<LinearLayout>(R.id.paymentTerms).visibility =
                        View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.acceptRespCont).visibility =
                        View.GONE

                    // Resetting both the checkbox and its tag keeps them in step when the user
                    // returns to certificate mode.
                    requireView().findViewById<CheckBox>(R.id.termsCheck).isChecked = false
                    requireView().findViewById<CheckBox>(R.id.termsCheck).tag = false

                    updatePaymentAmount()
                    isValid()

                } else if (checkedId == requireView().findViewById<RadioButton>(R.id.notWantCertRadio).id) {
                    requireView().findViewById<LinearLayout>(R.id.paymentTerms).visibility =
                        View.GONE
                    requireView().findViewById<LinearLayout>(R.id.acceptRespCont).visibility =
                        View.VISIBLE

                    // Unchecking a box fires its row listener, which removes and re-puts the same
                    // key during this loop. ConcurrentHashMap iteration tolerates that without a
                    // ConcurrentModificationException.
                    for ((key, box) in selCategoryForPayment) {
                        if (box.isChecked) {
                            box.isChecked = false
                        }
                    }
                    requireView().findViewById<CheckBox>(R.id.terms1).isChecked = false
                    requireView().findViewById<CheckBox>(R.id.terms2).isChecked = false

                    updatePaymentAmount()
                    isValid()

                }
            }
        requireView().findViewById<GreenButton>(R.id.submit).setOnClickListener {
            updateRefNumber()
        }

        // performClick checks wantCertRadio and fires the group listener, so the screen starts in
        // certificate mode with the payment terms visible.
        requireView().findViewById<RadioButton>(R.id.wantCertRadio).performClick()
        requireView().findViewById<GreenButton>(R.id.submit).isEnabled = false
    }

    /**
     * Not cancelable by touch outside or back, so the only way out is OK, which also finishes the
     * host activity.
     */
    fun showDialog(title: String?, message: String) {
        val dialog = DialogUtils.getDialog(context, title, message)
        dialog.setPositiveButton(getString(R.string.ok)) { di, which ->
            di.dismiss()
            context.finish()
        }

        val dialogCre = dialog.create()
        dialogCre.setCanceledOnTouchOutside(false)
        dialogCre.setCancelable(false)
        dialogCre.show()
    }


    /**
     * Adds a row only for categories whose categoryId is a key in the parameters map. It walks the
     * array backwards and inserts each row at index 0, so categories [A, B, C] are added C, then
     * B, then A, and display as A, B, C.
     */
    fun showSelectedCategories() {
        var dataSet = getLostAndFoundParameters() ?: HashMap()

        var categorysJsonArray = getLostAndFoundCategories();
        categorysJsonArray?.let {
            for (i in it.length() - 1 downTo 0) {
                var category = it.get(i) as JSONObject

                if (dataSet.containsKey(category.optString("categoryId"))) {

                    var catView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                            as LayoutInflater)
                        .inflate(R.layout.item_lost_found_category_payment, null)
                    var titleTv = catView.findViewById<TextView>(R.id.categoryTitleTv)
                    var catImg = catView.findViewById<ImageView>(R.id.catImgSrc)
                    var checkbox = catView.findViewById<CheckBox>(R.id.categoryCheckBox)

                    // Map values are JSON strings. Sub-category data is keyed by categoryId, an
                    // underscore, then subCategoryId, for example "5_2".
                    var categoryListJson =
                        JSONObject(dataSet.get(category.optString("categoryId")) as String)

                    var subCategoryJson =
                        JSONObject(dataSet.get(category.optString("categoryId")
                                + "_" + category.optString("subCategoryId")) as String)

                    var categoryName = categoryListJson.optString("name")
                    var subCategoryName = subCategoryJson.optString("name")
                    var imgSrc = categoryListJson.optString("image")

                    // The tag is the category's position in the categories array, and
                    // updateRefNumber later reuses it as an index into catRefArray.
                    checkbox.tag = i.toString()
                    checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                        if (selCategoryForPayment.containsKey(buttonView!!.tag as String)) {
                            selCategoryForPayment.remove(buttonView.tag as String)
                            selCategoryForPayment.put(buttonView.tag as String, checkbox)
                        } else {
                            selCategoryForPayment.put(buttonView.tag as String, checkbox)
                        }
                        updatePaymentAmount()
                        isValid()
                    }
                    titleTv.text = "${categoryName} / ${subCategoryName}"
                    imgSrc.takeIf { it.isNotEmpty() }?.let {
                        catImg.setImageBitmap(getImageFromBase64(it))
                    }

                    // Each -1 is ViewGroup.LayoutParams.MATCH_PARENT, for width and height.
                    requireView().findViewById<LinearLayout>(R.id.categoryPaymentContainer).addView(catView,0, ViewGroup.LayoutParams(-1,-1))
                }
            }
        }
    }

    /**
     * Only checked rows are priced. For example, three rows in the map with two checked shows "140
     * AED".
     */
    fun updatePaymentAmount() {
        var price = 0

        // each selected certificate costs 70 AED
        for ((key, box) in selCategoryForPayment) {
            if (box.isChecked) {
                price += 70
            }
        }
        requireView().findViewById<TextView>(R.id.totalAmount).text = "${price} AED"
    }


    fun updateRefNumber() {
        var refNo = getReferenceNo()
        // In both modes a null reference number skips the request without any message to the user.
        if (requireView().findViewById<RadioButton>(R.id.notWantCertRadio).isChecked) {
            refNo?.let {
                context.showLoading()
                dpRequest.updateCustomerByRefNumber(it, object : DPRequestHandler {
                    override fun requestFailed(error: DPRequestError?) {
                        context.hideLoading()
                        showError(error?.errorDesc ?: getString(R.string.serverErrorDesc))
                        AppTracker.trackEvent("lost_found", "lost_found_req_no_certificate", "failure")

                    }

                    override fun requestRecieved(response: JSONObject?) {
                        context.hideLoading()
                        response?.let {
                            val responseDesc = it.optString("responseDesc")
                            // contentEquals is an exact, case-sensitive match, so "success" would
                            // take the failure branch.
                            if (responseDesc.contentEquals("SUCCESS")) {
                                goToNextScreen(NativeScreens.SUCCESS)
                                AppTracker.trackEvent(
                                    "lost_found",
                                    "lost_found_req_no_certificate",
                                    "success"
                                )
                            } else {
                                if(response.optString("responseDesc").isNotEmpty() ){
                                    Toast.makeText(context,response.optString("responseDesc"),Toast.LENGTH_SHORT).show()
                                }
                                else
                                {
                                    showError(getString(R.string.serverErrorDesc))
                                }
                                AppTracker.trackEvent(
                                    "lost_found",
                                    "lost_found_req_no_certificate",
                                    "failure"
                                )
                            }
                        }
                    }
                })
            }
        } else {

            // Keys are turned back into indexes, and indexes past the end of catRefArray are
            // skipped. For example, with two references a checked key "3" adds nothing. Entries
            // follow the map's iteration order, not the order of the rows on screen.
            var catRefs = JSONArray()

            for ((key, box) in selCategoryForPayment) {
                if (box.isChecked) {
                    if (key.toInt() < catRefArray.length()) {
                        catRefs.put(catRefArray.get(key.toInt()))
                    }
                }
            }

            refNo?.let {
                context.showLoading()
                dpRequest.build().updateLostAndFoundRefNumber(
                    it, catRefs, object : DPRequestHandler {
                        override fun requestFailed(error: DPRequestError?) {
                            context.hideLoading()
                            showError(error?.errorDesc ?: getString(R.string.serverErrorDesc))
                            AppTracker.trackEvent(
                                "lost_found",
                                "lost_found_req_with_certificate",
                                "failure"
                            )

                        }

                        override fun requestRecieved(response: JSONObject?) {
                            context.hideLoading()
                            response?.let {
                                if (it.has("responseDesc")) {
                                    val responseDesc = it.optString("responseDesc")
                                    // Only an exact "SUCCESS" moves on to payment. Any other
                                    // description is shown as the error text.
                                    if (responseDesc.contentEquals("SUCCESS")) {
                                        goToNextScreen(NativeScreens.PAYMENT)
                                        AppTracker.trackEvent(
                                            "lost_found",
                                            "lost_found_req_with_certificate",
                                            "success"
                                        )
                                        // The payment event's label is the displayed total, such
                                        // as "140 AED", read back from totalAmount.
                                        AppTracker.trackEvent(
                                            "lost_found",
                                            "payment",
                                            requireView().findViewById<TextView>(R.id.totalAmount).text.toString()
                                        )
                                    } else {
                                        showError(it.optString("responseDesc"))
                                    }
                                } else {
                                    showError(getString(R.string.serverErrorDesc))
                                    AppTracker.trackEvent(
                                        "lost_found",
                                        "lost_found_req_with_certificate",
                                        "failure"
                                    )
                                }
                            }
                        }
                    }
                )
            }
        }
    }

}
