/*
 * Shows sale detail items in a RecyclerView as swipeable rows with category, brand, an optional
 * serial number and an optional modification-reason message. Category and brand labels are taken
 * in Arabic or English from the app's current language. The swipeLocked flag decides both whether
 * rows can be dragged and whether the view-attachments control is shown. The delete control only
 * asks the listener to remove a position, so the list changes only if the listener calls removeAt
 * or replaces the list. Edit requests pass the tapped item to the listener.
 */
package app.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.SaleDetailsItem
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.alraro.app.AlraRo
import com.alraro.app.R
import com.alraro.app.utils.setOnSafeClickListener

class SaleItemsAdapter(val swipeLocked:Boolean = false, val listener: SaleItemListener) : RecyclerView.Adapter<SaleItemsAdapter.SaleItemViewHolder>() {


    private var items: ArrayList<SaleDetailsItem>? = null

    fun getItem(position: Int): SaleDetailsItem? = if (items != null) items!![position] else null

    override fun getItemCount(): Int = if (items != null) items!!.size else 0

    fun getItems() = items

    override fun onBindViewHolder(holder: SaleItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SaleItemViewHolder = SaleItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_gm_sale_item, parent, false))

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: ArrayList<SaleDetailsItem>?) {
        this.items = items
        notifyDataSetChanged()
    }

    fun setItemsWithoutNotify(items: ArrayList<SaleDetailsItem?>?) {
        this.items = items as ArrayList<SaleDetailsItem>?
    }

    fun addItem(item: SaleDetailsItem) {
        // The list is created on the first add. The new item's index is size - 1, so with 3 items
        // the fourth is reported as inserted at 3.
        if (items == null) items = ArrayList()
        items?.add(item)
        notifyItemInserted(if (items != null) items!!.size - 1 else 0)
    }

    fun removeAt(position: Int) {
        if (items == null) return
        // Out-of-range positions, including NO_POSITION (-1), are ignored instead of throwing.
        if (position < 0 || position >= items!!.size) return
        items!!.removeAt(position)
        notifyItemRemoved(position)
    }


    inner class SaleItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val itemCategoryView: TextView = itemView.findViewById(R.id.itemCategory)
        val brandView: TextView = itemView.findViewById(R.id.brand)
        val serialNoLayout: View = itemView.findViewById(R.id.serialNoLayout)
        val serialNoView: TextView = itemView.findViewById(R.id.serialNo)
        val errorLayout: View = itemView.findViewById(R.id.errorLayout)
        val errorView: TextView = itemView.findViewById(R.id.error)
        val viewAttachmentsView: View = itemView.findViewById(R.id.viewAttachments)
        val deleteView: TextView = itemView.findViewById(R.id.delete)
        val swipeLayout: SwipeRevealLayout = itemView.findViewById<SwipeRevealLayout>(R.id.swipeLayout)

        init {
            // Handlers are set once per holder rather than per bind, so each click reads the
            // holder's current bindingAdapterPosition.
            viewAttachmentsView.setOnSafeClickListener { onViewAttachmentsClick(this@SaleItemsAdapter, this, it) }
            deleteView.setOnSafeClickListener { onDeleteClick(this@SaleItemsAdapter, this, it) }

            // The attachments control shows only when swiping is locked, and this is decided once
            // when the holder is created.
            if (swipeLocked) viewAttachmentsView.visibility = View.VISIBLE
            else viewAttachmentsView.visibility = View.GONE
        }

        fun bind(item: SaleDetailsItem?) {
            item?.apply {
                swipeLayout.setLockDrag(swipeLocked)
                itemCategoryView.text = if (AlraRo.currentLanguage.isArabic()) itemCatAr else itemCatEn
                brandView.text = if (AlraRo.currentLanguage.isArabic()) itemSubCatAr else itemSubCatEn
                serialNoView.text = itemSerialNo
                // The serial row is hidden when the serial number is empty, and the error row
                // appears only when modifReason is non-empty.
                serialNoLayout.visibility = if (itemSerialNo.isEmpty()) View.GONE else View.VISIBLE
                errorLayout.visibility = if (modifReason.isNotEmpty()) View.VISIBLE else View.GONE
                errorView.text = modifReason
            }
        }

        private fun onDeleteClick(adapter: SaleItemsAdapter, holder: SaleItemViewHolder, view: View) {
            // The position is passed on unchecked and may be NO_POSITION, which removeAt would
            // ignore.
            adapter.listener.removeItem(holder.bindingAdapterPosition)
            holder.swipeLayout.close(true)
        }

        private fun onViewAttachmentsClick(adapter: SaleItemsAdapter, holder: SaleItemViewHolder, view: View) {
            val position = holder.bindingAdapterPosition
            // A holder that is no longer bound to a position ends the click with no callback.
            if (position == RecyclerView.NO_POSITION) return
            adapter.getItem(position)?.let {
                adapter.listener.onEditItem(it)
            }
        }

    }

    interface SaleItemListener {
        fun removeItem(position: Int)
        fun onEditItem(item: SaleDetailsItem)
    }


}
