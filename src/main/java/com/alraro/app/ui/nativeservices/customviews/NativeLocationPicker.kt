/*
 * Shows a tappable location field that opens a picker dialog once location permission is held, and
 * it can also fill itself from the first device fix when the JSON sets defaultLocation to
 * "google". Every pick, whether from the dialog or from the device, goes through
 * onLocationSelected. That method reverse-geocodes on a background thread, then on the UI thread
 * fills the title, shows the clear icon and publishes a "latitude,longitude,name,radius" string
 * through setValue. When within_dubai is set, a pick that LocationUtils.isInDubai rejects is
 * undone and a toast is shown instead. The clear icon resets the text, the location and the value.
 */
package com.alraro.app.ui.nativeservices.customviews

import android.content.Context
import android.location.Location
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import android.widget.TextView

import androidx.lifecycle.Observer

import com.alraro.app.R
import com.alraro.app.service.LocationLiveData
import com.alraro.app.ui.nativeservices.common.LocationPickerDialog
import com.alraro.app.ui.nativeservices.common.LocationPickerDialog.NativeLocationSelectionListener
import com.alraro.app.ui.nativeservices.interfaces.NativeResourceProvider
import com.alraro.app.ui.nativeservices.interfaces.NativeViewUpdateListener
import com.alraro.app.utils.LanguageUtils
import com.alraro.app.utils.LocationUtils
import com.alraro.app.utils.PermissionUtils
import com.alraro.app.utils.PermissionUtils.PERMISSION_REQUEST
import com.alraro.app.utils.PermissionUtils.PermissionsResultListener
import com.google.android.material.textfield.TextInputLayout

import java.util.Locale

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.json.JSONArray
import org.json.JSONObject

