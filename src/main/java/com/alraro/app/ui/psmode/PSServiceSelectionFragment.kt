/*
 * Shows one selected branch on a screen: its name, a map marker at its coordinates, its queue
 * figures and a list of its services. The branch and a click listener are set through newInstance
 * before the fragment is shown. onViewCreated asks the shared activity view model to load the
 * branch queue. The observer registered in onCreate sends each queue-status or service-list action
 * to its handler, which fills the views or builds the adapter that the See All button later
 * expands or collapses.
 */
package com.alraro.app.ui.psmode

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PsServiceSelectionBinding
import dagger.hilt.android.AndroidEntryPoint
import com.alraro.app.AlraRo
import com.alraro.app.R
import com.alraro.app.data.model.others.PSBranch
import com.alraro.app.data.model.others.PSBranchQueueStatus
import com.alraro.app.data.model.others.PSBranchService
import com.alraro.app.utils.GenericServiceItemUtils
import com.alraro.app.utils.setOnSafeClickListener
import org.norvevik.g.maps.CameraUpdateFactory
import org.norvevik.g.maps.MapsInitializer
import org.norvevik.g.maps.model.BitmapDescriptorFactory
import org.norvevik.g.maps.model.LatLng
import org.norvevik.g.maps.model.MarkerOptions
import repository.DataRepository
import kotlin.math.min

@AndroidEntryPoint
class PSServiceSelectionFragment : Hilt_PSServiceSelectionFragment() {

    /**
     * Scoped to the host activity, so this instance is shared with the activity and any other
     * fragment that reads it.
     */
    val psModeViewModel: PSModeViewModel by activityViewModels()

