/*
 * Builds a data-driven input form inside the nativeLayoutParent layout by reading JSON form files
 * from the nativeservices assets folder and turning each entry of their "views" array into a
 * native view, passing this fragment as the provider and listener that every view talks back to.
 * Each change a view reports comes back through onViewUpdated. That method recomputes whether the
 * whole form is valid for the submit button, then either rebuilds a tagged sub-layout or notifies
 * ValueChangeListeners registered under a parameter key. The shared state is inputViewsList and
 * valueChangeListeners, which every rebuild clears and then rescans. "more" views gather repeated
 * entries on a separate screen and mirror selected values into the already-used values store.
 * Button actions either return the collected parameters to the calling screen, or merge them into
 * one request map, reshape that map for specific endpoints, submit it, and then store the
 * reference number.
 */
package com.alraro.app.ui.nativeservices.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.alraro.app.R
import com.alraro.app.connection.DPRequest
import com.alraro.app.connection.DPRequestError
import com.alraro.app.connection.DPRequestHandler
import com.alraro.app.data.AppDataManager
import com.alraro.app.data.local.prefs.AppPreferencesHelper
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.ui.camera.CameraActivity
import com.alraro.app.ui.nativeservices.ApplyForNativeServiceActivity
import com.alraro.app.ui.nativeservices.customviews.BaseNativeView
import com.alraro.app.ui.nativeservices.customviews.NativeAddAttachment
import com.alraro.app.ui.nativeservices.customviews.NativeAttachment
import com.alraro.app.ui.nativeservices.customviews.NativeBoolean
import com.alraro.app.ui.nativeservices.customviews.NativeButton
import com.alraro.app.ui.nativeservices.customviews.NativeButtonWithBorder
import com.alraro.app.ui.nativeservices.customviews.NativeDatePicker
import com.alraro.app.ui.nativeservices.customviews.NativeDateTimePicker
import com.alraro.app.ui.nativeservices.customviews.NativeDropdown
import com.alraro.app.ui.nativeservices.customviews.NativeEditText
import com.alraro.app.ui.nativeservices.customviews.NativeLabel
import com.alraro.app.ui.nativeservices.customviews.NativeLocationPicker
import com.alraro.app.ui.nativeservices.customviews.NativeMore
import com.alraro.app.ui.nativeservices.customviews.NativePlatePicker
import com.alraro.app.ui.nativeservices.customviews.NativeRadioGroup
import com.alraro.app.ui.nativeservices.customviews.NativeSection
import com.alraro.app.ui.nativeservices.customviews.NativeTerms
import com.alraro.app.ui.nativeservices.customviews.NativeTimePicker
import com.alraro.app.ui.nativeservices.dialogs.NativeMoreDialog
import com.alraro.app.ui.nativeservices.diplomaticexchangeservice.activities.DiplomaticExchangeInquiriesActivity
import com.alraro.app.ui.nativeservices.diplomaticservice.activities.DiplomaticInquiriesActivity
import com.alraro.app.ui.nativeservices.diplomaticservice.activities.DiplomaticNotificationsActivity
import com.alraro.app.ui.nativeservices.interfaces.NativeDataListener
import com.alraro.app.ui.nativeservices.interfaces.NativeFormStatusListener
import com.alraro.app.ui.nativeservices.interfaces.NativeFormValidationListener
import com.alraro.app.ui.nativeservices.interfaces.NativeResourceProvider
import com.alraro.app.ui.nativeservices.interfaces.NativeViewUpdateListener
import com.alraro.app.ui.searchablespinner.SearchableListDialog
import com.alraro.app.ui.spinner.DPSpinnerItem
import com.alraro.app.utils.ActivityResultUtils
import com.alraro.app.utils.AppTracker
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.Entity
import com.alraro.app.utils.LanguageUtils
import com.alraro.app.utils.PermissionUtils
import com.alraro.app.utils.ResourceUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Declared open so a subclass can override addViews() and choose its own form source. The other
 * overrides here serve the native views, which call back for resources, listeners, pictures,
 * button clicks and value updates.
 */
