/*
 * Lists the parent service categories, one row per parent, and gives each row a 4-column grid of
 * that parent's children. updateData replaces both the ordered parent list and the
 * parent-to-children map, then redraws everything. Clicks are handled by the nested grid adapter,
 * which receives the select listener directly.
 */
package com.alraro.app.ui.main.tabs.services

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.data.model.db.MasterItem
import repository.DataRepository

class ServiceParentAdapter(
    val dataRepository: DataRepository,
    private val onServiceClicked: ServiceItemSelectListener
) : RecyclerView.Adapter<ServiceParentAdapter.ParentViewHolder>() {

    /**
     * Children are looked up by parent item as the key, so lookups rely on MasterItem equality and
     * hashing.
     */
    private var parentWithChildList: HashMap<MasterItem, List<MasterItem>> = hashMapOf()
    private var parents: ArrayList<MasterItem> = arrayListOf()

    override fun onBindViewHolder(holder: ParentViewHolder, position: Int) {
        holder.bind(parents[position],parentWithChildList,onServiceClicked,dataRepository)
    }

    override fun getItemCount() = parents.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParentViewHolder {
        val itemView: View =
            LayoutInflater.from(parent.context).inflate(R.layout.fragment_service_parent, parent, false)
            return ParentViewHolder(itemView)
    }

    /**
     * Copies the elements into this adapter's own collections, so later changes to the caller's
     * list or map do not reach it. The cast is unchecked, so null entries can still arrive, and
     * bind skips them.
     */
    fun updateData(
        parentList: List<MasterItem?>,
        parentWithChildList: Map<MasterItem, List<MasterItem>>
    ) {
        parents.clear()
        parents.addAll(parentList as Collection<MasterItem>)
        this.parentWithChildList.clear()
        this.parentWithChildList.putAll(parentWithChildList)
        notifyDataSetChanged()
    }

    /**
     * The id is just the row index; for example, whatever item sits at row 3 gets id 3.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    class ParentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val caTvTitle: TextView = itemView.findViewById(R.id.sc_category_title)
        private val caGridRecycler: RecyclerView = itemView.findViewById(R.id.sc_gridView)

        /**
         * A new layout manager and a new grid adapter are set on every bind. A null item leaves
         * the recycled row showing its previous content. A parent with no entry in the map passes
         * null children to the grid adapter.
         */
        fun bind(item: MasterItem?, parentWithChildList: HashMap<MasterItem, List<MasterItem>>,clickListener: ServiceItemSelectListener?, dataRepository: DataRepository) {
            if (item != null) {
                caTvTitle.text = item.title
                caGridRecycler.layoutManager =
                    GridLayoutManager(itemView.context, 4, RecyclerView.VERTICAL, false)
                caGridRecycler.setHasFixedSize(true)
                // Turning clipping off lets grid cells draw outside their own bounds.
                caGridRecycler.clipChildren = false
                caGridRecycler.adapter = ParentServicesAdapter(parentWithChildList[item], clickListener, dataRepository)
            }
        }
    }
}
