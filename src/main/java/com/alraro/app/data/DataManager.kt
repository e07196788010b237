/*
 * Merges the database, preferences and remote API helpers into one data-access interface that also
 * exposes a Context.
 */
package com.alraro.app.data

import android.content.Context
import com.alraro.app.data.local.db.DbHelper
import com.alraro.app.data.local.prefs.PreferencesHelper
import com.alraro.app.data.remote.ApiHelper

interface DataManager : DbHelper, PreferencesHelper, ApiHelper {

    /**
     * Each mode has an integer type code, from 0 for logged out to 3 for server.
     */
    enum class LoggedInMode constructor(val type: Int) {
        LOGGED_IN_MODE_LOGGED_OUT(0),
        LOGGED_IN_MODE_GOOGLE(1),
        LOGGED_IN_MODE_FB(2),
        LOGGED_IN_MODE_SERVER(3)
    }

    val context: Context
}
