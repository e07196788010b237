/*
 * Declares an injectable view model for the AR map that only passes the data manager to its base.
 */
package com.alraro.app.ui.mymap.ar

import android.content.Context
import com.alraro.app.data.AppDataManager
import com.alraro.app.ui.mymap.BaseMapViewModel
import javax.inject.Inject

class ARMapViewModel @Inject constructor(context: Context, dataManager: AppDataManager) :
    BaseMapViewModel(dataManager)
