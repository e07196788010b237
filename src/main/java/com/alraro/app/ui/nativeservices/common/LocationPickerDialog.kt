/*
 * Full-screen dialog in which the user picks a point on a map and, optionally, a radius, then
 * hands both to a listener. getInstance packs the start coordinates, radius and radius options
 * into arguments. onViewCreated builds a row of tappable radius options, preselects one and calls
 * setUpMap, whose map fragment calls back into onMapReady. Every camera stop, passed-in coordinate
 * or live location fix goes through handleLocation, which stores the point, redraws the circle
 * through updateRadius and enables done. The location and radius fields are the state shared by
 * updateRadius and the done handler.
 */
package com.alraro.app.ui.nativeservices.common

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.alraro.app.R
import com.alraro.app.service.LocationLiveData
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.utils.GreenButton
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import org.jetbrains.anko.textColor
import org.json.JSONArray
import org.json.JSONObject

class LocationPickerDialog : DialogFragment(), OnMapReadyCallback {

    var map: GoogleMap? = null
    var location: Location? = null
    var circle : Circle? = null
    /**
     * -1 means no radius is chosen, and updateRadius draws nothing while radius is zero or below.
     */
    var radius : Int = -1
    /**
     * Each option view carries its meters value as an Int tag, which the click handler compares to
     * decide which view turns green.
     */
    var radiusViews = arrayListOf<TextView>()
    var locationSelectionListener : NativeLocationSelectionListener? = null
    /**
     * True only while a location from the arguments or from live updates is being applied, so
     * handleLocation animates the camera; the camera-idle listener clears it, so the user's own
     * panning never triggers a new animation.
     */
    var moveCamera = false

