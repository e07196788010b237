/*
 * Shows one row per key of a map from company name to a list of workers, each row giving the name
 * and the size of that key's list. setData replaces the whole map and redraws every row. Taps on
 * the row body or its delete area reach the listener only as an adapter position, so the caller
 * must map that index back to a key.
 */
package com.alraro.app.ui.nativeservices.nightworkpermit

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alraro.app.R

class SubsidiaryAdapter(var context: Context,
                        var itemClickListener: ItemClickListener
) :
    RecyclerView.Adapter<SubsidiaryAdapter.WorkerViewHolder>() {
    var subsidiaryList = HashMap<String,ArrayList<String>>()

    override fun getItemCount(): Int {
        return subsidiaryList.size
    }
    fun setData(subsidiaryList: HashMap<String, ArrayList<String>>) {
        this.subsidiaryList = subsidiaryList
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: WorkerViewHolder, @SuppressLint("RecyclerView") position: Int) {
       // Rows follow the map's key iteration order, so a position names the same key only while
       // the map is unchanged.
       var key =  subsidiaryList.keys.elementAt(position)
        holder.bindItem(key, position)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkerViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
                R.layout.row_nwp_subsidiary,
                parent,
                false
        )
        return WorkerViewHolder(context,v)
    }
    inner class WorkerViewHolder(context : Context, itemView: View) : RecyclerView.ViewHolder(itemView) {
        var contentParent : LinearLayout = itemView.findViewById(R.id.contentParent)
        var companyName: TextView = itemView.findViewById(R.id.companyName)
        var workerCount: TextView = itemView.findViewById(R.id.workerCount)
        var delete: RelativeLayout = itemView.findViewById(R.id.delete)
        fun bindItem(key: String,position: Int) {
            companyName.text = key
            // The size is turned into text and filled into the nwp_workers format string, e.g. a
            // key holding three IDs shows that string with "3".
            workerCount.text = String.format(this@SubsidiaryAdapter.context.resources.getString(R.string.nwp_workers),(subsidiaryList[key]?.size).toString()+"")
            delete.setOnClickListener {
                itemClickListener.onItemSelected(position)
            }
            contentParent.setOnClickListener {
                itemClickListener.onItemView(position)
            }
        }
    }
}
