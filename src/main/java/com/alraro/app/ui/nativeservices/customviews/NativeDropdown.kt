/*
 * Turns a JSON field description into a dropdown input and loads its choices into the shared
 * `items` list. The init block inflates the layout and picks one loader from the "options" value.
 * Loaders fill `items` from several sources: cached preference strings, asset files, the data
 * manager, inline JSON or network lookups that re-parse when a response arrives. Some loaders
 * clear or replace `items` on a background thread. Dependent dropdowns register with the resource
 * provider under a parent's option key; `handleValueChange` then reloads their choices and clears
 * their selection. Tapping opens the spinner dialog, and each pick returns through
 * `onSpinnerItemsSelected` into `setValue`.
 */
package com.alraro.app.ui.nativeservices.customviews

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.alraro.app.R
import com.alraro.app.connection.DPRequestError
import com.alraro.app.connection.DPRequestHandler
import com.alraro.app.data.local.prefs.AppPreferencesHelper
import com.alraro.app.ui.nativeservices.common.ValueChangeListener
import com.alraro.app.ui.nativeservices.interfaces.NativeResourceProvider
import com.alraro.app.ui.nativeservices.interfaces.NativeViewUpdateListener
import com.alraro.app.ui.spinner.DPSpinnerAdapter
import com.alraro.app.ui.spinner.DPSpinnerItem
import com.alraro.app.ui.spinner.DPSpinnerUtils
import com.alraro.app.utils.LanguageUtils
import com.google.android.material.textfield.TextInputLayout
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Calendar

