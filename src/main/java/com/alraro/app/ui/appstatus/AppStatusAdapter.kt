/*
 * Shows a fixed list of status rows as a vertical timeline, tinting each row's connectors, icon
 * and tag from its status text and letting a row expand to list its child activities. The only
 * expansion state is selectedPosition: a click changes it and asks RecyclerView to rebind the old
 * and new rows, and bind reads it back to set the arrows and the activities block. A click on a
 * row whose status text is FollowupOnLostItem runs the caller's callback instead of expanding.
 * Every status comparison lowercases both sides, so letter case in the data doesn't matter.
 */
package com.alraro.app.ui.appstatus

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.utils.setOnSafeClickListener

class AppStatusAdapter(
    private val items: List<AppStatusItem>,
    private val onFollowupRequestedForLostAndFound: () -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Adapter position of the one expanded row, or -1 when none is expanded; at most one row is
     * expanded at a time.
     */
    private var selectedPosition = -1

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns null for any out-of-range position, including RecyclerView.NO_POSITION (-1), so
     * clicks on detached holders are ignored and bind can detect the last row by asking for
     * position + 1.
     */
    fun getItem(position: Int): AppStatusItem? {
        return if (position in items.indices) {
            items[position]
        } else {
            null
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates StatusViewHolder.
        val item = getItem(position) ?: return
        (holder as StatusViewHolder).bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row root's layout params are resolved.
        val view: View = inflater.inflate(R.layout.row_app_status, parent, false)
        return StatusViewHolder(view)
    }

    // Holder for a single status row
    inner class StatusViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val statusLineTopLayout: View = itemView.findViewById(R.id.statusLineTopLayout)
        val statusLineTop = itemView.findViewById<ImageView>(R.id.statusLineTop)
        val statusLineBottomLayout: View = itemView.findViewById(R.id.statusLineBottomLayout)
        val statusLineBottom = itemView.findViewById<ImageView>(R.id.statusLineBottom)
        val statusIcon = itemView.findViewById<ImageView>(R.id.statusIcon)
        val arrowExpanded = itemView.findViewById<ImageView>(R.id.arrowExpanded)
        val arrowCollapsed = itemView.findViewById<ImageView>(R.id.arrowCollapsed)
        val arrowRight = itemView.findViewById<ImageView>(R.id.arrowRight)
        val titleView = itemView.findViewById<TextView>(R.id.title)
        private val statusView = itemView.findViewById<TextView>(R.id.status)
        private val dateView = itemView.findViewById<TextView>(R.id.date)
        private val statusDateSeparator = itemView.findViewById<View>(R.id.statusDateSeparator)
        private val activitiesLayout = itemView.findViewById<LinearLayout>(R.id.activitiesLayout)

        init {
            // The listener is set once per holder, and holders are reused, so the item is looked
            // up again from the current position on each click.
            itemView.setOnSafeClickListener {
                onItemClick(it)
            }
        }

        private fun onItemClick(view: View) {
            // bindingAdapterPosition can be NO_POSITION during layout changes; getItem then
            // returns null and the click does nothing.
            val position = bindingAdapterPosition
            val item = getItem(position) ?: return
            // handle followup on lost item, we intercept here this special value
            if (item.getStatusText().lowercase() == "FollowupOnLostItem".lowercase()) {
                onFollowupRequestedForLostAndFound.invoke()
                return
            }
            val activityList = item.getActivityList()
            // Rows without activities have nothing to expand, so a click leaves the selection
            // unchanged.
            if (activityList.isEmpty()) {
                return
            }

            // Toggle: with row 2 expanded, a click on row 5 sets selectedPosition to 5 and rebinds
            // rows 2 (collapses) and 5 (expands); a second click on row 5 resets it to -1 and
            // rebinds only row 5. The range check skips the rebind when nothing was expanded
            // before.
            val lastPosition = selectedPosition
            if (position == lastPosition) {
                selectedPosition = -1
            } else {
                selectedPosition = position
                if (lastPosition >= 0 && lastPosition < items.size) {
                    notifyItemChanged(lastPosition)
                }
            }
            notifyItemChanged(position)
        }

        fun bind(item: AppStatusItem) {

            val position = bindingAdapterPosition

            // The top connector is hidden on the first row and the bottom one on the last;
            // INVISIBLE rather than GONE keeps their space so icons stay aligned.
            statusLineTopLayout.visibility =
                if (position > 0) View.VISIBLE else View.INVISIBLE
            statusLineBottomLayout.visibility =
                if (position < items.size - 1) View.VISIBLE else View.INVISIBLE

            val activityList = item.getActivityList()
            // Rows with no activities show neither arrow; otherwise exactly one of expanded or
            // collapsed is shown.
            arrowExpanded.isVisible =
                position == selectedPosition && activityList.isNotEmpty()
            arrowCollapsed.isVisible =
                position != selectedPosition && activityList.isNotEmpty()
            // Reset on every bind because holders are reused; only the FollowupOnLostItem branch
            // turns it back on.
            arrowRight.isVisible = false

            activitiesLayout.isVisible =
                position == selectedPosition && activityList.isNotEmpty()

            titleView.text = item.getTitleText()

            // Child views are rebuilt on each expanded bind; removeAllViews stops a reused holder
            // from stacking duplicates.
            if (activitiesLayout.isVisible) {
                activitiesLayout.removeAllViews()
                for ((index, activity) in item.getActivityList().withIndex()) {
                    val activityView = LayoutInflater.from(itemView.context).inflate(
                        R.layout.row_app_status_activity,
                        null,
                        false
                    )
                    activityView.findViewById<TextView>(R.id.date).text = activity.getDateText()
                    activityView.findViewById<TextView>(R.id.title).text = activity.getTitleText()
                    val lineView = activityView.findViewById<View>(R.id.line)
                    // The connecting line is drawn between activities only: with 3 activities,
                    // indices 0 and 1 show it and index 2 hides it.
                    lineView.isVisible = index < item.getActivityList().size - 1

                    activitiesLayout.addView(activityView)
                }
            }

            // Any status text not matched here leaves tints, title colour, tag and date as the
            // holder's previous binding set them.
            when (item.getStatusText().lowercase()) {
                "In Progress".lowercase() -> {
                    statusLineTop.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(itemView.context, R.color.app_status_completed_icon)
                    )
                    statusIcon.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(itemView.context, R.color.app_status_in_progress_icon)
                    )
                    titleView.setTextColor(
                        ContextCompat.getColor(itemView.context, R.color.dp_text_dark)
                    )
                    statusView.isVisible = true
                    statusView.text = itemView.context.getString(R.string.app_status_in_progress)
                    statusView.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(itemView.context, R.color.app_status_in_progress_tag)
                    )
                    statusView.setTextColor(
                        ContextCompat.getColor(itemView.context, R.color.app_status_in_progress_text)
                    )
                    dateView.isVisible = true
                    dateView.text = item.getDateText()
                }

                "Completed".lowercase() -> {
                    statusLineTop.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(itemView.context, R.color.app_status_completed_icon)
                    )
                    statusIcon.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(itemView.context, R.color.app_status_completed_icon)
                    )
                    titleView.setTextColor(
                        ContextCompat.getColor(itemView.context, R.color.dp_text_dark)
                    )
                    statusView.isVisible = true
                    statusView.text = itemView.context.getString(R.string.app_status_completed)
                    statusView.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(itemView.context, R.color.app_status_completed_tag)
                    )
                    statusView.setTextColor(
                        ContextCompat.getColor(itemView.context, R.color.app_status_completed_text)
                    )
                    dateView.isVisible = true
                    dateView.text = item.getDateText()
                }

                "Invalid".lowercase(), "pending".lowercase() -> {
                    // Invalid and pending rows use one muted colour throughout and hide the tag,
                    // date, activities and both arrows, overriding the visibility set above even
                    // when this row is the selected one.
                    statusLineTop.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(itemView.context, R.color.app_status_invalid)
                    )
                    statusIcon.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(itemView.context, R.color.app_status_invalid)
                    )
                    titleView.setTextColor(
                        ContextCompat.getColor(itemView.context, R.color.app_status_invalid)
                    )
                    statusView.isVisible = false
                    dateView.isVisible = false
                    activitiesLayout.isVisible = false
                    arrowCollapsed.isVisible = false
                    arrowExpanded.isVisible = false
                }

                "Unknown".lowercase() -> {
                    // Unknown rows look like completed ones but show only the date, without a
                    // status tag.
                    statusLineTop.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(itemView.context, R.color.app_status_completed_icon)
                    )
                    statusIcon.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(itemView.context, R.color.app_status_completed_icon)
                    )
                    titleView.setTextColor(
                        ContextCompat.getColor(itemView.context, R.color.dp_text_dark)
                    )
                    statusView.isVisible = false
                    dateView.isVisible = true
                    dateView.text = item.getDateText()

                }

                "FollowupOnLostItem".lowercase() -> {
                    statusLineTop.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(itemView.context, R.color.app_status_completed_icon)
                    )
                    statusIcon.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(itemView.context, R.color.app_status_completed_icon)
                    )
                    titleView.setTextColor(
                        ContextCompat.getColor(itemView.context, R.color.dp_text_dark)
                    )

                    // The title from the data is replaced by a fixed string, and the right arrow
                    // marks the row as a link to the followup callback.
                    titleView.text = itemView.context.getString(R.string.followup)

                    arrowRight.isVisible = true
                    statusView.isVisible = false
                    dateView.isVisible = false
                }
            }

            // Evaluated after the status branches, since they decide whether the tag and date are
            // visible.
            statusDateSeparator.isVisible = statusView.isVisible && dateView.isVisible

            // The last row stops here, leaving its bottom connector tint untouched; that connector
            // is invisible there anyway.
            val nextItem = getItem(position + 1) ?: return
            // The bottom connector takes the next row's colour. This comparison is
            // case-insensitive, as above.
            when (nextItem.getStatusText().lowercase()) {
                "Invalid".lowercase(), "pending".lowercase() -> {
                    statusLineBottom.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(itemView.context, R.color.app_status_invalid)
                    )
                }

                else -> {
                    statusLineBottom.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(itemView.context, R.color.app_status_completed_icon)
                    )
                }
            }
        }
    }
}
