/*
 * Shows a vehicle plate form field whose value is made of a plate source, category, code and
 * number. The search button opens a PlateInquiryDialog. The plate it returns has its category read
 * from the database on a background thread and is then applied on the UI thread through
 * applyPlate. applyPlate stores the four parts, draws them through showPlate and, when asked,
 * reports a JSON value through putValue. showPlate also builds plateValue once every part is
 * present, and onStateReset replays that plateValue when the field becomes visible again.
 * LoadCategoryAction and ResolvePlateAction are callable actions that fill the field from a
 * PlateValue or from a saved JSON object.
 */
package app.ui.attachment

import android.content.Context
import android.view.View
import android.widget.TextView
import com.alraro.app.AlraRo
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel.ViewModelAction
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import com.alraro.app.data.model.db.PlateCategory
import com.alraro.app.data.model.db.PlateCode
import com.alraro.app.data.model.db.PlateSource
import app.forms.callbacks.ViewUpdateListener
import app.model.DpViewDependency
import app.model.PlateValue
import app.model.StateCallback
import com.alraro.app.ui.finepayment.dialogs.PlateInquiryDialog
import plate.PlateSourceType as LicenseSourceType
import com.alraro.app.utils.LocationUtils
import com.alraro.app.utils.doAsync
import com.alraro.app.utils.getActivity
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showDialogFragment
import com.alraro.app.utils.uiThread
import org.json.JSONObject

