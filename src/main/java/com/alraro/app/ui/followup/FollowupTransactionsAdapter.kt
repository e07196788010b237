/*
 * Shows followup transactions in a paged list and picks the row layout from the PagingType it was
 * built with: RBCTransactions rows bind BouncedChequeItem, and every other type binds
 * CriminalCaseItem. The init block fills the status-to-colour and status-to-label maps once, and
 * both view holders read them through getStatusColor and getStatusLabel while binding. Row buttons
 * do not hold their item; at click time they look it up by adapter position and pass it to the
 * TransactionActionListener as a sign or modify request.
 */
package com.alraro.app.ui.followup

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.paging.DPPagingAdapter
import com.alraro.app.paging.DPPagingViewHolder
import com.alraro.app.paging.DPPagingViewModel
import com.alraro.app.paging.PagingListener
import com.alraro.app.paging.PagingRequest
import com.alraro.app.paging.PagingType
import com.alraro.app.utils.setOnSafeClickListener
import java.util.Locale

class FollowupTransactionsAdapter(
    val context: Context,
    val identifier: PagingType,
    val adapterListener: TransactionActionListener,
    viewModel: DPPagingViewModel,
    lifecycleOwner: LifecycleOwner
) :
    DPPagingAdapter(viewModel, lifecycleOwner, adapterListener) {

    /**
     * The base adapter reads this to learn which paging type it serves; it returns the
     * constructor's identifier.
     */
    override val controller: PagingType get() = identifier

    /**
     * Extends PagingListener, so one object handles the paging callbacks and the two row actions.
     */
    interface TransactionActionListener: PagingListener {
        fun onSignClick(item: FollowupItem)
        fun onModifyClick(item: FollowupItem)
    }

    /**
     * Keyed by the appStatus strings "1" to "5" and filled only in init; any other status falls
     * through to the defaults in the getters below.
     */
    private val colorByStatus = hashMapOf<String, Int>()
    private val labelByStatus = hashMapOf<String, String>()

    init {
        // Only the colours depend on the type, coming from either the rbc_ or the fcc_ resource
        // set; the labels below are shared.
        if (identifier == PagingType.RBCTransactions) {
            colorByStatus["2"] = ContextCompat.getColor(context, R.color.rbc_filter_complete)
            colorByStatus["3"] = ContextCompat.getColor(context, R.color.rbc_filter_sign)
            colorByStatus["4"] = ContextCompat.getColor(context, R.color.rbc_filter_modify)
            colorByStatus["5"] = ContextCompat.getColor(context, R.color.rbc_filter_waiting)
            colorByStatus["1"] = ContextCompat.getColor(context, R.color.rbc_filter_all)
        } else {
            colorByStatus["2"] = ContextCompat.getColor(context, R.color.fcc_filter_complete)
            colorByStatus["3"] = ContextCompat.getColor(context, R.color.fcc_filter_sign)
            colorByStatus["4"] = ContextCompat.getColor(context, R.color.fcc_filter_modify)
            colorByStatus["5"] = ContextCompat.getColor(context, R.color.fcc_filter_waiting)
            colorByStatus["1"] = ContextCompat.getColor(context, R.color.fcc_filter_all)

        }

        // Locale.ROOT keeps the upper-casing independent of the device locale's casing rules.
        labelByStatus["2"] = context.getString(R.string.rbc_transactions_completed).uppercase(Locale.ROOT)
        labelByStatus["3"] = context.getString(R.string.rbc_transactions_sign).uppercase(Locale.ROOT)
        labelByStatus["4"] = context.getString(R.string.rbc_transactions_modify).uppercase(Locale.ROOT)
        labelByStatus["5"] = context.getString(R.string.rbc_transactions_waiting).uppercase(Locale.ROOT)
        labelByStatus["1"] = context.getString(R.string.rbc_transactions_all).uppercase(Locale.ROOT)
    }

    override fun createItemViewHolder(parent: ViewGroup): DPPagingViewHolder {
        // This branch must match the item type each holder casts to in bind, or its rows are never
        // filled.
        return when(identifier) {
            PagingType.RBCTransactions -> {
                RbcTransactionViewHolder(parent)
            }
            else -> {
                CriminalCaseViewHolder(parent)
            }
        }
    }

    /**
     * For example, "3" gives the sign colour of the current type's set, and an unlisted status
     * such as "7" gives Color.BLACK.
     */
    fun getStatusColor(appStatus: String): Int {
        return colorByStatus[appStatus] ?: Color.BLACK
    }

    /**
     * An unlisted status shows "-", so the badge is never left without text.
     */
    fun getStatusLabel(appStatus: String): String {
        return labelByStatus[appStatus] ?: "-"
    }

    inner class CriminalCaseViewHolder(parent: ViewGroup): DPPagingViewHolder(parent, R.layout.row_criminal_case_transaction) {

        private val filterView: TextView = itemView.findViewById(R.id.filter)
        private val referenceNoView: TextView = itemView.findViewById(R.id.referenceNo)
        private val caseTypeView: TextView = itemView.findViewById(R.id.caseType)
        private val policeStationView: TextView = itemView.findViewById(R.id.policeStation)
        private val dateView: TextView = itemView.findViewById(R.id.date)
        private val signDocumentButton: View = itemView.findViewById(R.id.signDocument)
        private val modifyRequestButton: View = itemView.findViewById(R.id.modifyRequest)

        /**
         * Listeners are attached once per holder, and holders are recycled. For that reason the
         * item is fetched through bindingAdapterPosition at click time, and NO_POSITION makes the
         * click do nothing. The cast assumes every item in the list is a FollowupItem.
         */
        init {
            signDocumentButton.setOnSafeClickListener { view ->
                val pagingItem = bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) }
                pagingItem?.let { adapterListener.onSignClick(it as FollowupItem) }
            }

            modifyRequestButton.setOnSafeClickListener { view ->
                val pagingItem = bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) }
                pagingItem?.let { adapterListener.onModifyClick(it as FollowupItem) }
            }
        }

        /**
         * The safe cast skips any item that is not a CriminalCaseItem, and such a row keeps
         * whatever a previous bind showed.
         */
        override fun bind(pagingAdapterItem: PagingRequest) {
            (pagingAdapterItem as? FollowupItem.CriminalCaseItem)?.let { item ->
                ViewCompat.setBackgroundTintList(filterView, ColorStateList.valueOf(getStatusColor(item.appStatus)))
                filterView.text = getStatusLabel(item.appStatus)
                referenceNoView.text = item.referenceNo
                caseTypeView.text = item.caseType
                policeStationView.text = item.policeStation
                dateView.text = item.date

                // Both flags are set on every bind so that a recycled row does not keep an old
                // button: "3" shows only sign, "4" shows only modify, and any other status shows
                // neither.
                signDocumentButton.isVisible = item.appStatus == "3"
                modifyRequestButton.isVisible = item.appStatus == "4"
            }
        }
    }

    inner class RbcTransactionViewHolder(parent: ViewGroup): DPPagingViewHolder(parent, R.layout.row_rbc_transaction) {

        private val filterView: TextView = itemView.findViewById(R.id.filter)
        private val referenceNoView: TextView = itemView.findViewById(R.id.referenceNo)
        private val bankNameView: TextView = itemView.findViewById(R.id.bankName)
        private val accountNoView: TextView = itemView.findViewById(R.id.accountNo)
        private val dateView: TextView = itemView.findViewById(R.id.date)
        private val signDocumentButton: View = itemView.findViewById(R.id.signDocument)
        private val modifyRequestButton: View = itemView.findViewById(R.id.modifyRequest)
        /**
         * Shown in place of the action buttons when neither applies to the row's status.
         */
        private val buttonsPlaceholder: View = itemView.findViewById(R.id.buttonsPlaceholder)

        init {
            // Same position lookup and listener dispatch as in the criminal case holder.
            signDocumentButton.setOnSafeClickListener { view ->
                val pagingItem = bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) }
                pagingItem?.let { adapterListener.onSignClick(it as FollowupItem) }
            }
            modifyRequestButton.setOnSafeClickListener { view ->
                val pagingItem = bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) }
                pagingItem?.let { adapterListener.onModifyClick(it as FollowupItem) }
            }
        }

        /**
         * An item that is not a BouncedChequeItem is skipped, and the row keeps its earlier
         * content.
         */
        override fun bind(pagingAdapterItem: PagingRequest) {
            (pagingAdapterItem as? FollowupItem.BouncedChequeItem)?.let { item ->
                ViewCompat.setBackgroundTintList(filterView, ColorStateList.valueOf(getStatusColor(item.appStatus)))
                filterView.text = getStatusLabel(item.appStatus)
                referenceNoView.text = item.referenceNo
                bankNameView.text = item.bank
                accountNoView.text = item.accountNumber
                dateView.text = item.date

                // All three views are reset first because the view may come from a row with
                // another status, and then at most one of sign or modify is switched on.
                signDocumentButton.isVisible = false
                modifyRequestButton.isVisible = false
                buttonsPlaceholder.isVisible = true

                // For example, "3" ends with sign shown and the placeholder hidden, "4" with
                // modify shown and the placeholder hidden, and "1" with only the placeholder
                // shown.
                if (item.appStatus == "3") {
                    signDocumentButton.isVisible = true
                    buttonsPlaceholder.isVisible = false
                } else if(item.appStatus == "4") {
                    modifyRequestButton.isVisible = true
                    buttonsPlaceholder.isVisible = false
                }
            }
        }
    }
}
