/*
 * When the marker view is applied, it opens the given service through the activity's login-checked
 * path.
 */
package com.alraro.app.ui.base

import app.serviceinfo.ArMarkerView
import app.serviceinfo.ServiceInfo

internal class ModelApplier(
    private val activity: BaseActivity,
    private val serviceInfo: ServiceInfo
) : ArMarkerView {
    override fun apply() {
        activity.openServiceAfterLoginCheck(serviceInfo)
    }
}
