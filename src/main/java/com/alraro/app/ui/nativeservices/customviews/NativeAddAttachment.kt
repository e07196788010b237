/*
 * Shows an attachment form field whose pictures come from the host's camera flow or are restored
 * from saved comma-separated paths and ids. Every item passes through addAttachments, which keys
 * it by path in the attachments map and adds a thumbnail row tagged with that path. Then, for the
 * "id" and "path" validation types, it either uploads the picture to get a server id or marks it
 * done at once. The row-state methods find a row by its path tag, switch the check, delete and
 * progress views, and then call updateValue. updateValue rebuilds the comma-joined value sent
 * through setValue and hides the add button once the JSON "max" count is reached. isValid passes
 * optional fields and otherwise needs a non-empty value.
 */
package com.alraro.app.ui.nativeservices.customviews

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import com.alraro.app.R
import com.alraro.app.connection.DPRequestError
import com.alraro.app.connection.DPRequestHandler
import com.alraro.app.connection.ProgressListener
import com.alraro.app.ui.camera.CameraActivity
import com.alraro.app.ui.main.tabs.services.AttachmentItem
import com.alraro.app.ui.nativeservices.interfaces.NativeResourceProvider
import com.alraro.app.ui.nativeservices.interfaces.NativeViewUpdateListener
import com.alraro.app.ui.smartcamera.PictureFullViewDialog
import com.alraro.app.utils.LanguageUtils
import com.squareup.picasso.Picasso

import java.io.File

import org.json.JSONObject

