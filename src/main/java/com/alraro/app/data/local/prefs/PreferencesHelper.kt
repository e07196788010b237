/*
 * Declares the stored flags, version number, permission states and suggestion maps that callers
 * can reach without the concrete preferences class.
 */
package com.alraro.app.data.local.prefs

import org.json.JSONObject

interface PreferencesHelper {
    fun isWalkThroughShown(): Boolean
    fun setIsWalkThroughShown(show: Boolean)
    fun isAmnaIntroShown(): Boolean
    fun setIsAmnaIntroShown(show: Boolean)
    var isDatabaseExist: Boolean
    var isRouteSuggestionsLoaded: Boolean
    var whatsNewVersion: Int

    /**
     * Returns null when nothing is stored under the key.
     */
    fun getSuggestions(key: String): HashMap<String, JSONObject>?
    fun getPermissionStatus(key: String, defaultStatus: Boolean): Boolean
    fun setPermissionStatus(key: String, status: Boolean)
    fun setSuggestions(key: String, suggestions: HashMap<String, JSONObject>?)

    var installmentBanks: String
}
