/*
 * Builds a form screen from field views delivered through view-model actions and turns the visible
 * fields into a JSON request. New views go into the main layout, the bottom layout, or a group
 * that is already in the form. inputViewsList holds every field currently added. activeViewsList
 * is rebuilt from it after a group adds or removes children and after any field update, and each
 * rebuild sends the overall validity to formValidationListeners. Submitting runs getParameters,
 * optionally getValidParams, then the handler's customization, and ends in a save request or a
 * view-model result; the save outcome returns as another action.
 */
package com.alraro.app.customviews.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel.ViewModelAction
import com.alraro.app.customviews.viewmodels.DPServicesViewModel.ViewModelActionType
import app.databinding.DpFormBinding
import dagger.hilt.android.AndroidEntryPoint
import app.forms.callbacks.ButtonClickListener
import app.forms.callbacks.FormHandler
import app.forms.callbacks.JsonFormHandler
import app.forms.callbacks.LayoutViewsListener
import app.forms.callbacks.ObjectFormHandler
import app.forms.callbacks.ValidationListener
import app.forms.callbacks.ViewUpdateListener
import app.remote.ApiError
import app.ui.attachment.ButtonField
import app.ui.attachment.BaseFieldView
import app.ui.attachment.NativeFormGroup
import app.ui.attachment.NativeInputField
import app.ui.attachment.NativePaddedGroup
import app.ui.attachment.NativeSubmitButtonField
import com.alraro.app.utils.DialogUtils
import org.json.JSONArray
import org.json.JSONObject

/**
 * Subclasses opt into behavior by also implementing FormHandler, JsonFormHandler,
 * ObjectFormHandler or ValidationListener, which the base class checks with `is` at run time.
 */
