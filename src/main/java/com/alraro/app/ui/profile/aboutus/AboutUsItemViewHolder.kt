/*
 * Renders one about-us row and toggles its expansion when tapped. bind picks a layout from the
 * position: the last row shows only the logo, and other rows show a title with an arrow. An
 * expanded row shows its description, or the about-app section if it is the second-to-last row.
 * Expansion lives in AboutUsAdapter.expandedPosition, so at most one row is expanded at a time.
 * onClick updates that index and reports each affected position to the listener, which must rebind
 * those rows for the change to appear.
 */
package com.alraro.app.ui.profile.aboutus

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.ui.mymap.listener.MyRecyclerClickListener
import com.alraro.app.utils.LanguageUtils

class AboutUsItemViewHolder(
    var context: Context,
    inflater: LayoutInflater,
    parent: ViewGroup, var listenerMarkerType: MyRecyclerClickListener) :
    RecyclerView.ViewHolder(inflater.inflate(R.layout.item_about_us, parent, false)), View.OnClickListener {

    val defaultView: LinearLayout = itemView.findViewById(R.id.defaultView)
    val expandableView: LinearLayout = itemView.findViewById(R.id.expandableView)
    val expandableViewAboutApp: LinearLayout = itemView.findViewById(R.id.expandableViewAboutApp)
    val expandableViewLogo: LinearLayout = itemView.findViewById(R.id.expandableViewLogo)

    val title: TextView = itemView.findViewById(R.id.title)
    val description: TextView = itemView.findViewById(R.id.description)

    val version: TextView = itemView.findViewById(R.id.version)

    val icon: ImageView = itemView.findViewById(R.id.icon)
    val arrowDirection: ImageView = itemView.findViewById(R.id.arrowDown)

    init {
        itemView.setOnClickListener(this)
    }

    /**
     * With six items, position 5 shows only the logo, position 4 when expanded shows the about-app
     * section, and position 2 when expanded shows its description.
     */
    fun bind(item: AboutUsViewModel.AboutItem, position: Int, totalItem: Int) {
        // The last row only shows the logo
        if (position == totalItem - 1) {

            defaultView.visibility = GONE
            expandableViewLogo.visibility = VISIBLE
        } else {
            defaultView.visibility = VISIBLE
            expandableViewLogo.visibility = GONE


            title.text = item.title
            description.text = item.desc
            version.text = "5.16"

            // Expanded arrows turn -90 for Arabic and 90 for English; any other language leaves
            // the rotation this recycled view last had.
            if (position == AboutUsAdapter.expandedPosition) {

                if (LanguageUtils.getCurrentLanguage().isArabic())
                    arrowDirection.rotation = (-90).toFloat()
                if (LanguageUtils.getCurrentLanguage().isEnglish())
                    arrowDirection.rotation = 90.toFloat()

                defaultView.setBackgroundResource(R.drawable.police_station_service_row_bg_select)

                // The row before the logo expands into the about-app section
                if (position == totalItem - 2) {
                    expandableViewAboutApp.visibility = VISIBLE
                    expandableView.visibility = GONE


                }else{
                    expandableViewAboutApp.visibility = GONE
                    expandableView.visibility = VISIBLE


                }
            } else {

                // Collapsed rows turn the arrow to 180 and hide both expandable sections.
                arrowDirection.rotation = 180.toFloat()
                defaultView.setBackgroundResource(R.drawable.police_station_service_row_bg_deselect)
                expandableView.visibility = GONE
                expandableViewAboutApp.visibility = GONE
            }
            icon.setBackgroundResource(item.icon)
        }
    }

    /**
     * Example: row 2 is expanded and row 4 is tapped; the listener gets 2, the index becomes 4,
     * then the listener gets 4. Tapping row 4 again sets the index to -1 and reports 4.
     */
    override fun onClick(v: View?) {
        if (listenerMarkerType != null) {

            if (AboutUsAdapter.expandedPosition == this.getPosition()) {
                AboutUsAdapter.expandedPosition = -1
            } else {
                // Collapse the previously expanded row
                if (AboutUsAdapter.expandedPosition != -1) {
                    // Reports the old row so it can be rebound in its collapsed state.
                    listenerMarkerType.onMyRecyclerItemClick(null, AboutUsAdapter.expandedPosition)
                }
                AboutUsAdapter.expandedPosition = this.getPosition()
            }

            // Runs in both branches so the tapped row rebinds as expanded or collapsed.
            this.listenerMarkerType.onMyRecyclerItemClick(null, this.getPosition())
        }
    }

}
