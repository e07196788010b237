/*
 * Runs the splash screen's startup: it registers for push topics, reads the remote config,
 * optionally stops for an update prompt, loads local and remote app data, and then tells the
 * screen where to go through navigationAction. Control flows init → fetchRemoteConfig →
 * launchLocalDataLoad → loadLocalData on IO → fetchRemoteData (app data and ads on IO) →
 * routeToNextScreen. When an update is offered, the chain stops until the screen calls
 * noUpdateRequired. Every screen change is posted as a NavigationAction constant, whose value
 * field carries any extra data.
 */
package com.alraro.app.viewmodels

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import com.alraro.app.UserManager
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.R
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.SuggestionsManager
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.ktx.remoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import app.remote.ApiResult
import app.remote.ResponseParser
import com.alraro.app.AlraRo
import com.alraro.app.data.local.prefs.AppPreferencesHelper
import com.alraro.app.data.model.others.AdModel
import com.alraro.app.utils.LanguageUtils
import com.google.gson.Gson
import repository.DataRepository

class SplashViewModel(
    dataRepository: DataRepository,
    val apiParser: ResponseParser,
    private val suggestionsManager: SuggestionsManager,
    private val appInstance: UserManager
) : BaseViewModel(dataRepository) {
    private val tag = SplashViewModel::class.java.simpleName

    //region PRIVATE VARIABLES
    private val actionLiveData = MutableLiveData<NavigationAction>()
    /**
     * Counts the refetches made because the Google key came back blank, so that at most one extra
     * remote config fetch is started.
     */
    private var retryCount = 0
    //endregion

    val navigationAction: MutableLiveData<NavigationAction>
        get() = actionLiveData

    /**
     * Starts both tasks without waiting on either. The push registration runs on its own, while
     * the remote config listener decides whether the data load and navigation go on.
     */
    fun init() {
        //Google Push Notificatons Topic
        registerPushToken()

        fetchRemoteConfig()
    }

    fun registerPushToken() {
        // On failure nothing is saved or subscribed. Every success re-saves the token and resets
        // the language topics, so a language change is picked up on the next start.
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                dataRepository.preferenceManager().saveString(AppConstants.SharedPreferenceKey.PUSH_TOKEN, task.result?.token)
                task.result?.token

                FirebaseMessaging.getInstance().subscribeToTopic("alraro~android~AlraRoFeeds")

                // Exactly one of the two language topics stays subscribed: the other one is
                // dropped first.
                if (dataRepository.preferenceManager().language().isArabic()) {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("androidUserEN")
                    FirebaseMessaging.getInstance().subscribeToTopic("androidUserAR")
                } else {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("androidUserAR")
                    FirebaseMessaging.getInstance().subscribeToTopic("androidUserEN")
                }
            }
        }
    }

    fun launchLocalDataLoad() {
        // The local load must finish before fetchRemoteData begins, because the launch block
        // suspends on withContext until the IO work returns.
        viewModelScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) { loadLocalData() }
            fetchRemoteData()
        }
    }

    /**
     * Seeds the local library from bundled raw files only when the stored library is null or
     * empty. The language setting picks the Arabic or the English library file, and each file that
     * fails to read (null) is skipped.
     */
    private fun loadLocalData() {
        dataRepository.localDataSource().attachResourceProvider(dataRepository.resourceProvider())
        val appData = dataRepository.localDataSource().appLibrary()
        if (appData == null || appData.isEmpty()) {
            val appLibraryFileName =
                if (dataRepository.preferenceManager().language().isArabic()) R.raw.app_library_ar else R.raw.app_library_en
            val appData = dataRepository.resourceProvider().readRawResource(appLibraryFileName)
            appData?.let {
                apiParser.parseAppLibrary(JSONObject(it))
            }

            val firebaseData = dataRepository.resourceProvider().readRawResource(R.raw.firebase)
            firebaseData?.let {
                apiParser.parseFirebaseConfig(it)
            }

            val paymentCenterData = dataRepository.resourceProvider().readRawResource(R.raw.payment_center)
            paymentCenterData?.let {
                apiParser.parsePaymentCenters(JSONArray(paymentCenterData))
            }

            val kioskData = dataRepository.resourceProvider().readRawResource(R.raw.kiosk)
            kioskData?.let {
                apiParser.parseKiosks(JSONArray(kioskData))
            }
        }
    }

    private fun fetchRemoteData() {
        // Both the app data fetch and checkAds run in sequence on IO, and routing waits until both
        // have returned.
        viewModelScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) { dataRepository.remoteDataSource().fetchAppData(apiParser); checkAds() }
            routeToNextScreen()
        }
    }

    /**
     * The first run saves the flag before posting WALKTHROUGH, so every later start goes straight
     * to HOME.
     */
    private fun routeToNextScreen() {
        if (dataRepository.preferenceManager().getBoolean(AppConstants.SharedPreferenceKey.WALKTHOUGH_SHOWN, false)) {
            postAction(NavigationAction.HOME)
        } else {
            dataRepository.preferenceManager().saveBoolean(AppConstants.SharedPreferenceKey.WALKTHOUGH_SHOWN, true)
            postAction(NavigationAction.WALKTHROUGH)
        }
    }

    /**
     * The value is stored on the enum constant itself, which is shared by every use of that
     * constant, and postValue then delivers the constant to observers on the main thread.
     */
    private fun postAction(action: NavigationAction, value: Any? = null) {
        action.value = value
        actionLiveData.postValue(action)
    }

    /** The user declined an optional update: go on with the start as if none were offered. */
    fun noUpdateRequired() {
        launchLocalDataLoad()
    }

    private fun fetchRemoteConfig() {
        val firebaseRemoteConfig = Firebase.remoteConfig
        // Version code of this build, compared with the remote config versions
        val appVersionCode = 164
        // A minimum fetch interval of 0 asks for fresh values instead of accepting cached ones.
        firebaseRemoteConfig.fetch(0L)
            // Values are activated only on success, and read once activation completes;
            // otherwise getString reads the last activated or default config.
            .onSuccessTask { firebaseRemoteConfig.activate() }
            .addOnCompleteListener { task ->
                try {
                    // An absent or malformed config string makes the JSONObject constructor throw,
                    // which skips the rest of the block and goes straight to launchLocalDataLoad.
                    val config = JSONObject(firebaseRemoteConfig.getString("singleAppConfigAndroid"))
                    val googleKey = config.optString("googleKey")
                    val myMapConstants = config.optJSONArray("myMapConstants")

                    // Call the method again if first attempt gives blank google key
                    if (googleKey.isEmpty() && retryCount == 0) {
                        fetchRemoteConfig()
                        retryCount++
                        return@addOnCompleteListener
                    }

                    dataRepository.preferenceManager()
                        .saveString(AppConstants.SharedPreferenceKey.GOOGLE, googleKey)
                    dataRepository.preferenceManager().saveString(
                        AppConstants.SharedPreferenceKey.PARASITE_APP_IDS,
                        config.optString("parasiteApps")
                    )
                    val amnaWelcomeMessages =
                        config.optJSONObject("amnaWelcomeMessage")
                    amnaWelcomeMessages?.let { it ->
                        dataRepository.preferenceManager().saveString(
                            AppConstants.SharedPreferenceKey.AMNA_WELCOME_MESSAGE_AR,
                            it.optString("ar")
                        )
                        dataRepository.preferenceManager().saveString(
                            AppConstants.SharedPreferenceKey.AMNA_WELCOME_MESSAGE_EN,
                            it.optString("en")
                        )
                    }

                    //save my Map constant
                    myMapConstants?.let {
                        // An empty or absent array leaves any previously saved map constants in
                        // place.
                        if (it.length() != 0) {
                            dataRepository.preferenceManager()
                                .saveString(
                                    AppConstants.SharedPreferenceKey.MY_MAP_CONSTANT,
                                    myMapConstants.toString()
                                )
                        }
                    }
                    val versionObj = config.optJSONObject("androidVersion")

                    // Without an androidVersion object, no update is offered. A missing field
                    // reads as 0 through optInt, so it never exceeds 164.
                    if (null != versionObj) {
                        val curVersion = versionObj.optInt("currentVersion")
                        val minVersion = versionObj.optInt("mandatoryVersion")
                        // Example: currentVersion 170 and mandatoryVersion 165 post the dialog
                        // with value true (mandatory). With mandatoryVersion 160 the value is
                        // false. With currentVersion 164 the load simply proceeds. Returning here
                        // leaves the data load to noUpdateRequired.
                        if (appVersionCode < curVersion) {
                            postAction(
                                NavigationAction.SHOW_UPDATE_DIALOG,
                                appVersionCode < minVersion
                            )
                            return@addOnCompleteListener
                        }
                    }
                } catch (ex: Exception) {
                    // On a config error the local data load still runs
                }

                launchLocalDataLoad()
            }
    }

    //region The home tab's ads (the older splash view model's ad check)
    /** The older preferences, where the home tab's AD card reads the ads. */
    private val appPreferences by lazy { AppPreferencesHelper(AlraRo.getInstance(), AppConstants.PREF_NAME) }

    /**
     * The advertisements (type 1) of the app's language: each one's card and popup image links are
     * kept for the home tab's AD card. Runs before the start goes on.
     */
    private fun checkAds() {
        // Any non-success result clears every stored ad through updateAds(null).
        val result = dataRepository.remoteDataSource().fetchAnnouncements(apiParser)
        if (result !is ApiResult.Success) {
            updateAds(null)
            return
        }
        val response = result.json
        // Collects the ids kept in this run. It is handed to updateAds in finally, so a parse
        // error still saves the ids gathered before the failure.
        var newList: HashSet<String> = HashSet()

        try {
            var list = mutableListOf<AdModel>()
            // Each typeList entry holds a langs array. Gson maps each array to AdModel objects,
            // and all entries are flattened into one list.
            if (response!= null && response.has("typeList")) {
                var resArr = response.optJSONArray("typeList")
                for (i in 0 until resArr.length()) {
                    val tempObj = resArr.optJSONObject(i)
                    val langsArr = tempObj.optJSONArray("langs")
                    val gson = Gson()
                    val langList = gson.fromJson(
                        langsArr.toString(),
                        Array<AdModel>::class.java
                    )
                    list.addAll(langList)
                }
            }
            for (adModel in list) {
                var langId = adModel.langId
                // Language ids are compared as strings. When the current language or its id is
                // null, the right side is null and no ad matches, so the new set stays empty.
                if (langId.toString() == LanguageUtils.getCurrentLanguage()?.langId?.toString()) {
                    val id = adModel.id.toString()
                    newList.add(id)
                    // Each kept ad stores two keys built from its id: ADS_CARD_ holds the
                    // thumbnail link and ADS_POPUP_ holds the full image link.
                    appPreferences.setString(String.format("ADS_CARD_%s", id), adModel.thumbUrl)
                    appPreferences.setString(String.format("ADS_POPUP_%s", id), adModel.url)
                }
            }
        } catch (e: Exception) {
        } finally {
            updateAds(newList)
        }
    }

    /**
     * if newAds is null then delete all old ads
     */
    fun updateAds(newAds: HashSet<String>?) {
        // Example: stored ids {1, 2} and new ids {2, 3} remove the card and popup keys for 1 only,
        // keep 2, and then save {2, 3} as the set. The keys for 3 were already written by
        // checkAds.
        val oldList = appPreferences.getStringSet("ADS", null)
        if (oldList != null && !oldList.isEmpty()) {
            for (id in oldList) {
                // A null or empty new set removes the keys of every old id.
                if (newAds == null || newAds.isEmpty() || !newAds.contains(id)) {
                    appPreferences.remove(String.format("ADS_CARD_%s", id))
                    appPreferences.remove(String.format("ADS_POPUP_%s", id))
                }
            }
        }
        // The set saved here becomes the old list on the next run, and that is how stale ads are
        // found later.
        appPreferences.setStringSet("ADS", newAds)
    }
    //endregion

    enum class NavigationAction(var value: Any? = null) {
        /**
         * SHOW_UPDATE_DIALOG carries a Boolean telling whether the update is mandatory, while
         * WALKTHROUGH and HOME are posted with a null value.
         */
        SHOW_UPDATE_DIALOG, WALKTHROUGH, HOME
    }
}
