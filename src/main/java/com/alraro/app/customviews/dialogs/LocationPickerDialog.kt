/*
 * Shows a map dialog where the user picks a point and, optionally, a radius from a set of choices,
 * then hands both to a listener. newInstance packs the starting point, radius choices, icon and
 * title into the arguments. onViewCreated builds the radius choices through onInitialized, then
 * loads the map after the first layout pass. When the map is ready, each camera stop reports the
 * map centre to handleLocation, which stores it, redraws the radius circle and enables the done
 * button. The first centre comes from the supplied coordinates or else from one live location fix.
 */
package com.alraro.app.customviews.dialogs

import android.content.res.Resources
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.alraro.app.R
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.base.BaseDialogFragment
import com.alraro.app.ui.base.BaseDialogFragment.AnimationType
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DialogLocationPickerBinding
import com.alraro.app.service.LocationLiveData
import org.json.JSONArray
import org.norvevik.g.maps.CameraUpdateFactory
import org.norvevik.g.maps.ExtensionMap
import org.norvevik.g.maps.MapsInitializer
import org.norvevik.g.maps.OnMapReadyCallback
import org.norvevik.g.maps.model.Circle
import org.norvevik.g.maps.model.CircleOptions
import org.norvevik.g.maps.model.LatLng
import org.norvevik.g.utils.MapUtils

@AndroidEntryPoint
class LocationPickerDialog : BaseDialogFragment(), OnMapReadyCallback {
    override val animationType: AnimationType get() = AnimationType.SLIDE
    /**
     * Last point passed to handleLocation; it stays null until one arrives, and the done button
     * does nothing while it is null.
     */
    var location: Location? = null
    /**
     * True only while a supplied or live point is being applied, so the camera is animated to it;
     * every camera stop resets it, so points taken from the user's own panning do not animate the
     * camera.
     */
    var moveCamera = false
    /**
     * Radius in meters; -1 means none chosen, and updateRadius draws nothing for values of zero or
     * below.
     */
    var radius = -1
    /**
     * Created on the first updateRadius call that has a location and a map, then moved and resized
     * on later calls.
     */
    var circle: Circle? = null
    var resourceIcon = 0
    var map: ExtensionMap? = null
    var locationSelectionListener: LocationSelectionListener? = null
    private lateinit var binding: DialogLocationPickerBinding
    var radiusViews: ArrayList<TextView> = arrayListOf()

