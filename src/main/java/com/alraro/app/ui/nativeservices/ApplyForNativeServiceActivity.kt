/*
 * Runs a multi-step service application inside one activity by swapping fragments in a single
 * container. The service's id selects an ordered screen flow from TOTAL_SCREENS, and
 * CURRENT_SCREEN_INDEX records how far along that flow the user is. Each step fragment gets this
 * activity as its NativeDataListener. Fragments call goToNextScreen to advance and use the save
 * and get methods to pass reference numbers, OTP ids, parameters and JSON between steps through
 * the shared values map. onCreate must resolve master before init wires the toolbar, fills the
 * flows and opens the first screen.
 */
package com.alraro.app.ui.nativeservices

import ae.telvetro.happiness.HappinessRatingActivity
import ae.telvetro.happiness.HappinessRating
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.alraro.app.R
import com.alraro.app.data.local.prefs.AppPreferencesHelper
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.ui.finepayment.utils.ErrorCodes
import com.alraro.app.ui.nativeservices.common.EPaymentFragment
import com.alraro.app.ui.nativeservices.common.InputFormFragment
import com.alraro.app.ui.nativeservices.common.NativeBaseFragment
import com.alraro.app.ui.nativeservices.common.NativeScreens
import com.alraro.app.ui.nativeservices.common.SuccessFragment
import com.alraro.app.ui.nativeservices.common.VerifyMobileFragment
import com.alraro.app.ui.nativeservices.common.VerifyOTPFragment
import com.alraro.app.ui.nativeservices.dialogs.NativeHTMLServiceInfoDialog
import com.alraro.app.ui.nativeservices.financialcases.FinancialCasesFormFragment
import com.alraro.app.ui.nativeservices.financialcases.FinancialCasesListFragment
import com.alraro.app.ui.nativeservices.fineinstallment.FineInstallmentDetailsFragment
import com.alraro.app.ui.nativeservices.fineinstallment.FineInstallmentFormFragment
import com.alraro.app.ui.nativeservices.goodconduct.PCCFragment
import com.alraro.app.ui.nativeservices.interfaces.NativeDataListener
import com.alraro.app.ui.nativeservices.lostfound.LostFoundCertificateReqFragment
import com.alraro.app.ui.nativeservices.lostfound.LostFoundSuccessFragment
import com.alraro.app.ui.nativeservices.nightworkpermit.NWPConditions
import com.alraro.app.ui.nativeservices.nightworkpermit.NWPFragment
import com.alraro.app.ui.nativeservices.rbc.RBCFormFragment
import com.alraro.app.ui.nativeservices.rbc.RBCModifyFragment
import com.alraro.app.ui.nativeservices.rbc.RBCQuestionsFragment
import com.alraro.app.ui.nativeservices.rbc.RBCTransactionsFragment
import com.alraro.app.ui.nativeservices.refrainPayment.RefrainPaymentQuestionsFragment
import com.alraro.app.ui.nativeservices.rest.NativeServiceRequest
import com.alraro.app.ui.nativeservices.twimc.TWIMCFormFragment
import com.alraro.app.ui.releaseimpound.ReleaseImpoundPlateFragement
import com.alraro.app.ui.releaseimpound.SurrogateCollectionFragment
import com.alraro.app.utils.AppTracker
import com.alraro.app.utils.DialogUtils
import com.alraro.app.utils.Entity
import com.alraro.app.utils.observeOnce
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

/**
 * Hosts every step fragment of a service application and acts as their data listener, so steps
 * exchange data only through this activity rather than with each other.
 */
