/*
 * Shows a report's attachments as a row of thumbnails with an empty add slot, and sends changes
 * back through a Listener. newInstance packs the list and report type into arguments, and
 * onViewCreated reads them back. It then picks the slot limit, label and row width for that report
 * type and draws the row. setAttachments rebuilds the whole row from the attachments list whenever
 * the list changes: on the first draw, through useAttachment, or after a confirmed delete. Tapping
 * the empty slot goes to the listener, and closing the dialog hands the final list to
 * onAttachmentsChanged.
 */
package com.alraro.app.activities

import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import com.alraro.app.R
import com.alraro.app.ui.audiorecording.AudioRecordingActivity
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.main.tabs.services.ServiceAttachment
import com.alraro.app.ui.smartcamera.PictureFullViewDialog
import com.alraro.app.ui.smartcamera.VideoFullViewActivity
import com.alraro.app.utils.DialogUtils
import com.alraro.app.utils.setOnSafeClickListener

import app.databinding.ReportAttachmentsBinding

import dagger.hilt.android.AndroidEntryPoint

import com.squareup.picasso.Picasso

import java.io.File

@AndroidEntryPoint
class ReportAttachmentsDialog : Hilt_ReportAttachmentsDialog() {

    companion object {
        /**
         * The list and master id go into arguments under "list" and "EXTRA_MASTER", which
         * onViewCreated reads back, while the listener is kept only as a field.
         */
        fun newInstance(
            masterId: String,
            attachments: ArrayList<ServiceAttachment>?,
            listener: Listener?
        ): ReportAttachmentsDialog {
            val fragment = ReportAttachmentsDialog()
            val args = Bundle()
            args.putSerializable("list", attachments)
            args.putString("EXTRA_MASTER", masterId)
            fragment.arguments = args
            fragment.listener = listener
            return fragment
        }
    }

    private lateinit var binding: ReportAttachmentsBinding
    lateinit var masterId: String
    var listener: Listener? = null
    var attachments: ArrayList<ServiceAttachment>? = null
    /**
     * The slot limit used by setAttachments; it stays 2 when masterId matches none of the cases in
     * onViewCreated.
     */
    var maxAttachments = 2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ReportAttachmentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Reports the list before the dialog goes away, so the host sees every add and delete made
     * while it was open, even when the list is null.
     */
    override fun onDismiss(dialog: DialogInterface) {
        listener?.onAttachmentsChanged(attachments)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let { args ->
            masterId = args.getString("EXTRA_MASTER")!!
            @Suppress("UNCHECKED_CAST")
            attachments =
                (if (Build.VERSION.SDK_INT >= 33) args.getSerializable("list", ArrayList::class.java)
                else args.getSerializable("list")) as? ArrayList<ServiceAttachment>

            val layoutParams = binding.attachmentsScroll.layoutParams as LinearLayout.LayoutParams
            // Attachment limit and label depend on the report type
            when (masterId) {
                "101340" -> {
                    maxAttachments = 5
                    binding.maxAttachmentsLabel.text =
                        getString(R.string.report_police_eye_max_attachments)
                    layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
                }
                "101347" -> {
                    maxAttachments = 1
                    binding.maxAttachmentsLabel.text =
                        getString(R.string.report_vehicle_obstruction_max_attachments)
                    layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
                }
                "101176" -> {
                    maxAttachments = 2
                    binding.maxAttachmentsLabel.text =
                        getString(R.string.report_all_police_max_attachments)
                    layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
                }
            }
            // The params object was changed in place, so it is assigned back to apply the new
            // width.
            binding.attachmentsScroll.layoutParams = layoutParams

            setAttachments()
        }

        binding.ok.setOnSafeClickListener {
            dismiss()
        }
    }

    /**
     * Removes the entry whose index is stored in the tapped view's tag, then redraws; the redraw
     * re-tags every row, so the indices stay in step with the list after a removal.
     */
    private inner class DeleteConfirmListener(private val dialog: ReportAttachmentsDialog, private val view: View) : DialogUtils.DPDialogButtonClickListener {
        override fun onClickPositiveButton() {
            dialog.attachments!!.removeAt(view.tag as Int)
            dialog.setAttachments()
        }

        override fun onClickNegativeButton() {
            // Nothing
        }
    }

    /**
     * Creates the list on first use, then redraws; it relies on binding, so it must be called only
     * after the view exists.
     */
    fun useAttachment(attachmentItem: ServiceAttachment) {
        if (attachments == null)
            attachments = ArrayList()
        attachments!!.add(attachmentItem)
        setAttachments()
    }

