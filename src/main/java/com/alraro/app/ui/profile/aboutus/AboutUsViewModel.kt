/*
 * Injected about-screen view model built on the map base class, plus AboutItem, the icon, title
 * and description each row displays.
 */
package com.alraro.app.ui.profile.aboutus

import android.content.Context
import com.alraro.app.data.AppDataManager
import com.alraro.app.ui.mymap.BaseMapViewModel
import javax.inject.Inject

class AboutUsViewModel @Inject constructor(context: Context, dataManager: AppDataManager) : BaseMapViewModel(dataManager) {

    class AboutItem(val icon: Int, val title: String, val desc: String)

}