    override fun getViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): ViewBinding {
        binding = DialogLocationPickerBinding.inflate(inflater, viewGroup, false)
        MapsInitializer.initialize(requireContext())
        return binding
    }

    override fun onInitialized() {
        radius = arguments?.getInt("radius", -1) ?: -1
        resourceIcon = arguments?.getInt("resourceIcon", 0) ?: 0
        arguments?.getString("title")?.let {
            binding.title.text = it
        }
        val options = arguments?.getString("radiusOptions")
        if (options != null) {
            // Each entry is read as an object with value, unit and meters; for example
            // {"value":"1","unit":"km","meters":1000} becomes a button labelled "1 km" with tag
            // 1000.
            val radiusOptions = JSONArray(options)
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            var length = radiusOptions.length()
            for (i in 0 until length) {
                val radiusOptionObj = radiusOptions.optJSONObject(i)
                val radiusView = TextView(context)
                radiusView.text =
                    String.format("%s %s", radiusOptionObj.optString("value"), radiusOptionObj.optString("unit"))
                radiusView.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue))
                radiusView.setPadding(resources.getDimensionPixelSize(R.dimen.margin_normal), 0, resources.getDimensionPixelSize(R.dimen.margin_normal), 0)
                // The tag carries the meters; the click handler reads it back as the radius and
                // also compares tags to choose the highlight, so options with equal meters are
                // highlighted together.
                radiusView.tag = radiusOptionObj.optInt("meters")
                radiusView.setOnSafeClickListener {
                    radius = it.tag as Int
                    radiusViews.forEach { textView ->
                        if (textView.tag == it.tag) {
                            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.dp_green))
                        } else {
                            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue))
                        }
                    }
                    // Until a location exists this only stores the radius; the circle appears once
                    // handleLocation runs.
                    updateRadius()
                }
                radiusViews.add(radiusView)
                binding.radiusLayout.addView(radiusView, params)
            }
            if (radiusViews.isNotEmpty()) {
                // Preselect the option matching the given radius, else the first one
                var selectedView = radiusViews.first()
                // With options 250, 500 and 1000, a radius of 500 selects the 500 button, while a
                // radius of 750 finds no match and falls back to 250, which the click then stores
                // as the radius.
                if (radius > 0) {
                    for (view in radiusViews) {
                        if(radius == view.tag as Int) {
                            selectedView = view
                            break
                        }
                    }
                }
                // The preselection goes through the button's click handling, so the radius and the
                // highlight are set the same way as by a tap.
                selectedView.performClick()
            }
        }
        if (options == null) {
            binding.radiusLayout.visibility = View.GONE
        }
        if (resourceIcon != 0) {
            binding.currentLocationMarker.setImageResource(resourceIcon)
        }
        binding.done.setOnSafeClickListener {
            location?.let {
                locationSelectionListener?.onLocationSelected(it, radius)
                dismiss()
            }
        }
        // Stays disabled until handleLocation accepts a point.
        binding.done.isEnabled = false
    }

    override fun onMapReady(xMap: ExtensionMap) {
        map = xMap
        try {
            xMap.isIndoorEnabled = true
            map?.uiSettings?.isMyLocationButtonEnabled = false
            map?.uiSettings?.setAllGesturesEnabled(true)
            map?.uiSettings?.isCompassEnabled = false
            map?.uiSettings?.isRotateGesturesEnabled = true
            map?.uiSettings?.isScrollGesturesEnabled = true
            map?.uiSettings?.isTiltGesturesEnabled = true
            map?.uiSettings?.isZoomControlsEnabled = false
            map?.uiSettings?.isZoomGesturesEnabled = true

            //latitude and longitude
            map?.setOnCameraIdleListener {
                // Records the map centre on each camera stop without animating the camera again.
                moveCamera = false
                handleLocation(map?.cameraPosition!!.target)
            }

            if (arguments != null) {
                // The -1.0 defaults only apply to missing keys, and the containsKey check below
                // skips that case anyway.
                val latitude = arguments?.getDouble("lat", -1.0) ?: 0.0
                val longitude = arguments?.getDouble("lon", -1.0) ?: 0.0
                // A supplied location is one whose keys are present in the arguments; without
                // them the dialog falls through to live updates.
                if (arguments?.containsKey("lat") == true && arguments?.containsKey("lon") == true) {
                    moveCamera = true
                    handleLocation(latitude, longitude)
                    // Returning here means no live location is requested when a starting point was
                    // supplied.
                    return
                }
            }
            // The first fix recentres the camera at zoom 13 on the device position.
            LocationLiveData(activity as BaseActivity, onlyOnce = true, interval = 1000L).observe(this) {
                it?.let { location ->
                    moveCamera = true
                    handleLocation(location)
                }
            }
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
    }

    fun handleLocation(latLng: LatLng) {
        handleLocation(latLng.latitude, latLng.longitude)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onInitialized()
        // Map loading waits until the view has been laid out. The listener removes itself first,
        // so setUpMap runs only once.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                setUpMap()
            }
        })
    }

    fun setUpMap() {
        MapUtils.getInstance()
            .setExtensionMapForFrag(this, binding.locPickerMapContainer, this)
    }

    fun updateRadius() {
        // A radius of zero or below means no circle is drawn, and an existing circle is left as it
        // is.
        if (radius <= 0) {
            return
        }
        location?.let { loc ->
            map?.let { map ->
                if (circle == null) {
                    val circleOptions = CircleOptions()
                    circleOptions.center(LatLng(loc.latitude, loc.longitude))
                    circleOptions.radius(radius.toDouble())
                    circleOptions.fillColor(Color.parseColor("#22FF0000"))
                    circleOptions.strokeColor(Color.parseColor("#FF0000"))

                    circle = map.addCircle(circleOptions)
                } else {
                    circle!!.center = LatLng(loc.latitude, loc.longitude)
                    circle!!.radius = radius.toDouble()
                }
            }
        }
    }

    fun handleLocation(lat: Double, lon: Double) {
        // The point (0, 0) is treated as no location and ignored, so the ?: 0.0 fallbacks in
        // onMapReady end up here without effect.
        if (lat == 0.0 && lon == 0.0) return
        // The Location is built with an empty provider name and only latitude and longitude set.
        handleLocation(Location("").apply {
            latitude = lat
            longitude = lon
        })
    }

    fun handleLocation(location: Location) {
        // The animation to zoom 13 ends in a camera stop, which calls back with the new centre and
        // moveCamera set to false.
        if (moveCamera) {
            map?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(location.latitude, location.longitude),
                    13.0f
                )
            )
        }
        this.location = location
        updateRadius()
        // The first accepted point enables done for the rest of the dialog's life.
        binding.done.isEnabled = true
    }

    interface LocationSelectionListener {
        fun onLocationSelected(location: Location, radius: Int)
    }

    companion object {
        /**
         * The listener is set on the returned instance rather than stored in the arguments.
         */
        fun newInstance(
            location: Location?,
            radiusOptions: JSONArray? = null,
            defaultRadius: Int,
            resourceIcon: Int = 0, title: String? = null,
            locationSelectionListener: LocationSelectionListener
        ): LocationPickerDialog {
            val dialog = LocationPickerDialog()
            val bundle = Bundle()
            // The default radius is always written, but lat and lon are written only for a
            // non-null location, and onMapReady checks for exactly those keys.
            bundle.putInt("radius", defaultRadius)
            if (resourceIcon != 0) {
                bundle.putInt("resourceIcon", resourceIcon)
            }
            if (location != null) {
                bundle.putDouble("lat", location.latitude)
                bundle.putDouble("lon", location.longitude)
            }
            title?.let {
                bundle.putString("title", it)
            }
            radiusOptions?.let {
                bundle.putString("radiusOptions", it.toString())
            }
            dialog.arguments = bundle
            dialog.locationSelectionListener = locationSelectionListener
            return dialog
        }
    }
}
