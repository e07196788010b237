/*
 * Shows a replaceable list of MasterItem rows, each with a name, description and icon, and passes
 * a tapped row's item to a ServiceItemSelectListener. The list arrives through setItems, which
 * rebinds every row. onCreateViewHolder records the parent's context, which onBindViewHolder then
 * hands to each holder's bind so GenericServiceItemUtils can load the icon.
 */
package com.alraro.app.ui.main.tabs.services

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.utils.GenericServiceItemUtils
import com.alraro.app.utils.setOnSafeClickListener
import repository.DataRepository

class ChildServicesAdapter(
    val dataRepository: DataRepository,
    private val onServiceClicked: ServiceItemSelectListener
) : RecyclerView.Adapter<ChildServicesAdapter.ChildServiceViewHolder>() {

    lateinit var context: Context
    /**
     * Null means no data yet; getItemCount then reports 0, so no row is bound.
     */
    private var items: List<MasterItem>? = null

    inner class ChildServiceViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.serviceChildIcon)
        val name: TextView = itemView.findViewById(R.id.serviceChildName)
        val description: TextView = itemView.findViewById(R.id.serviceChildDesc)

        init {
            itemView.setOnSafeClickListener {
                handleItemClick(it)
            }
        }

        private fun handleItemClick(view: View?) {
            // Looks up the item when the click happens rather than capturing it at bind time, so a
            // recycled holder reports the row it currently shows; NO_POSITION yields null and the
            // click is dropped.
            val child = bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { items?.get(it) }
            child?.let {
                onServiceClicked.onClicked(it)
            }
        }

        fun bind(
            itemContext: Context,
            item: MasterItem?,
            onServiceClicked: ServiceItemSelectListener,
            dataRepository: DataRepository
        ) {
            // A null item sets all three texts to null and skips the icon load.
            name.text = item?.title
            description.text = item?.description
            icon.contentDescription = item?.title
            item?.let { GenericServiceItemUtils.loadIcon(itemContext, it, icon, dataRepository) }
        }
    }

    override fun getItemCount() = items?.size ?: 0

    override fun onBindViewHolder(holder: ChildServiceViewHolder, position: Int) {
        val item = items?.get(position)
        holder.bind(context, item, onServiceClicked, dataRepository)
    }

    override fun onCreateViewHolder(parent: ViewGroup, pos: Int): ChildServiceViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.custom_service_child, parent, false)
        // Assigned here because RecyclerView creates a holder before it binds one, so this
        // lateinit is set before onBindViewHolder reads it.
        context = parent.context
        return ChildServiceViewHolder(view)
    }


    fun setItems(items: List<MasterItem>?) {
        this.items = items
        // Every row is rebound, whether the new list is longer, shorter or null.
        notifyDataSetChanged()
    }

}
