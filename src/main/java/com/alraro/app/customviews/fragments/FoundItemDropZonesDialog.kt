/*
 * Shows the drop zones stored in the activity-shared view model as map markers and follows the
 * user's live location. The binding is inflated first. onInitialized then wires the back button
 * and hands the map container to MapUtils with this dialog as the callback. onMapReady does the
 * rest once the map exists: it configures gestures, adds one marker per zone, opens the info
 * window of the lowest-sortOrder zone, re-centres the camera on each location fix, and routes info
 * window taps to directions.
 */
package com.alraro.app.customviews.fragments

import android.annotation.SuppressLint
import android.content.res.Resources
import android.location.Location
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.alraro.app.AlraRo
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.base.BaseDialogFragment
import com.alraro.app.utils.setOnSafeClickListener
import app.databinding.DropZonesBinding
import com.alraro.app.service.LocationLiveData
import app.model.EntityItem
import model.FormData.DataKey
import org.norvevik.g.maps.CameraUpdateFactory
import org.norvevik.g.maps.ExtensionMap
import org.norvevik.g.maps.OnMapReadyCallback
import org.norvevik.g.maps.model.BitmapDescriptorFactory
import org.norvevik.g.maps.model.LatLng
import org.norvevik.g.maps.model.MarkerOptions
import org.norvevik.g.utils.MapUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FoundItemDropZonesDialog : Hilt_FoundItemDropZonesDialog(), OnMapReadyCallback {

    /**
     * Assigned only in getViewBinding, so nothing may touch it before the base class inflates the
     * view.
     */
    private lateinit var binding: DropZonesBinding

    /**
     * Scoped to the host activity, so the drop zone list read in onMapReady is whatever that
     * activity's view model already holds under DataKey.DropZones.
     */
    val viewModel: DPServicesViewModel by activityViewModels()

    override val animationType: AnimationType get() {
        return AnimationType.SLIDE
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // attachToParent is false because the base dialog attaches the returned root itself.
        binding = DropZonesBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onInitialized() {
        binding.back.setOnSafeClickListener {
            dismiss()
        }

        // Must run after binding is set, since setUpMap passes binding.mapContainer.
        setUpMap()
    }

    @SuppressLint("PotentialBehaviorOverride")
    override fun onMapReady(xMap: ExtensionMap) {
        try {
            xMap.isIndoorEnabled = true
            val uiSettings = xMap.uiSettings
            uiSettings.isMyLocationButtonEnabled = false
            uiSettings.isAllGesturesEnabled = true
            uiSettings.isCompassEnabled = false
            uiSettings.isRotateGesturesEnabled = true
            uiSettings.isScrollGesturesEnabled = true
            uiSettings.isTiltGesturesEnabled = true
            uiSettings.isZoomControlsEnabled = false
            // Gestures stay on, but the built-in location button, compass and zoom controls are
            // hidden.
            uiSettings.isZoomGesturesEnabled = true

            (viewModel.data.get(DataKey.DropZones) as? ArrayList<EntityItem>)?.let { dropZones ->
                // The drop zone with the lowest sort order gets its info window opened
                val destinationPoint = dropZones.sortedBy { it.sortOrder() }.first()

                dropZones.forEach { dropZone ->
                    val marker = xMap.addMarker(
                        MarkerOptions().icon(
                            BitmapDescriptorFactory.fromResource(
                                R.drawable.dmode_marker_destination
                            )
                        ).position(
                            LatLng(
                                dropZone.latitude(),
                                dropZone.longitude()
                            )
                        ).title(if (AlraRo.instance.isArabic) dropZone.nameAr() else dropZone.nameEn())
                            .snippet(dropZone.snippet())
                    )

                    // The match is by English name, not identity, so every zone sharing the first
                    // zone's nameEn also calls showInfoWindow.
                    if (dropZone.nameEn() == destinationPoint.nameEn()) {
                        marker?.showInfoWindow()
                    }
                }
            }

            // With onlyOnce false and a 1000 ms interval, every fix re-animates the camera to zoom
            // 15. The camera therefore keeps following the user. Observing on viewLifecycleOwner
            // stops updates when the dialog's view is destroyed.
            LocationLiveData(activity as BaseActivity, onlyOnce = false, interval = 1000L)
                .observe(viewLifecycleOwner) { location: Location? ->
                    if (location != null) xMap.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(location.latitude, location.longitude),
                            15f
                        )
                    )
                }

            // Tapping a marker's info window shows directions to that drop zone
            xMap.setOnInfoWindowClickListener { marker ->
                val destinationLocation = Location("")
                // Only the marker position is carried over; the Location has no provider name and
                // no other fields.
                destinationLocation.latitude = marker.position.latitude
                destinationLocation.longitude = marker.position.longitude

                // If navigationManager() returns null, the tap does nothing.
                navigationManager()?.showDirection(location = destinationLocation)
            }
        } catch (e: Resources.NotFoundException) {
            // Only Resources.NotFoundException is caught here, such as a missing marker drawable.
            // Other exceptions from this block are not handled here.
            e.printStackTrace()
        }
    }

    fun setUpMap() {
        MapUtils.getInstance()
            .setExtensionMap(requireActivity(), binding.mapContainer, this)
    }
}
