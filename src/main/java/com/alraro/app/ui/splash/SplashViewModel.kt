/*
 * Runs the splash screen. It seeds local storage from bundled JSON, refreshes that data from
 * Realtime Database and the server, stores the keys returned by the settings call, and finally
 * posts where to navigate. performSaveSettings starts the flow by raising shouldWaitForSettingsApi
 * and, for a logged-in user with a saved API key, shouldWaitForTrafficApi. The settings and
 * session callbacks later lower these flags. decideNextActivity posts to navigationAction only
 * once both flags are false, so every branch of both chains ends by calling it. Heavy parsing runs
 * on background threads through doAsync, and each parser hands its sections to dataManager as soon
 * as they are decoded.
 */
package com.alraro.app.ui.splash

import android.os.Handler
import android.util.Base64
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.alraro.app.AppInstance
import com.alraro.app.R
import com.alraro.app.connection.DPRequest
import com.alraro.app.connection.DPRequestError
import com.alraro.app.connection.DPRequestHandler
import com.alraro.app.connection.Url
import com.alraro.app.data.AppDataManager
import com.alraro.app.data.local.commondb.*
import com.alraro.app.data.local.prefs.AppPreferencesHelper
import com.alraro.app.data.model.db.*
import com.alraro.app.data.model.others.AdModel
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.LanguageUtils
import com.alraro.app.utils.ResourceUtils
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.HashSet
import java.util.Locale

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject

import org.jetbrains.anko.doAsync
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Every constructor parameter is injected. dataManager goes to BaseViewModel, and the code below
 * reaches it through the inherited dataManager property.
 */
