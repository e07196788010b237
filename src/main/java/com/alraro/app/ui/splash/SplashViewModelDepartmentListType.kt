/*
 * Gives Gson the full ArrayList<GenDepartmentItem> type for parsing JSON arrays.
 */
package com.alraro.app.ui.splash

import com.alraro.app.data.model.db.GenDepartmentItem
import com.google.gson.reflect.TypeToken

class SplashViewModelDepartmentListType : TypeToken<ArrayList<GenDepartmentItem>>() {
}