@AndroidEntryPoint
class ApplyForNativeServiceActivity : Hilt_ApplyForNativeServiceActivity(), NativeDataListener
{
   @Inject
   lateinit var appPreferencesHelper: AppPreferencesHelper
    // Position in the current service's TOTAL_SCREENS array of the next screen to show when NONE
    // is requested. showScreen increments it for each flow screen it opens, so it also counts the
    // flow screens already displayed. It starts at 0, so the first goToNextScreen in init shows
    // the first entry.
    var CURRENT_SCREEN_INDEX: Int = 0
    // Data shared between the screens of the current service flow
    private var values: HashMap<String, Any> = HashMap()
    // The service being applied for; its id selects the screen flow, the tracker screen and the
    // logout keys. It must be assigned before init, getCurrentScreen or isLastStep run, because
    // reading an unassigned lateinit property throws.
    lateinit var master: MasterItem
    // Set to this at the very start of onCreate, before super.onCreate, so showFragment, dialogs
    // and toasts can use it from any later callback.
    lateinit var context: ApplyForNativeServiceActivity
    // Read only when the SUCCESS screen is built, where these three values are handed to
    // SuccessFragment.getInstance; a value set after that screen is created does not reach it.
    var serviceEmail: String? = null
    var serviceMobile: String? = null
    var serviceEID: String? = null
    // Returned unchanged by getParentMasterServiceRequest and getParentMasterService.
    var parentRequest: NativeServiceRequest? = null
    var parentMaster: MasterItem? = null

    // Ordered screen flow for each service id
    @SuppressLint("UseSparseArrays")
    private val TOTAL_SCREENS = HashMap<String, Array<NativeScreens>>()
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    // Fetches the activity-scoped BaseViewModel from the injected factory, so repeated calls on
    // the same activity return the same instance.
    override fun getViewModel(): BaseViewModel {
        return ViewModelProviders.of(this, viewModelProviderFactory).get(BaseViewModel::class.java)
    }

    private fun finishActivity() {
        finish()
    }

    // Maps CURRENT_SCREEN_INDEX to a screen of the current flow. Example: for
    // POLICE_CLEARANCE_CERTIFICATE, index 1 gives VERIFY_MOBILE. Once the index reaches 4 after
    // SUCCESS, or for a service id with no flow, it returns NONE, and showScreen then opens
    // nothing.
    private fun getCurrentScreen(): NativeScreens {
        val all_screens = TOTAL_SCREENS[master.id]
        return if (all_screens != null && CURRENT_SCREEN_INDEX >= 0 && CURRENT_SCREEN_INDEX < all_screens.size) {
            all_screens[CURRENT_SCREEN_INDEX]
        } else {
            NativeScreens.NONE
        }
    }

    // Because the index is incremented as each flow screen opens, it equals the number of flow
    // screens shown so far. For the four-screen police clearance flow this becomes true at index
    // 3, which is reached when PAYMENT, the third screen, is opened. A service id with no flow
    // counts as being at its last step.
    private fun isLastStep(): Boolean {
        val all_screens = TOTAL_SCREENS[master.id]
        return if (all_screens != null) {
            CURRENT_SCREEN_INDEX >= all_screens.size - 1
        } else {
            true
        }
    }

