/*
 * Filters the feed once per update and picks a row layout for each item. updateItems keeps only
 * the items the filter type allows, then redraws. getItemViewType gives every item the short row
 * under PROFILE; otherwise the item's type picks the transaction or violation row.
 * onCreateViewHolder and onBindViewHolder follow that choice. Transaction rows show progress and,
 * given a listener and a place, a map link that passes the coordinates back.
 */
package com.alraro.app.ui.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActivityFeedViolationBinding
import app.databinding.ActivityFeedViolationProfileRowBinding
import app.databinding.RowActivityFeedTransactionBinding
import app.ui.services.ActivityFeedModel
import app.ui.services.ActivityFeedType
import com.alraro.app.AlraRo
import com.alraro.app.R
import com.alraro.app.utils.setOnSafeClickListener
import repository.DataRepository

/**
 * The user's activity feed: service transactions (with their progress and, where the transaction
 * has one, a link to its place on the map) and traffic fines. PROFILE shows the short rows of the
 * profile screen; the other types list the full rows of that kind of entry (ALL: both kinds).
 */
class FeedAdapter(
    val context: Context,
    val dataRepository: DataRepository,
    val filterType: FeedFilterType,
    val locationListener: OnLocationClickListener? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * ALL and PROFILE keep every item; PROFILE also puts every item in the short row.
     */
    enum class FeedFilterType {
        ALL, TRANSACTIONS, VIOLATIONS, PROFILE
    }

    interface OnLocationClickListener {
        fun onLocationClick(lat: Double, lng: Double)
    }

    private val items = ArrayList<ActivityFeedModel>()

    /**
     * Replaces the list with the filtered copy. For example, three transactions and two violations
     * under VIOLATIONS leave two items. notifyDataSetChanged then redraws every row.
     */
    fun updateItems(list: List<ActivityFeedModel>) {
        items.clear()
        items.addAll(list.filter {
            when (filterType) {
                FeedFilterType.TRANSACTIONS -> it.type == ActivityFeedType.TRANSACTION
                FeedFilterType.VIOLATIONS -> it.type == ActivityFeedType.VIOLATION
                else -> true
            }
        })
        notifyDataSetChanged()
    }

    /**
     * Same as updateItems, so this path filters as well.
     */
    fun setItems(list: List<ActivityFeedModel>) = updateItems(list)

    override fun getItemCount(): Int = items.size

    /**
     * PROFILE is checked first, so item types matter only under the other filters. Any type other
     * than TRANSACTION gets the violation row.
     */
    override fun getItemViewType(position: Int): Int = when {
        filterType == FeedFilterType.PROFILE -> TYPE_PROFILE
        items[position].type == ActivityFeedType.TRANSACTION -> TYPE_TRANSACTION
        else -> TYPE_VIOLATION
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_TRANSACTION -> TransactionHolder(RowActivityFeedTransactionBinding.inflate(inflater, parent, false))
            TYPE_VIOLATION -> ViolationHolder(ActivityFeedViolationBinding.inflate(inflater, parent, false))
            else -> ProfileHolder(ActivityFeedViolationProfileRowBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * Only the profile row needs to know whether it is last, so that it can hide its separator.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is TransactionHolder -> holder.bind(item)
            is ViolationHolder -> holder.bind(item)
            is ProfileHolder -> holder.bind(item, position == items.lastIndex)
        }
    }

    /**
     * The amount, then a space, then the R.string.AED text.
     */
    private fun fine(amount: String) = "%s %s".format(amount, context.getString(R.string.AED))

    /**
     * No violation gives an empty title. An empty violation text falls back to the plate source
     * description in the current language.
     */
    private fun violationTitle(item: ActivityFeedModel): String {
        val violation = item.violation ?: return ""
        return violation.violation.ifEmpty {
            if (AlraRo.currentLanguage.isArabic) violation.plateSourceDescAr else violation.plateSourceDescEn
        }
    }

    inner class TransactionHolder(val binding: RowActivityFeedTransactionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ActivityFeedModel) {
            // An item without a transaction binds nothing.
            val transaction = item.transaction ?: return
            binding.title.text = transaction.heading
            binding.referenceId.text = transaction.referenceId
            binding.date.text = transaction.transactionDate
            binding.time.text = transaction.transactionTime
            binding.status.text = if (AlraRo.currentLanguage.isArabic) transaction.statusAr else transaction.status
            binding.progress.progress = transaction.percentage
            // %% prints a literal percent sign, so 40 becomes "40%".
            binding.percentage.text = "%d%%".format(transaction.percentage)
            // Only a transaction with a place offers it on the map.
            val hasPlace = transaction.latitude != 0.0 || transaction.longitude != 0.0
            // Both coordinates at 0.0 count as no place, and one non-zero coordinate is enough.
            // The link also needs a listener.
            binding.openLocationTv.visibility = if (hasPlace && locationListener != null) View.VISIBLE else View.GONE
            // The click reads the transaction captured in this bind.
            binding.openLocationTv.setOnSafeClickListener {
                locationListener?.onLocationClick(transaction.latitude, transaction.longitude)
            }
        }
    }

    inner class ViolationHolder(val binding: ActivityFeedViolationBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ActivityFeedModel) {
            val violation = item.violation ?: return
            binding.title.text = violationTitle(item)
            binding.referenceId.text = violation.ticketId
            binding.date.text = violation.getTransactionDate()
            binding.time.text = violation.getTransactionTime()
            binding.amount.text = fine(violation.totalFine)
            // An empty plate number shows the plate-not-available note.
            binding.plateNotAvailable.visibility = if (violation.plateNo.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    inner class ProfileHolder(val binding: ActivityFeedViolationProfileRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ActivityFeedModel, last: Boolean) {
            // Transaction fields are set first, so for an item carrying both, the violation's
            // values below overwrite them.
            item.transaction?.let {
                binding.title.text = it.heading
                binding.date.text = it.transactionDate
                binding.time.text = it.transactionTime
                // An empty amount stays blank instead of showing the currency alone.
                binding.amount.text = if (it.amount.isEmpty()) "" else fine(it.amount)
            }
            item.violation?.let {
                binding.title.text = violationTitle(item)
                binding.date.text = it.getTransactionDate()
                binding.time.text = it.getTransactionTime()
                binding.amount.text = fine(it.totalFine)
            }
            binding.separator.visibility = if (last) View.GONE else View.VISIBLE
        }
    }

    companion object {
        /**
         * View type ids; they only need to differ from each other.
         */
        private const val TYPE_TRANSACTION = 0
        private const val TYPE_VIOLATION = 1
        private const val TYPE_PROFILE = 2
    }
}