    /**
     * Clears the row, then redraws it only while the dialog is attached to an activity.
     */
    fun setAttachments() {
        binding.attachmentsLayout.removeAllViews()
        val activity = activity
        if (activity != null) {
            val width = dataRepository.getResourceProvider()
                .getDimension(R.dimen.report_attachment)
            val layoutParams = LinearLayout.LayoutParams(width, width)
            val size = attachments?.size ?: 0
            // Each index below size gets a filled thumbnail, index size gets the add slot when
            // room remains, and higher indices are skipped. With maxAttachments 2 and one
            // attachment, i=0 draws the item and i=1 draws the add slot; with two attachments no
            // add slot is drawn.
            for (i in 0 until maxAttachments) {
                if (i > size)
                    continue

                val view = LayoutInflater.from(activity)
                    .inflate(R.layout.row_report_attachment, null)
                val delete = view.findViewById<View>(R.id.delete)
                val imageLayout = view.findViewById<View>(R.id.imageLayout)
                val noImageLayout = view.findViewById<View>(R.id.noImageLayout)
                val image = view.findViewById<ImageView>(R.id.image)
                val play = view.findViewById<View>(R.id.play)
                val mic = view.findViewById<View>(R.id.mic)
                if (i < size) {
                    val item = attachments!![i]

                    imageLayout.visibility = View.VISIBLE
                    noImageLayout.visibility = View.GONE

                    // The tag holds the index so DeleteConfirmListener knows which entry to
                    // remove.
                    delete.tag = i
                    delete.setOnSafeClickListener {
                        DialogUtils.showDialog(
                            requireActivity() as BaseActivity,
                            getString(R.string.Delete),
                            getString(R.string.Delete_msg),
                            getString(R.string.ok),
                            getString(R.string.cancel), DeleteConfirmListener(this, it)
                        )
                    }

                    image.tag = i
                    // Type 1 is a photo, 2 a video and 3 audio; any other type sets no image click
                    // handler and leaves play and mic as inflated.
                    when (item.type) {
                        // photo
                        1 -> {
                            Picasso.get().load(File(item.path)).resize(width, width).centerCrop().into(image)
                            image.setOnSafeClickListener {
                                // The path is looked up through the tag at click time, so it reads
                                // the list as it is then.
                                val path = attachments!![it.tag as Int].path!!
                                (activity as BaseActivity).callPictureFullViewDialog(
                                    PictureFullViewDialog.ImageType.Path, path
                                )
                            }
                            play.visibility = View.GONE
                            mic.visibility = View.GONE
                        }
                        // video
                        2 -> {
                            // The video thumbnail comes from the file path through
                            // BaseActivity.getVideoThumbanail.
                            image.setImageBitmap((activity as BaseActivity?)!!.getVideoThumbanail(item.path!!))
                            image.setOnSafeClickListener {
                                val `in` = Intent(
                                    activity, VideoFullViewActivity::class.java
                                )
                                val path = attachments!![it.tag as Int].path!!
                                `in`.putExtra("path", path)
                                startActivity(`in`)
                            }
                            play.visibility = View.VISIBLE
                            mic.visibility = View.GONE
                        }
                        // audio
                        3 -> {
                            image.setOnSafeClickListener {
                                val `in` = Intent(
                                    activity, AudioRecordingActivity::class.java
                                )
                                val path = attachments!![it.tag as Int].path!!
                                `in`.putExtra("path", path)
                                startActivity(`in`)
                            }
                            play.visibility = View.GONE
                            mic.visibility = View.VISIBLE
                        }
                    }
                    // Inserting at index 0 puts each new row first, so the screen order is
                    // reversed. With maxAttachments 5 and two items, the row reads: add slot, item
                    // 1, item 0.
                    binding.attachmentsLayout.addView(view, 0, layoutParams)
                } else {
                    if (size < maxAttachments) {
                        imageLayout.visibility = View.GONE
                        noImageLayout.visibility = View.VISIBLE
                        // The slot adds nothing itself; the listener gets the tapped view, and a
                        // new item shows only once useAttachment is called.
                        noImageLayout.setOnSafeClickListener {
                            listener?.onAttachmentClicked(it)
                        }
                        binding.attachmentsLayout.addView(view, 0, layoutParams)
                    }
                }
            }
        }
    }

    /**
     * Callbacks to the host: onAttachmentClicked fires for the empty slot, and
     * onAttachmentsChanged receives the final list on dismiss.
     */
    interface Listener {
        fun onAttachmentClicked(view: View)
        fun onAttachmentsChanged(attachments: ArrayList<ServiceAttachment>?)
    }
}
