/*
 * Shows a fixed list of service attachments as image rows. onCreateViewHolder inflates one row per
 * holder, and onBindViewHolder looks the attachment up by position and hands it to that holder,
 * which has Picasso load the attachment's file path. The list is given once at construction, and
 * the adapter has no method to replace it.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.ui.main.tabs.services.ServiceAttachment
import com.alraro.app.utils.BitmapUtils
import java.io.File
import com.squareup.picasso.Picasso

class AttachmentAdapter(val attachments: List<ServiceAttachment>,
                        val bitmapUtils: BitmapUtils) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Indexes the list directly, so a position outside 0 until attachments.size throws.
     */
    fun getAttachment(position: Int): ServiceAttachment {
        return attachments[position]
    }

    override fun getItemCount(): Int {
      return attachments.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      val attachment = getAttachment(position)
      (holder as AttachmentViewHolder).bind(attachment)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
      val view =
          LayoutInflater.from(parent.context).inflate(R.layout.row_volunteer_attachment, parent, false)
      return AttachmentViewHolder(view)
    }

    inner class AttachmentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
      val imageView: ImageView = itemView.findViewById(R.id.image)

      // Loads the attachment's local file into the image view
      fun bind(attachment: ServiceAttachment) {
          // fit() sizes the decoded image to the view's measured bounds, and centerCrop() then
          // fills those bounds, cropping whatever overflows.
          Picasso.get()
              .load(File(attachment.filePath))
              .fit()
              .centerCrop()
              .into(imageView)
      }
  }
}