@AndroidEntryPoint
open class InputFormFragment : Hilt_InputFormFragment(), NativeResourceProvider,
    NativeAttachment.NativeAttachmentRequestListener, NativeMore.NativeMoreClickListener,
    NativeButton.NativeButtonClickListener, NativeViewUpdateListener {

    companion object {
        /**
         * Namespace for keys of values entered inside "more" entries. getMoreDetailsPrefix
         * produces keys such as "more::visitors::0::" from it, and
         * removeMoreValuesFromAlreadyUsedValues strips them again.
         */
        const val MORE = "more::"
    }

    @Inject
    lateinit var dpRequest: DPRequest

    @Inject
    lateinit var resourceUtils: ResourceUtils

    @Inject
    lateinit var dataManager: AppDataManager

    @Inject
    lateinit var deviceUtils: DeviceUtils

    @Inject
    lateinit var appPreferencesHelper: AppPreferencesHelper

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    /**
     * Set in onCreate by casting the hosting activity, so this fragment must be hosted by a
     * BaseActivity. View construction, dialogs, permission checks, loading indicators, toasts and
     * activity results all go through this reference, and it must not be read before onCreate.
     */
    lateinit var context: BaseActivity
    /**
     * When set, submitForm passes the raw server response or error to this handler. In the
     * response case it skips its own reference-number handling, toasts and tracking. On failure,
     * the error is forwarded after the toast and tracking have already run.
     */
    var formResultListener: DPRequestHandler? = null
    lateinit var nationalitiesDialog: SearchableListDialog
    var countryCodes = ArrayList<String>()

    var countryNames = ArrayList<String>()
    /**
     * When non-null, the submit action hands the collected map to this listener and sends no
     * request itself. It receives onFormCompleted before the "_temp" keys are stripped and
     * onFormFinalized after.
     */
    var formStatusListener: NativeFormStatusListener? = null
    /**
     * Assigned while views are built to a NativeButton whose action is "submit", or to a
     * NativeButtonWithBorder whose action is "submit" or "returnWithResult". If several qualify,
     * the last one built wins. It receives the overall validity on every onViewUpdated call.
     */
    var formValidationListener: NativeFormValidationListener? = null

    /**
     * A flat list of all BaseNativeViews under nativeLayoutParent, including those in nested
     * LinearLayouts, in layout order. It is rescanned after every clear and every build, so
     * validation, dependency checks and button actions see only the views currently attached.
     */
    var inputViewsList = ArrayList<BaseNativeView>()
    /**
     * Maps a key to the listeners that want that value's changes. The key is usually a view's
     * requestParamName, or a dropdown's spinnerOptions for "refreshOthers". Each list holds a
     * listener at most once. Listeners of removed views are taken out of the lists, but the keys
     * themselves stay.
     */
    var valueChangeListeners = HashMap<String, ArrayList<ValueChangeListener>>()
    /**
     * Values to prefill, parsed from the "editjson" argument. preFillViews deletes each key it
     * applies, so a value is consumed by the first matching view and is not applied again on later
     * rebuilds. Keys whose view type it does not handle are put back.
     */
    var editJson: JSONObject? = null

    /**
     * The fragment itself acts as the data listener, so views that ask the provider for one report
     * their data straight to this fragment.
     */
    override fun getDataListener(): NativeDataListener? {
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Captured here rather than in onCreateView so that context is ready before the view
        // hierarchy exists.
        context = activity as BaseActivity
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Building has to wait until the view exists, because every addViews overload looks up
        // nativeLayoutParent through requireView().
        addViews()
    }

    /**
     * updateAlreadyUsedValues writes its rebuilt store through this method, so anything stored
     * here is what getUsedValues returns next.
     */
    override fun setUsedValues(values: JSONObject?) {
        saveAlreadyUsedValues(values)
    }

    /**
     * Views call this with themselves and their new value. Build and update steps call it with
     * (null, null) only to refresh validity. The form counts as valid when every input view
     * reports valid; non-input views are ignored, and an empty list counts as valid.
     */
    override fun onViewUpdated(nativeView: BaseNativeView?, value: Any?) {
        var validated = true

        for (localView in inputViewsList) {
            if (localView.isInputView() && !localView.isValid()) {
                validated = false
                break
            }
        }
        formValidationListener?.onValidationUpdated(validated)

        // Dispatch is on the view's class. Date, date-time and time values go to listeners keyed
        // by requestParamName. Dropdowns, booleans and radio groups may rebuild a sub-layout. Any
        // other view notifies its key's listeners directly.
        when (nativeView) {
            is NativeDatePicker -> {
                onDateSelected(value as? Calendar, nativeView)
            }
            is NativeDateTimePicker -> {
                onDateTimeSelected(value as? Calendar, nativeView)
            }
            is NativeTimePicker -> {
                onTimeSelected(value as? Calendar, nativeView)
            }
            is NativeDropdown -> {
                onDropDownSelected(nativeView, value as? DPSpinnerItem)
                // Apart from this name, a dropdown notifies listeners only through its
                // "refreshOthers" action. A dropdown whose requestParamName is "eventTypeId" also
                // notifies listeners keyed by that name, whatever its action is.
                if (nativeView.requestParamName == "eventTypeId") {
                    val listeners = valueChangeListeners[nativeView.requestParamName]
                    if (listeners != null) {
                        for (listener in listeners) {
                            listener.handleValueChange(nativeView, value)
                        }
                    }
                }
            }
            is NativeBoolean -> {
                // These casts require a NativeBoolean to report an Int and a NativeRadioGroup to
                // report a RadioGroupOption. Downstream, 1 means the positive answer.
                onBooleanButtonSelected(nativeView.getJson(), value as Int)
            }
            is NativeRadioGroup -> {
                onRadioButtonSelected(nativeView.getJson(), value as NativeRadioGroup.RadioGroupOption)
            }
            else -> {
                // Skips the revalidation-only calls, where the view is null, so they trigger no
                // listener.
                if (nativeView != null) {
                    val listeners = valueChangeListeners[nativeView.requestParamName]
                    if (listeners != null) {
                        for (listener in listeners) {
                            listener.handleValueChange(nativeView, value)
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes the picked Calendar, or null when the reported value was not a Calendar, to every
     * listener registered under the picker's requestParamName. No listeners means nothing happens.
     */
    fun onDateSelected(calendar: Calendar?, view: NativeDatePicker) {
        val listeners = valueChangeListeners[view.requestParamName]
        if (listeners != null) {
            for (listener in listeners) {
                listener.handleValueChange(view, calendar)
            }
        }
    }

    /**
     * Works like onDateSelected, but for a time picker.
     */
    fun onTimeSelected(calendar: Calendar?, view: NativeTimePicker) {
        val listeners = valueChangeListeners[view.requestParamName]
        if (listeners != null) {
            for (listener in listeners) {
                listener.handleValueChange(view, calendar)
            }
        }
    }

    /**
     * Works like onDateSelected, but for a date-time picker.
     */
    fun onDateTimeSelected(calendar: Calendar?, view: NativeDateTimePicker) {
        val listeners = valueChangeListeners[view.requestParamName]
        if (listeners != null) {
            for (listener in listeners) {
                listener.handleValueChange(view, calendar)
            }
        }
    }

    /**
     * A null item means the selection was cleared. Whatever the action, the tagged sub-layout is
     * then emptied by rebuilding it from a null JSON, which removes its views, their used-value
     * entries and their listeners.
     */
    fun onDropDownSelected(view: NativeDropdown, spinnerItem: DPSpinnerItem?) {
        if (spinnerItem == null) {
            // The "refreshLayout" value names the tag of the empty container that addEmptyView
            // placed after this dropdown. findViewWithTag searches nativeLayoutParent and all its
            // descendants. When no layout carries the tag, nothing happens.
            val refreshLayoutTag = view.json.optString("refreshLayout")
            val layout = requireView().findViewById<LinearLayout>(R.id.nativeLayoutParent)
                .findViewWithTag<LinearLayout>(refreshLayoutTag)
            if (layout != null) {
                addViews(layout, null as JSONObject?)
            }
            return
        }

        val json = view.json
        // An empty or unknown action does nothing beyond the routing already done in
        // onViewUpdated.
        when (json.optString("action")) {
            "refreshLayout" -> {
                val refreshLayoutTag = json.optString("refreshLayout")

                val layout = requireView().findViewById<LinearLayout>(R.id.nativeLayoutParent)
                    .findViewWithTag<LinearLayout>(refreshLayoutTag)
                if (layout != null) {
                    if (getMasterItem() != null) {
                        // The sub-form file is named after the master item and the chosen item.
                        // For example, master id "123" and item id "7" give "123_7.json", which
                        // addViews reads from nativeservices/. Without a master item, the layout
                        // is left unchanged.
                        val fileName = String.format(
                            Locale.US,
                            "%s_%s.json",
                            getMasterItem()!!.id,
                            spinnerItem.id
                        )
                        addViews(layout, fileName)
                    }
                }
            }
            "refreshLayoutFromAPI" -> {
                val refreshLayoutTag = json.optString("refreshLayout")

                val layout = requireView().findViewById<LinearLayout>(R.id.nativeLayoutParent)
                    .findViewWithTag<LinearLayout>(refreshLayoutTag)
                if (layout != null) {
                    // The old children are cleared in the same order addViews uses: release their
                    // used-value edit texts and listeners, remove them, then rescan
                    // inputViewsList. The dropdown then supplies the layout for the chosen item
                    // through a DropDownSelectedListener that holds the target layout, this
                    // fragment and the dropdown.
                    removeAlreadyUsedViews(layout)
                    removeValueChangeListeners(layout)

                    layout.removeAllViews()
                    inputViewsList = getInputViews()
                    view.getLayoutForSelectedItem(spinnerItem, DropDownSelectedListener(layout, this, view))
                }
            }
            "refreshOthers" -> {
                // Two groups are notified with the chosen item: listeners registered under the
                // dropdown's spinnerOptions value, then listeners under its requestParamName. A
                // view can therefore react to a list source or to a specific parameter.
                val listeners = valueChangeListeners[view.spinnerOptions]
                if (listeners != null) {
                    for (listener in listeners) {
                        listener.handleValueChange(view, spinnerItem)
                    }
                }

                val listenersId = valueChangeListeners[view.requestParamName]
                if (listenersId != null) {
                    for (listener in listenersId) {
                        listener.handleValueChange(view, spinnerItem)
                    }
                }
            }

        }
    }

    /**
     * Only the "refreshLayout" action has an effect. A value of 1 selects the file named by
     * "actionPositive"; any other value selects "actionNegative". That file is loaded into the
     * tagged container. An empty name only clears the container, because addViews returns after
     * clearing.
     */
    fun onBooleanButtonSelected(json: JSONObject, value: Int) {
        when (json.optString("action")) {
            "refreshLayout" -> {
                val newLayoutJson: String
                newLayoutJson = if (value == 1) {
                    // You want layout for yes value;
                    json.optString("actionPositive")
                } else {
                    json.optString("actionNegative")
                }



                val refreshLayoutTag = json.optString("refreshLayout")
                val layout = requireView().findViewById<LinearLayout>(R.id.nativeLayoutParent)
                    .findViewWithTag<LinearLayout>(refreshLayoutTag)
                if (layout != null) {
                    addViews(layout, newLayoutJson)
                }
            }
        }
    }

    /**
     * The chosen option's form name is loaded into the tagged container. A null or empty form
     * clears the container without adding views.
     */
    fun onRadioButtonSelected(json: JSONObject, option: NativeRadioGroup.RadioGroupOption) {
        when (json.optString("action")) {
            "refreshLayout" -> {

                val refreshLayoutTag = json.optString("refreshLayout")
                val layout = requireView().findViewById<LinearLayout>(R.id.nativeLayoutParent)
                    .findViewWithTag<LinearLayout>(refreshLayoutTag)
                if (layout != null) {
                    addViews(layout, option.form)
                }
            }
        }
    }

    /**
     * Stored through the same saveMobileNo call that submitForm uses for a lost-and-found
     * response's maskedMobileNo.
     */
    override fun saveMobileFromEID(mobileNo: String) {
        saveMobileNo(mobileNo)
    }

    override fun saveEmail(email: String) {
        // The email and EID are kept only when the host is ApplyForNativeServiceActivity; with any
        // other host they are dropped.
        if (activity is ApplyForNativeServiceActivity) {
            (activity as ApplyForNativeServiceActivity).serviceEmail = email
        }
    }

    override fun saveEID(eid: String) {
        if (activity is ApplyForNativeServiceActivity) {
            (activity as ApplyForNativeServiceActivity).serviceEID = eid
        }
    }

    override fun showProgress() {
        showLoading()
    }

    override fun hideProgress() {
        hideLoading()
    }

    override fun getHostingActivity(): BaseActivity = context
    /**
     * ViewModelProviders.of(activity) scopes the model to the hosting activity. Every call, from
     * any view, therefore gets the same BaseViewModel instance for as long as that activity lives.
     */
    override fun getViewModel(): BaseViewModel {
        return ViewModelProviders.of(context, viewModelProviderFactory)
            .get(BaseViewModel::class.java)
    }

    override fun dpRequest(): DPRequest {
        return dpRequest
    }

    override fun resourceUtis(): ResourceUtils {
        return resourceUtils
    }

    override fun dataManager(): AppDataManager {
        return dataManager
    }

    override fun deviceUtils(): DeviceUtils {
        return deviceUtils
    }

    override fun preferenceHelper(): AppPreferencesHelper {
        return appPreferencesHelper
    }

    /**
     * Delegates to the already-used values helpers, so views and "more" entries read from the same
     * store that updateAlreadyUsedValues rewrites.
     */
    override fun getUsedValuesPrefix(): String {
        return getAlreadyUsedValuesPrefix()
    }

    override fun getUsedValues(): JSONObject? {
        return getAlreadyUsedValues()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated layout must contain a LinearLayout with id nativeLayoutParent, because all
        // building, scanning and tag lookups start from it.
        return inflater.inflate(R.layout.fragment_input_form_native, container, false)
    }

    /**
     * Resolves a string resource from its name, as written in the form JSON. A null name gives
     * null. A name with no matching resource is returned as the text itself, so "Submit" with no
     * resource shows "Submit". A failing lookup gives null.
     */
    override fun getStringFromResourceName(resourceName: String?): String? {
        if (resourceName == null) return null
        val resId = context.resources.getIdentifier(resourceName, "string", context.packageName)
        if (resId == 0) return resourceName
        return try {
            context.getString(resId)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * With an index, the result is "more::<param>::<index>::"; for param "visitors" and index 2
     * that is "more::visitors::2::". Without an index it is "more::visitors::", which is a prefix
     * of every indexed form, so one check can match all entries of the view.
     */
    fun getMoreDetailsPrefix(view: NativeMore, index: Int = -1): String {
        if (index >= 0)
            return String.format("%s%s::%d::", MORE, view.requestParamName, index)
        else
            return String.format("%s%s::", MORE, view.requestParamName)
    }

    /**
     * All form files are read relative to the assets folder nativeservices. For example, "a.json"
     * becomes "nativeservices/a.json".
     */
    override fun getFileName(name: String): String {
        return String.format(Locale.US, "nativeservices/%s", name)
    }


    /**
     * If the capture permissions are granted, the camera opens using the master item's title, or
     * an empty title when there is no master. Otherwise a permission dialog is shown; accepting
     * re-enters this method, which checks the permissions again, and denying does nothing.
     */
    override fun onPictureRequested(cameraListener: CameraActivity.CameraListener) {
        val permissions = PermissionUtils.captureImagePermissions(context)
        if (PermissionUtils.havePermissions(context, permissions)) {
            context.openCamera(
                true,
                false,
                1,
                false,
                getMasterItem()?.title ?: "",
                true,
                cameraListener
            )
        } else {
            context.showPermissionsDialog(
                permissions,
                PermissionUtils.PERMISSION_REQUEST.CAPTURE_IMAGE,
                object : PermissionUtils.PermissionsResultListener {
                    override fun onPermissionsAccepted() {
                        onPictureRequested(cameraListener)
                    }

                    override fun onPermissionsDenied() {

                    }
                })
        }
    }

    /**
     * Scans from the root layout, so nested sub-layouts filled by refresh actions are included.
     */
    fun getInputViews(): ArrayList<BaseNativeView> {
        val layout = requireView().findViewById<LinearLayout>(R.id.nativeLayoutParent)
        return getInputViews(layout)
    }

    /**
     * The first registration under a key creates its list. Registering the same listener twice
     * under one key keeps a single entry. The put stores a newly created list, and simply writes
     * back an existing one.
     */
    override fun addValueChangeListener(valueKey: String, listener: ValueChangeListener) {
        var listeners: ArrayList<ValueChangeListener>? = valueChangeListeners.get(valueKey)
        if (listeners == null) {
            listeners = ArrayList()
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
        valueChangeListeners.put(valueKey, listeners)
    }

    /**
     * "dependencies" is a comma-separated list of requestParamNames. Entries are compared exactly
     * as split, so spaces around commas become part of the name. Matching views are checked in
     * form order. Each valid one has its params collected and passed to saveData. The first
     * invalid one ends the click without opening anything. Names that match no view are ignored.
     */
    override fun onClickMore(json: JSONObject, view: NativeMore) {
        val dependencyParams: HashMap<String, Any> = HashMap()

        val dep = json.optString("dependencies")
        if (dep.isNotEmpty()) {
            // Check for dependencies
            val views = dep.split(",")
            val dependencies = ArrayList<BaseNativeView>()
            for (view in inputViewsList) {
                if (views.contains(view.requestParamName)) {
                    dependencies.add(view)
                }
            }

            for (dependency in dependencies) {
                if (dependency.isValid()) {
                    dependencyParams[dependency.requestParamName] = dependency.getParams()
                    saveData(dependency.requestParamName, dependency.getParams())
                } else {
                    return
                }
            }

        }


        // With no saved entries, the add screen opens directly. Otherwise a dialog lists the
        // entries and offers add, edit and delete, each reusing the dependency params gathered
        // above.
        if (view.getMoreDetails().length() == 0) {
            addMoreDetails(json, view, dependencies = dependencyParams)

        } else {
            val addMoreDialog = NativeMoreDialog.getInstance(json,
                view.getMoreDetails(),
                object : NativeMoreDialog.NativeMoreActionListener {
                    override fun onClickAdd() {
                        addMoreDetails(json, view, dependencies = dependencyParams)
                    }

                    override fun onClickEdit(index: Int) {
                        addMoreDetails(json, view, index, dependencies = dependencyParams)
                    }

                    // The dialog passes in the array that remains after the delete. Rebuilding the
                    // used values afterwards rewrites every entry under its new index, so an entry
                    // that moved from index 2 to 1 is stored under "::1::".
                    override fun onClickDelete(index: Int, jsonArray: JSONArray) {
                        // Save to items.
                        view.setMoreDetails(jsonArray)

                        updateAlreadyUsedValues(view)
                    }

                })
            addMoreDialog.show(childFragmentManager, addMoreDialog.tag)
        }
    }

    /**
     * First removes every key under this view's prefix, at any depth. It then re-adds values from
     * the current entries. For each key K that has a "K_validation_temp" field equal to landline,
     * mobile, eid or email, the value goes into usedValues[that kind][prefix + index + K]. The
     * result is saved and validity is recomputed.
     */
    fun updateAlreadyUsedValues(view: NativeMore) {
        var usedValues: JSONObject? = getUsedValues()
        if (usedValues != null) {
            removeMoreValuesFromAlreadyUsedValues(usedValues, view)
        } else {
            usedValues = JSONObject()
        }
        val items = view.getMoreDetails()
        for (i in 0 until items.length()) {
            val cur = items.optJSONObject(i)
            // Update details to already used values.
            val keys = getJsonKeys(cur, "_validation_temp")

            for (key in keys) {
                // Example: entry 0 of view "visitors" holding
                // {"phone":"x","phone_validation_temp":"mobile"} yields
                // usedValues.mobile["more::visitors::0::phone"] = "x". "eid-api" is treated as
                // "eid", and any other kind is ignored.
                var validationKey = cur.optString("${key}_validation_temp")

                if (validationKey.isNotEmpty()) {
                    if (validationKey == "eid-api") validationKey = "eid"
                    when (validationKey) {
                        "landline", "mobile", "eid", "email" -> {

                            var values: JSONObject? = usedValues.optJSONObject(validationKey)
                            if (values == null) values = JSONObject()

                            values.put(getMoreDetailsPrefix((view), i) + key, cur.optString(key))
                            usedValues.put(validationKey, values)
                        }
                    }
                }
            }
        }
        setUsedValues(usedValues)
        onViewUpdated(null, null)
    }

    // Collects the keys ending with the postfix, without the postfix.
    fun getJsonKeys(json: JSONObject, postfix: String): ArrayList<String> {
        val keys = ArrayList<String>()
        val iterator = json.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            if (key.endsWith(postfix)) {
                keys.add(key.replace(postfix, ""))
            }
        }
        return keys
    }

    /**
     * Walks the object and every nested object, dropping keys that start with the view's unindexed
     * prefix, so all of that view's entries go at once. Removal waits until iteration ends so the
     * key iterator is not changed while it is in use.
     */
    fun removeMoreValuesFromAlreadyUsedValues(json: JSONObject, view: NativeMore) {
        val keysToRemove = ArrayList<String>()
        val prefix = getMoreDetailsPrefix(view)
        val keys = json.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            if (key.startsWith(prefix)) {
                keysToRemove.add(key)
            } else if (json.get(key) is JSONObject) {
                removeMoreValuesFromAlreadyUsedValues(json.get(key) as JSONObject, view)
            }
        }
        for (key in keysToRemove) {
            json.remove(key)
        }
    }


    /**
     * Packs the arguments for the sub-form screen: the master item, the form file from
     * "form_file", and the used values as a string, or an empty string when there are none. The
     * "filename" and "editjson" keys match the ones addViews() reads from its arguments.
     */
    fun addMoreDetails(
        json: JSONObject,
        view: NativeMore,
        index: Int = -1,
        dependencies: HashMap<String, Any>
    ) {
        val items = view.getMoreDetails()

        val bundle = Bundle()
        if (getMasterItem() != null) {
            bundle.putSerializable("master", getMasterItem()!!)
        }
        bundle.putString("filename", json.optString("form_file"))
        bundle.putString("used", getUsedValues()?.toString() ?: "")


        // A new entry gets the next free index. For example, with 3 existing entries, the prefix
        // ends "::3::", so values entered there do not collide with entries 0 to 2.
        bundle.putString(
            "used_prefix",
            getMoreDetailsPrefix(
                view,
                index = if (index == -1) items.length() else index
            )
        )


        // Only an edit with an index inside the array sends the existing entry as "editjson"; an
        // index past the end sends nothing.
        if (index >= 0) {
            try {
                if (index < items.length()) {
                    val cur: JSONObject = items.optJSONObject(index)
                    bundle.putString("editjson", cur.toString())
                }
            } catch (_: Exception) {

            }
        }


        val temp = dependencies

        temp.put("a", "a")
        temp.put("b", "b")


        if (!temp.isEmpty()) {
            bundle.putSerializable("dependencies", temp)
        }

        // A cancelled screen leaves the entries unchanged. A result goes to handleMoreDetails with
        // the same index, or -1 when a new entry is being added.
        context.nativeServiceAddMoreDetails(bundle, object : ActivityResultUtils.ActivityResultListener {
            override fun cancelled() {

            }

            override fun returnedWithResult(data: Intent?) {
                handleMoreDetails(view, data, index)
            }
        })
    }


    /**
     * A "result" extra is parsed as one entry. It replaces the entry at the index when index is 0
     * or more, and is appended otherwise; the view and the used values are then updated. A
     * "lostFoundParams" extra is merged into the stored lost-and-found parameters, with incoming
     * keys overwriting. Both extras may be present, and each is handled.
     */
    fun handleMoreDetails(view: NativeMore, data: Intent?, index: Int = -1) {
        if (data?.getStringExtra("result") != null) {
            val json = JSONObject(data.getStringExtra("result") ?: "")
            val items = view.getMoreDetails()
            if (index >= 0) {
                items.put(index, json)
            } else {
                items.put(json)
            }
            view.setMoreDetails(items)

            updateAlreadyUsedValues(view)
        }

        if (data?.getStringExtra("lostFoundParams") != null) {
            val lostFoundParams = data.getStringExtra("lostFoundParams")
                ?: ""
            val items: HashMap<String, Any> = Gson().fromJson(
                lostFoundParams,
                object : TypeToken<HashMap<String, Any>>() {}.type
            )
            var savedItems: HashMap<String, Any>? =
                getLostAndFoundParameters()
            if (savedItems == null) {
                savedItems = HashMap()
            }
            savedItems.putAll(items)
            saveLostAndFoundParameters(savedItems)
        }

    }


    /**
     * The form comes from the "filename" argument or, failing that, from "<masterId>.json". With
     * neither, no form is built. "editjson" is parsed first so that preFillViews can apply it
     * after the views are built.
     */
    open fun addViews() {
        var fileName = arguments?.getString("filename")
        if (fileName.isNullOrEmpty() && getMasterItem() != null) {
            // Fall back to the form file named after the master item.
            fileName = String.format(Locale.US, "%s.json", getMasterItem()!!.id)
        }
        if (fileName.isNullOrEmpty()) return

        val editJsonString = arguments?.getString("editjson")
        if (editJsonString != null) {
            editJson = JSONObject(editJsonString)
        }
        addViews(fileName)
    }

    /**
     * Tags the root with "nativeLayoutParent", so a refresh action whose tag has that value
     * targets the whole form.
     */
    fun addViews(fileName: String?) {
        val layout = requireView().findViewById<LinearLayout>(R.id.nativeLayoutParent)
        layout.tag = "nativeLayoutParent"

        val parentLayout = requireView().findViewById<LinearLayout>(R.id.nativeLayoutParent)
        addViews(parentLayout, fileName)
    }

    /**
     * Used-value edit texts and listeners are released before the children go, because both
     * helpers find them by scanning the layout. Children are removed one at a time from index 0,
     * and inputViewsList is rescanned so no removed view stays in it. An empty name or missing
     * asset content leaves the layout empty.
     */
    fun addViews(parentLayout: LinearLayout, fileName: String?) {
        removeAlreadyUsedViews(parentLayout)
        removeValueChangeListeners(parentLayout)
        try {
            val count = parentLayout.childCount
            for (i in 0 until count) {
                parentLayout.removeViewAt(0)
            }
        } catch (ex: java.lang.Exception) {
            ex.localizedMessage
        }


        inputViewsList = getInputViews()

        if (fileName.isNullOrEmpty()) return

        val json = resourceUtils.readFileFromAssets(getFileName(fileName))
        if (json != null) {
            addViews(parentLayout, JSONObject(json))
        }
    }

    fun addViews(json: JSONObject?) {
        val layout = requireView().findViewById<LinearLayout>(R.id.nativeLayoutParent)
        layout.tag = "nativeLayoutParent"

        val parentLayout = requireView().findViewById<LinearLayout>(R.id.nativeLayoutParent)
        addViews(parentLayout, json)
    }

    /**
     * Clears the layout the same way, then creates one view per object in the "views" array,
     * chosen by its "type". Unknown types and non-object entries are skipped. A JSONException
     * stops the loop, but views already added stay, and the rescan, prefill and revalidation below
     * still run.
     */
    fun addViews(parentLayout: LinearLayout, json: JSONObject?) {
        removeAlreadyUsedViews(parentLayout)
        removeValueChangeListeners(parentLayout)
        parentLayout.removeAllViews()

        inputViewsList = getInputViews()
        if (json != null) {
            try {
                val items = json.optJSONArray("views")
                if (items != null) {
                    for (i in 0 until items.length()) {
                        val cur = items.optJSONObject(i)
                        if (cur != null) {
                            // Every view gets the hosting activity and its own JSON entry. The
                            // fragment is then passed in the listener roles each type takes, which
                            // vary by type. Date-time and time pickers also get
                            // parentFragmentManager.
                            val view: BaseNativeView? =
                                when (cur.optString("type")) {
                                    "add_attachment" -> NativeAddAttachment(
                                        context,
                                        cur,
                                        this,
                                        this,
                                        this
                                    )
                                    "attachment" -> {
                                        NativeAttachment(context, cur, this, this, this)

                                    }
                                    "button" -> {
                                        NativeButton(context, cur, this, this, this)
                                    }
                                    "edittext" -> {
                                        NativeEditText(context, cur, this, this)
                                    }
                                    "more" -> {
                                        NativeMore(context, cur, this, this, this)
                                    }
                                    "dropdown" -> {
                                        NativeDropdown(
                                            context,
                                            cur,
                                            appPreferencesHelper,
                                            this,
                                            this
                                        )
                                    }
                                    "platePicker" -> {
                                        NativePlatePicker(context, cur, this, this)
                                    }
                                    "boolean" -> {
                                        NativeBoolean(context, cur, this, this)
                                    }
                                    "radio" -> {
                                        NativeRadioGroup(context, cur, this, this)
                                    }
                                    "date" -> {
                                        NativeDatePicker(context, cur, this, this)
                                    }
                                    "date_time" -> {
                                        NativeDateTimePicker(
                                            context,
                                            cur,
                                            this,
                                            this,
                                            parentFragmentManager
                                        )
                                    }
                                    "time" -> {
                                        NativeTimePicker(
                                            context,
                                            cur,
                                            this,
                                            this,
                                            parentFragmentManager
                                        )
                                    }
                                    "location" -> {
                                        NativeLocationPicker(
                                            context,
                                            cur,
                                            this,
                                            this
                                        )
                                    }
                                    "section" -> {
                                        NativeSection(
                                            context,
                                            cur,
                                            this,
                                            this
                                        )
                                    }
                                    "label" -> {
                                        NativeLabel(
                                            context,
                                            cur,
                                            this,
                                            this
                                        )
                                    }
                                    "terms" -> {
                                        NativeTerms(
                                            context,
                                            cur,
                                            this,
                                            this
                                        )
                                    }
                                    "button_with_border" -> {
                                        NativeButtonWithBorder(
                                            context,
                                            cur,
                                            this,
                                            this,
                                            this
                                        )
                                    }
                                    else -> {
                                        null
                                    }
                                }
                            // For dropdowns, booleans and radio groups, the tagged container for
                            // their refreshes is added right after them and before their default
                            // is applied. A refresh that looks up the tag during that default
                            // selection therefore already finds the container.
                            if (view != null) {
                                parentLayout.addView(view)
                                if (view is NativeDropdown) {
                                    addEmptyView(parentLayout, cur)
                                    if (cur.has("default")) {
                                        val defValue =
                                            cur.optString("default")
                                        view.setDefault(defValue)
                                    }
                                } else if (view is NativeBoolean) {
                                    addEmptyView(parentLayout, cur)
                                    // A boolean whose "default" is missing or anything other than
                                    // 1 starts on the negative choice, which also fires its
                                    // negative refresh.
                                    if (cur.optInt("default") == 1) {
                                        view.onClickPositiveButton()
                                    } else {
                                        view.onClickNegativeButton()
                                    }
                                } else if (view is NativeRadioGroup) {
                                    addEmptyView(parentLayout, cur)
                                    // optInt gives 0 when "default" is absent, so the option at
                                    // that value is selected.
                                    view.onRadioGroupOptionSelected(cur.optInt("default"))
                                } else if (view is NativeButton) {
                                    // Only a button with the "submit" action listens for validity,
                                    // so its state follows the form's validity on each update.
                                    if (cur.optString("action") == "submit") {
                                        // Is submit button.
                                        formValidationListener = view
                                    }
                                } else if (view is NativeButtonWithBorder) {
                                    if (cur.optString("action") == "returnWithResult" || cur.optString(
                                            "action"
                                        ) == "submit"
                                    ) {
                                        formValidationListener = view
                                    }
                                }

                            }
                        }
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        inputViewsList = getInputViews()

        // Runs after every build, including partial rebuilds of a sub-layout, so values for views
        // that only appear after a refresh are applied once those views exist.
        preFillViews((editJson))

        // A null view only recomputes validity; it does not notify any listener.
        onViewUpdated(null, null)
    }


    /**
     * Only views whose action is "refreshLayout" or "refreshLayoutFromAPI" get a container. It is
     * vertical, full width and wrap-content high, and is tagged with the view's "refreshLayout"
     * value so that refresh lookups can find it. Other actions add nothing.
     */
    fun addEmptyView(
        parentLayout: LinearLayout,
        json: JSONObject
    ) {

        when (json.optString("action")) {
            "refreshLayout", "refreshLayoutFromAPI" -> {
                val refreshLayoutTag =
                    json.optString("refreshLayout")
                val newLayout = LinearLayout(context)
                newLayout.orientation = LinearLayout.VERTICAL
                newLayout.tag = refreshLayoutTag
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                parentLayout.addView(newLayout, layoutParams)
            }
        }
    }

    /**
     * For each input view whose requestParamName is a key in editJson, the value is read as a
     * string, the key is removed, and the value is applied according to the view's JSON "type".
     * The casts rely on the type-to-class mapping used in addViews. Types not handled below put
     * the value back for later.
     */
    fun preFillViews(editJson: JSONObject?) {
        if (editJson == null) return
        inputViewsList = getInputViews()
        for (item in inputViewsList) {
            if (editJson.has(item.requestParamName)) {
                val value = editJson.optString(item.requestParamName)
                editJson.remove(item.requestParamName)

                val json: JSONObject = item.json
                when (json.optString("type")) {
                    "edittext" -> {
                        item as NativeEditText
                        val editText =
                            item.findViewById<EditText>(R.id.edittextField)
                        editText.setText(value)
                    }
                    "date_time" -> {
                        item as NativeDateTimePicker
                        item.setDate(value)
                    }
                    "date" -> {
                        item as NativeDatePicker
                        item.setDate(value)
                    }
                    "time" -> {
                        item as NativeTimePicker
                        item.setTime(value)
                    }
                    "add_attachment" -> {
                        // An attachment list also reads "<param>_display_temp" for its display
                        // text, alongside the stored value.
                        val displayValue =
                            editJson.optString("${item.requestParamName}_display_temp")
                        item as NativeAddAttachment
                        item.setAttachments(displayValue, value)

                    }
                    "more" -> {
                        item as NativeMore
                        // The string must parse as a JSON array of entries.
                        item.setMoreDetails(JSONArray(value))
                    }
                    "dropdown" -> {
                        item as NativeDropdown
                        item.setDefault(value)
                    }
                    "boolean" -> {
                        // The value is compared with the view's "positiveValue". For example, with
                        // positiveValue "1", the value "1" selects positive and anything else
                        // selects negative, which can also trigger that choice's refresh.
                        if (value == json.optString("positiveValue")) {
                            (item as NativeBoolean).onClickPositiveButton()

                        } else {
                            (item as NativeBoolean).onClickNegativeButton()
                        }
                    }
                    "radio" -> {
                        item as NativeRadioGroup
                        item.onRadioGroupOptionSelected(value)

                    }
                    else -> {

                        editJson.put(item.requestParamName, value)
                    }
                }
            }
        }
    }

    /**
     * Actions come from button JSON. Actions not matched below do nothing.
     */
    override fun onButtonClick(action: String, requestName: String?) {
        when (action) {
            "returnWithResult" -> {
                // Collects the params of every valid input view. A key given by more than one view
                // is joined with commas, so two views each giving "ids" as "3" and "5" produce
                // "3,5". That join requires both values to be Strings.
                val json: HashMap<String, Any?> = HashMap()
                val returnParams: HashMap<String, Any> = HashMap()
                for (item in inputViewsList) {
                    val params = item.getRequestParams()
                    if (item.isInputView() && item.isValid()) {
                        for (key in params.keys) {
                            val value = params[key]!!
                            if (json.containsKey(key)) {
                                json[key] = String.format("%s,%s", json[key] as String, value as String)
                            } else {
                                json[key] = value
                            }
                        }
                    }
                }
                // Sent as the "result" extra, which is the extra handleMoreDetails reads when this
                // form was opened to add or edit a "more" entry.
                val returnValues = JSONObject(json)
                val data = Intent()
                data.putExtra("result", returnValues.toString())
                // For the lost-item certificate with stored lost-and-found data, only the entries
                // under the chosen categoryId and "<categoryId>_<subCategoryId>" are sent back.
                // For example, category "4" with subcategory "9" uses keys "4" and "4_9". Both the
                // collected values and the stored map must contain these keys.
                if (getMasterItem()?.id == Entity.LOST_ITEM_CERTIFICATE) {
                    // Simple native lost and found , send selected properties to it
                    var items: HashMap<String, Any>? =
                        getLostAndFoundParameters()
                    if (items == null) {
                        items = HashMap()
                    }
                    if (!items.isEmpty()) {
                        val key = json["categoryId"]!! as String
                        val subCategoryId = json["subCategoryId"]!! as String
                        val params = HashMap<String, Any>()

                        // Add main category
                        val categoryData =
                            items[key]!!
                        params[key] = categoryData

                        // Add sub category.
                        val subCategoryKey = "${key}_${subCategoryId}"
                        val subCategoryData =
                            items[subCategoryKey]!!
                        params[subCategoryKey] = subCategoryData

                        val localParams = JSONObject(params)
                        data.putExtra("lostFoundParams", localParams.toString())
                    }
                }
                // Finishes the hosting activity with RESULT_OK, so the caller's activity-result
                // listener receives the data.
                context.setResult(Activity.RESULT_OK, data)
                context.finish()
            }
            "back" -> {
                context.finish()
            }
            "submit" -> {
                // Nothing is submitted without an endpoint name.
                if (requestName.isNullOrEmpty()) return
                val json: HashMap<String, Any?> = HashMap()
                for (item in inputViewsList) {
                    if (item.isInputView() && item.isValid()) {
                        val params = item.getRequestParams()
                        // A view whose params carry "parent_request_param" is nested under
                        // json[parent] as a JSONObject. For example, two views with parent
                        // "visitor" giving visitorName and visitorMobile produce json["visitor"] =
                        // {visitorName, visitorMobile, langId}. The marker key itself is not
                        // copied.
                        if (params.containsKey("parent_request_param")) {
                            // Item needs to sent as child of parent item
                            val parentRequestParam =
                                params["parent_request_param"] as String

                            var parent: JSONObject? =
                                if (json.containsKey(parentRequestParam)) {
                                    // Any existing value under the parent name must be a
                                    // JSONObject, so no top-level view may use that name as its
                                    // own key.
                                    json[parentRequestParam] as JSONObject
                                } else {
                                    null
                                }

                            if (parent == null) parent = JSONObject()

                            for (paramKey in params.keys) {
                                if (paramKey == "parent_request_param") continue
                                val valueToSet = params[paramKey]!!
                                if (parent.has(paramKey)) {
                                    parent.put(
                                        paramKey,
                                        String.format("%s,%s", parent.optString(paramKey), valueToSet as String)
                                    )
                                } else {
                                    parent.put(paramKey, valueToSet)
                                }
                            }

                            // The current language id is written into every nested parent object,
                            // and is overwritten each time another child view is merged in.
                            parent.put("langId", LanguageUtils.getCurrentLanguage().langId)

                            json[parentRequestParam] = parent
                        } else {
                            for (key in params.keys) {
                                val value = params[key]!!
                                if (json.containsKey(key)) {
                                    json[key] = String.format("%s,%s", json[key] as String, value as String)
                                } else {
                                    json[key] = value
                                }
                            }
                        }
                    }
                }
                // When the crimePayment object has paymentType, that comma list, which may have
                // been joined from several views, becomes an array with one object per trimmed
                // code. Each object carries actualDmgs and approxDmgs, with empty values set to
                // "0", plus the fixed fields listed for its code. For example, "1, 3" gives two
                // objects. Unknown codes get only the common fields.
                if (json.containsKey("crimePayment")) {

                    val jsonObject = json["crimePayment"] as JSONObject
                    if (jsonObject.has("paymentType")) {
                        var actualDmgs = jsonObject.optString("actualDmgs")
                        if (actualDmgs.isEmpty()) {
                            actualDmgs = "0"
                        }

                        var approxDmgs = jsonObject.optString("approxDmgs")
                        if (approxDmgs.isEmpty()) {
                            approxDmgs = "0"
                        }
                        val paymentType = jsonObject.optString("paymentType")
                        val keys = paymentType.split(",")

                        val crimePayments = JSONArray()
                        for (key in keys) {
                            val item = key.trim()

                            val currentPayment = JSONObject()
                            currentPayment.put("paymentType", item)
                            currentPayment.put("actualDmgs", actualDmgs)
                            currentPayment.put("approxDmgs", approxDmgs)

                            when (item) {
                                "1" -> {
                                    currentPayment.put("placeOfPayment", "-")

                                }
                                "2" -> {
                                    currentPayment.put("placeOfPayment", "-")
                                    currentPayment.put("paymentAttachmentIds", 0)
                                }
                                "3" -> {
                                    currentPayment.put("bank", "-")
                                    currentPayment.put("bankArea", "-")
                                    currentPayment.put("paymentAttachmentIds", 0)
                                }
                                "4" -> {
                                    currentPayment.put("bankArea", "-")
                                    currentPayment.put("paymentAttachmentIds", 0)
                                }
                                "5" -> {
                                    currentPayment.put("creditCardNo", "1111111111111111")
                                    currentPayment.put("paymentAttachmentIds", 0)
                                    currentPayment.put("bankRefusalAttachmentIds", 0)

                                }
                                "6" -> {
                                    currentPayment.put("otherPaySpec", "-")
                                }
                            }
                            crimePayments.put(currentPayment)

                        }
                        json["crimePayment"] = crimePayments
                    }

                }
                // onFormCompleted sees the map with its "_temp" keys still present. finalizeParams
                // then strips them from that same map, so onFormFinalized and any request below
                // see the stripped version.
                formStatusListener?.onFormCompleted(json as HashMap<String, Any>)
                // Check form status listener and routes of native services.

                finalizeParams(json)
                formStatusListener?.onFormFinalized(json as HashMap<String, Any>, requestName)

                if (formStatusListener == null) {

                    // Endpoints needing a different shape are handled first. The HQ visit goes
                    // through performHQSubmit and lost-and-found through lostAndFoundCheck;
                    // everything else is sent as collected.
                    when (requestName) {
                        "hqvisit/saveHqVisit" -> {
                            performHQSubmit(json, requestName)
                        }
                        "lostandfound/saveLostItem" -> {
                            // Call save lost and found api.
                            val modifiedParams = lostAndFoundCheck(json)

                            submitForm(modifiedParams, requestName)
                        }
                        "victimcaseinquiry/saveVictimCaseInquiryInfo" -> {
                            // Handles No Mobile Number.
                            var shouldSend = true
                            // Only an empty mobileNo is removed; the request is sent in every
                            // branch.
                            if (json.containsKey("mobileNo")) {
                                if ("" == json["mobileNo"].toString()) {
                                    json.remove("mobileNo")
                                    shouldSend = true
                                } else {
                                    shouldSend = true
                                }
                            } else {
                                shouldSend = true
                            }

                            if (shouldSend) {
                                submitForm(json, requestName)
                            }
                        }
                        else -> {

                            submitForm(json, requestName)
                        }
                    }
                }
            }
            "diplomatic_notifications" -> {
                // Each diplomatic action opens its own screen.
                startActivity(
                    Intent(
                        context,
                        DiplomaticNotificationsActivity::class.java
                    )
                )
            }
            "diplomatic_exchange_notifications" -> {
                // One activity serves both exchange screens: "inquiries" false shows
                // notifications, and true shows inquiries.
                val intent = Intent(context, DiplomaticExchangeInquiriesActivity::class.java)
                intent.putExtra("inquiries", false)
                startActivity(intent)
            }
            "diplomatic_inquiries" -> {
                startActivity(Intent(context, DiplomaticInquiriesActivity::class.java))
            }
            "diplomatic_exchange_inquiries" -> {
                val intent = Intent(context, DiplomaticExchangeInquiriesActivity::class.java)
                intent.putExtra("inquiries", true)
                startActivity(intent)
            }
        }
    }

    // Removes "_temp" keys from the params and their nested objects.
    private fun finalizeParams(params: HashMap<String, Any?>) {
        // Removal of top-level "_temp" keys waits until the loop ends. Values that are JSONObjects
        // or JSONArrays are cleaned recursively in place.
        val keysToRemove = ArrayList<String>()
        for (key in params.keys) {
            if (key.endsWith("_temp")) {
                keysToRemove.add(key)
                continue
            }
            val value = params[key]
            if (value != null) {
                if (value is JSONObject) {
                    finalizeParams(value)
                    continue
                }
                if (value is JSONArray) {
                    finalizeParams(value)
                }
            }
        }
        for (key in keysToRemove) {
            params.remove(key)
        }
    }

    /**
     * Each element is cleaned as a JSONObject, so nested "more" arrays lose their "_temp" fields
     * too.
     */
    private fun finalizeParams(jsonArray: JSONArray) {
        for (i in 0 until jsonArray.length()) {
            finalizeParams(jsonArray.optJSONObject(i))
        }
    }

    /**
     * Also drops "parent_request_param" inside nested objects and recurses into nested values. For
     * example, {"a_temp":1,"b":{"c_temp":2}} becomes {"b":{}}.
     */
    private fun finalizeParams(jsonObject: JSONObject) {
        val keysToRemove = ArrayList<String>()
        val keys = jsonObject.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            if (!key.endsWith("_temp") && key != "parent_request_param") {
                if (jsonObject.get(key) is JSONArray) {
                    finalizeParams(jsonObject.optJSONArray(key))
                    continue
                }
                if (jsonObject.get(key) is JSONObject) {
                    finalizeParams(jsonObject.optJSONObject(key))
                }
                continue
            }
            keysToRemove.add(key)
        }
        for (key in keysToRemove) {
            jsonObject.remove(key)
        }
    }

    /**
     * Only these three master ids are tracked, each under its own label; any other id records
     * nothing.
     */
    fun trackEvent(eventId: String, status: String) {
        if (eventId == Entity.HOME_SECURITY) {
            AppTracker.trackEvent("transaction", "home_security", status)
        } else if (eventId == Entity.ECRIME) {
            AppTracker.trackEvent("transaction", "ecrime", status)
        } else if (eventId == Entity.REFRAIN_PAYMENT) {
            AppTracker.trackEvent("transaction", "refrain_payment", status)
        }
    }

    /**
     * Shows loading, sends the map to the named endpoint, and hides loading on either outcome.
     * Without a formResultListener, the stored reference number is reset, then taken from
     * "ReferenceNo", "referenceNo" or "referenceId", in that order. Once one is found, it and the
     * params are stored and the flow moves on; otherwise a toast shows "responseDesc" or a generic
     * server error.
     */
    fun submitForm(params: HashMap<String, Any?>, requestName: String) {
        context.showLoading()
        dpRequest.build().saveNativeServiceRequest(params, requestName, object : DPRequestHandler {
            override fun requestRecieved(obj: JSONObject?) {
                context.hideLoading()
                if (formResultListener != null) {
                    // Return to external callback.
                    formResultListener?.requestRecieved(obj)
                } else {
                    saveReferenceNo(null)
                    var referenceNo: String? = null
                    if (obj != null) {
                        // A non-blank maskedMobileNo from the lost-and-found endpoint is stored
                        // for later screens.
                        if (requestName == "lostandfound/saveLostItem") {
                            // Save MobileNo;
                            val mobileNo = obj.optString("maskedMobileNo")
                            if (mobileNo.trim().isNotEmpty()) {
                                saveMobileNo(mobileNo)
                            }
                        }
                        if (obj.has("ReferenceNo")) {
                            referenceNo = obj.optString("ReferenceNo")
                        } else if (obj.has("referenceNo")) {
                            referenceNo = obj.optString("referenceNo")
                        } else if (obj.has("referenceId")) {
                            referenceNo = obj.optString("referenceId")
                        }
                        if (referenceNo != null) {
                            saveReferenceNo(referenceNo)
                            saveServiceParameters(params as HashMap<String, Any>)
                            goToNextScreen()
                        } else {
                            if (obj.has("responseDesc")) {
                                var responseDesc = obj.optString("responseDesc")
                                // For the lost-and-found endpoint, response code 1300 swaps the
                                // server text for the lost_found_wanted string. The same swap
                                // applies on the failure path.
                                if (requestName == "lostandfound/saveLostItem" && obj.optInt(
                                        "responseCode"
                                    ) == 1300) {
                                    responseDesc = getString(R.string.lost_found_wanted)
                                }
                                Toast.makeText(
                                    context,
                                    responseDesc,
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                Toast.makeText(
                                    context,
                                    getString(R.string.serverErrorDesc),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }

                    // Tracking reads the stored reference after the reset above. A null response,
                    // or one with no reference, therefore counts as a failure, even though no
                    // toast was shown for a null response.
                    if (getReferenceNo() != null) {
                        if (getMasterItem() != null) {
                            trackEvent(getMasterItem()!!.id, "success")
                        }
                    } else {
                        if (getMasterItem() != null) {
                            trackEvent(getMasterItem()!!.id, "failure")
                        }
                    }
                }
            }

            // A failure is tracked, loading is hidden, and the error text is shown, or a generic
            // message when the error has none. A null error shows no toast. The error is then
            // forwarded to formResultListener if one is set.
            override fun requestFailed(error: DPRequestError?) {


                if (getMasterItem() != null) {
                    trackEvent(getMasterItem()!!.id, "failure")
                }

                context.hideLoading()
                if (error != null) {
                    var errorDesc = error.errorDesc ?: getString(R.string.serverErrorDesc)
                    if (requestName == "lostandfound/saveLostItem" && error.errorCode == 1300) {
                        // Will Act Wanted.
                        errorDesc = getString(R.string.lost_found_wanted)
                    }
                    Toast.makeText(context, errorDesc, Toast.LENGTH_SHORT).show()

                }
                formResultListener?.requestFailed(error)
            }

        })
    }

    //region LostFound Validation
    fun lostAndFoundCheck(params: HashMap<String, Any?>): HashMap<String, Any?> {
        val lostFoundJson = JSONObject(params)


        val lostItem = JSONObject()
        lostItem.put("lostDateFrom", lostFoundJson.optString("lostDateFrom"))
        lostFoundJson.remove("lostDateFrom")

        lostItem.put("lostDateTo", lostFoundJson.optString("lostDateTo"))
        lostFoundJson.remove("lostDateTo")

        lostItem.put("description", lostFoundJson.optString("description"))
        lostFoundJson.remove("description")


        if (lostFoundJson.has("locationDTO")) {
            val nativeLocation = lostFoundJson.optJSONObject("locationDTO")
            lostFoundJson.remove("locationDTO")
            val locations = JSONArray()
            //locationDTO
            for (i in 1..3) {
                if (nativeLocation.has("latitude${i}")) {
                    val locationItem = JSONObject()

                    locationItem.put("latitude", nativeLocation.optDouble("latitude${i}"))
                    locationItem.put("longitude", nativeLocation.optDouble("longitude${i}"))
                    locationItem.put("areaName", nativeLocation.optString("areaName${i}"))
                    locationItem.put("radius", (nativeLocation.optInt("radius${i}") / 1000))

                    locations.put(locationItem)
                }
            }

            lostItem.put("locationDTO", locations)
        }

        if (lostFoundJson.has("categories")) {
            val categories = lostFoundJson.optJSONArray("categories")
            // The raw categories are stored before they are reshaped and removed from the map.
            saveLostAndFoundCategories(categories)

            lostFoundJson.remove("categories")
            val items = JSONArray()

            for (i in 0 until categories.length()) {
                val category = categories.optJSONObject(i)

                val item = JSONObject()
                item.put("categoryId", category.optInt("categoryId"))
                val subCategoryId = category.optInt("subCategoryId")
                item.put("subCategoryId", subCategoryId)
                item.put("remarks", category.optString("remarks"))

                val attributes = category.optInt("attributesCount")

                val attrValues = JSONArray()

                // attributesCount sets how many numbered pairs are read. With 2,
                // "value_0"/"lnfSubcatAttribute_0" and "value_1"/"lnfSubcatAttribute_1" each
                // become {id: subCategoryId, value, lnfSubcatAttribute: {id}}.
                for (j in 0 until attributes) {
                    val objAttr = JSONObject()
                    objAttr.put("id", subCategoryId)
                    objAttr.put("value", category.optString("value_${j}"))
                    val attrKey = category.optInt("lnfSubcatAttribute_${j}")
                    val attrObject = JSONObject()
                    attrObject.put("id", attrKey)
                    objAttr.put("lnfSubcatAttribute", attrObject)
                    attrValues.put(objAttr)
                }
                item.put("attrValues", attrValues)
                val imageIds = category.optString("imageDTO")

                // imageDTO is a comma-separated list of temp ids, and blank pieces are skipped.
                // For example, "12,,15" gives [{tempId:12},{tempId:15}]. Each non-blank piece must
                // be a plain integer for toInt to accept it.
                val imageTempIds = imageIds.split(",")
                val imagesArray = JSONArray()
                for (tempId in imageTempIds) {
                    if (!tempId.isBlank()) {
                        val imgObj = JSONObject()
                        imgObj.put("tempId", tempId.toInt())
                        imagesArray.put(imgObj)
                    }
                }
                item.put("imageDTO", imagesArray)

                val attachmentIds = category.optString("attachmentDTO")

                // Attachment ids follow the same rule, but each one is wrapped as
                // {baseItemAttachment:{tempId}}.
                val attachmentTempIds = attachmentIds.split(",")
                val attachmentArray = JSONArray()
                for (tempId in attachmentTempIds) {
                    if (!tempId.isBlank()) {
                        val attchObj = JSONObject()
                        attchObj.put("tempId", tempId.toInt())

                        val attObj = JSONObject()
                        attObj.put("baseItemAttachment", attchObj)
                        attachmentArray.put(attObj)

                    }
                }
                item.put("attachmentDTO", attachmentArray)


                // The first category's fields are copied onto lostItemDTO, overwriting any with
                // the same name, and the rest form listSubItems. With three categories,
                // lostItemDTO holds category 0 and listSubItems holds two items.
                if (i > 0) {
                    items.put(item)
                } else {
                    val keysIterator = item.keys()
                    while (keysIterator.hasNext()) {
                        val key = keysIterator.next()

                        lostItem.put(key, item.opt(key))
                    }

                }

            }
            lostItem.put("listSubItems", items)
        }
        // Round-tripping through Gson turns the JSON into plain maps and lists for the request.
        // Numbers come back as Doubles, so an id of 5 is sent as 5.0 in map form.
        lostFoundJson.put("lostItemDTO", lostItem)

        val data: HashMap<String, Any?> =
            Gson().fromJson(
                lostFoundJson.toString(),
                object : TypeToken<HashMap<String, Any?>>() {}.type
            )

        val value = lostFoundJson.toString()

        return data
    }
    //endregion LostFound Validation


    //region HQ-Visit
    /**
     * HQ Visit Params fix Based on type.
     */
    fun performHQSubmit(
        params: HashMap<String, Any?>,
        requestName: String
    ): HashMap<String, Any?> {
        // Any exception while reshaping the params, such as a failed cast, is caught and a server
        // error message is shown. In that case the request is not sent and params are returned.
        try {
            // A visitorIdType equal to the string "1" leads to payment only when visitorMobile is
            // not blank. Any other type, or a form without a visitor, always leads to payment. The
            // result decides which path follows the server's reply.
            val goToPayment: Boolean
            if (params.containsKey("visitor")) {
                val visitor = params["visitor"] as JSONObject

                val type = visitor.get("visitorIdType")

                if (type == "1") {
                    val noIqama: String = visitor.optString("visitorMobile")
                    goToPayment = noIqama.isNotBlank()
                } else {
                    goToPayment = true
                }

            } else {
                goToPayment = true
            }



            // Visitors become one array with the main visitor first. Each additional visitor has
            // emiratesId, or failing that passportNumber, renamed to visitorIdNumber. With only
            // the main visitor, the array holds just that object.
            params.remove("visitorCount")
            if (params.containsKey("addVisitors")) {
                val addVisitors = params["addVisitors"] as JSONArray?

                val visitors = JSONArray()
                // The main visitor enter first.
                visitors.put(params["visitor"])

                for (i in 0 until addVisitors!!.length()) {
                    val cur = addVisitors.optJSONObject(i)
                    // Switch IDType values.
                    if (cur.has("emiratesId")) {
                        cur.put("visitorIdNumber", cur.getString("emiratesId"))
                        cur.remove("emiratesId")
                    } else if (cur.has("passportNumber")) {
                        cur.put("visitorIdNumber", cur.getString("passportNumber"))
                        cur.remove("passportNumber")
                    }
                    visitors.put(cur)
                }

                params.remove("addVisitors")
                params.remove("visitor")
                params.remove("visitorCount")
                params.put("visitor", visitors)
            } else if (params.containsKey("visitor")) {
                val visitors = JSONArray()
                visitors.put(params["visitor"])
                params.remove("visitor")
                params.put("visitor", visitors)
            }

            // An empty visitorPlateDtls object is sent when no plate view supplied one.
            if (!params.containsKey("visitorPlateDtls")) {
                params.put("visitorPlateDtls", JSONObject())
            }

            context.showLoading()
            // On a reply containing "referenceNo", the reference and params are stored. Visitors
            // who go to payment move to the next screen. Otherwise the customer is updated by
            // reference, and the success screen opens only when that reply's responseDesc is
            // exactly "SUCCESS". A reply without a reference only hides loading.
            dpRequest.build().saveNativeServiceRequest(params, requestName, object: DPRequestHandler {
                override fun requestFailed(error: DPRequestError?) {
                    context.hideLoading()
                    Toast.makeText(context, error?.errorDesc ?: getString(R.string.serverErrorDesc), Toast.LENGTH_SHORT).show()
                    AppTracker.trackEvent("ghq_visit", "ghq_visit_req", "failure")
                }

                override fun requestRecieved(obj: JSONObject?) {
                    context.hideLoading()
                    var refNo: String? = null
                    saveReferenceNo(null)
                    if (obj != null && obj.has("referenceNo")) {

                        refNo = obj.optString("referenceNo")
                        saveReferenceNo(refNo)

                        saveServiceParameters(params as HashMap<String, Any>)
                        if (goToPayment) {

                            goToNextScreen()
                            AppTracker.trackEvent("ghq_visit", "ghq_visit_req", "success")
                        } else {
                            refNo?.let {
                                dpRequest.updateCustomerByRefNumber(
                                    it,
                                    object : DPRequestHandler {
                                        override fun requestFailed(error: DPRequestError?) {
                                            Toast.makeText(
                                                context,
                                                error?.errorDesc
                                                    ?: getString(R.string.serverErrorDesc),
                                                Toast.LENGTH_SHORT
                                            ).show()

                                            AppTracker.trackEvent("ghq_visit", "ghq_visit_req", "failure")
                                        }

                                        override fun requestRecieved(obj: JSONObject?) {
                                            if (obj != null) {
                                                val responseDesc = obj.optString("responseDesc")
                                                if (responseDesc.contentEquals("SUCCESS")) {
                                                    goToNextScreen(NativeScreens.SUCCESS)
                                                    AppTracker.trackEvent(
                                                        "ghq_visit",
                                                        "ghq_visit_req",
                                                        "success"
                                                    )
                                                } else {
                                                    if (obj.optString("responseDesc").isNotEmpty()) {
                                                        Toast.makeText(
                                                            context,
                                                            obj.optString("responseDesc"),
                                                            Toast.LENGTH_SHORT
                                                        )
                                                            .show()
                                                    } else {
                                                        Toast.makeText(
                                                            context,
                                                            getString(R.string.serverErrorDesc),
                                                            Toast.LENGTH_SHORT
                                                        ).show()
                                                    }
                                                    AppTracker.trackEvent("ghq_visit", "ghq_visit_req", "failure")
                                                }
                                            }
                                        }
                                    })
                            }
                        }
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            context.hideLoading()
            Toast.makeText(context, getString(R.string.serverErrorDesc), Toast.LENGTH_SHORT).show()
        }
        // Returns the same map it reshaped in place, whether or not the request went out.
        return params
    }
    //endregion HQ-Visit


    // Scan Parent Layout and keep list from inputViews
    fun getInputViews(parentLayout: LinearLayout): ArrayList<BaseNativeView> {
        val views = ArrayList<BaseNativeView>()

        for (view in parentLayout.children) {
            // Check for the right view
            if (view is BaseNativeView) {
                views.add(view)
            } else if (view is LinearLayout) {
                // Add it, then.
                views.addAll(getInputViews(view))
            }
        }
        return views
    }

    // Remove All listeners for view and nested views.
    fun removeValueChangeListeners(parentLayout: LinearLayout) {
        // A removed view that is a ValueChangeListener is taken out of every key's list. Emptied
        // lists stay in the map.
        val views = getInputViews(parentLayout)
        for (view in views) {
            if (view is ValueChangeListener) {
                // Remove from listeners
                for (k in valueChangeListeners.keys) {
                    val list = valueChangeListeners[k]
                    if (list != null) {
                        list.remove(view)
                    }
                }
            }
        }
    }

    // Remove the edit texts of the view and nested views from the already used views.
    fun removeAlreadyUsedViews(parentLayout: LinearLayout) {
        // Only NativeEditText views hold already-used entries, so only they are told to release
        // them before their layout is cleared.
        val views = getInputViews(parentLayout)
        for (view in views) {
            if (view is NativeEditText) {
                view.removeFromAlreadyUsedViews()
            }
        }
    }

}
