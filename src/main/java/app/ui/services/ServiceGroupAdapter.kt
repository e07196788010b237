/*
 * Shows services in groups. Each row is one header from an insertion-ordered map, with that
 * header's child services inflated into the row. onCreateViewHolder stores the inflater that
 * onBindViewHolder then uses to build the child views. Each child view carries its service as a
 * tag. The adapter is itself the click listener for those views and passes the tagged service to
 * the OnServiceClickListener.
 */
package app.ui.services

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.data.model.others.VerifyIdentity
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.setOnSafeClickListener
import com.squareup.picasso.Picasso

class ServiceGroupAdapter(var listener: OnServiceClickListener? = null)
    : RecyclerView.Adapter<ServiceGroupAdapter.GroupViewHolder>(), View.OnClickListener {
    interface OnServiceClickListener {
        fun onServiceClicked(service: MasterItem)
    }

    /**
     * It is set in onCreateViewHolder, and reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var layoutInflater: LayoutInflater

    /**
     * The keys are the group headers and each value holds that header's services, so the row count
     * is the number of headers.
     */
    var serviceGroups: LinkedHashMap<MasterItem, Array<MasterItem>>? = null

    override fun getItemCount(): Int {
        return if (serviceGroups == null) 0 else serviceGroups!!.size
    }

    fun updateData(data: LinkedHashMap<MasterItem, Array<MasterItem>>) {
        this.serviceGroups = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        // elementAtOrNull walks the keys in insertion order, so position 2 gives the third header
        // added. A position past the end gives null and leaves the row unbound.
        val header: MasterItem? = serviceGroups?.keys?.elementAtOrNull(position)
        val data: Array<MasterItem>? = header?.let { serviceGroups?.get(it) }
        if (data != null) {
            // Set header title.
            holder.headerTitle.text = header?.title

            // A recycled row still holds the previous group's service views, so without clearing
            // them the services would pile up.
            holder.childrenLayout.removeAllViews()

            // Add services
            for (service in data) {
                service.let {
                    // The row is passed as parent only to build layout params, with attachToRoot
                    // false. The view is added to childrenLayout further down.
                    val serviceLayoutView: View =
                        layoutInflater.inflate(
                            R.layout.service_list_item_layout,
                            holder.itemView as LinearLayout, false
                        )
                    // onClick reads this tag back to find which service was tapped.
                    serviceLayoutView.tag = service
                    serviceLayoutView.contentDescription = service.title
                    val serviceName: TextView =
                        serviceLayoutView.findViewById(R.id.serviceName)
                    val serviceIcon: ImageView =
                        serviceLayoutView.findViewById(R.id.serviceIcon)
                    val notificationCount: TextView =
                        serviceLayoutView.findViewById(R.id.notificationsCount)

                    serviceName.text = service.title
                    // Each child view is hidden at first, so the badge only shows for the one
                    // service checked next.
                    notificationCount.visibility = View.GONE

                    // The badge shows the size of the current user's verify identity list. A null
                    // list keeps it hidden, and an empty list shows "0".
                    if (service.id == "101394") { // show the verify identity count on this service
                        val identities: ArrayList<VerifyIdentity>? =
                            AppUser.instance().verifyIdentityList

                        if (identities != null) {
                            val count: Int = identities.size
                            notificationCount.visibility = View.VISIBLE
                            notificationCount.text = count.toString()
                        }
                    }


                    // Load image
                    Picasso.get().load(
                        Uri.parse(service.iconUrl)
                    )
                        .into(serviceIcon)

                    // Add view.
                    holder.childrenLayout.addView(serviceLayoutView)
                    // Every child view shares the adapter's onClick.
                    serviceLayoutView.setOnSafeClickListener(this)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        layoutInflater = LayoutInflater.from(parent.context)
        val layout: LinearLayout = LayoutInflater.from(parent.context)
            .inflate(R.layout.profile_menu_layout, parent, false) as LinearLayout
        return GroupViewHolder(layout)
    }

    override fun onClick(view: View?) {
        if (view != null) {
            // A view whose tag is not a MasterItem, or a null listener, makes the tap do nothing.
            val service: MasterItem? = view.tag as? MasterItem
            if (service != null && listener != null)
                listener!!.onServiceClicked(service)
        }
    }

    /**
     * The holder only keeps the header and the container, because the child views are rebuilt on
     * every bind.
     */
    class GroupViewHolder(itemView: LinearLayout) : RecyclerView.ViewHolder(itemView) {
         var headerTitle: TextView
         var childrenLayout: LinearLayout

        init {
            headerTitle = itemView.findViewById(R.id.headerTitle)
            childrenLayout = itemView.findViewById(R.id.childrenLayout)
        }
    }
}
