/*
 * Gives Gson the full ArrayList<PoliceStationList> type for parsing JSON arrays.
 */
package com.alraro.app.ui.splash

import com.alraro.app.data.local.commondb.PoliceStationList
import com.google.gson.reflect.TypeToken

class SplashViewModelPoliceStationListType : TypeToken<ArrayList<PoliceStationList>>() {
}
