/*
 * Shows smart police stations as a horizontal, snapping list of cards, ordered by distance from
 * one location fix. The station list arrives once from MainViewModel, and a single location
 * reading then sorts it and builds SpsListAdapter. Only after that does requestLocationUpdates
 * start a repeating location feed, which passes each fix to the adapter to refresh the distance
 * and minute labels. HomeViewModel actions separately write waiting-customer counts into the same
 * station objects the adapter holds, then redraw the list.
 */
package com.alraro.app.ui.sps

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.alraro.app.R
import com.alraro.app.data.model.db.GenDepartmentItem
import com.alraro.app.ui.main.MainViewModel
import com.alraro.app.ui.main.tabs.home.HomeViewModel
import com.alraro.app.utils.PermissionUtils
import com.alraro.app.utils.getDirection
import com.alraro.app.utils.observeOnce
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SpsDetailBinding
import java.util.Locale
import com.alraro.app.service.LocationLiveData
import org.norvevik.g.maps.model.LatLng

@AndroidEntryPoint
class SPSDetailActivity : Hilt_SPSDetailActivity() {
    val mainViewModel: MainViewModel by viewModels()
    val homeViewModel: HomeViewModel by viewModels()
    private lateinit var binding: SpsDetailBinding
    /**
     * Set inside the nested observers in onCreate. The adapter's array comes from toTypedArray,
     * which copies the element references, so the adapter and this list share the same station
     * objects and count changes made through this list show up on the cards.
     */
    lateinit var spsList: List<GenDepartmentItem>

    /**
     * Stays null until both the station list and the first location have arrived, so the ?. calls
     * on it do nothing before then.
     */
    private var listAdapter: SpsListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SpsDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Makes a scroll come to rest with one card snapped into place instead of stopping between
        // cards.
        val snapHelper: SnapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(binding.spsListView)

        binding.spsListView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        mainViewModel.getSmartPoliceStations().observeOnce(this) { list ->
            // Sort stations by distance from the current location
            LocationLiveData(this, onlyOnce = true).observe(this) { location ->
                spsList = list.sortedBy { location.distanceTo(it.getDepLocation()) }
                listAdapter = SpsListAdapter(this, spsList.toTypedArray(), binding.spsListView.width)
                binding.spsListView.adapter = listAdapter

                // Called here, once the adapter exists, so that incoming location fixes have an
                // adapter to update.
                requestLocationUpdates()
            }
        }

        // This reads spsList, which is set only after the station list and a location have
        // arrived. A waiting-count update that comes earlier is skipped.
        homeViewModel.action.observe(this) {action: HomeViewModel.UpdateType? ->
            if (action == HomeViewModel.UpdateType.HANDLE_SPS_CUSTOMERS_WAITING_UPDATE) {
                val spsCustomersWaiting = homeViewModel.getSpsCustomersWaiting()
                spsCustomersWaiting?.let { spsCW ->
                    if (!::spsList.isInitialized) return@let
                    spsList.forEach { sps ->
                        val customer = spsCW.find { it.ossCode == sps.ossCode.toInt() }
                        customer?.let {
                            sps.noOfCustomerWaiting = customer.noOfCustomerWaiting
                        }
                    }
                    // Rebinds every card so the new counts in the shared station objects are
                    // displayed.
                    listAdapter?.notifyDataSetChanged()
                }
            }
        }

