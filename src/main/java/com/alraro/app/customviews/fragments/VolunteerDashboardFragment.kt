/*
 * Builds the volunteer dashboard: counts of enrolled regular and neighbourhood events, total
 * logged hours, and a list of attended events with certificate downloads. populate reads dashboard
 * and volunteerHours from the activity-scoped VolunteerViewModel. It runs when the view is created
 * and on HandleDashboard or HandleVolunteerHours actions. A download tap goes to
 * viewModel.shareCertificate. A later ShareCertificate action whose value is a String path is
 * shared as a File.
 */
package com.alraro.app.customviews.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.VolunteerDashboardAdapter
import app.databinding.VolunteerDashboardBinding
import dagger.hilt.android.AndroidEntryPoint
import app.model.VolunteerEvent
import com.alraro.app.customviews.viewmodels.VolunteerViewModel
import com.alraro.app.utils.AppConstants
import java.io.File

@AndroidEntryPoint
class VolunteerDashboardFragment : Hilt_VolunteerDashboardFragment() {

    private lateinit var binding: VolunteerDashboardBinding
    val viewModel: VolunteerViewModel by activityViewModels()

    lateinit var adapter: VolunteerDashboardAdapter

    private fun populate() {
        // These defaults stay visible when dashboard or volunteerHours is null. The blocks below
        // overwrite them when data exists.
        binding.eventsEnrolled.text = "0"
        binding.eventsTotalHours.text = "0"

        viewModel.dashboard?.apply {
            // For events of types [NeighbourHood, other, other], this shows "2" here and "1" on
            // the next line.
            binding.eventsEnrolled.text = events.filter { it.eventTypeId != AppConstants.VolunteerEventType.NeighbourHood.id }.size.toString()
            binding.neighbourhoodEventsEnrolled.text =
                events.filter { it.eventTypeId == AppConstants.VolunteerEventType.NeighbourHood.id }.size.toString()
        }
        viewModel.volunteerHours?.apply {
            binding.eventsTotalHours.text = this.formatLoggedHours(dataRepository.resources())
        }
        // A null list is passed while volunteer hours have not loaded.
        adapter.setItems(viewModel.volunteerHours?.eventAttendance)

        // The empty state shows only once hours have loaded and the list is still empty.
        binding.noDataLayout
            .isVisible = adapter.itemCount == 0 && viewModel.volunteerHours != null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = VolunteerDashboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

            viewModel.action.observe(viewLifecycleOwner) {
                when (it.type) {
                    VolunteerViewModel.ViewEventType.HandleDashboard,
                    VolunteerViewModel.ViewEventType.HandleVolunteerHours -> {
                        populate()
                    }

                    // Any value that is not a String is ignored, so nothing is shared.
                    VolunteerViewModel.ViewEventType.ShareCertificate -> {
                        (it.value as? String)?.let { path ->
                            navigationManager()?.share(file = File(path))
                        }
                    }

                    else -> {}
                }
            }


        adapter = VolunteerDashboardAdapter(listener = object: VolunteerDashboardAdapter.DashboardEventListener {
            override fun onDownload(event: VolunteerEvent) {
                // Sharing happens in the ShareCertificate branch above, which reads the file path
                // from the action's value.
                viewModel.shareCertificate(event)
            }
        })

        binding.noDataLayout.isVisible = false

        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = adapter

        // Fills the screen from any data the shared view model already holds.
        populate()

        // Hours are requested only when not already held, so coming back to this screen reuses the
        // cached data.
        if (viewModel.volunteerHours == null) {
            viewModel.loadVolunteerData(VolunteerViewModel.LoadType.VolunteerHours())
        }
    }

}