    interface NativeLocationSelectionListener{
        fun onLocationSelected(location : Location, radius: Int)
    }
    companion object{
        /**
         * The listener is set on the instance rather than in the bundle, so it lives only as long
         * as this object. The coordinates are stored only for a non-null location. The radius
         * options travel as a JSON string.
         */
        fun getInstance(
                location: Location?,
                radiusOptions: JSONArray? = null,
                radius: Int,
                listener: NativeLocationSelectionListener): LocationPickerDialog {
            val dialog = LocationPickerDialog()
            val bundle = Bundle()
            bundle.putInt("radius", radius)
            location?.run {
                bundle.putDouble("lat", latitude)
                bundle.putDouble("lon", longitude)
            }
            radiusOptions?.let { bundle.putString("radiusOptions", radiusOptions.toString()) }

            dialog.arguments = bundle
            dialog.locationSelectionListener = listener
            return dialog
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog the system rebuilt (rotation, process restore) has lost the caller's listener,
        // so it closes instead of taking a location that done could not deliver.
        if (savedInstanceState != null && locationSelectionListener == null)
            dismiss()

        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_location_picker, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The radius from the arguments is kept only until an option is clicked, because the
        // preselection below overwrites it.
        radius = arguments?.getInt("radius", -1) ?: -1
        var radiusOptionsStr = arguments?.getString("radiusOptions")

        radiusOptionsStr?.let {
            val optionsArray = JSONArray(radiusOptionsStr)

            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)

            val _10dp = resources.getDimensionPixelSize(R.dimen.margin_normal)
            for (i in 0 until optionsArray.length()) {
                // Every element must be a JSON object, since optJSONObject returns null otherwise
                // and the non-null type rejects that; a missing "meters" key gives a tag of 0.
                val option: JSONObject = optionsArray.optJSONObject(i)
                val optionTextView = TextView(context)
                optionTextView.text = String.format("%s %s", option.optString("value"), option.optString("unit"))
                optionTextView.textColor = ContextCompat.getColor(context!!, R.color.blue)
                optionTextView.setPadding(_10dp, 0, _10dp, 0)
                // For example, {"value":"5","unit":"km","meters":5000} shows "5 km" and is tagged
                // 5000.
                optionTextView.tag = option.optInt("meters")

                optionTextView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // Options with the same meters value are all highlighted together, because
                        // the match is made on the tag.
                        radius = v.tag as Int
                        for (tv in radiusViews) {
                            if (tv.tag == v.tag) {
                                tv.textColor = (ContextCompat.getColor(context!!, R.color.green))
                            } else {
                                tv.textColor = (ContextCompat.getColor(context!!, R.color.blue))
                            }
                        }
                        // This draws nothing until the map and a location exist; the circle then
                        // appears once handleLocation calls updateRadius.
                        updateRadius()
                    }
                })
                radiusViews.add(optionTextView)
                requireView().findViewById<LinearLayout>(R.id.radiusLayout).addView(optionTextView, params)
            }

            // The option whose tag equals the passed radius is preselected, otherwise the first
            // one. With options 500 and 1000, a radius of 1000 picks the second, while -1 or 750
            // picks the first. performClick runs the same handler, so radius becomes the chosen
            // tag.
            if (radiusViews.isNotEmpty()) {
                var chosen = radiusViews.first()
                if (radius > 0) {
                    for (tv in radiusViews) {
                        if (radius == tv.tag as Int) {
                            chosen = tv
                            break
                        }
                    }
                }
                chosen.performClick()
            }

        }

        // With no options the row is hidden and radius keeps the value from the arguments, which
        // may be -1.
        if (radiusOptionsStr == null) requireView().findViewById<LinearLayout>(R.id.radiusLayout).visibility = View.GONE

        // The button does nothing until a location is stored, and it passes the current radius
        // unchanged.
        requireView().findViewById<GreenButton>(R.id.done).setOnClickListener {
            location?.let {
                locationSelectionListener?.onLocationSelected(it, radius)
                dismiss()
            }
        }

        // The button stays disabled until handleLocation stores a first location.
        requireView().findViewById<Button>(R.id.done).isEnabled = false
        setUpMap()

    }
    fun handleLocation(latLng : LatLng){
        handleLocation(latLng.latitude, latLng.longitude)
    }
    fun setUpMap() {
        val mapFragment: SupportMapFragment
        val fm = childFragmentManager
        // An existing map fragment is reused by its tag, so that a second call does not stack
        // another map. executePendingTransactions makes the add happen at once, before
        // getMapAsync.
        if (fm.findFragmentByTag("mapFragment") == null) {
            mapFragment = SupportMapFragment()
            val ft = fm.beginTransaction()
            ft.add(R.id.mapContainer, mapFragment, "mapFragment")
            ft.commit()
            fm.executePendingTransactions()
        } else {
            mapFragment = fm.findFragmentByTag("mapFragment") as SupportMapFragment
        }

        mapFragment.getMapAsync(this)


    }
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        try {
            // Customise the styling of the base map using a JSON object defined
            // in a raw resource file.
            map!!.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                            requireContext(), R.raw.map_style))

            map!!.setIndoorEnabled(true)
            map!!.getUiSettings().setMyLocationButtonEnabled(false)
            map!!.getUiSettings().setAllGesturesEnabled(true)
            map!!.getUiSettings().setCompassEnabled(false)
            map!!.getUiSettings().setRotateGesturesEnabled(true)
            map!!.getUiSettings().setScrollGesturesEnabled(true)
            map!!.getUiSettings().setTiltGesturesEnabled(true)
            map!!.getUiSettings().setZoomControlsEnabled(false)
            map!!.getUiSettings().setZoomGesturesEnabled(true)

            // This fires after every camera move, animations included, so the chosen point is
            // always the map's centre target.
            map?.setOnCameraIdleListener(object : GoogleMap.OnCameraIdleListener {
                override fun onCameraIdle() {
                    moveCamera = false
                    handleLocation(map?.getCameraPosition()!!.target)
                }
            })

            var needLocationUpdates = false
            if (arguments != null) {
                // The -1 defaults are never used, because both keys are checked below before the
                // values are applied.
                val lat : Double = arguments!!.getDouble("lat", -1.toDouble())
                val lon : Double = arguments!!.getDouble("lon", -1.toDouble())
                // Coordinates present in the arguments count as a passed-in location; when they
                // are missing, or both are zero, the picker falls back to live location
                // updates.
                if (arguments!!.containsKey("lat") && arguments!!.containsKey("lon") && !(lat == 0.0 && lon == 0.0)) {
                    moveCamera = true
                    handleLocation(lat, lon)
                } else {
                    needLocationUpdates = true
                }
            } else {
                needLocationUpdates = true
            }

            if (needLocationUpdates) {
                // The observer is tied to this fragment's lifecycle. Each fix sets moveCamera
                // again, so the camera recentres on every new fix, even after the user has panned.
                LocationLiveData(activity as BaseActivity, true, 1000).observe(this, object : Observer<Location?> {
                    override fun onChanged(t: Location?) {
                        t?.let {
                            moveCamera = true
                            handleLocation(t)
                        }
                    }
                })
            }
        } catch (e: Resources.NotFoundException) {
            // Oops, looks like the map style resource couldn't be found!
            e.printStackTrace()
        }
    }

    fun updateRadius() {
        // The circle is added once and later moved and resized in place. It stays absent while
        // radius is zero or below, or before the map and a location exist.
        if (radius <= 0) {
            return
        } else if (map == null || location == null) {
            return
        } else if (circle == null) {
            circle = map?.addCircle(
                    CircleOptions()
                            .center(LatLng(location!!.latitude, location!!.longitude))
                            .radius(radius.toDouble())
                            .fillColor(Color.parseColor("#22FF0000"))
                            .strokeColor(Color.parseColor("#FF0000"))
            )
        } else {
            circle?.center = LatLng(location!!.latitude, location!!.longitude)
            circle?.radius = radius.toDouble()
        }
    }

    fun handleLocation(lat: Double, lon: Double) {
        // (0, 0) counts as no location: it is ignored, and done stays disabled if nothing else
        // arrives.
        if (lat == 0.0 && lon == 0.0) return
        else {
            val location = Location("")
            location.latitude = lat
            location.longitude = lon
            handleLocation(location)
        }
    }
    fun handleLocation(location: Location) {
        // map is dereferenced directly; every call inside this class comes from onMapReady or from
        // the listeners it registers, which run after map is set.
        if(moveCamera){
            map!!.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), 13f))
        }
        // This must be stored before updateRadius, which centres the circle on this field.
        this.location = location

        updateRadius()

        requireView().findViewById<Button>(R.id.done).isEnabled = true
    }


}
