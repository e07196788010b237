/*
 * Keeps the app's settings and flags in one private SharedPreferences file, with typed properties
 * that each map a setting to a fixed key and a default. Every read and write goes through the
 * generic get and set helpers on mPrefs, which handle booleans, numbers, strings and string sets,
 * and keep a double as its text form. Suggestion maps of JSONObject are saved as one Gson JSON
 * string by setSuggestions and rebuilt by getSuggestions, which strips the wrapper layers that
 * stored form carries. Drive-mode distance limits are stored in kilometres and read back in
 * metres.
 */
package com.alraro.app.data.local.prefs

import android.content.Context
import android.content.SharedPreferences
import com.alraro.app.di.PreferenceInfo
import com.alraro.app.utils.LanguageUtils
import com.google.gson.Gson
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

/**
 * The file name comes from the PreferenceInfo qualifier, and the context is only used to open that
 * file, so every instance built with the same name shares the same stored values.
 */
class AppPreferencesHelper @Inject constructor(
    context: Context,
    @PreferenceInfo prefFileName: String
) : PreferencesHelper {

    /**
     * Exposed as a plain public field for Java callers; every accessor and helper in this class
     * reads or writes through it.
     */
    @JvmField
    val mPrefs: SharedPreferences =
        context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE)

    var isLanguageSelected: Boolean
        get() = getBoolean("isLangSelected", false)
        /**
         * Keeps the Java setter named setIsLanguageSelected, where Kotlin would otherwise name it
         * setLanguageSelected; the other boolean properties with JvmName setters below follow the
         * same pattern.
         */
        @JvmName("setIsLanguageSelected")
        set(value) = setBoolean("isLangSelected", value)

    /**
     * Empty until setAPIKey stores a value; the non-null default is why the !! cannot fail on a
     * missing key.
     */
    val apiKey: String
        get() = getString("apiKey", "")!!

    /**
     * Read from the "crypto" key that setCryptoNo writes, and empty until then.
     */
    val cryptoKey: String
        get() = getString("crypto", "")!!

    /**
     * The stored value is in kilometres and is multiplied here, so the default of 10 gives 10000
     * metres and a stored 25 gives 25000.
     */
    val driveModeDistanceLimitMeters: Int
        get() = getInteger(DRIVE_MODE_DISTANCE_LIMIT, 10) * 1000

    /**
     * Same kilometre-to-metre conversion, so the default of 3 gives 3000 metres.
     */
    val driveModeNearbyAccidentDistanceLimitMeters: Int
        get() = getInteger(DRIVE_MODE_NEARBY_ACCIDENTS_DISTANCE_LIMIT, 3) * 1000

    var isAccidentDetectionEnabled: Boolean
        get() = getBoolean(ACCIDENT_DETECTION_ENABLED, false)
        @JvmName("setIsAccidentDetectionEnabled")
        set(status) {
            setBoolean(ACCIDENT_DETECTION_ENABLED, status)
        }

    var isDriveModeEnabled: Boolean
        get() = getBoolean(DRIVE_MODE_ENABLED, false)
        @JvmName("setIsDriveModeEnabled")
        set(status) {
            setBoolean(DRIVE_MODE_ENABLED, status)
        }

    /**
     * Unlike most flags here, this one is on until it is switched off.
     */
    var isDriveModeNearbyAccidentsEnabled: Boolean
        get() = getBoolean(DRIVE_MODE_NEARBY_ACCIDENTS_ENABLED, true)
        @JvmName("setIsDriveModeNearbyAccidentsEnabled")
        set(status) {
            setBoolean(DRIVE_MODE_NEARBY_ACCIDENTS_ENABLED, status)
        }

    override fun isAmnaIntroShown(): Boolean {
        return getBoolean(AMNA_INTRO_SHOWN, false)
    }

    override fun setIsAmnaIntroShown(show: Boolean) {
        setBoolean(AMNA_INTRO_SHOWN, show)
    }

    /**
     * The key is the mutable PREF_KEY_DATABASE_FOUND, so this property follows whatever string
     * that field holds at the moment of the call.
     */
    override var isDatabaseExist: Boolean
        get() = getBoolean(PREF_KEY_DATABASE_FOUND, false)
        set(show) {
            setBoolean(PREF_KEY_DATABASE_FOUND, show)
        }

    override var isRouteSuggestionsLoaded: Boolean
        get() = getBoolean("routeSuggestionsLoaded", false)
        set(status) {
            setBoolean("routeSuggestionsLoaded", status)
        }

    override var installmentBanks: String
        get() = getString(INSTALLMENT_BANKS, "")!!
        set(set) = setString(INSTALLMENT_BANKS, set)

    /**
     * Stays 0 until a version is written.
     */
    override var whatsNewVersion: Int
        get() = getInt(WHATS_NEW_VERSION, 0)
        set(version) = setInt(WHATS_NEW_VERSION, version)

    var isMajorAccidentNotificationEnabled: Boolean
        get() = getBoolean(MAJOR_ACCIDENT_NOTIFICATION_ENABLED, false)
        @JvmName("setIsMajorAccidentNotificationEnabled")
        set(status) {
            setBoolean(MAJOR_ACCIDENT_NOTIFICATION_ENABLED, status)
        }

    var isRouteAlertsEnabled: Boolean
        get() = getBoolean(TRAFFIC_ROUTE_ALERT, true)
        @JvmName("setIsRouteAlertsEnabled")
        set(status) {
            setBoolean(TRAFFIC_ROUTE_ALERT, status)
        }

    var isSOSEnabled: Boolean
        get() = getBoolean(SOS_ENABLED, false)
        @JvmName("setIsSOSEnabled")
        set(status) {
            setBoolean(SOS_ENABLED, status)
        }

    /**
     * Empty until a language is stored under "curLang".
     */
    var currentLanguage: String
        get() = getString("curLang", "")!!
        set(language) = setString("curLang", language)

    override fun isWalkThroughShown(): Boolean {
        return getBoolean(WALKTHOUGH_SHOWN, false)
    }

    override fun setIsWalkThroughShown(show: Boolean) {
        setBoolean(WALKTHOUGH_SHOWN, show)
    }

    var liveChatLicenseId: String
        get() = getString("LiveChatLicenseId", "")!!
        set(value) = setString("LiveChatLicenseId", value)

    var liveChatToken: String
        get() = getString("LiveChatToken", "")!!
        set(value) = setString("LiveChatToken", value)

    // Unread count is kept per app language
    var unreadNotifications: Int
        get() = getInt("unread_not_" + LanguageUtils.currentLanguage.specifier!!, 0)
        set(count) {
            // The key is rebuilt from the current language on every call, so a specifier of en
            // writes unread_not_en, and switching language moves reads and writes to a different
            // counter while keeping the old one.
            mPrefs.edit().apply {
                putInt("unread_not_" + LanguageUtils.currentLanguage.specifier!!, count)
                apply()
            }
        }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return mPrefs.getBoolean(key, defaultValue)
    }

    fun getDouble(key: String, defaultValue: Double): Double {
        // SharedPreferences has no double type, so the default is turned into text and goes
        // through the same parse as a stored value; a default of 2.5 becomes "2.5" and parses back
        // to 2.5.
        val value = java.lang.Double.toString(defaultValue)
        return java.lang.Double.parseDouble(mPrefs.getString(key, value)!!)
    }

    fun getFloat(key: String, defaultValue: Float): Float {
        return mPrefs.getFloat(key, defaultValue)
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return mPrefs.getInt(key, defaultValue)
    }

    /**
     * Same lookup as getInt.
     */
    fun getInteger(key: String, defaultValue: Int): Int {
        return mPrefs.getInt(key, defaultValue)
    }

    fun getLong(key: String, defaultValue: Long): Long {
        return mPrefs.getLong(key, defaultValue)
    }

    /**
     * A permission status is a plain boolean stored under whatever key the caller passes.
     */
    override fun getPermissionStatus(key: String, defaultStatus: Boolean): Boolean {
        return getBoolean(key, defaultStatus)
    }

    fun getString(key: String, defaultValue: String?): String? {
        return mPrefs.getString(key, defaultValue)
    }

    /**
     * The set handed back by SharedPreferences is not meant to be changed by the caller.
     */
    fun getStringSet(key: String, defaultValue: HashSet<String>?): HashSet<String>? {
        return mPrefs.getStringSet(key, defaultValue) as HashSet<String>?
    }

    /**
     * Returns null when the key is missing, and also when the stored object has no entries,
     * because the map is only created once a first key is seen.
     */
    override fun getSuggestions(key: String): HashMap<String, JSONObject>? {
        var ret: HashMap<String, JSONObject>? = null

        val pref = mPrefs.getString(key, null)
        if (pref != null) {
            val jPref = JSONObject(pref)

            for (k in jPref.keys()) {
                if (ret == null) {
                    ret = HashMap()
                }
                // each stored value keeps its data under "nameValuePairs"
                val value = jPref.optJSONObject(k).optJSONObject("nameValuePairs")
                // unwrapNested changes the object in place, so its return value is not needed
                // here; a missing nameValuePairs layer leaves a null entry in the map.
                value?.let { unwrapNested(it) }
                ret[k] = value
            }
        }
        return ret
    }

    private fun unwrapNested(obj: JSONObject): JSONObject {
        // The names are copied into a list first, so the loop does not walk the object's live key
        // set while it replaces entries in it.
        for (name in obj.keys().asSequence().toList()) obj.put(name, unwrapValue(obj.get(name)))
        return obj
    }

    private fun unwrapValue(value: Any): Any {
        // Only an object with exactly one entry counts as a wrapper, so
        // {"values":[{"nameValuePairs":{"a":1}}]} becomes [{"a":1}]; a real object whose only key
        // is nameValuePairs or values is unwrapped the same way.
        if (value is JSONObject && value.length() == 1) {
            value.optJSONObject("nameValuePairs")?.let { return unwrapNested(it) }
            value.optJSONArray("values")?.let { arr ->
                val out = JSONArray()
                for (i in 0 until arr.length()) out.put(unwrapValue(arr.get(i)))
                return out
            }
        }
        return value
    }

    /**
     * Reads the same key as isWalkThroughShown.
     */
    fun isWalkthroughShown(): Boolean {
        return getBoolean(WALKTHOUGH_SHOWN, false)
    }

    fun remove(key: String) {
        mPrefs.edit().remove(key).apply()
    }

    fun setAPIKey(apiKey: String) {
        setString("apiKey", apiKey)
    }

    fun setBoolean(key: String, value: Boolean) {
        // apply updates the in-memory values at once and writes to disk in the background, as the
        // other apply-based setters do.
        mPrefs.edit().run {
            putBoolean(key, value)
            apply()
        }
    }

    fun setCryptoNo(key: String) {
        setString("crypto", key)
    }

    fun setDouble(key: String, value: Double) {
        mPrefs.edit().run {
            putString(key, java.lang.Double.toString(value))
            // Unlike the other setters, commit writes to disk before it returns.
            commit()
        }
    }

    fun setDriveModeDistanceLimitKm(distance: Int) {
        // Negative input is stored as 0, so -4 is saved as 0 km; the getter later turns the stored
        // kilometres into metres.
        val newDistance = Math.max(0, distance)
        setInteger(DRIVE_MODE_DISTANCE_LIMIT, newDistance)
    }

    fun setDriveModeNearbyAccidentDistanceLimitKm(distance: Int) {
        val newDistance = Math.max(0, distance)
        setInteger(DRIVE_MODE_NEARBY_ACCIDENTS_DISTANCE_LIMIT, newDistance)
    }

    fun setFloat(key: String, value: Float) {
        mPrefs.edit().run {
            putFloat(key, value)
            apply()
        }
    }

    fun setInt(key: String, value: Int) {
        mPrefs.edit().apply {
            putInt(key, value)
            apply()
        }
    }

    /**
     * Same write as setInt.
     */
    fun setInteger(key: String, value: Int) {
        mPrefs.edit().apply {
            putInt(key, value)
            apply()
        }
    }

    fun setLong(key: String, value: Long) {
        mPrefs.edit().run {
            putLong(key, value)
            apply()
        }
    }

    override fun setPermissionStatus(key: String, status: Boolean) {
        setBoolean(key, status)
    }

    fun setString(key: String, value: String?) {
        mPrefs.edit().run {
            // Under SharedPreferences rules, a null value removes the key, so later reads return
            // the caller's default.
            putString(key, value)
            apply()
        }
    }

    fun setStringSet(key: String, value: HashSet<String>?) {
        mPrefs.edit().run {
            putStringSet(key, value)
            apply()
        }
    }

    override fun setSuggestions(key: String, suggestions: HashMap<String, JSONObject>?) {
        // Gson builds the JSON from the map, and getSuggestions expects each value's entries to
        // sit under nameValuePairs and each array's items under values in that text.
        val gson = suggestions?.let { Gson().toJson(it) }

        mPrefs.edit().run {
            // A null map clears the key, so getSuggestions then returns null; an empty map is
            // stored as {} and also reads back as null.
            if (gson == null) {
                remove(key)
            } else {
                putString(key, gson)
            }
            apply()
        }
    }

    /**
     * Key names shared with other code; only some of them are read or written in this class.
     */
    companion object {
        const val ACCIDENT_DETECTION = "ACCIDENT_DETECTION"
        const val ACCIDENT_DETECTION_ENABLED = "ACCIDENT_DETECTION_ENABLED"
        const val ADS = "ADS"
        /**
         * These keys hold a %s slot, so the real key is produced by formatting a value into it.
         */
        const val ADS_CARD = "ADS_CARD_%s"
        const val ADS_POPUP = "ADS_POPUP_%s"
        const val ADS_SHOWN = "ADS_SHOWN"
        const val AMNA_INTRO_SHOWN = "AMNA_INTRO_SHOWN"

        const val APP_USER = "APP_USER"
        const val DRIVE_MODE_DISTANCE_LIMIT = "DRIVE_MODE_DISTANCE_LIMIT"
        const val DRIVE_MODE_ENABLED = "DRIVE_MODE_ENABLED"
        const val DRIVE_MODE_NEARBY_ACCIDENTS_DISTANCE_LIMIT =
            "DRIVE_MODE_NEARBY_ACCIDENTS_DISTANCE_LIMIT"
        const val DRIVE_MODE_NEARBY_ACCIDENTS_ENABLED = "DRIVE_MODE_NEARBY_ACCIDENTS_ENABLED"
        const val FEEDBACK_CATEGORIES = "FEEDBACK_CATEGORIES"
        const val GOOGLE = "GOOGLE"
        const val IM_AUTHORIZED_EID = "IM_AUTHORIZED_EID"
        const val IM_CHAT_ID = "IM_CHAT_ID"
        const val IM_NAME_AR = "IM_NAME_AR"
        const val IM_NAME_EN = "IM_NAME_EN"
        const val INSTALLMENT_BANKS = "INSTALLMENT_BANKS"
        const val KEYBOARD_ENGLISH = "key_english"
        const val MAJOR_ACCIDENT_NOTIFICATION_ENABLED = "MAJOR_ACCIDENT_NOTIFICATION_ENABLED"
        const val NATIONALITIES = "NATIONALITIES"
        const val PE_CATEGORIES = "PE_CATEGORIES"
        const val PE_COVID_CATEGORIES = "PE_COVID_CATEGORIES"
        const val PREFS = "AlraRo"

        const val PUSH_TOKEN = "PUSH_TOKEN"
        const val RBC_BANKS = "RBC_BANKS"
        const val RBC_CURRENCIES = "RBC_CURRENCIES"
        const val SERVICE_EID = "SERVICE_EID"
        const val SERVICE_EMAIL = "SERVICE_EMAIL"
        const val SERVICE_MOBILE = "SERVICE_MOBILE"
        const val SERVICE_USERNAME = "SERVICE_USERNAME"

        const val SMART_ARRANGEMENT = "SMART_ARRANGEMENT"

        const val SOCIAL_EVENT_TYPES = "SOCIALEVENTS"
        const val SOS_ENABLED = "SOS_ENABLED"
        const val SOS_USED = "SOS_USED"
        /**
         * Holds the same string as DIPLOMATIC_EXCHANGE_SERVICE_USER_ACCESS_TOKEN, so both names
         * point at the same stored entry.
         */
        const val TRAFFIC_FINE_KEY = "DIPLOMATIC_EXCHANGE_SERVICE_USER_ACCESS_TOKEN"

        const val TRAFFIC_ROUTE_ALERT = "TRAFFIC_ROUTE_ALERT"

        const val WALKTHOUGH_SHOWN = "walkthrough_shown"
        const val WHATS_NEW_VERSION = "whatsnew_version"

        const val DIPLOMATIC_EXCHANGE_SERVICE_USER_ACCESS_TOKEN =
            "DIPLOMATIC_EXCHANGE_SERVICE_USER_ACCESS_TOKEN"
        const val DIPLOMATIC_EXCHANGE_SERVICE_USER_PROFILE_ID =
            "DIPLOMATIC_EXCHANGE_SERVICE_USER_PROFILE_ID"
        const val DIPLOMATIC_EXCHANGE_SERVICE_USER_TYPE = "8"
        const val DIPLOMATIC_USER_ACCESS_TOKEN = "DIPLOMATIC_USER_ACCESS_TOKEN"
        const val DIPLOMATIC_USER_PROFILE_ID = "DIPLOMATIC_USER_PROFILE_ID"
        const val DIPLOMATIC_SERVICE_USER_ACCESS_TOKEN = "DIPLOMATIC_SERVICE_USER_ACCESS_TOKEN"
        const val DIPLOMATIC_SERVICE_USER_PROFILE_ID = "DIPLOMATIC_SERVICE_USER_PROFILE_ID"
        const val DIPLOMATIC_SERVICE_USER_TYPE = "3"

        const val DIPLOMATIC_EXCHANGE_SERVICE_IMPORTANCE_TYPES = "DIP_X_IMP"
        const val DIPLOMATIC_EXCHANGE_SERVICE_REQUEST_TYPES = "DIP_X_REQUESTS"
        const val DIPLOMATIC_SERVICE_REQUEST_TYPES = "DIP_REQUESTS"

        const val PREF_KEY_ACCESS_TOKEN = "PREF_KEY_ACCESS_TOKEN"
        const val PREF_KEY_CURRENT_USER_NAME = "PREF_KEY_CURRENT_USER_NAME"
        const val PREF_KEY_CURRENT_USER_EMAIL = "PREF_KEY_CURRENT_USER_EMAIL"

        /**
         * Declared as a var field rather than a constant, so reassigning it changes the key that
         * isDatabaseExist uses.
         */
        @JvmField
        var PREF_KEY_DATABASE_FOUND = "PREF_KEY_DATABASE_FOUND"
        const val PREF_KEY_CURRENT_USER_PROFILE_PIC_URL = "PREF_KEY_CURRENT_USER_PROFILE_PIC_URL"
        const val PREF_KEY_CURRENT_USER_ID = "PREF_KEY_CURRENT_USER_ID"
        const val PREF_KEY_CUR_LOC_LAT = "PREF_KEY_CUR_LOC_LAT"
        const val PREF_KEY_CUR_LOC_LNG = "PREF_KEY_CUR_LOC_LNG"
        const val PREF_KEY_USER_LOGGED_IN_MODE = "PREF_KEY_USER_LOGGED_IN_MODE"
    }
}
