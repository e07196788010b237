/*
 * Gives Gson the full ArrayList<InstagramModel> type for parsing JSON arrays.
 */
package com.alraro.app.ui.splash

import com.alraro.app.data.model.db.InstagramModel
import com.google.gson.reflect.TypeToken

class SplashViewModelInstaFeedsType : TypeToken<ArrayList<InstagramModel>>() {
}
