package app.prefs

import android.content.SharedPreferences
import app.model.ContactDetails
import com.alraro.app.AlraRo
import com.alraro.app.utils.AppConstants.SharedPreferenceKey
import com.alraro.app.utils.AppLanguage
import com.google.gson.Gson
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONObject

/**
 * The app's preferences, over the SharedPreferences that AppModule provides. Values are stored
 * under SharedPreferenceKey.value; a few callers use plain string keys.
 */
@Singleton
class AppPreferences @Inject constructor(private val sharedPreferences: SharedPreferences) {

    fun getString(key: SharedPreferenceKey, defaultValue: String?): String? {
        return sharedPreferences.getString(key.value, defaultValue)
    }

    fun getString(key: String, defaultValue: String?): String? = sharedPreferences.getString(key, defaultValue)

    fun putString(key: SharedPreferenceKey, value: String?) {
        sharedPreferences.edit().putString(key.value, value).apply()
    }

    fun putString(key: String, value: String?) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    fun putString2(key: SharedPreferenceKey, value: String?) = putString(key, value)

    fun saveString(key: SharedPreferenceKey, value: String?) = putString(key, value)

    fun getBoolean(key: SharedPreferenceKey, defaultValue: Boolean): Boolean = getBoolean(key.value, defaultValue)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return sharedPreferences.getBoolean(key, defaultValue)
    }

    fun putBoolean(key: SharedPreferenceKey, value: Boolean) = putBoolean(key.value, value)

    fun putBoolean(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    fun saveBoolean(key: SharedPreferenceKey, value: Boolean) = putBoolean(key, value)

    fun setBoolean(key: SharedPreferenceKey, value: Boolean) = putBoolean(key, value)

    fun getInt(key: SharedPreferenceKey, defaultValue: Int): Int = sharedPreferences.getInt(key.value, defaultValue)

    fun putInt(key: SharedPreferenceKey, value: Int) {
        sharedPreferences.edit().putInt(key.value, value).apply()
    }

    /**
     * The saved language id (CUR_LANGUAGE) as an AppLanguage. English when none is saved or the
     * id matches no language.
     */
    fun appLanguage(): AppLanguage {
        val id = getString(SharedPreferenceKey.CUR_LANGUAGE, null)
        return AppLanguage.values().firstOrNull { it.id == id } ?: AppLanguage.English
    }

    fun language(): AppLanguage = appLanguage()

    fun getLanguage(): AppLanguage = appLanguage()

    fun selectedLanguage(): AppLanguage = appLanguage()

    /** Saved, it is the app's current language too (what the restarted screens read). */
    fun saveLanguage(language: AppLanguage) {
        putString(SharedPreferenceKey.CUR_LANGUAGE, language.id)
        AlraRo.currentLanguage = language
    }

    /**
     * Made once, a random UUID, and kept under DEVICE_ID ("deviceID", the key LocationUtils
     * reads too).
     */
    fun deviceId(): String {
        getString(SharedPreferenceKey.DEVICE_ID, null)?.let { return it }
        val deviceId = UUID.randomUUID().toString()
        putString(SharedPreferenceKey.DEVICE_ID, deviceId)
        return deviceId
    }

    /** The signed-in diplomatic user, as the diplomatic login stored it. */
    fun getDiplomaticUser(): ContactDetails? =
        getString(SharedPreferenceKey.DIPLOMATIC_USER, null)?.let { Gson().fromJson(it, ContactDetails::class.java) }

    fun hasSOSTermsAgree(): Boolean = getBoolean("SOS_TERMS_AGREE", false)

    fun setSOSTermsAgree(agree: Boolean) = putBoolean("SOS_TERMS_AGREE", agree)

    fun isDriveModeEnabled(): Boolean = getBoolean(SharedPreferenceKey.DRIVE_MODE_ENABLED, false)

    fun setDriveModeEnabled(enabled: Boolean) = putBoolean(SharedPreferenceKey.DRIVE_MODE_ENABLED, enabled)

    fun isAccidentDetectionEnabled(): Boolean = getBoolean(SharedPreferenceKey.ACCIDENT_DETECTION_ENABLED, false)

    fun setAccidentDetectionEnabled(enabled: Boolean) = putBoolean(SharedPreferenceKey.ACCIDENT_DETECTION_ENABLED, enabled)

    fun isTrafficRouteAlertEnabled(): Boolean = getBoolean(SharedPreferenceKey.TRAFFIC_ROUTE_ALERT, false)

    fun setTrafficRouteAlertEnabled(enabled: Boolean) = putBoolean(SharedPreferenceKey.TRAFFIC_ROUTE_ALERT, enabled)

    fun isMajorAccidentAlertEnabled(): Boolean = getBoolean(SharedPreferenceKey.MAJOR_ACCIDENT_NOTIFICATION_ENABLED, false)

    fun setMajorAccidentAlertEnabled(enabled: Boolean) =
        putBoolean(SharedPreferenceKey.MAJOR_ACCIDENT_NOTIFICATION_ENABLED, enabled)

    /**
     * Null when nothing is stored under key. The map is kept as one JSON object whose entries are
     * the map's values.
     */
    fun getJsonObjectMap(key: String): HashMap<String, JSONObject>? {
        val stored = sharedPreferences.getString(key, null) ?: return null
        val json = JSONObject(stored)
        val map = HashMap<String, JSONObject>()
        for (k in json.keys()) {
            json.optJSONObject(k)?.let { map[k] = it }
        }
        return map
    }

    /**
     * A null map removes the key, so getJsonObjectMap gives null afterwards.
     */
    fun saveJsonObjectMap(key: String, map: HashMap<String, JSONObject>?) {
        val editor = sharedPreferences.edit()
        if (map == null) {
            editor.remove(key)
        } else {
            editor.putString(key, JSONObject(map as Map<*, *>).toString())
        }
        editor.apply()
    }

    /** The night work permit opens its older form while the app data switches it on. */
    fun useOldNightWorkPermitForm(): Boolean = getBoolean(SharedPreferenceKey.SHOW_OLD_NWP, false)

    /** The signed-in diplomatic user, under the names the diplomatic screens use. */
    fun getContactDetails(): ContactDetails? = getDiplomaticUser()

    fun setUser(user: ContactDetails?) =
        putString(SharedPreferenceKey.DIPLOMATIC_USER, user?.let { Gson().toJson(it) })

    /** The signed-in diplomatic user as the diplomatic screens read and set it; null signs out. */
    var user: ContactDetails?
        @JvmName("diplomaticUserValue") get() = getDiplomaticUser()
        @JvmName("diplomaticUserOf") set(value) { setUser(value) }

    /** Ends the diplomatic user's session (its stored user). */
    fun clearToken(token: String?) = setUser(null)

    /** Whether service rows offer their information button (on unless switched off). */
    fun isServiceInfoEnabled(): Boolean = getBoolean(SharedPreferenceKey.SHOW_OLD_SERVICE_INFO, true)

}
