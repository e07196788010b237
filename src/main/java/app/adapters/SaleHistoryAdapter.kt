/*
 * Shows a list of sale transactions as rows with status, reference number, shop user, customer
 * identifier and date, and passes taps on each row's view-details and modify buttons to an
 * OnSaleItemClickListener. The list is kept in a nullable field that setItems replaces and
 * refreshes all rows, or that setItemsQuietly replaces without any refresh. When no list is set
 * the adapter reports zero rows. Each SaleViewHolder attaches its two click handlers once, when it
 * is created, and looks up the row's item again at click time. Its bind method fills the texts,
 * picks a status color and shows the modify button only for rows that require modification.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.model.GMSaleDetails
import com.alraro.app.AlraRo
import com.alraro.app.R
import com.alraro.app.utils.GreenButton
import com.alraro.app.utils.ResourceUtils
import com.alraro.app.utils.setOnSafeClickListener
import enums.GMTransactionStatus

class SaleHistoryAdapter(
    val resources: ResourceUtils,
    val listener: OnSaleItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until a list is set; getItemCount then reports 0, so RecyclerView asks for no rows
     * while it is null.
     */
    private var items: ArrayList<GMSaleDetails>? = null

    interface OnSaleItemClickListener {
        fun onViewDetails(item: GMSaleDetails)
        fun onModify(item: GMSaleDetails)
    }

    /**
     * Returns null only when no list is set; a position outside a set list throws from
     * ArrayList.get instead of returning null.
     */
    fun getItem(position: Int): GMSaleDetails? = items?.get(position)

    override fun getItemCount() = items?.size ?: 0

    fun getItems(): ArrayList<GMSaleDetails>? = items

    fun setItems(items: ArrayList<GMSaleDetails>?) {
        this.items = items
        // notifyDataSetChanged rebinds every visible row, since the new list may differ in any
        // position or length.
        notifyDataSetChanged()
    }

    // Replaces the list without refreshing the views
    fun setItemsQuietly(items: ArrayList<GMSaleDetails>?) {
        // Rows stay as last bound until some notify call, but getItemCount and the click lookups
        // already read the new list.
        this.items = items
    }

    /**
     * The cast holds because onCreateViewHolder creates a SaleViewHolder for every view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SaleViewHolder).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_gm_sale_history, parent, false)
        return SaleViewHolder(view)
    }

    inner class SaleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val statusView: TextView = itemView.findViewById(R.id.status)

        val statusBackground: CardView = itemView.findViewById(R.id.statusBg)
        val referenceNo: TextView = itemView.findViewById(R.id.referenceNo)
        val shopUserName: TextView = itemView.findViewById(R.id.shopUserName)
        val customerIdLabel: TextView = itemView.findViewById(R.id.customerIdLabel)
        val customerId: TextView = itemView.findViewById(R.id.customerId)
        val dateOfTransaction: TextView = itemView.findViewById(R.id.dateOfTransaction)
        val viewDetailsButton: View = itemView.findViewById(R.id.viewDetails)
        val modifyButton: GreenButton = itemView.findViewById(R.id.modify)

        /**
         * The handlers are set once per holder and read bindingAdapterPosition only when tapped,
         * so a recycled holder reports the row it currently shows. A row that has no position yet,
         * or has been removed, reports NO_POSITION, and nothing is called. A null item is also
         * skipped.
         */
        init {
            viewDetailsButton.setOnSafeClickListener {
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) }?.let {
                    listener.onViewDetails(it)
                }
            }

            modifyButton.setOnSafeClickListener {
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) }?.let {
                    listener.onModify(it)
                }
            }
        }

        fun bind(item: GMSaleDetails?) {
            // A null item leaves every view showing whatever it was last bound to.
            item?.let {
                // Chooses the Arabic or English status text from the app-wide language check on
                // each bind.
                statusView.text = if (AlraRo.instance.isArabic()) it.appStatusAr else it.appStatusEn

                referenceNo.text = it.referenceNo
                shopUserName.text = it.shopUserName

                // A customer id of "0" means the customer is identified by passport
                if (it.custEid != "0") {
                    customerIdLabel.text = resources.getLocalizedString(R.string.gm_customer_emirates_id)
                    customerId.text = it.custEid
                } else {
                    customerIdLabel.text = resources.getLocalizedString(R.string.native_hqvisit_passport)
                    customerId.text = it.custPassportNo
                }

                dateOfTransaction.text = it.transDate

                val statusId = it.appStatusId
                // Only these five status codes set a card color; any other id sets none, so the
                // card keeps the color it had from its previous binding.
                when {
                    statusId == GMTransactionStatus.NewTransaction.code -> {
                        statusBackground.setCardBackgroundColor(resources.getColor(R.color.dp_gm_new_transaction))
                    }
                    statusId == GMTransactionStatus.InProgress.code -> {
                        statusBackground.setCardBackgroundColor(resources.getColor(R.color.dp_gm_in_progress))
                    }
                    statusId == GMTransactionStatus.Rejected.code -> {
                        statusBackground.setCardBackgroundColor(resources.getColor(R.color.dp_gm_rejected))
                    }
                    statusId == GMTransactionStatus.Approved.code -> {
                        statusBackground.setCardBackgroundColor(resources.getColor(R.color.dp_gm_approved))
                    }
                    statusId == GMTransactionStatus.RequiresModification.code -> {
                        statusBackground.setCardBackgroundColor(resources.getColor(R.color.dp_gm_modify))
                    }
                }

                // For example, a RequiresModification row shows the button, the same status that
                // gets the dp_gm_modify color. Every other status uses GONE, which also removes
                // the button's space from the layout.
                modifyButton.visibility = if (it.appStatusId == GMTransactionStatus.RequiresModification.code)
                    View.VISIBLE
                else
                    View.GONE
            }
        }
    }
}