    // Asks before closing because the flow's data is held in values and is gone once the activity
    // finishes. The dialog cannot be dismissed by touching outside it or by pressing back, so the
    // user must choose yes or no.
    private fun promptToFinish() {
        val alertDialog = DialogUtils.getDialog(
            this,
            getString(R.string.Confirmation),
            getString(R.string.saveInfoLost)
        ).apply {
            setPositiveButton(getString(R.string.yes)) { _, _ ->
                finishActivity()
            }
            // No keeps the user on the current screen and only closes the dialog.
            setNegativeButton(getString(R.string.no)) { _, _ -> }
        }.create()

        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    // Shared by the toolbar back icon and the system back key. Confirmation is asked only once a
    // reference number has been saved and the flow is not at its last step; in every other case
    // the activity finishes at once.
    fun handleBackButtonPress() {
        if (getReferenceNo() != null && !isLastStep()) {
            promptToFinish()
        } else {
            finishActivity()
        }
    }

    // Replaces the single fragment in fragmentContainer without adding a back stack entry, so
    // earlier steps are never restored by popping and back handling always goes through
    // handleBackButtonPress.
    private fun showFragment(fragment: Fragment) {
        // Skips the transaction while the activity is already closing.
        if (context.isFinishing)
            return
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fragmentContainer, fragment)
            // commitAllowingStateLoss does not throw when the activity's state has already been
            // saved, for example when a step completes while the app is in the background. In that
            // case the replacement may not survive a restore.
            commitAllowingStateLoss()
        }

    }

    // Runs once master is known, and the order matters. It first loads values from the intent and
    // wires the toolbar, then initTotalScreens fills the flows. Only after that does
    // goToNextScreen open the first screen, with all intent extras as its arguments.
    fun init() {
        AppTracker.Singleton.startScreen(this, master.id)

        try {
            // Replaces values wholesale with the caller's map. If the extra is missing or is not a
            // map, the exception is swallowed and values stays empty.
            if (intent.hasExtra("dependencies")) {
                values = intent.getSerializableExtra("dependencies") as HashMap<String, Any>
            }
        }
        catch (e: Exception) {}

        try {
            // Both reads share one try block. If the used JSON is malformed, JSONObject throws and
            // the prefix below is not stored either, so getAlreadyUsedValuesPrefix falls back to
            // an empty string.
            val alreadyUsedValues: String? = intent.getStringExtra("used")
            if (!alreadyUsedValues.isNullOrEmpty()) {
                saveAlreadyUsedValues(JSONObject(alreadyUsedValues))
            }
            // A missing prefix extra is stored as an empty string rather than removed.
            val used_prefix = intent.getStringExtra("used_prefix") ?: ""
            saveAlreadyUsedValuesPrefix(used_prefix)

        }
        catch (e: Exception) {}

        val title = findViewById<TextView>(R.id.screenTitle)
        title.text = master.title

        // Opens the help center by class name and hands it the current master item.
        findViewById<ImageView>(R.id.helpCenter).setOnClickListener {
            val intent = Intent().setClassName(context, "com.alraro.app.ui.help.helpCenter.HelpCenterActivity")
            intent.putExtra("master", master)
            startActivity(intent)
        }

        findViewById<ImageView>(R.id.infoParent).setOnClickListener {
            NativeHTMLServiceInfoDialog.getInstance(master).apply{
                show(supportFragmentManager, tag)
            }
        }

        // Starts the rating screen with voting type 1 and the service title as the service name.
        findViewById<ImageView>(R.id.happiness).setOnClickListener {
            val intent = Intent(context, HappinessRatingActivity::class.java)

            val type= HappinessRating.VotingType.WITH_MICROAPP
            intent.putExtra("votingType",1)
            intent.putExtra("serviceName",master.title)
            startActivity(intent)
        }

        // This button is made visible only for the two diplomatic services. Confirming clears that
        // service's stored profile id and access token, then closes the flow; for any other id, no
        // branch matches and the activity simply finishes.
        findViewById<ImageView>(R.id.logout).setOnClickListener {
            val alertDialog = DialogUtils.getDialog(
                context,
                null,
                getString(R.string.logoutConfirmation)
            ).apply {
                setPositiveButton(getString(R.string.yes)) { dialog, _ ->
                    dialog.dismiss()
                    when(master.id)
                    {
                        Entity.DIPLOMATIC_SERVICE ->
                        {
                            preferenceHelper.remove("DIPLOMATIC_SERVICE_USER_PROFILE_ID")
                            preferenceHelper.remove("DIPLOMATIC_SERVICE_USER_ACCESS_TOKEN")
                        }
                        Entity.DIPLOMATIC_EXCHANGE ->
                        {
                            preferenceHelper.remove("DIPLOMATIC_EXCHANGE_SERVICE_USER_PROFILE_ID")
                            preferenceHelper.remove("DIPLOMATIC_EXCHANGE_SERVICE_USER_ACCESS_TOKEN")
                        }
                    }
                    finishActivity()
                }
                setNegativeButton(getString(R.string.no)) { dialog, _ ->
                    dialog.dismiss()
                }
            }.create()

            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.setCancelable(false)
            alertDialog.show()
        }

        // Diplomatic service and diplomatic exchange: show logout and use the service's own stored session
        if(master.id == Entity.DIPLOMATIC_SERVICE) {
            findViewById<ImageView>(R.id.logout).visibility = View.VISIBLE

            // Copies this service's stored profile id and token into the shared DIPLOMATIC_USER
            // keys, so those keys hold the session of whichever diplomatic service was opened most
            // recently. A value that was never stored is passed through as null.
            appPreferencesHelper.setString("DIPLOMATIC_USER_PROFILE_ID",appPreferencesHelper.getString("DIPLOMATIC_SERVICE_USER_PROFILE_ID", null))
            appPreferencesHelper.setString("DIPLOMATIC_USER_ACCESS_TOKEN",appPreferencesHelper.getString("DIPLOMATIC_SERVICE_USER_ACCESS_TOKEN", null))

        }
        else if(master.id == Entity.DIPLOMATIC_EXCHANGE) {
            findViewById<ImageView>(R.id.logout).visibility = View.VISIBLE

            appPreferencesHelper.setString("DIPLOMATIC_USER_PROFILE_ID", appPreferencesHelper.getString("DIPLOMATIC_EXCHANGE_SERVICE_USER_PROFILE_ID", null))
            appPreferencesHelper.setString("DIPLOMATIC_USER_ACCESS_TOKEN",appPreferencesHelper.getString("DIPLOMATIC_EXCHANGE_SERVICE_USER_ACCESS_TOKEN", null))

        }
        else {
            // Every other service hides logout.
            findViewById<ImageView>(R.id.logout).visibility = View.GONE
        }

        findViewById<ImageView>(R.id.back).setOnClickListener {
            handleBackButtonPress()
        }

        findViewById<FloatingActionButton>(R.id.lostAndFoundBot).setOnClickListener {
        }

        // Must run before goToNextScreen below, because getCurrentScreen looks up master.id in
        // TOTAL_SCREENS.
        initTotalScreens()

        // Opens the first screen of the flow. The !! would throw on an intent without extras, but
        // both paths in onCreate that reach init require an extra to be present.
        goToNextScreen(intent.extras!!)
    }

    // Each array lists one service's screens in order, and showScreen walks it whenever NONE is
    // requested. Not every flow ends in SUCCESS: FINANCIAL_CASSES ends on FINANCIAL_CASES_LIST.
    // Ids missing here have no flow, so NONE shows nothing and back finishes without a prompt.
    fun initTotalScreens() {
        TOTAL_SCREENS[Entity.POLICE_CLEARANCE_CERTIFICATE] = arrayOf(NativeScreens.GCC_APPLICATION_FORM, NativeScreens.VERIFY_MOBILE, NativeScreens.PAYMENT, NativeScreens.SUCCESS)
        TOTAL_SCREENS[Entity.NIGHT_WORK_PERMIT] = arrayOf(NativeScreens.NIGHT_WORK_PERMIT_CONDITIONS, NativeScreens.NIGHT_WORK_PERMIT_FORM, NativeScreens.VERIFY_MOBILE, NativeScreens.PAYMENT, NativeScreens.SUCCESS)
        TOTAL_SCREENS[Entity.TWIMC_CERTIFICATE] = arrayOf(NativeScreens.TWIMC_APPLICATION_FORM, NativeScreens.VERIFY_MOBILE, NativeScreens.PAYMENT, NativeScreens.SUCCESS)
        TOTAL_SCREENS[Entity.RELEASE_IMPOUND] = arrayOf(NativeScreens.RELEASE_IMPOUND_PLATE_FRAGMENT, NativeScreens.PAYMENT, NativeScreens.SUCCESS)
        TOTAL_SCREENS[Entity.ECRIME] = arrayOf(NativeScreens.INPUT_FORM, NativeScreens.VERIFY_MOBILE, NativeScreens.SUCCESS)
        TOTAL_SCREENS[Entity.REFRAIN_PAYMENT] = arrayOf(NativeScreens.INPUT_FORM, NativeScreens.VERIFY_MOBILE, NativeScreens.REFRAIN_PAYMENT_QUESTIONS, NativeScreens.SUCCESS)
        TOTAL_SCREENS[Entity.HOME_SECURITY] = arrayOf(NativeScreens.INPUT_FORM, NativeScreens.VERIFY_MOBILE, NativeScreens.SUCCESS)
        TOTAL_SCREENS[Entity.HQ_VISIT] = arrayOf(NativeScreens.INPUT_FORM, NativeScreens.VERIFY_MOBILE, NativeScreens.SUCCESS)
        // Lost item certificate adds a certificate request step before payment.
        TOTAL_SCREENS[Entity.LOST_ITEM_CERTIFICATE] = arrayOf(NativeScreens.INPUT_FORM, NativeScreens.VERIFY_MOBILE, NativeScreens.LOST_AND_FOUND_CERTIFICATION_PAYMENT, NativeScreens.PAYMENT, NativeScreens.SUCCESS)
        TOTAL_SCREENS[Entity.DIPLOMATIC_SERVICE] = arrayOf(NativeScreens.INPUT_FORM, NativeScreens.SUCCESS)
        TOTAL_SCREENS[Entity.DIPLOMATIC_EXCHANGE] = arrayOf(NativeScreens.INPUT_FORM, NativeScreens.SUCCESS)
        TOTAL_SCREENS[Entity.FINE_INSTALLMENT] = arrayOf(NativeScreens.FINE_INSTALLMENT_FORM, NativeScreens.FINE_INSTALLMENT_DETAILS, NativeScreens.VERIFY_MOBILE, NativeScreens.SUCCESS)
        TOTAL_SCREENS[Entity.FINANCIAL_CASSES] = arrayOf(NativeScreens.FINANCIAL_CASES_FORM, NativeScreens.VERIFY_MOBILE, NativeScreens.FINANCIAL_CASES_LIST)
        TOTAL_SCREENS[Entity.REPORT_BOUNCED_CHEQUES] = arrayOf(NativeScreens.RBC_FORM, NativeScreens.VERIFY_MOBILE, NativeScreens.RBC_QUESTIONS, NativeScreens.SUCCESS)
        TOTAL_SCREENS[Entity.REPORT_BOUNCED_CHEQUES_FOLLOWUP] = arrayOf(NativeScreens.RBC_REQUESTS, NativeScreens.SUCCESS)
        TOTAL_SCREENS[Entity.DEATH_CERTIFICATE] = arrayOf(NativeScreens.INPUT_FORM, NativeScreens.VERIFY_MOBILE, NativeScreens.SUCCESS)

        TOTAL_SCREENS[Entity.MARRIAGE_SOCIAL_EVENT_PERMIT] = arrayOf(NativeScreens.INPUT_FORM, NativeScreens.VERIFY_MOBILE, NativeScreens.SUCCESS)
        TOTAL_SCREENS[Entity.VICTIM_SUPPORT_SERVICE] = arrayOf(NativeScreens.INPUT_FORM,NativeScreens.SUCCESS)
    }
    override fun onBackPressed() {
        handleBackButtonPress()
    }

    // Handles three entry paths. A serialized master extra starts the flow at once. The RBC
    // notification flag loads the REPORT_BOUNCED_CHEQUES_FOLLOWUP master asynchronously and starts
    // when it arrives. Any other launch closes immediately.
    override fun onCreate(savedInstanceState: Bundle?) {
        context = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_native_services)

        if (intent.hasExtra("master")) {
            master = intent.getSerializableExtra("master") as MasterItem
            init()
        } else if (intent.getBooleanExtra("fromRBCNotification", false)) {
            appDataManager.getMasterItem(Entity.REPORT_BOUNCED_CHEQUES_FOLLOWUP).observeOnce(this, Observer {
                // The !! throws if the lookup delivers null.
                master = it!!
                init()
            })
        } else {
            finish()
        }
    }

    // Hides the lost-and-found button on every transition. Flow screens increment
    // CURRENT_SCREEN_INDEX even when named explicitly rather than through NONE, so jumping to a
    // screen also advances the position. Example: from index 1, showScreen(PAYMENT) sets the index
    // to 2, and the next NONE shows the entry at index 2.
    fun showScreen(screen: NativeScreens, extras: Bundle?) {
        findViewById<FloatingActionButton>(R.id.lostAndFoundBot).visibility = View.GONE

        // NONE means: continue with the next screen of the current service flow
        val selectedScreen = if (screen == NativeScreens.NONE) getCurrentScreen() else screen
        var fragment: NativeBaseFragment? = null

        when (selectedScreen) {
            NativeScreens.INPUT_FORM -> {
                CURRENT_SCREEN_INDEX++
                fragment = InputFormFragment()
            }
            NativeScreens.GCC_APPLICATION_FORM -> {
                CURRENT_SCREEN_INDEX++
                fragment = PCCFragment()
            }
            NativeScreens.TWIMC_APPLICATION_FORM -> {
                CURRENT_SCREEN_INDEX++
                fragment = TWIMCFormFragment()
            }
            NativeScreens.NIGHT_WORK_PERMIT_CONDITIONS -> {
                CURRENT_SCREEN_INDEX++
                fragment = NWPConditions()
            }
            NativeScreens.NIGHT_WORK_PERMIT_FORM -> {
                CURRENT_SCREEN_INDEX++
                fragment = NWPFragment()
            }
            NativeScreens.VERIFY_MOBILE -> {
                CURRENT_SCREEN_INDEX++
                fragment = VerifyMobileFragment()
            }
            NativeScreens.VERIFY_MOBILE_NUMBER_FIX -> {
                CURRENT_SCREEN_INDEX++
                fragment = VerifyMobileFragment()
            }
            // VERIFY_OTP and RBC_MODIFY leave the index untouched, so after either of them NONE
            // resumes the flow at the same position.
            NativeScreens.VERIFY_OTP -> {
                fragment = VerifyOTPFragment()
            }
            NativeScreens.REFRAIN_PAYMENT_QUESTIONS -> {
                CURRENT_SCREEN_INDEX++
                fragment = RefrainPaymentQuestionsFragment()
            }
            NativeScreens.PAYMENT -> {
                CURRENT_SCREEN_INDEX++
                fragment = EPaymentFragment()
            }
            NativeScreens.SUCCESS -> {
                CURRENT_SCREEN_INDEX++
                fragment = SuccessFragment.getInstance(serviceEmail, serviceMobile, serviceEID)
            }
            NativeScreens.RELEASE_IMPOUND_PLATE_FRAGMENT -> {
                CURRENT_SCREEN_INDEX++
                fragment = ReleaseImpoundPlateFragement()
            }
            NativeScreens.RELEASE_IMPOUND_SURROGATE_COLLECTION -> {
                // The index advances even when no reference number is saved. In that case no
                // fragment is created and the current screen stays in place.
                CURRENT_SCREEN_INDEX++
                val referenceNo = getReferenceNo()
                val mobile = getMobileNo()
                if (referenceNo != null) {
                    fragment = SurrogateCollectionFragment(referenceNo, mobile)
                }
            }
            NativeScreens.LOST_AND_FOUND_CERTIFICATION_PAYMENT -> {
                CURRENT_SCREEN_INDEX++
                fragment = LostFoundCertificateReqFragment()
            }
            NativeScreens.LOST_FOUND_SUCCESS -> {
                CURRENT_SCREEN_INDEX++
                fragment = LostFoundSuccessFragment()
            }
            NativeScreens.FINANCIAL_CASES_FORM -> {
                CURRENT_SCREEN_INDEX++
                fragment = FinancialCasesFormFragment()
            }
            // Requires eid and verificationId to be stored in values as strings; if either is
            // missing, the cast throws.
            NativeScreens.FINANCIAL_CASES_LIST -> {
                CURRENT_SCREEN_INDEX++
                fragment = FinancialCasesListFragment((values["eid"] as String), (values["verificationId"] as String))
            }
            NativeScreens.FINE_INSTALLMENT_FORM -> {
                CURRENT_SCREEN_INDEX++
                fragment = FineInstallmentFormFragment()
            }
            NativeScreens.FINE_INSTALLMENT_DETAILS -> {
                CURRENT_SCREEN_INDEX++
                fragment = FineInstallmentDetailsFragment()
            }
            NativeScreens.RBC_FORM -> {
                CURRENT_SCREEN_INDEX++
                fragment = RBCFormFragment()
            }
            NativeScreens.RBC_QUESTIONS -> {
                CURRENT_SCREEN_INDEX++
                fragment = RBCQuestionsFragment()
            }
            NativeScreens.RBC_REQUESTS -> {
                CURRENT_SCREEN_INDEX++
                fragment = RBCTransactionsFragment()
            }
            NativeScreens.RBC_MODIFY -> {
                fragment = RBCModifyFragment()
            }
            else -> {
            }
        }

        // An unmatched screen, or NONE past the end of the flow, leaves fragment null, and nothing
        // changes on screen. Arguments are replaced only when extras were given, and each fragment
        // receives this activity as its listener.
        if (fragment != null) {
            extras?.let {
                fragment.arguments = it
            }
            fragment.nativeDataListener = this
            showFragment(fragment)
        }
    }

    // All goToNextScreen overloads end here; the forms without a screen pass NONE to continue the
    // flow.
    override fun goToNextScreen(screen: NativeScreens, extras: Bundle?) {
        showScreen(screen, extras)
    }

    override fun goToNextScreen() {
        goToNextScreen(NativeScreens.NONE, null)
    }

    override fun goToNextScreen(screen: NativeScreens) {
        goToNextScreen(screen, null)
    }

    override fun goToNextScreen(extras: Bundle) {
        goToNextScreen(NativeScreens.NONE, extras)
    }

    // These typed getters read values through getData and cast with as, so a value of another type
    // stored under the key throws instead of returning null.
    override fun getReferenceNo(): String? {
        return getData("referenceNo") as String?
    }

    override fun getTransactionNo(): String? {
        return getData("transactionNo") as String?
    }

    override fun getMobileNo(): String? {
        return getData("mobileNumber") as String?
    }

    override fun getMasterItem(): MasterItem? {
        return master
    }

    // Returns null for any key that was never saved or has been removed.
    override fun getData(key: String): Any? {
        return values[key]
    }

    override fun getOTPVerificationId(): String? {
        return getData("verificationId") as String?
    }

    // The cast checks only that the value is a HashMap at runtime; its key and value types are not
    // checked.
    override fun getServiceParameters(): HashMap<String, Any>? {
        return getData("params") as HashMap<String, Any>?
    }

    // saveAlreadyUsedValues stores this as text, and each call parses a new JSONObject, so changes
    // to the returned object are lost unless saved again. A non-string value yields null through
    // as?.
    override fun getAlreadyUsedValues(): JSONObject? {
        val json = getData("alreadyUsedValues") as? String
        return if (json != null) {
            JSONObject(json)
        } else {
            null
        }
    }
    // Returns an empty string when nothing was stored.
    override fun getAlreadyUsedValuesPrefix(): String {
        return getData("alreadyUsedValuesPrefix") as String? ?: ""
    }

    override fun getLostAndFoundParameters(): HashMap<String, Any>? {
        return getData("lostFoundParams") as HashMap<String, Any>?
    }

    override fun getParentMasterServiceRequest(): NativeServiceRequest? {
        return parentRequest
    }

    override fun getParentMasterService(): MasterItem? {
        return parentMaster
    }

    // Uses the same text round trip as getAlreadyUsedValues, parsing a fresh JSONArray on each
    // call.
    override fun getLostAndFoundCategories(): JSONArray? {
        val json = getData("lostFoundCategories") as? String
        return if (json != null) {
            JSONArray(json)
        } else {
            null
        }
    }

    override fun getLostFoundItemRefNo(): String? {
        return getData("lost_found_referenceNo") as String?
    }

    // putAll overwrites existing keys, so the latest save for a key wins.
    override fun saveData(data: HashMap<String, Any>) {
        values.putAll(data)
    }

    override fun saveData(key: String, value: Any) {
        saveData(HashMap<String, Any>().apply { put(key, value) })
    }
    override fun removeData(key: String) {
        values.remove(key)
    }

    // Each save method from here on removes its key when given null, so the matching getter
    // returns null afterwards.
    override fun saveMobileNo(mobileNumber: String?) {
        if (mobileNumber == null) {
            removeData("mobileNumber")
        } else {
            saveData("mobileNumber", mobileNumber)
        }
    }

    override fun saveAlreadyUsedValuesPrefix(alreadyUsedValuesPrefix: String?) {
        if (alreadyUsedValuesPrefix == null) {
            removeData("alreadyUsedValuesPrefix")
        } else {
            saveData("alreadyUsedValuesPrefix", alreadyUsedValuesPrefix)
        }
    }


    // Stored as toString text; getAlreadyUsedValues parses it back.
    override fun saveAlreadyUsedValues(alreadyUsedValues: JSONObject?) {
        if (alreadyUsedValues == null) {
            removeData("alreadyUsedValues")
        } else {
            saveData("alreadyUsedValues", alreadyUsedValues.toString())
        }
    }



    override fun saveOTPVerificationId(verificationId: String?) {
        if (verificationId == null) {
            removeData("verificationId")
        } else {
            saveData("verificationId", verificationId)
        }
    }

    override fun saveServiceParameters(params: HashMap<String, Any>?) {
        if (params == null) {
            removeData("params")
        } else {
            saveData("params", params)
        }
    }

    override fun saveReferenceNo(referenceNo: String?) {
        if (referenceNo == null) {
            removeData("referenceNo")
        } else {
            saveData("referenceNo", referenceNo)
        }
    }

    override fun saveTransactionNo(transactionNo: String?) {
        if (transactionNo == null) {
            removeData("transactionNo")
        } else {
            saveData("transactionNo", transactionNo)
        }
    }

    override fun saveLostAndFoundParameters(params: HashMap<String, Any>?) {
        if (params == null) {
            removeData("lostFoundParams")
        } else {
            saveData("lostFoundParams", params)
        }
    }

    override fun saveLostAndFoundCategories(categories: JSONArray?) {
        if (categories == null) {
            removeData("lostFoundCategories")
        } else {
            saveData("lostFoundCategories", categories.toString())
        }
    }

    override fun saveLostFoundItemRefNo(referenceNo: String?) {
        if (referenceNo == null) {
            removeData("lost_found_referenceNo")
        } else {
            saveData("lost_found_referenceNo", referenceNo)
        }
    }

    // Swaps the service but keeps CURRENT_SCREEN_INDEX, so the next NONE reads the new service's
    // flow at the same position.
    override fun saveMasterItem(masterItem: MasterItem) {
        master = masterItem
    }

    // Prefers the app's localized message for responseCode and falls back to the server's
    // responseDesc. optString returns an empty string for a missing key, so a response with
    // neither value shows no toast. A null object is ignored.
    override fun showErrorMessage(jsonObject: JSONObject?) {
        if (jsonObject == null) {
            return
        }
        val responseCode = jsonObject.optString("responseCode")
        var errorMessage = ErrorCodes.getErrorMessage(context, responseCode)

        if (errorMessage.isNullOrEmpty()) {
            errorMessage = jsonObject.optString("responseDesc")
        }

        if (!errorMessage.isNullOrEmpty()) {
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
        }
    }
}
