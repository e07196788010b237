/*
 * Gives native views one access point to the hosting activity, data listener, preferences, request
 * client, utilities and data manager. It also has hooks to store the mobile number, email and EID,
 * to register value-change listeners by key, and to resolve strings by resource name. The
 * remaining hooks get and set used values and show or hide progress.
 */
package com.alraro.app.ui.nativeservices.interfaces

import com.alraro.app.connection.DPRequest
import com.alraro.app.data.AppDataManager
import com.alraro.app.data.local.prefs.AppPreferencesHelper
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.nativeservices.common.ValueChangeListener
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.ResourceUtils

import org.json.JSONObject

interface NativeResourceProvider {
    fun getFileName(name: String): String
    fun getHostingActivity(): BaseActivity
    fun getDataListener(): NativeDataListener?
    fun saveMobileFromEID(mobileNo: String)
    fun saveEmail(email: String)
    fun saveEID(eid: String)
    fun preferenceHelper(): AppPreferencesHelper
    fun dpRequest(): DPRequest
    fun resourceUtis(): ResourceUtils
    fun deviceUtils(): DeviceUtils
    fun dataManager(): AppDataManager
    fun addValueChangeListener(valueKey : String, listener: ValueChangeListener)
    fun getStringFromResourceName(resourceName : String?): String?
    fun getUsedValues() : JSONObject?
    fun setUsedValues(values : JSONObject?)
    fun getUsedValuesPrefix() : String
    fun showProgress()
    fun hideProgress()
}
