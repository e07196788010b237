/*
 * Shows a grid of attachment slots backed by viewModel.attachments, one slot per list entry.
 * getItemCount decides how many entries appear: either all of them, or the leading entries that
 * already have a file plus one more slot. Each holder is created with its click listeners once. On
 * every bind it sets its padding from its column and row in the grid, then shows either an add
 * button or a thumbnail. Adds, retries and preview taps go to AttachmentsEventListener with the
 * holder's current adapter position, leaving it to the listener to look the entry up, for example
 * through getAttachmentAt.
 */
package com.alraro.app.ui.spsattachment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.ui.main.tabs.services.ServiceAttachment
import com.alraro.app.utils.loadThumbnail
import com.alraro.app.utils.setOnSafeClickListener

class SpsAttachmentAdapter(
    val layoutManager: GridLayoutManager,
    val viewModel: SPSAttachmentViewModel,
    val attachmentsEventListener: AttachmentsEventListener
) : RecyclerView.Adapter<SpsAttachmentAdapter.AttachmentViewHolder>() {

    interface AttachmentsEventListener {
        fun onAdd(position: Int)
        fun onRetry(position: Int)
        fun onPreview(position: Int)
    }

    /**
     * Returns null for any position outside the list instead of throwing, and bind then falls back
     * to the add state.
     */
    fun getAttachmentAt(position: Int): SPSAttachmentViewModel.SPSAttachmentItem? {
        return if (position in viewModel.attachments.indices) {
            viewModel.attachments[position]
        } else null
    }

    override fun getItemCount(): Int {
        return if (viewModel.showAllAttachmentsAtOnce()) {
            viewModel.attachments.size
        } else {
            // Counting stops at the first entry whose attachment or file is null. For entries
            // [file, file, no file, no file] this gives 2, and since 2 < 4 the count is 3: two
            // filled slots plus the next open one. When every entry has a file the count is the
            // full size, and an empty list gives 0.
            viewModel.attachments.takeWhile {
                it.attachment?.file != null
            }.size.let {
                if (it < viewModel.attachments.size) it + 1 else it
            }
        }
    }

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder {
        return AttachmentViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.sps_attachment_unit, parent, false)
        )
    }

    inner class AttachmentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemLayout: ConstraintLayout = itemView.findViewById(R.id.parent)
        var titleView: TextView = itemView.findViewById(R.id.title)
        var previewView: ImageView = itemView.findViewById(R.id.attachmentPreview)
        var addButton: View = itemView.findViewById(R.id.addAttachment)
        var retryButton: View = itemView.findViewById(R.id.retryUpload)
        var playButton: ImageView = itemView.findViewById(R.id.playButton)

        var topPadding: Int = 0
        var bottomPadding: Int = 0
        var leftPadding: Int = 0
        var rightPadding: Int = 0
        /**
         * getDimension returns pixels as a float, which is truncated to an Int before integer
         * halving, so 17.5px becomes 17 and then 8.
         */
        val halfCardMargin =
            (viewModel.dataRepository.resources.getDimension(R.dimen.dp_card_margin).toInt() / 2)

        /**
         * Each listener reads bindingAdapterPosition when the click happens, so a recycled holder
         * reports the position it is bound to now.
         */
        init {
            addButton.setOnSafeClickListener {
                attachmentsEventListener.onAdd(bindingAdapterPosition)
            }
            retryButton.setOnSafeClickListener {
                attachmentsEventListener.onRetry(bindingAdapterPosition)
            }
            previewView.setOnSafeClickListener {
                attachmentsEventListener.onPreview(bindingAdapterPosition)
            }
        }

        /**
         * Shows only the add button and hides every other control.
         */
        fun showAddState() {
            addButton.visibility = View.VISIBLE
            previewView.visibility = View.GONE
            retryButton.visibility = View.GONE
            playButton.visibility = View.GONE
        }

        fun showAttachment(attachment: ServiceAttachment) {
            addButton.visibility = View.GONE
            previewView.visibility = View.VISIBLE
            retryButton.visibility = View.GONE
            playButton.visibility = View.GONE

            // The play overlay appears only for type values 2 and 3.
            previewView.loadThumbnail(attachment)
            playButton.isVisible =
                attachment.type == 2 || attachment.type == 3

            // The thumbnail is still shown when there is no file; the retry button is added on top
            // of it.
            if (attachment.file == null) {
                // no file yet: show retry button
                retryButton.visibility = View.VISIBLE
            }
        }

        fun bind(position: Int) {
            rightPadding = halfCardMargin
            leftPadding = halfCardMargin

            // Outer columns drop their outer half margin. With spanCount 3, position 3 is on the
            // left and gets left 0, and position 5 is on the right and gets right 0.
            if (bindingAdapterPosition % layoutManager.spanCount == 0) { // left
                rightPadding = halfCardMargin
                leftPadding = 0

            } else if (bindingAdapterPosition % layoutManager.spanCount == layoutManager.spanCount - 1) { // right
                rightPadding = 0
                leftPadding = halfCardMargin
            }

            topPadding = halfCardMargin
            bottomPadding = halfCardMargin

            // Row checks use the same position. With spanCount 3 and 6 items, positions 0 to 2
            // lose their top padding and positions 3 to 5 lose their bottom padding, because each
            // is at or above 6 - 3.
            if (bindingAdapterPosition < layoutManager.spanCount) {
                topPadding = 0 // first row

            } else if (bindingAdapterPosition >= itemCount - layoutManager.spanCount) {
                bottomPadding = 0 // last row
            }
            itemLayout.setPadding(
                leftPadding,
                topPadding,
                rightPadding,
                bottomPadding
            )
            val item = getAttachmentAt(position)
            titleView.text = item?.title
            // The title is hidden when it is null or empty, so a slot with no title takes up no
            // space for it.
            titleView.visibility =
                if (item?.title.isNullOrEmpty() == false) View.VISIBLE else View.GONE
            val attachment = item?.attachment
            if (attachment != null) {
                showAttachment(attachment)
            } else {
                showAddState()
            }
        }
    }
}
