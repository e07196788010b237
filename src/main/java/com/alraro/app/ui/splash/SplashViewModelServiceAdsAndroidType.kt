/*
 * Gives Gson the full ArrayList<ServiceAdsItem> type for parsing JSON arrays.
 */
package com.alraro.app.ui.splash

import com.alraro.app.data.model.db.ServiceAdsItem
import com.google.gson.reflect.TypeToken

class SplashViewModelServiceAdsAndroidType : TypeToken<ArrayList<ServiceAdsItem>>() {
}
