/*
 * Lists the sales persons of the view model's current shop, reading them live on every count and
 * bind rather than keeping a copy. A delete tap hands the UserInfo to the listener and closes the
 * swipe. The adapter never removes the row itself, so the listener's side must change the shop's
 * list and notify the adapter. Each row's role decides both its label and whether it can be
 * swiped.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import enums.GMUserStatus
import app.model.UserInfo
import repository.DataRepository
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.GMViewModel
import com.alraro.app.utils.setOnSafeClickListener

class SalesPersonAdapter(val gmViewModel: GMViewModel, val dataRepository: DataRepository, val listener: OnSalesPersonClickListener) : RecyclerView.Adapter<SalesPersonAdapter.SalesPersonViewHolder>() {

    /**
     * Zero when there is no current shop or its salesPersons list is null.
     */
    override fun getItemCount() : Int = gmViewModel.getCurrentShop()?.salesPersons?.count()?: 0

    fun getSalesPerson(position: Int): UserInfo?{
        // Returns null only when the shop or its list is null. An out-of-range position is not
        // checked here.
        return gmViewModel.getCurrentShop()?.salesPersons?.get(position)
    }

    override fun onBindViewHolder(holder: SalesPersonViewHolder, position: Int) {
        holder.bind(getSalesPerson(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SalesPersonViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_gm_sales_person, parent, false)
        return SalesPersonViewHolder(view)
    }

    inner class SalesPersonViewHolder(view:View ): RecyclerView.ViewHolder(view) {
        val nameView : TextView = itemView.findViewById(R.id.name)
        val customerIdView : TextView = itemView.findViewById(R.id.customerId)
        val roleView : TextView = itemView.findViewById(R.id.role)
        val deleteButton : TextView = itemView.findViewById(R.id.delete)
        val swipeLayout = itemView.findViewById<SwipeRevealLayout>(R.id.swipeLayout)

        init {
            deleteButton.setOnSafeClickListener {
                // Skips holders with no valid position and positions with no sales person, so the
                // listener only ever gets a non-null UserInfo.
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getSalesPerson(it) }?.let {
                    listener.onSalesPersonDeleted(it)
                    // Closes with animation, after the listener has been told.
                    swipeLayout.close(true)
                }
            }
        }

        /**
         * A null sales person leaves the views showing whatever this holder was last bound to.
         */
        fun bind(salesPerson: UserInfo?) {
            salesPerson?.let {
                nameView.setText(it.name)
                customerIdView.setText(it.eid)
                // Owners and managers are locked against swipe-to-delete
                if (it.userType  == GMUserStatus.Owner.value) {
                    // Each branch sets the drag lock, so a recycled holder never keeps the lock
                    // from its previous row.
                    roleView.text = dataRepository.localizationManager.getLocalizedString(R.string.gm_trade_license_owner)
                    swipeLayout.setLockDrag(true)
                }
                else if(it.userType == GMUserStatus.Manager.value) {
                    roleView.text = dataRepository.localizationManager.getLocalizedString(R.string.gm_trade_license_manager)
                    swipeLayout.setLockDrag(true)
                } else {
                    roleView.text = dataRepository.localizationManager.getLocalizedString(R.string.gm_sale_person)
                    swipeLayout.setLockDrag(false)
                }
            }
        }

    }

    interface OnSalesPersonClickListener {
        fun onSalesPersonDeleted(salesPerson: UserInfo)
    }
}
