/*
 * Shows one image full screen in a dialog, taken from a file path, a Base64 string or a URL.
 * getInstance stores the type and value in the arguments bundle, and onCreateView reads them back
 * into fields. onViewCreated then dismisses when either is missing, or otherwise calls loadPhoto,
 * which needs the view to exist. onStart stretches the window to full size, with a transparent
 * background and dimmed surroundings.
 */
package com.alraro.app.ui.smartcamera

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.alraro.app.R
import com.alraro.app.utils.BitmapUtils
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class PictureFullViewDialog : Hilt_PictureFullViewDialog() {
    /**
     * Selects which loading branch loadPhoto takes for value.
     */
    enum class ImageType {
        Path, Base64, Url
    }

    var value: String? = null
    var imageType: ImageType? = null

    @Inject
    lateinit var bitmapUtils: BitmapUtils

    companion object {
        /**
         * The "type" and "val" keys must match the ones read in onCreateView; keeping them in
         * arguments lets the fragment rebuild them after re-creation.
         */
        fun getInstance(imageType: ImageType, value: String?): PictureFullViewDialog {
            val ret = PictureFullViewDialog()
            val args = Bundle()
            args.putSerializable("type", imageType)
            args.putString("val", value)
            ret.arguments = args
            return ret
        }
    }

    /**
     * Must run only after the view exists, since requireView throws otherwise. Path and Url go
     * through Picasso, scaled to fit and centred in the photo view. Base64 is decoded directly by
     * bitmapUtils.
     */
    fun loadPhoto() {
        if (imageType == null) return
        when (imageType) {
            ImageType.Path -> {
                Picasso.get().load(File(value!!)).fit().centerInside()
                        .into(requireView().findViewById<ImageView>(R.id.photo))
            }
            ImageType.Base64 -> {
                val bitmap = bitmapUtils.base64ToBitmap(value!!)
                // If decoding yields null, the photo view is left as laid out.
                if (bitmap != null) requireView().findViewById<ImageView>(R.id.photo).setImageBitmap(bitmap)
            }
            ImageType.Url -> {
                Picasso.get().load(value!!).fit().centerInside()
                        .into(requireView().findViewById<ImageView>(R.id.photo))
            }
            // This branch exists only because imageType is nullable; the early return above
            // already handles null.
            null -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.dialog_sc_picturefullview, container, false)

        // The safe cast gives null for a missing or wrongly typed argument, which leads to the
        // dismiss in onViewCreated.
        imageType = arguments?.getSerializable("type") as? ImageType?
        value = arguments?.getString("val")

        return v;
    }

    override fun onStart() {
        super.onStart()
        // When the fragment has no dialog, no window changes are made.
        if (dialog != null) {
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Set background to transparent
            (requireView().parent as View).setBackgroundColor(0)
            // Dim remaining background to 80%
            dialog?.window?.setDimAmount(0.8f)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dismissing here keeps loadPhoto from reaching value!! with a null value.
        if (value == null || imageType == null) {
            dismiss()
            return
        }
        loadPhoto()
        requireView().findViewById<ImageView>(R.id.close).setOnClickListener {
            dialog?.dismiss()
        }
    }
}
