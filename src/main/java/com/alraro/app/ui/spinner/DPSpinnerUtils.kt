/*
 * Shows a dialog that lists items in a RecyclerView, with an optional search box, and passes the
 * chosen items to the caller's listener. showSpinner inflates the layout, sizes the card, wires
 * search filtering through filterLookups into the adapter, then builds and shows the dialog. The
 * callbacks read the lateinit adapter and dialog fields only when the user acts, so both must be
 * assigned before show; each call replaces them.
 */
package com.alraro.app.ui.spinner

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alraro.app.R
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.GreenButton
import com.alraro.app.utils.ResourceUtils

class DPSpinnerUtils {

    lateinit var spinnerAdapter : DPSpinnerAdapter
    lateinit var dialog : Dialog

    var spinnerSelectionListener : DPSpinnerAdapter.SpinnerSelectionListener?=null

    /**
     * Keeps items whose title contains the search text, ignoring case; for example "ab" matches
     * "Cabin". Empty text keeps every item, null items gives an empty list, and a null title
     * throws.
     */
    fun filterLookups(searchText: String, items: List<DPSpinnerItem>?): List<DPSpinnerItem> {
        val filtered = java.util.ArrayList<DPSpinnerItem>()

        items?.let {
            for (item in items) {
                if (item.title!!.lowercase().contains(searchText.lowercase())) {
                    filtered.add(item)
                }
            }
        }
        return filtered
    }

    fun showSpinner(context: Context,
                    deviceUtils: DeviceUtils,
                    resourceUtils: ResourceUtils,
                    titleValue : String?,
                    items : List<DPSpinnerItem>?,
                    isSearchEnabled : Boolean,
                    spinnerSelectionListener : DPSpinnerAdapter.SpinnerSelectionListener,
                    multiSelection : Boolean = false) {

        this.spinnerSelectionListener = spinnerSelectionListener

        val view = LayoutInflater.from(context).inflate(R.layout.dialog_spinner, null)

        val tvTitle = view.findViewById<TextView>(R.id.title)
        if (titleValue == null) {
            tvTitle.visibility = View.GONE
        }
        else {
            tvTitle.text = titleValue
        }


        val doneBtn = view.findViewById<GreenButton>(R.id.ok)
        // Multi-selection needs an explicit way to close, while single selection closes itself in
        // the adapter callback below.
        doneBtn.visibility = View.GONE
        if (multiSelection) {
            doneBtn.visibility = View.VISIBLE
        }
        doneBtn.setOnClickListener {
            dialog.dismiss()
        }




        val contentsLayout = view.findViewById<CardView>(R.id.contentsLayout)
        val cParams = contentsLayout.layoutParams as LinearLayout.LayoutParams
        // The card width is the screen width minus the margin_xxlarge dimension, leaving space on
        // both sides.
        cParams.width = deviceUtils.screenWidth - resourceUtils.getDimension(R.dimen.margin_xxlarge)
        contentsLayout.layoutParams = cParams

        val searchLayout = view.findViewById<LinearLayout>(R.id.searchLayout)
        searchLayout.visibility = View.VISIBLE
       // The layout is made visible above and hidden again here when search is off.
       if (isSearchEnabled) {
           view.findViewById<EditText>(R.id.searchField).addTextChangedListener(object : TextWatcher {
               override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
               }

               override fun onTextChanged(
                   s: CharSequence?,
                   start: Int,
                   before: Int,
                   count: Int
               ) {
                   // Filtering always starts from the full original list, not the last result, so
                   // deleting characters brings items back.
                   spinnerAdapter.setData(filterLookups(s.toString().trim(), items))
               }

               override fun afterTextChanged(s: Editable?) {
               }

           });
       }
       else {
           searchLayout.visibility = View.GONE
       }

        // The adapter is assigned after the watcher is added; this works because the watcher runs
        // only when the user types, after the dialog is shown.
        spinnerAdapter = DPSpinnerAdapter(
            context,
            items,
            object : DPSpinnerAdapter.SpinnerSelectionListener {
                override fun onSpinnerItemsSelected(items: ArrayList<DPSpinnerItem>) {
                    // In single-selection mode the dialog closes before the caller's listener
                    // receives the selection.
                    if (!multiSelection) {
                        dialog.dismiss()
                    }
                    spinnerSelectionListener.onSpinnerItemsSelected(items)
                }
            },multiSelection)
        // Initialize the recyclerview to show the spinner items
       view.findViewById<RecyclerView>(R.id.list).layoutManager = LinearLayoutManager(context)
       view.findViewById<RecyclerView>(R.id.list).adapter = spinnerAdapter

        dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Assumes the dialog has a window.
        dialog.window!!.setBackgroundDrawableResource(R.drawable.dialog_bg)
        dialog.setContentView(view)

        dialog.show()
    }
}
