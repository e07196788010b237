/*
 * Keeps the signed-in AppUser as Gson JSON in preferences under the APP_USER key, and restores it
 * into AppUser's shared instance when the singleton is built. Each profile change (favorite
 * plates, credentials, name and email) edits AppUser.instance() in place and then goes through
 * saveUser, which writes the JSON, re-sets the shared instance and refreshes widgets.
 * clearUserData wipes the cached tables on a background task and clears the in-memory user, the
 * suggestions and the stored JSON. The companion gives hour-of-day checks from the device clock.
 */
package com.alraro.app

import android.content.Context
import app.cache.AppDataRepository
import app.model.ContactDetails
import app.prefs.AppPreferences
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.SuggestionsManager
import com.alraro.app.utils.doAsync
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import org.json.JSONObject
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserManager @Inject constructor(
    @ApplicationContext val context: Context,
    val preferencesHelper: AppPreferences,
    val suggestionsManager: SuggestionsManager,
    val dbHelper: AppDataRepository
) {
    /**
     * When nothing is stored, AppUser's shared instance is left as it was, and a parse exception
     * is caught so construction still finishes.
     */
    init {
        try {
            val res =
                preferencesHelper.getString(AppConstants.SharedPreferenceKey.APP_USER, null)
            if (res != null) {
                val gson = Gson()
                val fetchedUser: AppUser = gson.fromJson(res, AppUser::class.java)
                AppUser.setUser(fetchedUser)
            }
        } catch (e: Exception) {

        }
    }

    val authToken: String
        get() = ""

    /** The signed-in diplomatic user, kept in preferences. */
    fun currentContact(): ContactDetails? = preferencesHelper.getDiplomaticUser()

    /**
     * The shared user is edited first and then saved, so the stored JSON matches what is in
     * memory.
     */
    fun addFavoritePlate(plate: JSONObject) {
        val user: AppUser = AppUser.instance()
        user.addPlateToFavorites(plate)
        saveUser(user)
    }

    fun clearUserData() {
        // The database clears run asynchronously and may finish after this method returns, while
        // the lines below take effect at once.
        doAsync {
            dbHelper.clearPaymentHistory()
            dbHelper.clearActivityFeed()
            dbHelper.clearFinancialCases()
            dbHelper.clearRoutes()
        }
        AppUser.clearInstance()
        suggestionsManager.clearSuggestions()
        // Storing null under APP_USER means the next construction has nothing to restore.
        preferencesHelper.putString2(AppConstants.SharedPreferenceKey.APP_USER, null)
    }

    fun removeFavoritePlate(plate: JSONObject) {
        val user: AppUser = AppUser.instance()
        user.deletePlateFromFavorites(plate)
        saveUser(user)
    }

    fun release() {
    }

    /**
     * Preferences hold the new state before the widgets refresh, and a widget exception is caught
     * after the write, so the save stands.
     */
    fun saveUser(user: AppUser) {
        preferencesHelper.putString2(AppConstants.SharedPreferenceKey.APP_USER, Gson().toJson(user))
        AppUser.setUser(user)
        // app data widget
        try {
            AppUser.instance().updateAllWidgets()
        } catch (e: Exception) {

        }
    }

    fun setSafetrxId(safeTrxId: String) {
        val currentUser = AppUser.instance()

        currentUser.setSafetrxCredentials(safeTrxId)

        saveUser(currentUser)
    }

    /**
     * Only the English name fields are set.
     */
    fun updateProfile(firstName: String, lastName: String, email: String) {
        val user: AppUser = AppUser.instance()
        user.firstNameEn = firstName
        user.lastNameEn = lastName
        user.email = email
        saveUser(user)
    }

    companion object {
        /**
         * Uses the 24-hour field in the device's default time zone: at 17 it is true, at 18 false.
         */
        val isDaytime: Boolean
            get() {
                val c = Calendar.getInstance()
                val hour = c[Calendar.HOUR_OF_DAY]
                return hour >= 6 && hour < 18
            }

        /**
         * Has the same lower bound as isDaytime but runs to 22, so 21 gives true and 22 gives
         * false.
         */
        val isEveningHours: Boolean
            get() {
                val c = Calendar.getInstance()
                val hour = c[Calendar.HOUR_OF_DAY]
                return hour >= 6 && hour < 22
            }

        /** A logged-in user or one whose mobile number is verified: the queue takes a ticket from either. */
        fun isAuthenticated(): Boolean = AppUser.instance().isLoggedIn() || AppUser.instance().isVerified()
    }
}
