/*
 * Lists JSON item objects in a RecyclerView without keeping its own copy: the row count and each
 * row's object come from GmSaleListener on every call, so the listener owns the data and must
 * change it before the adapter is notified. Each row shows category and sub-category text read
 * through display keys. An error line and a modify button appear depending on the item's id and
 * modify reason, and swiping is locked when swipeEnabled is false. Click handlers are attached
 * once per holder and look up the row's current position only when tapped.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dynamicform.GmSaleForm.GmSaleFields.itemCatId
import app.dynamicform.GmSaleForm.GmSaleFields.itemId as itemIdField
import app.dynamicform.GmSaleForm.GmSaleFields.itemSubCatId
import app.dynamicform.GmSaleForm.GmSaleFields.modifyReason
import app.ui.attachment.BaseFieldView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.alraro.app.R
import com.alraro.app.utils.setOnSafeClickListener
import org.json.JSONObject

class GmSaleAdapter(
    val swipeEnabled: Boolean,
    val listener: GmSaleListener
) : RecyclerView.Adapter<GmSaleAdapter.GmSaleViewHolder>() {

    /**
     * Callbacks through which the adapter reads rows and hands user actions back; the positions
     * passed out are adapter positions at the moment of the tap.
     */
    interface GmSaleListener {
        fun getCount(): Int
        fun getItemAt(position: Int): JSONObject?
        fun onViewAttachments(item: JSONObject)
        fun removeItem(position: Int)
        fun onModify(position: Int)
    }

    override fun getItemCount(): Int = listener.getCount()

    override fun onBindViewHolder(holder: GmSaleViewHolder, position: Int) {
        holder.bind(listener.getItemAt(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GmSaleViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_gm_sale_item, parent, false)
        return GmSaleViewHolder(view)
    }

    inner class GmSaleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val category: TextView = itemView.findViewById(R.id.itemCategory)
        val brand: TextView = itemView.findViewById(R.id.brand)
        val serialNoLayout: View = itemView.findViewById(R.id.serialNoLayout)
        val serialNo: TextView = itemView.findViewById(R.id.serialNo)
        val errorLayout: View = itemView.findViewById(R.id.errorLayout)
        val error: TextView = itemView.findViewById(R.id.error)
        val view: View = itemView.findViewById(R.id.viewAttachments)
        val modify: View = itemView.findViewById(R.id.modify)
        val delete: TextView = itemView.findViewById(R.id.delete)
        val swipeLayout: SwipeRevealLayout = itemView.findViewById(R.id.swipeLayout)

        /**
         * A null item leaves the row's views as they were. Example: itemId "A1" with an empty
         * modify reason shows the modify button but hides the error line, while both non-empty
         * show both.
         */
        fun bind(item: JSONObject?) {
            item?.run {
                val submissionErrorDetails = optString(modifyReason.key)
                val appDecisionUid = optString(itemIdField.key)
                errorLayout.visibility = if (appDecisionUid.isNotEmpty() && submissionErrorDetails.isNotEmpty()) View.VISIBLE else View.GONE
                error.text = submissionErrorDetails
                // Set on every bind because holders are reused across rows with different data.
                swipeLayout.setLockDrag(!swipeEnabled)

                category.text = optString(BaseFieldView.Companion.displayKey(itemCatId.key))
                brand.text = optString(BaseFieldView.Companion.displayKey(itemSubCatId.key))

                serialNoLayout.visibility = View.GONE
                modify.visibility = if (appDecisionUid.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }

        init {
            // The listener must drop the item before notifyItemRemoved runs, so that getCount
            // already reflects the removal. The NO_POSITION check skips taps on a row that is
            // being removed or is not yet laid out.
            delete.setOnSafeClickListener {
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnSafeClickListener
                listener.removeItem(position)
                notifyItemRemoved(position)
                // Closes the revealed state with animation so the reused holder is not shown still
                // swiped open.
                swipeLayout.close(true)
            }

            view.setOnSafeClickListener {
                listener.getItemAt(bindingAdapterPosition)?.let {
                    listener.onViewAttachments(it)
                }
            }

            modify.setOnSafeClickListener {
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnSafeClickListener
                listener.onModify(position)
            }

            view.visibility = View.GONE
        }
    }
}
