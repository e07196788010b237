/*
 * Shows the device's images, videos or PDFs from MediaStore in a four-column grid, with a preview
 * of the selected item above it. onCreateView reads the "gallery" flag and the attachment type
 * from the arguments, then starts LoadMediaTask. That task queries MediaStore through
 * getAllGalleryItemsPath, sorts the results newest first, and hands them one by one to the UI
 * thread. There they go into the adapter, and the first item becomes the selection, which is
 * stored on the GalleryActivity and shown in the preview. Dragging the slider moves the parent's
 * top padding between minPadding and 0, and dragging the preview shifts the image's margins;
 * releasing either starts an animation. The static GalleryAdapter.thumbnailsEnabled is switched
 * off while the grid slides and back on, with a full rebind, when the slide ends.
 */
package com.alraro.app.ui.camera

import android.database.Cursor
import android.graphics.drawable.AnimationDrawable
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.ui.base.BaseFragment
import com.alraro.app.ui.main.tabs.services.ServiceAttachment
import com.alraro.app.utils.doAsync
import com.alraro.app.utils.loadThumbnail
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.uiThread
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class GalleryFragment : Hilt_GalleryFragment(), View.OnTouchListener, View.OnClickListener {
    /**
     * Most negative top padding the parent may take, set in onCreateView. Slider drags clamp into
     * the range minPadding..0, and slideUp animates to it.
     */
    private var minPadding = 0
    /**
     * Finger y and parent top padding recorded on slider ACTION_DOWN. ACTION_UP compares
     * startPadding with padding to choose which way to slide.
     */
    private var startY = 0f
    private var startPadding = 0
    /**
     * Last clamped padding set by a slider ACTION_MOVE.
     */
    private var padding = 0
    private var selectedImageDimensiopns = 0
    /**
     * Touch point and image margins recorded on preview ACTION_DOWN, which are the origin for the
     * later MOVE offsets.
     */
    private var startXImage = 0f
    private var startYImage = 0f
    private var startPaddingXImage = 0
    private var startPaddingYImage = 0
    var image: ImageView? = null
    var play: ImageView? = null
    private var selectedImageLayout: RelativeLayout? = null
    private var progress: ImageView? = null
    private var progressAnimation: AnimationDrawable? = null
    /**
     * Hosting activity cast at onCreateView; a null value makes every MediaStore query return an
     * empty result.
     */
    private var context: GalleryActivity? = null
    private var parent: LinearLayout? = null
    private var recyclerAdapter: GalleryAdapter? = null
    /**
     * Backing list handed to GalleryAdapter when the adapter is built.
     */
    var itemsList = arrayListOf<ServiceAttachment>()
    internal var attachmentTypeId: AttachmentType = AttachmentType.All
    /**
     * Read from the "gallery" argument. When false, only the newest item is loaded and it becomes
     * the selection without being added to the grid.
     */
    internal var galleryEnabled = false

    private val galleryItemActionListener = object :
        GalleryAdapter.GalleryViewHolder.OnItemClickListener {
        // A tapped grid cell becomes the selection; the item must exist at that position, or the
        // non-null assertion throws.
        override fun onItemClick(position: Int) {
            this@GalleryFragment.setSelectedImage(this@GalleryFragment.recyclerAdapter?.getItem(position)!!)
        }

    }

    /**
     * Loads media on a background thread and publishes each item to the UI thread, which is where
     * the adapter and the selection are changed.
     */
    inner class LoadMediaTask :
        AsyncTask<Void, ServiceAttachment, ArrayList<ServiceAttachment>>() {

        /**
         * The spinner is shown only in gallery mode, but onPostExecute hides it in every case.
         */
        override fun onPreExecute() {
            if (galleryEnabled) {
                showProgress()
            }
        }

        /**
         * Skips updates once the activity is gone or finishing, so no views are touched after
         * that.
         */
        override fun onProgressUpdate(vararg values: ServiceAttachment?) {
            if (context != null && context?.isFinishing == false) {
                if (values.isNotEmpty()) {
                    val item = values[0]
                    if (item != null) {
                        if (galleryEnabled) {
                            recyclerAdapter?.addItem(item)
                        }
                        // Selects the first item the grid receives, which is the newest after
                        // sorting. With the gallery off, the one published item is selected.
                        if (recyclerAdapter?.itemCount == 1 || !galleryEnabled) {
                            setSelectedImage(item)
                        }
                    }
                }
            }
        }

        /**
         * Reads the field galleryEnabled on the worker thread, so it must be set before execution
         * starts, as onCreateView does.
         */
        override fun doInBackground(vararg params: Void?): ArrayList<ServiceAttachment>? {
            val allGalleryItemsPath = getAllGalleryItemsPath()
            if (allGalleryItemsPath.isNotEmpty()) {
                // Publish every item while the gallery is shown, otherwise only the first one
                for (item in allGalleryItemsPath) {
                    publishProgress(item)
                    if (galleryEnabled) continue
                    break
                }
            }
            return allGalleryItemsPath
        }

        /**
         * Hides the spinner; the returned list itself is not used here.
         */
        override fun onPostExecute(mediaItems: ArrayList<ServiceAttachment>) {
            hideProgress()
        }
    }

    /**
     * Only the play button is wired here; it asks the activity to show the selected video full
     * screen.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.play -> {
                (activity as GalleryActivity).openVideoFullView()
            }
        }
    }

    /**
     * Animates the parent's top padding from its current value to minPadding over 200 ms. For
     * example, top -100 and minPadding -272 give a distance of 172, so at t=0.5 the padding is
     * -186.
     */
    private fun slideUp() {
        GalleryAdapter.thumbnailsEnabled = false
        // The start padding is captured once, so each frame interpolates from a fixed origin
        // rather than from the padding it has just changed.
        val top = parent!!.paddingTop
        val distance: Int = Math.abs(top - minPadding)
        val slideAnimation = object : Animation() {
            public override fun applyTransformation(
                interpolatedTime: Float,
                t: Transformation
            ) {
                parent!!.setPadding(
                    0,
                    (top - distance.toFloat() * interpolatedTime).toInt(),
                    0,
                    0
                )
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        slideAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            // Thumbnails were paused for the slide; this turns them back on and rebinds every row
            // so that skipped loads happen.
            override fun onAnimationEnd(animation: Animation) {
                GalleryAdapter.thumbnailsEnabled = true
                recyclerAdapter!!.notifyDataSetChanged()
            }
        })
        slideAnimation.duration = 200
        parent!!.startAnimation(slideAnimation)
    }

    /**
     * Animates the top padding from its current value (≤ 0) back to 0. For example, top -80
     * reaches -40 at t=0.5 and 0 at the end.
     */
    private fun slideDown() {
        GalleryAdapter.thumbnailsEnabled = false
        val top = parent!!.paddingTop
        val distance: Int = Math.abs(top)
        val slideAnimation = object : Animation() {
            public override fun applyTransformation(
                interpolatedTime: Float,
                t: Transformation
            ) {
                parent!!.setPadding(
                    0,
                    (top + distance.toFloat() * interpolatedTime).toInt(),
                    0,
                    0
                )
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        slideAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                GalleryAdapter.thumbnailsEnabled = true
                recyclerAdapter!!.notifyDataSetChanged()
            }
        })
        slideAnimation.duration = 200
        parent!!.startAnimation(slideAnimation)
    }

    /**
     * Sends touch events to the slider or the preview handler by view id; any other view gets
     * false and is left unhandled.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return when (v.id) {
            R.id.slider -> {
                onTouchSlider(event)
            }
            R.id.selectedImageLayout -> {
                onTouchImageLayout(event)
            }
            else -> {
                false
            }
        }
    }

    /**
     * Setting the opposite margin to the negated value shifts the image without resizing it. For
     * example, x=30 gives left 30 and right -30.
     */
    private fun moveSelectedImage(paddingStart: Int, paddingTop: Int) {
        val params = image!!.layoutParams as RelativeLayout.LayoutParams
        params.leftMargin = paddingStart
        params.rightMargin = paddingStart * -1
        params.topMargin = paddingTop
        params.bottomMargin = paddingTop * -1
        image!!.layoutParams = params
    }

    /**
     * Animates the image's margins from their current values back to 0 over 300 ms. For example, a
     * left margin of 40 is 20 at t=0.5.
     */
    private fun resetSelectedImage() {
        val params = image!!.layoutParams as RelativeLayout.LayoutParams
        val paddingStart = params.leftMargin
        val paddingTop = params.topMargin
        val slideAnimation = object : Animation() {
            public override fun applyTransformation(
                interpolatedTime: Float,
                t: Transformation
            ) {
                moveSelectedImage(
                    (paddingStart.toFloat() - paddingStart.toFloat() * interpolatedTime).toInt(),
                    (paddingTop.toFloat() - paddingTop.toFloat() * interpolatedTime).toInt()
                )
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        slideAnimation.duration = 300
        selectedImageLayout!!.startAnimation(slideAnimation)
    }

    private fun onTouchImageLayout(event: MotionEvent): Boolean {
        when (event.action) {

            // Offset = start margin + finger delta. For example, margin 0, down at x=100 and move
            // to x=130 give a left margin of 30.
            MotionEvent.ACTION_MOVE -> {
                moveSelectedImage(
                    (startPaddingXImage + (event.x - startXImage)).toInt(),
                    (startPaddingYImage + (event.y - startYImage)).toInt()
                )
                return true
            }

            // On release the image springs back, and false is returned, as for any event not
            // handled above.
            MotionEvent.ACTION_UP -> {
                resetSelectedImage()
            }

            MotionEvent.ACTION_DOWN -> {
                startXImage = event.x
                startYImage = event.y
                // The drag origin comes from the image's margins, which MOVE and the reset
                // animation also work on.
                startPaddingXImage = (image!!.layoutParams as RelativeLayout.LayoutParams).leftMargin
                startPaddingYImage = (image!!.layoutParams as RelativeLayout.LayoutParams).topMargin
                return true
            }
        }
        return false
    }

    /**
     * Handles a slider drag: it tracks the finger by changing the parent's top padding, and on
     * release it finishes the move with an animation.
     */
    private fun onTouchSlider(event: MotionEvent): Boolean {
        when (event.action) {

            MotionEvent.ACTION_MOVE -> {
                // The delta is added to the live padding, not to startPadding, so the result
                // depends on the padding applied by the previous MOVE.
                padding = (parent!!.paddingTop + (event.y - startY)).toInt()
                // Clamps into minPadding..0. For example, with minPadding -272, a value of -300
                // becomes -272 and a value of 15 becomes 0.
                if (padding < minPadding) {
                    padding = minPadding
                }
                if (padding > 0) {
                    padding = 0
                }
                parent!!.setPadding(
                    0,
                    padding,
                    0,
                    0
                )
                return true
            }
            MotionEvent.ACTION_UP -> {
                // A drag that ended lower than it began (padding grew toward 0) slides down to 0;
                // any other drag slides up to minPadding.
                if (startPadding < padding) {
                    slideDown()
                } else {
                    slideUp()
                }
                return false
            }

            MotionEvent.ACTION_DOWN -> {
                startY = event.y
                startPadding = parent!!.paddingTop
                // Thumbnails are paused from the touch onward; the slide animation started on
                // release turns them back on when it ends.
                GalleryAdapter.thumbnailsEnabled = false
                return true
            }
        }
        return false
    }

    private fun getThumbnailPath(
        id: String,
        type: Int
    ): String? {
        var path: String? = null
        try {
            val content_uri =
                if (type == 1) MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI else MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI
            val columns = arrayOf(MediaStore.Images.Thumbnails.DATA)
            val idCol =
                if (type == 1) MediaStore.Images.Thumbnails.IMAGE_ID else MediaStore.Video.Thumbnails.VIDEO_ID
            val selection = "$idCol=?"
            val args =
                arrayOf(id)
            val cc = context?.contentResolver?.query(
                content_uri, columns, selection, args, null
            )
            cc?.let { c ->
                try {
                    val dataColIdx = c.getColumnIndexOrThrow(MediaStore.Images.Thumbnails.DATA)
                    while (c.moveToNext()) {
                        path = c.getString(dataColIdx)
                    }
                } catch (e: Exception) {
                } finally {
                    c.close()
                }
            }
        } catch (e: Exception) {
        }
        return path
    }

    /**
     * Queries all external images ordered by _ID and maps each row to a type-1 attachment with its
     * path, id, size and DATE_TAKEN. Failures are logged and whatever rows were read are returned.
     */
    val allImagesPath: ArrayList<ServiceAttachment>
        get() {
            val imagesPathArrayList = ArrayList<ServiceAttachment>()
            try {
                val imageType = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                val imageProject =
                    arrayOf(
                        MediaStore.Images.ImageColumns._ID,
                        MediaStore.Images.ImageColumns.DATA,
                        MediaStore.Images.ImageColumns.DATE_TAKEN,
                        MediaStore.Images.ImageColumns.SIZE
                    )

                val cc = context?.contentResolver?.query(
                    imageType,
                    imageProject,
                    null,
                    null,
                    MediaStore.Images.ImageColumns._ID
                )
                cc?.let { c ->
                    try {
                        val dataIdIdx = c.getColumnIndexOrThrow(MediaStore.Images.ImageColumns._ID)
                        val dataColIdx =
                            c.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA)
                        val dataTakenColIdx =
                            c.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATE_TAKEN)
                        val dataSize = c.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.SIZE)
                        // An exception inside this loop keeps the rows already added; the finally
                        // block still closes the cursor.
                        while (c.moveToNext()) {

                            val image = ServiceAttachment(1, c.getString(dataColIdx))
                            image.id = c.getString(dataIdIdx)
                            image.size = c.getLong(dataSize)
                            image.date = c.getLong(dataTakenColIdx)
                            imagesPathArrayList.add(image)
                        }
                    } catch (e: Exception) {
                        Log.e("GalleryFragment", "Could not read the image rows", e)
                    } finally {
                        c.close()
                    }
                }
            } catch (e: Exception) {
                Log.e("GalleryFragment", "Could not list the images", e)
            }
            return imagesPathArrayList
        }

    private fun logError() {
        Log.e("GalleryFragment", "Could not list the PDF files")
    }

    /**
     * Lists PDFs from the external Files collection, newest _id first, as type-4 attachments; rows
     * whose file no longer exists on disk are dropped. Failures are logged and the rows read so
     * far are returned.
     */
    val allPdfPaths: ArrayList<ServiceAttachment>
        get() {
            val files = ArrayList<ServiceAttachment>()
            try {
                val external_uri = MediaStore.Files.getContentUri("external")
                val proj = arrayOf(
                    MediaStore.Files.FileColumns._ID,
                    MediaStore.Files.FileColumns.DATA,
                    MediaStore.Files.FileColumns.DATE_ADDED,
                    MediaStore.Files.FileColumns.SIZE
                )
                val cursor = context?.contentResolver?.query(
                    external_uri, proj,
                    "mime_type='application/pdf'", null,
                    "_id DESC"
                )
                cursor?.use { c ->
                    try {
                        val dataIdIdx = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
                        val dataColIdx =
                            c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                        // DATE_ADDED is in seconds, unlike DATE_TAKEN in milliseconds. Each branch
                        // of getAllGalleryItemsPath loads only one type, so the sort compares
                        // dates of the same unit.
                        val dataTakenColIdx =
                            c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_ADDED)
                        val dataSize = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
                        while (c.moveToNext()) {
                            val videoUri: String = c.getString(dataColIdx)
                            val video = ServiceAttachment(4, videoUri)
                            val file = File(videoUri)
                            video.id = c.getString(dataIdIdx)
                            video.size = c.getLong(dataSize)
                            video.date = c.getLong(dataTakenColIdx)
                            if (file.exists()) {
                                files.add(video)
                            }
                        }
                    } catch (e: Exception) {
                        logError()
                    }
                }
            } catch (e: Exception) {
                logError()
            }
            return files
        }

    /**
     * Lists external videos as type-2 attachments with path, id, size, duration and DATE_TAKEN,
     * keeping only files that exist on disk.
     */
    val allVideosPath: List<ServiceAttachment>
        get() {
            val files = ArrayList<ServiceAttachment>()
            val external_uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            val proj = arrayOf(
                MediaStore.Video.VideoColumns._ID,
                MediaStore.Video.VideoColumns.DATA,
                MediaStore.Video.VideoColumns.DATE_TAKEN,
                MediaStore.Video.VideoColumns.DURATION,
                MediaStore.Video.VideoColumns.SIZE
            )
            // Nothing here is caught, so a failed query or missing column reaches the caller.
            // A missing activity or a null cursor gives an empty list.
            val cursor = context?.contentResolver?.query(external_uri, proj, null, null, MediaStore.Video.VideoColumns._ID)
            cursor?.use { c ->
                val dataIdIdx = c.getColumnIndexOrThrow(MediaStore.Video.VideoColumns._ID)
                val dataColIdx = c.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DATA)
                val dataTakenColIdx =
                    c.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DATE_TAKEN)
                val dataDuration = c.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DURATION)
                val dataSize = c.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.SIZE)
                while (c.moveToNext()) {
                    val videoUri: String = c.getString(dataColIdx)
                    val video = ServiceAttachment(2, videoUri)
                    val file = File(videoUri)
                    video.id = c.getString(dataIdIdx)
                    video.size = c.getLong(dataSize)
                    video.duration = c.getLong(dataDuration)
                    video.date = c.getLong(dataTakenColIdx)
                    if (file.exists()) {
                        files.add(video)
                    }
                }
            }
            return files
        }

    private fun getAllThumbnailPaths(type: Int): Map<String, String> {
        val cancelThumbnails: MutableMap<String , String> = HashMap()
        try {
            val content_uri =
                if (type == 1) MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI else MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI
            val columns = arrayOf(
                if (type == 1) MediaStore.Images.Thumbnails.IMAGE_ID else MediaStore.Video.Thumbnails.VIDEO_ID,
                MediaStore.Images.Thumbnails.DATA
            )
            val cc: Cursor? = context?.contentResolver?.query(content_uri, columns, null, null, null)
            cc?.let { c ->
                try {
                    val dataIdIdx =
                        c.getColumnIndexOrThrow(if (type == 1) MediaStore.Images.Thumbnails.IMAGE_ID else MediaStore.Video.Thumbnails.VIDEO_ID)
                    val dataColIdx =
                        c.getColumnIndexOrThrow(MediaStore.Images.Thumbnails.DATA)
                    while (c.moveToNext()) {
                        val mediaId: String = c.getString(dataIdIdx)
                        val path: String = c.getString(dataColIdx)
                        cancelThumbnails.put(mediaId, path)
                    }
                } catch (e: Exception) {
                } finally {
                    c.close()
                }
            }
        } catch (e: Exception) {
        }
        return cancelThumbnails
    }

    /**
     * Builds the list for attachmentTypeId and sorts it by date, newest first.
     */
    fun getAllGalleryItemsPath(): ArrayList<ServiceAttachment> {
        val items = ArrayList<ServiceAttachment>()
        items.clear()
        when(attachmentTypeId) {
            AttachmentType.Image -> {
                items.addAll(allImagesPath)
            }
            AttachmentType.Video -> {
                items.addAll(allVideosPath)
            }
            AttachmentType.Pdf -> {
                items.addAll(allPdfPaths)
            }
            AttachmentType.All -> {
                items.addAll(allImagesPath)
            }
            else -> {}
        }
        // Newest items first
        items.sortWith { item1: ServiceAttachment, item2: ServiceAttachment ->
            when {
                // Descending comparator: dates 5, 9, 7 become 9, 7, 5. The sort is stable, so
                // equal dates keep their query order.
                item1.date > item2.date -> {
                    -1
                }
                item1.date < item2.date -> {
                    1
                }
                else -> {
                    0
                }
            }
        }
        return items
    }

    private fun setSelectedImage(item: ServiceAttachment) {
        // Stores the item as the activity's attachment before updating the preview. If the
        // activity is not a GalleryActivity, the cast throws and the exception is swallowed, so
        // nothing changes.
        try {
            (activity as GalleryActivity).attachment = item
            doAsync {
                uiThread {
                    val attachmentType = item.type
                    // Thumbnails are loaded only for the types 1, 2 and 4 produced by the getters
                    // above.
                    if (attachmentType == 1 || attachmentType == 2 || attachmentType == 4) {
                        image?.loadThumbnail(item)
                    }
                    // The play button shows for any type other than 1 or 4, so it shows for a
                    // type-2 video.
                    play?.visibility =
                        if (attachmentType == 1 || attachmentType == 4) View.GONE else View.VISIBLE
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Needs the views from onCreateView; the animation is started only if it is not already
     * running.
     */
    private fun showProgress() {
        progress!!.visibility = View.VISIBLE
        if (!progressAnimation!!.isRunning) progressAnimation!!.start()
    }

    private fun hideProgress() {
        if (progressAnimation!!.isRunning) progressAnimation!!.stop()
        progress!!.visibility = View.GONE
    }

    /**
     * Sets up views and listeners, reads the arguments, and then starts loading.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // minPadding = -(preview size - header/2). For example, 300 px and 56 px give -(300 - 28)
        // = -272.
        context = activity as GalleryActivity?
        minPadding = (resources
            .getDimensionPixelSize(R.dimen.PE_gallery_image_selected_layout) - resources
            .getDimensionPixelSize(R.dimen.dp_header) / 2) * -1
        selectedImageDimensiopns = resources
            .getDimensionPixelSize(R.dimen.PE_gallery_image_selected_layout)
        val v = inflater.inflate(R.layout.fragment_gallery, container, false)
        parent = v.findViewById<View>(R.id.parent) as LinearLayout
        progress = v.findViewById<View>(R.id.progress) as ImageView
        // The progress view's background must be an AnimationDrawable, or this cast throws.
        progressAnimation = progress!!.background as AnimationDrawable
        progress!!.visibility = View.GONE
        image = v.findViewById<View>(R.id.image) as ImageView
        play = v.findViewById<View>(R.id.play) as ImageView
        play?.setOnSafeClickListener(this)
        play?.visibility = View.GONE
        (v.findViewById<View>(R.id.slider) as RelativeLayout).setOnTouchListener(this)
        selectedImageLayout = v.findViewById<View>(R.id.selectedImageLayout) as RelativeLayout
        selectedImageLayout?.setOnTouchListener(this)
        GalleryAdapter.thumbnailsEnabled = true
        val mRecyclerView = v.findViewById<View>(R.id.recycler_services) as RecyclerView
        // Grid of four columns; adapter rows come from itemsList.
        mRecyclerView.layoutManager =
            GridLayoutManager(context, 4)
        recyclerAdapter =
            GalleryAdapter(requireContext(), itemsList, galleryItemActionListener)
        mRecyclerView.adapter = recyclerAdapter
        arguments?.let {
            galleryEnabled = it.getBoolean("gallery")
            val typeKey = GalleryActivity.attachmentTypeKey
            // From API 33 the typed getSerializable is used; older releases use the cast form. An
            // absent or null type falls back to All.
            val typeArgument = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(typeKey, AttachmentType::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(typeKey) as? AttachmentType
            }
            attachmentTypeId = typeArgument ?: AttachmentType.All
        }
        // Runs on the thread pool only after galleryEnabled and attachmentTypeId are set, because
        // doInBackground reads both.
        LoadMediaTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        return v
    }



    /**
     * Animates the preview container's start and top padding to 0 over 500 ms. For example, a
     * start padding of 40 is 30 at t=0.25; right and bottom padding are set to 0 on every frame.
     */
    fun resetImageLayout() {
        val paddingStart = selectedImageLayout!!.paddingStart
        val paddingTop = selectedImageLayout!!.paddingTop
        val paddingStartTo = paddingStart * -1
        val paddingTopTo = paddingTop * -1
        val slideAnimation = object : Animation() {
            public override fun applyTransformation(
                interpolatedTime: Float,
                t: Transformation
            ) {
                selectedImageLayout!!.setPadding(
                    (paddingStart.toFloat() + paddingStartTo * interpolatedTime).toInt(),
                    (paddingTop.toFloat() + paddingTopTo * interpolatedTime).toInt(),
                    0,
                    0
                )
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        slideAnimation.duration = 500
        selectedImageLayout!!.startAnimation(slideAnimation)
    }

    companion object {
        /**
         * Packs the gallery flag under "gallery" and the type under the activity's key, which is
         * where onCreateView reads them. A null type is read back as All.
         */
        fun newInstance(gallery: Boolean, type: AttachmentType?): GalleryFragment{
            return GalleryFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("gallery", gallery)
                    putSerializable(GalleryActivity.attachmentTypeKey, type)
                }
            }
        }
    }
}
