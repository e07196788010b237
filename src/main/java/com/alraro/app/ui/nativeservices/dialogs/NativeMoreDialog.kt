/*
 * Shows a full-screen dialog that lists the entries of a JSON array. Each row shows the configured
 * fields whose request_param key the entry contains. getInstance must supply json, data and the
 * listener before the dialog is shown, because onViewCreated reads its labels from json and
 * refreshView builds the rows from data. Row taps, delete icons and the add button report back
 * through the listener. A delete removes the entry from the shared data array and then rebuilds
 * every row.
 */
package com.alraro.app.ui.nativeservices.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.alraro.app.R
import com.alraro.app.utils.GreenButton
import com.alraro.app.utils.ResourceUtils


import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import org.json.JSONArray
import org.json.JSONObject

@AndroidEntryPoint
class NativeMoreDialog : Hilt_NativeMoreDialog() {
    /**
     * Every call goes through a safe call, so with a null listener the taps still dismiss the
     * dialog or delete entries but notify no one.
     */
    var moreActionListener: NativeMoreActionListener? = null
    lateinit var data: JSONArray
    lateinit var json: JSONObject
    lateinit var dialogFields: JSONArray

    @Inject
    lateinit var resourceUtils: ResourceUtils

    /**
     * Resolves a string resource by its name in the host activity's package. Returns null for a
     * null name or when getIdentifier finds no match and returns 0.
     */
    fun getStringFromResourceName(resourceName: String?): String? {
        return if (resourceName == null) {
            null
        } else {
            // The activity!! calls throw if the fragment is detached, so this must only run while
            // it is attached.
            val resources = activity!!.resources

            val resourceId = resources.getIdentifier(
                resourceName, "string", activity!!
                    .packageName
            )
            if (resourceId == 0) {
                null
            } else {
                activity!!.getString(resourceId)
            }
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_more, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Made again by the system (the device turned, the app restored), it has none of
        // getInstance's fields nor its listener, so it closes and the form is shown
        if (!::json.isInitialized) return dismiss()
        requireView().findViewById<TextView>(R.id.title).text =
            getStringFromResourceName(json.optString("dialog_title"))
        requireView().findViewById<TextView>(R.id.noDataLabel).text =
            getStringFromResourceName(json.optString("dialog_no_data"))
        requireView().findViewById<Button>(R.id.add).text =
            getStringFromResourceName(json.optString("dialog_add"))
        // A missing dialog_fields array becomes empty, so rows are still listed but show no
        // parameter lines.
        dialogFields = json.optJSONArray("dialog_fields") ?: JSONArray()
        refreshView()
        requireView().findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<GreenButton>(R.id.add).setOnClickListener {
            // The dialog closes before the listener is told, so the add flow opens with this
            // dialog already gone.
            dismiss()
            moreActionListener?.onClickAdd()
        }
    }

    /**
     * Rebuilds the whole list from scratch on each call: it clears the container, then either
     * shows the no-data layout or inflates one row per entry.
     */
    fun refreshView() {
        requireView().findViewById<LinearLayout>(R.id.itemsContainer).removeAllViews()

        if (data.length() == 0) {
            requireView().findViewById<LinearLayout>(R.id.noDataLayout).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.noDataLayout).visibility = View.GONE
            for (index in 0 until data.length()) {
                val item = data.optJSONObject(index)
                val view: View = LayoutInflater.from(context)
                    .inflate(R.layout.row_accused, null)
                // Tags hold the index at build time. They stay correct because every delete
                // rebuilds all rows. For example, deleting index 1 of three entries leaves two
                // rows, retagged 0 and 1.
                view.tag = index
                view.findViewById<ImageView>(R.id.delete).tag = index
                view.findViewById<ImageView>(R.id.delete).setOnClickListener { v ->
                    val position = v.tag as Int
                    // JSONArray.remove shifts later entries down. The listener then receives that
                    // same array object after the views are rebuilt.
                    data.remove(position)
                    refreshView()
                    moreActionListener?.onClickDelete(position, data)
                }

                for (dialogFieldIndex in 0 until dialogFields.length()) {
                    val dialogField = dialogFields.optJSONObject(dialogFieldIndex)
                    // A field is shown only if the entry has its raw request_param key. The text
                    // comes from the _display_temp key, and optString gives an empty string if
                    // that key is absent.
                    if (item.has(dialogField.optString("request_param"))) {
                        val viewItem: View = LayoutInflater.from(context)
                            .inflate(R.layout.row_accused_param, null)
                        viewItem.findViewById<TextView>(R.id.key).text =
                            getStringFromResourceName(dialogField.optString("title"))
                        // The display text of a field is stored under "<request_param>_display_temp"
                        viewItem.findViewById<TextView>(R.id.value).text =
                            item.optString(dialogField.optString("request_param") + "_display_temp")
                        view.findViewById<LinearLayout>(R.id.params).addView(viewItem)
                    }
                }

                view.setOnClickListener { v ->
                    dismiss()
                    val position = v.tag as Int
                    // The position is the row's tag, so it indexes data as it stood at the last
                    // rebuild.
                    moreActionListener?.onClickEdit(position)
                }
                requireView().findViewById<LinearLayout>(R.id.itemsContainer).addView(view)
            }
        }
    }


    interface NativeMoreActionListener {
        fun onClickDelete(index: Int, jsonArray: JSONArray)
        fun onClickEdit(index: Int)
        fun onClickAdd()
    }

    companion object {
        /**
         * The fields are assigned directly, not through arguments. data keeps the caller's array
         * reference, so deletions are visible in the caller's array.
         */
        fun getInstance(
            json: JSONObject,
            data: JSONArray,
            moreActionListener: NativeMoreActionListener?
        ): NativeMoreDialog {
            val nativeMoreDialog = NativeMoreDialog()
            nativeMoreDialog.data = data
            nativeMoreDialog.json = json
            nativeMoreDialog.moreActionListener = moreActionListener
            return nativeMoreDialog
        }
    }


}