class NativeDropdown(
    context: Context,
    json: JSONObject,
    appPreferencesHelper: AppPreferencesHelper,
    nativeResourceProvider: NativeResourceProvider,
    nativeViewUpdateListener: NativeViewUpdateListener
) :
    BaseNativeView(context, json, nativeResourceProvider, nativeViewUpdateListener), DPSpinnerAdapter.SpinnerSelectionListener,
    ValueChangeListener {

    /**
     * Only the RBC bank and currency caches go through this helper; the other cached lookups read
     * and write through `preferencesHelper`.
     */
    var appPreferencesHelper : AppPreferencesHelper = appPreferencesHelper
    /**
     * The list handed to the spinner dialog when the field is tapped. Some loaders clear and
     * refill it in place; the plate loaders swap in a new list. Several fill it from a background
     * thread, so its contents depend on when the dialog is opened.
     */
    var items = arrayListOf<DPSpinnerItem>()
    /**
     * Set from the parent plate-category dropdown's selected id. `getPlateCodes` loads nothing
     * while it is null or empty.
     */
    var plateCategory: String? = null
    /**
     * Set from the parent plate-source dropdown's selected id. Both plate loaders stop early while
     * it is null or empty.
     */
    var plateSource: String? = null
    /**
     * The "options" string selects the loader in init and the branch in `handleValueChange`. When
     * it matches no known key, it is treated as an asset file name if it contains ".json", and
     * otherwise as inline JSON array text.
     */
    val spinnerOptions: String = json.optString("options")
    var spinnerSearchEnabled = false
    /**
     * In multi-selection mode, `setValue` gets no single selected item, and the dialog is opened
     * with multi-select on.
     */
    val isMultiSelection: Boolean = json.optBoolean("isMultiSelection")
    /**
     * The id of the chosen installment bank, set by `handleValueChange`.
     * `getFineInstallmentPeriods` leaves `items` empty while it is null or empty.
     */
    var bank: String? = null

    /**
     * An id passed to `setDefault` before any items had loaded. The two lost-and-found loaders
     * apply it once their response fills `items`, then reset it to null so it is applied only
     * once.
     */
    var prefilledValue: String? = null

    /**
     * The selected ids joined with ", ", for example "1, 4" for two picks. `isValid` checks this
     * field, and `onSpinnerItemsSelected` compares against it to skip a repeated selection.
     */
    var selectedIds: String? = null
    var selectedTitles: String? = null
    var spinnerDialogTitle: String? = null

    companion object {

        /**
         * Known values of the "options" field. Each one routes init to a specific loader, and the
         * plate, lost-and-found and installment keys also name the parent a dependent dropdown
         * listens to.
         */
        val DROPDOWN_OPTIONS_PS = "policeStations"
        val DROPDOWN_OPTIONS_NATIONALITY = "nationality"

        val DROPDOWN_OPTIONS_PLATE_SOURCE = "plateSource"
        val DROPDOWN_OPTIONS_PLATE_CATEGORY = "plateCategory"
        val DROPDOWN_OPTIONS_PLATE_CODE = "plateCode"
        val DROPDOWN_OPTIONS_LAndF_MAIN_CAT = "lost_and_found_main_category"
        val DROPDOWN_OPTIONS_LAndF_SUB_CAT = "lost_and_found_sub_category"
        val DROPDOWN_OPTIONS_LAndF_ATTR = "lost_and_found_attr"
        val DROPDOWN_OPTIONS_DIPLOMATIC_SERVICE_REQUEST_TYPES = "diplomatic_service_request_types"
        val DROPDOWN_OPTIONS_DIPLOMATIC_SERVICE_CASE_TYPES = "diplomatic_service_case_types"
        val DROPDOWN_OPTIONS_DIPLOMATIC_EXCHANGE_REQUEST_TYPES = "diplomatic_exchange_service_request_types"
        val DROPDOWN_OPTIONS_DIPLOMATIC_EXCHANGE_IMPORTANCE_TYPES = "diplomatic_exchange_service_importance_types"
        val DROPDOWN_OPTIONS_FINE_INSTALLMENT_BANKS = "fine_installment_banks"
        val DROPDOWN_OPTIONS_FINE_INSTALLMENT_PERIOD = "fine_installment_period"
        val DROPDOWN_OPTIONS_RBC_BANKS = "rbc_banks"
        val DROPDOWN_OPTIONS_RBC_CURRENCIES = "rbc_currency"
        val DROPDOWN_OPTIONS_SOCIAL_EVENT_TYPES = "socialEventTypes"
        val DROPDOWN_OPTIONS_YEAR = "year"
        val LOST_FOUND_MAIN_CAT_JSON_KEY = "LOST_FOUND_MAIN_CAT_JSON_KEY"
        val LOST_FOUND_SUB_CAT_JSON_KEY = "LOST_FOUND_SUB_CAT_JSON_KEY"

        /**
         * Builds a minimal dropdown descriptor. When the action is "refreshLayout", it also names
         * a parent view by appending "ParentView" to the param name, so a param "bank" yields
         * "bankParentView".
         */
        fun create(paramName: String, options: String, hint: String, action: String, optional: Boolean): JSONObject {
            val json = JSONObject()
            json.put("request_param", paramName)
            json.put("type", "dropdown")
            json.put("options", options)
            json.put("hint", hint)
            json.put("action", action)
            json.put("optional", optional)
            if("refreshLayout" == action){
                json.put("refreshLayout", "${paramName}ParentView")
            }
            return json
        }
    }

    init {
        // The layout must be inflated before any `findViewById` below, or those lookups find
        // nothing.
        FrameLayout.inflate(context, R.layout.native_dropdown, this)

        findViewById<TextInputLayout>(R.id.dropdownTitleLayout).hint = hint
        findViewById<EditText>(R.id.dropdownTitle).setText(title)

        // The required-field asterisk is shown by default and hidden only for optional fields.
        findViewById<TextView>(R.id.asterisk).visibility = View.VISIBLE

        if(isOptional) {
            findViewById<TextView>(R.id.asterisk).visibility =  View.GONE
        }

        // On tap, items are sorted by title unless this is the year list, which keeps its
        // newest-first order. Sorting is skipped for a single item. `showSpinner` returns at once
        // on an empty list, so tapping does nothing until a loader has produced items.
        findViewById<ImageView>(R.id.clickAble).setOnClickListener {
                if(DROPDOWN_OPTIONS_YEAR != spinnerOptions){
                    if(items.size > 1)
                      items.sortBy { it.title }
                }
                showSpinner(spinnerDialogTitle, items, spinnerSearchEnabled)
        }

        // Each branch sets the dialog title and search flag, then starts its loader. Dependent
        // dropdowns register for their parent's changes before loading, because their first load
        // usually has no parent value yet.
        if (spinnerOptions == DROPDOWN_OPTIONS_NATIONALITY) {
            spinnerDialogTitle = context.getString(R.string.native_eCrime_nationality)
            spinnerSearchEnabled = true
            getNationalities()
        } else if(spinnerOptions == DROPDOWN_OPTIONS_PS) {
            spinnerDialogTitle = context.getString(R.string.policeStation)
            spinnerSearchEnabled = true
            getPoliceStations()
        } else if(spinnerOptions == DROPDOWN_OPTIONS_YEAR) {
            spinnerDialogTitle = context.getString(R.string.caseYear)
            spinnerSearchEnabled = true
            getYears()
        } else if(spinnerOptions == DROPDOWN_OPTIONS_PLATE_SOURCE) {
            spinnerDialogTitle = hint
            spinnerSearchEnabled = true
            getPlateSources()
        } else if(spinnerOptions == DROPDOWN_OPTIONS_PLATE_CATEGORY) {
            // Registers under the plate-source key so a new source reaches `handleValueChange`. At
            // construction `plateSource` is still null, so `getPlateCategories` only empties
            // `items`.
            nativeResourceProvider.addValueChangeListener(DROPDOWN_OPTIONS_PLATE_SOURCE, this)
            spinnerDialogTitle = hint
            spinnerSearchEnabled = true
            getPlateCategories()
        } else if(spinnerOptions == DROPDOWN_OPTIONS_PLATE_CODE) {
            // Plate codes depend on both the source and the category. Neither is known yet, so
            // this first call only clears `items`.
            nativeResourceProvider.addValueChangeListener(DROPDOWN_OPTIONS_PLATE_SOURCE, this)
            nativeResourceProvider.addValueChangeListener(DROPDOWN_OPTIONS_PLATE_CATEGORY, this)
            spinnerDialogTitle = hint
            spinnerSearchEnabled = true
            getPlateCodes()
        } else if(spinnerOptions == DROPDOWN_OPTIONS_LAndF_MAIN_CAT) {
            spinnerDialogTitle = context.getString(R.string.native_lost_found_category_hint)
            spinnerSearchEnabled = true
            getLostAndFoundMainCategory()
        } else if (spinnerOptions == DROPDOWN_OPTIONS_LAndF_SUB_CAT) {
            // No initial load happens here. Sub-categories arrive only after a main category is
            // chosen and `handleValueChange` calls `getLostAndFoundSubCategory`.
            nativeResourceProvider.addValueChangeListener(DROPDOWN_OPTIONS_LAndF_MAIN_CAT, this)
            spinnerDialogTitle = context.getString(R.string.native_lost_found_sub_category_hint)
            spinnerSearchEnabled = true
        } else if(spinnerOptions == DROPDOWN_OPTIONS_LAndF_ATTR){
            spinnerDialogTitle = hint
            spinnerSearchEnabled = false
            // Attribute dropdowns take their choices from an inline JSON array under
            // "options_json", not from the "options" key.
            val options = json.optString("options_json")
            readFromJSON(options)
        } else if(spinnerOptions == DROPDOWN_OPTIONS_DIPLOMATIC_SERVICE_REQUEST_TYPES){
            spinnerDialogTitle = context.getString(R.string.native_diplomatic_service_requestType)
            spinnerSearchEnabled = true
            getDiplomaticServiceRequestTypes()
        }
        else if(spinnerOptions == DROPDOWN_OPTIONS_DIPLOMATIC_SERVICE_CASE_TYPES){
            spinnerDialogTitle = context.getString(R.string.native_diplomatic_service_caseType)
            spinnerSearchEnabled = true
            getDiplomaticExchangeServiceCaseTypes()
        }
        else if(spinnerOptions == DROPDOWN_OPTIONS_FINE_INSTALLMENT_BANKS){
            spinnerDialogTitle = context.getString(R.string.native_installment_service_bankName)
            spinnerSearchEnabled = false
            getFineInstallmentBanks()
        }
        else if(spinnerOptions == DROPDOWN_OPTIONS_FINE_INSTALLMENT_PERIOD){
            // The bank is still unknown here, so `getFineInstallmentPeriods` starts with no bank
            // id and adds nothing.
            nativeResourceProvider.addValueChangeListener(DROPDOWN_OPTIONS_FINE_INSTALLMENT_BANKS, this)
            spinnerDialogTitle = context.getString(R.string.native_installment_service_selectInstallmentPeriod)
            spinnerSearchEnabled = false
            getFineInstallmentPeriods()
        }
        else if(spinnerOptions == DROPDOWN_OPTIONS_RBC_BANKS){
            spinnerDialogTitle = context.getString(R.string.rbc_bank_name)
            spinnerSearchEnabled = true
            getRBCBanks()
        }
        else if(spinnerOptions == DROPDOWN_OPTIONS_RBC_CURRENCIES){
            spinnerDialogTitle = context.getString(R.string.rbc_currency)
            spinnerSearchEnabled = true
            getRBCCurrencies()
        }
        else if(spinnerOptions == DROPDOWN_OPTIONS_DIPLOMATIC_EXCHANGE_REQUEST_TYPES){
            spinnerDialogTitle = context.getString(R.string.native_diplomatic_service_requestType)
            spinnerSearchEnabled = false
            getDiplomaticExchangeServiceRequestTypes()
        }
        else if(spinnerOptions == DROPDOWN_OPTIONS_DIPLOMATIC_EXCHANGE_IMPORTANCE_TYPES){
            spinnerDialogTitle = context.getString(R.string.native_diplomatic_service_importanceType)
            spinnerSearchEnabled = false
            getDiplomaticExchangeServiceImportanceTypes()
        }else if(spinnerOptions == DROPDOWN_OPTIONS_SOCIAL_EVENT_TYPES){
            spinnerDialogTitle = context.getString(R.string.eventType)
            spinnerSearchEnabled = true
            getSocialEventTypes()
        }else{
            // Fallback for any other options value: a static list from an asset file or inline
            // JSON, titled with the hint and without search.
            spinnerDialogTitle = hint
            spinnerSearchEnabled = false
            if(spinnerOptions.contains(".json")) {
                readFromFile(getFileName(spinnerOptions))
            }else{
                readFromJSON(spinnerOptions)
            }
        }
    }

    /**
     * On a background thread, empties `items` and, once a bank is chosen, re-parses the bank list
     * cached in `dataManager.installmentBanks` by `parseFineInstallmentBanks`. Any parse failure
     * is swallowed and leaves `items` empty.
     */
    private fun getFineInstallmentPeriods(){
        doAsync {
            items.clear()
            if(!bank.isNullOrEmpty()) {
                try {
                    val banks = dataManager.installmentBanks
                    if(!banks.isNullOrEmpty()) {
                        parseFineInstallmentPeriods(JSONObject(banks))
                    }
                }catch (e : Exception){}
            }
        }
    }

    /**
     * Fetches the sub-categories of a main category. For each one it adds a spinner item and
     * records an id/name pair in the lost-and-found parameters under "mainId_subId". For example,
     * main category 3 and sub-category 17 give the key "3_17" with the value
     * {"id":"17","name":...}.
     */
    private fun getLostAndFoundSubCategory(main_cat_id: String){
        showProgress()
        dpRequest.build().lookupLostAndFoundSubCategoryList(main_cat_id, object : DPRequestHandler{
            override fun requestFailed(error: DPRequestError?) {
                hideProgress()
                val errorDesc = error?.errorDesc
            }

            override fun requestRecieved(response: JSONObject?) {
                hideProgress()
                var subCats: JSONArray
                try {
                    // `getJSONArray` throws when the value is not an array, and `!!` throws when
                    // the path is missing. In both cases the catch falls back to wrapping a single
                    // object, and a missing path ends with an empty array.
                    subCats = response?.optJSONObject("subCategories")?.getJSONArray("subCategory")!!
                }catch (e:Exception){
                    // a single sub category comes as an object instead of an array
                    subCats = JSONArray()
                    response?.optJSONObject("subCategories")?.optJSONObject("subCategory")?.let { subCats.put(it) }
                }
                items.clear()
                // The existing parameter map is reused so that entries stored by the main-category
                // loader stay. A fresh map is used only when there is no data listener.
                val params = nativeResourceProvider.getDataListener()?.getLostAndFoundParameters() ?: HashMap()
                for(i in 0 until subCats.length()) {
                    val subCat = subCats.optJSONObject(i)
                    val subCatJSON = JSONObject()
                    subCatJSON.put("id", subCat.optString("id"))
                    // The stored name follows the current language: "nameAr" for Arabic, otherwise
                    // "name".
                    if(LanguageUtils.getCurrentLanguage().isArabic())
                    subCatJSON.put("name", subCat.optString("nameAr"))
                    else
                        subCatJSON.put("name", subCat.optString("name"))

                    params.put("${main_cat_id}_${subCat.optString("id")}", subCatJSON.toString())
                    items.add(
                        DPSpinnerItem(
                            subCat,
                            DPSpinnerItem.TYPE.LOST_AND_FOUND_SUB_CATEGORY
                        )
                    )
                }
                nativeResourceProvider.getDataListener()?.saveLostAndFoundParameters(params)
                // Applies an id that `setDefault` deferred because the list was empty at the time.
                prefilledValue?.let {
                    setDefault(it)
                    prefilledValue = null
                }
            }
        })
    }

    /**
     * Parses the cached or bundled list first, so choices exist before the network replies. A
     * successful response is cached under "NATIONALITIES" and parsed again. A failure keeps the
     * earlier list.
     */
    private fun getNationalities() {
        parseNationalitiesList()

        dpRequest.build().lookupNationalitiesList(object : DPRequestHandler {
            override fun requestRecieved(response: JSONObject?) {
                response?.let {
                    preferencesHelper.setString(
                        "NATIONALITIES",
                        response.toString()
                    )
                    parseNationalitiesList()
                }
            }
            override fun requestFailed(error: DPRequestError?) {
            }
        })
    }

    private fun getPlateCategories(){
        // Clearing happens on the calling thread, before the background load, so stale categories
        // disappear right away even when no source is set.
        items.clear()
        doAsync {
            plateSource?.let {srcCode ->
                if(srcCode.isNotEmpty()) {
                    val categories = nativeResourceProvider.dataManager().getPlateCategories(srcCode)
                    val items = categories.map {
                        DPSpinnerItem(
                            it.code,
                            it.title,
                            -1
                        )
                    }
                    // Replaces the `items` reference rather than refilling it, so the dialog
                    // receives whichever list `items` points to at the moment of the tap.
                    this@NativeDropdown.items = ArrayList(items)
                }
            }
        }
    }

    /**
     * Loads plate codes only when both a non-empty source and a non-empty category are set.
     * Otherwise `items` stays cleared.
     */
    private fun getPlateCodes(){
        items.clear()
        doAsync {
            plateSource?.let {srcCode ->
                if(srcCode.isNotEmpty()) {
                    plateCategory?.let {catCode ->
                        if(catCode.isNotEmpty()) {
                            val codes = nativeResourceProvider.dataManager().getPlateCodes(srcCode, catCode)
                            val items = codes.map {
                                DPSpinnerItem(
                                    it.code,
                                    it.title,
                                    -1
                                )
                            }
                            this@NativeDropdown.items = ArrayList(items)
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads every plate source from the data manager on a background thread and replaces `items`
     * with the result.
     */
    private fun getPlateSources() {
        doAsync {
            val sources = nativeResourceProvider.dataManager().getPlateSources()
            val items = sources.map {
                DPSpinnerItem(
                    it.code,
                    it.title,
                    -1
                )
            }
            this@NativeDropdown.items = ArrayList(items)
        }
    }

    /**
     * Reads the cached "DIP_X_IMP" response, falling back to the bundled asset only when nothing
     * is stored at all. A stored empty string skips both the asset and the parse. A missing
     * "importanceTypeDtls.importanceType" path returns before `items` is cleared, so earlier
     * choices remain.
     */
    private fun parseDiplomaticExchangeServiceImportanceTypes() {
        var jsonStr = preferencesHelper.getString("DIP_X_IMP", null)
        if(jsonStr == null)
            jsonStr = resourceUtils.readFileFromAssets("dip_x_importance_types.txt")
        if(jsonStr != null && jsonStr.isNotEmpty()) {
            try {
                val response = JSONObject(jsonStr)
                val importanceTypes =
                    response.optJSONObject("importanceTypeDtls")?.optJSONArray("importanceType")
                        ?: return
                items.clear()
                for (index in 0 until importanceTypes.length()) {
                    val importanceType = importanceTypes.optJSONObject(index)
                    items.add(
                        DPSpinnerItem(
                            importanceType,
                            DPSpinnerItem.TYPE.DIPLOMATIC_EXCHANGE_SERVICE_IMPORTANCE_TYPE
                        )
                    )
                }
            } catch (e: Exception) {}
        }
    }

    /**
     * Same cache-then-asset pattern as the importance types, using the "DIP_X_REQUESTS" key and
     * the "requestTypeDtls.requestType" path.
     */
    private fun parseDiplomaticExchangeServiceRequestTypes() {
        var jsonStr = preferencesHelper.getString("DIP_X_REQUESTS", null)
        if(jsonStr == null)
            jsonStr = resourceUtils.readFileFromAssets("dip_x_request_types.txt")

        if(jsonStr != null && jsonStr.isNotEmpty()) {
            try {
                val response = JSONObject(jsonStr)
                val requestTypes =
                    response.optJSONObject("requestTypeDtls")?.optJSONArray("requestType") ?: return
                items.clear()
                for (index in 0 until requestTypes.length()) {
                    val requestType = requestTypes.optJSONObject(index)
                    items.add(
                        DPSpinnerItem(
                            requestType,
                            DPSpinnerItem.TYPE.DIPLOMATIC_EXCHANGE_SERVICE_REQUEST_TYPE
                        )
                    )
                }
            } catch (e: Exception){}
        }
    }

    private fun parseFineInstallmentBanks(response: JSONObject){
        // The raw response is cached before filtering, so `getFineInstallmentPeriods` can later
        // find any bank's periods, including banks filtered out of this list.
        dataManager.installmentBanks = response.toString()
        val banksDetails = response.optJSONObject("BanksDetails")?.optJSONArray("Details") ?: return

        items.clear()
        //remove banks with minimum amount not matching the installment fine amount
        for (index in 0 until banksDetails.length()) {
            val bankDetail = banksDetails.optJSONObject(index)
            val minAmountToInstallment = bankDetail.optInt("installmentMinAmount")
            val installmentAmount = nativeResourceProvider.getDataListener()?.getData("fine_installment_amount") as Int
            if(minAmountToInstallment < installmentAmount) {
                        items.add(DPSpinnerItem(bankDetail, DPSpinnerItem.TYPE.BANK))

            }
        }

    }

    /**
     * Finds the first bank whose "bankId" equals `bank` and adds one item per comma-separated
     * period. Each item uses the period text as both id and title. The loop stops after the first
     * match, even when its period string is empty.
     */
    private fun parseFineInstallmentPeriods(response: JSONObject){
        val banksDetails = response.optJSONObject("BanksDetails")?.optJSONArray("Details") ?: return
        items.clear()
        for (index in 0 until banksDetails.length()) {
            val bankDetail = banksDetails.optJSONObject(index)
            val bankId = bankDetail.optString("bankId")
            if(bankId == bank) {
                val periodStr = bankDetail.optString("installmentPeriod")
                if(periodStr.isNotEmpty()) {
                    val periods = periodStr.split(",".toRegex())
                    // drop trailing empty entries
                    val filteredPeriods = periods.subList(0, periods.indexOfLast { it.isNotEmpty() } + 1)
                    for (period in filteredPeriods) {
                        items.add(
                            DPSpinnerItem(
                                period,
                                period,
                                -1
                            )
                        )
                    }
                }
                break
            }
        }
    }

    /**
     * Prefers the stored "NATIONALITIES" response over the bundled asset. Parse errors are
     * swallowed and leave `items` as it was.
     */
    private fun parseNationalitiesList() {
        var nationalitiesList = preferencesHelper.getString("NATIONALITIES", null)
        if(nationalitiesList == null)
            nationalitiesList = resourceUtils.readFileFromAssets("nationalities.txt")

        if(!nationalitiesList.isNullOrEmpty()) {
            try {
                val response = JSONObject(nationalitiesList)
                val nationalities =
                    response.optJSONObject("CountryResults")?.optJSONArray("CountryResult")
                        ?: return
                items.clear()
                for (index in 0 until nationalities.length()) {
                    val nationality = nationalities.optJSONObject(index)
                    items.add(
                        DPSpinnerItem(
                            nationality,
                            DPSpinnerItem.TYPE.NATIONALITY
                        )
                    )
                }
            } catch (e: Exception) {}
        }
    }

    /**
     * Writes the parsed JSON back to preferences before reading "Entries.Entry". This also
     * rewrites the cache when the input came from the cache or the asset.
     */
    private fun parseRBCBanks(response: JSONObject){
        appPreferencesHelper.setString("RBC_BANKS", response.toString())
        val banksDetails = response.optJSONObject("Entries")?.optJSONArray("Entry") ?: return
        items.clear()
        for (index in 0 until banksDetails.length()) {
            val bankDetail = banksDetails.optJSONObject(index)
            items.add(DPSpinnerItem(bankDetail, DPSpinnerItem.TYPE.RBC_BANK))
        }
    }

    /**
     * Same as `parseRBCBanks`, stored under "RBC_CURRENCIES".
     */
    private fun parseRBCCurrencies(response: JSONObject){
        appPreferencesHelper.setString("RBC_CURRENCIES", response.toString())
        val currencies = response.optJSONObject("Entries")?.optJSONArray("Entry") ?: return
        items.clear()
        for (index in 0 until currencies.length()) {
            val currency = currencies.optJSONObject(index)
            items.add(DPSpinnerItem(currency, DPSpinnerItem.TYPE.RBC_CURRENCY))
        }
    }

    /**
     * Network only, with no cache. The response is read from the
     * "importanceTypeDtls.importanceType" path, but its items are tagged as case types. A missing
     * path leaves `items` untouched.
     */
    fun getDiplomaticExchangeServiceCaseTypes() {
        showProgress()
        dpRequest.build().getDiplomaticExchangeServiceCaseTypes(object : DPRequestHandler {
            override fun requestRecieved(response: JSONObject?) {
                hideProgress()
                try {
                    val importanceTypes =
                        response?.optJSONObject("importanceTypeDtls")?.optJSONArray("importanceType")
                            ?: return
                    items.clear()
                    for (index in 0 until importanceTypes.length()) {
                        val importanceType = importanceTypes.optJSONObject(index)
                        items.add(
                            DPSpinnerItem(
                                importanceType,
                                DPSpinnerItem.TYPE.DIPLOMATIC_EXCHANGE_SERVICE_CASE_TYPE
                            )
                        )
                    }
                }catch (e: Exception){}
            }

            override fun requestFailed(error: DPRequestError?) {
                hideProgress()
                val errorDesc = error?.errorDesc
            }
        })
    }

    /**
     * Shows the cached or bundled list at once, then caches and re-parses whatever the server
     * returns.
     */
    fun getDiplomaticExchangeServiceImportanceTypes(){
        parseDiplomaticExchangeServiceImportanceTypes()
        dpRequest.build().getDiplomaticExchangeServiceImportanceTypes(object : DPRequestHandler {
            override fun requestRecieved(response: JSONObject?) {
                response?.let {
                    preferencesHelper.setString(
                        "DIP_X_IMP",
                        response.toString()
                    )
                    parseDiplomaticExchangeServiceImportanceTypes()
                }
            }

            override fun requestFailed(error: DPRequestError?) {
                hideProgress()
                val errorDesc = error?.errorDesc
            }
        })
    }

    fun getDiplomaticExchangeServiceRequestTypes(){
        parseDiplomaticExchangeServiceRequestTypes()
        dpRequest.build().getDiplomaticExchangeServiceRequestTypes(object : DPRequestHandler {
            override fun requestRecieved(response: JSONObject?) {
                response?.let{
                    preferencesHelper.setString(
                        "DIP_X_REQUESTS",
                        response.toString()
                    )
                    parseDiplomaticExchangeServiceRequestTypes()
                }
            }
            override fun requestFailed(error: DPRequestError?) {
                hideProgress()
                val errorDesc = error?.errorDesc
            }
        })
    }

    /**
     * Network only. Entries come from "Entries.Entry", and progress is hidden on both outcomes.
     */
    fun getDiplomaticServiceRequestTypes() {
        showProgress()
        dpRequest.build().getDiplomaticServiceRequestTypes(object : DPRequestHandler {
            override fun requestRecieved(response: JSONObject?) {
                hideProgress()
                try {
                    val requestTypes =
                        response?.optJSONObject("Entries")?.optJSONArray("Entry") ?: return
                    items.clear()
                    for (index in 0 until requestTypes.length()) {
                        val requestType = requestTypes.optJSONObject(index)
                        items.add(
                            DPSpinnerItem(
                                requestType,
                                DPSpinnerItem.TYPE.DIPLOMATIC_SERVICE_REQUEST_TYPE
                            )
                        )
                    }
                }catch (e: Exception){}
            }

            override fun requestFailed(error: DPRequestError?) {
                hideProgress()
                val errorDesc = error?.errorDesc
            }


        })
    }

    /**
     * Progress is shown only when nothing is cached. An absent or empty cache makes the
     * `JSONObject` constructor throw inside the try, which is ignored. The request is always sent,
     * and its response replaces the cached list.
     */
    fun getFineInstallmentBanks(){
        var banks = dataManager.installmentBanks
        if(banks.isNullOrEmpty())
            showProgress()

        try {
            parseFineInstallmentBanks(JSONObject(banks))
        }catch (e : Exception){}

        dpRequest.build().getInstallmentBanks(object : DPRequestHandler{
            override fun requestFailed(error: DPRequestError?) {
                hideProgress()
                val errorDesc = error?.errorDesc
            }

            override fun requestRecieved(response: JSONObject?) {
                hideProgress()
                if(response != null)
                    parseFineInstallmentBanks(response)
            }
        })
    }

    /**
     * Acts only for lost-and-found sub-category dropdowns. It fetches the chosen sub-category's
     * attributes and reports the outcome through the listener.
     */
    fun getLayoutForSelectedItem(
        spinnerItem: DPSpinnerItem,
        nativeDropdownAPIListener: NativeDropdownAPIListener


    ) {

        if (spinnerOptions == DROPDOWN_OPTIONS_LAndF_SUB_CAT) {
            getLostAndFoundSubCategoryAttr(spinnerItem,nativeDropdownAPIListener)
        }

    }

    /**
     * Fetches the main categories. For each one it adds a spinner item and stores an id, a
     * localised name and the base64 image in the lost-and-found parameters, keyed by the category
     * id. Afterwards it applies any deferred default id.
     */
    fun getLostAndFoundMainCategory() {

        showProgress()
        dpRequest.build().lookupLostAndFoundMainCategoryList(object : DPRequestHandler {
            override fun requestFailed(error: DPRequestError?) {
                hideProgress()
                val errorDesc = error?.errorDesc
            }

            override fun requestRecieved(response: JSONObject?) {
                hideProgress()
                // A missing "categories" object or "category" array returns before `items` is
                // cleared, so earlier choices stay visible.
                val categories = response?.optJSONObject("categories") ?: return
                val categoryJSONArray = categories.optJSONArray("category") ?: return
                items.clear()
                val params = nativeResourceProvider.getDataListener()?.getLostAndFoundParameters() ?: HashMap()
                for (index in 0 until categoryJSONArray.length()) {
                    val category = categoryJSONArray.optJSONObject(index)
                    val categoryJSON = JSONObject()
                    categoryJSON.put("id", category.optString("id"))
                    if(LanguageUtils.getCurrentLanguage().isArabic())
                    categoryJSON.put("name", category.optString("nameAr"))
                    else
                        categoryJSON.put("name", category.optString("name"))
                    categoryJSON.put("image", category.optString("catImageBase64"))
                    params.put(category.optString("id"), categoryJSON.toString())
                    items.add(
                        DPSpinnerItem(
                            category,
                            DPSpinnerItem.TYPE.LOST_AND_FOUND_MAIN_CATEGORY
                        )
                    )
                }
                nativeResourceProvider.getDataListener()?.saveLostAndFoundParameters(params)
                prefilledValue?.let {
                    setDefault(it)
                    prefilledValue = null
                }
            }
        })
    }

    /**
     * Requires the item to have a non-null id. The response counts as a success when
     * "subCategoryAttributes.subCategoryAttribute" holds either an array or a single object, and
     * the listener then receives the whole response. Otherwise the failure callback gets a generic
     * exception.
     */
    fun getLostAndFoundSubCategoryAttr(
        spinnerItem: DPSpinnerItem,
        nativeDropdownAPIListener: NativeDropdownAPIListener
    ) {

        showProgress()
        dpRequest.build().lookupLostAndFoundSubCategoryAttrList(spinnerItem.id!!, object : DPRequestHandler{
            override fun requestFailed(error: DPRequestError?) {
                hideProgress()
                val errorDesc = error?.errorDesc
                nativeDropdownAPIListener.onDropDownApiFailure(spinnerItem,Exception("Some thing went wrong!") )
            }

            override fun requestRecieved(response: JSONObject?) {
                hideProgress()
                var subCatsAttribute: Any? ;
                try {
                    subCatsAttribute = response?.optJSONObject("subCategoryAttributes")?.getJSONArray("subCategoryAttribute")!!
                }catch (e:Exception){
                    // a single attribute comes as an object instead of an array
                    subCatsAttribute = response?.optJSONObject("subCategoryAttributes")?.optJSONObject("subCategoryAttribute")
                }
                if(subCatsAttribute == null) {
                    nativeDropdownAPIListener.onDropDownApiFailure(
                        spinnerItem,
                        Exception("Some thing went wrong!")
                    )
                }else {
                    nativeDropdownAPIListener.onDropDownApiSuccess(spinnerItem,response)
                }
            }
        })
    }

    /**
     * On a background thread, builds items from the stored police stations, skipping any entry
     * that lacks a code or a name. The list is appended on the UI thread without clearing `items`
     * first.
     */
    fun getPoliceStations() {
        doAsync {
            val items = dataManager.getPoliceStations()
            val stations = ArrayList<DPSpinnerItem>()
            for (index in 0 until items.size) {
                val item = items[index]
                val psCode = item.id
                val psName = item.name
                if(psCode != null && psName != null)
                    stations.add(DPSpinnerItem(psCode.toString(), psName, -1))
            }
            uiThread { this@NativeDropdown.items.addAll(stations) }
        }
    }

    /**
     * Uses the cached "RBC_BANKS" string, or the bundled asset when the cache is null or empty, so
     * choices appear before the network reply. The request then refreshes both the list and the
     * cache.
     */
    fun getRBCBanks(){
        var banks = appPreferencesHelper.getString("RBC_BANKS", null)
        if(banks.isNullOrEmpty())
            banks = resourceUtils.readFileFromAssets(getFileName("rbc_banks.json"))
        if(!banks.isNullOrEmpty())
            parseRBCBanks(JSONObject(banks))

        dpRequest.build().getRBCBanks(object : DPRequestHandler {
            override fun requestRecieved(response: JSONObject?) {
                hideProgress()
                if (response != null)
                    parseRBCBanks(response)
            }

            override fun requestFailed(error: DPRequestError?) {
                hideProgress()
                val errorDesc = error?.errorDesc
            }
        })
    }

    /**
     * Same cache, asset, then network sequence as `getRBCBanks`, for currencies.
     */
    fun getRBCCurrencies(){
        var currencies = appPreferencesHelper.getString("RBC_CURRENCIES", null)
        if(currencies.isNullOrEmpty())
            currencies = resourceUtils.readFileFromAssets(getFileName("rbc_currency.json"))
        if(!currencies.isNullOrEmpty())
            parseRBCCurrencies(JSONObject(currencies))

        dpRequest.build().getRBCCurrencies(object : DPRequestHandler {
            override fun requestRecieved(response: JSONObject?) {
                hideProgress()
                if (response != null)
                    parseRBCCurrencies(response)
            }
            override fun requestFailed(error: DPRequestError?) {
                hideProgress()
                val errorDesc = error?.errorDesc
            }
        })
    }

    /**
     * Parses the cached "SOCIALEVENTS" list first; there is no bundled fallback. A response is
     * cached and parsed again, and a failure keeps whatever was cached.
     */
    fun getSocialEventTypes() {
        parseSocialEventTypes()
        dpRequest.build().getSocialEventTypes(object : DPRequestHandler {
            override fun requestRecieved(response: JSONObject?) {
                hideProgress()
                response?.let {
                    preferencesHelper.setString(
                        "SOCIALEVENTS",
                        response.toString()
                    )
                    parseSocialEventTypes()
                }
            }

            override fun requestFailed(error: DPRequestError?) {
            }
        })
    }

    /**
     * Builds years from the current one down to 1975 inclusive, newest first, giving (current year
     * − 1975 + 1) items. They are appended on the UI thread after `items` has been cleared here.
     */
    fun getYears() {
        val calendar: Calendar = Calendar.getInstance()
        var year = calendar.get(Calendar.YEAR)
        items.clear()

        doAsync {
            val years = ArrayList<DPSpinnerItem>()
            while (year >= 1975) {
                val item = DPSpinnerItem(year.toString(), year.toString(), -1)
                years.add(item)
                year--
            }
            uiThread { this@NativeDropdown.items.addAll(years) }
        }
    }

    /**
     * Reacts only when the changed view is a dropdown and the value is a spinner item. For each
     * child/parent pairing it stores the parent's id, reloads the child's choices and clears the
     * child's selection so it cannot keep a choice from the old list.
     */
    override fun handleValueChange(viewChanged: BaseNativeView, value: Any?) {
        if (viewChanged is NativeDropdown && value is DPSpinnerItem) {
            val viewChangedOptions = viewChanged.json.optString("options")
            if (spinnerOptions == DROPDOWN_OPTIONS_PLATE_CATEGORY) {
                if (viewChangedOptions == DROPDOWN_OPTIONS_PLATE_SOURCE) {
                    this.plateSource = value.id
                    getPlateCategories()
                    clear()
                }
            } else if(spinnerOptions == DROPDOWN_OPTIONS_PLATE_CODE) {
                if (viewChangedOptions == DROPDOWN_OPTIONS_PLATE_SOURCE) {
                    this.plateSource = value.id
                    // A new source invalidates the chosen category, so codes stay empty until a
                    // category is picked again.
                    this.plateCategory = null
                    getPlateCodes()
                    clear()
                } else if (viewChangedOptions == DROPDOWN_OPTIONS_PLATE_CATEGORY) {
                    this.plateCategory = value.id
                    getPlateCodes()
                    clear()
                }
            }else if(spinnerOptions == DROPDOWN_OPTIONS_LAndF_SUB_CAT){
                if (viewChangedOptions == DROPDOWN_OPTIONS_LAndF_MAIN_CAT) {
                    getLostAndFoundSubCategory(value.id)
                    clear()

                }
            }else if(spinnerOptions == DROPDOWN_OPTIONS_FINE_INSTALLMENT_PERIOD){
                if (viewChangedOptions == DROPDOWN_OPTIONS_FINE_INSTALLMENT_BANKS) {
                    bank = value.id
                    getFineInstallmentPeriods()
                    clear( )
                }
            }
        }
    }

    /**
     * Valid when optional, or when a non-empty id string has been selected. An empty selection
     * from `setDefault` yields "" and fails this check.
     */
    override fun isValid(): Boolean = isOptional || !selectedIds.isNullOrEmpty()

    override fun onSpinnerItemsSelected(spinnerItems: ArrayList<DPSpinnerItem>) {
        // An unchanged id string returns early, so choosing the same items again triggers no value
        // change. An empty list joins to "", which still differs from a null selection.
        val itemIds = spinnerItems.joinToString { it.id }
        if(itemIds == selectedIds) return

        this.selectedIds = itemIds
        this.selectedTitles = spinnerItems.joinToString {  it.title }

        // For attribute dropdowns, the titles are stored as the value instead of the ids.
        if(spinnerOptions == DROPDOWN_OPTIONS_LAndF_ATTR){
            this.selectedIds = selectedTitles
        }

        // A single item is passed on only in single-selection mode with at least one pick.
        // Otherwise the item is null.
        val selectedItem = if(!isMultiSelection && spinnerItems.isNotEmpty()) spinnerItems.first() else null
        setValue(this.selectedIds, this.selectedTitles, selectedItem)
        findViewById<EditText>(R.id.dropdownTitle).setText(this.selectedTitles)
    }

    /**
     * Resets the value and empties the text field. Dependent dropdowns call this after their
     * parent changes.
     */
    fun clear() {
        selectedIds = null
        selectedTitles = null
        setValue(null, null, null)
        findViewById<EditText>(R.id.dropdownTitle).setText(selectedTitles)
    }

    fun parseSocialEventTypes() {
        val socialEventTypesStr =
            preferencesHelper.getString("SOCIALEVENTS", null)
        if (!socialEventTypesStr.isNullOrEmpty()) {
            try {
                val eventTypes = JSONObject(socialEventTypesStr)
                    .optJSONObject("eventDetails")?.optJSONArray("event") ?: return
                items.clear()
                for (index in 0 until eventTypes.length()) {
                    val eventType = eventTypes.optJSONObject(index)
                    items.add(
                        DPSpinnerItem(
                            eventType,
                            DPSpinnerItem.TYPE.SOCIAL_EVENT_TYPES
                        )
                    )
                }
            } catch (e: Exception) {}
        }
    }

    /**
     * Appends every object entry from an asset JSON array without clearing `items`. Non-object
     * entries are skipped, and a file that is not a JSON array throws.
     */
    fun readFromFile(fileName : String){
        val response = resourceUtils.readFileFromAssets(fileName)
        val itemsJSONArray = JSONArray(response)
        for(index in 0 until itemsJSONArray.length()){
            val item = itemsJSONArray.optJSONObject(index)
            item?.let {
                items.add(DPSpinnerItem(it, DPSpinnerItem.TYPE.NATIVE_DROPDOWN))
            }
        }
    }

    /**
     * Same as `readFromFile`, but parses the given string directly.
     */
    fun readFromJSON(jsonStr : String){
        val itemsJSONArray = JSONArray(jsonStr)
        for(index in 0 until itemsJSONArray.length()){
            val item = itemsJSONArray.optJSONObject(index)
            item?.let {
                items.add(DPSpinnerItem(it, DPSpinnerItem.TYPE.NATIVE_DROPDOWN))
            }
        }
    }
    /**
     * With items loaded, selects the item whose id matches, or nothing if none matches, which
     * clears the value. With no items, it stores the id for a later load and also selects nothing
     * for now.
     */
    fun setDefault(id: String){
        val selectedItems = ArrayList<DPSpinnerItem>()
        if(items.isNotEmpty()) {
            items.firstOrNull {it.id == id}?.let { selectedItems.add(it) }
        }else{
           this.prefilledValue = id
        }
        onSpinnerItemsSelected(selectedItems)
    }

    /**
     * Passes this view as the selection listener, so the dialog's result comes back through
     * `onSpinnerItemsSelected`.
     */
    fun showSpinner(title: String?, options : ArrayList<DPSpinnerItem>, isSearchEnabled : Boolean){
        if(options.isEmpty()) return
        val spinnerUtils = DPSpinnerUtils()
        spinnerUtils.showSpinner(context, deviceUtils, resourceUtils, title, options, isSearchEnabled, this, isMultiSelection)
    }



    /**
     * Callbacks used by `getLostAndFoundSubCategoryAttr` to report the attribute lookup for a
     * selected sub-category.
     */
    interface NativeDropdownAPIListener {
        fun onDropDownApiFailure(spinnerItem: DPSpinnerItem, exp: Exception)
        @Throws(JSONException::class)
        fun onDropDownApiSuccess(spinnerItem: DPSpinnerItem, jsonResponse: JSONObject?)
    }
}
