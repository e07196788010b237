/*
 * Lets the user pick a location on a map, resolves it to an address, and publishes the result to
 * the form. A location arrives from bindValue, from the device through LocationLiveData, or from
 * the picker dialog. updateLocation stores it and either uses the address it was given or asks the
 * view model to look one up, with the answer returning through handleEvent. handleAddress and
 * showLocation then move the camera and marker and call putValue, with optional latitude,
 * longitude and address extras. Visibility changes drive loading and clearing. The GoogleMap
 * arrives asynchronously after onDependenciesReady, so map work before then is skipped.
 */
package app.ui.attachment

import android.content.Context
import android.location.Location
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.alraro.app.R
import com.alraro.app.customviews.dialogs.LocationPickerWithMakaniDialog
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import app.forms.callbacks.ViewUpdateListener
import com.alraro.app.service.LocationLiveData
import app.model.DpViewDependency
import app.model.LocationPickerResult
import s6.Region as SearchArea
import com.alraro.app.utils.PermissionUtils
import com.alraro.app.utils.getActivity
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showDialogFragment
import com.alraro.app.utils.showToast
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import java.util.ArrayList
import java.util.HashMap

/**
 * ignoreLifecycle reaches the base class as disabled, and canEditInPreview reaches it as
 * ignoreIfInvisible.
 */
