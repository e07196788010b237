/*
 * Gives Gson the full ArrayList<PurposeList> type for parsing JSON arrays.
 */
package com.alraro.app.ui.splash

import com.alraro.app.data.local.commondb.PurposeList
import com.google.gson.reflect.TypeToken

class SplashViewModelPurposeListType : TypeToken<ArrayList<PurposeList>>() {
}
