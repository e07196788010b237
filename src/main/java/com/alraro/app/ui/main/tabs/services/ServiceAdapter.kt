/*
 * Shows a list of parent MasterItem categories, where each row has the parent's title and a
 * four-column grid of that parent's children. setServices replaces both the parent list and the
 * parent-to-children map, then redraws every row. onBindViewHolder passes the row's parent, the
 * whole map and the click callback to ServiceHolder. ServiceHolder then builds a new
 * ServiceParentAdapter from that parent's entry in the map.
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

import java.util.ArrayList
import java.util.HashMap

class ServiceAdapter constructor(
    private val onServiceClicked: OnServiceClicked
) : RecyclerView.Adapter<ServiceAdapter.ServiceHolder>() {


    var parentList: ArrayList<MasterItem> = arrayListOf()
    /**
     * MasterItem is the HashMap key, so a row finds its children only if its parentList item
     * equals and hashes like a key; with no match, ServiceParentAdapter receives null.
     */
    var parentWithChildList: HashMap<MasterItem, ArrayList<MasterItem>> = hashMapOf()

    override fun getItemCount(): Int = parentList.size

    fun setServices(
        parentList: ArrayList<MasterItem>,
        parentWithChildList: HashMap<MasterItem, ArrayList<MasterItem>>
    ) {
        this.parentList = parentList
        this.parentWithChildList = parentWithChildList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ServiceHolder, position: Int) {
        holder.populateData(parentList[position], parentWithChildList, onServiceClicked)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.fragment_service_parent, parent, false)
        return ServiceHolder(view)
    }

    /**
     * The id follows the position, so an item gets a different id whenever the list shifts.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    open class ServiceHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        open fun populateData(
            masterItem: MasterItem,
            parentWithChildList: HashMap<MasterItem, ArrayList<MasterItem>>,
            onServiceClicked: OnServiceClicked?
        ) {
            val categoryTitle = itemView.findViewById<TextView>(R.id.sc_category_title)
            categoryTitle.text = masterItem.title
            val gridView = itemView.findViewById<RecyclerView>(R.id.sc_gridView)

            // The layout manager and adapter are rebuilt on every bind, so a recycled row never
            // keeps the previous parent's grid.
            gridView.layoutManager =
                GridLayoutManager(itemView.context, 4, GridLayoutManager.VERTICAL, false)
            gridView.setHasFixedSize(true)
            gridView.clipChildren = false
            gridView.adapter =
                ServiceParentAdapter(parentWithChildList[masterItem], onServiceClicked)
        }
    }

}
