/*
 * Shows a list of string values in a dialog, built from a JSON configuration that newInstance
 * serializes into the fragment arguments and onInitialized parses back. Each item's display text
 * is read from its JSON object using a key derived from dialogFields, and the resulting list is
 * handed to MoreDetailAdapter. Deletes, item taps and Add taps are forwarded to the listener, with
 * the position where there is one; the dialog does not change the source array. The Add button is
 * either shown or swapped for a placeholder, depending on the item count, the maxItems limit and
 * the limit message.
 */
package com.alraro.app.customviews.dialogs

import app.adapters.MoreDetailAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.forms.callbacks.DialogActionListener
import com.alraro.app.ui.base.BaseDialogFragment
import com.alraro.app.ui.base.BaseDialogFragment.AnimationType
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.NativeMoreDetailsBinding
import app.ui.attachment.BaseFieldView
import org.json.JSONArray
import org.json.JSONObject

@AndroidEntryPoint
class DPViewDetailsDialog : Hilt_DPViewDetailsDialog() {

    /**
     * newInstance sets this directly on the instance rather than through the arguments bundle.
     * Every null-safe call below does nothing while it is null.
     */
    var listener: DialogActionListener? = null
    override val animationType: AnimationType
        get() = AnimationType.NONE
    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewBinding {
        // This goes into the lateinit field because onInitialized and the adapter callbacks read
        // it.
        binding = NativeMoreDetailsBinding.inflate(inflater, parent, false)
        return binding
    }

    private lateinit var binding: NativeMoreDetailsBinding
    lateinit var adapter: MoreDetailAdapter

    /**
     * This is assigned in onInitialized only after the argument is found.
     * updateAddButtonVisibility reads it, so that method must not run before the assignment.
     */
    lateinit var data: JSONObject
    override fun onInitialized() {
        // Without the serialized configuration there is nothing to show, so the dialog closes and
        // skips all setup.
        val json = arguments?.getString(EXTRA_DATA) ?: run {
            dismiss()
            return
        }
        data = JSONObject(json)

        binding.screenTitle.text = data.optString(EXTRA_TITLE)
        binding.noDataLabel.text = data.optString(EXTRA_NO_DATA_TEXT)
        binding.add.text = data.optString(EXTRA_ADD_BUTTON_TEXT)
        binding.itemParent.visibility = if (data.optBoolean("showItemParent")) View.VISIBLE else View.GONE

        val dialogFields = data.optJSONObject(EXTRA_DIALOG_FIELDS)
        binding.itemTitle.text = dialogFields?.optString("title")
        // If dialogFields or its "value" entry is missing, the key becomes an empty string rather
        // than null.
        val valueKey = dialogFields?.optString("value").orEmpty()

        val list = ArrayList<String>()
        // optJSONObject skips entries that are not JSON objects. An object without the key adds an
        // empty string, so the list keeps one row per object.
        val arr = data.optJSONArray(EXTRA_ITEMS) ?: JSONArray()
        for (i in 0 until arr.length()) {
            arr.optJSONObject(i)?.apply { list.add(optString(BaseFieldView.keyFor(valueKey))) }
        }

        adapter = MoreDetailAdapter(object : MoreDetailAdapter.OnMoreDetailActionListener {
            override fun onItemDeleted(position: Int) {
                listener?.onDialogButtonClicked(this@DPViewDetailsDialog, position)
                // Once the adapter reports no rows, the empty-state layout takes the list's place.
                if (adapter.itemCount == 0) {
                    binding.noDataLayout.visibility = View.VISIBLE
                    binding.itemsLayout.visibility = View.GONE
                }
                updateAddButtonVisibility()
            }

            override fun onItemClicked(position: Int) {
                listener?.onDialogCancelled(this@DPViewDetailsDialog, position)
            }
        })
        adapter.replaceItems(list)

        binding.recyclerList.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerList.adapter = adapter

        binding.close.setOnSafeClickListener {
            dismiss()
        }

        binding.add.setOnSafeClickListener {
            // optInt gives 0 when maxItems is absent, but newInstance always writes it, defaulting
            // to Int.MAX_VALUE. For example, with maxItems 3 and 2 rows the listener is notified.
            // With 3 rows the limit message is shown instead, if it is not empty.
            if (adapter.itemCount < data.optInt(EXTRA_MAX_ITEMS)) {
                listener?.onDialogDismissed(this@DPViewDetailsDialog)
                return@setOnSafeClickListener
            }

            val msg: String = data.optString(EXTRA_MAX_ITEMS_MESSAGE)
            if (msg.isNotEmpty()) {
                showToast(msg)
            }
        }

        updateAddButtonVisibility()
    }

    /**
     * Add stays visible below the limit. At or above the limit it stays only when there is a
     * message for the tap to show. For example, maxItems 2 with 2 rows and an empty message hides
     * Add and shows the placeholder in its slot.
     */
    private fun updateAddButtonVisibility() {
        val itemCount = adapter.itemCount

        val maxItems = data.optInt(EXTRA_MAX_ITEMS)

        val isVisible = if (itemCount >= maxItems) {
            val maxItemMessage = data.optString(EXTRA_MAX_ITEMS_MESSAGE)
            maxItemMessage.isNotEmpty()
        } else {
            true
        }

        binding.add.visibility = if (isVisible) View.VISIBLE else View.GONE

        binding.addPlaceHolder.visibility = if (binding.add.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    companion object {

        private const val EXTRA_DATA = "data"

        private const val EXTRA_TITLE = "title"
        private const val EXTRA_NO_DATA_TEXT = "noDataText"
        private const val EXTRA_ADD_BUTTON_TEXT = "addButtonText"
        private const val EXTRA_DIALOG_FIELDS = "dialogFields"
        private const val EXTRA_ITEMS = "items"
        private const val EXTRA_MAX_ITEMS = "maxItems"
        private const val EXTRA_MAX_ITEMS_MESSAGE = "maxItemsMessage"

        /**
         * Every setting except the listener is packed into one JSON string under EXTRA_DATA. The
         * listener is assigned to the field on the returned instance.
         */
        fun newInstance(
            title: String,
            noDataText: String,
            addButtonText: String,
            showItemParent: Boolean = true,
            dialogFields: JSONObject,
            data: JSONArray,
            maxItems: Int = Int.MAX_VALUE,
            maxItemsMessage: String = "",
            listener: DialogActionListener
        ): DPViewDetailsDialog {
            val arg = JSONObject()
                .put(EXTRA_TITLE, title)
                .put(EXTRA_NO_DATA_TEXT, noDataText)
                .put(EXTRA_ADD_BUTTON_TEXT, addButtonText)
                .put(EXTRA_DIALOG_FIELDS, dialogFields)
                .put(EXTRA_ITEMS, data)
                .put(EXTRA_MAX_ITEMS, maxItems)
                .put(EXTRA_MAX_ITEMS_MESSAGE, maxItemsMessage)
                .put("showItemParent", showItemParent)

            val dialog = DPViewDetailsDialog()
            dialog.listener = listener
            dialog.arguments = Bundle().apply {
                putString(EXTRA_DATA, arg.toString())

            }
            return dialog
        }
    }
}
