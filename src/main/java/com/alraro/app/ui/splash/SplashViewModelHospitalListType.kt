/*
 * Gives Gson the full ArrayList<HospitalItem> type for parsing JSON arrays.
 */
package com.alraro.app.ui.splash

import com.alraro.app.data.model.db.HospitalItem
import com.google.gson.reflect.TypeToken

class SplashViewModelHospitalListType : TypeToken<ArrayList<HospitalItem>>(){
}
