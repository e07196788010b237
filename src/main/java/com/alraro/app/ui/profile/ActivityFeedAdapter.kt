/*
 * Shows a mixed array of feed entries in a RecyclerView and picks one of three row layouts from
 * the runtime class of each item. getItemViewType turns each item into a number, and
 * onCreateViewHolder uses the same numbers to choose a holder, so the two must change together.
 * Progress rows and fine rows are filled in by onBindViewHolder. Fine rows also rebuild a plate
 * view and wire up a pay button. That button looks up plate data on a background thread and then
 * passes a request to the registered listener on the main thread.
 */
package com.alraro.app.ui.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alraro.app.R
import com.alraro.app.data.AppDataManager
import com.alraro.app.data.model.others.FineTransactionItem
import com.alraro.app.data.model.others.TransactionItem
import com.alraro.app.ui.finepayment.rest.SearchFineRequest
import com.alraro.app.utils.getDateString
import com.alraro.app.utils.GreenButton
import com.alraro.app.utils.LanguageUtils

import java.util.Locale

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.json.JSONObject

/**
 * dataManager is only read inside the pay-button handler, to resolve the plate category and plate
 * code.
 */
class ActivityFeedAdapter(var items: Array<Any>, var dataManager: AppDataManager) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set by the host screen; while it is null, taps on a pay button do nothing.
     */
    var activityFeedListener: ActivityFeedListener? = null

    interface ActivityFeedListener {
        fun onClickPayButton(payObject: JSONObject)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns 0 for TransactionItem, 1 for FineTransactionItem and 2 for anything else;
     * onCreateViewHolder depends on these exact values.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            items[position] is TransactionItem -> 0
            items[position] is FineTransactionItem -> 1
            else -> 2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is TransactionViewHolder) {
            val transaction = items[position] as TransactionItem
            holder.referenceID.text = transaction.referenceNo
            // createdDate is parsed with the pattern "dd/MM/yyyy HH:mm:ss" and printed again with
            // only its date part; the next call keeps only the time, so "14:07:09" becomes
            // "02:07:09 PM".
            holder.transactionDate.text = getDateString(
                transaction.createdDate,
                "dd/MM/yyyy HH:mm:ss",
                "dd/MM/yyyy"
            )
            holder.transactionTime.text = getDateString(
                transaction.createdDate,
                "dd/MM/yyyy HH:mm:ss",
                "hh:mm:ss a"
            )
            // The bar needs an integer, while the label below prints percent unchanged with a "%"
            // sign added.
            holder.progress.progress = transaction.percent.toInt()
            holder.progressValue.text =
                String.format(Locale.US, "%s%s", transaction.percent, "%")
            if (LanguageUtils.currentLanguage.isArabic()) {
                holder.title.text = transaction.serviceNameAR
            } else {
                holder.title.text = transaction.serviceNameEN
            }
        } else if(holder is FineTransactionViewHolder) {
            val transaction = items[position] as FineTransactionItem
            holder.referenceID.text = transaction.ticketId
            holder.transactionDate.text = transaction.ticketDate
            holder.transactionTime.text = transaction.ticketTime
            holder.fineAmount.text =
                String.format(Locale.US, "%s %s", transaction.ticketTotalFine, holder.itemView.context.getString(R.string.AED))
            // A fine with no plate origin shows the no-plate text and no pay button, because the
            // handler needs plateFrom to look up the plate.
            if (transaction.plateFrom.isEmpty()) {
                holder.noPlateTextView.visibility = View.VISIBLE
                // plateLayout holds its own first child plus at most one added plate view. Holders
                // are recycled, so a plate view added for an earlier item is removed here.
                if (holder.plateLayout.childCount == 2) {
                    holder.plateLayout.removeViewAt(1)
                }
                holder.payButton.visibility = View.GONE
            } else {
                holder.noPlateTextView.visibility = View.GONE

                // This request is only used for display and passes plateCode as the code and as
                // both descriptions. The pay handler builds its own request from database lookups.
                val searchTrafficFine = SearchFineRequest.create(
                    transaction.plateNo, transaction.plateCategory,
                    transaction.plateFrom, transaction.plateCode, transaction.plateCode, transaction.plateCode
                )

                // Removes a leftover plate view before adding the new one, so the layout never
                // grows past two children.
                if (holder.plateLayout.childCount == 2) {
                    holder.plateLayout.removeViewAt(1)
                }
                holder.plateLayout.addView(
                    SearchFineRequest.getSearchView(
                        holder.itemView.context,
                        searchTrafficFine
                    )
                )

                // Only the exact English status "PAID" hides the button; any other value shows it.
                if (transaction.ticketStatusDescE != "PAID") {
                    holder.payButton.visibility = View.VISIBLE
                } else {
                    holder.payButton.visibility = View.GONE
                }

                holder.payButton.tag = transaction
                // A new listener is set on each bind, so it captures this row's transaction and
                // not the one that held the recycled holder before.
                holder.payButton.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        // The listener is checked when the button is tapped, not when the row is
                        // bound.
                        if (activityFeedListener != null) {
                            // Plate lookups hit the local database, so they run off the main thread
                            this@ActivityFeedAdapter.doAsync {
                                // Turns the category description stored on the fine into a
                                // category record; its code is then used to look up the plate
                                // code.
                                val plateCategory = dataManager.getPlateCategoryByCatDesc(transaction.plateFrom,
                                    transaction.plateCategory)
                                // plateCode may be null. Calling toString on a null value then
                                // gives the text "null" for the code and both descriptions.
                                val plateCode =  dataManager.getPlateCode(transaction.plateFrom,
                                    plateCategory.code, transaction.plateCode)
                                val searchFineRequest = SearchFineRequest.create(
                                    transaction.plateNo,
                                    plateCategory.code, transaction.plateFrom,
                                    plateCode?.code.toString(), plateCode?.descriptionEn.toString(), plateCode?.descriptionAr.toString())
                                // Here "it" is the adapter, so the listener is read again on the
                                // main thread, just before the call.
                                uiThread {
                                    it.activityFeedListener?.onClickPayButton(searchFineRequest)
                                }
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * viewType 0 and 1 get their own layouts; every other value falls through to the
     * payment-history layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            return TransactionViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.transaction_item_layout,
                    parent,
                    false
                )
            )
        } else if (viewType == 1) {
            return FineTransactionViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.finetransaction_item_layout,
                    parent,
                    false
                )
            )
        }
        return PaymentHistoryViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.paymenthistory_item_layout,
                parent,
                false
            )
        )
    }

    /**
     * Each view is found once, when the holder is created, and reused on every bind.
     */
    class TransactionViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var transactionDate: TextView = itemView.findViewById(R.id.transactionDate)
        var transactionTime: TextView = itemView.findViewById(R.id.transactionTime)
        var referenceID: TextView = itemView.findViewById(R.id.referenceID)
        var progress: ProgressBar = itemView.findViewById(R.id.progress)
        var progressValue: TextView = itemView.findViewById(R.id.progressValue)
        var title: TextView = itemView.findViewById(R.id.title)
    }

    class FineTransactionViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var transactionDate: TextView = itemView.findViewById(R.id.transactionDate)
        var transactionTime: TextView = itemView.findViewById(R.id.transactionTime)
        var referenceID: TextView = itemView.findViewById(R.id.referenceID)
        var plateLayout: FrameLayout = itemView.findViewById(R.id.plateLayout)
        var fineAmount: TextView = itemView.findViewById(R.id.fineAmount)
        var noPlateTextView: TextView = itemView.findViewById(R.id.noPlateTextView)
        var payButton: GreenButton = itemView.findViewById(R.id.payButton)
    }

    /**
     * onBindViewHolder has no branch for this holder, so its row shows the inflated layout without
     * any item data.
     */
    class PaymentHistoryViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)
}
