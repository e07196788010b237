/*
 * Shows a dialog with an optional title above a vertical, divider-separated list of strings and
 * tells a listener which string was tapped. The companion create sets the title, options and
 * listener as plain properties. onInitialized reads them after getViewBinding has filled binding
 * and hands the list to an inner adapter. The adapter and its view holders read the dialog's
 * options and listener directly, so a change to either is seen on the next bind or tap.
 */
package com.alraro.app.ui.dialogs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.databinding.DialogCustomListBinding
import dagger.hilt.android.AndroidEntryPoint
import com.alraro.app.R
import com.alraro.app.ui.base.BaseDialogFragment
import com.alraro.app.utils.setOnSafeClickListener

@AndroidEntryPoint
class CustomListDialog : Hilt_CustomListDialog() {

    override val animationType: BaseDialogFragment.AnimationType
        get() = BaseDialogFragment.AnimationType.NONE

    /**
     * Assigned only in getViewBinding, so onInitialized depends on that call coming first, or the
     * lateinit access throws.
     */
    private lateinit var binding: DialogCustomListBinding

    var options: ArrayList<String>? = null
    var titleText: String? = null
    var listener: OptionSelectedListener? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = DialogCustomListBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onInitialized() {
        // The title starts hidden so that a missing title takes no space, and it is shown only
        // when titleText is non-null.
        binding.title.visibility = View.GONE
        if (titleText != null) {
            binding.title.text = titleText
            binding.title.visibility = View.VISIBLE
        }
        // LinearLayoutManager defaults to vertical, which matches the VERTICAL divider added
        // below.
        binding.list.setLayoutManager(LinearLayoutManager(activity))
        binding.list.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
        binding.list.setAdapter(OptionsAdapter())
    }

    inner class OptionsAdapter : RecyclerView.Adapter<OptionsAdapter.OptionViewHolder>() {

        /**
         * Returns null when options is null or the position falls outside 0 until size. For
         * example, with three options both -1 (RecyclerView.NO_POSITION) and 3 give null.
         */
        fun getOption(position: Int): String? {
            return if (options != null && position >= 0 && position < options!!.size) {
                options!![position]
            } else {
                null
            }
        }

        inner class OptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val titleView: TextView

            fun bind(value: String?) {
                titleView.text = value
            }

            private fun handleClick(view: View) {
                // bindingAdapterPosition is NO_POSITION while the row is not bound to the adapter,
                // and getOption turns that into null, so nothing is reported.
                val option = getOption(bindingAdapterPosition)
                // Taps are ignored without a listener. The dialog does not dismiss itself here, so
                // closing it is left to the listener, which receives the dialog.
                if (option != null && listener != null) {
                    listener!!.onOptionSelected(this@CustomListDialog, option)
                }
            }

            init {
                // This title is the row layout's own view, not the dialog's binding.title.
                titleView = itemView.findViewById(R.id.title)

                itemView.setOnSafeClickListener {
                    handleClick(it)
                }
            }
        }

        override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
            holder.bind(getOption(position))
        }

        override fun getItemCount(): Int {
            // A null options list counts as empty, so the dialog shows no rows.
            return if (options != null) options!!.size else 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_dialog_custom_list, parent, false)
            return OptionViewHolder(view)
        }

    }

    interface OptionSelectedListener {
        fun onOptionSelected(dialog: DialogFragment, option: String)
    }

    companion object {
        /**
         * Nothing is copied, so the adapter reads the very list passed in. The listener has no
         * default value but may still be null.
         */
        fun create(
            title: String? = null,
            options: ArrayList<String>? = null,
            listener: OptionSelectedListener?
        ): CustomListDialog {
            val dialog = CustomListDialog()

            dialog.titleText = title
            dialog.options = options
            dialog.listener = listener

            return dialog
        }
    }
}
