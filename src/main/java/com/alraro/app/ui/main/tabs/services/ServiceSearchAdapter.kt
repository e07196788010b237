/*
 * Shows a list of MasterItem entries as RecyclerView rows with a title, a description and an icon,
 * and reports row taps to an OnServiceClicked callback. setServices swaps in a new list and
 * redraws every row. onCreateViewHolder inflates a row and stores the parent's context, which
 * onBindViewHolder then passes to the holder. The holder loads the icon from its URL, falls back
 * to a bundled drawable, or hides the icon when neither exists.
 */
package com.alraro.app.ui.main.tabs.services

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.data.model.db.MasterItem
import com.squareup.picasso.Picasso

class ServiceSearchAdapter(private val onServiceClicked: OnServiceClicked) :
    RecyclerView.Adapter<ServiceSearchAdapter.ServiceSearchHolder>() {

    /**
     * setServices stores the caller's list itself, not a copy, and getItemCount asserts it is
     * non-null.
     */
    var childServicesList: ArrayList<MasterItem>? = ArrayList()
    lateinit var context: Context

    override fun getItemCount(): Int {
        return childServicesList!!.size
    }

    fun setServices(childServicesList: ArrayList<MasterItem>) {
        this.childServicesList = childServicesList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ServiceSearchHolder, position: Int) {

        val msg = childServicesList?.get(position)
        holder.populateData(context, msg, onServiceClicked);
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ServiceSearchHolder {
        val listItemBinding =
            LayoutInflater.from(parent.context).inflate(
                R.layout.custom_service_child,
                parent,
                false
            )
        // Holders are created before any is bound, so the lateinit context is always set by the
        // time onBindViewHolder reads it.
        context = parent.context
        return ServiceSearchHolder(
            listItemBinding
        )
    }

    open class ServiceSearchHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        open fun populateData(
            context: Context,
            masterItem: MasterItem?,
            onServiceClicked: OnServiceClicked
        ) {
            itemView.findViewById<TextView>(R.id.serviceChildName).text =
                masterItem?.title

            itemView.findViewById<TextView>(R.id.serviceChildDesc).text =
                masterItem?.serviceDesc

            itemView.findViewById<ImageView>(R.id.serviceChildIcon).contentDescription = masterItem?.title
            masterItem?.let { mi ->
                // Bundled drawable "icon_<id>", used when there is no icon URL or as a placeholder
                val resID =context.resources.getIdentifier(
                    "icon_" + mi.id,
                    "drawable",
                    context.packageName
                )
                // getIdentifier returns 0 when no drawable matches. For example, id 7 with a blank
                // URL and no icon_7 hides the icon. INVISIBLE keeps its space, so rows stay
                // aligned.
                if (masterItem.iconURL.isNullOrBlank() && resID == 0
                ) {
                    itemView.findViewById<ImageView>(R.id.serviceChildIcon).visibility = View.INVISIBLE
                } else {
                    if (masterItem.iconURL.isNullOrBlank().not()) {
                        // Visibility is set again in both loading branches because a recycled
                        // holder may still be INVISIBLE from an earlier item.
                        itemView.findViewById<ImageView>(R.id.serviceChildIcon).visibility = View.VISIBLE
                        Picasso.get().load(masterItem.iconURL!!).apply {
                            // Only a drawable that was found is used as the placeholder.
                            if (resID > 0)
                                placeholder(resID)
                        }.into(itemView.findViewById(R.id.serviceChildIcon) as ImageView)
                    } else {
                        if (resID > 0) {
                            itemView.findViewById<ImageView>(R.id.serviceChildIcon).visibility = View.VISIBLE
                            Picasso.get().load(resID)
                                .into(itemView.findViewById(R.id.serviceChildIcon) as ImageView)
                        }

                    }
                }
            }

            // The listener is reset on each bind so that it reports the current item, which may be
            // null.
            itemView.findViewById<LinearLayout>(R.id.contentParent).setOnClickListener {
                onServiceClicked.onClicked(masterItem)
            }
        }
    }
}
