/*
 * Shows a list of RBCTransaction rows in a RecyclerView, colouring and labelling each row's status
 * chip by its appStatus code and revealing a sign or modify button for codes "3" and "4". setData
 * replaces the whole list and redraws every row. onCreateViewHolder inflates a row, and
 * onBindViewHolder hands the item at that position to the holder's bind. The status colours and
 * upper-cased titles are read from resources once, when the adapter is built, and are shared by
 * all rows. Button taps go back out through the TransactionSelectionListener given to the
 * constructor.
 */
package com.alraro.app.ui.nativeservices.rbc

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import java.util.Locale

class RBCTransactionsAdapter(
    val context: Context,
    val listener: TransactionSelectionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the transaction whose row button was tapped. signDocument can fire only from rows
     * with appStatus "3" and modifyRequest only from "4", since only those rows make the button
     * visible.
     */
    interface TransactionSelectionListener {
        fun signDocument(transaction: RBCTransaction)
        fun modifyRequest(transaction: RBCTransaction)
    }

    /**
     * Null until setData is called, and while it is null getItemCount reports zero items.
     */
    var list: ArrayList<RBCTransaction>? = null
    var filterColorAll = ContextCompat.getColor(context, R.color.rbc_filter_all)
    var filterColorComplete = ContextCompat.getColor(context, R.color.rbc_filter_complete)
    var filterColorSign = ContextCompat.getColor(context, R.color.rbc_filter_sign)
    var filterColorModify = ContextCompat.getColor(context, R.color.rbc_filter_modify)
    var filterColorWaiting = ContextCompat.getColor(context, R.color.rbc_filter_waiting)

    /**
     * Upper-cased with the device's default locale, so the case mapping follows the user's
     * language settings.
     */
    var filterTextAll = context.getString(R.string.rbc_transactions_all).uppercase(Locale.getDefault())
    var filterTextComplete =
        context.getString(R.string.rbc_transactions_completed).uppercase(Locale.getDefault())
    var filterTextSign = context.getString(R.string.rbc_transactions_sign).uppercase(Locale.getDefault())
    var filterTextModify = context.getString(R.string.rbc_transactions_modify).uppercase(Locale.getDefault())
    var filterTextWaiting = context.getString(R.string.rbc_transactions_waiting).uppercase(Locale.getDefault())

    override fun getItemCount(): Int = list?.size ?: 0

    fun getItem(position: Int): RBCTransaction? = list?.get(position)

    /**
     * Any code not listed falls to the "all" colour, so "7" or an empty string gives
     * filterColorAll. getStatusTitle below uses the same code-to-slot mapping, so a chip's colour
     * and label always come from the same slot.
     */
    fun getStatusColor(appStatus: String) = when (appStatus) {
        "5" -> filterColorWaiting
        "4" -> filterColorModify
        "3" -> filterColorSign
        "2" -> filterColorComplete
        else -> filterColorAll
    }

    fun getStatusTitle(appStatus: String) = when (appStatus) {
        "5" -> filterTextWaiting
        "4" -> filterTextModify
        "3" -> filterTextSign
        "2" -> filterTextComplete
        else -> filterTextAll
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RBCTransactionsViewHolder {
        val containerView = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_rbc_transaction, parent, false)
        return RBCTransactionsViewHolder(containerView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as RBCTransactionsViewHolder
        viewHolder.bind(list!![position])
    }

    /**
     * Keeps a reference to the given list rather than a copy, so later edits to it appear only
     * after another setData or notify call.
     */
    fun setData(list: ArrayList<RBCTransaction>?) {
        this.list = list
        notifyDataSetChanged()
    }


    inner class RBCTransactionsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val filter: TextView = itemView.findViewById(R.id.filter)
        val referenceNo: TextView = itemView.findViewById(R.id.referenceNo)
        val bankName: TextView = itemView.findViewById(R.id.bankName)
        val accountNo: TextView = itemView.findViewById(R.id.accountNo)
        val date: TextView = itemView.findViewById(R.id.date)
        val signDocument: View = itemView.findViewById(R.id.signDocument)
        val modifyRequest: View = itemView.findViewById(R.id.modifyRequest)
        val buttonsPlaceholder: View = itemView.findViewById(R.id.buttonsPlaceholder)

        init {
            // The position is checked against NO_POSITION because a tap can arrive while the
            // holder has no adapter position, such as during removal or before layout.
            signDocument.setOnClickListener { adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { listener.signDocument(getItem(it)!!) } }
            modifyRequest.setOnClickListener { adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { listener.modifyRequest(getItem(it)!!) } }
        }

        fun bind(item: RBCTransaction) {
            ViewCompat.setBackgroundTintList(
                filter,
                ColorStateList.valueOf(getStatusColor(item.appStatus))
            )
            filter.text = getStatusTitle(item.appStatus)
            referenceNo.text = item.referenceNo
            bankName.text = item.bankName
            accountNo.text = item.accountNo
            date.text = item.date
            // Both buttons are hidden and the placeholder shown before the when, because holders
            // are recycled and would otherwise keep the buttons of a previously bound item. The
            // placeholder stays visible only when neither button applies.
            signDocument.visibility = View.GONE
            modifyRequest.visibility = View.GONE
            buttonsPlaceholder.visibility = View.VISIBLE
            when(item.appStatus){
                "3" ->{
                    signDocument.visibility = View.VISIBLE
                    buttonsPlaceholder.visibility = View.GONE
                }
                "4" ->{
                    modifyRequest.visibility = View.VISIBLE
                    buttonsPlaceholder.visibility = View.GONE
                }
            }
        }
    }

}
