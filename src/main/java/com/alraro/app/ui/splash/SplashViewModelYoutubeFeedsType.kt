/*
 * Gives Gson the full ArrayList<YoutubeModel> type for parsing JSON arrays.
 */
package com.alraro.app.ui.splash

import com.alraro.app.data.model.db.YoutubeModel
import com.google.gson.reflect.TypeToken

class SplashViewModelYoutubeFeedsType : TypeToken<ArrayList<YoutubeModel>>() {
}
