/*
 * Gives Gson the full ArrayList<FacebookModel> type for parsing JSON arrays.
 */
package com.alraro.app.ui.splash

import com.alraro.app.data.model.db.FacebookModel
import com.google.gson.reflect.TypeToken

class SplashViewModelFacebookFeedsType2 : TypeToken<ArrayList<FacebookModel>>() {
}
