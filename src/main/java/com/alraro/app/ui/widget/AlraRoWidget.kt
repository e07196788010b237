package com.alraro.app.ui.widget

import com.alraro.app.connection.DPRequest
import com.alraro.app.data.AppDataManager
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.LanguageUtils
import com.alraro.app.utils.LocationUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The services home-screen widget. AppUser.updateAllWidgets refreshes it through onUpdate, which
 * AppWidgetProvider leaves empty: what the widget shows (R.layout.dp_widget_services) is not
 * written yet. The fields are those that AlraRoWidget_MembersInjector sets.
 */
@AndroidEntryPoint
class AlraRoWidget : Hilt_AlraRoWidget() {
    @Inject
    lateinit var dataManager: AppDataManager
    @Inject
    lateinit var locationUtils: LocationUtils
    @Inject
    lateinit var languageUtils: LanguageUtils
    @Inject
    lateinit var deviceUtils: DeviceUtils
    @Inject
    lateinit var dpRequest: DPRequest
}
