/*
 * Renders the paged history of GM sale transactions on top of the shared DPPagingAdapter, which is
 * given the view model, lifecycle owner and listener. This subclass names its paging type through
 * controller and builds one row holder per row, each bound to a sale record. A row shows the
 * status text in the app's language, the reference number, the shop user, the customer ID or
 * passport, the transaction date and a card coloured by status. The Modify button appears only for
 * sales that need modification. The row's two buttons send its sale to the listener's details and
 * modify callbacks.
 */
package app.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.model.GMSaleDetails
import com.alraro.app.AlraRo
import com.alraro.app.R
import com.alraro.app.paging.DPPagingAdapter
import com.alraro.app.paging.DPPagingViewHolder
import com.alraro.app.paging.DPPagingViewModel
import com.alraro.app.paging.PagingListener
import com.alraro.app.paging.PagingRequest
import com.alraro.app.paging.PagingType
import com.alraro.app.utils.GreenButton
import com.alraro.app.utils.ResourceUtils
import com.alraro.app.utils.setOnSafeClickListener
import enums.GMTransactionStatus

class GMSaleHistoryPagingAdapter : DPPagingAdapter {

    val context: Context
    val resources: ResourceUtils

    constructor(
        context: Context,
        resources: ResourceUtils,
        viewModel: DPPagingViewModel,
        lifecycleOwner: LifecycleOwner,
        listener: GMSalesHistoryAdapterListener
    ) : super(
        viewModel,
        lifecycleOwner,
        listener
    ) {

        this.context = context
        this.resources = resources
    }

    /**
     * Tells the base class which paging type this adapter serves; the value is read through a
     * getter on each access.
     */
    override val controller: PagingType
        get() = PagingType.GMSaleHistory

    override fun createItemViewHolder(parent: ViewGroup): DPPagingViewHolder {
        // The cast relies on the listener held by the base class being the one passed to this
        // constructor, which only accepts a GMSalesHistoryAdapterListener.
        return SaleHistoryViewHolder(parent, listener as GMSalesHistoryAdapterListener)
    }

    interface GMSalesHistoryAdapterListener : PagingListener {
        fun onDetailsClicked(gmSale: GMSaleDetails)
        fun onModifyClicked(gmSale: GMSaleDetails)
    }

    /**
     * An inner class, so bind can reach the adapter's resources for localized labels and colours.
     */
    inner class SaleHistoryViewHolder(parent: ViewGroup, listener: GMSalesHistoryAdapterListener) :
        DPPagingViewHolder(parent, R.layout.row_gm_sale_history) {

        private val statusView: TextView = itemView.findViewById(R.id.status)
        private val statusBackground: CardView = itemView.findViewById(R.id.statusBg)
        private val referenceNoView: TextView = itemView.findViewById(R.id.referenceNo)
        private val shopUserNameView: TextView = itemView.findViewById(R.id.shopUserName)
        private val customerIdLabelView: TextView = itemView.findViewById(R.id.customerIdLabel)
        private val customerIdView: TextView = itemView.findViewById(R.id.customerId)
        private val transactionDateView: TextView = itemView.findViewById(R.id.dateOfTransaction)
        private val viewDetailsButton: View = itemView.findViewById(R.id.viewDetails)
        private val modifyButton: GreenButton = itemView.findViewById(R.id.modify)

        /**
         * The listeners are set once per holder. Each one finds the sale from the holder's
         * position at tap time, not from the item last bound.
         */
        init {
            viewDetailsButton.setOnSafeClickListener { view ->
                onDetailsClick(
                    listener,
                    view
                )
            }

            modifyButton.setOnSafeClickListener { view -> onModifyClick(listener, view) }
        }

        private fun onDetailsClick(listener: GMSalesHistoryAdapterListener, view: View) {
            // The ?.let skips the callback when no item is found. The cast assumes every paged
            // item here is a GMSaleDetails.
            bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) }?.let { gmSale ->
                listener.onDetailsClicked(gmSale as GMSaleDetails)
            }
        }

        /**
         * Uses the same lookup as onDetailsClick, ending in the modify callback instead.
         */
        private fun onModifyClick(listener: GMSalesHistoryAdapterListener, view: View) {
            bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) }?.let { gmSale ->
                listener.onModifyClicked(gmSale as GMSaleDetails)
            }
        }

        /**
         * Items that are not GMSaleDetails leave every view untouched.
         */
        override fun bind(pagingAdapterItem: PagingRequest) {
            (pagingAdapterItem as? GMSaleDetails)?.let { gmSale ->

                val alraRo = AlraRo.instance

                // Reads the language flag on the application singleton at each bind, so a language
                // change shows on rows bound after it.
                statusView.text = if (alraRo.isArabic) {
                    gmSale.appStatusAr
                } else {
                    gmSale.appStatusEn
                }

                referenceNoView.text = gmSale.referenceNo
                shopUserNameView.text = gmSale.shopUserName

                // A customer Emirates ID of "0" means the customer is identified by passport
                if (gmSale.custEid != "0") {
                    customerIdLabelView.text =
                        resources.getLocalizedString(R.string.gm_customer_emirates_id)
                    customerIdView.text = gmSale.custEid
                } else {
                    customerIdLabelView.text =
                        resources.getLocalizedString(R.string.native_hqvisit_passport)
                    customerIdView.text = gmSale.custPassportNo
                }

                transactionDateView.text = gmSale.transDate

                // Each status code picks its card colour. A code that matches none of the five
                // leaves the card with the colour from the row's previous bind or from its layout.
                val statusId = gmSale.appStatusId

                if (statusId == GMTransactionStatus.NewTransaction.code) {
                    statusBackground.setCardBackgroundColor(resources.getColor(R.color.dp_gm_new_transaction))
                } else if (statusId == GMTransactionStatus.InProgress.code) {
                    statusBackground.setCardBackgroundColor(resources.getColor(R.color.dp_gm_in_progress))
                } else if (statusId == GMTransactionStatus.Rejected.code) {
                    statusBackground.setCardBackgroundColor(resources.getColor(R.color.dp_gm_rejected))
                } else if (statusId == GMTransactionStatus.Approved.code) {
                    statusBackground.setCardBackgroundColor(resources.getColor(R.color.dp_gm_approved))
                } else if (statusId == GMTransactionStatus.RequiresModification.code) {
                    statusBackground.setCardBackgroundColor(resources.getColor(R.color.dp_gm_modify))
                }

                // Set on every bind, not only made visible, so a recycled row that last showed an
                // editable sale hides the button again.
                modifyButton.visibility =
                    if (gmSale.appStatusId == GMTransactionStatus.RequiresModification.code) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
        }
    }
}
