/*
 * A full-screen dialog shows one vehicle's pictures of a single attachment type as a strip of
 * thumbnails with one large image, and lets the user delete the selected picture. onInitialized
 * reads the arguments built by newInstance and picks the list from the vehicle by type id. It then
 * adds one thumbnail view and one empty cache slot per picture, shows the chosen one and registers
 * listeners. The lists attachments and frameBitmaps and the children of picsParent stay aligned by
 * index. Deleting a stored picture first goes through RAViewModel, whose DELETE_DAMAGE_ATTACHMENT
 * action then triggers the local removal.
 */
package com.alraro.app.ui.reportaccident

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.alraro.app.R
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.base.BaseDialogFragment
import com.alraro.app.ui.main.tabs.services.ServiceAttachment
import com.alraro.app.utils.DialogUtils
import com.alraro.app.utils.doAsync
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.uiThread
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CustomDamagePicsDialogBinding
import androidx.core.content.ContextCompat

@AndroidEntryPoint
class DamagePicsDialog : Hilt_DamagePicsDialog() {

    /**
     * Scoped to this fragment; its action LiveData drives the loading overlay and confirmed server
     * deletions.
     */
    val raViewModel: RAViewModel by viewModels()

    /**
     * Told of each removal with the removed index and the attachment type id.
     */
    var dialogListener: OnPictureDeletedListener? = null

    private lateinit var binding: CustomDamagePicsDialogBinding
    var loadingAnimationDrawable: AnimationDrawable? = null

    var vehicle: AccidentVehicle? = null
    /**
     * Index of the picture shown large; the title shows it one-based.
     */
    var selectedIndex: Int = 0
    /**
     * Frame of the highlighted thumbnail, kept so its background can be cleared when another
     * thumbnail is picked.
     */
    var photoParent: RelativeLayout? = null
    var lastIndex = 0
    /**
     * One entry per attachment, null until that picture's full-size bitmap has been decoded.
     */
    var frameBitmaps = ArrayList<Bitmap?>() //cache for images

    /**
     * For generic and licence types this is the vehicle's own list reference, so removals change
     * the vehicle's list too; for insurance it is a separate list of at most one item.
     */
    var attachments = ArrayList<Attachment>()
    var attachmentTypeId = ""

    companion object {
        /**
         * The bundle keys must match those read in onInitialized, and the vehicle travels as a
         * Serializable.
         */
        fun newInstance(vehicle: AccidentVehicle, index: Int, attachmenTypeId: String): DamagePicsDialog {
            val frag = DamagePicsDialog()
            val bundle = Bundle()
            bundle.putSerializable("Vehicle", vehicle)
            bundle.putInt("Index", index)
            bundle.putString("AttachmentTypeId", attachmenTypeId)
            frag.arguments = bundle
            return frag
        }
    }