class NativeAddAttachment(
    context: Context,
    json: JSONObject,
    nativeResourceProvider: NativeResourceProvider,
    nativeViewUpdateListener: NativeViewUpdateListener,
    var listener: NativeAttachment.NativeAttachmentRequestListener
) : BaseNativeView(context, json, nativeResourceProvider, nativeViewUpdateListener) {

    /**
     * These are compared with getValidation() to choose between uploading for an id and accepting
     * the local path as is.
     */
    val VALIDATION_TYPE_ID = "id";
    val VALIDATION_TYPE_PATH = "path";

    /**
     * The map is keyed by file path, so adding the same path again replaces its entry while
     * another row is still inflated.
     */
    var attachments = HashMap<String, AttachmentItem>();

    var dimen = resourceUtils.getDimension(R.dimen.native_attachment);

    /**
     * Holds the comma-joined paths or ids, or null when none qualify, which makes a required field
     * invalid.
     */
    var value: String? = null

    init {
        inflate(context, R.layout.native_add_attachment, this)

        // The asterisk is shown by default and hidden only when the field is optional.
        findViewById<TextView>(R.id.asterisk).visibility = View.VISIBLE
        if (isOptional()) {
            findViewById<TextView>(R.id.asterisk).visibility = View.GONE
        }

        findViewById<View>(R.id.addAttachment).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // The host runs the picker, and its result list goes straight into addAttachments.
                listener.onPictureRequested(object : CameraActivity.CameraListener{
                    override fun onCameraResult(result: ArrayList<AttachmentItem>) {
                        addAttachments(result);
                    }
                });
            }
        });
    }

    fun addAttachments(list: ArrayList<AttachmentItem>){
        if(list.isNotEmpty()){
            for(item in list){
                // Items with a null path are skipped completely, with no row and no map entry.
                item.path?.let {
                    attachments.put(item.path!!, item);

                    val attachmentView = LayoutInflater.from(context)
                        .inflate(R.layout.native_row_attachment, null);
                    // The row, its image and its delete button all carry the path as tag. The
                    // state methods find rows with findViewWithTag(path), and the delete handler
                    // reads the tag to look up the map entry.
                    attachmentView.tag = item.path!!;

                    attachmentView.findViewById<View>(R.id.camera).setVisibility(View.GONE);
                    attachmentView.findViewById<ImageView>(R.id.image).let {
                        it.tag = item.path!!;
                        it.visibility = View.VISIBLE
                        Picasso.get().load(File(item.path!!))
                            .fit().centerCrop().into(it);
                    }

                    attachmentView.findViewById<ImageView>(R.id.delete).let {
                        it.tag = item.path!!;
                        // Delete stays hidden until attachmentSuccessful shows it. Deleting reuses
                        // attachmentFailed, which drops both the row and the map entry.
                        it.visibility = View.GONE

                        it.setOnClickListener {
                            val item = attachments.get(it.tag as String);
                            if (item != null) {
                                attachmentFailed(item)
                            }
                        }
                    }

                    attachmentView.findViewById<ImageView>(R.id.image).setOnClickListener(object : OnClickListener{
                        override fun onClick(v: View?) {
                            (v?.tag as String).let {
                                // The tag is the file path, which opens in the hosting activity's
                                // full-screen picture dialog.
                                nativeResourceProvider.getHostingActivity().callPictureFullViewDialog(PictureFullViewDialog.ImageType.Path, it);
                            }
                        }
                    });

                    findViewById<LinearLayout>(R.id.attachmentsLayout).addView(attachmentView);
                    // This is posted so the scroll runs after the new row is laid out. It goes to
                    // the left edge when the current language is Arabic and to the right edge
                    // otherwise.
                    findViewById<HorizontalScrollView>(R.id.attachmentsScroll).post(object : Runnable{
                        override fun run() {
                            findViewById<HorizontalScrollView>(R.id.attachmentsScroll).fullScroll(if(LanguageUtils.getCurrentLanguage().isArabic) HorizontalScrollView.FOCUS_LEFT else HorizontalScrollView.FOCUS_RIGHT);
                        }
                    });

                    // With "id" validation, items that already have an id, such as ones restored
                    // through setAttachments, skip the upload. With "path" validation there is no
                    // server call.
                    when (getValidation()) {
                        VALIDATION_TYPE_ID -> {
                            if (item.attachmentId == null) {
                                uploadAttachment(item);
                            } else {
                                attachmentSuccessful(item);
                            }
                        }
                        VALIDATION_TYPE_PATH -> {
                            attachmentSuccessful(item);
                        }
                    }
                }
            }
        }
    }

    fun attachmentFailed(attachmentItem: AttachmentItem){
        // The row and entry are removed only when a row with that tag exists, but updateValue runs
        // either way, so the value and add button are recomputed.
        val view = findViewWithTag<View>(attachmentItem.path);
        view?.let {
            findViewById<LinearLayout>(R.id.attachmentsLayout).removeView(view);
            attachments.remove(attachmentItem.path!!);
        }

        updateValue();
    }

    fun attachmentInProgress(attachmentItem: AttachmentItem){
        val view = findViewWithTag<View>(attachmentItem.path);
        view?.let {
            it.findViewById<ImageView>(R.id.attachmentCheck).visibility = View.GONE;
            it.findViewById<ImageView>(R.id.delete).visibility = View.GONE;

            // The progress bar takes the place of check and delete while the upload runs.
            it.findViewById<ProgressBar>(R.id.progress).visibility =
                View.VISIBLE;
        }

        updateValue();
    }

    fun attachmentSuccessful(attachmentItem: AttachmentItem){
        val view = findViewWithTag<View>(attachmentItem.path);
        view?.let {
            it.findViewById<ImageView>(R.id.attachmentCheck).visibility = View.VISIBLE;
            it.findViewById<ImageView>(R.id.delete).visibility = View.VISIBLE;

            it.findViewById<ProgressBar>(R.id.progress).visibility =
                View.GONE;
        }

        updateValue();
    }

    fun loadImage(path: String?, imageView: ImageView) {
        // A blank path or missing file leaves the ImageView unchanged. Otherwise the full bitmap
        // is decoded on the calling thread.
        if(path == null || path.isNullOrBlank()) return;

        var uri = File(path);
        if(uri.exists()){
            val myBitmap = BitmapFactory.decodeFile(uri.absolutePath)
            imageView.setImageBitmap(myBitmap);
        }
    }

    override fun isValid(): Boolean {
        // Optional fields are always valid. Required ones need at least one qualifying path or id
        // in value.
        if (isOptional()) return true;

        return !value.isNullOrEmpty();
    }

    fun updateValue(){
        value = null;

        var updatedAttachments: String? = null;
        when (getValidation()) {
            VALIDATION_TYPE_PATH -> {
                val list = attachments.values.filter { it.path!=null && !it.path.isNullOrEmpty() };
                if(list.isNotEmpty()){
                    // joinToString uses ", " by default, and the replace collapses it, so /a/1.jpg
                    // and /a/2.jpg give "/a/1.jpg,/a/2.jpg".
                    value = list.joinToString(transform = { it.path!! }).replace(", ", ",");
                    updatedAttachments = list.joinToString(transform = { it.path!! }).replace(", ", ",");
                }
            }

            VALIDATION_TYPE_ID -> {
                //ID's
                var list = attachments.values.filter { it.attachmentId!=null && !it.attachmentId.isNullOrEmpty() };
                if(list.isNotEmpty()){
                    // Only items whose upload returned an id count here, so a required field stays
                    // invalid while uploads are still in progress.
                    value = list.joinToString(transform = { it.attachmentId!! }).replace(", ", ",");

                    //Paths
                    list = attachments.values.filter { it.attachmentId!=null && !it.attachmentId.isNullOrEmpty() };
                    if(list.isNotEmpty()){
                        updatedAttachments = list.joinToString(transform = { it.path!! }).replace(", ", ",");
                    }
                }
            }
        }

        // The paths string fills both of the remaining setValue arguments.
        setValue(value, updatedAttachments, updatedAttachments);

        if(json.has("max")){
            // The count includes entries that are still uploading. For example, with max 3, a
            // third picture hides the add button and deleting one shows it again.
            if(attachments.size >= json.optInt("max")){
                findViewById<View>(R.id.addAttachment).visibility = View.GONE;
            } else{
                findViewById<View>(R.id.addAttachment).visibility = View.VISIBLE;
            }
        }
    }

    fun uploadAttachment(attachmentItem: AttachmentItem) {
        attachmentInProgress(attachmentItem);

        // Upload percentage is ignored. A request failure removes the row and entry through
        // attachmentFailed.
        getDpRequest().build().uploadAttachment(attachmentItem, object : ProgressListener {
            override fun percentageUploaded(percentage: Int) {
            }
        }, object : DPRequestHandler {
            override fun requestFailed(error: DPRequestError?) {
                attachmentFailed(attachmentItem);
            }

            override fun requestRecieved(response: JSONObject?) {
                // optString gives "" for a missing key, and that is turned into null. A response
                // with no id is then handled as a failure with a toast.
                val attachmentId = response?.optString("attachmentId").let {
                    if (it.isNullOrEmpty()) null
                    else it;
                }

                if (attachmentId != null) {
                    attachmentItem.attachmentId = attachmentId;
                    attachmentSuccessful(attachmentItem);
                } else {
                    Toast.makeText(
                        context,
                        context.getString(R.string.somethingWentWrong),
                        Toast.LENGTH_SHORT
                    )
                        .show();
                    attachmentFailed(attachmentItem);
                }
            }
        });
    }

    fun setAttachments(paths: String, ids: String?) {
        // Paths and ids are matched by index, so ids must hold at least as many entries as paths.
        // For example, "a,b" with "7,9" gives items (a,7) and (b,9).
        val listPaths = paths.split(",");
        val listIds = ids?.split(",");
        val items = ArrayList<AttachmentItem>();
        listPaths.forEachIndexed { index, s ->
            val item = AttachmentItem();
            item.path = s;
            item.attachmentId = listIds?.get(index);
            // Restored items are always typed as images, matching the thumbnail rows built by
            // addAttachments.
            item.type = AttachmentItem.TYPE_IMAGE;
            items.add(item);
        }

        addAttachments(items);
    }
}
