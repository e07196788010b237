/*
 * Shows paged transactions as rows with a coloured status badge and at most one action button,
 * plus one trailing loading row while the network state is LOADING. Badge colours and uppercase
 * titles are built from resources in init and looked up by the transaction's appStatus code.
 * updateNetworkState compares footer presence before and after a state change and sends the
 * matching insert or remove notification. Row buttons pass the tapped transaction to the listener,
 * and DIFF_CALLBACK matches rows by referenceNo.
 */
package com.alraro.app.ui.nativeservices.rbc

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.alraro.app.R

import java.util.Locale

class RBCTransactionsAdapterNew(val context: Context, val listener: TransactionSelectionListener) : PagedListAdapter<RBCTransaction, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Both maps are keyed by the appStatus codes "1" to "5" and filled once in init, so
     * getStatusColor and getStatusTitle only read them.
     */
    private val statusColors: HashMap<String, Int> = HashMap()
    private val statusTitles: HashMap<String, String> = HashMap()

    init {
        statusColors["2"] = ContextCompat.getColor(context, R.color.rbc_filter_complete)
        statusColors["3"] = ContextCompat.getColor(context, R.color.rbc_filter_sign)
        statusColors["4"] = ContextCompat.getColor(context, R.color.rbc_filter_modify)
        statusColors["5"] = ContextCompat.getColor(context, R.color.rbc_filter_waiting)
        statusColors["1"] = ContextCompat.getColor(context, R.color.rbc_filter_all)
        statusTitles["2"] = context.getString(R.string.rbc_transactions_completed).uppercase(Locale.getDefault())
        statusTitles["3"] = context.getString(R.string.rbc_transactions_sign).uppercase(Locale.getDefault())
        statusTitles["4"] = context.getString(R.string.rbc_transactions_modify).uppercase(Locale.getDefault())
        statusTitles["5"] = context.getString(R.string.rbc_transactions_waiting).uppercase(Locale.getDefault())
        statusTitles["1"] = context.getString(R.string.rbc_transactions_all).uppercase(Locale.getDefault())
    }

    /**
     * Change this through updateNetworkState, which sends the notifications that keep the footer
     * row in step with itemCount.
     */
    var networkState: RBCAPIState? = null

    private fun hasExtraRow(): Boolean {
        // Only the LOADING state adds a footer; null and every other state give no extra row.
        return networkState != null && networkState == RBCAPIState.LOADING
    }

    // One extra row for the loading footer while a page is being fetched
    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasExtraRow()) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // The footer is always the last position: with 20 loaded items and LOADING, itemCount is
        // 21 and position 20 is TYPE_PROGRESS.
        return if (hasExtraRow() && position == itemCount - 1) TYPE_PROGRESS else TYPE_ITEM
    }

    fun getStatusColor(appStatus: String): Int {
        // Codes without an entry get a black badge.
        return statusColors[appStatus] ?: Color.BLACK
    }

    fun getStatusTitle(appStatus: String): String {
        // Codes without an entry get the title "-".
        return statusTitles[appStatus] ?: "-"
    }

    /**
     * Position maps straight to a paged item because the footer sits after all items; the non-null
     * assertion requires the item at that position to be loaded.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RBCTransactionsProgressViewHolder) {
            holder.bind(networkState)
        } else {
            (holder as RBCTransactionsViewHolder).bind(getItem(position)!!)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_PROGRESS) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.row_rbc_transaction_progress, parent, false)
            return RBCTransactionsProgressViewHolder(view)
        }
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_rbc_transaction, parent, false)
        return RBCTransactionsViewHolder(view)
    }

    fun updateNetworkState(newNetworkState: RBCAPIState) {
        val previousState = this.networkState
        // Read before the field changes, because hasExtraRow reads networkState.
        val hadExtraRow = hasExtraRow()
        this.networkState = newNetworkState
        val hasExtraRow = hasExtraRow()
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                // super.getItemCount() counts only data items, which is the footer's index: with
                // 20 items the footer at position 20 is removed or inserted.
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasExtraRow && previousState != newNetworkState) {
            notifyItemChanged(itemCount - 1)
        }
    }

    inner class RBCTransactionsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val filter: TextView = itemView.findViewById(R.id.filter)
        val referenceNo: TextView = itemView.findViewById(R.id.referenceNo)
        val bankName: TextView = itemView.findViewById(R.id.bankName)
        val accountNo: TextView = itemView.findViewById(R.id.accountNo)
        val date: TextView = itemView.findViewById(com.alraro.app.R.id.date)
        val signDocument: View = itemView.findViewById(R.id.signDocument)
        val modifyRequest: View = itemView.findViewById(R.id.modifyRequest)
        val buttonsPlaceholder: View = itemView.findViewById(R.id.buttonsPlaceholder)

        init {
            signDocument.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // adapterPosition is NO_POSITION while the row is being removed or laid out,
                    // and such clicks are dropped.
                    adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { listener.signDocument(getItem(it)!!) }
                }
            })
            modifyRequest.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { listener.modifyRequest(getItem(it)!!) }
                }
            })
        }

        fun bind(transaction: RBCTransaction) {
            ViewCompat.setBackgroundTintList(filter, ColorStateList.valueOf(getStatusColor(transaction.appStatus)))
            filter.setText(getStatusTitle(transaction.appStatus))
            referenceNo.setText(transaction.referenceNo)
            bankName.setText(transaction.bankName)
            accountNo.setText(transaction.accountNo)
            date.setText(transaction.date)
            // Holders are recycled, so both buttons are hidden and the placeholder shown first,
            // and then the status may turn one button on.
            signDocument.visibility = View.GONE
            modifyRequest.visibility = View.GONE
            buttonsPlaceholder.visibility = View.VISIBLE
            // Status "3" shows only the sign button and "4" only the modify button; any other code
            // keeps just the placeholder.
            when (transaction.appStatus) {
                "3" -> {
                    // Sign Document
                    signDocument.visibility = View.VISIBLE
                    buttonsPlaceholder.visibility = View.GONE
                }
                "4" -> {
                    // Modify Request
                    modifyRequest.visibility = View.VISIBLE
                    buttonsPlaceholder.visibility = View.GONE
                }
            }
        }

    }

    inner class RBCTransactionsProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val loadingImageView: ImageView = itemView.findViewById(R.id.loadingImageView)
        /**
         * The cast requires the image view's background in the layout to be an AnimationDrawable,
         * or creating the holder throws.
         */
        val loadingAnimation: AnimationDrawable = loadingImageView.background as AnimationDrawable

        /**
         * Any state other than LOADING, null included, stops the animation and hides the image.
         */
        fun bind(state: RBCAPIState?) {
            when (state) {
                RBCAPIState.LOADING -> {
                    loadingImageView.visibility = View.VISIBLE
                    loadingAnimation.start()
                }
                else -> {
                    loadingAnimation.stop()
                    loadingImageView.visibility = View.GONE
                }
            }
        }

    }

    /**
     * Receives the transaction of the row whose sign or modify button was tapped.
     */
    interface TransactionSelectionListener {
        fun signDocument(transaction: RBCTransaction)
        fun modifyRequest(transaction: RBCTransaction)
    }

    companion object {
        /**
         * Returned by getItemViewType and checked in onCreateViewHolder to pick the layout.
         */
        const val TYPE_PROGRESS = 0
        const val TYPE_ITEM = 1

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<RBCTransaction>() {

            override fun areItemsTheSame(oldItem: RBCTransaction, newItem: RBCTransaction): Boolean {
                // referenceNo is treated as the row's identity, so two entries with the same
                // number count as the same item.
                return oldItem.referenceNo == newItem.referenceNo
            }

            override fun areContentsTheSame(oldItem: RBCTransaction, newItem: RBCTransaction): Boolean {
                // Only appStatus is compared, so a row whose other fields change while its status
                // stays the same is not rebound.
                return oldItem.appStatus == newItem.appStatus
            }

        }
    }

}
