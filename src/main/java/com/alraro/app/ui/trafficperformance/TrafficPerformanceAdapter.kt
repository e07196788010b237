/*
 * Shows one row per plate in the current user's traffic asset and lets a caller react when a row
 * with advices is tapped. Every lookup goes straight to the `AppUser` singleton's plate list, so
 * the list must not change without the adapter being notified. The view holder draws the plate
 * with `InquiryTypes`, fills in the score and advice count, and on click gets the bound plate
 * again through `getPlate`. Binding and clicking use the same test, score below 5 with at least
 * one violation, so only rows that show an advice count reach `OnPlateClickListener`.
 */
package com.alraro.app.ui.trafficperformance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.data.model.others.Plate
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.setOnSafeClickListener
import inquiry.InquiryTypes
import repository.DataRepository

class TrafficPerformanceAdapter(
    val dataRepository: DataRepository,
    val listener: OnPlateClickListener? = null
) : RecyclerView.Adapter<TrafficPerformanceAdapter.PlateViewHolder>() {
    /**
     * Returns null for any position outside 0 until `itemCount`, so `RecyclerView.NO_POSITION`
     * (-1) and stale positions are both handled; with 3 plates, positions 3 and -1 both give null.
     */
    fun getPlate(position: Int): Plate? {
        val items = itemCount
        return if (position in 0..items - 1) {
            AppUser.instance().trafficAsset?.listOfPLates?.get(position)
        } else null
    }

    // Number of plates in the user's traffic asset
    override fun getItemCount(): Int {
        // Gives 0 when either the asset or its list is null, so the list then shows no rows.
        return AppUser.instance().trafficAsset?.listOfPLates?.size ?: 0
    }

    override fun onBindViewHolder(holder: PlateViewHolder, position: Int) {
        val plate = getPlate(position)
        holder.bind(plate)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlateViewHolder {
        // `attachToRoot` is false because RecyclerView adds the row view to the parent itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_traffic_performance_plate, parent, false)
        return PlateViewHolder(view)
    }

    inner class PlateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val plateLayout: FrameLayout
        val ratingBar: RatingBar
        val scoreText: TextView
        val advicesText: TextView
        val arrowImage: ImageView
        val badgeImage: ImageView
        /**
         * Gets the plate from the adapter position at click time rather than keeping one from
         * `bind`, so a moved or removed row does not report the wrong plate.
         */
        private fun onItemClick(adapter: TrafficPerformanceAdapter, holder: PlateViewHolder, view: View) {
            val plate = adapter.getPlate(holder.getBindingAdapterPosition())
            plate?.let {
                val plateScore = it.plateScore
                // Same condition as in `bind`; for example, a score of 3.5 with 2 violations calls
                // the listener, while a score of 5 or an empty violation list does nothing.
                if (plateScore != null && plateScore.score < 5.0f && !plateScore.violations.isEmpty()) {
                    adapter.listener?.onPlateClicked(it)
                }
            }
        }

        fun bind(plate: Plate?) {
            // A null plate leaves the row's views as they were.
            if (plate != null) {
                // All six plate fields are forced non-null here, so a plate missing any of them
                // throws a NullPointerException during binding.
                val plateNumberInfo = InquiryTypes.buildPlateInquiryWithCodes(
                    plate.plateNo!!,
                    plate.plateCategory!!,
                    plate.pltSrc!!,
                    plate.plateCode!!,
                    plate.plateCodeAr!!,
                    plate.plateCodeEn!!
                )
                val plateView = InquiryTypes.createResultView(
                    itemView.context,
                    dataRepository,
                    plateNumberInfo,
                    150,
                    35,
                    20,
                    17f,
                    10
                )
                // Holders are reused, so the previous plate's view must be removed before the new
                // one is added, or plates would pile up in the same frame.
                plateLayout.removeAllViews()
                if (plateView != null) {
                    plateLayout.addView(plateView)
                }
                // Each bind starts from the default state: full rating of 5, badge shown, arrow
                // hidden and the no-advices text. This keeps a reused row from keeping the last
                // plate's values.
                arrowImage.visibility = View.GONE
                badgeImage.visibility = View.VISIBLE
                advicesText.text =
                    itemView.context.getString(R.string.traffic_performance_no_advices_for_plate)
                ratingBar.rating = 5f
                scoreText.text = AppUser.instance().getFormattedTrafficRating(5f)
                val plateScore = plate.plateScore
                // Only a score below 5 with violations replaces the defaults; for example, a score
                // of 3.5 with 2 violations shows 3.5 stars, the arrow and "2" followed by the
                // advices text.
                if (plateScore != null && plateScore.score < 5.0f && !plateScore.violations.isEmpty()) {
                    ratingBar.rating = plateScore.score
                    scoreText.text = AppUser.instance().getFormattedTrafficRating(plateScore.score)
                    arrowImage.visibility = View.VISIBLE
                    badgeImage.visibility = View.GONE
                    advicesText.text = String.format(
                        "%d %s",
                        plateScore.violations.size,
                        itemView.context.getString(R.string.traffic_performance_advices)
                    )
                }
            }
        }

        init {
            plateLayout = itemView.findViewById(R.id.plateLayout)
            ratingBar = itemView.findViewById(R.id.ratingBar)
            scoreText = itemView.findViewById(R.id.ratingScore)
            advicesText = itemView.findViewById(R.id.advices)
            arrowImage = itemView.findViewById(R.id.arrow)
            badgeImage = itemView.findViewById(R.id.badge)
            // The click listener is set once per holder, and the plate is looked up only when a
            // click happens.
            itemView.setOnSafeClickListener(View.OnClickListener { onItemClick(this@TrafficPerformanceAdapter, this@PlateViewHolder, it) })
        }
    }

    interface OnPlateClickListener {
        fun onPlateClicked(plate: Plate)
    }
}
