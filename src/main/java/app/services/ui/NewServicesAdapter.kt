/*
 * Shows a list of NewService entries in a RecyclerView or a view pager, with a different row
 * layout for each AdapterType. updateServices replaces the list and redraws every row. Rows find
 * their service by adapter position through getServiceAt, which returns null outside the list.
 * Each row shows the name, the description, a preview image derived from the service's video URL
 * and an icon, and it passes Open and Play taps to the NavigationActionListener.
 */
package app.services.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.data.model.db.NewService
import com.alraro.app.utils.AdapterType
import com.alraro.app.utils.GenericServiceItemUtils
import com.alraro.app.utils.setOnSafeClickListener
import navigation.NavigationActionListener
import media.MediaUrls
import repository.DataRepository
import com.squareup.picasso.Picasso

class NewServicesAdapter(
    val type: AdapterType,
    val listener: NavigationActionListener,
    val dataRepository: DataRepository
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var services: List<NewService>? = null

    /**
     * Returns null for negative positions, such as RecyclerView.NO_POSITION (-1), and for
     * positions past the end, such as 3 in a list of 3.
     */
    fun getServiceAt(event: Int): NewService? {
        return if (event >= 0 && event <= itemCount - 1) services?.get(event) else null
    }

    override fun getItemCount(): Int {
        return services?.size ?: 0
    }

    /**
     * notifyDataSetChanged redraws all rows, because no difference between the old and new lists
     * is computed.
     */
    fun updateServices(services: List<NewService>) {
        this.services = services
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ServiceViewHolder(
            inflater.inflate(
                when (type) {
                    AdapterType.VIEW_PAGER -> R.layout.row_new_services_pager
                    AdapterType.RECYCLER_VIEW -> R.layout.row_new_services
                }, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as ServiceViewHolder
        h.bind(getServiceAt(position))
    }

    inner class ServiceViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val icon: ImageView = itemView.findViewById(R.id.newServiceIcon)
        val title: TextView = itemView.findViewById(R.id.title)
        val description: TextView = itemView.findViewById(R.id.description)
        val openButton: TextView = itemView.findViewById(R.id.open)
        val imageLayout: RelativeLayout = itemView.findViewById(R.id.imageLayout)
        val image: ImageView = itemView.findViewById(R.id.image)
        val playButton: View = itemView.findViewById(R.id.play)
        val separator: View = itemView.findViewById(R.id.separator)

        init {
            // The service is looked up at click time from bindingAdapterPosition, so a recycled
            // row opens the item it currently shows. A row without a position does nothing.
            openButton.setOnSafeClickListener{
                val notification = getServiceAt(bindingAdapterPosition)
                notification?.let {
                    listener.openService(it.serviceId, true)
                }
            }
            // Play sends the service's videoUrl together with this row's image view to playVideo.
            playButton.setOnSafeClickListener{
                val notification = getServiceAt(bindingAdapterPosition)
                notification?.let {
                    listener.playVideo(it.videoUrl, image)
                }
            }
        }

        fun bind(service: NewService?) {
            // No separator on pager pages or after the last row
            if (type == AdapterType.VIEW_PAGER || bindingAdapterPosition == itemCount - 1) {
                separator.visibility = View.GONE
            } else {
                separator.visibility = View.VISIBLE
            }

            service?.let {

                title.text = service.serviceName
                description.text = service.description
                // With a preview URL, Picasso loads it into the image, fitted and center-cropped.
                // Without one, any pending load is cancelled and the image is cleared, so a
                // recycled row does not show an earlier service's picture.
                MediaUrls.getMediaUrl(service.videoUrl)?.let {
                    Picasso.get().load(it).fit().centerCrop().into(image)
                } ?: run {
                    Picasso.get().cancelRequest(image)
                    image.setImageDrawable(null)
                }
                // Icon loading failures are ignored, so the row still shows its texts and image.
                try {
                    GenericServiceItemUtils.loadIcon(itemView.context, service, icon, dataRepository)
                } catch (ignored: Exception) {
                }
            }
        }
    }
}
