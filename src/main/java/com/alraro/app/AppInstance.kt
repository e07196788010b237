/*
 * Keeps the current AppUser both in memory and in preferences, as Gson JSON under the "APP_USER"
 * key. The constructor restores it at startup. Each mutator fetches AppUser.instance(), changes it
 * in place, then calls setAppUser, which rewrites the stored JSON, replaces the in-memory user and
 * refreshes widgets. Companion helpers classify the device's current local hour.
 */
package com.alraro.app

import android.content.Context
import com.alraro.app.data.local.prefs.AppPreferencesHelper
import com.alraro.app.ui.drivemode.models.DriveModeRoute
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.SuggestionsManager
import com.google.gson.Gson
import java.util.Calendar
import javax.inject.Singleton
import org.json.JSONObject

/**
 * Class for singleton instance, everything cached could be stored in here
 * (except where singleton instance can't be used)
 *
 */
@Singleton
class AppInstance constructor(
        var context: Context,
        var preferencesHelper: AppPreferencesHelper,
        var suggestionsManager: SuggestionsManager
) {
    /**
     * Restores the saved user at startup. If nothing is stored or the JSON fails to parse, the
     * exception is swallowed and AppUser is left as it was.
     */
    init {
        try {
            val appUserStr = preferencesHelper.getString("APP_USER", null)
            if (appUserStr != null) {
                val user = Gson().fromJson(appUserStr, AppUser::class.java)
                AppUser.setUser(user)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * This is the single save path for every mutator below. The whole user is re-serialized and
     * stored before it becomes the in-memory instance. Widget refresh failures are ignored, so the
     * save still stands.
     */
    fun setAppUser(appUser: AppUser) {
        val appUserStr = Gson().toJson(appUser)
        preferencesHelper.setString("APP_USER", appUserStr)
        AppUser.setUser(appUser)
        try {
            AppUser.instance().updateAllWidgets()
        } catch (e: Exception) {

        }
    }

    fun deleteFavoritePlate(plate: JSONObject) {
        val user = AppUser.instance()
        user.deletePlateFromFavorites(plate)
        setAppUser(user)
    }

    fun addFavoritePlate(plate: JSONObject) {
        val user = AppUser.instance()
        user.addPlateToFavorites(plate)
        setAppUser(user)
    }

    fun setSafetrxId(id: String) {
        val user = AppUser.instance()
        user.setSafetrxCredentials(id)
        setAppUser(user)
    }

    fun setSafetrxParams(firstName: String, lastName: String, email: String) {
        val user = AppUser.instance()
        user.firstNameEn = firstName
        user.lastNameEn = lastName
        user.email = email
        setAppUser(user)
    }

    fun clearUser() {
        AppUser.clearInstance()
        suggestionsManager.clearSuggestions()
        preferencesHelper.setString("APP_USER", null)
    }

    fun getDeviceID(): String {
        return ""
    }

    fun getAllData() {

    }

    /**
     * Saves only when AppUser.addRoute returns a route. A null result leaves stored data untouched
     * and is passed back to the caller unchanged.
     */
    fun addRoute(route: DriveModeRoute): DriveModeRoute? {
        val appUser = AppUser.instance()
        val addedRoute: DriveModeRoute? = appUser.addRoute(route)
        if (addedRoute != null) {
            setAppUser(appUser)
        }
        return addedRoute
    }

    /**
     * Same pattern as addRoute: the user is saved only when the delete reports success.
     */
    fun deleteRoute(route: DriveModeRoute): Boolean {
        val appUser = AppUser.instance()
        val isDeleted = appUser.deleteRoute(route)
        if (isDeleted) {
            setAppUser(appUser)
        }
        return isDeleted
    }

    companion object {

        /**
         * Both ends of the range are inclusive, so 6:00 through 17:59 counts as day. At 17:30
         * (hour 17) it returns true; at 18:05 (hour 18) it returns false.
         */
        fun isDayMode(): Boolean {
            val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            return hour in 6..17
        }

        /**
         * Uses the same hour check with a wider window, 6:00 through 21:59. Hour 21 gives true and
         * hour 22 gives false.
         */
        fun isPsModeEnabled(): Boolean {
            val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            return hour in 6..21
        }
    }

}
