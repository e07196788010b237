/*
 * Shows neighbourhood reports as rows holding the reference, area, points, volunteer, created date
 * and a coloured status badge. The report's NeighbourhoodStatus chooses the badge text and colour,
 * and also the style and label of the view/update button. The list is nullable and is always
 * replaced as a whole. setItems notifies the RecyclerView, while setItemsWithoutNotify leaves that
 * to the caller. A tap on a row looks up the report at that moment and passes it to the listener.
 */
package app.adapters

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.model.NeighbourhoodReport
import app.model.NeighbourhoodReport.NeighbourhoodStatus
import com.alraro.app.R
import com.alraro.app.utils.setOnSafeClickListener

class NeighbourhoodReportAdapter(
    val listener: NeighbourhoodReportListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null means no data yet, and getItemCount treats it as zero rows.
     */
    private var _items: List<NeighbourhoodReport>? = null
    val items: List<NeighbourhoodReport>? get() {
        return _items
    }

    /**
     * No bounds check is made: a null list yields null, but a position past the end throws.
     * Callers pass positions from the RecyclerView, or bindingAdapterPosition once NO_POSITION has
     * been filtered out.
     */
    fun getItem(position: Int) = _items?.get(position)

    override fun getItemCount() = items?.count() ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as NeighbourhoodReportViewHolder).bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.row_neighbourhood_view_report, parent, false)

        return NeighbourhoodReportViewHolder(view)
    }

    fun setItems(items: List<NeighbourhoodReport>?) {
        // Keeps a reference to the given list, so a caller that changes that list afterwards
        // changes what the adapter shows without any notification.
        _items = items
        notifyDataSetChanged()
    }

    /**
     * Meant for callers that issue their own, finer notify calls. Until they do, the
     * RecyclerView's row count and bound rows may not match the new list.
     */
    fun setItemsWithoutNotify(items: List<NeighbourhoodReport>?) {
        _items = items
    }

    inner class NeighbourhoodReportViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val referenceNoView: TextView = itemView.findViewById(R.id.referenceNo)
        val areaNameView: TextView = itemView.findViewById(R.id.areaName)
        val pointsView: TextView = itemView.findViewById(R.id.points)
        val statusView: TextView = itemView.findViewById(R.id.status)
        val volunteerNameView: TextView = itemView.findViewById(R.id.volunteerName)
        val createdDateView: TextView = itemView.findViewById(R.id.createdDate)
        val viewOrUpdateTextView: TextView = itemView.findViewById(R.id.viewOrUpdateTxt)
        val viewOrUpdateButtonLayout: LinearLayout = itemView.findViewById(R.id.viewOrUpdateBtnLayout)
        val updateIcon: ImageView = itemView.findViewById(R.id.updateIcon)

        /**
         * mutate() gives this row's badge its own drawable state, so setColor on one row does not
         * tint other views that share the same background resource. The cast requires the status
         * view's background to be a GradientDrawable.
         */
        val backgroundDrawable = statusView.background.mutate() as GradientDrawable

        init {
            // The whole row is clickable, not only the view/update button.
            itemView.setOnSafeClickListener {
                val item = bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) }
                item?.let {
                    listener.onReportClick(it)
                }
            }
        }

        fun bind(item: NeighbourhoodReport?) {
            // A null item leaves the row's earlier text in place.
            if (item != null) {
                referenceNoView.text = item.referenceNo
                areaNameView.text = item.areaName
                pointsView.text = item.points.toString()
                applyStatus(item.status)
                createdDateView.text = item.createdDate
                volunteerNameView.text = item.volunteerName
            }
        }

        /**
         * Starts by resetting the green border, the hidden update icon and the "view" label,
         * because holders are recycled. Without this, a row last bound as Update would keep the
         * yellow border and icon under any other status, since only the Update branch changes
         * them.
         */
        fun applyStatus(statusId: NeighbourhoodStatus) {
            viewOrUpdateButtonLayout.background = ContextCompat.getDrawable(
                viewOrUpdateButtonLayout.context,
                R.drawable.nhp_rounded_border_green
            )

            updateIcon.visibility = View.GONE

            viewOrUpdateTextView.text = viewOrUpdateTextView.context
                .resources.getString(R.string.view)

            // Every branch shown sets both the badge text and the badge colour on the mutated
            // drawable.
            when (statusId) {
                NeighbourhoodStatus.New -> {
                    statusView.text = statusView.context
                        .resources.getString(R.string.neighbourhood_status_new)

                    backgroundDrawable.setColor(
                        ContextCompat.getColor(
                            statusView.context,
                            R.color.neighbourhood_status_new
                        )
                    )
                }

                NeighbourhoodStatus.Closed -> {
                    statusView.text = statusView.context
                        .resources.getString(R.string.neighbourhood_status_closed)

                    backgroundDrawable.setColor(
                        ContextCompat.getColor(
                            statusView.context,
                            R.color.neighbourhood_status_closed
                        )
                    )
                }

                // Example: a report in Update shows the update string both on the badge and on the
                // button, with a yellow border and a visible icon, while every other status shows
                // a green "view" button.
                NeighbourhoodStatus.Update -> {
                    statusView.text = statusView.context
                        .resources.getString(R.string.neighbourhood_status_update)

                    viewOrUpdateButtonLayout.background = ContextCompat.getDrawable(
                        viewOrUpdateButtonLayout.context,
                        R.drawable.nhp_rounded_border_yellow
                    )

                    backgroundDrawable.setColor(
                        ContextCompat.getColor(
                            statusView.context,
                            R.color.neighbourhood_status_update
                        )
                    )

                    updateIcon.visibility = View.VISIBLE
                    viewOrUpdateTextView.text = viewOrUpdateTextView.context
                        .resources.getString(R.string.neighbourhood_status_update)
                }

                // Unlike Update, this branch keeps the green "view" button set by the reset above.
                NeighbourhoodStatus.Updated -> {
                    backgroundDrawable.setColor(
                        ContextCompat.getColor(
                            statusView.context,
                            R.color.neighbourhood_status_updated
                        )
                    )

                    statusView.text = statusView.context.resources
                        .getString(R.string.neighbourhood_status_updated)
                }

                NeighbourhoodStatus.OutOfScope -> {
                    backgroundDrawable.setColor(
                        ContextCompat.getColor(
                            statusView.context,
                            R.color.neighbourhood_status_out_scope
                        )
                    )

                    statusView.text = statusView.context.resources
                        .getString(R.string.neighbourhood_status_outofscope)
                }

                NeighbourhoodStatus.AttendAnEvent -> {
                    statusView.text = statusView.context
                        .resources
                        .getString(R.string.neighbourhood_status_attendevent)

                    backgroundDrawable.setColor(
                        ContextCompat
                            .getColor(
                                statusView.context,
                                R.color.neighbourhood_status_attend_event
                            )
                    )
                }

                NeighbourhoodStatus.IssueSolved -> {
                    statusView.text = statusView.context
                        .resources.getString(R.string.neighbourhood_status_issuesolved)

                    backgroundDrawable.setColor(
                        ContextCompat.getColor(
                            statusView.context,
                            R.color.neighbourhood_status_issue_solved
                        )
                    )
                }

                NeighbourhoodStatus.UnderProcess -> {
                    statusView.text = statusView.context
                        .resources.getString(R.string.neighbourhood_status_underprocess)

                    backgroundDrawable.setColor(
                        ContextCompat.getColor(
                            statusView.context,
                            R.color.neighbourhood_status_under_process
                        )
                    )
                }

                NeighbourhoodStatus.TransferToOffcier -> {
                    statusView.text = statusView.context
                        .resources.getString(R.string.neighbourhood_status_transfertoofficer)

                    backgroundDrawable.setColor(
                        ContextCompat.getColor(
                            statusView.context,
                            R.color.neighbourhood_status_transfer_office
                        )
                    )
                }
            }
        }
    }

    interface NeighbourhoodReportListener {
        fun onReportClick(item: NeighbourhoodReport)
    }
}