class LocationPickerField(
    context: Context,
    layoutRes: Int = R.layout.native_location_with_map,
    styleRes: Int = -1,
    viewModel: DPServicesViewModel,
    val label: String = "",
    val hint: String,
    val area: SearchArea = SearchArea.Anywhere,
    val autoLoad: Boolean = true,
    requestParameterName: String = "",
    parentRequestParameterName: String = "",
    val requestParameterLatitude: String? = null,
    val requestParameterLongitude: String? = null,
    val requestParameterAddress: String? = null,
    visibleInitially: Boolean = true,
    optional: Boolean = false,
    ignoreLifecycle: Boolean = false,
    canEditInPreview: Boolean = true,
    dependencies: List<DpViewDependency> = ArrayList(),
    updateListener: ViewUpdateListener
) : BaseFieldView(
    context,
    layoutRes,
    styleRes,
    viewModel,
    requestParameterName,
    parentRequestParameterName,
    visibleInitially = visibleInitially,
    optional = optional,
    disabled = ignoreLifecycle,
    ignoreIfInvisible = canEditInPreview,
    dependencies = dependencies,
    updateListener
) {

    var selectedLocation: Location? = null
    /**
     * Stays null until getMapAsync delivers the map, so every use goes through a safe call.
     */
    var map: GoogleMap? = null
    /**
     * Created on the first shown location once the map exists, then moved rather than re-added.
     */
    var marker: Marker? = null

    var selectedAddress = ""
    var selectedAddressLine1 = ""
    var selectedAddressLine2 = ""


    val labelTitle: TextView = findViewById(R.id.label)
    val mapView: MapView = findViewById(R.id.mapView)
    val addressLayout: View = findViewById(R.id.addressLayout)
    val address: TextView = findViewById(R.id.address)

    override fun onStateReset() {
        // Hidden fields do no location work; onVisibilityChanged calls this again once the field
        // becomes visible.
        if (visibility != VISIBLE) return
        // handle location
        val location = selectedLocation
        if (location != null) {
            // Passing no address means the address is looked up again through the view model.
            updateLocation(location)
        } else {
            if (autoLoad) {
                observeCurrentLocation()
            }
        }
    }

    private fun onMapReady(googleMap: GoogleMap) {
        // Runs only after the map is delivered. Until then, showLocation skips the camera and
        // marker updates.
        MapsInitializer.initialize(context)
        map = googleMap
        map?.mapType = GoogleMap.MAP_TYPE_NORMAL
        map?.uiSettings?.isMapToolbarEnabled = false
    }

    private fun observeCurrentLocation() {
        // Works only once the view is attached to a tree with a lifecycle owner; otherwise nothing
        // is observed and no error is raised.
        val lifecycleOwner = findViewTreeLifecycleOwner() ?: return
        val liveData = LocationLiveData(context, onlyOnce = false)
        liveData.observe(lifecycleOwner) {
            if (it == null) return@observe
            // Observers are removed on the first non-null fix, so only one location is used even
            // though the LiveData is not one-shot.
            liveData.removeObservers(lifecycleOwner)
            updateLocation(it)
        }
    }

    fun showLocation(location: Location?, fallbackAddress: String?) {
        // update value
        selectedLocation = location
        address.text = fallbackAddress
        // dependency value changed
        putValue(null)
        if(location == null) return

        // update map
        val latLng = LatLng(location.latitude, location.longitude)

        // move camera
        map?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12f))

        // update marker
        marker?.let { it.position = latLng }
            ?: run {
                val options = MarkerOptions().position(latLng)
                    .anchor(0.5f, 0.5f)
                marker = map?.addMarker(options)
            }
        // notify dependents
        fallbackAddress?.let {
            val data = HashMap<String?, Any?>()
            if (requestParameterLatitude != null) data[requestParameterLatitude] = location.latitude
            if (requestParameterLongitude != null) data[requestParameterLongitude] = location.longitude
            if (requestParameterAddress != null) data[requestParameterAddress] = fallbackAddress
            putValue(fallbackAddress, extras = data)
        }
    }

    private fun clearLocation() {
        // Clears the stored location, the address text and the value. It returns before the map
        // code, so the camera and marker are left as they are.
        showLocation(null, null)
    }

    private fun handleAddress(fallbackAddress: String?) {
        // Only the full address is stored here. The two address lines keep whatever updateLocation
        // last set.
        selectedAddress = fallbackAddress ?: ""
        // warn when no address was resolved
        if (fallbackAddress == null || fallbackAddress.isEmpty()) {
            // An empty or missing address shows a toast, but showLocation still runs. A null
            // address therefore clears the value, while an empty one publishes it.
            context.showToast(context.getString(R.string.outsideDXBerror))
        }
        showLocation(selectedLocation, fallbackAddress)
    }

    private fun showLocationPicker() {
        val activity = getActivity() ?: return
        // The picker opens only when there is an activity, location is enabled and permissions are
        // granted. Otherwise the tap does nothing.
        if (!activity.isLocationEnabled()) return
        activity.showPermissionsDialog(PermissionUtils.locationPermissions(context),
            PermissionUtils.PERMISSION_REQUEST.LOCATION_HOME,
            object : PermissionUtils.PermissionsResultListener {
                override fun onPermissionsAccepted() {
                    val location = selectedLocation
                    // Reopening the picker starts it from the current selection and its address
                    // parts. With no selection, the dialog gets null.
                    val defaultLocation = if (location != null) {
                        LocationPickerResult(
                            latitude = location.latitude,
                            longitude = location.longitude,
                            address = selectedAddress,
                            addressLine1 = selectedAddressLine1,
                            addressLine2 = selectedAddressLine2,
                        )
                    } else null
                    activity.showDialogFragment(
                        LocationPickerWithMakaniDialog.newInstance(
                            area,
                            location = defaultLocation,
                        ) {
                            val newLocation = Location("")
                            newLocation.latitude = (it.latitude)
                            newLocation.longitude = (it.longitude)
                            // If the dialog returns an empty address, updateLocation falls back to
                            // the view model lookup.
                            updateLocation(newLocation, it.address, it.addressLine1, it.addressLine2)
                        }
                    )
                }

                override fun onPermissionsDenied() {
                }
            }
        )
    }

    fun updateLocation(location: Location, address: String = "", line1: String = "", line2: String = "") {
        selectedLocation = location
        selectedAddress = address
        selectedAddressLine1 = line1
        selectedAddressLine2 = line2
        // The result of the lookup arrives through handleEvent's HANDLE_ADDRESS branch, which
        // hands the string to handleAddress.
        if (address.isEmpty()) viewModel.loadAddressFromLocation(location, area, observerId)
        else handleAddress(address)
    }

    override fun bindValue(value: Any?) {
        // Non-Location values are ignored. Nothing is drawn or notified here; onStateReset shows
        // the stored value.
        if(value != null && value is Location) {
            selectedLocation = value
        }
    }

    override fun handleEvent(action: DPServicesViewModel.ViewModelAction) {
        when (action.actionType) {
            // A payload that is not a String becomes null and is treated as an unresolved address.
            DPServicesViewModel.ViewModelActionType.HANDLE_ADDRESS -> handleAddress(action.payload as? String)
            else -> {}
        }
    }

    override fun onDependencyUpdated(view: BaseFieldView) {

    }

    override fun onClickDependencyChanged(enabled: Boolean) {
        // Passing null removes the tap handler, so the address row cannot open the picker while
        // the click dependency is off.
        if (enabled) addressLayout.setOnSafeClickListener { showLocationPicker() }
        else addressLayout.setOnSafeClickListener(null)
    }

    override fun onDependenciesReady() {
        // show label
        labelTitle.isVisible = label.isNotEmpty()
        labelTitle.text = label
        // optional
        if (isOptional) {
            val optionalText = String.format("%s", dataRepository.localization.getLocalizedString(R.string.fcc_optional))
            val text = String.format("%s %s", label, optionalText)
            val spannable = SpannableString(text)
            // As an example, with label "Home" and optional text "opt", the text is "Home opt" and
            // startIndex is 5. The label color covers 0 to 5, and the hint color and 0.8 size
            // cover 5 to 8.
            val startIndex = spannable.indexOf(optionalText)
            val endIndex = startIndex + optionalText.length
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.native_input_field)), 0, startIndex, 0)
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.native_input_field_hint)), startIndex, endIndex, 0)
            spannable.setSpan(RelativeSizeSpan(0.8f), startIndex, endIndex, 0)
            labelTitle.setText(spannable, TextView.BufferType.SPANNABLE)
        }
        address.hint = hint
        // show map
        mapView.onCreate(null)
        mapView.tag = requestParamName
        mapView.isClickable = false
        mapView.getMapAsync { onMapReady(it) }
    }

    override fun onDetachedFromWindow() {
        // The map is emptied and switched to MAP_TYPE_NONE before the base detach runs.
        map?.clear()
        map?.mapType = GoogleMap.MAP_TYPE_NONE
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged() {
        val visible = visibility == VISIBLE
        if (visible) {
            // Becoming visible reloads or re-resolves the location through onStateReset. Being
            // hidden clears the location and the published value.
            onStateReset()
        } else {
            clearLocation()
        }
    }

    override fun onStateRefresh() {
        // Restores the prefilled location after clearing, so the next onStateReset shows it.
        clearLocation()
        bindValue(prefilledValue)
    }

}
