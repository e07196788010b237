/*
 * Gives Gson the full ArrayList<PharmacyItem> type for parsing JSON arrays.
 */
package com.alraro.app.ui.splash

import com.alraro.app.data.model.db.PharmacyItem
import com.google.gson.reflect.TypeToken

class SplashViewModelPharmacyListType : TypeToken<ArrayList<PharmacyItem>>() {
}