        binding.backButton.setOnSafeClickListener { finish() }
    }

    fun requestLocationUpdates() {
        // Without location permission no repeating updates start, so the distance and minute
        // labels stay "-".
        if (PermissionUtils.havePermissions(this, PermissionUtils.locationPermissions(this))) {
            LocationLiveData(this, onlyOnce = false, interval = 1000L).observe(this) { location ->
                listAdapter?.updateLocation(location!!)
            }
        }
    }

    /**
     * Looks up each card's views once when the holder is created, so binding does not search the
     * view tree again.
     */
    class SpsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var infoLayout: View? = null
        var subtitleText: TextView
        var customerWaitingText: TextView
        var directionLayout: View
        var shareLayout: View
        var callLayout: View
        var issueLayout: View
        var distanceText: TextView
        var minText: TextView

        init {
            infoLayout = itemView.findViewById(R.id.infoLayout)
            subtitleText = itemView.findViewById(R.id.spsSubTitle)
            customerWaitingText = itemView.findViewById(R.id.spsCustomerWaitingCount)
            directionLayout = itemView.findViewById(R.id.llDirection)
            shareLayout = itemView.findViewById(R.id.llShare)
            callLayout = itemView.findViewById(R.id.llCall)
            issueLayout = itemView.findViewById(R.id.llIssue)
            distanceText = itemView.findViewById(R.id.title3)
            minText = itemView.findViewById(R.id.min)
        }
    }

    /**
     * Declared inner so its bind code can reach dataRepository and navigationManager through the
     * enclosing activity.
     */
    inner class SpsListAdapter(
        var context: Context,
        var items: Array<GenDepartmentItem>,
        var itemWidth: Int
    ) : RecyclerView.Adapter<SpsViewHolder>() {

        /**
         * Holds the latest fix passed to updateLocation. It is null until the first one arrives.
         */
        var lastLocation : Location? = null

        @SuppressLint("InflateParams")
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpsViewHolder {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.sps_list_item, parent, false)
            return SpsViewHolder(view)
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: SpsViewHolder, position: Int) {
            val spsItem = items[position]
            holder.subtitleText.text = spsItem.name

            // Hidden on every card, whatever the station data.
            holder.issueLayout.visibility = View.GONE
            holder.shareLayout.setOnSafeClickListener {
                // Builds the share text from the station name, then the manager name unless it is
                // empty or "-", then a blank line, a driving-directions link to the station's
                // latitude and longitude, and finally a localized line.
                var packageStr = ""
                if (spsItem.name.isNotEmpty()) {
                    packageStr += spsItem.name +"\n"
                }
                if (spsItem.managerName.isNotEmpty() && spsItem.managerName != "-") {
                    packageStr += spsItem.managerName +"\n"
                }

                packageStr += "\n" +
                        "https://www.google.com/maps/dir/?api=1&destination=" + spsItem.latitude + "," + spsItem.longitude + "&travelmode=driving"

                packageStr += "\n\n" + dataRepository.getLocaleManager().getLocalizedString(R.string.viaDubaiApp)

                navigationManager.share(packageStr)
            }
            // Concatenating with "" turns the numeric count into text.
            holder.customerWaitingText.text = "" + spsItem.noOfCustomerWaiting

            holder.directionLayout.setOnSafeClickListener {
                it.context.getDirection(LatLng(spsItem.latitude, spsItem.longitude))
            }
            holder.callLayout.setOnSafeClickListener {
                navigationManager.call(spsItem.directLine)
            }

            lastLocation?.let {
                val distanceFromKilometers = formatDistance(it, spsItem.getDepLocation())
                val durationMinutes = formatDuration(distanceFromKilometers.toDouble())

                holder.distanceText.text = distanceFromKilometers
                holder.minText.text = durationMinutes
            } ?: run {
                holder.distanceText.text = "-"
                holder.minText.text = "-"
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        fun formatDistance(location1: Location, location2: Location): String {
            return String.format(Locale.US,"%.2f",location1.distanceTo(location2)/1000)
        }

        fun formatDuration(distance: Double):String {
            // Converts kilometres to metres, divides by 360 metres per minute (21.6 km/h) and
            // truncates the result. Example: 2.35 km gives 2350 / 360 = 6.53, shown as 6 with the
            // localized min label.
            val averageSpeedKmPerHour = (distance * 1000 / 360).toInt()
            return String.format(Locale.US,"%d %s",averageSpeedKmPerHour, dataRepository.getLocaleManager().getLocalizedString(R.string.min))
        }

        fun updateLocation(currentLocation: Location) {
            this.lastLocation = currentLocation
            // Every fix rebinds all cards. With the 1000 ms interval requested, this happens
            // roughly once a second.
            this.notifyDataSetChanged()
        }
    }
}
