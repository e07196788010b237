package app.home.cards

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.alraro.app.R
import com.alraro.app.data.model.db.HomeCard
import com.alraro.app.mymap.MapMarker2
import com.alraro.app.utils.AppTracker
import com.alraro.app.utils.ResourceUtils
import com.alraro.app.utils.setOnSafeClickListener
import navigation.NavigationActionListener
import repository.DataRepository
import java.util.Locale

/**
 * Shows the SPS card: titles from the HomeCard, a background chosen by station id, and the
 * distance and station name when a marker is given. bindCard first resets everything to a "not
 * available" state and then reveals the fields for a non-null marker, so a recycled holder never
 * keeps the previous station. Tapping the card navigates to the sps page, and tapping the button
 * opens the map with the marker passed along. The one-argument bind is empty.
 */
class SpsCardViewHolder(
    parent: ViewGroup,
    val dataRepository: DataRepository,
    var navigationActionListener: NavigationActionListener,
) : HomeCardHolder(parent, R.layout.home_card_sps) {

    var serviceBg: ImageView
    var distance: TextView
    var distanceUnit: TextView
    var title1: TextView
    var title2: TextView
    var title3: TextView
    var policeStationName: TextView
    var button: TextView

    init {
        serviceBg = itemView.findViewById(R.id.serviceBg)
        distance = itemView.findViewById(R.id.distance)
        distanceUnit = itemView.findViewById(R.id.distanceUnit)
        title1 = itemView.findViewById(R.id.title1)
        title2 = itemView.findViewById(R.id.title2)
        title3 = itemView.findViewById(R.id.title3)
        policeStationName = itemView.findViewById(R.id.policeStationName)
        button = itemView.findViewById(R.id.button)

        itemView.setOnSafeClickListener(::openSpsPage)
    }

    override fun bind(homeCard: HomeCard) {}

    fun bindCard(item: MapMarker2.SpsMarker?, homeCard: HomeCard) {
        title1.text = homeCard.title1
        title2.text = homeCard.title2
        title3.text = homeCard.title3

        // Station specific background, falling back to the generic one
        val resId = dataRepository.resourceUtils
            .getResourceID(String.format(Locale.US, "dp_card_bg_sps_%s", item?.id), ResourceUtils.ResourceType.DRAWABLE)
        // The drawable name comes from the marker id, so id 7 looks up dp_card_bg_sps_7 and a null
        // marker looks up dp_card_bg_sps_null; any result of zero or less falls back to the
        // generic background.
        serviceBg.setImageResource(if (resId > 0) resId else R.drawable.dp_card_bg_sps)
        // These defaults cover a null marker; the block below overrides them when a marker exists.
        distance.text = context.getString(R.string.notavailable)
        distanceUnit.visibility = View.GONE
        policeStationName.visibility = View.GONE
        button.visibility = View.GONE

        if (item != null) {
            distanceUnit.visibility = View.VISIBLE
            policeStationName.visibility = View.VISIBLE
            button.visibility = View.VISIBLE
            distance.text = item.formatDistance()

            // Prefer the part after the first "-" as the station name
            policeStationName.text = item.name
            // Only the second piece is used, and it is not trimmed: "North - Central" shows "
            // Central", "A-B-C" shows "B", and a name with no dash stays whole.
            val parts = item.name.split("-")
            if (parts.size > 1) {
                policeStationName.text = parts[1]
            }

            // The listener is replaced on each bind, so it holds the marker from the latest bind.
            button.setOnSafeClickListener { onMapItemClick(item) }
        }
    }

    private fun openSpsPage(view: View) {
        navigationActionListener.navigate(AppTracker.Page.sps)
    }

    private fun onMapItemClick(item: MapMarker2.SpsMarker) {
        navigationActionListener.navigate(AppTracker.Page.myMap, Bundle().apply {
            // The marker is passed as a Serializable under "EXTRA_MAP_ITEM", so the map screen
            // must read it back with that same key.
            putSerializable("EXTRA_MAP_ITEM", item)
        })
    }
}
