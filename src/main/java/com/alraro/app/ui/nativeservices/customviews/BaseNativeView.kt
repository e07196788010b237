/*
 * Base for form-field views that are configured from a JSON descriptor. The constructor reads the
 * descriptor's keys, pulls shared helpers from the NativeResourceProvider and sets the view's
 * visibility. Subclasses decide validity through isValid and record input through setValue.
 * setValue fills params under three related keys and always notifies the NativeViewUpdateListener.
 * requestParams hands that same map out, first splitting combined location-picker entries.
 */
package com.alraro.app.ui.nativeservices.customviews

import android.content.Context
import android.widget.FrameLayout
import com.alraro.app.connection.DPRequest
import com.alraro.app.data.AppDataManager
import com.alraro.app.data.local.prefs.AppPreferencesHelper
import com.alraro.app.ui.nativeservices.interfaces.NativeResourceProvider
import com.alraro.app.ui.nativeservices.interfaces.NativeViewUpdateListener
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.ResourceUtils
import org.json.JSONObject

abstract class BaseNativeView : FrameLayout {
    lateinit var resourceUtils: ResourceUtils
    /**
     * Parameter name used to send to server.
     */
    lateinit var requestParamName: String
    /**
     * Parameter name used to store value on Display.
     */
    lateinit var displayParameterName: String
    /**
     * Parameter name used to store validation.
     */
    lateinit var validationParameterName: String
    var isOptional: Boolean = false
    var visible: Boolean = false
    lateinit var json: JSONObject
    lateinit var nativeResourceProvider: NativeResourceProvider
    lateinit var deviceUtils: DeviceUtils
    lateinit var dpRequest: DPRequest
    lateinit var preferencesHelper: AppPreferencesHelper
    lateinit var dataManager: AppDataManager
    var validation: String = ""
    /**
     * Holds the submitted value, its display text and its validation under requestParamName and
     * its two suffixed keys, plus any parent_request_param. It is replaced with a fresh map in the
     * constructor.
     */
    var params = HashMap<String, Any?>()

    abstract fun isValid(): Boolean

    lateinit var nativeViewUpdateListener: NativeViewUpdateListener

    constructor(
        context: Context,
        json: JSONObject,
        nativeResourceProvider: NativeResourceProvider,
        nativeViewUpdateListener: NativeViewUpdateListener
    ) : super(context, null, 0) {
        this.json = json
        this.nativeResourceProvider = nativeResourceProvider
        this.nativeViewUpdateListener = nativeViewUpdateListener
        resourceUtils = this.nativeResourceProvider.resourceUtis()
        deviceUtils = this.nativeResourceProvider.deviceUtils()
        dpRequest = this.nativeResourceProvider.dpRequest()
        preferencesHelper = this.nativeResourceProvider.preferenceHelper()
        dataManager = this.nativeResourceProvider.dataManager()
        // optString yields an empty string when "request_param" is absent, so isInputView returns
        // false and setValue stores no value. For "amount", the derived keys are
        // "amount_display_temp" and "amount_validation_temp".
        requestParamName = json.optString("request_param")
        displayParameterName = "$requestParamName$DISPLAY_NAME"
        validationParameterName = "$requestParamName$VALIDATION_NAME"
        validation = json.optString("validation")
        // Both flags default to true when their keys are missing, so a bare descriptor gives an
        // optional, visible field.
        isOptional = json.optBoolean("optional", true)
        visible = json.optBoolean("visible", true)
        params = HashMap()
        if(visible){
            this.visibility = VISIBLE
        }else{
            this.visibility = GONE
        }

        // Copied into params so that it travels with requestParams alongside the field's own
        // value.
        if(json.has("parent_request_param")){
            params["parent_request_param"] = json.optString("parent_request_param")
        }
    }

    fun getFileName(fileName: String): String{
        return nativeResourceProvider.getFileName(fileName)
    }

    fun showProgress() {
        nativeResourceProvider.showProgress()
    }

    fun hideProgress() {
        nativeResourceProvider.hideProgress()
    }

    fun getStringByResourceName(resourceName: String?): String?{
        return nativeResourceProvider.getStringFromResourceName(resourceName)
    }

    fun getStringForJsonKey(jsonKey: String):String?{
        // A missing key yields an empty string, which is still passed on as the resource name.
        return getStringByResourceName(json.optString(jsonKey))
    }

    val title: String?
        get() = getStringForJsonKey("title")
    val hint: String?
        get() = getStringForJsonKey("hint")

    val requestParams: HashMap<String, Any?>
        get() {
            // For example, requestParamName "lat:::lng" with a stored value of "1.5,2.5" becomes
            // lat=1.5 and lng=2.5, and the combined key is removed. This mutates params, so later
            // reads find nothing left to split. The value must be a String with at least as many
            // comma-separated parts as there are keys; the display and validation entries stay in
            // place.
            if (this is NativeLocationPicker) {
                if (params.containsKey(requestParamName)) {
                    // Location pickers store combined keys and values; split them into separate params
                    val keys = requestParamName.split(":::")
                    val values = (params[requestParamName] as String).split(",")
                    for ((count, key) in keys.withIndex()) {
                        params[key] = values[count]
                    }
                    params.remove(requestParamName)
                }
            }
            return params
        }

    open fun isInputView(): Boolean = requestParamName.isNotEmpty()

    /**
     * A null value clears all three keys, and a non-null value also serves as the default display
     * text. valueToDisplay then overrides that text, even when requestParamName is empty. The
     * listener is called on every call.
     */
    fun setValue(value: Any?, valueToDisplay: String? = null, valueForListeners: Any?) {
        if (requestParamName.isNotEmpty()) {
            if (value == null) {
                params.remove(requestParamName)
                params.remove(displayParameterName)
                params.remove(validationParameterName)
            } else {
                params[requestParamName] = value
                params[displayParameterName] = value
                params[validationParameterName] = validation
            }
        }

        if (valueToDisplay != null) {
            params[displayParameterName] = valueToDisplay
        }

        nativeViewUpdateListener.onViewUpdated(this, valueForListeners)
    }

    // The call forms the views and forms use for these properties.
    @JvmName("optional") fun isOptional() = isOptional
    /**
     * JvmName gives these accessors JVM names that differ from the getters Kotlin already
     * generates for the properties, which avoids signature clashes.
     */
    @JvmName("titleText") fun getTitle() = title
    @JvmName("hintText") fun getHint() = hint
    @JvmName("validationType") fun getValidation() = validation
    @JvmName("requestParamKey") fun getRequestParamName() = requestParamName
    @JvmName("resourceProvider") fun getNativeResourceProvider() = nativeResourceProvider
    @JvmName("request") fun getDpRequest() = dpRequest
    @JvmName("requestParamsMap") fun getRequestParams() = requestParams
    @JvmName("paramsMap") fun getParams() = params
    @JvmName("jsonObject") fun getJson() = json

    companion object{
        /**
         * The display and validation keys both end in this suffix, after the request parameter
         * name.
         */
        const val TEMP = "_temp"
        const val DISPLAY_NAME = "_display$TEMP"
        const val VALIDATION_NAME = "_validation$TEMP"
    }
}