    private lateinit var binding:PsServiceSelectionBinding
    private var selectedBranch:PSBranch?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer uses the fragment as lifecycle owner, so it outlives the view. Both
        // handlers write to binding, which exists only once onCreateView has run.
        psModeViewModel.action.observe(this) {
            when(it)
            {
                PSModeViewModel.PSModeAction.HANDLE_BRANCH_QUEUE_STATUS ->
                {
                    handleBranchQueueStatus(psModeViewModel.queueStatus)
                }
                PSModeViewModel.PSModeAction.HANDLE_BRANCH_SERVICE_LIST ->
                {
                    handleBranchServiceList(psModeViewModel.services)
                }
                else -> {}
            }

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        //initialize_map
        MapsInitializer.initialize(requireContext())
        binding = PsServiceSelectionBinding.inflate(inflater,container,false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Picks the Arabic or English branch name by app language. With no branch set, the text is
        // null.
        binding.policeStationName.text = if(AlraRo.instance.isArabic()) selectedBranch?.branchNameAr else selectedBranch?.branchNameEn

        //initialize map
        binding.mapView.onCreate(savedInstanceState)
        // The MapView gets lifecycle calls only from here, so it is created and resumed by hand.
        binding.mapView.onResume()
        binding.mapView.getMapAsync {
            val markerOptions:MarkerOptions = MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.dp_ic_map_cur))
            // A missing branch or coordinate falls back to 0.0, which puts the marker at latitude
            // 0, longitude 0.
            val lattitude:Double = selectedBranch?.latitude?.toDouble() ?: 0.0
            val longitude:Double = selectedBranch?.longitude?.toDouble() ?: 0.0
            it.addMarker(markerOptions.position(LatLng(lattitude, longitude)))
            // Zoom 18 centres the camera closely on the same point as the marker.
            it.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lattitude, longitude), 18f))
        }

        // The host must be a PSModeActivity, or this cast throws when the button is clicked.
        binding.backButton.setOnSafeClickListener { (activity as PSModeActivity).handleBackPress() }

        binding.serviceList.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)

        //initialize_data
        selectedBranch?.let { psModeViewModel.loadBranchQueue(it) }

        // The button's selected state records whether the list is expanded. Before the service
        // list arrives the adapter is null, so only the label and the state change.
        binding.seeAllButton.setOnSafeClickListener { view ->
            if(view.isSelected)
            {
                binding.seeAllButton.text=getString(R.string.seeAll)
                serviceListAdapter?.showAll=false
                serviceListAdapter?.notifyDataSetChanged()
            }
            else{
                binding.seeAllButton.text=getString(R.string.seeLess)
                serviceListAdapter?.showAll=true
                serviceListAdapter?.notifyDataSetChanged()
            }

            view.isSelected = !view.isSelected
        }
    }

    fun handleBranchQueueStatus(psBranchQueueStatus:PSBranchQueueStatus?)
    {
        psBranchQueueStatus?.let {
            binding.averageWaitingTime.text = it.AvgWaitTime
            binding.averageServiceTime.text = it.AvgServiceTime
            binding.customersWaiting.text = it.TotalTicketsWaiting
            // Fills the description resource with the average wait time first, then the average
            // service time.
            binding.waitingTimeDescription.text = getString(R.string.serviceWaitingTimeDescription).format(it.AvgWaitTime,it.AvgServiceTime)
        }
    }

    /**
     * Stays null until the first service list arrives.
     */
    var serviceListAdapter:ServiceListAdapter?=null


    fun handleBranchServiceList(psBranchServices:Array<PSBranchService>?)
    {
        psBranchServices?.let {
            // Each service list builds a new adapter, so showAll starts false again.
            serviceListAdapter=ServiceListAdapter(it,listener,dataRepository)
            binding.serviceList.adapter = serviceListAdapter
            // The content layout becomes visible only once a non-null service list has been
            // handled.
            binding.contentLayout.visibility= View.VISIBLE
        }
    }

    /**
     * Shows at most four services while collapsed. Each row click goes to the listener passed in
     * from the fragment.
     */
    class ServiceListAdapter(var items : Array<PSBranchService>,var listener : PSModeServiceSelectionListener?,var dataRepository: DataRepository) : RecyclerView.Adapter<ServiceViewHolder>() {
        lateinit var context:Context
        var showAll:Boolean=false

        override fun getItemCount(): Int {
            // With 10 items, 4 rows show while collapsed and 10 when showAll is true. With 2
            // items, min gives 2 either way.
            return if(!showAll) min(4,items.size) else items.size
        }

        override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
            val item :PSBranchService = items[position]
            holder.childName.text = item.categoryName
            // Uses the context saved in onCreateViewHolder. RecyclerView creates a holder before
            // it binds one, so the context is set by the time this runs.
            GenericServiceItemUtils.loadIcon(context,item,holder.childIcon,dataRepository)

            // The click handler is set again on every bind, so a reused row reports the item now
            // bound to it.
            holder.itemView.setOnSafeClickListener {
                listener?.onServiceClicked(item)
            }

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
            val sub = LayoutInflater.from(parent.context).inflate(R.layout.ps_item_service_sel, parent, false)
            context = parent.context
            return ServiceViewHolder(sub)
        }

    }

    class ServiceViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView){
        var childIcon : ImageView
        var childName : TextView
        var childDesc: TextView
        var infoIcon:ImageView
        init {
            childIcon = itemView.findViewById(R.id.serviceChildIcon)
            childName = itemView.findViewById(R.id.serviceChildName)
            childDesc = itemView.findViewById(R.id.serviceChildDesc)
            infoIcon = itemView.findViewById(R.id.serviceInfoIcon)
            // Each row hides the description and shows the info icon.
            childDesc.visibility= View.GONE
            infoIcon.visibility= View.VISIBLE
        }

    }


    companion object{
        /**
         * The branch and listener are stored in plain fields, not in the fragment arguments. When
         * they are null, onViewCreated skips the queue load and the map falls back to 0, 0.
         */
        fun newInstance(selectedBranch:PSBranch,psModeServiceSelectionListener:PSModeServiceSelectionListener):PSServiceSelectionFragment{
            val psServiceSelectionFragment = PSServiceSelectionFragment()
            psServiceSelectionFragment.selectedBranch=selectedBranch
            psServiceSelectionFragment.listener=psModeServiceSelectionListener
            return psServiceSelectionFragment
        }
    }


    private var listener:PSModeServiceSelectionListener?=null
    interface PSModeServiceSelectionListener{
        fun onServiceInfoClicked(service:PSBranchService)
        fun onServiceClicked(service:PSBranchService)
    }

}
