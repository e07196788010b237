/*
 * Lists the shops held by a GMViewModel, one row per Shop, showing its name, its location and an
 * active or inactive badge. The adapter keeps no copy of the list. Item count, binding and click
 * lookups all read gmViewModel.shopsList at the moment of the call. Each row has three action
 * views. Each one resolves the shop at the row's current position and forwards it to a different
 * ViewLifecycleListener method.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.forms.callbacks.ViewLifecycleListener
import app.model.Shop
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.GMViewModel
import com.alraro.app.utils.ResourceUtils
import com.alraro.app.utils.setOnSafeClickListener

class GMShopsAdapter(
        val gmViewModel : GMViewModel,
        val resourceUtils: ResourceUtils,
        val listener: ViewLifecycleListener
): RecyclerView.Adapter<GMShopsAdapter.GMShopViewHolder>() {

    /**
     * Returns null only when shopsList is null. Otherwise the position goes straight to the list,
     * so it must be below the list's size.
     */
    fun getShop(position: Int): Shop? {
        return gmViewModel.shopsList?.get(position)
    }

    override fun getItemCount() : Int {
        // A null list counts as empty, so no rows exist until the view model holds a list.
        return gmViewModel.shopsList?.size ?: 0
    }

    override fun onBindViewHolder(holder: GMShopViewHolder, position : Int) {
        // getShop yields null only for a null list, and bind returns early on a null shop.
        holder.bind(getShop(position))
    }

    override fun onCreateViewHolder(parent : ViewGroup, viewType : Int) : GMShopViewHolder {
        val view= LayoutInflater.from(parent.context)
                .inflate(R.layout.row_gm_shop, parent,false)

        return GMShopViewHolder(view)
    }

    inner class GMShopViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val shopName: TextView = itemView.findViewById(R.id.shopName)
        val shopLocation: TextView = itemView.findViewById(R.id.shopLocation)

        val saleHistory : View = itemView.findViewById(R.id.saleHistory)
        val createNewSale : View = itemView.findViewById(R.id.createNewSale)
        val viewDetails : View = itemView.findViewById(R.id.viewDetails)

        val status: TextView = itemView.findViewById(R.id.status)
        val statusBg: CardView = itemView.findViewById(R.id.statusBg)

        init {

            saleHistory.setOnSafeClickListener {
                // Sale history goes to onViewRemoved, new sale to onViewDetached and details to
                // onViewAdded. A click made while the position is NO_POSITION is dropped.
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getShop(it) }?.let { listener.onViewRemoved(it) }
            }

            createNewSale.setOnSafeClickListener {
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getShop(it) }?.let { listener.onViewDetached(it) }
            }

            viewDetails.setOnSafeClickListener {
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getShop(it) }?.let { listener.onViewAdded(it) }
            }

        }

        fun bind(shop: Shop?) {

            shop ?: return

            shopName.text=shop.readName
            shopLocation.text=shop.readLocation

            // Only the value 1 counts as active, giving the active text and the success colour. A
            // value of 0, or any other value, shows the inactive text and its colour.
            if(shop.readIsActive==1) {
                status.text = resourceUtils.getLocalizedString(R.string.gm_active)
                statusBg.setCardBackgroundColor(resourceUtils.resources.getColor(R.color.dp_payment_history_success))
            } else {
                status.text = resourceUtils.getLocalizedString(R.string.gm_inactive)
                statusBg.setCardBackgroundColor(resourceUtils.resources.getColor(R.color.dp_payment_history_all))
            }

        }
    }

}
