/*
 * Gives Gson the full ArrayList<HomeCard> type for parsing JSON arrays.
 */
package com.alraro.app.ui.splash

import com.alraro.app.data.local.commondb.HomeCard
import com.google.gson.reflect.TypeToken

class SplashViewModelCardsListType : TypeToken<ArrayList<HomeCard>>() {
}
