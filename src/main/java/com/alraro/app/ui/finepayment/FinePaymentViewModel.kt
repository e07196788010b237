/*
 * Holds the state and server calls behind the fine payment screens: it loads lookup lists from the
 * local database and saved preferences, searches fines, sorts the returned tickets into tabs, and
 * takes the chosen tickets through saving, OTP, transaction, payment URL and status check. Each
 * server call posts SHOW_LOADING on action, then its callback fills result fields and posts
 * HIDE_LOADING and an outcome event that the screens react to. Most payment steps key on
 * inquiryLogId, which a fine search reply fills, and post RESTART when it is empty. searchFines
 * clears the state of the previous search first, so fields from earlier steps never leak into a
 * new search.
 */
package com.alraro.app.ui.finepayment

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alraro.app.ui.main.tabs.services.AttachmentItem
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.AlraRo
import com.alraro.app.R
import com.alraro.app.data.model.db.FineReason
import com.alraro.app.data.model.db.PlateSource
import com.alraro.app.data.model.db.PlateCategory
import com.alraro.app.data.model.db.PlateCode
import com.alraro.app.data.model.db.FineSource
import app.chart.Identifiable
import com.alraro.app.data.model.others.FineYear
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.AppTracker
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.showToast
import inquiry.InquiryTypes
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.alraro.app.ui.spinner.DPSpinnerItem
import com.alraro.app.ui.finepayment.models.Bank
import com.alraro.app.ui.finepayment.models.Branch
import com.alraro.app.ui.finepayment.models.FPTransaction
import model.HomeImpoundTerm
import com.alraro.app.ui.finepayment.models.ImpoundTicket
import com.alraro.app.ui.finepayment.models.SmartImpound
import app.chart.TicketBase
import app.chart.TicketDetails
import app.endpoints.CodedDescription
import app.endpoints.ResultCallback
import org.json.JSONObject
import app.remote.ResponseParser
import app.remote.ApiResult
import repository.DataRepository

/**
 * Callbacks assign action.value, which is LiveData.setValue and must run on the main thread. Each
 * assignment reaches active observers at once, so a burst such as HIDE_LOADING, ERROR and then
 * GO_BACK delivers all three events in that order.
 */
