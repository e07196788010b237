/*
 * Gives Gson the full ArrayList<MasterItem> type for parsing JSON arrays.
 */
package com.alraro.app.ui.splash

import com.alraro.app.data.model.db.MasterItem
import com.google.gson.reflect.TypeToken

class SplashViewModelMasterCardListType : TypeToken<ArrayList<MasterItem>>() {
}
