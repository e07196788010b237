/*
 * Full-screen picker that reads from its launch intent which kind of attachment to offer, titles
 * itself to match, and hosts a gallery fragment for the choice. The chosen item is held in
 * attachment. Done returns it to the caller under resultKey with RESULT_OK, while Close finishes
 * without a result. onCreate must set attachmentType before setupViews and showGalleryFragment,
 * since both read it.
 */
package com.alraro.app.ui.camera

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.alraro.app.R
import com.alraro.app.ui.main.tabs.services.ServiceAttachment
import com.alraro.app.ui.smartcamera.VideoFullViewActivity
import com.alraro.app.utils.setOnSafeClickListener

import dagger.hilt.android.AndroidEntryPoint

import app.databinding.GalleryActivityBinding


@AndroidEntryPoint
class GalleryActivity : Hilt_GalleryActivity() {
    lateinit var context: GalleryActivity
    var attachment: com.alraro.app.ui.main.tabs.services.ServiceAttachment? = null
    lateinit var binding: GalleryActivityBinding
    /**
     * Stays All when the launching intent has no type extra, and becomes null if the extra holds
     * something that is not an AttachmentType.
     */
    var attachmentType: AttachmentType?  = AttachmentType.All

    /**
     * Display gallery fragment for media selection
     */
    fun showGalleryFragment() {
        // replace drops whatever fragment is in galleryContainer, so a second call swaps in a
        // fresh GalleryFragment rather than stacking one.
        supportFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .replace(
                R.id.galleryContainer,
                GalleryFragment.newInstance(
                    true,
                    attachmentType
                )
            )
            .commit()
    }
    override fun onCreate(savedInstanceState: Bundle?){
        context = this
        // Set before super and before the layout, so the status bar is black from the first frame.
        window.statusBarColor = ContextCompat.getColor(this, R.color.black)
        super.onCreate(savedInstanceState)
        binding = GalleryActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intent.extras?.let {
            if (it.containsKey(attachmentTypeKey)) {
                // The default is overwritten only when the key is present, so a missing key keeps
                // All.
                attachmentType = intent.extras?.let { extras ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // The class-typed overload is used from API level TIRAMISU on; older
                        // levels fall back to the untyped call below.
                        extras.getSerializable(
                            attachmentTypeKey,
                            AttachmentType::class.java
                        )
                    } else {
                        // as? turns a value of the wrong type into null instead of throwing.
                        extras.getSerializable(attachmentTypeKey) as? AttachmentType
                    }
                }
            }
        }
        setupViews()
        showGalleryFragment()
    }

    fun setupViews() {
        binding.close.setOnSafeClickListener { onCloseClick(it) }
        binding.doneBtn.setOnSafeClickListener { onDoneClick(it) }
        // A null type leaves the title as the layout sets it. For example, Video shows the video
        // title, and any type beyond the four listed sets an empty title.
        attachmentType?.let { type ->
            binding.galleryTitleTv.text = when (type) {
                AttachmentType.Image -> getString(R.string.gallery_title_photo)
                AttachmentType.Video -> getString(R.string.gallery_title_video)
                AttachmentType.Pdf -> getString(R.string.gallery_title_pdf)
                AttachmentType.All -> getString(R.string.gallery_title_attachment)
                else -> ""
            }
        }

    }
    fun onCloseClick(view: View) {
        finish()
    }
    fun onDoneClick(view: View) {
        // Done does nothing until an attachment has been chosen, which keeps returnResult's
        // non-null assertion from firing.
        attachment?.let {
            returnResult()
        }
    }

    fun openVideoFullView() {
        val localIntent = Intent(
            context,
            VideoFullViewActivity::class.java
        )
        // The path extra is null when no attachment is set.
        localIntent.putExtra("path", attachment?.path)
        startActivity(localIntent)
    }

    fun returnResult() {
        val intent = Intent()
        // Throws if reached while attachment is null.
        intent.putExtra(resultKey, attachment!!)
        setResult(RESULT_OK, intent)
        finish()
    }

    interface AttachmentSelectListener {
        fun onAttachmentSelected(attachment: com.alraro.app.ui.main.tabs.services.ServiceAttachment)
    }

    companion object {
        val attachmentTypeKey: String = "ATTACHMENT_TYPE_BUNDLE_ID"
        val resultKey: String = "result"
        val videoKey: String = "video"
        val defaultValue: Int = 0
        val maxFileSize: Int = 3000000
    }
}
