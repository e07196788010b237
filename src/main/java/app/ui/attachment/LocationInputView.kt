/*
 * A form field that lets the user pick a map location with an optional radius, resolves it to an
 * address through the view model, and stores the address as the field value with coordinate and
 * radius extras. A click asks for location permission, opens the picker dialog, and passes the
 * result to requestAddress, which starts an asynchronous lookup. The answer comes back through
 * handleEvent to onAddressResolved and then showLocation, which writes the value. selectedLocation
 * and selectedRadius are shared state: requestAddress sets them before the lookup, and they are
 * read back once the address arrives.
 */
package app.ui.attachment

import android.content.Context
import android.location.Location
import android.view.View
import android.widget.TextView
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.alraro.app.R
import com.alraro.app.customviews.dialogs.LocationPickerDialog
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import app.forms.callbacks.ViewUpdateListener
import com.alraro.app.service.LocationLiveData
import app.model.DPLocationPickerRadius
import app.model.DpViewDependency
import s6.Region as SearchArea
import com.alraro.app.utils.PermissionUtils
import com.alraro.app.utils.getActivity
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showDialogFragment
import com.alraro.app.utils.showToast
import org.json.JSONArray

class LocationInputView(
    context: Context,
    layoutRes: Int = R.layout.native_location,
    defStyleAttr: Int = -1,
    viewModel: DPServicesViewModel,
    val label: String = "",
    val hint: String,
    val area: SearchArea = SearchArea.Anywhere,
    val autoLoad: Boolean = true,
    val showButtons: Boolean = true,
    val radiusOptions: List<DPLocationPickerRadius>? = null,
    requestParameterName: String = "",
    parentRequestParameterName: String = "",
    val requestParameterLatitude: String? = null,
    val requestParameterLongitude: String? = null,
    val requestParameterAddress: String? = null,
    val requestParameterRadius: String? = null,
    visibleInitially: Boolean = true,
    optional: Boolean = false,
    ignoreIfInvisible: Boolean = false,
    visibilityDependencySatisfied: Boolean = true,
    val alphaForDisabled: Float = 0.5f,
    dependencies: List<DpViewDependency> = ArrayList(),
    updateListener: ViewUpdateListener,
) : BaseFieldView(
    context, layoutRes, defStyleAttr, viewModel, requestParameterName, parentRequestParameterName,
    visibleInitially, optional, ignoreIfInvisible, visibilityDependencySatisfied, dependencies, updateListener
) {
    /**
     * Each radius option is serialized into the JSON array handed to the picker dialog; this stays
     * null when no options are given.
     */
    val radiusOptionsArray = radiusOptions?.let {
        JSONArray().run { it.forEach { ro -> put(ro.toJson()) }; this }
    }
    /**
     * The last option is the default, so options of 500, 1000 and 5000 metres give 5000; a null or
     * empty list gives -1.
     */
    var defaultRadius: Int = if (!radiusOptions.isNullOrEmpty()) radiusOptions.last().radiusInMeters else -1
    var selectedLocation: Location? = null
    var selectedRadius = defaultRadius
    val labelTitle: TextView = findViewById(R.id.label)
    val locationTitle: TextView = findViewById(R.id.locationTitle)
    val buttonsLayout: View = findViewById(R.id.buttonsLayout)
    val pickLocation: View = findViewById(R.id.pickLocation)
    val clear: View = findViewById(R.id.clear)
    val asterisk: View = findViewById(R.id.asterisk)

    /**
     * Does nothing when no activity is found or location is disabled. A denied permission is
     * silently ignored.
     */
    private fun requestLocationPermission() {
        getActivity(this)?.let { activity ->
            if (!activity.isLocationEnabled()) return
            activity.showPermissionsDialog(PermissionUtils.locationPermissions(context), PermissionUtils.PERMISSION_REQUEST.LOCATION_HOME,
                object : PermissionUtils.PermissionsResultListener {
                    override fun onPermissionsAccepted() {
                        // The picker opens on the current selection and radius, so reopening it
                        // continues from the last choice.
                        val dialog = LocationPickerDialog.newInstance(selectedLocation, radiusOptionsArray, selectedRadius,
                            locationSelectionListener = object : LocationPickerDialog.LocationSelectionListener {
                                override fun onLocationSelected(location: Location, radius: Int) {
                                    // The picked location goes through the address lookup first,
                                    // so the field changes only once an address comes back.
                                    requestAddress(location, radius)
                                }
                            })
                        activity.showDialogFragment(dialog)
                    }

                    override fun onPermissionsDenied() {}
                })
        }
    }

    /**
     * The location and radius are stored before the lookup because onAddressResolved reads them
     * back instead of receiving them; observerId tags the request for this view.
     */
    fun requestAddress(location: Location, radius: Int) {
        selectedLocation = location
        selectedRadius = radius
        viewModel.loadAddressFromLocation(location, area, observerId)
    }

    /**
     * A null or empty address shows an error toast but still reaches showLocation. With null the
     * value stays cleared, while an empty string is stored as the value together with its extras.
     */
    fun onAddressResolved(address: String?) {
        if (address.isNullOrEmpty()) {
            context.showToast(context.getString(R.string.outsideDXBerror))
        }
        showLocation(selectedLocation, address, selectedRadius)
    }

    /**
     * The value is always cleared first and set again only when both location and address are
     * non-null.
     */
    fun showLocation(location: Location?, address: String?, radius: Int) {
        selectedLocation = location
        selectedRadius = radius
        clear.visibility = if (address.isNullOrEmpty()) GONE else VISIBLE
        locationTitle.text = address
        putValue(null)

        if (location != null && address != null) {
            // Only configured parameter names get entries, so setting just the latitude and
            // longitude names yields a two-entry map.
            val map = HashMap<String?, Any?>()

            requestParameterLatitude?.let { map[it] = location.latitude }
            requestParameterLongitude?.let { map[it] = location.longitude }
            requestParameterAddress?.let { map[it] = address }
            requestParameterRadius?.let { map[it] = radius }

            putValue(address, extras = map)
        }
    }

    // Uses the first location fix delivered and then stops observing.
    private fun observeCurrentLocation() {
        // Without a lifecycle owner, for example before the view is attached, nothing is observed.
        this.findViewTreeLifecycleOwner()?.let { lifeCycleOwner ->
            LocationLiveData(context, onlyOnce = true).also { locationLiveData ->
                locationLiveData.observe(lifeCycleOwner) { location ->
                    if (location != null) {
                        // Observers are removed before the lookup so later fixes cannot start more
                        // requests.
                        locationLiveData.removeObservers(lifeCycleOwner)
                        requestAddress(location, defaultRadius)
                    }
                }
            }
        }
    }

    override fun handleEvent(action: DPServicesViewModel.ViewModelAction) {
        when (action.actionType) {
            DPServicesViewModel.ViewModelActionType.HANDLE_ADDRESS -> {
                // A payload that is not a String becomes null and is handled as an unresolved
                // address.
                onAddressResolved(action.payload as? String)
            }
            else -> {}
        }
    }

    override fun onStateReset() {
        // Only a visible field reloads. An existing selection is resolved again to refresh its
        // address; otherwise autoLoad falls back to the device location.
        if (visibility == VISIBLE) {
            if (selectedLocation != null) {
                selectedLocation?.let { requestAddress(it, selectedRadius) }
            } else if (autoLoad) {
                observeCurrentLocation()
            }
        }
    }

    override fun onClickDependencyChanged(enabled: Boolean) {
        if (enabled) {
            // Title clicks are ignored while disabled; the buttons are hidden in that state by
            // onDependenciesReady.
            locationTitle.setOnSafeClickListener { if (!isDisabled) requestLocationPermission() }
            pickLocation.setOnSafeClickListener { requestLocationPermission() }
            clear.setOnSafeClickListener { showLocation(null, null, defaultRadius) }
        } else {
            locationTitle.setOnSafeClickListener(null)
            pickLocation.setOnSafeClickListener(null)
            clear.setOnSafeClickListener(null)
        }
    }

    override fun onVisibilityChanged() {
        if (visibility == VISIBLE) {
            onStateReset()
        } else {
            // Hiding the field drops its value and resets the radius to the default.
            showLocation(null, null, defaultRadius)
        }
    }

    /**
     * Only a Location is taken, without resolving an address; other values are ignored. The stored
     * location is resolved on the next onStateReset.
     */
    override fun bindValue(value: Any?) {
        if (value is Location) {
            selectedLocation = value
        }
    }

    override fun onStateRefresh() {
        // Clears the field before rebinding the prefilled value, so a prefilled Location is picked
        // up by a later reset.
        showLocation(null, null, defaultRadius)
        bindValue(prefilledValue)
    }

    override fun onDependenciesReady() {
        labelTitle.visibility = if (label.isNotEmpty()) VISIBLE else GONE
        labelTitle.text = label
        locationTitle.hint = hint
        buttonsLayout.visibility = if (showButtons) VISIBLE else GONE
        clear.visibility = GONE
        asterisk.visibility = if (isOptional) GONE else VISIBLE

        // Being disabled overrides showButtons and hides the buttons even when they were
        // requested.
        if (isDisabled) {
            locationTitle.alpha = alphaForDisabled
            buttonsLayout.visibility = GONE
        }
    }

    override fun onDependencyUpdated(updatedView: BaseFieldView) {}
}