    override fun onInitialized() {
        val args = arguments
        if (args != null) {
            // From API 33 the typed overload is used; older versions use the untyped call with a
            // safe cast, which yields null on a type mismatch.
            vehicle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                args.getSerializable("Vehicle", AccidentVehicle::class.java)
            else
                args.getSerializable("Vehicle") as? AccidentVehicle

            selectedIndex = args.getInt("Index")
            // The format gets the one-based number, so index 2 shows as photo 3.
            binding.title.text = String.format(context?.resources?.getString(R.string.PhotoCount)!!, selectedIndex + 1)

            attachmentTypeId = args.getString("AttachmentTypeId") ?: ""

            // The type id chooses which vehicle field supplies the pictures; an unmatched id
            // leaves attachments empty, so the size check below dismisses the dialog.
            if (attachmentTypeId == ServiceAttachment.AttachmentType.GENERIC.id) {
                vehicle?.genericAttachments?.let {
                    attachments = it
                } ?: run {
                    // Dismissing does not return, so the empty list then reaches the size check,
                    // which dismisses again.
                    dialog?.dismiss()
                }
            } else if (attachmentTypeId == ServiceAttachment.AttachmentType.OTHER_COUNTRY_INSURANCE.id) {
                vehicle?.otherCountryInsurance?.let {
                    attachments.add(it)
                } ?: run {
                    dialog?.dismiss()
                }
            } else if (attachmentTypeId == ServiceAttachment.AttachmentType.OTHER_COUNTRY_LICENSE_FRONT.id || attachmentTypeId == ServiceAttachment.AttachmentType.OTHER_COUNTRY_LICENSE_BACK.id) {
                vehicle?.otherCountryLicenseAttachments?.let {
                    attachments = it
                } ?: run {
                    dialog?.dismiss()
                }
            }
            val size = attachments.size
            if (size > 0) {
                (0 until size).forEach {
                    addPhotos(it)
                    frameBitmaps.add(null)
                }
                loadFullPhoto(selectedIndex)
                registerListeners()
            } else {
                dialog?.dismiss()
            }

        } else {
            dialog?.dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Both dimensions MATCH_PARENT make the dialog fill the screen, and the parent view turns
        // black behind the photo.
        if (dialog != null) {
            val dialogWidth = ViewGroup.LayoutParams.MATCH_PARENT
            val dialogHeight = ViewGroup.LayoutParams.MATCH_PARENT
            dialog?.window?.setLayout(dialogWidth, dialogHeight)
            (view!!.parent as View).setBackgroundColor(Color.BLACK)
        }
    }

    override val animationType: BaseDialogFragment.AnimationType get() {
        return BaseDialogFragment.AnimationType.NONE
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Stored because onInitialized and the later methods all read the binding.
        binding = CustomDamagePicsDialogBinding.inflate(inflater, container, false)
        return binding
    }

    fun registerListeners() {
        binding.close.setOnSafeClickListener {
            dialog?.dismiss()
        }

        binding.delete.setOnSafeClickListener {
            deleteConfirmation()
        }

        // Observed with the fragment as lifecycle owner, so updates stop when it is destroyed.
        raViewModel.getAction().observe(this) {
            when (it) {
                RAViewModel.NONE -> {}

                RAViewModel.HIDE_LOADING -> {
                    hideProgress()
                }

                RAViewModel.SHOW_LOADING -> {
                    showProgress()
                }

                RAViewModel.DELETE_DAMAGE_ATTACHMENT -> {
                    // Acts only when the view model marks a successful deletion, and clears the
                    // flag first so a repeated emission cannot remove a second picture.
                    if (raViewModel.getPictureDeleted()) {
                        raViewModel.setPictureDeleted(false)
                        deletePicture()
                    }
                }
            }
        }
    }

    fun deleteConfirmation() {
        DialogUtils.showDialog(activity as BaseActivity,
            getString(R.string.Delete),
            getString(R.string.DeleteThisImage),
            getString(R.string.yes),
            getString(R.string.no),
            object : DialogUtils.DPDialogButtonClickListener {

                // Pictures with no attachment id or no picture id are removed locally at once.
                // Otherwise the view model is asked to delete, and removal waits for its action.
                override fun onClickPositiveButton() {
                    val attachmentId = attachments[selectedIndex].getAttachmentId()
                    if (attachmentId == null) {
                        deletePicture()
                        return
                    }
                    val pictureId = attachments[selectedIndex].getPictureId() ?: run {
                        deletePicture()
                        return
                    }
                    val vehicleId = vehicle?.vehicleId()!!
                    raViewModel.deleteDamagePicAttachment(attachmentId, pictureId, vehicleId)
                }

                override fun onClickNegativeButton() {

                }
            })
    }


    /**
     * Removes the picture from the list, the vehicle field, the cache and the thumbnail strip, all
     * at selectedIndex. Listeners then get the removed index.
     */
    fun deletePicture() {
        if (attachments.size > 0) {
            attachments.removeAt(selectedIndex)
            updateVehicleData()
            frameBitmaps.removeAt(selectedIndex)
            binding.picsParent.removeViewAt(selectedIndex)
            dialogListener?.onPictureDeleted(selectedIndex, attachmentTypeId)
            damagePicListener?.onPicDeleted(selectedIndex)

            if (attachments.size > 0) {
                // Moves to the previous picture. Deleting index 2 of 4 shows index 1; deleting
                // index 0 keeps 0, now the former second picture.
                if (selectedIndex > 0) {
                    selectedIndex -= 1
                }
                loadFullPhoto(selectedIndex)
                // Thumbnails after the removed one shifted down by one, so their tags must be
                // renumbered.
                updateTags()
            } else {
                dialog?.dismiss()
            }
        }
    }

    /**
     * The full-size bitmap is decoded off the main thread and cached at the picture's current index,
     * so revisiting a picture reuses it. With no file path the previous image stays shown.
     */
    fun loadFullPhoto(c: Int) {

        if (frameBitmaps[c] != null) {
            binding.photo.setImageBitmap(frameBitmaps[c])
        } else {
            val filePath = attachments[c].getFilePath()
            filePath?.let {
                val attachment = attachments[c]
                doAsync {
                    val bitmap = (activity as BaseActivity).getBitmap(false, filePath)
                    uiThread {
                        // The index is looked up by identity because a deletion during decoding
                        // may have shifted or removed the picture; the bitmap is dropped if it is
                        // gone.
                        val index = attachments.indexOfFirst { a -> a === attachment }
                        if (index >= 0) {
                            frameBitmaps[index] = bitmap
                            if (index == selectedIndex) binding.photo.setImageBitmap(bitmap)
                        }
                    }
                }
            }
        }
    }

    fun addPhotos(index: Int) {
        val attachment = attachments[index]

        val holder = LayoutInflater.from(activity).inflate(R.layout.custom_damagepic_detail, null)
        // The tag carries the list index for the click handler; updateTags rewrites it after
        // deletions.
        holder.tag = index

        val photoParent = holder.findViewById<RelativeLayout>(R.id.photoParent)
        // Only the selected thumbnail gets the highlight frame.
        if (selectedIndex == index) {
            photoParent?.background = ContextCompat.getDrawable(holder.context, R.drawable.ra_damagepic_bg)
            this.photoParent = photoParent
        } else {
            photoParent?.setBackgroundResource(0)
        }

        val thumbnail = holder.findViewById<ImageView>(R.id.thumbnail)

        // The thumbnail is decoded off the main thread with getBitmap's flag set to true, unlike
        // the full-size load. Without a file path the thumbnail stays empty.
        attachment.getFilePath()?.let {
            doAsync {
                val bitmap = (activity as BaseActivity).getBitmap(true, it)
                uiThread {
                    thumbnail.setImageBitmap(bitmap)
                }
            }
        }

        holder.setOnSafeClickListener {
            // The async result is compared with selectedIndex later on the main thread, so setting
            // the index after this call still lets the picture show.
            loadFullPhoto(it.tag as Int)

            selectedIndex = it.tag as Int
            // Clears the previously highlighted frame before highlighting the tapped one.
            this.photoParent?.setBackgroundResource(0)

            val photoParent = it.findViewById<RelativeLayout>(R.id.photoParent)
            photoParent?.background = ContextCompat.getDrawable(it.context, R.drawable.ra_damagepic_bg)
            binding.title.text = String.format(context?.resources?.getString(R.string.PhotoCount)!!, selectedIndex + 1)
            this.photoParent = photoParent
        }
        binding.picsParent.addView(holder)
    }

    fun updateVehicleData() {
        // Writes the shortened list back to the matching vehicle field; insurance takes the first
        // item, or null once the list is empty.
        if (attachmentTypeId == ServiceAttachment.AttachmentType.GENERIC.id) {
            vehicle?.genericAttachments = attachments
        } else if (attachmentTypeId == ServiceAttachment.AttachmentType.OTHER_COUNTRY_INSURANCE.id) {
            vehicle?.otherCountryInsurance = attachments.getOrNull(0)
        } else if (attachmentTypeId == ServiceAttachment.AttachmentType.OTHER_COUNTRY_LICENSE_FRONT.id || attachmentTypeId == ServiceAttachment.AttachmentType.OTHER_COUNTRY_LICENSE_BACK.id) {
            vehicle?.otherCountryLicenseAttachments = attachments
        }
    }

    fun updateTags() {
        binding.title.text = String.format(context?.resources?.getString(R.string.PhotoCount)!!, selectedIndex + 1)
        // Sets the highlight on the selected holder and stores its frame, and gives every holder
        // its new index as its tag.
        for (i in attachments.indices) {
            val holder: View = binding.picsParent.getChildAt(i)
            if (i == selectedIndex) {
                val photoParent = holder.findViewById<RelativeLayout>(R.id.photoParent)
                photoParent.background = ContextCompat.getDrawable(holder.context, R.drawable.ra_damagepic_bg)
                this.photoParent = photoParent
            }
            holder.tag = i
        }
    }

    private fun showProgress() {
        binding.loadingLayout.visibility = View.VISIBLE
        // The loading image's background must be an AnimationDrawable for this cast.
        loadingAnimationDrawable = binding.loadingImage.background as AnimationDrawable
        // Starts the animation only if it is not already running.
        if (loadingAnimationDrawable?.isRunning == false) loadingAnimationDrawable?.start()
    }

    private fun hideProgress() {
        binding.loadingLayout.visibility = View.INVISIBLE
        // Comparing with true treats a null drawable as not running.
        if (true == loadingAnimationDrawable?.isRunning) loadingAnimationDrawable?.stop()
    }

    /**
     * The second argument carries the attachment type id passed by deletePicture.
     */
    interface OnPictureDeletedListener {
        fun onPictureDeleted(index: Int, attachmentId: String)
    }

    /** The vehicle page hears which photo went. */
    var damagePicListener: DamagePicListener? = null

    /**
     * Receives the removed picture's index as status.
     */
    interface DamagePicListener {
        fun onPicDeleted(status: Int)
    }

}