class PlateFormField(
        context: Context,
        layoutId: Int = R.layout.native_vehicle_plate_old,
        containerId: Int = -1,
        dpServicesViewModel: DPServicesViewModel,
        hint: String,
        displayHint: String,
        requestParameterNamePlateSource: String = "",
        requestParameterNamePlateCategory: String = "",
        requestParameterNamePlateCode: String = "",
        requestParameterNamePlateNumber: String = "",
        requestParameterName: String = "",
        parentRequestParameterName: String = "",
        optional: Boolean = true,
        ignoreIfInvisible: Boolean = false,
        visibleInitially: Boolean = false,
        visibilityDependencySatisfied: Boolean = true,
        dependencies: List<DpViewDependency> = emptyList(),
        viewUpdateListener: ViewUpdateListener
) : BaseFieldView(context, layoutId, containerId, dpServicesViewModel, requestParameterName,
        parentRequestParameterName, visibleInitially = visibleInitially, optional = optional, disabled = false,
        ignoreIfInvisible = ignoreIfInvisible, dependencies = dependencies,
        updateListener = viewUpdateListener) {
    /**
     * This is both the title text and the placeholder shown while the plate is incomplete; it is
     * also passed to the inquiry dialog together with displayHint.
     */
    private val hint = hint
    private val displayHint = displayHint
    /**
     * Keys under which applyPlate writes each part into the reported JSON, and under which
     * ResolvePlateAction reads them back.
     */
    val requestParameterNamePlateSource = requestParameterNamePlateSource
    val requestParameterNamePlateCategory = requestParameterNamePlateCategory
    val requestParameterNamePlateCode = requestParameterNamePlateCode
    val requestParameterNamePlateNumber = requestParameterNamePlateNumber

    var plateSource: PlateSource? = null
    var plateCategory: PlateCategory? = null
    var plateCode: PlateCode? = null
    var plateNo: String? = null
    /**
     * Combined plate. showPlate sets it only when every part is present and never clears it, and
     * onStateReset replays it.
     */
    var plateValue: PlateValue? = null

    fun showPlate(
            plateSource: PlateSource?,
            plateCategory: PlateCategory?,
            plateCode: PlateCode?,
            plateNo: String?
    ) {
        // All four parts must be present and the number non-empty. Otherwise the hint is shown
        // instead, and plateValue keeps its earlier value.
        val text = if (plateSource != null && plateCategory != null && plateCode != null && !plateNo.isNullOrEmpty()) {
            plateValue = PlateValue(plateSource, plateCode, plateNo)
            // The code's description is first looked up in the localizer, falling back to the raw
            // description when that returns null. For example, source S, category C, code A and
            // number 12345 give "S, C, A: 12345".
            if (AlraRo.instance.isArabic) {
                "${plateSource.descriptionAr}, ${plateCategory.descriptionAr}, " +
                        "${dataRepository.localizer.getLocalizedString(plateCode.descriptionAr) ?: plateCode.descriptionAr}: $plateNo"
            } else {
                "${plateSource.descriptionEn}, ${plateCategory.descriptionEn}, " +
                        "${dataRepository.localizer.getLocalizedString(plateCode.descriptionEn) ?: plateCode.descriptionEn}: $plateNo"
            }

        } else {
            hint
        }
        // The view is looked up again on each call, and the text update is skipped if the layout
        // has no such view.
        val vehiclePlateValue: TextView? = findViewById(R.id.vehiclePlateValue)
        vehiclePlateValue?.text = text
    }

    private val vehiclePlateTitle: TextView = findViewById(R.id.vehiclePlateTitle)
    private val vehiclePlateValue: TextView = findViewById(R.id.vehiclePlateValue)
    private val buttonsLayout: View = findViewById(R.id.buttonsLayout)
    private val clear: View = findViewById(R.id.clear)
    private val search: View = findViewById(R.id.search)
    private val asterisk: View = findViewById(R.id.asterisk)

    /**
     * Clearing goes through reset, the same path used when the field is hidden and in
     * onStateRefresh.
     */
    private fun onClearClick(view: View) = reset()
    private fun onSearchClick() {
        getActivity()?.let { activity ->
            if (!LocationUtils.hasLocationPermission(activity)) return
            if (!activity.isLocationEnabled()) return
            // The clear button stays hidden while the dialog is open; applyPlate shows it again
            // once a plate comes back.
            clear.visibility = GONE
            activity.hideKeyboard()
            // The dialog receives both hints, the localized confirm label, EmirateSourceType and
            // the current plateValue as its starting plate.
            activity.showDialogFragment(PlateInquiryDialog.newInstance(hint, displayHint,
                    dataRepository.localizer.getLocalizedString(R.string.Confirm), LicenseSourceType.EmirateSourceType(),
                    plateValue, StateCallback { plate ->
                // The category is read from the database off the main thread, as LoadCategoryAction does
                doAsync {
                    val category = dataRepository.appDataRepository.getPlateCategory(plate.plateSource.code, plate.plateCode.plateCategory)
                    // Passes true, so a plate chosen in the dialog is always reported through
                    // putValue, even when the category lookup returned null.
                    uiThread { applyPlate(plate.plateSource, category, plate.plateCode, plate.plateNumber, true) }
                }
            }))
        }
    }

    /**
     * Copies the five plate fields from another field and redraws them; nothing is reported
     * through putValue.
     */
    fun applyOldVehiclePlate(oldVehiclePlate: PlateFormField) {
        plateSource = oldVehiclePlate.plateSource
        plateCategory = oldVehiclePlate.plateCategory
        plateCode = oldVehiclePlate.plateCode
        plateNo = oldVehiclePlate.plateNo
        plateValue = oldVehiclePlate.plateValue
        showPlate(plateSource, plateCategory, plateCode, plateNo)
    }

    override fun bindValue(value: Any?) {

    }

    override fun handleEvent(event: ViewModelAction) {

    }

    /**
     * The clear and search clicks exist only while isOk is true.
     */
    override fun onClickDependencyChanged(isOk: Boolean) {
        if (isOk) {
            setOnSafeClickListener(clear, ::onClearClick)
            setOnSafeClickListener(search) { onSearchClick() }
        } else {
            setOnSafeClickListener(clear, null)
            setOnSafeClickListener(search, null)
        }
    }

    override fun onStateReset() {
        if (visibility == VISIBLE && plateValue != null) {
            // The var is read again because a mutable property cannot be smart-cast after the null
            // check.
            val plate = plateValue ?: return
            // Passing true routes through applyPlate(PlateValue, true), which looks the category
            // up again and sends the value once more.
            onPlateDetected(plate, true)
        }
    }

    override fun onDependencyUpdated(updatedView: BaseFieldView) {

    }

    override fun onDependenciesReady() {
        vehiclePlateTitle.text = hint
        buttonsLayout.visibility = VISIBLE
        clear.visibility = GONE
        if (isOptional) asterisk.visibility = GONE else asterisk.visibility = VISIBLE
    }

    /**
     * With ignoreIfInvisible set, showing or hiding leaves the value untouched. Otherwise hiding
     * clears the plate, as the clear button does.
     */
    override fun onVisibilityChanged() {
        if (!ignoreIfInvisible) {
            if (visibility == VISIBLE) {
                onStateReset()
            } else {
                reset()
            }
        }
    }

    /**
     * bindValue ignores its argument, so after this call the field stays as reset left it.
     */
    override fun onStateRefresh() {
        reset()
        bindValue(prefilledValue)
    }

    private fun onPlateDetected(plate: PlateValue, notifyValueChanged: Boolean) {
        // Both branches run on the UI thread, and that includes the category database read.
        uiThread {
            if (notifyValueChanged) {
                applyPlate(plate, notifyValueChanged)
            } else {
                applyPlate(
                        plate.plateSource,
                        dataRepository.appDataRepository.getPlateCategory(plate.plateSource.code,
                                plate.plateCode.plateCategory),
                        plate.plateCode, plate.plateNumber
                )
            }
        }
    }

    /**
     * The given plate is stored first, so the one-line text reported afterwards describes it. The
     * category is then fetched synchronously and the call is forwarded to the five-argument
     * overload.
     */
    fun applyPlate(plateValue: PlateValue, notifyValueChanged: Boolean) {
        this.plateValue = plateValue

        applyPlate(
                plateValue.plateSource,
                dataRepository.appDataRepository.getPlateCategory(
                        plateValue.plateSource.code,
                        plateValue.plateCode.plateCategory
                ),
                plateValue.plateCode,
                plateValue.plateNumber,
                notifyValueChanged
        )
    }

    /**
     * Stores the parts, redraws them, always shows the clear button and reports the value only
     * when notifyValueChanged is true. The false default lets LoadCategoryAction fill the field
     * without reporting.
     */
    fun applyPlate(
            plateSource: PlateSource,
            plateCategory: PlateCategory?,
            plateCode: PlateCode,
            plateNo: String,
            notifyValueChanged: Boolean = false
    ) {
        this.plateSource = plateSource
        this.plateCategory = plateCategory
        this.plateCode = plateCode
        this.plateNo = plateNo
        showPlate(plateSource, plateCategory, plateCode, plateNo)
        val rawValue = plateValue?.toString("")
        // Text passed alongside the JSON: the one-line form that includes the number, or null
        // while no plateValue exists.
        val refactoredValue = plateValue?.let { it.toString(it.plateNumber) }
        clear.visibility = VISIBLE
        // Sent as the saved form holds it (see ResolvePlateAction): each lookup under its key as
        // {lookupId, lookupTitle}, the number as it is.
        if (notifyValueChanged)
            // The category entry pairs the code's plateCategory id with the category title. When
            // that title is null, org.json drops lookupTitle and only lookupId remains.
            putValue(JSONObject()
                    .put(requestParameterNamePlateSource, lookup(plateSource.code, plateSource.getTitle()))
                    .put(requestParameterNamePlateCategory, lookup(plateCode.plateCategory, plateCategory?.getTitle()))
                    .put(requestParameterNamePlateCode, lookup(plateCode.code, plateCode.getTitle()))
                    .put(requestParameterNamePlateNumber, plateNo), refactoredValue)
    }

    // Looks up the plate's category in the background and then shows the plate on the UI thread.
    class LoadCategoryAction(
            private val formField: PlateFormField,
            private val plate: PlateValue
    ) : () -> Unit {
        override fun invoke() {
            loadCategory()
        }

        /**
         * The category is fetched on the calling thread, and only applyPlate is posted to the UI
         * thread. If the lookup returns null, the action stops and nothing is shown. The plate is
         * never reported, since notifyValueChanged stays false.
         */
        private fun loadCategory() {
            val category = formField.dataRepository.appDataRepository
                    .getPlateCategory(
                            plate.plateSource.code,
                            plate.plateCode.plateCategory
                    ) ?: return
            uiThread {
                formField.applyPlate(
                        plate.plateSource, category,
                        plate.plateCode,
                        plate.plateNumber
                )
            }
        }
    }

    // Restores the plate from a saved JSON value; if any lookup fails the field is left unchanged.
    class ResolvePlateAction(
            private val json: JSONObject,
            private val formField: PlateFormField
    ) : () -> Unit {
        override fun invoke() {
            resolvePlate()
        }

        private fun resolvePlate() {
            // Source, category and code are resolved in that order, because each lookup needs the
            // codes found before it. optString gives an empty string for a missing lookupId, and
            // that string is passed to the lookup as is.
            val plateSource = json.optJSONObject(formField.requestParameterNamePlateSource)?.let {
                formField.dataRepository.appDataRepository.getPlateSourceByCode(
                        it.optString("lookupId"))
            } ?: return

            val plateCategory =
                    json.optJSONObject(formField.requestParameterNamePlateCategory)?.let {
                        formField.dataRepository.appDataRepository.getPlateCategory(
                                plateSource.code,
                                it.optString("lookupId"))
                    } ?: return
            // The plate code lookup needs both the source code and the resolved category's code.
            val plateCode = json.optJSONObject(formField.requestParameterNamePlateCode)?.let {
                formField.dataRepository.appDataRepository.getPlateCode(
                        plateSource.code,
                        plateCategory.code,
                        it.optString("lookupId"))
            } ?: return

            val plateNo = json.optString(formField.requestParameterNamePlateNumber)
            // An empty or missing number leaves every field as it was, even when all lookups
            // succeeded. Either way, nothing is redrawn or reported here.
            if (plateNo.isNotEmpty()) {
                formField.plateSource = plateSource
                formField.plateCategory = plateCategory
                formField.plateCode = plateCode
                formField.plateNo = plateNo
                formField.plateValue = PlateValue(plateSource, plateCode, plateNo)
            }

        }

    }
}

/**
 * The plate as one line: source code, plate code and the given number, joined by spaces and
 * without empty parts; for example "DXB A 12345", or "DXB A" with an empty number.
 */
private fun PlateValue.toString(number: String): String =
        listOf(plateSource.code, plateCode.code, number).filter { it.isNotEmpty() }.joinToString(" ")

/**
 * Builds the {lookupId, lookupTitle} pair sent for each lookup; a null title leaves lookupTitle
 * out, because org.json removes a key put with null.
 */
private fun lookup(id: String, title: String?) = JSONObject().put("lookupId", id).put("lookupTitle", title)
