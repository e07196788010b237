/*
 * Lists worker ID strings, one row each, showing the string beside a delete area. setData swaps in
 * the caller's list and redraws every row. A delete tap reports only the row's position to the
 * listener, leaving the caller to remove the matching entry.
 */
package com.alraro.app.ui.nativeservices.nightworkpermit

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alraro.app.R

class WorkerAdapter(var context: Context,
                    var itemClickListener: ItemClickListener
) :
    RecyclerView.Adapter<WorkerAdapter.WorkerViewHolder>() {
    var workerList = arrayListOf<String>()
    override fun getItemCount(): Int {
        return workerList.size
    }
    fun setData(workerList: ArrayList<String>) {
        // The caller's list is kept by reference, so later changes to it appear in rows only after
        // the adapter is notified.
        this.workerList = workerList
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: WorkerViewHolder, @SuppressLint("RecyclerView") position: Int) {
        var item =  workerList.get(position)
        holder.bindItem(item, position)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkerViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
                R.layout.row_nwp_wokers,
                parent,
                false
        )
        return WorkerViewHolder(context,v)
    }
    inner class WorkerViewHolder(context : Context, itemView: View) : RecyclerView.ViewHolder(itemView) {
        var emiratesId: TextView = itemView.findViewById(R.id.emiratesId)
        var delete: RelativeLayout = itemView.findViewById(R.id.delete)
        fun bindItem(item: String,position: Int) {
            emiratesId.text = item.toString()
            // The position is captured at bind time, so the listener receives the index the row
            // had when it was last bound.
            delete.setOnClickListener {
                itemClickListener.onItemSelected(position)
            }
        }
    }
}
