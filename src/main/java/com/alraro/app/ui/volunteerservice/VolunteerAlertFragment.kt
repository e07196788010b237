/*
 * Shows an alert screen with a fixed, non-scrolling map and an accept button that asks the backend
 * for emergency information. The map view does not follow the fragment lifecycle by itself, so
 * `onViewCreated`, `onResume`, `onPause` and `onDestroyView` pass each stage on to it. The
 * reference number and listener are set by `newInstance` before the fragment is shown. The request
 * result comes back through the nested `RequestCallback`, which shows failures as a toast.
 */
package com.alraro.app.ui.volunteerservice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alraro.app.R
import com.alraro.app.data.model.others.AvailabilityModel
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showToast
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.VolunteerAlertBinding
import app.endpoints.CodedDescription
import app.endpoints.ResultCallback
import app.endpoints.ServicesAdapterFactory
import java.util.Locale
import javax.inject.Inject
import org.json.JSONObject
import org.norvevik.g.maps.ExtensionMap
import org.norvevik.g.maps.MapsInitializer
import org.norvevik.g.maps.model.MapStyleOptions

@AndroidEntryPoint
class VolunteerAlertFragment : Hilt_VolunteerAlertFragment() {
    private lateinit var binding: VolunteerAlertBinding
    private var listener: AlertListener? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = VolunteerAlertBinding.inflateWithParent(inflater, container, false)
        return binding.root
    }
    var selectedAvailability: AvailabilityModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The maps SDK has to be initialized before the map view gets its first lifecycle call.
        MapsInitializer.initialize(context)
        binding.huaweiMapView.onCreate(arguments)
        binding.huaweiMapView.onResume()
        // The map arrives asynchronously; rotate and scroll gestures are turned off and the raw
        // style is applied once it is ready.
        binding.huaweiMapView.getMapAsync { map ->
        googleMap = map
        map.uiSettings.setRotateGesturesEnabled(false)
        map.uiSettings.setScrollGesturesEnabled(false)
        map.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style));}
        // Builds twelve options, "1 hours" to "12 hours", with IDs "1" to "12". `Locale.US` keeps
        // the digits ASCII in every device locale.
        val availabilities = arrayListOf<AvailabilityModel>()
        val hoursText = getString(R.string.hours)
        for (i in 1..12) {
            val availability = AvailabilityModel()
            availability.availabilityID = i.toString()
            availability.availabilityTitle = String.format(Locale.US,"%d %s", i, hoursText)

            availabilities.add(availability)
        }
        selectedAvailability = availabilities.firstOrNull()
        binding.acceptButton.setOnSafeClickListener {
            // Without a reference number no request is sent.
            if (referenceNo != null){
                val apiRequestManager = dpRequestFactory.createAdapter()
                apiRequestManager.getEmergencyInfo(referenceNo!!,RequestCallback(this))
            }
        }
        binding.declineButton.setOnSafeClickListener {

        }
    }
    override fun onResume() {
        super.onResume()
        binding.huaweiMapView.onResume()
    }

    override fun onPause() {
        binding.huaweiMapView.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Clears the map reference before the view is destroyed, so nothing keeps the old map
        // after the view is gone.
        googleMap = null
        binding.huaweiMapView.onDestroy()
        super.onDestroyView()
    }

    interface AlertListener {
        fun onAlertConfirmed()
    }

    companion object {
        /**
         * Sets the reference number and listener as plain fields, not in the arguments bundle.
         */
        fun newInstance(listener: AlertListener, referenceNo: String): VolunteerAlertFragment {
            val fragment = VolunteerAlertFragment()
            fragment.referenceNo = referenceNo
            fragment.listener = listener
            return fragment
        }
    }
    /**
     * Filled in by Hilt when the fragment attaches, so it is ready before any button click.
     */
    @Inject
    lateinit var dpRequestFactory: ServicesAdapterFactory
    var referenceNo: String? = null
var googleMap: ExtensionMap? = null
    /**
     * Keeps a strong reference to the fragment until the request reports success or failure. A
     * failure is shown as a toast while the fragment is attached.
     */
    class RequestCallback(private val fragment: VolunteerAlertFragment) : ResultCallback {
        override fun onSuccess(jsonResponse: JSONObject?) {
            print("")
            fragment.googleMap
        }

        override fun onFailure(errorInfo: CodedDescription?) {
            // An empty or missing description falls back to the generic message; for example, a
            // description of "" becomes null through `ifEmpty` and gives `somethingWentWrong`. If
            // the fragment is detached, `context` is null and no toast is shown.
            fragment.context?.run { showToast(errorInfo?.description?.ifEmpty { null } ?: getString(R.string.somethingWentWrong)) }
        }
    }
}