class NativeLocationPicker @JvmOverloads  constructor(
    context: Context,
    json: JSONObject,
    nativeResourceProvider: NativeResourceProvider,
    nativeViewUpdateListener: NativeViewUpdateListener
) : BaseNativeView(context, json, nativeResourceProvider, nativeViewUpdateListener),
    NativeLocationSelectionListener {

    /**
     * Last accepted pick. isValid requires it unless the field is optional, and it is passed to
     * the dialog as the starting point.
     */
    var location: Location? = null
    /**
     * First fix delivered by LocationLiveData; once it is non-null, later fixes are ignored.
     */
    var curLocation: Location? = null
    /**
     * Radius in meters carried in each published value; it stays -1 until the first radius_options
     * entry or a dialog pick replaces it.
     */
    var radius: Int = -1
    var withinDubai: Boolean = false
    /**
     * Passed unchanged to the dialog; the meters of its first entry set the initial radius.
     */
    var radiusOptions: JSONArray? = null

    init {
        FrameLayout.inflate(context, R.layout.native_location, this)

        findViewById<TextInputLayout>(R.id.locationTitleLayout).hint = getHint()

        findViewById<ImageView>(R.id.clickAble).setOnClickListener {
            showLocationPicker()
        }

        findViewById<LinearLayout>(R.id.pickLocation).setOnClickListener {
            showLocationPicker()
        }

        if (isOptional()) {
            // INVISIBLE keeps the asterisk's space in the layout, unlike the GONE used by
            // NativeMore.
            findViewById<TextView>(R.id.asterisk).visibility = View.INVISIBLE
        }


        // Only the exact value "google" starts filling the field from the device location.
        if ("google" == json.optString("defaultLocation")) {
            startListeningForLocation()
        }

        findViewById<ImageView>(R.id.clearImg).setOnClickListener {
            findViewById<ImageView>(R.id.clearImg).visibility = GONE
            findViewById<EditText>(R.id.locationTitle).setText("")
            location = null
            // Passes null for all three arguments, the cleared counterpart of the string published
            // in onLocationSelected.
            setValue(null, null, null)
        }

        if (json.has("within_dubai")) {
            withinDubai = json.optBoolean("within_dubai")
        }
        radiusOptions = json.optJSONArray("radius_options")
        radiusOptions?.apply {
            // An empty array leaves radius at -1; for example, [{"meters":500},{"meters":1000}]
            // starts at 500.
            if (length() > 0) {
                radius = optJSONObject(0).optInt("meters")
            }
        }
    }

    private fun showLocationPicker() {
        val permissions = PermissionUtils.locationPermissions(
            nativeResourceProvider.getHostingActivity()
        )
        // Without permission the permission dialog is requested, and on acceptance this method
        // runs again to open the picker; denial leaves the field unchanged.
        if (PermissionUtils.havePermissions(
                nativeResourceProvider.getHostingActivity(),
                permissions
            )
        ) {
            // This view is passed as the listener, so the dialog's result arrives in
            // onLocationSelected.
            LocationPickerDialog.getInstance(
                location,
                radiusOptions,
                radius,
                this@NativeLocationPicker
            )!!.also {
                it.show(
                    nativeResourceProvider.getHostingActivity().supportFragmentManager,
                    it.tag
                )
            }
        } else {
            nativeResourceProvider.getHostingActivity().showPermissionsDialog(
                permissions,
                PERMISSION_REQUEST.LOCATION_HOME,
                object : PermissionsResultListener {
                    override fun onPermissionsAccepted() {
                        showLocationPicker()
                    }

                    override fun onPermissionsDenied() {

                    }

                }
            )
        }
    }


    override fun isValid(): Boolean {
        return location != null || isOptional()
    }

    override fun onLocationSelected(location: Location, radius: Int) {
        // Kept so that a pick outside the area can be undone; location and radius are assigned
        // before the address lookup finishes.
        val previousLocation = this.location
        this.location = location
        this.radius = radius
        doAsync {
            uiThread {
                nativeResourceProvider.getHostingActivity().showLoading()
            }
            // An Arabic UI gets Arabic address text; every other language uses US English.
            val locale = if (LanguageUtils.getCurrentLanguage().isArabic)
                Locale("ar") else Locale.US
            // Runs on the background thread because reverse geocoding can block.
            val address = LocationUtils.getAddress(
                context, location.latitude, location.longitude, locale
            )
            uiThread {
                if (address != null) {
                    var locationName = ""
                    // Address lines are appended in index order with no separator between them;
                    // thoroughfare and then the Unknown string are the fallbacks when the result
                    // is empty.
                    if (address.maxAddressLineIndex >= 0) {
                        for (i in 0..address.maxAddressLineIndex) {
                            locationName += address.getAddressLine(i)
                        }
                    }
                    if (locationName.isNullOrEmpty()) {
                        locationName = address.thoroughfare ?: ""
                    }
                    if (locationName.isNullOrEmpty()) {
                        locationName = context.getString(R.string.Unknown)
                    }
                    if (withinDubai) {
                        if (LocationUtils.isInDubai(context, location.latitude, location.longitude)) {
                            findViewById<ImageView>(R.id.clearImg).visibility = VISIBLE
                            findViewById<EditText>(R.id.locationTitle).setText(locationName)
                            // Value format: "latitude,longitude,name,radius"
                            val locationVal: String = java.lang.String.format(
                                Locale.US,
                                "%f,%f,%s,%d",
                                location.latitude,
                                location.longitude,
                                locationName,
                                radius
                            )
                            // The same formatted string is passed as the first and third
                            // arguments, with the bare name in the middle.
                            setValue(locationVal, locationName, locationVal)
                        } else {
                            // Rejected pick: the previous location is restored and no new value is
                            // published.
                            this@NativeLocationPicker.location = previousLocation
                            findViewById<EditText>(R.id.locationTitle).setText("")
                            findViewById<ImageView>(R.id.clearImg).visibility = GONE
                            Toast.makeText(
                                context,
                                context.getString(R.string.outsideDXBerror),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        findViewById<ImageView>(R.id.clearImg).visibility = VISIBLE
                        findViewById<EditText>(R.id.locationTitle).setText(locationName)
                        // For example, 25.2, 55.3, "Main St" and 500 format as
                        // "25.200000,55.300000,Main St,500"; Locale.US keeps the dot as the
                        // decimal separator even under Arabic.
                        val locationVal: String = java.lang.String.format(
                            Locale.US,
                            "%f,%f,%s,%d",
                            location.latitude,
                            location.longitude,
                            locationName,
                            radius
                        )
                        setValue(locationVal, locationName, locationVal)
                    }

                }

                // Reached on every path, including when no address is found, so the loading
                // indicator is always hidden.
                nativeResourceProvider.getHostingActivity().hideLoading()

            }
        }
    }

    fun startListeningForLocation() {
        // Observes with the hosting activity as lifecycle owner, so updates stop when that
        // activity is destroyed.
        LocationLiveData(context, true)
            .observe(nativeResourceProvider.getHostingActivity(), Observer { location ->
                if (curLocation != null) {
                    return@Observer
                }
                // A null fix leaves curLocation null, so the next non-null fix is still used.
                curLocation = location
                if (location != null) {
                    // Uses the current radius, which is the first radius_options meters or -1
                    // unless a pick has already changed it.
                    onLocationSelected(location, radius)
                }
            })
    }
}
