/*
 * Shows a flat list of child service items, each with a title, a description and an icon, and
 * reports taps back through a listener. The owner calls setServices to swap in a new list and
 * redraw every row. Each holder looks up its item from the adapter's current list only when it is
 * clicked, so taps always match the data now shown rather than the data at bind time.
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

class ServiceChildAdapter(
    val dataRepository: DataRepository,
    private val onServiceChildClicked: ServiceItemClickListener
) : RecyclerView.Adapter<ServiceChildAdapter.ChildViewHolder>() {

    /**
     * Captured from the parent in onCreateViewHolder, so it is only initialised once the first row
     * has been created; bind reads it through onBindViewHolder, which RecyclerView only calls
     * after that point.
     */
    lateinit var context: Context
    /**
     * Entries may be null; the holder then shows empty texts and still forwards the null item when
     * it is clicked.
     */
    private var services: ArrayList<MasterItem?> = arrayListOf()

    override fun onBindViewHolder(holder: ChildViewHolder, position: Int) {
        holder.bind(context, services[position], onServiceChildClicked, dataRepository)
    }

    override fun getItemCount() = services.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildViewHolder {
        val itemView: View =
            LayoutInflater.from(parent.context).inflate(R.layout.custom_service_child, parent, false)
        context = parent.context
        return ChildViewHolder(itemView)
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes the caller makes to it
     * show up after the next redraw.
     */
    fun setServices(childServicesList: ArrayList<MasterItem?>) {
        this.services = childServicesList
        notifyDataSetChanged()
    }

    inner class ChildViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val serviceImageIv: ImageView = itemView.findViewById(R.id.serviceChildIcon)
        private val serviceChildTvName: TextView = itemView.findViewById(R.id.serviceChildName)
        private val serviceChildTvDesc: TextView = itemView.findViewById(R.id.serviceChildDesc)

        init {
            itemView.setOnSafeClickListener {
                // Positions are read at click time; NO_POSITION means the row is being removed or
                // a layout is pending, so the tap is dropped.
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnSafeClickListener
                val item = services[position]
                onServiceChildClicked.onClicked(item)
            }
        }

        fun bind(context: Context, item: MasterItem?, onServiceChildClicked: ServiceItemClickListener, dataRepository: DataRepository) {
            serviceChildTvName.text = item?.title
            serviceChildTvDesc.text = item?.description
            // Icon loading is handed to the shared helper with the repository, using the row
            // view's own context.
            GenericServiceItemUtils.loadIcon(itemView.context, item, serviceImageIv, dataRepository)
        }
    }
}