class SplashViewModel @Inject constructor(dataManager: AppDataManager,
                                          var dpRequest: DPRequest,
                                          var appPreferences: AppPreferencesHelper,
                                          var languageUtils: LanguageUtils,
                                          var appInstance: AppInstance,
                                          var resourceUtils: ResourceUtils)
    : BaseViewModel(dataManager) {

    /**
     * Raised by performSaveSettings. It is cleared only in onSettingsRequestCompleted on the
     * second completion, and while it is true decideNextActivity does nothing.
     */
    var shouldWaitForSettingsApi : Boolean = false
    /**
     * Raised only for a logged-in user with a saved API key. Every outcome of checkSessionValidity
     * and fetchTrafficAssets clears it again.
     */
    var shouldWaitForTrafficApi : Boolean = false
    /**
     * Records that the first settings completion has already called checkAds, so the next
     * completion goes on to navigation instead.
     */
    var adsFetched: Boolean = false
    /**
     * Stays false until the first saveSettingsRequest call, which spends itself on starting
     * preloadData.
     */
    var dataLoaded: Boolean = false
    /**
     * The screen observes this. It receives a value only when both wait flags are clear, and it is
     * written with setValue, which LiveData requires on the main thread.
     */
    var navigationAction = MutableLiveData<NAVIGATION_ACTION>()

    enum class NAVIGATION_ACTION {
        WALKTHROUGH, HOME
    }

    /**
     * The first call (dataLoaded false) marks the data as loaded, starts preloadData and returns
     * without contacting the server. Each later call sends the settings request. The 10-second
     * timer and both callbacks all end in onSettingsRequestCompleted, and each callback cancels
     * the timer first so that a reply within 10 s stops it from firing as well.
     */
    fun saveSettingsRequest() {

        if (!dataLoaded) {
            dataLoaded = true
            preloadData()
            return
        }

        // 10000 ms: if neither callback arrives within 10 s, settingsRequestRunnable completes
        // this step anyway, so the splash moves on.
        settingsRequestHandler.postDelayed(settingsRequestRunnable, 10000)

        dpRequest.build().saveSettingsRequest(object : DPRequestHandler {

            override fun requestRecieved(response: JSONObject?) {
                settingsRequestHandler.removeCallbacks(settingsRequestRunnable)
                // Only a non-null body is read. A null response or a failure still completes the
                // step, leaving the previously saved keys in place.
                response?.let { saveAPIKey(it) }
                onSettingsRequestCompleted()
            }

            override fun requestFailed(error: DPRequestError?) {
                settingsRequestHandler.removeCallbacks(settingsRequestRunnable)
                onSettingsRequestCompleted()
            }
        })
    }

    /**
     * Stores three things from the settings reply: the API key, a decrypted crypto number, and a
     * live chat token with its license id. The two encrypted fields share one layout: a salt sits
     * inside the string, the salt is cut out, and the first 16 characters of the salt act as the
     * AES key. Errors in the crypto part are caught locally. Any other exception ends the method
     * through the outer catch.
     */
    fun saveAPIKey(jsonObject: JSONObject) {

        try {

            // A missing apiKey still overwrites both the in-memory Url.API_KEY and the saved
            // preference with whatever optString returns.
            Url.API_KEY = jsonObject.optString("apiKey")

            appPreferences.setAPIKey(Url.API_KEY)

            // gmakValue_v2 carries the encrypted crypto number
            val enc = jsonObject.optString("gmakValue_v2").trim()
            if (enc.isNotEmpty()) {

                try {
                    // Characters 9 to 52 (44 of them) form the salt. Every copy of the salt is
                    // removed to leave the Base64 cipher text. For example, a 100-character value
                    // leaves 56 characters to decode. A value shorter than 53 characters throws
                    // here and is caught below.
                    val salt = enc.substring(9, 53)
                    val cipherText = enc.replace(salt, "")
                    val key = salt.substring(0, 16)
                    // Sixteen ASCII characters give a 16-byte key, the AES-128 size. Key byte
                    // lengths other than 16, 24 or 32 make Cipher.init in decrypt throw.
                    val keyBytes = key.toByteArray(Charset.forName("UTF-8"))
                    val dec = decrypt(cipherText, keyBytes)
                    appPreferences.setCryptoNo(dec)

                } catch (e: Exception) {
                    // Caught here so that a bad crypto value does not prevent the live chat fields
                    // below from being read.
                    e.printStackTrace()
                }
            }

            // lvctenkval_v2 contains key for LiveChat
            if (appPreferences.getLiveChatToken().isNotEmpty())
                return

            // Reached only when no live chat token is stored yet, so once a token is saved, later
            // replies never replace it. The salt layout matches the one above, but a failure here
            // is caught by the outer handler and simply ends the method.
            val enc2 = jsonObject.optString("lvctenkval_v2").trim()
            if (enc2.isNotEmpty()) {

                val salt = enc2.substring(9, 53)
                val cipherText = enc2.replace(salt, "")
                val key = salt.substring(0, 16)
                val keyBytes = key.toByteArray(Charset.forName("UTF-8"))
                val dec = decrypt(cipherText, keyBytes)
                // Trailing empty parts are dropped, so "a:b:c:" still yields three parts, while
                // "a::c" keeps its empty middle part. Any count other than three stores nothing.
                val keys = dec.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                if (keys.size == 3) {
                    val mLicenseId = keys[2]
                    // The first two parts are rejoined with a colon into a user:password pair, and
                    // the third part is kept as the license id.
                    val liveChatToken = "${keys[0]}:${keys[1]}"

                    // Builds an HTTP Basic authorization value. Base64.DEFAULT inserts line
                    // breaks, and the regex strips them so the value stays on one line.
                    val token = ("Basic "
                            + Base64.encodeToString(liveChatToken.toByteArray(charset("UTF-8")), Base64.DEFAULT)
                            .replace("\\n".toRegex(), ""))

                    appPreferences.setLiveChatToken(token)
                    appPreferences.setLiveChatLicenseId(mLicenseId)

                }
            }

        } catch (e: Exception) {
        }

    }

    /**
     * Runs the whole preload on one background thread, in this order: raw kiosk and payment-centre
     * data plus bundled common data, then masters from firebase_v8.json, then remote config and a
     * masters check, and finally bundled traffic lookups. refreshData later feeds network copies
     * of the same structures through the same parsers.
     */
    fun preloadData() {

        doAsync {
            preloadCommonData()
            parseMastersData(resourceUtils.readFileFromAssets("firebase_v8.json"))
            preloadFirebaseData()
            preloadTrafficLookups()
        }

    }

    /**
     * Starts both network refreshes without waiting for either; neither touches the wait flags or
     * navigation.
     */
    fun refreshData() {
        refreshFirebaseData()
        refreshTrafficLookups()
    }

    fun refreshFirebaseData() {

        val database = FirebaseDatabase.getInstance()
        // Reads this node once. Its value is expected to be a JSON string with the same layout as
        // firebase_v8.json, and it is passed to both the masters and common parsers.
        val myRef = database.getReference("iOS/V8")
        myRef.addListenerForSingleValueEvent(object :ValueEventListener{
            override fun onDataChange(dataSnapshot: DataSnapshot) {

                var value = dataSnapshot.value as String?
                value.let {
                    parseMastersData(value)
                    parseCommonData(value)
                }
            }
            override fun onCancelled(error: DatabaseError) {
                // A cancelled read is only logged, and stored data stays as it was.
                Log.e("FireBase CANCELLED", error.toString())
            }
        })
    }

    fun refreshTrafficLookups(){

        // Failures are ignored. A reply is turned back into a string and parsed in the same way as
        // the bundled firebase_traffic.json.
        dpRequest.build().getFinePaymentLookups(object: DPRequestHandler{
            override fun requestFailed(error: DPRequestError?) {
            }

            override fun requestRecieved(response: JSONObject?) {
                response?.let {
                    parseTrafficlookups(it.toString())
                }
            }
        })
    }

    /**
     * Decodes two raw resources into arrays with Gson and inserts them, then parses the appCommon
     * section of the bundled file. It is called only from preloadData's background block.
     */
    private fun preloadCommonData() {
        var json : String = resourceUtils.readRawResource(R.raw.kiosk)
        val gson = Gson()
        val kioskLocations: Array<KioskLocationItem> = gson.fromJson(json, Array<KioskLocationItem>::class.java)
        dataManager.insertAllKioskLocationItems(kioskLocations)
        json = resourceUtils.readRawResource(R.raw.payment_center)
        val paymentCenters: Array<PaymentLocationItem> = gson.fromJson(json, Array<PaymentLocationItem>::class.java)
        dataManager.insertAllPaymentLocations(paymentCenters)
        //Preload Static Data from assets
        parseCommonData(resourceUtils.readFileFromAssets("firebase_v8.json"))
    }

    private fun preloadFirebaseData() {
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // The listener runs when the fetch finishes, possibly after this method has returned.
        // Whatever GOOGLE_KEY holds at that point, even after a failed fetch, is stored under
        // "GOOGLE".
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            val status = mFirebaseRemoteConfig.getString("GOOGLE_KEY")
            appPreferences.setString("GOOGLE", status)
        }

        val hospitalList = dataManager.allParentMasters
        // When no parent masters are stored, the bundled masters are parsed again and the
        // recent-services list is reset to its initial value.
        if (hospitalList == null || hospitalList.isEmpty()) {
            parseMastersData(resourceUtils.readFileFromAssets("firebase_v8.json"))
            updateInitRecentServices()
        }

    }

    private fun preloadTrafficLookups(){
        parseTrafficlookups(resourceUtils.readFileFromAssets("firebase_traffic.json"))
    }

    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that
     * builds this ViewModel.
     */
    var settingsRequestHandler: Handler= Handler()

    /**
     * The timeout path for the settings request. It shares onSettingsRequestCompleted with both
     * callbacks.
     */
    var settingsRequestRunnable: Runnable = Runnable{
        onSettingsRequestCompleted()
    }

    /**
     * Navigation needs two completions. The first only sets adsFetched and calls checkAds. The
     * second clears shouldWaitForSettingsApi and asks decideNextActivity. For example, one reply
     * followed by a later reply or a timeout gives one navigation attempt.
     */
    fun onSettingsRequestCompleted() {
        if (!adsFetched) {
            adsFetched = true
            checkAds()
        } else {
            shouldWaitForSettingsApi = false
            decideNextActivity()
        }
    }

    /**
     * Returns while either wait flag is set, so whichever chain finishes last triggers navigation.
     * The walkthrough appears once: the first pass stores the shown flag and posts WALKTHROUGH,
     * and every later pass posts HOME.
     */
    fun decideNextActivity() {
        if(shouldWaitForSettingsApi || shouldWaitForTrafficApi)
            return

        if(dataManager.isWalkThroughShown())
            navigationAction.setValue(NAVIGATION_ACTION.HOME)
        else{
            dataManager.setIsWalkThroughShown(true)
            navigationAction.setValue(NAVIGATION_ACTION.WALKTHROUGH)
        }
    }

    /**
     * Base64-decodes the value, decrypts it with the given raw key using the provider's default
     * AES mode and padding, and reads the result as UTF-8. A wrong key size, bad padding or
     * invalid Base64 throws to the caller.
     */
    fun decrypt(value: String, encodedKey: ByteArray): String {
        val keySpec = SecretKeySpec(encodedKey, "AES")
        val cipher = Cipher.getInstance("AES")
        cipher.init(Cipher.DECRYPT_MODE, keySpec)
        val data = cipher.doFinal(Base64.decode(value, Base64.DEFAULT))
        return String(data, Charset.forName("UTF8"))
    }

    /**
     * Asks the server whether the stored session is still valid. Every branch clears
     * shouldWaitForTrafficApi, either here or in fetchTrafficAssets, and then calls
     * decideNextActivity.
     */
    private fun checkSessionValidity() {
        dpRequest.build().isValidSession(object :DPRequestHandler{
            override fun requestRecieved(response: JSONObject?) {
                // Only responseCode 1 counts as valid. A missing code defaults to 0 and, like a
                // failure, clears the user.
                if(response != null &&  response.optInt("responseCode", 0) == 1)
                    fetchTrafficAssets()
                else{
                    appInstance.clearUser()
                    shouldWaitForTrafficApi = false
                    decideNextActivity()
                }
            }

            override fun requestFailed(error: DPRequestError?) {
                appInstance.clearUser()
                shouldWaitForTrafficApi = false
                decideNextActivity()
            }

        })
    }

    /**
     * The response body is not read. Success and failure both just release the traffic wait, so
     * this request only delays navigation until it finishes.
     */
    private fun fetchTrafficAssets() {
        if (AppUser.instance().isLoggedIn) {
            dpRequest.build().getUserTrafficAssets(object : DPRequestHandler {

                override fun requestRecieved(response: JSONObject?) {
                    shouldWaitForTrafficApi = false
                    decideNextActivity()
                }

                override fun requestFailed(error: DPRequestError?) {
                    shouldWaitForTrafficApi = false
                    decideNextActivity()
                }

            })
        }
        else{
            shouldWaitForTrafficApi = false
            decideNextActivity()
        }
    }

    //Call when data update
    fun updateInitRecentServices() {
        // Passes AppConstants.INIT_RECENT_SERVICES to the data manager. Here it runs only from
        // preloadFirebaseData, right after the masters are re-parsed.
        dataManager.updateInitRecentServices(AppConstants.INIT_RECENT_SERVICES)
    }

    /**
     * Reads up to five lookup sections under "lookup" and saves each one through its own
     * dataManager call. A single try covers them all, so a JSONException stops the sections that
     * remain, while sections already saved stay saved.
     */
    private fun parseTrafficlookups(jsonString: String?){
        if (jsonString != null) {
            try {
                val jsonObject = JSONObject(jsonString)
                // Without a "lookup" object, nothing is saved.
                val lookup = jsonObject.optJSONObject("lookup") ?: return
                val ReasonsObject = lookup.optJSONObject("Reasons")
                val FineSourcesObject = lookup.optJSONObject("FineSources")
                val PlateSourcesObject = lookup.optJSONObject("plateSourceList")
                val PlateCategoriesObject = lookup.optJSONObject("plateCategoryList")
                val PlateCodesObject = lookup.optJSONObject("plateCodeList")
                var reasonsArr: JSONArray
                if (ReasonsObject != null) {
                    // The list may arrive as an array or as a single object. A single object is
                    // wrapped in a one-element array, and a missing key gives an empty array, so
                    // an empty list is still saved. Example: {"Reason": {...}} saves one
                    // FineReason.
                    reasonsArr = ReasonsObject.optJSONArray("Reason")
                        ?: ReasonsObject.optJSONObject("Reason")?.let { JSONArray().put(it) }
                        ?: JSONArray()
                    val reasonList = mutableListOf<FineReason?>()
                    for (i in 0 until reasonsArr.length()) {
                        // Entries that are not JSON objects are skipped rather than failing the
                        // section.
                        val rObj = reasonsArr.optJSONObject(i) ?: continue
                        reasonList.add(FineReason(rObj))
                    }
                    dataManager.saveFineReasons(reasonList)
                }
                if (FineSourcesObject != null) {
                    // The same array-or-object handling applies; reasonsArr is reused for every
                    // section.
                    reasonsArr = FineSourcesObject.optJSONArray("FineSource")
                        ?: FineSourcesObject.optJSONObject("FineSource")?.let { JSONArray().put(it) }
                        ?: JSONArray()
                    val fineSourceList = mutableListOf<FineSource?>()
                    for (i in 0 until reasonsArr.length()) {
                        val rObj = reasonsArr.optJSONObject(i) ?: continue
                        fineSourceList.add(FineSource(rObj))
                    }
                    dataManager.saveFineSources(fineSourceList)
                }
                if (PlateSourcesObject != null) {
                    reasonsArr = PlateSourcesObject.optJSONArray("plateSource")
                        ?: PlateSourcesObject.optJSONObject("plateSource")?.let { JSONArray().put(it) }
                        ?: JSONArray()
                    val plateSourceList = mutableListOf<PlateSource?>()
                    for (i in 0 until reasonsArr.length()) {
                        val rObj = reasonsArr.optJSONObject(i) ?: continue
                        plateSourceList.add(PlateSource(rObj))
                    }
                    dataManager.savePlateSources(plateSourceList)
                }
                if (PlateCategoriesObject != null) {
                    reasonsArr = PlateCategoriesObject.optJSONArray("plateCategory")
                        ?: PlateCategoriesObject.optJSONObject("plateCategory")?.let { JSONArray().put(it) }
                        ?: JSONArray()
                    val plateCategoryList = mutableListOf<PlateCategory?>()
                    for (i in 0 until reasonsArr.length()) {
                        val rObj = reasonsArr.optJSONObject(i) ?: continue
                        plateCategoryList.add(PlateCategory(rObj))
                    }
                    dataManager.savePlateCategories(plateCategoryList)
                }
                if (PlateCodesObject != null) {
                    reasonsArr = PlateCodesObject.optJSONArray("plateCode")
                        ?: PlateCodesObject.optJSONObject("plateCode")?.let { JSONArray().put(it) }
                        ?: JSONArray()
                    val plateCodeList = mutableListOf<PlateCode?>()
                    for (i in 0 until reasonsArr.length()) {
                        val rObj = reasonsArr.optJSONObject(i) ?: continue
                        // Unlike the other lookups, PlateCode is built with dataManager as well as
                        // its JSON object.
                        plateCodeList.add(PlateCode(dataManager, rObj))
                    }
                    dataManager.savePlateCodes(plateCodeList)
                }
            }
            catch (e: JSONException) {}
        }
    }

    /**
     * Parses the appCommon section and saves each part through dataManager. Each part has its own
     * try, so a failure loses only that part. The calling thread does the work: a background
     * thread from preloadCommonData, or the Realtime Database listener's thread from
     * refreshFirebaseData.
     */
    fun parseCommonData(jsonString: String?) {
        if (jsonString != null) {
            val gson = Gson()
            //Parse JSON and save common data
            var jsonObject: JSONObject? = null
            try {
                jsonObject = JSONObject(jsonString)
            } catch (e: JSONException) {
            }
            // Invalid JSON or a missing appCommon section stores nothing.
            val common = jsonObject?.optJSONObject("appCommon") ?: return
            //Parse Home Cards
            try {
                val homeCardsArray = common.optJSONArray("HomeCards")
                if(homeCardsArray != null) {
                    val type = object : TypeToken<MutableList<HomeCard?>>() {}.type
                    val cards: MutableList<HomeCard?> = gson.fromJson(
                        homeCardsArray.getJSONArray(LanguageUtils.getCurrentLanguage()?.langId!!.toInt()).toString(), type)
                    dataManager.insertAllHomeCard(cards)
                }
            } catch (e: Exception) {
            }

            //Parse Pharmacy List
            try {
                val pharmacies = common.optJSONArray("pharmacies")
                if(pharmacies != null) {
                    val type = object : TypeToken<MutableList<Pharmacy?>>() {}.type
                    val pharmacyList: MutableList<Pharmacy?>? =
                        gson.fromJson(pharmacies.toString(), type)
                    if (pharmacyList != null)
                        dataManager.savePharmacy(pharmacyList)
                }
            } catch (e: java.lang.Exception) {
            }

            try {
                val socialMedia = common.optJSONObject("socialMedia")
                if(socialMedia != null) {
                    try {
                        // Each social source has its own try, so one bad source leaves the others
                        // to be stored.
                        val fbArObject = socialMedia.optJSONObject("fbAr")
                        val fbArArray = fbArObject?.optJSONArray("data")
                        if(fbArArray != null) {
                            val type: Type = object : TypeToken<MutableList<FacebookModel>>() {}.type
                            val list: MutableList<FacebookModel> = gson.fromJson(fbArArray.toString(), type)
                            for (i in list.indices) {
                                val model = list[i]
                                // fbAr posts are tagged "1" and fbEn posts "2", the same codes
                                // that newsAr and newsEn receive below.
                                model.language = "1"
                                // Z here is a numeric offset such as +0000, which the parser
                                // applies when computing epoch milliseconds. One unparsable
                                // created_time aborts the whole source.
                                val format1 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
                                val date1 = format1.parse(model.created_time)
                                model.postTimeLong = date1.time
                            }
                            // Sorted newest first before the insert, as every social list here is.
                            list.sortByDescending { it.postTimeLong }
                            dataManager.insertAll(list.toTypedArray())
                        }
                    } catch (e: java.lang.Exception) {
                    }

                    try {
                        val fbEnObject = socialMedia.optJSONObject("fbEn")
                        val fbEnArray = fbEnObject?.optJSONArray("data")
                        if(fbEnArray != null) {
                            val type: Type = object : TypeToken<MutableList<FacebookModel>>() {}.type
                            val list: MutableList<FacebookModel> = gson.fromJson(fbEnArray.toString(), type)
                            for (i in list.indices) {
                                val model = list[i]
                                model.language = "2"
                                val format1 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
                                val date1 = format1.parse(model.created_time)
                                model.postTimeLong = date1.time
                            }
                            list.sortByDescending { it.postTimeLong }
                            dataManager.insertAll(list.toTypedArray())
                        }
                    } catch (e: java.lang.Exception) {
                    }

                    try {
                        val twitObj = socialMedia.optJSONObject("tweets")
                        val twitArr = twitObj?.optJSONArray("data")
                        if(twitArr != null) {
                            // The tweets sit in a "tweets" array inside the first element of
                            // "data".
                            val tweetArr = twitArr.optJSONObject(0).optJSONArray("tweets")
                            val type: Type = object : TypeToken<MutableList<TwitterModel>>() {}.type
                            val list: MutableList<TwitterModel>? =
                                gson.fromJson(tweetArr.toString(), type)
                            if (list != null) {
                                for (i in list.indices) {
                                    val model = list[i]
                                    val tweetTime = model.tweetTime
                                    // Drop the zone field at characters 20..24 before parsing
                                    val day = tweetTime?.substring(20, 25)
                                    // For a value shaped "EEE MMM dd HH:mm:ss +hhmm yyyy", indices
                                    // 20 to 24 hold the five-character offset. Removing it
                                    // together with its following space leaves exactly the pattern
                                    // parsed below, which is then read in the device's default
                                    // time zone.
                                    val actualDate = model.tweetTime?.replace("$day ", "")
                                    val format1 = SimpleDateFormat("EEE MMM dd HH:mm:ss yyyy", Locale.US)
                                    val date1 = format1.parse(actualDate)
                                    model.postTimeLong = date1.time
                                }
                                list.sortByDescending { it.postTimeLong }
                                dataManager.insertAll(list.toTypedArray())
                            }
                        }
                    } catch (e: java.lang.Exception) {
                    }

                    try {
                        val instaObj = socialMedia.optJSONObject("insta")
                        val instaArr = instaObj?.optJSONArray("feed")
                        if(instaArr != null) {
                            val type: Type = object : TypeToken<MutableList<InstagramModel>>() {}.type
                            val list: MutableList<InstagramModel> =
                                gson.fromJson(instaArr.toString(), type)
                            for (i in list.indices) {
                                val model = list[i]
                                // postTime must be a numeric string. A non-numeric value throws
                                // and skips the entire Instagram list.
                                model.postTimeLong = model.postTime.toLong()
                            }
                            list.sortByDescending { it.postTimeLong }
                            dataManager.insertAll(list.toTypedArray())
                        }
                    } catch (e: java.lang.Exception) {
                    }

                    try {
                        val youtubeObj = socialMedia.optJSONObject("youtubeNew")
                        val youtubeArr = youtubeObj?.optJSONArray("list")
                        if(youtubeArr != null) {
                            val type: Type = object : TypeToken<MutableList<YoutubeModel>>() {}.type
                            val list: MutableList<YoutubeModel> =
                                gson.fromJson(youtubeArr.toString(), type)
                            for (i in list.indices) {
                                val model = list[i]
                                // The quoted 'Z' is literal text, not an offset, so these times
                                // are read in the device's default time zone.
                                val format1 = SimpleDateFormat(
                                    "yyyy-MM-dd'T'HH:mm:ss'Z'",
                                    Locale.US
                                )
                                val date1 = format1.parse(model.created_time)
                                model.postTimeLong = date1.time
                            }
                            list.sortByDescending { it.postTimeLong }
                            dataManager.insertAll(list.toTypedArray())
                        }
                    } catch (e: java.lang.Exception) {
                    }

                    try {
                        val newsEnArr = socialMedia.optJSONArray("newsEn")
                        if(newsEnArr != null) {
                            val type: Type = object : TypeToken<MutableList<NewsModel>>() {}.type
                            val list: MutableList<NewsModel> = gson.fromJson(newsEnArr.toString(), type)
                            for (i in list.indices) {
                                val model = list[i]
                                model.language = "2"
                            }
                            // Ordered by each model's longPostTime, newest first, and then saved
                            // through saveAllNews rather than insertAll.
                            list.sortByDescending { it.longPostTime() }
                            dataManager.saveAllNews(list)
                        }
                    } catch (e: Exception) {
                    }

                    try {
                        val newsArArr = socialMedia.optJSONArray("newsAr")
                        if(newsArArr != null) {
                            val type: Type = object : TypeToken<MutableList<NewsModel>>() {}.type
                            val list: MutableList<NewsModel> = gson.fromJson(newsArArr.toString(), type)
                            for (i in list.indices) {
                                val model = list[i]
                                model.language = "1"
                            }
                            list.sortByDescending { it.longPostTime() }
                            dataManager.saveAllNews(list)
                        }
                    } catch (e: java.lang.Exception) {
                    }
                }
            } catch (e: java.lang.Exception) {
            }

            try {
                val goodConductLookup = common.optJSONObject("goodConductLookup")
                if(goodConductLookup != null) {
                    // Purposes come from goodConductLookup.lookupList; a missing object or array
                    // stores nothing.
                    val goodConductArr = goodConductLookup.optJSONArray("lookupList")
                    if(goodConductArr != null) {
                        val type = object : TypeToken<MutableList<Purpose?>>() {}.type
                        val purposeList: MutableList<Purpose?>? =
                            gson.fromJson(goodConductArr.toString(), type)
                        if (purposeList != null)
                            dataManager.insertPurposeList(purposeList)
                    }
                }
            } catch (e: java.lang.Exception) {
            }

            try {
                val policeStationList = common.optJSONObject("PoliceStationList")
                // The stations sit three levels deep; if any level is missing, the chain yields
                // null and nothing is stored.
                val policeStationsResults = policeStationList?.optJSONObject("policeStationsResults")
                val policeStationsResultArr = policeStationsResults?.optJSONArray("policeStationsResult")
                if(policeStationsResultArr != null) {
                    val type = object : TypeToken<MutableList<PoliceStation?>>() {}.type
                    val list: MutableList<PoliceStation?>? =
                        gson.fromJson(policeStationsResultArr.toString(), type)
                    if (list != null)
                        dataManager.insertAllPoliceStationList(list)
                }
            } catch (e: java.lang.Exception) {
            }
        }

    }

    /**
     * Parses masters and per-language sections from the same JSON layout. JSON that does not parse
     * returns at once.
     */
    fun parseMastersData(jsonString:String?) {
        if(jsonString != null) {
            val gson = Gson()
            val jsonObject: JSONObject = try {
                JSONObject(jsonString)
            } catch (e: JSONException) {
                return
            }
            //Parse Bottom Masters Menu
            doAsync {
                try {
                    val mastersArray = jsonObject.optJSONArray("masterList")
                    if (mastersArray != null) {
                        val type = object : TypeToken<MutableList<MasterItem?>>() {}.type
                        val masters: MutableList<MasterItem?> =
                            gson.fromJson(mastersArray.toString(), type)
                        val masterItems = mutableListOf<MasterItem>()
                        masters.forEach {
                            if (it != null) masterItems.add(it)
                        }
                        dataManager.insertAllMasterItems(masterItems)
                    }
                } catch (e: Exception) {
                }
            }
            // The language section key is "lan" plus the current langId, for example "lan1".
            // Without it, only the masterList task above stores anything.
            val langJson: JSONObject = jsonObject.optJSONObject("lan${LanguageUtils.getCurrentLanguage().langId!!}") ?: return
            //Parse Home Master Cards
            try {
                //For GSON parsing we should directly get the JSONArray and not JSONObject
                val homeCardsArray = langJson.optJSONArray("masterCardList")
                // Master cards go to the same insertAllMasterItems as masterList, with null
                // entries dropped first.
                if (homeCardsArray != null) {
                    val type = object : TypeToken<MutableList<MasterItem?>>() {}.type
                    val cards: MutableList<MasterItem?> =
                        gson.fromJson(homeCardsArray.toString(), type)
                    val masterItems = mutableListOf<MasterItem>()
                    cards.forEach {
                        if (it != null) masterItems.add(it)
                    }
                    dataManager.insertAllMasterItems(masterItems)
                }
            } catch (e: Exception) {
            }

            //Parse Hospital List
            try {
                val hospitalArray = langJson.optJSONArray("hospitalList")
                if (hospitalArray != null) {
                    val type = object : TypeToken<MutableList<Hospital?>>() {}.type
                    val list: MutableList<Hospital?> = gson.fromJson(hospitalArray.toString(), type)
                    dataManager.saveHospitalList(list)
                }
            } catch (e: java.lang.Exception) {
            }
            //Parse Department List
            try {
                val departmentArray = langJson.optJSONArray("departmentList")
                val type = object : TypeToken<MutableList<Department?>>() {}.type
                val departments: MutableList<Department?> =
                    gson.fromJson(departmentArray.toString(), type)
                dataManager.saveDepartments(departments)
            } catch (e: java.lang.Exception) {
                // Unlike the other sections in this method, a failure here is printed.
                System.out.println("Exception : $e")
            }
            //Parse Service Ads List
            try {
                // Reads the serviceAdsAndroid list and saves it through saveServiceAds.
                val serviceAdsArray = langJson.optJSONArray("serviceAdsAndroid")
                if (serviceAdsArray != null) {
                    val type = object : TypeToken<MutableList<ServiceAd?>>() {}.type
                    val list: MutableList<ServiceAd?> = gson.fromJson(serviceAdsArray.toString(), type)
                    dataManager.saveServiceAds(list)
                }
            } catch (e: java.lang.Exception) {
            }
        }
    }

    /**
     * Entry point for the splash flow. It must run before any callback can clear the wait flags,
     * since it is what raises them.
     */
    fun performSaveSettings() {

        shouldWaitForSettingsApi = true

        // A saved key is restored into Url.API_KEY before any request is sent. Without a saved
        // key, the session check is skipped even for a logged-in user.
        if(appPreferences.getApiKey().length > 0){
            Url.API_KEY = appPreferences.getApiKey()

            if(AppUser.instance().isLoggedIn){
               shouldWaitForTrafficApi = true
               checkSessionValidity()
            }
        }
        // On its first run this only starts preloadData; see saveSettingsRequest.
        saveSettingsRequest()

    }

    /**
     * Returns a new list of four fixed AdModel entries with ids 1 to 4. Each entry uses 2 as its
     * second argument, the same string for its third and fourth arguments, and "Dummy Ad" as its
     * last.
     */
    fun getDummyAds(): MutableList<AdModel> {
        var result: MutableList<AdModel> = mutableListOf()
        result.add(
            AdModel(
                1,
                2,
                "https://cdn.pixabay.com/photo/2016/03/06/16/23/background-1240686__340.png",
                "https://cdn.pixabay.com/photo/2016/03/06/16/23/background-1240686__340.png",
                "Dummy Ad"
            )
        )
        result.add(
            AdModel(
                2,
                2,
                "https://cdn.pixabay.com/photo/2017/09/11/22/40/seamless-pattern-2740688__340.png",
                "https://cdn.pixabay.com/photo/2017/09/11/22/40/seamless-pattern-2740688__340.png",
                "Dummy Ad"
            )
        )
        result.add(
            AdModel(
                3,
                2,
                "https://cdn.pixabay.com/photo/2015/05/05/01/10/house-753270__340.jpg",
                "https://cdn.pixabay.com/photo/2015/05/05/01/10/house-753270__340.jpg",
                "Dummy Ad"
            )
        )
        result.add(
            AdModel(
                4,
                2,
                "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcSVT3j1F-V9dLMOvr4p7AKhRqHIcoo6TDvOSrJ8iEoNq1oNKdtb",
                "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcSVT3j1F-V9dLMOvr4p7AKhRqHIcoo6TDvOSrJ8iEoNq1oNKdtb",
                "Dummy Ad"
            )
        )
        return result
    }
}
