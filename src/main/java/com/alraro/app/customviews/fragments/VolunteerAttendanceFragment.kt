/*
 * Lists the volunteer's registered events, leaving out neighbourhood-type ones, and sends a tapped
 * event to VolunteerAttendanceActivity. The event is handed over through that activity's static
 * pendingEvent field, and the navigation asks for location permissions. The data comes from the
 * activity-scoped VolunteerViewModel. populate redraws the list when the view is created and each
 * time the view model emits HandleVolunteerRegisteredEvents. A VolunteerHoursOnly load is
 * requested only when registeredEvents is still null.
 */
package com.alraro.app.customviews.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.EventAttendanceAdapter
import app.databinding.VolunteerAttendanceBinding3 as VolunteerAttendanceBinding
import dagger.hilt.android.AndroidEntryPoint
import app.model.VolunteerEvent
import com.alraro.app.R
import com.alraro.app.customviews.activities.VolunteerAttendanceActivity
import com.alraro.app.customviews.viewmodels.VolunteerViewModel
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.NavigationItem
import com.alraro.app.utils.NavigationManager
import com.alraro.app.utils.PermissionUtils

@AndroidEntryPoint
class VolunteerAttendanceFragment : Hilt_VolunteerAttendanceFragment() {

    private lateinit var binding: VolunteerAttendanceBinding
    /**
     * Scoped to the host activity, so other fragments of the same activity share this instance and
     * its cached registeredEvents.
     */
    val viewModel: VolunteerViewModel by activityViewModels()

    /**
     * Assigned in onViewCreated, so populate must not run before that point.
     */
    lateinit var adapter: EventAttendanceAdapter

    private fun populate() {
        // Neighbourhood events are not listed for attendance
        val registeredEvents = viewModel.registeredEvents?.filter {
            it.eventTypeId != AppConstants.VolunteerEventType.NeighbourHood.id
        }
        // Gets null, not an empty list, while registeredEvents has not loaded.
        adapter.updateEvents(registeredEvents)
        // A null registeredEvents means the data has not loaded, so the empty state stays hidden.
        // If the only loaded events are two neighbourhood events, the filtered list is empty,
        // itemCount is 0 and the empty layout shows.
        binding.noDataLayout.isVisible = adapter.itemCount == 0 && viewModel.registeredEvents != null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = VolunteerAttendanceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Drops the static reference to the last tapped event when this fragment is destroyed.
        VolunteerAttendanceActivity.pendingEvent = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.action.observe(viewLifecycleOwner) {
            when (it.type) {
                VolunteerViewModel.ViewEventType.HandleVolunteerRegisteredEvents -> {
                    populate()
                }
                else -> {}
            }

        }


        adapter = EventAttendanceAdapter(listener = object : EventAttendanceAdapter.OnEventClickListener {
            override fun onEventClicked(event: VolunteerEvent) {
                // An event with no locations shows a toast instead of opening the attendance
                // screen.
                if (event.locations.isEmpty()) {
                    showToast(getString(R.string.v_no_location_assigned))
                } else {
                    // Set before navigating, because the navigation item carries no event. If
                    // navigationManager() returns null, nothing opens, yet the field stays set.
                    VolunteerAttendanceActivity.pendingEvent = event
                    // Also registers a listener that requests a VolunteerHoursOnly reload of the
                    // view model.
                    navigationManager()?.navigate(
                        NavigationItem(NavigationManager.DPActivity(requireActivity(), VolunteerAttendanceActivity::class.java)
                            .permissions(PermissionUtils.locationPermissions(requireContext()))
                            .listener({ viewModel.loadVolunteerData(VolunteerViewModel.LoadType.VolunteerHoursOnly) })
                        )
                    )
                }
            }
        })

        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = adapter
        binding.noDataLayout.isVisible = false

        // Shows any events the shared view model already holds, before a load is started.
        populate()

        if (viewModel.registeredEvents == null) {
            viewModel.loadVolunteerData(VolunteerViewModel.LoadType.VolunteerHoursOnly)
        }
    }

}
