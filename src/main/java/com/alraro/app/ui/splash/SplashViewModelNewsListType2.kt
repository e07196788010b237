/*
 * Gives Gson the full ArrayList<NewsModel> type for parsing JSON arrays.
 */
package com.alraro.app.ui.splash

import com.alraro.app.data.model.db.NewsModel
import com.google.gson.reflect.TypeToken

class SplashViewModelNewsListType2 : TypeToken<ArrayList<NewsModel>>() {
}
