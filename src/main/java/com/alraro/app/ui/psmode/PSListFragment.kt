/*
 * Shows branches sorted by distance from the device's current location, and each row lets the user
 * select that branch, call it, or get directions to it. The fragment watches actions from a view
 * model shared with the host activity. It asks for the branch list when the view is created. When
 * the view model signals that the list is ready, it waits for a location, sorts the branches,
 * installs the adapter and reselects the branch whose id was passed to newInstance. Observation is
 * removed in onStop and added again in onStart, and a flag stops it from being registered twice.
 */
package com.alraro.app.ui.psmode

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.AlraRo
import com.alraro.app.R
import com.alraro.app.UserManager
import com.alraro.app.data.model.others.PSBranch
import com.alraro.app.ui.psmode.PSModeViewModel.PSModeAction.ERROR
import com.alraro.app.ui.psmode.PSModeViewModel.PSModeAction.HANDLE_BRANCH_LIST
import com.alraro.app.ui.psmode.PSModeViewModel.PSModeAction.HIDE_LOADING
import com.alraro.app.ui.psmode.PSModeViewModel.PSModeAction.SHOW_LOADING
import com.alraro.app.utils.GreenButton
import com.alraro.app.utils.getDirection
import com.alraro.app.utils.performCall
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PsListFragmentBinding
import com.alraro.app.service.LocationLiveData
import org.norvevik.g.maps.model.LatLng

@AndroidEntryPoint
class PSListFragment : Hilt_PSListFragment() {

    private lateinit var binding: PsListFragmentBinding
    /**
     * Scoped to the host activity, so the fragment reads the same branches and actions the
     * activity's view model holds.
     */
    val psModeViewModel: PSModeViewModel by activityViewModels()
    var psListListener: BranchSelectListener? = null
    var psListAdapter: BranchAdapter? = null
    /**
     * An empty value or "-1" means no branch is reselected after loading.
     */
    var selectedBranchId = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PsListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStop() {
        super.onStop()
        // Removes every action observer tied to this view lifecycle, so the next onStart can
        // register exactly one again.
        psModeViewModel.action.removeObservers(viewLifecycleOwner)
        actionsObserved = false
    }

    override fun onStart() {
        super.onStart()
        // On the first start, onViewCreated has already set the flag, so nothing is added here;
        // after a stop the flag is false and observation is restored.
        if (view != null && !actionsObserved) {
            observeActions()
        }
    }

    private var actionsObserved = false

    private fun observeActions() {
        actionsObserved = true
        psModeViewModel.action.observe(viewLifecycleOwner) {
            when (it) {
                HANDLE_BRANCH_LIST -> {
                    // A new location source is created for each HANDLE_BRANCH_LIST event, and the
                    // list is handled only when a non-null location is emitted.
                    LocationLiveData(requireContext(), onlyOnce = true).observe(viewLifecycleOwner) { location ->
                        location?.let {
                            handleBranchList(location, psModeViewModel.branches)
                        }
                    }
                    // Starts at once, without waiting for the location.
                    psModeViewModel.loadActiveTicket()
                }
                SHOW_LOADING -> showLoading()
                HIDE_LOADING -> hideLoading()
                ERROR -> showError()
                else -> {
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered before loadBranchList so the actions that load emits reach this fragment.
        observeActions()
        psModeViewModel.loadBranchList()

        binding.backButton.setOnSafeClickListener {
            (activity as PSModeActivity).handleBackPress()
        }
        binding.psList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * A null array does nothing and an empty one shows the no-data view. Otherwise the array is
     * sorted in place by metres from location, so the view model's own array is reordered too:
     * branches 3000 m and 800 m away end up 800 m first.
     */
    fun handleBranchList(
        location: Location,
        branchs: Array<PSBranch>?
    ) {
        branchs?.let {
            when {
                branchs.isEmpty() -> {
                    showError()
                }
                else -> {
                    if (branchs.size > 1) {
                        branchs.sortBy { psBranch ->
                            location.distanceTo(psBranch.location())
                        }
                    }
                    psListAdapter = BranchAdapter(branchs, psListListener)
                    binding.psList.adapter = psListAdapter
                    // If several branches share the id, findLast picks the last one in sorted
                    // order, and the listener is called as if the user had tapped it.
                    if (selectedBranchId.isNotEmpty() && selectedBranchId != "-1") {
                        val selectedBranch =
                            branchs.findLast {
                                it.branchId == selectedBranchId
                            }
                        selectedBranch?.let {
                            psListListener?.onBranchSelected(it)
                        }
                    }

                }
            }
        }
    }

    private fun showError() {
        binding.noDataView.visibility = View.VISIBLE
        binding.psList.visibility = View.GONE
    }

    interface BranchSelectListener {
        fun onBranchSelected(branch: PSBranch)
    }

    class BranchAdapter(branches: Array<PSBranch>, listener: BranchSelectListener?) :
        RecyclerView.Adapter<BranchViewHolder>() {

        var branches: Array<PSBranch> = branches
        var listener: BranchSelectListener? = listener
        override fun getItemCount() = branches.size

        override fun onBindViewHolder(holder: BranchViewHolder, position: Int) {
            val branch = branches[position]
            // Each tag holds the bound branch, so the click handlers act on the row's current
            // branch after a holder is recycled and rebound.
            holder.callButton.tag = branch
            holder.ticketButton.tag = branch
            holder.directionButton.tag = branch

            // Chooses the Arabic or English name from the app-wide language flag.
            holder.stationName.text =
                if (AlraRo.instance.isArabic) branch.branchNameAr else branch.branchNameEn
            holder.ticketButton.setOnSafeClickListener {
                val selectedBranch = it.tag as PSBranch
                listener?.onBranchSelected(selectedBranch)
            }

            holder.callButton.setOnSafeClickListener {
                val selectedBranch = it.tag as PSBranch
                // The call is skipped when the branch has no phone number.
                selectedBranch.phoneNumber?.let { phoneNumber ->
                    it.context.performCall(phoneNumber)
                }
            }

            holder.directionButton.setOnSafeClickListener {
                val selectedBranch = it.tag as PSBranch
                // The coordinates are converted to Double to build the LatLng for directions.
                it.context.getDirection(
                    LatLng(
                        selectedBranch.latitude.toDouble(),
                        selectedBranch.longitude.toDouble()
                    )
                )
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BranchViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.psmode_ps_list_item,
                parent, false
            )
            return BranchViewHolder(view)
        }
    }

    class BranchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var stationName: TextView = itemView.findViewById(R.id.policeStationName)
        var ticketButton: GreenButton = itemView.findViewById(R.id.getTicket)
        var callButton: Button = itemView.findViewById(R.id.callNowButton)
        var directionButton: Button = itemView.findViewById(R.id.getDirection)

        init {
            // Checked once, when the holder is created, so a recycled holder keeps the enabled
            // state it was given then.
            if (!UserManager.isAuthenticated()) {
                ticketButton.isEnabled = false
                ticketButton.alpha = 0.5f
            }
        }
    }

    companion object {
        /**
         * Sets the listener and the reselect id directly on the fragment before it is shown.
         */
        fun newInstance(listener: BranchSelectListener?, selectedBranchId: String): PSListFragment {
            val fragment = PSListFragment()
            fragment.psListListener = listener
            fragment.selectedBranchId = selectedBranchId
            return fragment
        }
    }
}