@AndroidEntryPoint
open class DPFormFragment : Hilt_DPFormFragment(), ViewUpdateListener, LayoutViewsListener,
    ButtonClickListener {

    val TAG = DPFormFragment::class.java.simpleName
    /**
     * Assigned in getViewBinding, and read by addView and onInitialized, so those must run after
     * inflation.
     */
    private lateinit var binding: DpFormBinding
    /**
     * The JVM getter names are changed so they don't clash with the explicit getInputViewsList and
     * getActiveViewsList functions below.
     */
    @get:JvmName("inputViews")
    val inputViewsList = ArrayList<BaseFieldView>()
    @get:JvmName("activeViews")
    var activeViewsList: List<BaseFieldView> = listOf()

    // The form screens read the two lists under these names too.
    fun getInputViewsList(): List<BaseFieldView> = inputViewsList

    fun getActiveViewsList(): List<BaseFieldView> = activeViewsList
    /**
     * Filled with submit and button fields as they are added, and with this fragment when it
     * implements ValidationListener; each is told the validity on every active-list refresh.
     */
    var formValidationListeners = ArrayList<ValidationListener>()

    // Add views to the layout
    private fun addView(view: BaseFieldView) {
        addView(binding.nativeLayoutParent, view)
    }

    /**
     * The group lookup only sees groups already in inputViewsList, so a child listed before its
     * group in the same batch lands in the given layout instead.
     */
    private fun addView(layout: LinearLayout, view: BaseFieldView) {
        // A view whose parent group is already in the form is added to that group.
        val parentLayout = inputViewsList.firstOrNull { it is NativePaddedGroup &&  it.groupId == view.parentId } as? NativePaddedGroup

        if (parentLayout != null) {
            parentLayout.addChild(view)
        } else {
            layout.addView(view)
        }

        // Groups get this fragment as their listener, and this class implements addViewsToLayout
        // and removeViewsFromLayout.
        if (view is NativeFormGroup) {
            view.listener = this
        }

        inputViewsList.add(view)
    }

    private fun addViewAtBottom(view: BaseFieldView) {
        addView(binding.nativeLayoutBottom, view)
    }

    /**
     * A null layout means a top-level batch, where fields flagged addAtBottom go to the bottom
     * layout; with a group's container, every view goes into that container.
     */
    private fun addViews(layout: LinearLayout? = null, views: List<BaseFieldView>) {
        views.forEach {
            if (layout == null &&
                (it is NativeSubmitButtonField && it.addAtBottom || it is ButtonField && it.addAtBottom)
            ) {
                addViewAtBottom(it)
            } else {
                if (layout == null) {
                    addView(it)
                } else {
                    addView(layout, it)
                }
            }

            // Both button types are registered for validity updates wherever they were placed.
            if (it is NativeSubmitButtonField) {
                formValidationListeners.add(it)
            } else if (it is ButtonField) {
                formValidationListeners.add(it)
            }

        }

        // Reset runs only after the whole batch is attached and registered, and onFormDisplayed
        // then runs once per batch, group batches included.
        views.forEach { it.reset() }

        onFormDisplayed()
    }

    /**
     * A JsonFormHandler can consume the error by returning true from isAPIFailureHandled;
     * otherwise the view model shows it for this service.
     */
    private fun onSaveServiceApiFailure(error: ApiError) {
        if (this is JsonFormHandler) {
            if (isAPIFailureHandled(error)) {
                return
            }
        }
        viewModel.showErrorMessage(dpServiceId, error)
    }

    /**
     * Navigation happens only for a JsonFormHandler whose hook returns false; any other fragment
     * does nothing on success.
     */
    private fun onSaveServiceApiSuccess(result: JSONObject) {
        if (this is JsonFormHandler && !isAPISuccessResponseHandled(result)) {
            viewModel.goToNextScreen(dpServiceId)
        }
    }

    open fun onFormDisplayed() {}

    /**
     * A field is active when it has a request parameter name and is visible or not marked
     * ignoreIfInvisible, so a hidden field with ignoreIfInvisible false still submits.
     */
    private fun updateActiveViewsList() {
        val newList = arrayListOf<BaseFieldView>()
        inputViewsList.forEach {
            if (it.hasRequestParamName() && (it.visibility == View.VISIBLE || !it.ignoreIfInvisible)) {
                newList.add(it)
            }
        }

        activeViewsList = newList

        // With no active fields this is true, since all on an empty list returns true.
        val isValid = activeViewsList.all { it.isValid() }

        formValidationListeners.forEach {
            it.onValidationUpdated(isValid)
        }

        // Debug text of each active view; it is not logged
        activeViewsList.forEach {
            "${it.requestParamName} = ${it.value}, isValid = ${it.isValid()}"
        }
    }

    /**
     * Adds the group's children to its container, then refreshes the active list because the new
     * fields may now submit.
     */
    override fun addViewsToLayout(layout: NativeFormGroup) {
        addViews(layout.containerLayout, layout.views)

        updateActiveViewsList()
    }

    /**
     * Copies top-level keys only; nested JSONObject and JSONArray values are stored as they are.
     */
    fun getHashMap(json: JSONObject): HashMap<String, Any?> {
        val hashMap = HashMap<String, Any?>()
        val keys = json.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val value = json[key]
            hashMap[key] = value
        }
        return hashMap
    }

    /**
     * Fields with a parentRequestParamName are merged into one object per parent key, and the
     * others go at top level with null keys skipped. Example: two fields under "address" giving
     * {city: X} and {zip: Y} produce address: {city: X, zip: Y}. A later field overwrites an
     * earlier one's key.
     */
    fun getParameters(): JSONObject {
        val plainKeys = HashMap<String, Any?>()

        val plainObjects = HashMap<String, JSONObject?>()   // Parameters grouped under their parent request param name

        activeViewsList.forEach { layout ->
            if (layout.parentRequestParamName.isNotEmpty()) {
                val parentKey = layout.parentRequestParamName
                val elementJSON = plainObjects[parentKey] ?: JSONObject()
                layout.parameters.forEach {
                    elementJSON.put(it.key, it.value)
                }
                plainObjects[parentKey] = elementJSON
            } else {
                layout.parameters.forEach { (key, value) -> if (key != null) plainKeys[key] = value }
            }
        }

        // Grouped objects are put last, so a parent key also produced by a plain field replaces
        // that plain value.
        plainKeys.putAll(plainObjects)

        return JSONObject(plainKeys)
    }

    /**
     * Group keys, as isGroupKey decides, are joined by commas under secondPart(key). For example,
     * two group keys sharing a second part with values 3 and 7 give "3,7", in json.keys() order.
     * Plain keys are then copied, recursing into objects and array elements, and a plain key equal
     * to a second part overwrites the joined value.
     */
    fun getValidParams(json: JSONObject): JSONObject {
        val newParams = JSONObject()

        with(BaseFieldView.Companion) {
            // Iterate through all Json keys and add only Group keys into groupKeys list.
            val groupKeys = json.keys().asSequence().toList().filter{ isGroupKey(it) }

            // Convert all group keys into Json
            groupKeys.forEach {
                val secondPart = secondPart(it)
                // optString gives an empty string for a missing key, so the first group value is
                // stored without a leading comma.
                val valueString = newParams.optString(secondPart)
                val id = (if (valueString.isNotEmpty()) "$valueString," else "") + json.optString(it)
                newParams.put(secondPart, id)
            }

            // Iterate through all Json keys and add only plain keys into plainKeys list.
            val plainKeys = json.keys().asSequence().toList().filter{ isPlainParam(it) }
            plainKeys.forEach { key ->
                val value = json.get(key)
                if (value is JSONObject) {
                    newParams.put(key, getValidParams(value))
                } else if (value is JSONArray) {
                    val finalValue = JSONArray()
                    val count = value.length()
                    for (i in 0 until count) {
                        val element = value.optJSONObject(i)
                        finalValue.put(getValidParams(element))
                    }
                    newParams.put(key, finalValue)
                } else if (value is String) {
                    // Strings that are empty after trimming are left out, but a kept value is
                    // stored untrimmed.
                    if (value.trim().isNotEmpty())
                        newParams.put(key, value)
                } else {
                    newParams.put(key, value)
                }
            }
        }
        return newParams
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = DpFormBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * Payloads of an unexpected type fail the safe casts and are ignored, as are other action
     * types.
     */
    override fun handleViewModelAction(action: ViewModelAction) {
        when (action.type) {
            ViewModelActionType.HANDLE_DP_FORM_VIEW -> {
                (action.payload as? List<BaseFieldView>)?.let {
                    addViews(views = it)
                }
            }

            ViewModelActionType.SAVE_NATIVE_SERVICE_SUCCESS -> {
                (action.payload as? JSONObject)?.let {
                    onSaveServiceApiSuccess(it)
                }
            }

            ViewModelActionType.SAVE_NATIVE_SERVICE_FAILURE -> {
                (action.payload as? ApiError)?.let {
                    onSaveServiceApiFailure(it)
                }
            }

            else -> {}
        }
    }

    override fun onButtonClick() {
        onSubmitButtonClick()
    }

    /**
     * Arguments can override the background color resource and the main layout padding. A color of
     * 0 keeps the layout's own color, and each missing padding falls back to the current value.
     */
    override fun onInitialized() {
        arguments?.let {
            binding.contentLayout.apply {
                val bgColor = it.getInt(EXTRA_BG_COLOR, 0)
                if (bgColor != 0) {
                    setBackgroundColor(ContextCompat.getColor(requireContext(), bgColor))
                }
            }

            binding.nativeLayoutParent.apply {
                setPadding(
                    it.getInt(EXTRA_PADDING_START, paddingStart),
                    it.getInt(EXTRA_PADDING_TOP, paddingTop),
                    it.getInt(EXTRA_PADDING_END, paddingEnd),
                    it.getInt(EXTRA_PADDING_BOTTOM, paddingBottom)
                )
            }
        }

        // Only a FormHandler requests the field views; they later arrive as HANDLE_DP_FORM_VIEW
        // and go through addViews.
        if (this is FormHandler) {
            viewModel.getViews(dpServiceId, formBuilder)
        }

        if (this is ValidationListener) {
            formValidationListeners.add(this)
        }
    }

    /**
     * Parameters pass through getValidParams only when validateParams accepts them; otherwise the
     * raw parameters continue.
     */
    open fun onSubmitButtonClick(skipConfirmationDialog: Boolean = true) {
        var params: JSONObject = getParameters()
        "$params"
        if (this is FormHandler && validateParams(params)) {
            params = getValidParams(params)

            "After Validation: $params"
        }

        if (this is JsonFormHandler) {
            params = customizeFormParameters(params)

            "After Customization: $params"

            // A JsonFormHandler with an empty url builds the parameters but submits nothing.
            if (url.isNotEmpty()) {
                // The confirmation dialog is requested only when skipConfirmationDialog is true
                // and the selected item's id differs from this fixed value.
                submitForm(params, url, viewModel.data.selectedItem()?.id != "101417" && skipConfirmationDialog)
            }
        } else if (this is ObjectFormHandler) {
            // ObjectFormHandler results skip getHashMap and submission and go straight back
            // through the view model.
            viewModel.returnWithResult(dpServiceId, customizeFormParameters(params))
        }
    }

    /**
     * Only fields that declare a dependency whose itemName equals the updated field's
     * requestParamName are notified, and the active list is refreshed afterwards.
     */
    override fun onViewUpdated(updatedView: BaseFieldView) {
        val dependentViews = arrayListOf<BaseFieldView>()
        inputViewsList.forEach { viewBinder ->
            val dependencies = viewBinder.dependencies.filter { dependency ->
                dependency.itemName == updatedView.requestParamName
            }

            if (dependencies.isNotEmpty()) {
                dependentViews.add(viewBinder)
            }
        }
        dependentViews.forEach { viewBinder ->
            viewBinder.onViewUpdated(updatedView)
        }

        updateActiveViewsList()
    }

    /**
     * NativeInputField children persist their prefill before they are dropped. Each child is
     * matched by inputViewId, and only the first match is removed from inputViewsList.
     */
    override fun removeViewsFromLayout(layout: NativeFormGroup) {
        layout.views.forEach { view ->
            if (view is NativeInputField) {
                view.persistPrefill()
            }

            val viewIndex = inputViewsList.indexOfFirst {
                it.inputViewId == view.inputViewId
            }

            inputViewsList.removeAt(viewIndex)
        }

        updateActiveViewsList()
    }

    /**
     * Every field refreshes its state before any field is reset.
     */
    fun resetForm() {
        inputViewsList.forEach {
            it.refreshState()
        }
        
        inputViewsList.forEach {
            it.reset()
        }
    }

    /**
     * When skipConfirmationDialog is true, a dialog asks first, and its positive button calls
     * submitForm again with false to send the save; cancel does nothing. The JSON is flattened to
     * a top-level HashMap before saving.
     */
    fun submitForm(json: JSONObject, requestName: String, skipConfirmationDialog: Boolean = true) {
        if (skipConfirmationDialog) {
            DialogUtils.showDialog(requireActivity() as AppCompatActivity, null,
                getString(R.string.confirm_service_submission),
                getString(R.string.dp_proceed),
                getString(R.string.cancel),
                object : DialogUtils.DPDialogButtonClickListener {
                    override fun onClickPositiveButton() {
                        submitForm(json, requestName, false)
                    }

                    override fun onClickNegativeButton() {

                    }
                })
        } else {
            viewModel.saveService(dpServiceId, getHashMap(json), requestName)
        }
    }

    /**
     * Argument keys read in onInitialized.
     */
    companion object {
        const val EXTRA_BG_COLOR = "bgColor"
        const val EXTRA_PADDING_START = "paddingStart"
        const val EXTRA_PADDING_END = "paddingEnd"
        const val EXTRA_PADDING_TOP = "paddingTop"
        const val EXTRA_PADDING_BOTTOM = "paddingBottom"
    }
}
