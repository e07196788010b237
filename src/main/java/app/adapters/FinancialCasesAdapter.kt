/*
 * Lists financial records in a RecyclerView, one row per record. Each row shows the amount,
 * transaction date, department, crime description and circular type exactly as stored. The backing
 * list is nullable and counts as empty while null. setItems replaces the list and redraws every
 * row, while setItemsWithoutNotify only replaces it.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.FinancialRecord
import com.alraro.app.R

class FinancialCasesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    private var items: ArrayList<FinancialRecord>? = null


    fun getItem(position: Int): FinancialRecord? = if (items != null) items!![position] else null

    fun getItems() = items

    override fun getItemCount(): Int = if (items != null) items!!.size else 0

    fun setItems(items: ArrayList<FinancialRecord>?) {
        this.items = items
        notifyDataSetChanged()
    }

    fun setItemsWithoutNotify(items: ArrayList<FinancialRecord?>?) {
        // Nothing is redrawn here, so the caller must notify the adapter before the RecyclerView
        // reads the new list. The cast does not check elements, so null entries reach bind.
        this.items = items as ArrayList<FinancialRecord>?
    }

    /**
     * The adapter is declared with the generic holder type, so this cast relies on
     * onCreateViewHolder always creating a FinancialCaseViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FinancialCaseViewHolder).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = FinancialCaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_financial_cases, parent, false))

    inner class FinancialCaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val amountView: TextView = itemView.findViewById(R.id.amount)
        val dateView: TextView = itemView.findViewById(R.id.date)
        val departmentView: TextView = itemView.findViewById(R.id.department)
        val crimeDescriptionView: TextView = itemView.findViewById(R.id.crimeDescription)
        val circularTypeView: TextView = itemView.findViewById(R.id.circularType)

        fun bind(financialRecord: FinancialRecord?) {
            // A null record sets no text, so the views keep whatever they showed last.
            financialRecord?.apply {
                amountView.text = amount
                dateView.text = transactionDate
                departmentView.text = department
                crimeDescriptionView.text = crimeDescription
                circularTypeView.text = circularType
            }
        }
    }


}
