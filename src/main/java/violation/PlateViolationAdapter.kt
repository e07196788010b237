/*
 * Lists the violations recorded for one plate as rows that expand and collapse, with at most one
 * row expanded at a time. The list is looked up once, at construction, by matching the plate's key
 * against the current user's traffic asset. Each row's expanded state comes from the shared
 * selectedIndex, not from the holder. A tap on a row's arrow changes that index and rebinds the
 * affected rows. A tap on its thumbnail passes the violation's video URL to the listener.
 */
package violation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.data.model.others.Plate
import com.alraro.app.data.model.others.PlateViolation
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.setOnSafeClickListener
import navigation.NavigationActionListener
import media.MediaUrls
import com.squareup.picasso.Picasso

class PlateViolationAdapter(
    val plate: Plate,
    val listener: NavigationActionListener? = null
) : RecyclerView.Adapter<PlateViolationAdapter.ViolationViewHolder>() {

    var violations: ArrayList<PlateViolation>? = null
    /**
     * Adapter position of the expanded row, or -1 when no row is expanded.
     */
    var selectedIndex: Int = -1

    init {
        // If the asset, its plate list, a plate with a matching key or its score is missing, the
        // chain yields null and the list shows no rows.
        violations =
            AppUser.instance().trafficAsset?.listOfPLates?.firstOrNull { it.getKey() == plate.getKey() }?.plateScore?.violations
    }

    override fun getItemCount(): Int = violations?.size ?: 0

    /**
     * Guards against positions outside the list. With 3 violations, positions 0 to 2 return items,
     * while -1, which bindingAdapterPosition reports for a detached holder, returns null.
     */
    fun getViolation(position: Int): PlateViolation? =
        if (position in 0..itemCount - 1) violations?.get(position) else null

    override fun onBindViewHolder(holder: ViolationViewHolder, position: Int) {
        holder.bind(getViolation(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViolationViewHolder =
        ViolationViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_traffic_performance_violation, parent, false)
        )

    inner class ViolationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val thumbnail: ImageView = itemView.findViewById(R.id.thumbnail)
        private val date: TextView = itemView.findViewById(R.id.date)
        private val time: TextView = itemView.findViewById(R.id.time)
        private val message: TextView = itemView.findViewById(R.id.message)
        private val beneficiary: TextView = itemView.findViewById(R.id.beneficiary)
        private val location: TextView = itemView.findViewById(R.id.location)
        private val offence: TextView = itemView.findViewById(R.id.offence)
        private val imageContainer: View = itemView.findViewById(R.id.image)
        private val expandedLayout: View = itemView.findViewById(R.id.expandedLayout)
        private val arrow: ImageView = itemView.findViewById(R.id.arrow)

        init {
            thumbnail.setOnSafeClickListener {
                // The position is read at tap time, so a holder without a valid position finds no
                // violation and the tap does nothing.
                getViolation(bindingAdapterPosition)?.videoUrl?.let { videoUrl ->
                    listener?.openVideo(videoUrl, thumbnail)
                }
            }
            arrow.setOnSafeClickListener {
                val previousIndex = selectedIndex
                // Tapping the expanded row collapses it. Tapping another row moves the expansion:
                // with row 2 expanded, tapping row 5 sets the index to 5, and both rows are
                // rebound below.
                selectedIndex = if (selectedIndex == bindingAdapterPosition) -1 else bindingAdapterPosition
                // Collapse the row that was expanded before, if it is another one
                if (previousIndex != -1 && previousIndex != bindingAdapterPosition) {
                    notifyItemChanged(previousIndex)
                }
                notifyItemChanged(bindingAdapterPosition)
            }
        }

        fun bind(violation: PlateViolation?) {
            imageContainer.visibility = View.GONE
            // The holder may be recycled. Cancelling the earlier load stops an image still in
            // flight from landing in the reused thumbnail.
            Picasso.get().cancelRequest(thumbnail)
            thumbnail.setImageDrawable(null)
            // The index is compared with this holder's position on every bind, so a recycled
            // holder shows the state of the row it now displays.
            if (selectedIndex == bindingAdapterPosition) {
                expandedLayout.visibility = View.VISIBLE
                arrow.setImageResource(R.drawable.dp_icon_violation_arrow_up)
            } else {
                expandedLayout.visibility = View.GONE
                arrow.setImageResource(R.drawable.dp_icon_violation_arrow_down)
            }

            violation?.let {
                message.text = it.message
                date.text = it.date
                time.text = it.time
                location.text = it.address
                offence.text = it.offence
                // The thumbnail is loaded only when an address can be derived from the video URL.
                // Otherwise it stays cleared.
                MediaUrls.thumbnailUrl(it.videoUrl)?.let { url ->
                    Picasso.get().load(url).fit().centerCrop().into(thumbnail)
                }
            }
        }
    }
}
