/*
 * Lets the user pick a license by source and number through a dialog, and publishes the choice as
 * a JSON value for the form request. licenseValue holds the current choice. updateLicense is the
 * only path here that writes the displayed title and calls putValue, while bindValue only restores
 * licenseValue from prefilled JSON inside doAsync. The visibility and refresh callbacks replay
 * these steps: becoming visible republishes licenseValue, and a refresh clears the value before
 * rebinding the prefill. Clicks open the dialog only after onClickDependencyChanged(true) has
 * attached a listener.
 */
package app.ui.attachment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import com.alraro.app.data.model.db.PlateSource
import app.forms.callbacks.ViewUpdateListener
import plate.PlateSourceType as LicenseSourceType
import app.model.DpViewDependency
import app.model.LicenseValue
import com.alraro.app.ui.finepayment.dialogs.LicenseInquiryDialog
import com.alraro.app.utils.doAsync
import com.alraro.app.utils.getActivity
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showDialogFragment
import org.json.JSONObject

class NativeLicenseInput(
    context: Context,
    layoutId: Int = R.layout.native_plate_picker,
    id: Int = View.NO_ID,
    viewModel: DPServicesViewModel,
    val hint: String,
    requestParameterName: String = "",
    parentRequestParameterName: String = "",
    val requestParameterNameLicenseSource: String,
    val requestParameterNameLicenseNo: String,
    val licenseSourceType: LicenseSourceType = LicenseSourceType.EmirateSourceType(),
    visibleInitially: Boolean = true,
    optional: Boolean = false,
    ignoreIfInvisible: Boolean = false,
    visibilityDependencySatisfied: Boolean = true,
    dependencies: MutableList<DpViewDependency> = mutableListOf(),

    updateListener: ViewUpdateListener,

) : BaseFieldView(
    context = context,
    layoutId = layoutId,
    parentId = id,
    viewModel = viewModel,
    requestParamName = requestParameterName,

    parentRequestParamName = parentRequestParameterName,
    visibleInitially = visibleInitially,
    optional = optional,
    disabled = ignoreIfInvisible,
    ignoreIfInvisible = visibilityDependencySatisfied,
    dependencies = dependencies,
    updateListener = updateListener,
) {

    /**
     * Current selection, set by the dialog callback through updateLicense or by bindValue, and
     * passed to the dialog as its starting value.
     */
    var licenseValue: LicenseValue? = null

    val clickAble: View = findViewById(R.id.clickAble)
    val title: TextView = findViewById(R.id.title)
    val asterisk: View = findViewById(R.id.asterisk)

    override fun onVisibilityChanged() {
        if (visibility == View.VISIBLE) {
            onStateReset()
        } else {
            // When hidden, the prefilled value is rebound, so licenseValue is reloaded from it if
            // it holds a known source and a number.
            bindValue(prefilledValue)
        }
    }

    override fun onStateRefresh() {
        // Clearing first leaves the title and value empty; bindValue may then restore
        // licenseValue, but the title stays blank until updateLicense runs again, for example
        // through onStateReset.
        updateLicense()
        bindValue(prefilledValue)
    }

    override fun bindValue(value: Any?) {
        prefilledValue = value
        (value as? JSONObject)?.let { valueJSON->
            doAsync {
                val source : PlateSource? = dataRepository.appDataRepository().getPlateSourceByCode(
                    valueJSON.optString(requestParameterNameLicenseSource))

                if (source != null) {
                    // optString yields an empty string for a missing key, so a prefill without a
                    // number leaves licenseValue as it was.
                    val licenseNo = valueJSON.optString(requestParameterNameLicenseNo)
                    if (licenseNo.isNotEmpty()) {
                        licenseValue = LicenseValue(source, licenseNo, null)
                    }
                }
            }
        }
    }

    fun openLicenseDialog() {
        getActivity()?.let { activity ->
            activity.hideKeyboard()
            // The dialog starts from the current licenseValue, and its callback result goes to
            // updateLicense.
            val dialog = LicenseInquiryDialog.create(
                dataRepository.localization().getLocalizedString(R.string.fp_enter),
                dataRepository.localization().getLocalizedString(R.string.fp_licence_details),
                dataRepository.localization().getLocalizedString(R.string.Confirm),
                licenseSourceType,
                licenseValue
            ) {
                updateLicense(it)
            }
            // The dialog is shown 100 ms later through a main-looper Handler, after the keyboard
            // hide request; with no activity, nothing opens.
            Handler(Looper.getMainLooper()).postDelayed({
                activity.showDialogFragment(dialog)
            }, 100)
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateLicense(license: LicenseValue? = null) {
        licenseValue = license
        // The stored value and the title are cleared before anything is set, so a null license
        // leaves the field empty.
        putValue(null)
        title.text = ""
        if (license != null) {
            // For example, a source titled A with number 1234 shows A - 1234 and publishes a JSON
            // object holding the number under requestParameterNameLicenseNo and the source id
            // under requestParameterNameLicenseSource.
            val licenseWithSource = "${license.getSource().title} - ${license.getNumber()}"
            val value = JSONObject()
            value.put(requestParameterNameLicenseNo, license.getNumber())
            value.put(requestParameterNameLicenseSource, license.getSource().id)
            title.text = licenseWithSource
            putValue(value, licenseWithSource)
        }
    }

    override fun handleEvent(action: DPServicesViewModel.ViewModelAction) {

    }

    override fun onClickDependencyChanged(clickable: Boolean) {
        if (clickable) {
            this.clickAble.setOnSafeClickListener {
                openLicenseDialog()
            }
        } else {
            this.clickAble.setOnSafeClickListener(null)
        }
    }

    override fun onDependenciesReady() {
        title.hint = hint
        // The asterisk marks required fields and is hidden when the field is optional.
        asterisk.isVisible = !isOptional
    }

    override fun onStateReset() {
        // Hidden fields are not republished on reset.
        if (visibility == View.VISIBLE) {
            updateLicense(licenseValue)
        }
    }

    override fun onDependencyUpdated(updatedView: BaseFieldView) {

    }

}
