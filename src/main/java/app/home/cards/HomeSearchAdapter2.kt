/*
 * Lists master-item suggestions for the home search, each row showing an icon and a title, and
 * reports a tap as a HomeSearch of the Master type with the item's id. updateMasterItems replaces
 * the whole list and redraws every row. Every lookup, whether for binding or for a click, goes
 * through getMasterItem, which returns null for any position outside the current list.
 */
package app.home.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.data.model.db.HomeSearch
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.utils.GenericServiceItemUtils
import com.alraro.app.utils.setOnSafeClickListener
import repository.DataRepository

class HomeSearchAdapter2(val dataRepository: DataRepository, val homeSearchListener: HomeSearchAdapter.SearchItemListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var masterItems: List<MasterItem>? = null

    inner class SuggestionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val icon: ImageView
        val title: TextView


        init {
            icon = view.findViewById(R.id.icon);
            title = view.findViewById(R.id.title);

            setOnSafeClickListener(itemView) {
                // The position is read at click time, so the click matches the row's current
                // place; while the layout is changing it can be NO_POSITION (-1), which
                // getMasterItem turns into null, so the tap does nothing.
                val item = getMasterItem(getBindingAdapterPosition())
                item?.let {
                    val search = HomeSearch();
                    search.type = HomeSearch.HomeSearchType.Master.value
                    search.itemId = it.id
                    homeSearchListener.onSearchItemSelected(search)
                }
            }
        }

        fun bind(item: MasterItem?) {
            item?.let {
                GenericServiceItemUtils.loadIcon(itemView.context, item, icon, dataRepository)
            }
            title.text = item?.title ?: ""
        }


    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return masterItems?.size ?: 0
    }

    fun getMasterItem(position: Int): MasterItem? {
        return if (position in 0..<itemCount) masterItems?.get(position) else null
    }

    fun updateMasterItems(items: List<MasterItem>?) {
        this.masterItems = items
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SuggestionViewHolder).bind(getMasterItem(position))
    }

    /**
     * Only SuggestionViewHolder is ever created here, which is why onBindViewHolder casts without
     * checking.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_home_search_suggestion, parent, false)

        return SuggestionViewHolder(view)
    }
}