class FinePaymentViewModel(
    applicationContext: Context,
    dataRepository: DataRepository,
    val apiParser: ResponseParser,
) : BaseViewModel(dataRepository) {

    /**
     * Used to show toasts and to resolve resource names in getResourceUri.
     */
    val appContext: Context = applicationContext

    // Currently selected fines filter, -1 when none
    var selectedFilter: Int = -1
        private set

    lateinit var deviceUtils: DeviceUtils

    /**
     * The lookup lists below are replaced wholesale by initializeScreen. Only plateCodes changes
     * afterwards, when onPlateSourceSelected narrows it.
     */
    var plateSources: List<PlateSource> = emptyList()
    var plateCategories: List<PlateCategory> = emptyList()
    var plateCodes: List<PlateCode> = emptyList()
    var licenseSources: List<PlateSource> = emptyList()
    var fineSources: List<FineSource> = emptyList()
    var fineYears: List<FineYear> = emptyList()
    var fineReasons: List<FineReason> = emptyList()

    /**
     * Filled by handleBankDetailsResponse from the getBanks reply, or from the saved copy when
     * that call fails.
     */
    val bankDetails = ArrayList<Bank>()
    /**
     * The three spinner lists are cleared and refilled by their handle*Response methods. This
     * happens first from the saved preference text and again when the server reply arrives.
     */
    val banks = ArrayList<DPSpinnerItem>()
    val accountTypes = ArrayList<DPSpinnerItem>()
    val paymentFrequencies = ArrayList<DPSpinnerItem>()
    /**
     * Filled with 1 to 24 by fillInstallmentMonths.
     */
    val installmentMonths = ArrayList<DPSpinnerItem>()
    /**
     * Replaced only from the saved or bundled list in loadTrafficCountries. A fresh server reply
     * is saved to preferences but not shown until that method runs again.
     */
    var trafficCountries: ArrayList<*> = ArrayList<Any>()

    /**
     * Read by isDxbPlate and saveExpenditures. While it is null, the plate is not treated as DXB
     * and no expenditure shares are sent.
     */
    var responseJson: JSONObject? = null

    private var cachedSearchMap: HashMap<String, String>? = null
    private var lastSearchKey: String? = null
    private var cachedSearchResult: String? = null
    private var sameSearch: Boolean = false

    /**
     * Null until loadBranches gets a branchDtls array. A failed or malformed reply keeps the
     * previous value.
     */
    var branches: List<Branch>? = null
    /**
     * Reset to false at the start of every validateEmiratesId reply. It becomes true only when the
     * reply carries personNationID.
     */
    var emiratesIdValid: Boolean = false
    /**
     * Cleared when an upload starts and set from the upload reply, so a failed upload leaves it
     * null.
     */
    var attachmentId: String? = null
    /**
     * Cleared before each complaint is sent and set from referenceNo on success.
     */
    var complaintReferenceNo: String? = null
    /**
     * Makes INIT_SCREEN fire only on the first successful initializeScreen. Later calls refresh
     * the lists silently.
     */
    var initialized: Boolean = false
    var isTicketsLoaded: Boolean = false
    var isInstallmentAllowed: Boolean = false
    var isInstallmentSelected: Boolean = false
    /**
     * Switches three things: searchFines adds serviceType 6 to the request, saveSelectedTickets
     * receives the flag, and createTransaction uses the directdebit endpoint.
     */
    var isDirectDebit: Boolean = false
    /**
     * Taken from the search reply with optInt, so it is 0 when the field is missing.
     */
    var ddsMinPayableAmount: Int = 0
        private set
    var selectedIndex: Int = 0
    /**
     * The key that every later payment step sends. searchFines clears it and the search reply sets
     * it. makePayment may replace it with a smart impound or home impound reference.
     */
    var inquiryLogId: String? = null
        private set
    /**
     * Filled from ownerInfo in the search reply. fetchMobileByLicense overwrites it with the
     * mobile number returned for the licence.
     */
    var ownerMaskedMobile: String? = null
    /**
     * Set from a successful Emirates ID check. It becomes empty when the service returns its nil
     * marker.
     */
    var mobileNumber: String? = null
    /**
     * The e-mail the user gave for the payment OTP; the success screen passes it on.
     */
    var serviceEmail: String? = null
    /**
     * Set by loadRadarImage, either to the returned image or to the no_matches drawable.
     */
    var radarImageUri: Uri? = null
    var selectedTicket: TicketBase? = null
    /**
     * Set by sendVerificationOtp or requestOtpByEmail. validateOtp dereferences it with !!, so an
     * OTP must be requested first.
     */
    var verificationId: String? = null
    /**
     * Set only when createTransaction receives a transactionId other than "0".
     * createDebitInstallment dereferences it with !!.
     */
    var transaction: FPTransaction? = null
    /**
     * The fields from here to totalFine are per-search results. searchFines nulls them, and
     * makePayment and checkPaymentStatus fill them.
     */
    var paymentUrl: String? = null
    var transactionId: String? = null
    var transactionAmount: String? = null
    var transactionDate: String? = null
    var transactionTime: String? = null
    var degTransCode: String? = null
    var paymentStatus: String? = null
    var totalTicketsNo: String? = null
    var totalFine: String? = null

    /**
     * The single event channel for the screens. Observers must read companion fields such as
     * errorMessage while handling the event, because the next call overwrites them.
     */
    val action = MutableLiveData<UiEvent>()
    /**
     * Always assigned before ERROR is posted, so the observer can read the matching text when
     * ERROR arrives.
     */
    var errorMessage: String = ""

    /**
     * Tickets are split into buckets that carry status codes: standard 1, impound 2, black point
     * 3, confiscated 4. allTickets holds the first three buckets only, and getTicketsForTab adds
     * the confiscated ones when merging.
     */
    private val standardTickets = ArrayList<TicketBase>()
    private val impoundTickets = ArrayList<TicketBase>()
    val blackPointTickets = ArrayList<TicketBase>()
    private val confiscatedTickets = ArrayList<TicketBase>()
    val allTickets = ArrayList<TicketBase>()
    /**
     * Sent as-is by fetchTicketsForPayment. searchFines empties it.
     */
    var selectedTickets = ArrayList<TicketBase>()
    val homeImpoundTerms = ArrayList<HomeImpoundTerm>()

    /**
     * Recorded by selectTicketsForPayment even when nothing is selected, and later passed to
     * saveSelectedTickets.
     */
    var payWithLicense: Boolean = false
        private set
    /**
     * The next free slot date that submitSmartImpound reports when no slot is available now.
     */
    var availableDate: String? = null
    var plateNumber: String? = null
    /**
     * When either isSmartImpound or isAlternateFlow is true, makePayment and checkPaymentStatus
     * switch to the reference-based endpoints. searchFines resets both.
     */
    var isSmartImpound: Boolean = false
    var isAlternateFlow: Boolean = false
    /**
     * The referenceNo from submitSmartImpound. makePayment uses it as the inquiry log id in the
     * smart impound flow.
     */
    var smartImpoundRef: String? = null
    var smartImpoundErrorMessage: String? = null
    var homeImpoundErrorMessage: String? = null
    /**
     * Required by submitHomeImpound (dereferenced with !!) and by checkHomeImpoundEligibility
     * (which posts RESTART when it is null).
     */
    var homeImpoundTicket: ImpoundTicket? = null
    /**
     * The refNo from submitHomeImpound. makePayment uses it as the inquiry log id in the alternate
     * flow.
     */
    var referenceNumber: String? = null
    var lastSelectedIndex: Int = -1
    var installmentTenure: Int = 0
    var zoomLevel: Float = 0f
    /**
     * The inquiry type that InquiryTypes reads from the last search request. It stays 3 until the
     * first search.
     */
    var searchType: Int = 3
        private set
    /**
     * Set while an Emirates ID check is running, so validateEmiratesId drops repeated calls until
     * the reply arrives.
     */
    var emiratesIdInProgress: Boolean = false

    companion object {
        /**
         * Lives in the companion, so it is shared by every instance. It holds 3000 until the first
         * search reply, which overwrites it with optInt, giving 0 when the field is missing.
         */
        var payWithoutBlackPointAmount: Int = 3000
            private set

        /**
         * Added to the selected total for each ticket paid with the licence (type 3). No reply read
         * here carries it, so it stays 0.
         */
        var complaintFee: Int = 0
            private set
    }

    /**
     * Each value is posted on action. Several methods post two or three in a row, and the observer
     * must handle each one in turn.
     */
    enum class UiEvent {
        SHOW_LOADING,
        HIDE_LOADING,
        INIT_SCREEN,
        HANDLE_FINES,
        HANDLE_NO_FINES,
        HANDLE_SEARCH_FINES_ERROR,
        HANDLE_IMAGE,
        MODIFY_REQUEST_SENT,
        TICKETS_SELECTED,
        TICKETS_SAVED,
        OTP_SENT,
        VALIDATION_SUCCESSFUL,
        VALIDATION_FAILED,
        TRANSACTION_CREATED,
        TRANSACTION_NOT_CREATED,
        PAYMENT_URL_GENERATED,
        PAYMENT_SUCCESSFUL,
        PAYMENT_FAILED,
        INSTALLMENTS_SUCCESSFUL,
        TICKET_DETAILS_SENT,
        GO_BACK,
        COMPLAINT_SENT,
        ERROR,
        ABORT,
        RESTART,
        BRANCHLIST_UPDATED,
        EMIRATESID_VALIDATION,
        PROCEED_WITH_HOME_IMPOUND,
        SHOW_HOME_IMPOUND_TERMS,
        SMARTIMPOUND_AVAILABLEDATE,
        SMARTIMPOUND_ERROR,
        DEBIT_INSTALLMENT_CUSTOMER_VALIDATED,
        DEBIT_INSTALLMENT_CREATED,
        HANDLE_PAYMENT_FREQUENCY,
        HANDLE_ACCOUNT_TYPES,
        HOMEIMPOUND_ERROR,
        HANDLE_ATTACHMENT,
        HOME_IMPOUND_INIT_SUCESS,
        GET_TRAFFIC_COUNTRY_LIST
    }

    /**
     * Position of the Dubai plate source in plateSources, the source the plate and licence forms
     * start with; 0 when it is not in the list.
     */
    val dubaiPlateSourceIndex: Int
        get() = plateSources.indexOfFirst { it.code == AppConstants.PlateSourceCode.Dubai.id }.coerceAtLeast(0)

    /**
     * Position of the police's own fine source, the first entry of fineSources, that the ticket
     * form starts with.
     */
    val alraRoSourceIndex: Int
        get() = 0

    /**
     * Every plate code read by initializeScreen; plateCodes holds those of the chosen source.
     */
    var allPlateCodes: List<PlateCode> = emptyList()
        private set

    /**
     * Narrows plateCodes to the codes of the chosen plate source.
     */
    fun onPlateSourceSelected(lookup: Identifiable) {
        // Filters the full list rather than the current one, so switching sources never loses
        // codes. For example, codes tied to sources 1, 1 and 2 narrow to the first two for a
        // lookup with id 1, and to an empty list for an id no code carries.
        plateCodes = allPlateCodes.filter { it.plateSource == lookup.id }
    }

    /**
     * Position in the list of the ticket picked for an impound request; -1 when none.
     */
    var impountTicketPos: Int = -1

    /**
     * Set when the list should open the send-ticket-details dialog once the fines are shown.
     */
    var openSendTicketDetails: Boolean = false

    /**
     * Set when only the impound may be paid, which hides the smart impound action in the list.
     */
    var payAgainstImpound: Boolean = false

    /**
     * Whether the user may choose between home and smart impound. No setting read here turns it
     * on, so the list goes straight to smart impound.
     */
    var isSmartImpoundEnabled: Boolean = false

    /**
     * The branch chosen for a smart impound, shown on the success screen.
     */
    var smartImpoundLocation: String? = null

    /**
     * Direct debit installment amounts shown on the success screen; no reply read here carries
     * them, so they stay 0.
     */
    var installmentAmountTotal: Int = 0
    var installmentAmountMonthly: Double = 0.0

    /**
     * Filters 2 to 5 return the live bucket, so changes made by a caller reach the ViewModel's own
     * list. Any other value, including 1 after a search and -1 before one, returns a new merged
     * list.
     */
    fun getTicketsForTab(): ArrayList<TicketBase> {
        return when (selectedFilter) {
            2 -> standardTickets
            3 -> impoundTickets
            4 -> blackPointTickets
            5 -> confiscatedTickets
            else -> {
                // Confiscated tickets come first, followed by allTickets. With 2 confiscated and 5
                // others this gives 7 entries. Each part keeps its own newest-first order, so the
                // merged list is not sorted as a whole.
                val tickets = ArrayList<TicketBase>()
                tickets.addAll(confiscatedTickets)
                tickets.addAll(allTickets)
                tickets
            }
        }
    }

    /**
     * BRANCHLIST_UPDATED is posted on every outcome, after HIDE_LOADING, so a screen waiting for
     * the list can continue even after an error.
     */
    fun loadBranches() {
        action.value = UiEvent.SHOW_LOADING
        dpRequestFactory.createAdapter().getImpoundBranchList(object : ResultCallback {
            override fun onFailure(error: CodedDescription?) {
                action.value = UiEvent.HIDE_LOADING
                errorMessage = dataRepository.getResources().getLocalizedString(R.string.serverErrorDesc)
                action.value = UiEvent.ERROR
                action.value = UiEvent.BRANCHLIST_UPDATED
            }

            override fun onSuccess(data: JSONObject?) {
                if (data != null && data.has("branchList")) {
                    // Reads the array at branchList.branchDtls. Entries that are not JSON objects
                    // are skipped.
                    val branchDetails = data.optJSONObject("branchList").optJSONArray("branchDtls")
                    if (branchDetails != null) {
                        val branchList = ArrayList<Branch>()
                        for (i in 0 until branchDetails.length()) {
                            val json = branchDetails.optJSONObject(i)
                            if (json != null) {
                                val id = json.optInt("id")
                                // The branch name language follows the saved language preference
                                // at the moment the reply is parsed.
                                val name = if (dataRepository.prefs().getLanguage().isArabic())
                                    json.optString("branchAr") else json.optString("branchEn")
                                branchList.add(Branch(id, name))
                            }
                        }
                        // Replaces the previous list only when the array was found. An empty array
                        // gives an empty list.
                        branches = branchList
                    } else {
                        errorMessage = dataRepository.getResources().getLocalizedString(R.string.serverErrorDesc)
                        action.value = UiEvent.ERROR
                    }
                } else {
                    errorMessage = dataRepository.getResources().getLocalizedString(R.string.serverErrorDesc)
                    action.value = UiEvent.ERROR
                }
                action.value = UiEvent.HIDE_LOADING
                action.value = UiEvent.BRANCHLIST_UPDATED
            }
        })
    }

    /**
     * The list appears at once from the saved reply, then refreshes from the server. A server
     * failure is ignored and the saved list stays on screen.
     */
    fun loadAccountTypes() {
        // Show the cached list first, then refresh it from the server
        handleAccountTypesResponse(
            dataRepository.prefs()
                .getString(AppConstants.SharedPreferenceKey.DEBIT_INSTALLMENT_ACCOUNT_TYPES, null)
        )
        // A successful reply goes through the same handler, which also saves it for the next call.
        dpRequestFactory.createAdapter().getAccountTypes(object : ResultCallback {
            override fun onFailure(error: CodedDescription?) {
            }

            override fun onSuccess(data: JSONObject?) {
                handleAccountTypesResponse(data?.toString())
            }
        })
    }

    /**
     * Runs on the main thread so that action and trafficCountries are set from there. The local
     * copy is shown first, and the server is only asked to refresh the saved copy.
     */
    fun loadTrafficCountries() {
        viewModelScope.launch(Dispatchers.Main) {
            var showLoading = true
            // A copy saved by an earlier server reply takes priority. Without one, the list
            // bundled as a raw resource is used.
            var savedCountries = dataRepository.prefs()
                .getString(AppConstants.SharedPreferenceKey.TRAFFIC_COUNTRY, null)
            if (savedCountries.isNullOrEmpty()) {
                savedCountries = dataRepository.getResources().readRawResource(R.raw.traffic_country_list)
            }
            if (savedCountries != null) {
                try {
                    val parsed = apiParser.parseTrafficCountries(JSONObject(savedCountries))
                    if (parsed is ApiResult.Success) {
                        // Only a parsed list is accepted. Any other value type leaves
                        // trafficCountries unchanged and keeps the loader on.
                        val countries = parsed.value as? ArrayList<*>
                        if (countries != null) {
                            showLoading = false
                            trafficCountries = countries
                            action.value = UiEvent.GET_TRAFFIC_COUNTRY_LIST
                        }
                    }
                } catch (e: Exception) {
                }
            }
            // The loader is shown only when no local list could be displayed. Both callbacks hide
            // it only in that case.
            if (showLoading) {
                action.value = UiEvent.SHOW_LOADING
            }
            // The empty second argument is passed through unchanged to getByUrl.
            dpRequestFactory.createAdapter().getByUrl("lookups/trafficCountryList", "", object : ResultCallback {
                override fun onFailure(error: CodedDescription?) {
                    if (showLoading) {
                        action.value = UiEvent.HIDE_LOADING
                    }
                }

                override fun onSuccess(response: JSONObject?) {
                    val result = if (response != null) apiParser.parseTrafficCountries(response) else null
                    if (result is ApiResult.Success) {
                        if ((result.value as? ArrayList<*>) != null) {
                            // Saves the parsed JSON only when it held a list, so a bad reply never
                            // replaces a good saved copy.
                            dataRepository.prefs()
                                .putString(AppConstants.SharedPreferenceKey.TRAFFIC_COUNTRY, result.json?.toString())
                        }
                    }
                    if (showLoading) {
                        action.value = UiEvent.HIDE_LOADING
                    }
                }
            })
        }
    }

    /**
     * Follows the same pattern as loadAccountTypes, except that no event is posted. Screens read
     * banks directly.
     */
    fun loadBanks() {
        handleBanksResponse(
            dataRepository.prefs()
                .getString(AppConstants.SharedPreferenceKey.DEBIT_INSTALLMENT_BANKS, null)
        )
        dpRequestFactory.createAdapter().getBankList(object : ResultCallback {
            override fun onFailure(error: CodedDescription?) {
            }

            override fun onSuccess(data: JSONObject?) {
                handleBanksResponse(data?.toString())
            }
        })
    }

    /**
     * Shows the saved frequencies first, then refreshes them from the server. A failure keeps the
     * saved list.
     */
    fun loadPaymentFrequencies() {
        handlePaymentFrequenciesResponse(
            dataRepository.prefs()
                .getString(AppConstants.SharedPreferenceKey.DEBIT_INSTALLMENT_PAYMENT_FREQUENCY, null)
        )
        dpRequestFactory.createAdapter().getPaymentFrequencies(object : ResultCallback {
            override fun onFailure(error: CodedDescription?) {
            }

            override fun onSuccess(data: JSONObject?) {
                handlePaymentFrequenciesResponse(data?.toString())
            }
        })
    }

    /**
     * Clears the list first, so calling again does not duplicate entries. This gives 24 items
     * whose id and label are both the month count, from 1 to 24.
     */
    fun fillInstallmentMonths() {
        installmentMonths.clear()
        for (i in 1..24) {
            installmentMonths.add(DPSpinnerItem(i.toString(), i.toString(), -1))
        }
    }

    private fun getResourceUri(resId: Int): Uri? {
        var uri: Uri? = null
        try {
            uri = Uri.parse(
                "android.resource://" + appContext.resources.getResourcePackageName(resId) + "/" +
                        appContext.resources.getResourceTypeName(resId) + "/" +
                        appContext.resources.getResourceEntryName(resId)
            )
        } catch (e: Exception) {
        }
        return uri
    }

    /**
     * Codes 1302 and 1303 get their own messages. Every other code, including the 0 used for a
     * missing code, gets the generic one.
     */
    private fun showErrorCodeToast(errorCode: Int) {
        when (errorCode) {
            1302 -> appContext.showToast(
                dataRepository.getResources().getLocalizedString(R.string.homeImpound_error_1302)
            )
            1303 -> appContext.showToast(
                dataRepository.getResources().getLocalizedString(R.string.homeImpound_error_1303)
            )
            else -> appContext.showToast(
                dataRepository.getResources().getLocalizedString(R.string.somethingWentWrong)
            )
        }
    }

    /**
     * Needs inquiryLogId and homeImpoundTicket to be set, because both are dereferenced with !!. A
     * reply with refNo stores it in referenceNumber for the alternate payment flow. A reply
     * without refNo shows only a toast and posts no event.
     */
    fun submitHomeImpound(
        emiratesId: String,
        email: String,
        picAttachId: String,
        latitude: String,
        longitude: String
    ) {
        action.value = UiEvent.SHOW_LOADING
        dpRequestFactory.createAdapter().initHomeImpound(
            inquiryLogId!!,
            homeImpoundTicket!!.ticketNumber,
            emiratesId,
            email,
            picAttachId,
            latitude,
            longitude,
            "0",
            object : ResultCallback {
                override fun onFailure(error: CodedDescription?) {
                    action.value = UiEvent.HIDE_LOADING
                    // Uses homeImpoundErrorMessage rather than errorMessage, so HOMEIMPOUND_ERROR
                    // observers read the text from there.
                    homeImpoundErrorMessage = error?.description
                        ?: dataRepository.getResources().getLocalizedString(R.string.serverErrorDesc)
                    action.value = UiEvent.HOMEIMPOUND_ERROR
                }

                override fun onSuccess(data: JSONObject?) {
                    action.value = UiEvent.HIDE_LOADING
                    if (data != null && data.has("refNo")) {
                        referenceNumber = data.optString("refNo")
                        action.value = UiEvent.HOME_IMPOUND_INIT_SUCESS
                    } else {
                        appContext.showToast(
                            dataRepository.getResources().getLocalizedString(R.string.serverErrorDesc)
                        )
                    }
                }
            })
    }

    /**
     * A successful reply always stores the reference. It then branches on slotAvailable: "1" goes
     * straight on to the email OTP, while anything else reports the next available date.
     */
    fun submitSmartImpound(request: SmartImpound?) {
        action.value = UiEvent.SHOW_LOADING
        dpRequestFactory.createAdapter().initSmartImpound(request, object : ResultCallback {
            override fun onFailure(error: CodedDescription?) {
                action.value = UiEvent.HIDE_LOADING
                smartImpoundErrorMessage = error?.description
                    ?: dataRepository.getResources().getLocalizedString(R.string.serverErrorDesc)
                action.value = UiEvent.SMARTIMPOUND_ERROR
            }

            override fun onSuccess(data: JSONObject?) {
                action.value = UiEvent.HIDE_LOADING
                if (data != null && data.has("smartImpoundResponse")) {
                    val smartImpoundResponse = data.optJSONObject("smartImpoundResponse")
                    if (smartImpoundResponse != null && smartImpoundResponse.has("referenceNo")) {
                        smartImpoundRef = smartImpoundResponse.optString("referenceNo")
                        if (smartImpoundResponse.has("slotAvailable") &&
                            "1" == smartImpoundResponse.optString("slotAvailable")
                        ) {
                            // requestOtpByEmail posts SHOW_LOADING again right after the
                            // HIDE_LOADING above. It posts RESTART instead when inquiryLogId is
                            // empty.
                            requestOtpByEmail(request?.email)
                        } else {
                            availableDate = smartImpoundResponse.optString("availableDate")
                            action.value = UiEvent.SMARTIMPOUND_AVAILABLEDATE
                        }
                    } else {
                        errorMessage = dataRepository.getResources().getLocalizedString(R.string.serverErrorDesc)
                        action.value = UiEvent.ERROR
                    }
                } else {
                    errorMessage = dataRepository.getResources().getLocalizedString(R.string.serverErrorDesc)
                    action.value = UiEvent.ERROR
                }
            }
        })
    }

    /**
     * Matches DXB anywhere in plateSrcCode, ignoring case, so both "DXB" and "dxb" count. A
     * missing field or a null responseJson gives false.
     */
    fun isDxbPlate(): Boolean {
        val json = responseJson
        var isDxb = false
        if (json != null) {
            val plateSource = json.optString("plateSrcCode")
            if (plateSource != null && plateSource.contains("DXB", true)) {
                isDxb = true
            }
        }
        return isDxb
    }

    /**
     * Clears the terms up front, so a failed or empty reply leaves none. The terms screen opens
     * only when at least one term arrived. Otherwise the loader just hides and no message is
     * shown.
     */
    fun requestHomeImpound() {
        action.value = UiEvent.SHOW_LOADING
        homeImpoundTerms.clear()
        dpRequestFactory.createAdapter().getTermsAndConditions(object : ResultCallback {
            override fun onFailure(error: CodedDescription?) {
                action.value = UiEvent.HIDE_LOADING
            }

            override fun onSuccess(data: JSONObject?) {
                action.value = UiEvent.HIDE_LOADING
                if (data != null && data.optInt("responseCode") == 1) {
                    val terms = data.optJSONArray("termsList")
                    for (i in 0 until terms.length()) {
                        homeImpoundTerms.add(HomeImpoundTerm(terms.optJSONObject(i)))
                    }
                }
                if (homeImpoundTerms.isNotEmpty()) {
                    action.value = UiEvent.SHOW_HOME_IMPOUND_TERMS
                }
            }
        })
    }

    /**
     * Uses transactionId from an earlier payment status check, dereferenced with !!. Success is
     * responseCode 1, which posts INSTALLMENTS_SUCCESSFUL and shows a toast. Any other reply posts
     * ERROR.
     */
    fun submitInstallments(bank: Bank, cardNumber: String, period: String, cardHolderName: String) {
        action.value = UiEvent.SHOW_LOADING
        dpRequestFactory.createAdapter().createFineInstallment(bank, cardNumber, period, cardHolderName, transactionId!!,
            object : ResultCallback {
                override fun onFailure(error: CodedDescription?) {
                    action.value = UiEvent.HIDE_LOADING
                    errorMessage = error?.description
                        ?: dataRepository.getResources().getLocalizedString(R.string.serverErrorDesc)
                    action.value = UiEvent.ERROR
                }

                override fun onSuccess(data: JSONObject?) {
                    action.value = UiEvent.HIDE_LOADING
                    if (data != null && data.optInt("responseCode") == 1) {
                        action.value = UiEvent.INSTALLMENTS_SUCCESSFUL
                        appContext.showToast(
                            dataRepository.getResources().getLocalizedString(R.string.requestSubmitted)
                        )
                    } else {
                        errorMessage = dataRepository.getResources().getLocalizedString(R.string.serverErrorDesc)
                        action.value = UiEvent.ERROR
                    }
                }
            })
    }

    /**
     * Saves the raw reply before parsing, so loadBankDetails can rebuild the list from it when
     * getBanks fails. The list is replaced only when a Details array is present.
     */
    private fun handleBankDetailsResponse(response: JSONObject) {
        dataRepository.prefs().putString(AppConstants.SharedPreferenceKey.INSTALLMENT_BANKS, response.toString())
        val banksDetails = response.optJSONObject("BanksDetails")
        if (banksDetails != null) {
            val details = banksDetails.optJSONArray("Details")
            if (details != null) {
                bankDetails.clear()
                for (i in 0 until details.length()) {
                    bankDetails.add(Bank(details.optJSONObject(i)))
                }
            }
        }
    }

    /**
     * A null or empty text is ignored, leaving the current list. Otherwise the text is saved so
     * the next loadAccountTypes shows it first. Labels follow the current app language.
     */
    private fun handleAccountTypesResponse(response: String?) {
        if (!response.isNullOrEmpty()) {
            accountTypes.clear()
            dataRepository.prefs()
                .putString(AppConstants.SharedPreferenceKey.DEBIT_INSTALLMENT_ACCOUNT_TYPES, response)
            val accountTypesJson = JSONObject(response).optJSONObject("accountTypes")
            if (accountTypesJson != null) {
                val accType = accountTypesJson.optJSONArray("accType")
                if (accType != null) {
                    for (i in 0 until accType.length()) {
                        val json = accType.optJSONObject(i)
                        accountTypes.add(
                            DPSpinnerItem(
                                json.optString("id"),
                                json.optString(if (AlraRo.currentLanguage.isArabic()) "descAr" else "descEn"),
                                -1
                            )
                        )
                    }
                    // Posted only when an accType array was found, even if it was empty.
                    action.value = UiEvent.HANDLE_ACCOUNT_TYPES
                }
            }
        }
    }

    /**
     * Saves the text and rebuilds banks with ids and localized names. No event is posted.
     */
    private fun handleBanksResponse(response: String?) {
        if (!response.isNullOrEmpty()) {
            banks.clear()
            dataRepository.prefs()
                .putString(AppConstants.SharedPreferenceKey.DEBIT_INSTALLMENT_BANKS, response)
            val bankList = JSONObject(response).optJSONObject("bankList")
            if (bankList != null) {
                val bankRec = bankList.optJSONArray("bankRec")
                if (bankRec != null) {
                    for (i in 0 until bankRec.length()) {
                        val json = bankRec.optJSONObject(i)
                        banks.add(
                            DPSpinnerItem(
                                json.optString("id"),
                                json.optString(if (AlraRo.currentLanguage.isArabic()) "bankNameAr" else "bankNameEn"),
                                -1
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Saves the text and rebuilds the frequency list. HANDLE_PAYMENT_FREQUENCY is posted only when
     * a paymentFreq array exists.
     */
    private fun handlePaymentFrequenciesResponse(response: String?) {
        if (!response.isNullOrEmpty()) {
            paymentFrequencies.clear()
            dataRepository.prefs()
                .putString(AppConstants.SharedPreferenceKey.DEBIT_INSTALLMENT_PAYMENT_FREQUENCY, response)
            val frequencies = JSONObject(response).optJSONObject("paymentFreqList")
            if (frequencies != null) {
                val paymentFreq = frequencies.optJSONArray("paymentFreq")
                if (paymentFreq != null) {
                    for (i in 0 until paymentFreq.length()) {
                        val json = paymentFreq.optJSONObject(i)
                        paymentFrequencies.add(
                            DPSpinnerItem(
                                json.optString("id"),
                                json.optString(if (AlraRo.currentLanguage.isArabic()) "descAr" else "descEn"),
                                -1
                            )
                        )
                    }
                    action.value = UiEvent.HANDLE_PAYMENT_FREQUENCY
                }
            }
        }
    }

    /**
     * Sorts each reply ticket into one bucket and turns each confiscated entry into an
     * ImpoundTicket. An exception stops parsing but keeps the tickets added so far. The finally
     * block sorts every bucket even then, and even for a null reply.
     */
    private fun handleFineSearchResponse(json: JSONObject?) {
        try {
            if (json != null) {
                try {
                    payWithoutBlackPointAmount = json.optInt("payWithoutBlackPointAmount")
                    val ownerMobile = json.optJSONObject("ownerInfo")?.optString("ownrMaskedMobileNo")
                    ownerMaskedMobile = ownerMobile
                    inquiryLogId = json.optString("inquiryLogID")
                    // Runs after inquiryLogId is set, because the shares are sent against that id.
                    saveExpenditures()
                    ddsMinPayableAmount = json.optInt("ddsMinPayableAmount")
                    val tickets = json.optJSONArray("tickets")
                    if (tickets != null && tickets.length() > 0) {
                        for (i in 0 until tickets.length()) {
                            val ticketJson = tickets.optJSONObject(i)
                            if (ticketJson != null) {
                                val ticket = TicketDetails(ticketJson)
                                // The checks are ordered: a payable status-two ticket goes to
                                // standard even when it also needs a licence. A ticket that is
                                // neither payable status-two nor licence-required is counted as
                                // impound.
                                if (ticket.isPayableStatusTwo) {
                                    addStandardTicket(ticket)
                                } else if (ticket.isLicenseRequired) {
                                    addBlackPointTicket(ticket)
                                } else {
                                    addImpoundTicket(ticket)
                                }
                            }
                        }
                    }
                    // The reply key is read as spelled here, "confisticated". These tickets go
                    // only to the confiscated bucket, never to allTickets.
                    val confiscated = json.optJSONArray("confisticated")
                    if (confiscated != null && confiscated.length() > 0) {
                        for (i in 0 until confiscated.length()) {
                            val ticketJson = confiscated.optJSONObject(i)
                            if (ticketJson != null) {
                                val confiscatedTicket = ImpoundTicket(
                                    ticketJson,
                                    "1",
                                    dataRepository.getResources().getLocalizedString(R.string.alraRo),
                                    dataRepository.getResources().getLocalizedString(R.string.locationNotAvailable)
                                )
                                // Every confiscated ticket gets the owner mobile read from this
                                // same reply, which may be null.
                                confiscatedTicket.setOwnerMobile(ownerMobile)
                                addConfiscatedTicket(confiscatedTicket)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.message
                }
            }
        } finally {
            sortTickets(allTickets)
            sortTickets(standardTickets)
            sortTickets(blackPointTickets)
            sortTickets(impoundTickets)
            sortTickets(confiscatedTickets)
        }
    }

    /**
     * The flag is stored before the empty check, so a rejected call still changes payWithLicense.
     */
    fun selectTicketsForPayment(payWithLicense: Boolean = false) {
        this.payWithLicense = payWithLicense
        if (selectedTickets.isEmpty()) {
            appContext.showToast(
                dataRepository.getResources().getLocalizedString(R.string.fp_pleaseSelectAtLeastOneTicket)
            )
            return
        }
        action.value = UiEvent.TICKETS_SELECTED
    }

    /**
     * Bank details load on their own callback. The six table reads run in parallel on the IO
     * dispatcher, and each await resumes on the scope's main dispatcher before its list is
     * assigned.
     */
    fun initializeScreen() {
        loadBankDetails()
        viewModelScope.launch {
            val plateSourcesRequest = async(Dispatchers.IO) { dataRepository.dbHelper().getPlateSources() }
            val plateCodesRequest = async(Dispatchers.IO) { dataRepository.dbHelper().getPlateCodes() }
            val plateCategoriesRequest = async(Dispatchers.IO) { dataRepository.dbHelper().getPlateCategories() }
            // Licence sources come from the same plate source table, but as a separate list.
            val licenseSourcesRequest = async(Dispatchers.IO) { dataRepository.dbHelper().getPlateSources() }
            val fineReasonsRequest = async(Dispatchers.IO) { dataRepository.dbHelper().getFineReasons() }
            val fineSourcesRequest = async(Dispatchers.IO) { dataRepository.dbHelper().getFineSources() }
            plateSources = plateSourcesRequest.await()
            allPlateCodes = plateCodesRequest.await()
            // Starts with every code shown, until a source is picked.
            plateCodes = allPlateCodes
            plateCategories = plateCategoriesRequest.await()
            licenseSources = licenseSourcesRequest.await()
            fineReasons = fineReasonsRequest.await()
            fineSources = fineSourcesRequest.await()
            // Built once. If the current year is Y, the entries are (0, Y), (1, Y−1) and so on
            // down to 1975, which gives Y−1974 entries.
            if (fineYears.isEmpty()) {
                var year = Calendar.getInstance().get(Calendar.YEAR)
                val years = ArrayList<FineYear>()
                var index = 0
                while (year >= 1975) {
                    years.add(FineYear(index, year))
                    index++
                    year--
                }
                fineYears = years
            }
            // No plate sources means the lookup tables are unusable, so ERROR is posted and then
            // ABORT.
            if (plateSources.isEmpty()) {
                errorMessage = dataRepository.getResources().getLocalizedString(R.string.networkErrorDesc)
                action.value = UiEvent.ERROR
                action.value = UiEvent.ABORT
            } else if (!initialized) {
                initialized = true
                action.value = UiEvent.INIT_SCREEN
            }
        }
    }

    /**
     * Needs inquiryLogId and transaction to be set. Success is responseCode 1. Both failure paths
     * show only a toast, with no ERROR event.
     */
    fun createDebitInstallment() {
        action.value = UiEvent.SHOW_LOADING
        dpRequestFactory.createAdapter().requestDdInstallment(inquiryLogId!!, transaction!!.transactionId,
            object : ResultCallback {
                override fun onFailure(error: CodedDescription?) {
                    action.value = UiEvent.HIDE_LOADING
                    appContext.showToast(
                        error?.description
                            ?: dataRepository.getResources().getLocalizedString(R.string.somethingWentWrong)
                    )
                }

                override fun onSuccess(data: JSONObject?) {
                    action.value = UiEvent.HIDE_LOADING
                    if (data != null && data.optInt("responseCode") == 1) {
                        action.value = UiEvent.DEBIT_INSTALLMENT_CREATED
                    } else {
                        appContext.showToast(
                            dataRepository.getResources().getLocalizedString(R.string.somethingWentWrong)
                        )
                    }
                }
            })
    }

    /**
     * Without a search log this does nothing but post RESTART. The ticket id is sent as text.
     */
    fun submitFineComplaint(fineReason: FineReason, ticket: TicketBase, comments: String, attachmentId: String?) {
        if (!inquiryLogId.isNullOrEmpty()) {
            complaintReferenceNo = null
            action.value = UiEvent.SHOW_LOADING
            AppTracker.trackPage(AppTracker.Page.saveFineComplain)
            dpRequestFactory.createAdapter().saveFineComplaint(
                inquiryLogId!!,
                ticket.ticketId.toString(),
                fineReason.id,
                comments,
                attachmentId,
                object : ResultCallback {
                    override fun onFailure(error: CodedDescription?) {
                        action.value = UiEvent.HIDE_LOADING
                        errorMessage = error?.description
                            ?: dataRepository.getResources().getLocalizedString(R.string.serverErrorDesc)
                        action.value = UiEvent.ERROR
                    }

                    override fun onSuccess(data: JSONObject?) {
                        action.value = UiEvent.HIDE_LOADING
                        if (data != null && data.optInt("responseCode") == 1) {
                            complaintReferenceNo = data.optString("referenceNo")
                            action.value = UiEvent.COMPLAINT_SENT
                            // Returns so that the failure toast below is shown only for replies
                            // without responseCode 1.
                            return
                        }
                        appContext.showToast(
                            dataRepository.getResources().getLocalizedString(R.string.k_Assi_Send_Failed)
                        )
                    }
                })
            return
        }
        action.value = UiEvent.RESTART
    }

    /**
     * Sends the current selection with the payWithLicense and isDirectDebit flags. Success is a
     * true savedSelectedTickets field. Otherwise the server's responseDesc is shown as a toast, or
     * ERROR is posted when the reply has none.
     */
    fun fetchTicketsForPayment() {
        if (!inquiryLogId.isNullOrEmpty()) {
            action.value = UiEvent.SHOW_LOADING
            dpRequestFactory.createAdapter().saveSelectedTickets(
                inquiryLogId!!,
                payWithLicense,
                isDirectDebit,
                selectedTickets,
                object : ResultCallback {
                    override fun onFailure(error: CodedDescription?) {
                        action.value = UiEvent.HIDE_LOADING
                        action.value = UiEvent.GO_BACK
                        errorMessage = error?.description
                            ?: dataRepository.getResources().getLocalizedString(R.string.serverErrorDesc)
                        action.value = UiEvent.ERROR
                    }

                    override fun onSuccess(data: JSONObject?) {
                        action.value = UiEvent.HIDE_LOADING
                        if (data != null && data.optBoolean("savedSelectedTickets")) {
                            action.value = UiEvent.TICKETS_SAVED
                            return
                        }
                        if (data != null && data.has("responseDesc")) {
                            appContext.showToast(data.optString("responseDesc"))
                        } else {
                            errorMessage = dataRepository.getResources().getLocalizedString(R.string.serverErrorDesc)
                            action.value = UiEvent.ERROR
                        }
                    }
                })
            return
        }
        action.value = UiEvent.RESTART
    }

    /**
     * Resets all per-search state before the request, so old tickets, transactions and impound
     * data cannot mix with the new result. HANDLE_FINES redraws the now-empty list before the
     * loader shows.
     */
    fun searchFines(json: JSONObject) {
        var request = json
        standardTickets.clear()
        impoundTickets.clear()
        blackPointTickets.clear()
        confiscatedTickets.clear()
        allTickets.clear()
        selectedTickets.clear()
        homeImpoundTerms.clear()
        inquiryLogId = null
        ownerMaskedMobile = null
        mobileNumber = null
        verificationId = null
        transaction = null
        paymentUrl = null
        transactionId = null
        transactionAmount = null
        transactionDate = null
        transactionTime = null
        degTransCode = null
        paymentStatus = null
        totalTicketsNo = null
        totalFine = null
        var isSameSearch = false
        isSmartImpound = false
        isAlternateFlow = false
        smartImpoundRef = null
        availableDate = null
        plateNumber = null
        smartImpoundErrorMessage = null
        homeImpoundTicket = null
        // Setting the filter to -1 makes the selectFilter(1) after the reply always count as a
        // change, so an event is always posted.
        selectedFilter = -1
        action.value = UiEvent.HANDLE_FINES
        action.value = UiEvent.SHOW_LOADING

        val type = InquiryTypes.getInquiryType(json)
        searchType = type
        when (type) {
            1 -> AppTracker.trackPage(AppTracker.Page.fineSearchByTCno)
            2 -> AppTracker.trackPage(AppTracker.Page.fineSearchByLicense)
            // Plate searches send a new request holding only five fields. For example, plateNo
            // 12345 with prefix A becomes "12345 A". trim drops the trailing space when the prefix
            // is absent.
            3 -> {
                AppTracker.trackPage(AppTracker.Page.fineSearchByPlate)
                request = JSONObject()
                request.put("inquiryType", json.optString("inquiryType"))
                request.put("plateSrcCode", json.optString("plateSrcCode"))
                request.put("plateCat", json.optString("plateCat"))
                request.put("plateCodeId", json.optString("plateCodeId"))
                val plateNo = String.format("%s %s", json.optString("plateNo"), json.optString("platePrefixAr"))
                request.put("plateNo", plateNo.trim())
            }
            4 -> AppTracker.trackPage(AppTracker.Page.fineSearchByTicket)
        }

        // Drop the cached search when the new search differs from the previous one
        val searchKey = InquiryTypes.getTempKey(json) ?: request.toString()
        val previousKey = lastSearchKey
        if (previousKey != null && !previousKey.contains(searchKey)) {
            lastSearchKey = null
            cachedSearchMap = null
            cachedSearchResult = null
        }
        if (cachedSearchResult == null) {
            val key = lastSearchKey
            if (key != null && key.contains(searchKey)) {
                isSameSearch = true
            }
        }
        sameSearch = isSameSearch

        // Added after the key is computed, so direct debit and normal searches for the same plate
        // share a key.
        if (isDirectDebit) {
            request.put("serviceType", 6)
        }

        dpRequestFactory.createAdapter().searchFines(request, object : ResultCallback {
            override fun onFailure(error: CodedDescription?) {
                action.value = UiEvent.HIDE_LOADING
                errorMessage = error?.description
                    ?: dataRepository.getResources().getLocalizedString(R.string.serverErrorDesc)
                action.value = UiEvent.ERROR
                action.value = UiEvent.HANDLE_SEARCH_FINES_ERROR
            }

            // A null reply skips parsing. Because the buckets were cleared, selectFilter(1) then
            // posts HANDLE_NO_FINES.
            override fun onSuccess(data: JSONObject?) {
                if (data != null) {
                    handleFineSearchResponse(data)
                }
                action.value = UiEvent.HIDE_LOADING
                selectFilter(1)
            }
        })
    }

    /**
     * A message mapped from responseCode takes priority over responseDesc. Nothing is shown when
     * both are empty or the reply is null.
     */
    fun showResponseError(jsonObject: JSONObject?) {
        if (jsonObject == null) {
            return
        }
        var message: CharSequence? = dataRepository.getResources().getErrorMessage(jsonObject.optInt("responseCode"))
        if (message.isNullOrEmpty()) {
            message = jsonObject.optString("responseDesc")
        }
        if (!message.isNullOrEmpty()) {
            appContext.showToast(message)
        }
    }

    /**
     * Success stores verificationId for validateOtp. A reply without it shows responseDesc, or
     * posts ERROR when that is missing too.
     */
    fun sendVerificationOtp(email: String, mobile: String) {
        if (!inquiryLogId.isNullOrEmpty()) {
            action.value = UiEvent.SHOW_LOADING
            dpRequestFactory.createAdapter()
                .sendOtp(inquiryLogId!!, mobile, email, null, null, object : ResultCallback {
                    override fun onFailure(error: CodedDescription?) {
                        action.value = UiEvent.HIDE_LOADING
                        errorMessage = error?.description
                            ?: dataRepository.getResources().getLocalizedString(R.string.serverErrorDesc)
                        action.value = UiEvent.ERROR
                    }

                    override fun onSuccess(data: JSONObject?) {
                        action.value = UiEvent.HIDE_LOADING
                        if (data != null && data.has("verificationId")) {
                            verificationId = data.optString("verificationId")
                            action.value = UiEvent.OTP_SENT
                        } else if (data != null && data.has("responseDesc")) {
                            appContext.showToast(data.optString("responseDesc"))
                        } else {
                            errorMessage = dataRepository.getResources().getLocalizedString(R.string.serverErrorDesc)
                            action.value = UiEvent.ERROR
                        }
                    }
                })
            return
        }
        action.value = UiEvent.RESTART
    }

    /**
     * Sorts newest first. For example, timestamps 5, 9, 7 become 9, 7, 5. Collections.sort is
     * stable, so tickets with equal timestamps keep their reply order.
     */
    fun sortTickets(tickets: ArrayList<TicketBase>?) {
        if (tickets == null) {
            return
        }
        // Descending order
        Collections.sort(tickets) { first: TicketBase, second: TicketBase ->
            if (first.timestamp < second.timestamp) {
                1
            } else if (first.timestamp > second.timestamp) {
                -1
            } else {
                0
            }
        }
    }

    /**
     * The standard flow passes the status sub-path. Smart impound and alternate flows pass null
     * and read a nested paymentStatusResponse object instead.
     */
    fun checkPaymentStatus() {
        if (!inquiryLogId.isNullOrEmpty()) {
            action.value = UiEvent.SHOW_LOADING
            val subUrl = if (!isSmartImpound && !isAlternateFlow) "finepayment/getPaymentStatusByInquiryLogId" else null
            dpRequestFactory.createAdapter().getPaymentStatus(inquiryLogId!!, subUrl, object : ResultCallback {
                override fun onFailure(error: CodedDescription?) {
                    action.value = UiEvent.HIDE_LOADING
                    action.value = UiEvent.GO_BACK
                    errorMessage = error?.description
                        ?: dataRepository.getResources().getLocalizedString(R.string.serverErrorDesc)
                    action.value = UiEvent.ERROR
                }

                override fun onSuccess(data: JSONObject?) {
                    action.value = UiEvent.HIDE_LOADING
                    if (data != null) {
                        val messageCode: Int
                        if (!isSmartImpound && !isAlternateFlow) {
                            transactionId = data.optString("transId")
                            transactionAmount = data.optString("transAmount")
                            transactionDate = data.optString("transDate")
                            val locale = Locale.US
                            // Splits a 12-hour transDate into a date part and a 24-hour time, so
                            // 02:30 PM becomes 14:30. If parsing fails, transactionDate keeps the
                            // raw text and transactionTime is left as it was.
                            val format: DateFormat = SimpleDateFormat("dd/MM/yyyy hh:mm a", locale)
                            val dateFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy", locale)
                            val timeFormat: DateFormat = SimpleDateFormat("HH:mm", locale)
                            try {
                                val date = format.parse(transactionDate)
                                transactionDate = dateFormat.format(date)
                                transactionTime = timeFormat.format(date)
                            } catch (e: Exception) {
                            }
                            degTransCode = data.optString("degTransCode")
                            paymentStatus = data.optString("paymentStatus")
                            // A code of 0 posts PAYMENT_SUCCESSFUL. Any other code, or a null
                            // reply, posts the failure text, then ERROR, then GO_BACK.
                            messageCode = data.optInt("degMsgCode")
                            data.optString("degMsgDesc")
                            val fineDetails = data.optJSONObject("fineDtls")
                            if (fineDetails != null) {
                                totalTicketsNo = fineDetails.optString("totalTicketsNo")
                                totalFine = fineDetails.optString("totalFine")
                            }
                        } else {
                            // Without the nested object the failure is reported at once, and the
                            // return skips the shared code check.
                            val statusResponse = data.optJSONObject("paymentStatusResponse")
                            if (statusResponse == null) {
                                errorMessage = dataRepository.getResources().getLocalizedString(R.string.PaymentCompleted_Failed)
                                action.value = UiEvent.ERROR
                                action.value = UiEvent.GO_BACK
                                return
                            }
                            transactionId = statusResponse.optString("dsgTransId")
                            transactionAmount = statusResponse.optString("transAmount")
                            transactionDate = statusResponse.optString("transDate")
                            val locale = Locale.US
                            val format: DateFormat = SimpleDateFormat("dd/MM/yyyy hh:mm a", locale)
                            val dateFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy", locale)
                            val timeFormat: DateFormat = SimpleDateFormat("HH:mm", locale)
                            try {
                                val date = format.parse(transactionDate)
                                transactionDate = dateFormat.format(date)
                                transactionTime = timeFormat.format(date)
                            } catch (e: Exception) {
                            }
                            paymentStatus = statusResponse.optString("transStatus")
                            messageCode = statusResponse.optInt("msgCode")
                            statusResponse.optString("msgDesc")
                        }
                        if (messageCode == 0) {
                            action.value = UiEvent.PAYMENT_SUCCESSFUL
                            return
                        }
                    }
                    errorMessage = dataRepository.getResources().getLocalizedString(R.string.PaymentCompleted_Failed)
                    action.value = UiEvent.ERROR
                    action.value = UiEvent.GO_BACK
                }
            })
            return
        }
        action.value = UiEvent.RESTART
    }

    /**
     * Sends the OTP to the email under the current inquiryLogId. The reply is handled as in
     * sendVerificationOtp.
     */
    fun requestOtpByEmail(email: String?) {
        if (!inquiryLogId.isNullOrEmpty()) {
            action.value = UiEvent.SHOW_LOADING
            dpRequestFactory.createAdapter().sendTrafficOtp(inquiryLogId!!, email, object : ResultCallback {
                override fun onFailure(error: CodedDescription?) {
                    action.value = UiEvent.HIDE_LOADING
                    errorMessage = error?.description
                        ?: dataRepository.getResources().getLocalizedString(R.string.serverErrorDesc)
                    action.value = UiEvent.ERROR
                }

                override fun onSuccess(data: JSONObject?) {
                    action.value = UiEvent.HIDE_LOADING
                    if (data != null && data.has("verificationId")) {
                        verificationId = data.optString("verificationId")
                        action.value = UiEvent.OTP_SENT
                    } else if (data != null && data.has("responseDesc")) {
                        appContext.showToast(data.optString("responseDesc"))
                    } else {
                        errorMessage = dataRepository.getResources().getLocalizedString(R.string.serverErrorDesc)
                        action.value = UiEvent.ERROR
                    }
                }
            })
            return
        }
        action.value = UiEvent.RESTART
    }

    /**
     * Emails the fine list for the current search. Success needs responseCode 1, which shows a
     * toast and posts TICKET_DETAILS_SENT.
     */
    fun sendTicketDetailsByEmail(email: String) {
        if (!inquiryLogId.isNullOrEmpty()) {
            action.value = UiEvent.SHOW_LOADING
            dpRequestFactory.createAdapter().sendFinesListEmail(inquiryLogId!!, email, object : ResultCallback {
                override fun onFailure(error: CodedDescription?) {
                    action.value = UiEvent.HIDE_LOADING
                    errorMessage = error?.description
                        ?: dataRepository.getResources().getLocalizedString(R.string.serverErrorDesc)
                    action.value = UiEvent.ERROR
                }

                override fun onSuccess(data: JSONObject?) {
                    action.value = UiEvent.HIDE_LOADING
                    if (data != null && data.optInt("responseCode") == 1) {
                        appContext.showToast(
                            dataRepository.getResources().getLocalizedString(R.string.ticketSendToEmail)
                        )
                        action.value = UiEvent.TICKET_DETAILS_SENT
                    } else {
                        errorMessage = dataRepository.getResources().getLocalizedString(R.string.serverErrorDesc)
                        action.value = UiEvent.ERROR
                    }
                }
            })
            return
        }
        action.value = UiEvent.RESTART
    }

    /**
     * A null path is sent as an empty path. HANDLE_ATTACHMENT is posted on both outcomes, and the
     * observer tells them apart by attachmentItem.attachmentId, which is null unless a non-empty
     * id came back.
     */
    fun uploadAttachment(attachmentItem: AttachmentItem) {
        attachmentId = null
        action.value = UiEvent.SHOW_LOADING
        dpRequestFactory.createAdapter().uploadAttachmentTemp(
            attachmentItem.getFileType(),
            attachmentItem.path ?: "",
            "attachment",
            object : ResultCallback {
                override fun onFailure(error: CodedDescription?) {
                    action.value = UiEvent.HIDE_LOADING
                    attachmentItem.attachmentId = null
                    attachmentId = null
                    action.value = UiEvent.HANDLE_ATTACHMENT
                }

                override fun onSuccess(data: JSONObject?) {
                    action.value = UiEvent.HIDE_LOADING
                    val uploadedId: String? = data?.optString("attachmentId")
                    if (!uploadedId.isNullOrEmpty()) {
                        attachmentItem.attachmentId = uploadedId
                    } else {
                        attachmentItem.attachmentId = null
                    }
                    attachmentId = uploadedId
                    action.value = UiEvent.HANDLE_ATTACHMENT
                }
            })
    }

    /**
     * Smart impound and alternate flows overwrite inquiryLogId with their reference, and the
     * overwrite persists. A later checkPaymentStatus therefore sends that same reference. Only the
     * standard flow passes a sub-path.
     */
    fun makePayment() {
        if (!inquiryLogId.isNullOrEmpty()) {
            var subUrl: String? = null
            paymentUrl = null
            action.value = UiEvent.SHOW_LOADING
            if (isSmartImpound) {
                inquiryLogId = smartImpoundRef
            } else if (isAlternateFlow) {
                inquiryLogId = referenceNumber
            } else {
                subUrl = "finepayment/makePayment"
            }
            AppTracker.trackPage(AppTracker.Page.paymentByCard)
            dpRequestFactory.createAdapter().generatePaymentUrl(inquiryLogId!!, subUrl, object : ResultCallback {
                override fun onFailure(error: CodedDescription?) {
                    action.value = UiEvent.HIDE_LOADING
                    action.value = UiEvent.GO_BACK
                    errorMessage = error?.description
                        ?: dataRepository.getResources().getLocalizedString(R.string.serverErrorDesc)
                    action.value = UiEvent.ERROR
                }

                override fun onSuccess(data: JSONObject?) {
                    action.value = UiEvent.HIDE_LOADING
                    if (data != null) {
                        paymentUrl = data.optString("paymentURL")
                    }
                    // A missing or empty paymentURL is treated as a failure, posting GO_BACK and
                    // then ERROR.
                    if (paymentUrl.isNullOrEmpty()) {
                        action.value = UiEvent.GO_BACK
                        errorMessage = dataRepository.getResources().getLocalizedString(R.string.serverErrorDesc)
                        action.value = UiEvent.ERROR
                        return
                    }
                    action.value = UiEvent.PAYMENT_URL_GENERATED
                }
            })
            return
        }
        action.value = UiEvent.RESTART
    }

    /**
     * The loader shows before the file copy, which runs off the main thread. The upload then
     * starts back on the main thread, where its callbacks post on action.
     */
    fun uploadPdf(pdfUri: Uri) {
        viewModelScope.launch(Dispatchers.Main) {
            action.value = UiEvent.SHOW_LOADING
            attachmentId = null
            val attachment = withContext(Dispatchers.IO) {
                copyUriToPdfAction(this@FinePaymentViewModel, pdfUri)
            }
            // uploadAttachment sets attachmentId only for a non-empty id and posts HIDE_LOADING
            // and HANDLE_ATTACHMENT when the reply comes.
            uploadAttachment(attachment)
        }
    }

    /**
     * Failure codes 1311 to 1316 and 1215 have their own localized texts. Any other code uses the
     * server description or a generic message. Failures show only a toast.
     */
    fun validateDebitCustomer(params: HashMap<String, String>) {
        action.value = UiEvent.SHOW_LOADING
        dpRequestFactory.createAdapter().validateDirectDebitCustomer(params, object : ResultCallback {
            override fun onFailure(error: CodedDescription?) {
                action.value = UiEvent.HIDE_LOADING
                val code: Int? = error?.code
                val message = when (code) {
                    1311 -> dataRepository.getResources().getLocalizedString(R.string.errorCode_1311)
                    1312 -> dataRepository.getResources().getLocalizedString(R.string.errorCode_1312)
                    1313 -> dataRepository.getResources().getLocalizedString(R.string.errorCode_1313)
                    1314 -> dataRepository.getResources().getLocalizedString(R.string.errorCode_1314)
                    1315 -> dataRepository.getResources().getLocalizedString(R.string.errorCode_1315)
                    1316 -> dataRepository.getResources().getLocalizedString(R.string.errorCode_1316)
                    1215 -> dataRepository.getResources().getLocalizedString(R.string.errorCode_1215)
                    else -> error?.description
                        ?: dataRepository.getResources().getLocalizedString(R.string.somethingWentWrong)
                }
                appContext.showToast(message)
            }

            override fun onSuccess(data: JSONObject?) {
                action.value = UiEvent.HIDE_LOADING
                if (data != null && data.optInt("responseCode") == 1) {
                    action.value = UiEvent.DEBIT_INSTALLMENT_CUSTOMER_VALIDATED
                } else {
                    appContext.showToast(
                        dataRepository.getResources().getLocalizedString(R.string.somethingWentWrong)
                    )
                }
            }
        })
    }

    /**
     * The fallback to inquiryLogId only decides whether the call goes ahead. The request itself
     * always sends inquiryLogId and verificationId. Success is a responseCode that reads "1" as
     * text.
     */
    fun validateOtp(otp: String, referenceNo: String? = null) {
        var reference = referenceNo
        if (reference.isNullOrEmpty()) {
            reference = inquiryLogId
        }
        if (!reference.isNullOrEmpty()) {
            action.value = UiEvent.SHOW_LOADING
            dpRequestFactory.createAdapter().validateOtp(inquiryLogId!!, verificationId!!, otp, object : ResultCallback {
                override fun onFailure(error: CodedDescription?) {
                    action.value = UiEvent.HIDE_LOADING
                    action.value = UiEvent.VALIDATION_FAILED
                    errorMessage = error?.description
                        ?: dataRepository.getResources().getLocalizedString(R.string.serverErrorDesc)
                    action.value = UiEvent.ERROR
                }

                override fun onSuccess(data: JSONObject?) {
                    action.value = UiEvent.HIDE_LOADING
                    if (data != null && "1" == data.optString("responseCode")) {
                        action.value = UiEvent.VALIDATION_SUCCESSFUL
                        return
                    }
                    if (data != null && data.has("responseDesc")) {
                        appContext.showToast(data.optString("responseDesc"))
                    } else {
                        errorMessage = dataRepository.getResources().getLocalizedString(R.string.serverErrorDesc)
                        action.value = UiEvent.ERROR
                    }
                    // Posted after the toast or ERROR, so the OTP screen can reset its input on
                    // every unsuccessful reply.
                    action.value = UiEvent.VALIDATION_FAILED
                }
            })
            return
        }
        action.value = UiEvent.RESTART
    }

    /**
     * Status 4 marks a confiscated ticket. These tickets stay out of allTickets.
     */
    fun addConfiscatedTicket(ticket: ImpoundTicket) {
        ticket.updateStatus(4)
        confiscatedTickets.add(ticket)
    }

    /**
     * Status 2, added both to its own bucket and to allTickets.
     */
    fun addImpoundTicket(ticket: TicketBase) {
        ticket.updateStatus(2)
        impoundTickets.add(ticket)
        addToAllTickets(ticket)
    }

    /**
     * The fallback drawable URI stands in when the reply has no image. selectedTicket changes only
     * when a reply arrives, just before HANDLE_IMAGE.
     */
    fun loadRadarImage(ticket: TicketBase) {
        radarImageUri = null
        action.value = UiEvent.SHOW_LOADING
        dpRequestFactory.createAdapter().getRadarImage(ticket.ticketId.toString(), object : ResultCallback {
            override fun onFailure(error: CodedDescription?) {
                action.value = UiEvent.HIDE_LOADING
                errorMessage = error?.description
                    ?: dataRepository.getResources().getLocalizedString(R.string.serverErrorDesc)
                action.value = UiEvent.ERROR
            }

            override fun onSuccess(data: JSONObject?) {
                action.value = UiEvent.HIDE_LOADING
                val radarImage: String? =
                    if (data != null && data.has("radarImage")) data.optString("radarImage") else null
                if (!radarImage.isNullOrEmpty()) {
                    radarImageUri = Uri.parse(radarImage)
                } else {
                    radarImageUri = getResourceUri(R.drawable.no_matches)
                }
                selectedTicket = ticket
                action.value = UiEvent.HANDLE_IMAGE
            }
        })
    }

    /**
     * On responseCode "1", the returned mobile replaces ownerMaskedMobile and selection continues
     * with payWithLicense set. Other replies show their error through showResponseError.
     */
    fun fetchMobileByLicense(licenseSource: PlateSource, licenseNumber: String) {
        if (!inquiryLogId.isNullOrEmpty()) {
            action.value = UiEvent.SHOW_LOADING
            dpRequestFactory.createAdapter().validateOffenderLicense(
                inquiryLogId!!,
                licenseNumber,
                licenseSource.code,
                object : ResultCallback {
                    override fun onFailure(error: CodedDescription?) {
                        action.value = UiEvent.HIDE_LOADING
                        errorMessage = error?.description
                            ?: dataRepository.getResources().getLocalizedString(R.string.serverErrorDesc)
                        action.value = UiEvent.ERROR
                    }

                    override fun onSuccess(data: JSONObject?) {
                        action.value = UiEvent.HIDE_LOADING
                        if (data != null && "1" == data.optString("responseCode")) {
                            ownerMaskedMobile = data.optString("mobileNo")
                            selectTicketsForPayment(true)
                        } else {
                            showResponseError(data)
                        }
                    }
                })
            return
        }
        action.value = UiEvent.RESTART
    }

    /**
     * Status 1, added both to its own bucket and to allTickets.
     */
    fun addStandardTicket(ticket: TicketBase) {
        ticket.updateStatus(1)
        standardTickets.add(ticket)
        addToAllTickets(ticket)
    }

    /**
     * Repeated calls are dropped while a check runs. The flag is cleared on both outcomes, so the
     * next call goes through.
     */
    fun validateEmiratesId(emiratesId: String) {
        if (emiratesIdInProgress) {
            return
        }
        emiratesIdInProgress = true
        action.value = UiEvent.SHOW_LOADING
        dpRequestFactory.createAdapter().validateEmiratesId(emiratesId, object : ResultCallback {
            override fun onFailure(error: CodedDescription?) {
                emiratesIdInProgress = false
                emiratesIdValid = false
                action.value = UiEvent.HIDE_LOADING
                errorMessage = error?.description
                    ?: dataRepository.getResources().getLocalizedString(R.string.serverErrorDesc)
                action.value = UiEvent.ERROR
                action.value = UiEvent.EMIRATESID_VALIDATION
            }

            override fun onSuccess(data: JSONObject?) {
                emiratesIdInProgress = false
                // Reset before parsing, so a reply without personNationID counts as invalid even
                // if an earlier check passed.
                emiratesIdValid = false
                if (data != null && data.has("result")) {
                    val result = data.optJSONObject("result")
                    if (result != null && result.has("personNationID")) {
                        mobileNumber = result.optString("mobileNumber")
                        // The service returns a nil marker when no mobile number is registered
                        if ("{\"@nil\":\"true\"}" == mobileNumber) {
                            mobileNumber = ""
                        }
                        emiratesIdValid = true
                    }
                }
                action.value = UiEvent.HIDE_LOADING
                action.value = UiEvent.EMIRATESID_VALIDATION
            }
        })
    }

    /**
     * Status 3 marks a licence-required ticket. It is also added to allTickets.
     */
    fun addBlackPointTicket(ticket: TicketBase) {
        ticket.updateStatus(3)
        blackPointTickets.add(ticket)
        addToAllTickets(ticket)
    }

    fun addToAllTickets(ticket: TicketBase) {
        allTickets.add(ticket)
    }

    /**
     * Needs both the search log and a chosen impound ticket, and posts RESTART otherwise.
     * responseCode 1 posts PROCEED_WITH_HOME_IMPOUND. Any other code, including 0 for a null
     * reply, goes to showErrorCodeToast.
     */
    fun checkHomeImpoundEligibility() {
        if (!inquiryLogId.isNullOrEmpty() && homeImpoundTicket != null) {
            action.value = UiEvent.SHOW_LOADING
            dpRequestFactory.createAdapter().checkImpoundEligibility(
                inquiryLogId!!,
                homeImpoundTicket!!.ticketNumber,
                object : ResultCallback {
                    override fun onFailure(error: CodedDescription?) {
                        action.value = UiEvent.HIDE_LOADING
                        showErrorCodeToast(error?.code ?: 0)
                    }

                    override fun onSuccess(data: JSONObject?) {
                        action.value = UiEvent.HIDE_LOADING
                        val responseCode = data?.optInt("responseCode") ?: 0
                        if (responseCode == 1) {
                            action.value = UiEvent.PROCEED_WITH_HOME_IMPOUND
                        } else {
                            showErrorCodeToast(responseCode)
                        }
                    }
                })
            return
        }
        action.value = UiEvent.RESTART
    }

    /**
     * The endpoint depends on isDirectDebit. A reply counts only when transactionId is present and
     * not "0". Failures post GO_BACK and then TRANSACTION_NOT_CREATED instead of ERROR.
     */
    fun createTransaction() {
        if (!inquiryLogId.isNullOrEmpty()) {
            action.value = UiEvent.SHOW_LOADING
            if (isDirectDebit) {
                AppTracker.trackPage(AppTracker.Page.fineDirectDebitInstallmentInitiated)
            }
            val subUrl = if (isDirectDebit) "directdebit/createTransaction" else "finepayment/createTransaction"
            dpRequestFactory.createAdapter().getByUrl(subUrl, inquiryLogId!!, object : ResultCallback {
                override fun onFailure(error: CodedDescription?) {
                    action.value = UiEvent.HIDE_LOADING
                    action.value = UiEvent.GO_BACK
                    errorMessage = error?.description
                        ?: dataRepository.getResources().getLocalizedString(R.string.serverErrorDesc)
                    action.value = UiEvent.TRANSACTION_NOT_CREATED
                }

                override fun onSuccess(data: JSONObject?) {
                    action.value = UiEvent.HIDE_LOADING
                    if (data != null && data.has("transactionId") && "0" != data.optString("transactionId")) {
                        transaction = FPTransaction(data)
                        action.value = UiEvent.TRANSACTION_CREATED
                        return
                    }
                    action.value = UiEvent.GO_BACK
                    // Prefers the server's validationMsg. A null reply or a missing field gives an
                    // empty string, which is replaced by the generic text.
                    errorMessage = data?.optString("validationMsg") ?: ""
                    if (errorMessage.isEmpty()) {
                        errorMessage = dataRepository.getResources().getLocalizedString(R.string.serverErrorDesc)
                    }
                    action.value = UiEvent.TRANSACTION_NOT_CREATED
                }
            })
            return
        }
        action.value = UiEvent.RESTART
    }

    /**
     * Choosing the tab already shown does nothing. Otherwise the tab's contents from
     * getTicketsForTab decide between HANDLE_NO_FINES and HANDLE_FINES.
     */
    fun selectFilter(filter: Int) {
        if (selectedFilter != filter) {
            selectedFilter = filter
            if (getTicketsForTab().isEmpty()) {
                action.value = UiEvent.HANDLE_NO_FINES
            } else {
                action.value = UiEvent.HANDLE_FINES
            }
        }
    }

    /**
     * Posts no events. A failure rebuilds bankDetails from the reply saved by
     * handleBankDetailsResponse, and leaves the list unchanged when nothing was saved.
     */
    fun loadBankDetails() {
        dpRequestFactory.createAdapter().getBanks(object : ResultCallback {
            override fun onFailure(error: CodedDescription?) {
                // Fall back to the last saved bank details
                val savedDetails = dataRepository.prefs().getString(AppConstants.SharedPreferenceKey.INSTALLMENT_BANKS, null)
                if (savedDetails != null) {
                    handleBankDetailsResponse(JSONObject(savedDetails))
                }
            }

            override fun onSuccess(data: JSONObject?) {
                if (data != null) {
                    handleBankDetailsResponse(data)
                }
            }
        })
    }

    /**
     * Told once the plate codes of a newly chosen source are in place. The plate details dialog
     * restores a saved plate's code through it.
     */
    interface PlateCodeUpdateListener {
        fun onPlateCodesUpdated()
    }

    /**
     * Narrows plateCodes to the chosen source, then tells the listener on the main thread after
     * the caller has finished its own reset of the code and number fields.
     */
    fun onPlateSourceSelected(lookup: Identifiable, listener: PlateCodeUpdateListener?) {
        onPlateSourceSelected(lookup)
        viewModelScope.launch(Dispatchers.Main) { listener?.onPlateCodesUpdated() }
    }

    /** Position of the plate source with this code in plateSources; -1 when none. */
    fun getSelectedPlateSourceIndex(code: String): Int = plateSources.indexOfFirst { it.id == code }

    /** Position of the plate code with this id in plateCodes; -1 when none. */
    fun getSelectedPlateCodeIndex(id: String): Int = plateCodes.indexOfFirst { it.id == id }

    /**
     * The spending shares chosen on the expenditures step, for the search whose key (InquiryTypes
     * temp_key) is expendituresKey, and the reference the server gave them once saved.
     */
    var expendituresKey: String? = null
    var expenditures: HashMap<String, String>? = null
    var expendituresPercentageReferenceId: String? = null

    /**
     * Sends the chosen shares with the inquiry log of the search they were chosen for, once that
     * search has one. Shares chosen for another plate are not sent.
     */
    private fun saveExpenditures() {
        // Nothing is sent without chosen shares, an inquiry log, or a search JSON whose temp key
        // matches expendituresKey. For example, shares keyed to one plate are not sent for a
        // search on another plate.
        val shares = expenditures ?: return
        val logId = inquiryLogId
        val search = responseJson
        if (logId.isNullOrEmpty() || search == null || InquiryTypes.getTempKey(search) != expendituresKey) return
        dpRequestFactory.createAdapter().saveFineExpenditure(logId, shares, object : ResultCallback {
            override fun onFailure(error: CodedDescription?) {
            }

            override fun onSuccess(data: JSONObject?) {
                // Clearing the shares after success stops them being sent again with a later
                // search reply. A failure keeps them, so the next matching reply tries again.
                expenditures = null
                expendituresPercentageReferenceId = data?.optString("referenceNo")
            }
        })
    }
}
