/*
 * Base class for one form field view. It inflates its layout into itself and keeps the field's
 * value, the value to display, any extras and its input view id in a local map. The same map is
 * also put into the view model's shared data under a key built from the request parameter name and
 * the input view id. Every stored value calls updateListener.onViewUpdated(this), and dependent
 * fields use that call to re-check their value, visibility and click dependencies on the changed
 * field. While the view is attached, it observes the view model's action stream and handles
 * loading, error and focus actions. The companion object builds and parses the string keys used
 * for these maps.
 */
package app.ui.attachment

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.enums.DependencyType
import app.forms.callbacks.ViewUpdateListener
import app.model.DependencyCondition
import app.model.DpViewDependency
import app.remote.ApiError
import repository.DataRepository
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.utils.DialogUtils
import com.alraro.app.utils.getActivity
import com.alraro.app.utils.showCustomToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Subclasses supply bindValue, handleEvent and the hooks. The base calls onDependenciesReady and
 * onClickDependencyChanged on each attach, onVisibilityChanged after each visibility change, and
 * onDependencyUpdated for value and click dependencies.
 */
@AndroidEntryPoint
abstract class BaseFieldView(
    context: Context,
    val layoutId: Int,
    val parentId: Int,
    val viewModel: DPServicesViewModel,
    val requestParamName: String,
    val parentRequestParamName: String,
    private val visibleInitially: Boolean,
    optional: Boolean,
    disabled: Boolean,
    val ignoreIfInvisible: Boolean,
    val dependencies: List<DpViewDependency>,
    val updateListener: ViewUpdateListener
) : BaseFormView(context), ViewUpdateListener {
    @Inject
    lateinit var dataRepository: DataRepository

    /**
     * Read by observerId, putValue and putOptionalValue, so reading it before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var inputViewId: String

    var prefilledValue: Any? = null
    /**
     * Chooses which map isValid checks.
     */
    var isOptional: Boolean = optional
    var isDisabled: Boolean = disabled

    /**
     * For request parameter "amount" this is "amount_display_temp"; the validation key is
     * "amount_validation_temp" and the id key is "amount_id_temp".
     */
    val displayParameterName: String =
        displayKey(requestParamName) // key for display needs
    val validationParameterName: String =
        validationKey(requestParamName) // key for validation needs

    val idParameterName: String = idKey(requestParamName) // key for ids

    /**
     * Filled only by putValue: the value under requestParamName, the display value, any extras,
     * and inputViewId under idParameterName.
     */
    private var parameterValues: HashMap<String?, Any?> = HashMap<String?, Any?>()
    /**
     * Same layout, but filled by putOptionalValue. Both put methods clear both maps first, so at
     * most one of them holds entries.
     */
    private var optionalParameters: HashMap<String?, Any?> = HashMap<String?, Any?>()
    /**
     * One entry per VisibilityDependency name. The field is shown only while every entry is true.
     */
    val visibilityDependencySatisfied: HashMap<String, Boolean> =
        HashMap<String, Boolean>() // for showing hiding fields

    /**
     * One entry per ClickDependency name, holding whether that source field was valid when it last
     * changed.
     */
    val clickDependencySatisfied: HashMap<String, Boolean> =
        HashMap<String, Boolean>()

    /**
     * Kept so that detaching removes the same observer instance that attaching registered.
     */
    private var nativeActionObserver: Observer<DPServicesViewModel.ViewModelAction?>? = null

    init {
        // No generated Hilt base injects this view, so it takes the repository of its view model.
        dataRepository = viewModel.dataRepository
        // Attaches the inflated children to this view, so they exist before any subclass
        // initializer runs.
        LayoutInflater.from(context).inflate(layoutId, this, true)
    }

    /**
     * Gives read access only to parameterValues; values stored with putOptionalValue are not part
     * of it.
     */
    val parameters: Map<String?, Any?>
        get() = parameterValues

    abstract fun onVisibilityChanged()

    abstract fun onStateReset()

    abstract fun onStateRefresh()

    open // can be overloaded
    /**
     * Null until putValue stores a non-null id. Values stored with putOptionalValue are not
     * returned here.
     */
    val value: Any?
        get() = parameterValues.get(requestParamName)

    val displayValue: String?
        get() {
            // Falls back to value when no display entry exists. Any result that is not a String,
            // such as a numeric id with no display text, comes back as null.
            var displayVal = parameterValues.get(displayParameterName)
            if (displayVal == null) displayVal = value
            return displayVal as? String
        }

    /**
     * A null error does nothing. Network and connection errors show a dialog and no toast. A
     * server error shows its message, or the mapped message for its code when the mapper has one.
     * Any other error shows the generic text.
     */
    fun showRequestError(baseActivity: BaseActivity, error: ApiError?) {
        if (error != null) {
            var applicationError: String? = null
            if (error is ApiError.NetworkError || error is ApiError.ConnectionError) {
                DialogUtils.showDialog(
                    baseActivity,
                    baseActivity.getString(R.string.networkErrorTitle),
                    baseActivity.getString(R.string.networkErrorDesc),
                    baseActivity.getString(R.string.ok)
                )
            } else if (error is ApiError.ServerError) {
                applicationError = (error as ApiError.ServerError).message
                val errorMessage: String? =
                    dataRepository.errorMapper().getErrorMessage((error as ApiError.ServerError).code)
                if (errorMessage != null) {
                    applicationError = errorMessage
                }
            } else applicationError = baseActivity.getString(R.string.somethingWentWrong)

            // A server error with a null message and no mapped message shows nothing.
            if (applicationError != null) {
                baseActivity.showCustomToast(applicationError, this)
            }
        }
    }

    abstract fun bindValue(value: Any?)

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // findViewTreeLifecycleOwner must return an owner here, or the !! throws. Actions are
        // matched on observerId, which reads the lateinit inputViewId, so that must be set before
        // any action arrives.
        nativeActionObserver = Observer<DPServicesViewModel.ViewModelAction?> { action ->
            if (action!!.targetId == this.observerId) {
                when (action.actionType) {
                    DPServicesViewModel.ViewModelActionType.SHOW_LOADING -> {
                        val showLoadingActivity: BaseActivity? = getActivity(this)
                        if (showLoadingActivity != null) {
                            showLoadingActivity.showLoading()
                        }
                    }

                    DPServicesViewModel.ViewModelActionType.HIDE_LOADING -> {
                        val hideLoadingActivity: BaseActivity? = getActivity(this)
                        if (hideLoadingActivity != null) {
                            hideLoadingActivity.hideLoading()
                        }
                    }

                    // Hides loading before reporting. A payload that is not an ApiError becomes
                    // null, so showRequestError shows nothing.
                    DPServicesViewModel.ViewModelActionType.HANDLE_ERROR -> {
                        val errorActivity: BaseActivity? = getActivity(this)
                        if (errorActivity != null) {
                            errorActivity.hideLoading()
                            showRequestError(errorActivity, action.payload as? ApiError)
                        }
                    }

                    else -> {
                        // Each remaining action type aimed at this field goes to the subclass.
                        this.handleEvent(action)
                    }
                }
            } else if (action.actionType == DPServicesViewModel.ViewModelActionType.CLEAR_FOCUS_FROM_EDIT_TEXT) {
                if (this is EditTextFormView) {
                    (this as EditTextFormView).editTextField.clearFocus()
                }
            }
        }
        // A new observer is registered on each attach. onDetachedFromWindow removes it, so
        // repeated attaches do not stack observers.
        viewModel.nativeAction.observe(findViewTreeLifecycleOwner()!!, nativeActionObserver!!)

        setVisibility(if (visibleInitially) VISIBLE else GONE)

        for (dependency in dependencies) {
            if (dependency.type == DependencyType.VisibilityDependency) {
                // Seeding with visibleInitially makes an initially visible field count its
                // dependencies as met until a source field changes.
                visibilityDependencySatisfied.put(dependency.name, visibleInitially)
            }
        }
        for (dependency in dependencies) {
            if (dependency.type == DependencyType.ClickDependency) {
                clickDependencySatisfied.put(dependency.name, false)
            }
        }
        // all on an empty map is true. So a field with no click dependencies gets true here, and
        // one with any gets false.
        onClickDependencyChanged(clickDependencySatisfied.values.all { it })
        // Runs only after both dependency maps are seeded, and again on every attach.
        onDependenciesReady()
    }

    override fun onDetachedFromWindow() {
        // Removed before super so that no action reaches a detached view.
        nativeActionObserver?.let { viewModel.nativeAction.removeObserver(it) }
        nativeActionObserver = null
        super.onDetachedFromWindow()
    }


    public override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (this !is EditTextFormView) {
            // Touching any field except an EditTextFormView asks the view model to clear edit text
            // focus, passing an empty id. The touch result from super is returned unchanged.
            viewModel.clearEditTextFocus("")
        }
        return super.onTouchEvent(event)
    }

    override fun onViewUpdated(updatedView: BaseFieldView) {
        // Created fresh on each call. Within one update, several visibility dependencies on the
        // same source are combined with AND: once one fails, a later one cannot set the entry back
        // to true.
        val visibilityDependency = HashMap<String, Boolean>()
        val filteredDependencies: MutableList<DpViewDependency> = ArrayList<DpViewDependency>()
        for (dependency in dependencies) {
            // Only dependencies named after the changed field's request parameter are handled, in
            // list order.
            if (dependency.name == updatedView.requestParamName) filteredDependencies.add(
                dependency
            )
        }
        for (localDependency in filteredDependencies) {
            when (localDependency.type) {
                DependencyType.ValueDependency -> onDependencyUpdated(updatedView)

                DependencyType.VisibilityDependency -> {
                    var dependencySatisfied = false
                    // Conditions not listed here match when any entry of the dependency's values
                    // equals the field value.
                    when (localDependency.condition) {
                        // Follows the source field's own isValid, which also depends on its
                        // visibility and ignoreIfInvisible.
                        DependencyCondition.Valid -> dependencySatisfied = updatedView.isValid()

                        // A String value is treated as a comma-separated selection. For example,
                        // value "a, b" with dependency value "b" is satisfied.
                        DependencyCondition.Equals -> if (updatedView.value is String) {
                            val selectedValues =
                                (updatedView.value as String).split(",")

                            val selected =
                                selectedValues.map { value: String -> value.trim() }

                            // Only the field side is trimmed. A dependency value " b" would not
                            // match "a, b".
                            dependencySatisfied = selected.contains(localDependency.value)
                        } else {
                            // The dependency value is a String, so a non-String field value
                            // matches only when both are null.
                            dependencySatisfied =
                                localDependency.value == updatedView.value
                        }

                        DependencyCondition.NotEquals -> if (updatedView.value is String) {
                            val selectedValues =
                                (updatedView.value as String).split(",")
                            val unExpectedValues =
                                (localDependency.value ?: "").split(",")

                            val selected =
                                selectedValues.map { value: String -> value.trim() }
                            val unExpected =
                                unExpectedValues.map { value: String -> value.trim() }

                            // Satisfied only when none of the comma-separated dependency value
                            // entries is selected. Value "a,b" with dependency value "c, d" is
                            // satisfied; dependency value "b" is not.
                            dependencySatisfied = unExpected.none { it in selected }
                        } else {
                            // For the same reason, a non-String field value is satisfied unless
                            // both values are null.
                            dependencySatisfied =
                                localDependency.value != updatedView.value
                        }

                        // The dependency value and the field value are parsed with toInt, so both
                        // must be integer strings. A null limit or a non-String value fails the
                        // check.
                        DependencyCondition.LessThan -> {
                            val limit = localDependency.value
                            dependencySatisfied = if (limit != null) {
                                val limitNumber = limit.toInt()
                                val current = updatedView.value as? String
                                // Satisfied when the field number is below the limit. Limit "10"
                                // with value "7" gives 10 > 7, so it is satisfied; value "10" is
                                // not.
                                current != null && limitNumber > current.toInt()
                            } else false
                        }

                        DependencyCondition.GreaterThan -> {
                            val limit = localDependency.value
                            dependencySatisfied = if (limit != null) {
                                val limitNumber = limit.toInt()
                                val current = updatedView.value as? String
                                // Strictly greater. Limit "10" with value "12" is satisfied; value
                                // "10" is not.
                                current != null && limitNumber < current.toInt()
                            } else false
                        }
                        else -> dependencySatisfied =
                            localDependency.values.any { it == updatedView.value }
                    }

                    if (visibilityDependency[localDependency.name] == false) {
                        dependencySatisfied = false
                    }
                    visibilityDependency.put(localDependency.name, dependencySatisfied)
                    visibilityDependencySatisfied.put(
                        localDependency.name,
                        dependencySatisfied
                    )
                    // Checks every visibility entry, including those for other source fields set
                    // by earlier updates.
                    applyVisibilityUpdates(visibilityDependencySatisfied.values.all { it })
                }

                DependencyType.ClickDependency -> {
                    // Records the source field's validity before the subclass hook runs, then
                    // reports whether every click dependency is now met.
                    clickDependencySatisfied.put(
                        localDependency.name,
                        updatedView.isValid()
                    )

                    onDependencyUpdated(updatedView)

                    onClickDependencyChanged(clickDependencySatisfied.values.all { it })
                }

                else -> {}
            }
        }
    }

    val observerId: String
        get() = inputViewId

    /**
     * A non-optional field becomes valid once putValue has stored a non-null id.
     */
    open fun isValid() : Boolean {
        // optional fields are checked against the optional values
        var isValid =  if(isOptional) optionalParameters.isEmpty() else parameterValues.isNotEmpty()
        // A field with an empty request parameter name is always valid. A hidden field with
        // ignoreIfInvisible is valid whatever it holds.
        if(hasRequestParamName()){
            if(visibility != VISIBLE){
                isValid = ignoreIfInvisible || isValid
            }
            return isValid
        }
        return true
    }

    fun hasRequestParamName(): Boolean {
        return requestParamName.isNotEmpty()
    }

    fun getVisibleInitially(): Boolean {
        return visibleInitially
    }

    /**
     * Only binds the value to the UI. Nothing is stored or reported until putValue or
     * putOptionalValue is called.
     */
    fun onValueChanged(value: Any?) {
        bindValue(value)
    }

    abstract fun onClickDependencyChanged(valid: Boolean)

    abstract fun handleEvent(event: DPServicesViewModel.ViewModelAction)

    fun reset() {
        onStateReset()
    }

    fun refreshState() {
        onStateRefresh()
    }

    fun applyVisibility(show: Boolean) = applyVisibilityUpdates(show)

    fun applyVisibilityUpdates(show: Boolean) {
        // Sets the visibility before notifying the listener, so fields that depend on this one see
        // the new visibility when they re-check. The subclass hook runs last.
        setVisibility(if (show) VISIBLE else GONE)
        updateListener.onViewUpdated(this)
        onVisibilityChanged()
    }

    abstract fun onDependencyUpdated(
        updatedView: BaseFieldView
    )

    abstract fun onDependenciesReady()

    fun dimenPx(dimenRes: Int): Int {
        // Converts a dimension resource to whole pixels for the current display.
        return context.resources.getDimensionPixelSize(dimenRes)
    }

    /**
     * A null id leaves both maps empty and the shared entry null, but it still notifies the
     * listener.
     */
    open fun putOptionalValue(
        id: Any?,
        displayValue: Any? = null,
        extras: HashMap<String?, Any?>? = null
    ) {
        parameterValues.clear()
        optionalParameters.clear()
        viewModel.data.put(pairKey(requestParamName, inputViewId), null)
        if (id != null) {
            optionalParameters.put(requestParamName, id!!)
            // Extras are added after the display value, so an extra with the same key replaces it.
            // The id key is written last, so it always holds inputViewId.
            optionalParameters.put(displayParameterName, if (displayValue != null) displayValue else id)
            if (extras != null) {
                optionalParameters.putAll(extras)
            }
            optionalParameters.put(idParameterName, inputViewId)

            // For example, "city" with input view id "v1", id 3 and display "Paris" is stored
            // under "city-v1" as city=3, city_display_temp="Paris", city_id_temp="v1".
            viewModel.data.put(
                pairKey(requestParamName, inputViewId),
                optionalParameters
            )
        }
        updateListener.onViewUpdated(this)
    }

    /**
     * Same steps as putOptionalValue, but the values go into parameterValues, which value,
     * displayValue, parameters and a non-optional isValid all read.
     */
    open fun putValue(id: Any?, displayValue: Any? = null, extras: HashMap<String?, Any?>? = null) {
        parameterValues.clear()
        optionalParameters.clear()
        viewModel.data.put(pairKey(requestParamName, inputViewId), null)
        if (id != null) {
            parameterValues.put(requestParamName, id!!)
            parameterValues.put(displayParameterName, if (displayValue != null) displayValue else id)
            if (extras != null) {
                parameterValues.putAll(extras)
            }
            parameterValues.put(idParameterName, inputViewId)

            viewModel.data.put(pairKey(requestParamName, inputViewId), parameterValues)
        }
        updateListener.onViewUpdated(this)
    }

    companion object {
        const val VALIDATION_TEMP_SUFFIX = "_validation_temp"
        const val ID_TEMP_SUFFIX = "_id_temp"
        const val GROUP_TEMP_SUFFIX = "_group_temp"
        const val COUNTRY_CODE_KEY = "country_code"
        const val EXTRA_SUFFIX = "_extra"
        const val TEMP_SUFFIX: String = "_temp"
        const val DISPLAY_TEMP_SUFFIX = "_display_temp"

        /**
         * "addr:city" gives "city", and "a:b:c" gives "b". A name without a colon comes back
         * unchanged.
         */
        fun childPart(param: String): String {
            return if (param.contains(":")) param.split(":")[1] else param
        }

        /**
         * "addr:city" gives "addr". A name without a colon has no parent and gives "".
         */
        fun parentPart(param: String): String {
            if (param.contains(":")) {
                val withGroupDropped = param.split(":")
                return withGroupDropped[0]
            }
            return "" // no parent
        }

        /**
         * ("city", "v1") gives "city-v1". This is the key used for the view model's shared data.
         */
        fun pairKey(requestParameterName: String, inputViewId: String): String {
            return String.format(
                "%s-%s",
                requestParameterName,
                inputViewId
            )
        }

        /**
         * ("addr", "city") gives "addr:city", and an empty parent gives "city". This is the
         * reverse of parentPart and childPart for a single colon.
         */
        fun combineParamPath(parentParam: String, requestParam: String): String {
            var tempParamName = requestParam
            if (parentParam.isNotEmpty()) tempParamName =
                String.format("%s:%s", parentParam, requestParam)
            return tempParamName
        }

        /**
         * ("phone", "home") gives "phone:home:_group_temp", which isGroupKey recognizes.
         */
        fun groupKey(requestParameterName: String, groupName: String): String {
            return String.format(
                "%s:%s:%s",
                requestParameterName,
                groupName,
                GROUP_TEMP_SUFFIX
            )
        }

        fun idKey(requestParameterName: String): String {
            return String.format(
                "%s%s",
                requestParameterName,
                ID_TEMP_SUFFIX
            )
        }

        fun displayKey(requestParameterName: String): String {
            return String.format(
                "%s%s",
                requestParameterName,
                DISPLAY_TEMP_SUFFIX
            )
        }

        fun extraKey(requestParameterName: String): String {
            return String.format(
                "%s%s",
                requestParameterName,
                EXTRA_SUFFIX
            )
        }

        /**
         * Unlike the other key builders, this one adds an underscore separator: "phone" gives
         * "phone_country_code".
         */
        fun countryCodeKey(requestParameterName: String): String {
            return String.format(
                "%s_%s",
                requestParameterName,
                COUNTRY_CODE_KEY
            )
        }

        fun validationKey(requestParameterName: String): String {
            return String.format(
                "%s%s",
                requestParameterName,
                VALIDATION_TEMP_SUFFIX
            )
        }

        /** The key under which an item of a list field holds the value shown for [requestParameterName]. */
        fun keyFor(requestParameterName: String): String = requestParameterName

        /**
         * Like childPart, but a key without a colon throws IndexOutOfBoundsException.
         */
        fun secondPart(key: String): String {
            return key.split(":")[1]
        }

        fun isPlainParam(requestParameterName: String): Boolean {
            // Keys from idKey, displayKey, validationKey and groupKey all end with "_temp" and are
            // excluded. Keys from extraKey and countryCodeKey are kept.
            return !requestParameterName.endsWith(TEMP_SUFFIX) // exclude param names that end with "_temp"
        }

        fun isGroupKey(key: String): Boolean {
            return key.endsWith(GROUP_TEMP_SUFFIX)
        }
    }

}
