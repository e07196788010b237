/*
 * Gives Gson the full ArrayList<TwitterModel> type for parsing JSON arrays.
 */
package com.alraro.app.ui.splash

import com.alraro.app.data.model.db.TwitterModel
import com.google.gson.reflect.TypeToken

class SplashViewModelTwitterFeedsType : TypeToken<ArrayList<TwitterModel>>() {
}
