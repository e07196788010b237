/*
 * Backs a RecyclerView of ServiceAttachment thumbnails. The adapter holds a nullable list that
 * callers grow with addItem or replace with setItems, and each bind hands one attachment to a
 * GalleryViewHolder. Taps travel from a holder's itemView to the shared OnItemClickListener as a
 * position, which the listener can turn back into an item with getItem. A flag in the companion
 * object decides whether binds load images at all.
 */
package com.alraro.app.ui.camera

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.ui.main.tabs.services.ServiceAttachment
import com.alraro.app.utils.loadThumbnail
import com.alraro.app.utils.setOnSafeClickListener

internal class GalleryAdapter(var context: Context, private var items: ArrayList<ServiceAttachment>?, private val itemActionListener: GalleryAdapter.GalleryViewHolder.OnItemClickListener
) : RecyclerView.Adapter<GalleryAdapter.GalleryViewHolder>() {

    /**
     * A null list counts as empty, so onBindViewHolder and its non-null assertion are never
     * reached before items exist.
     */
    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * Creates the list on the first add, then reports the new last index: with three items already
     * present, the insert is signalled at position 3.
     */
    fun addItem(item: ServiceAttachment) {
        if (items == null) items = ArrayList()
        items?.add(item)
        notifyItemInserted(items?.size?.minus(1) ?: 0)
    }

    /**
     * Requires a non-null list and an in-range index; positions from onClick meet this while the
     * list is unchanged.
     */
    fun getItem(i: Int): ServiceAttachment {
        return items!![i]
    }

    /**
     * Stores the given list itself, so later changes to it show on screen only after another
     * notify call.
     */
    fun setItems(items: ArrayList<ServiceAttachment>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.gallery_item, parent, false)
        return GalleryViewHolder(context, view, itemActionListener)
    }

    override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {
        val item = items!![position]
        holder.bind(item)
    }

    class GalleryViewHolder(var context: Context, itemView: View, val listener: GalleryViewHolder.OnItemClickListener?
    ) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val thumbnail: ImageView = itemView.findViewById(R.id.image)
        val playIcon: ImageView = itemView.findViewById(R.id.play)

        init {
            itemView.setOnSafeClickListener(this)
        }

        override fun onClick(v: View) {
            // The current adapter position can be RecyclerView.NO_POSITION (-1); such a tap is
            // ignored.
            val position = bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return
            listener?.onItemClick(position)
        }

        fun bind(item: ServiceAttachment) {
            // When thumbnails are off, bind clears the image and hides the play icon, so a
            // recycled holder shows nothing from its previous item.
            if (thumbnailsEnabled) {
                try {
                    thumbnail.loadThumbnail(item)
                    // The play overlay is shown only for items of type 2
                    when {
                        item.type == 1 -> {
                            playIcon.visibility = View.GONE
                        }
                        item.type == 2 -> {
                            playIcon.visibility = View.VISIBLE
                        }
                        else -> {
                            playIcon.visibility = View.GONE
                        }
                    }
                } catch (e: Exception) {
                    // Thumbnail errors are ignored
                }
            } else {
                thumbnail.setImageDrawable(null)
                playIcon.visibility = View.GONE
            }
        }

        interface OnItemClickListener {
            fun onItemClick(position: Int)
        }
    }

    companion object {
        /**
         * Shared by every GalleryAdapter in the process; a change affects only holders bound
         * afterwards, while rows already bound keep their images.
         */
        var thumbnailsEnabled = true
    }
}
