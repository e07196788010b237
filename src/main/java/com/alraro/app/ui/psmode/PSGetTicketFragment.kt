/*
 * Shows one chosen branch and service before a ticket is taken, with the branch name, the service
 * icon and name, a map marker at the branch, queue figures and a list of required documents.
 * newInstance stores the branch, service and listener, and onViewCreated fills the view from them.
 * It also asks the shared view model to load category info. When the view model's action emits
 * HANDLE_BRANCH_CAT_INFO, the observer set in onCreate calls handleBranchCategoryInfo, which reads
 * the returned JSON into the view. Pressing the ticket button hands the branch and service back to
 * the listener, and the MapView gets the fragment's lifecycle calls forwarded to it.
 */
package com.alraro.app.ui.psmode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import com.alraro.app.AlraRo
import com.alraro.app.R
import com.alraro.app.data.model.others.PSBranch
import com.alraro.app.data.model.others.PSBranchService
import com.alraro.app.utils.GenericServiceItemUtils
import com.alraro.app.utils.setOnSafeClickListener
import app.databinding.PsGetTicketBinding
import org.norvevik.g.maps.CameraUpdateFactory
import org.norvevik.g.maps.ExtensionMap
import org.norvevik.g.maps.MapsInitializer
import org.norvevik.g.maps.model.BitmapDescriptorFactory
import org.norvevik.g.maps.model.LatLng
import org.norvevik.g.maps.model.MarkerOptions

@AndroidEntryPoint
class PSGetTicketFragment: Hilt_PSGetTicketFragment() {
    /**
     * Set only through newInstance; while it is null, the name stays empty, no marker is added and
     * no category info is requested.
     */
    private var selectedBranch: PSBranch? = null
    private var selectedService: PSBranchService? = null
    private var listener: OnServiceSelectedListener? = null
    private lateinit var binding: PsGetTicketBinding
    /**
     * Scoped to the host activity, so categoryInfo and queueStatus set by the activity or other
     * fragments are visible here.
     */
    val psModeViewModel: PSModeViewModel by activityViewModels()

    interface OnServiceSelectedListener {
        fun onServiceSelected(selectedBranch: PSBranch, selectedService: PSBranchService)
    }

    /**
     * Reveals contentLayout and fills the description and requirements only when categoryInfo is
     * non-null; otherwise nothing changes.
     */
    fun handleBranchCategoryInfo()
    {
        val branchCategoryInfo = psModeViewModel.categoryInfo
        if (branchCategoryInfo != null) {
            binding.contentLayout.visibility = View.VISIBLE
            val docRequired = branchCategoryInfo.optJSONObject("serviceDetails").optJSONArray("documentRequired")
            var requirements = ""
            // Each entry becomes one numbered line, e.g. documentOrder 2 with text "Passport"
            // gives "2. Passport\n"; an empty array leaves the requirements text blank.
            for (i in 0 until docRequired.length()) {
                val document = docRequired.getJSONObject(i)
                val documentText = "%d. %s\n"
                    .format(document.optInt("documentOrder"),document.optString("docmentRequired"))
                // Lines are appended in array order, not sorted by documentOrder.
                requirements = "$requirements$documentText"
            }
            binding.descText.text = branchCategoryInfo.optJSONObject("serviceDetails").optJSONObject("serviceDescrption").optString("serviceDesc")
            binding.requirementsText.text = requirements
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment itself is the owner, so events arrive only while it is at least started;
        // every action other than HANDLE_BRANCH_CAT_INFO is ignored.
        psModeViewModel.action.observe(this) {
            when (it) {
                PSModeViewModel.PSModeAction.HANDLE_BRANCH_CAT_INFO -> {
                    handleBranchCategoryInfo()
                }
                else -> {}
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Runs before inflating so the map classes are ready when the MapView in the layout is
        // created.
        MapsInitializer.initialize(requireContext())
        binding = PsGetTicketBinding.inflate(
            inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses the Arabic or English branch name according to the app language.
        binding.policeStationName.text = if (AlraRo.instance.isArabic()) {
            selectedBranch?.branchNameAr
        }
        else
        {
            selectedBranch?.branchNameEn
        }

        selectedService?.let {
            GenericServiceItemUtils.loadIcon(
                requireContext(),
                it, binding.serviceInfo.serviceChildIcon,
                dataRepository
            )
        }

        binding.serviceInfo.serviceChildName.text = selectedService?.categoryName;
        binding.serviceInfo.serviceChildDesc.visibility = View.GONE
        binding.serviceInfo.serviceInfoIcon.visibility = View.GONE

        // onCreate must reach the MapView before getMapAsync; the later onResume, onPause and
        // onDestroyView overrides keep it in step with the fragment.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.onResume()
        binding.mapView.getMapAsync { map: ExtensionMap ->
            selectedBranch?.let {
                map.addMarker(
                    MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.dp_ic_map_cur))
                    .position(
                        LatLng(
                            it.latitude.toDouble(),
                            it.longitude.toDouble()
                        )
                    ))
                // Top padding shifts the map's content area down by margin_large; the camera then
                // centers on the branch at zoom 18.
                map.setPadding(0, resources.getDimensionPixelSize(R.dimen.margin_large), 0, 0)
                map.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            it.latitude.toDouble(),
                            it.longitude.toDouble()
                        ),
                        18.0f
                    )
                )
            }
        }

        // Read once when the view is built, so later changes to queueStatus do not show here.
        psModeViewModel.queueStatus?.let {
            binding.averageWaitingTime.text = it.AvgWaitTime
            binding.averageServiceTime.text = it.AvgServiceTime
            binding.customersWaiting.text = it.TotalTicketsWaiting
        }

        // The listener is called only when both the branch and the service are set.
        binding.getTicketButton.setOnSafeClickListener {
            selectedBranch?.let { branch ->
                selectedService?.let { service ->
                    listener?.onServiceSelected(branch, service)
                }
            }
        }

        selectedBranch?.let {
            // If selectedService were null, these calls would pass the text "null" as the IDs.
            val catID = selectedService?.categoryID.toString()
            val branchID = selectedService?.branchID.toString()
            // Starts the load whose completion comes back through the action observer set up in
            // onCreate.
            psModeViewModel.loadBranchCategoryInfo(catID, branchID)
        }

        // Assumes the host is PSModeActivity; any other host throws ClassCastException on click.
        binding.backButton.setOnSafeClickListener { (activity as PSModeActivity).handleBackPress() }
        binding.back.setOnSafeClickListener { (activity as PSModeActivity).handleBackPress() }

    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        // Pauses the map before the fragment itself pauses.
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Releases the map along with the view, before super tears the view down.
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    companion object
    {
        // The values are set directly on the new object's fields, so they exist only on this
        // instance.
        fun newInstance(selectedBranch: PSBranch,
                        selectedService: PSBranchService,
                        listener: OnServiceSelectedListener
        ): PSGetTicketFragment {
            return PSGetTicketFragment().apply {
                this.selectedBranch = selectedBranch
                this.selectedService = selectedService
                this.listener = listener
            }
        }
    }
}
