/*
 * Shows a fixed list of MasterItem entries as icon-and-title rows and passes a tapped entry to an
 * optional ServiceItemSelectListener. The list is set once in the constructor and has no setter,
 * so new content needs a new adapter. Each holder inflates its own layout from the parent it is
 * created for.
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
import repository.DataRepository

class ParentServicesAdapter(
    private val items: List<MasterItem>?,
    private val onServiceClicked: ServiceItemSelectListener?,
    private val dataRepository: DataRepository
) : RecyclerView.Adapter<ParentServicesAdapter.ParentServiceViewHolder>() {

    lateinit var context: Context

    inner class ParentServiceViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.custom_service_parent, parent, false)
        ) {
        val icon: ImageView = itemView.findViewById(R.id.serviceIcon)
        val name: TextView = itemView.findViewById(R.id.serviceName)

        init {
            itemView.setOnClickListener {
                handleItemClick(it)
            }
        }

        private fun handleItemClick(view: View?) {
            // Resolves the item from the current binding position when the click happens.
            // NO_POSITION, a null list or a null listener each mean no callback.
            val child = bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { items?.get(it) }
            child?.let {
                if (onServiceClicked != null) {
                    onServiceClicked.onClicked(it)
                }
            }
        }

        /**
         * With a null item the row keeps whatever icon and title it had before.
         */
        fun bind(item: MasterItem?) {
            item?.let {
                GenericServiceItemUtils.loadIcon(itemView.context, it, icon, dataRepository)
                name.text = item.title
            }
        }
    }

    /**
     * A null list counts as empty, so no rows are created.
     */
    override fun getItemCount() = items?.size ?: 0

    override fun onBindViewHolder(holder: ParentServiceViewHolder, position: Int) {
        val item = items?.get(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, pos: Int): ParentServiceViewHolder {
        return ParentServiceViewHolder(parent)
    }
}
