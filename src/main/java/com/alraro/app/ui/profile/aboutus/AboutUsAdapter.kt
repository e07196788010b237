/*
 * Supplies rows to an about-us list and keeps the single expanded-row index that its view holders
 * read and write. The constructor also builds six entries from two string arrays and five icons
 * into a LiveData, but the rows shown come only from the list passed in and replaced by addItems.
 * Each bind passes the holder its position and the item count so it can style the last rows
 * differently.
 */
package com.alraro.app.ui.profile.aboutus

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.ui.mymap.listener.MyRecyclerClickListener

class AboutUsAdapter(val context: Context,
                     itemList: ArrayList<AboutUsViewModel.AboutItem>,
                     val itemListener: MyRecyclerClickListener)
    : RecyclerView.Adapter<AboutUsItemViewHolder>() {


    val iconDrawableResourceIds: IntArray = intArrayOf(R.drawable.ic_about_policy, R.drawable.ic_about_vision,
            R.drawable.ic_about_value,
            R.drawable.ic_about_goals, R.drawable.ic_about_app)
    /**
     * Both arrays are read once when the adapter is built; the init loop indexes 0..5, so each
     * needs at least six entries.
     */
    val titleValues: Array<String>? = context.resources.getStringArray(R.array.about_us_titles)
    val detailValues: Array<String>? = context.resources.getStringArray(R.array.about_us_details)

    companion object {
        val VIEW_TYPE_NORMAL = 1
        // Kept in the companion, so it is shared by every adapter and holder; -1 means no row is
        // expanded, and holders change it directly on click.
        var expandedPosition: Int = -1
    }

    val mInputList: MutableLiveData<ArrayList<AboutUsViewModel.AboutItem>>? = MutableLiveData<ArrayList<AboutUsViewModel.AboutItem>>()

    init {
        val list: ArrayList<AboutUsViewModel.AboutItem> = arrayListOf()

        // The last entry has no icon
        for (temp in 0..5) {

            // The icon array has five entries (indices 0..4), so index 5 gets icon 0 instead of
            // reading past the array.
            if (temp == 5) {
                list.add(AboutUsViewModel.AboutItem(0, titleValues!![temp], detailValues!![temp]))
            } else {
                list.add(AboutUsViewModel.AboutItem(iconDrawableResourceIds[temp], titleValues!![temp], detailValues!![temp]))
            }
        }

        mInputList!!.value = list
        // Resets the shared index so a newly built adapter starts with every row collapsed.
        expandedPosition = -1
    }

    /**
     * Clearing before adding replaces the rows rather than appending; notifyDataSetChanged then
     * rebinds every visible row.
     */
    fun addItems(arrayList: ArrayList<AboutUsViewModel.AboutItem>) {
        itemList.clear()
        itemList.addAll(arrayList)
        notifyDataSetChanged()
    }

    val itemList = itemList

    override fun getItemCount(): Int {
        return if (itemList.size > 0) {
            itemList.size
        } else {
            0
        }
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE_NORMAL
    }

    override fun onBindViewHolder(holder: AboutUsItemViewHolder, position: Int) {
        val aboutsItem: AboutUsViewModel.AboutItem = itemList[position]
        // The count lets the holder find the last row (logo) and the one before it (about-app
        // section).
        holder.bind(aboutsItem, position, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): AboutUsItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return AboutUsItemViewHolder(context, layoutInflater, parent, itemListener)
    }
}
