/*
 * Shows image attachments in a RecyclerView, one image per row, loaded by Picasso from each
 * attachment's local file and scaled to fit inside the view. The list is nullable and counts as
 * empty while null. setAttachments swaps the list and redraws every row.
 * setAttachmentsWithoutNotify only swaps it and leaves notifying to the caller.
 */
package app.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.model.GMAttachment
import app.model.GMSaleDetails
import com.alraro.app.R
import java.io.File
import com.squareup.picasso.Picasso

class AttachmentsAdapter(var context: Context) : RecyclerView.Adapter<AttachmentsAdapter.AttachmentViewHolder>() {


    private var attachments: ArrayList<GMAttachment>? = null


    /**
     * Returns null only when no list is set; a position outside the list still throws.
     */
    fun getAttachment(position: Int): GMAttachment? = if (attachments != null) attachments!![position] else null

    override fun getItemCount(): Int = if (attachments != null) attachments!!.size else 0

    fun getAttachments() = attachments

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        holder.bind(getAttachment(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder = AttachmentViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_gm_attachments, parent, false))

    @SuppressLint("NotifyDataSetChanged")
    fun setAttachments(attachments: ArrayList<GMAttachment>?) {
        this.attachments = attachments
        notifyDataSetChanged()
    }

    fun setAttachmentsWithoutNotify(attachments: ArrayList<GMAttachment?>?) {
        // Elements are not checked by the cast, so null entries can reach bind, which then leaves
        // the row without an image.
        this.attachments = attachments as ArrayList<GMAttachment>?
    }

    inner class AttachmentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = itemView.findViewById(R.id.image)

        fun bind(attachment: GMAttachment?) {
            // The image is cleared first so a recycled row does not keep the previous picture when
            // this attachment has no file path.
            imageView.setImageDrawable(null)
            attachment?.apply {
                if (filePath != null) {
                    Picasso.get().load(File(filePath!!)).fit().centerInside().into(imageView)
                }
            }
        }
    }

    interface OnAttachmentClickListener {
        fun onAttachmentClick(item: GMSaleDetails)
    }


}
