/*
 * Shows a list of payment records, one row per PaymentHistoryItem, in RecyclerView rows inflated
 * from a layout. onBindViewHolder fills each row: the service name in Arabic or English, the date
 * and time split from one timestamp string, the amount with its currency, an icon and a status
 * badge. setItems replaces the whole array with converted PaymentHistory records and redraws the
 * list. The secondary constructor starts with an empty array and gets its resource lookup from the
 * repository.
 */
package com.alraro.app.ui.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alraro.app.R
import com.alraro.app.data.AppDataManager
import com.alraro.app.data.model.db.PaymentHistory
import com.alraro.app.data.model.others.PaymentHistoryItem
import com.alraro.app.utils.LanguageUtils
import com.alraro.app.utils.ResourceUtils
import com.alraro.app.utils.getDateString
import com.squareup.picasso.Picasso

import java.util.Locale

import org.json.JSONObject
import repository.DataRepository
import java.text.SimpleDateFormat

class PaymentHistoryAdapter(
    var items: Array<PaymentHistoryItem>,
    var dataManager: AppDataManager?,
    var resourceUtils: ResourceUtils
) : RecyclerView.Adapter<PaymentHistoryAdapter.PaymentHistoryViewHolder>() {
    var activityFeedListener: PaymentHistoryListener? = null

    override fun getItemCount(): Int {
        return this.items.size
    }

    override fun onBindViewHolder(holder: PaymentHistoryViewHolder, position: Int) {
        val item = this.items[position]
        if (LanguageUtils.getCurrentLanguage().isArabic()) {
            holder.serviceName.text = item.serviceNameAr
        } else {
            holder.serviceName.text = item.serviceNameEn
        }

        holder.referenceID.text = item.referenceID

        // Both calls read the timestamp with the pattern that setItems writes, then format the
        // date part or the time part. If parsing throws, the raw string is shown as the date and
        // the time shows "-".
        try {
            holder.transactionDate.text =
                item.transactionDateTime?.getDateString("dd/MM/yyyy hh:mm:ss a", "dd/MM/yyyy")
            holder.transactionTime.text =
                item.transactionDateTime?.getDateString("dd/MM/yyyy hh:mm:ss a", "hh:mm:ss a")
        } catch (e: Exception) {
            holder.transactionDate.text = item.transactionDateTime
            holder.transactionTime.text = "-"
        }


        // The result is the amount's text, a space, then the R.string.AED text.
        holder.fineAmount.text =
            String.format(Locale.US, "%s %s", item.amount, holder.itemView.context.getString(R.string.AED))

        // The drawable name is built from spsId. For example, spsId 12 gives "icon_12", and a
        // result of 0 means no such drawable exists.
        val icon = resourceUtils.getResourceID("icon_" + item.spsId, ResourceUtils.ResourceType.DRAWABLE)
        if (icon != 0) {
            Picasso.get().load(icon).into(holder.serviceIcon)
        } else {
            // Holders are reused, so any pending load is cancelled and the image cleared.
            // Otherwise a reused row could keep or later receive the previous row's icon.
            Picasso.get().cancelRequest(holder.serviceIcon)
            holder.serviceIcon.setImageDrawable(null)
        }

        // Status codes other than "1", "2" or "3" leave the badge as the reused holder last showed
        // it.
        when (item.status) {
            "1" -> {
                holder.statusTextView.text = holder.itemView.context.getString(R.string.pending)
                holder.statusTextView.setBackgroundResource(R.drawable.payment_history_pending)
            }

            "2" -> {
                holder.statusTextView.text = holder.itemView.context.getString(R.string.success)
                holder.statusTextView.setBackgroundResource(R.drawable.payment_history_success)
            }

            "3" -> {
                holder.statusTextView.text = holder.itemView.context.getString(R.string.failed)
                holder.statusTextView.setBackgroundResource(R.drawable.payment_history_failed)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentHistoryViewHolder {
        val layoutInflater: LayoutInflater =
            LayoutInflater.from(parent.context)
        val view: View = layoutInflater.inflate(R.layout.paymenthistory_item_layout, parent, false)
        return PaymentHistoryViewHolder(view)
    }

    /**
     * Looks up each child view once when the holder is created, so binding does not search the
     * layout again.
     */
    class PaymentHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var serviceIcon: ImageView
        var serviceName: TextView
        var transactionDate: TextView
        var transactionTime: TextView
        var referenceID: TextView
        var fineAmount: TextView
        var statusTextView: TextView

        init {
            serviceIcon = itemView.findViewById(R.id.icon)
            serviceName = itemView.findViewById(R.id.title)
            transactionDate = itemView.findViewById(R.id.transactionDate)
            transactionTime = itemView.findViewById(R.id.transactionTime)
            referenceID = itemView.findViewById(R.id.referenceID)
            fineAmount = itemView.findViewById(R.id.fineAmount)
            statusTextView = itemView.findViewById(R.id.statusTextView)
        }
    }

    /**
     * A callback that receives a JSON object for a payment action.
     */
    interface PaymentHistoryListener {
        fun onClickPayButton(payObject: JSONObject)
    }

    /** The current screens' form: the stored payments, in the history list or the profile's short list. */
    enum class AdapterMode {
        ALL, PROFILE
    }

    /**
     * Stays ALL unless the secondary constructor sets it.
     */
    var mode = AdapterMode.ALL

    /**
     * Starts with no items and a null data manager. Rows appear only after setItems.
     */
    constructor(context: Context, mode: AdapterMode, dataRepository: DataRepository) :
        this(arrayOf(), null, dataRepository.resources) {
        this.mode = mode
    }

    fun setItems(payments: List<PaymentHistory>) {
        // Uses the same pattern and locale that onBindViewHolder parses. Status becomes a string
        // so it matches the "1", "2" and "3" branches.
        val format = SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US)
        items = payments.map {
            PaymentHistoryItem(it.serviceId, it.status.toString(), it.amount, it.spsId, it.referenceId,
                it.serviceNameEn, it.serviceNameAr, format.format(it.date), it.date)
        }.toTypedArray()
        // The whole array is replaced, so every row is redrawn.
        notifyDataSetChanged()
    }
}
