/*
 * Shows strings in an AlertDialog, optionally under a search field, and reports the tapped string
 * to a listener before dismissing. newInstance stores the list and the searchable flag; setTitle
 * and the listener setter have to run before the dialog is built, since onCreateDialog reads these
 * fields once. Filtering acts on the adapter's own copy of the list, and the reported position
 * comes from looking the string up in the full list.
 */
package com.alraro.app.ui.searchablespinner

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.alraro.app.R

/**
 * A list to pick one item from, with a search field that narrows it when searchable. The listener
 * gets the picked item and its position in the whole list, whatever the search showed.
 */
class SearchableListDialog : DialogFragment() {

    interface SearchableItem<T> {
        fun onSearchableItemClicked(item: T?, position: Int)
    }

    /** The caller's list; items it adds before the dialog opens are shown too. */
    private var items: List<String> = emptyList()
    private var searchable = false
    private var title: String? = null
    private var listener: SearchableItem<String>? = null

    fun setTitle(title: String) {
        this.title = title
    }

    fun setOnSearchableItemClickListener(listener: SearchableItem<String>) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        // The adapter gets a copy, so filtering reshapes only what is shown and leaves items as it
        // was.
        val adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, ArrayList(items))
        val list = ListView(context)
        list.adapter = adapter
        list.setOnItemClickListener { _, _, index, _ ->
            val item = adapter.getItem(index)
            // indexOf returns the first match. Example: items [Bus, Car, Truck] with search "tr"
            // shows [Truck]; tapping row 0 reports Truck at 2. With [Bus, Car, Bus], either Bus
            // reports 0.
            listener?.onSearchableItemClicked(item, items.indexOf(item))
            dismiss()
        }
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        if (searchable) {
            val search = EditText(context)
            search.hint = getString(R.string.search)
            search.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // ArrayAdapter's filter runs off the main thread and keeps items whose text,
                    // or any space-separated word of it, starts with the typed text, ignoring
                    // case.
                    adapter.filter.filter(s)
                }
                override fun afterTextChanged(s: Editable?) {}
            })
            layout.addView(search)
        }
        layout.addView(list)
        // If setTitle was never called, the title is null and the dialog shows none.
        return AlertDialog.Builder(context).setTitle(title).setView(layout).create()
    }

    companion object {
        fun newInstance(items: List<String>, searchable: Boolean): SearchableListDialog {
            val dialog = SearchableListDialog()
            dialog.items = items
            dialog.searchable = searchable
            return dialog
        }
    }
}
