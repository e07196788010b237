/*
 * Shows the volunteer's profile dashboard in a list and opens the update form for the profile
 * section the user picks. The dashboard lives in the activity-scoped VolunteerViewModel.
 * onViewCreated binds the adapter, loads the data only when none is cached, and rebinds it on each
 * HandleDashboard event. When the adapter reports a selection, the chosen items go into the
 * navigation bundle and the dashboard is reloaded through a callback.
 */
package com.alraro.app.customviews.fragments

import app.adapters.VolunteerProfileAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alraro.app.customviews.viewmodels.VolunteerViewModel
import com.alraro.app.utils.NavigationItem
import com.alraro.app.utils.NavigationType
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.VolunteerProfileBinding

@AndroidEntryPoint
class VolunteerProfileFragment : Hilt_VolunteerProfileFragment(), VolunteerProfileAdapter.ProfileItemListener {
    /**
     * Shared with the hosting activity.
     */
    val viewModel: VolunteerViewModel by activityViewModels()

    private lateinit var binding: VolunteerProfileBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = VolunteerProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Passes the cached dashboard to the adapter, and that dashboard may still be null before the
     * first load finishes.
     */
    private fun populate() {
        adapter.bindProfile(viewModel.dashboard)
    }

    private fun update(updateList: ArrayList<VolunteerProfileAdapter.VolunteerProfileItem>) {
        // If there is no navigation manager, the selection is dropped without any feedback.
        val navigationManager = navigationManager() ?: return
        navigationManager.navigate(
            NavigationItem(
                "101417",
                NavigationType.MasterId,
                Bundle().apply {
                    putSerializable(
                        "EXTRA_ACTION",
                        "VOLUNTEER_UPDATE"
                    )
                    // Sent under the same "EXTRA_DATA" key that
                    // VolunteerOpportunitiesRegistrationFormFragment reads, where a non-empty list
                    // switches the form to update mode.
                    putSerializable("EXTRA_DATA", updateList)
                }
            ),
            {
                // Passed to navigate as a callback that reloads only the dashboard.
                viewModel.loadVolunteerData(VolunteerViewModel.LoadType.DashboardOnly)
            }
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.action.observe(viewLifecycleOwner) {
            when (it.type) {
                VolunteerViewModel.ViewEventType.HandleDashboard -> {
                    populate()
                }

                else -> {

                }
            }

        }
        // The adapter has to be set before populate below, because populate uses this lateinit
        // field.
        adapter = VolunteerProfileAdapter(getDataRepository(), this)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        populate()
        if (viewModel.dashboard == null)
            viewModel.loadVolunteerData(VolunteerViewModel.LoadType.DashboardOnly)
    }

    lateinit var adapter: VolunteerProfileAdapter

    override fun onProfileItemSelected(updateList: ArrayList<VolunteerProfileAdapter.VolunteerProfileItem>) {
        update(updateList)
    }

}
