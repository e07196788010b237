/*
 * Shows a dialog listing five filters, identified by the string codes in the companion.
 * getInstance stores the current code in the arguments, and onViewCreated uses it to place the
 * check mark. Tapping a row notifies eventsListener, moves the check mark and dismisses the
 * dialog. Cancel, Done and a system cancel report through onFiltersDialogDismissed instead. When
 * no listener is set, selection still updates the marks and closes the dialog.
 */
package com.alraro.app.activities

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alraro.app.R
import com.alraro.app.ui.dialogs.BaseDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RBCFiltersDialog : Hilt_RBCFiltersDialog() {

    /**
     * Must be set by the caller after getInstance. It is not kept in arguments, so a dialog
     * recreated by the system has no listener and its events are dropped.
     */
    var eventsListener: RBCFiltersDialogEventsListener? = null

    interface RBCFiltersDialogEventsListener {
        fun onFiltersDialogDismissed(isCancelled: Boolean)
        fun onFilterSelected(type: String)
    }

    /**
     * Order matters: the listener hears the choice first, then the check mark moves, then the
     * dialog closes. Dismissing this way does not trigger onCancel, so onFiltersDialogDismissed is
     * not sent for a selection.
     */
    fun onFilterSelected(filter: String) {
        if (eventsListener != null) {
            eventsListener?.onFilterSelected(filter)
        }
        updateFilerCheck(filter)
        val dialog = dialog
        dialog?.dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_rbc_filters, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            // getInstance always puts a "filter" string, so the non-null assertion holds for
            // dialogs built through it. Arguments missing that key would throw here.
            val filter = requireArguments().getString("filter")!!
            updateFilerCheck(filter)
        }
        // Cancel reports isCancelled = true and Done reports false; both then dismiss.
        requireView().findViewById<TextView>(R.id.cancel).setOnClickListener {
            if (eventsListener != null) {
                eventsListener?.onFiltersDialogDismissed(true)
            }
            val dialog = dialog
            dialog?.dismiss()
        }
        requireView().findViewById<TextView>(R.id.done).setOnClickListener {
            if (eventsListener != null) {
                eventsListener?.onFiltersDialogDismissed(false)
            }
            val dialog = dialog
            dialog?.dismiss()
        }

        requireView().findViewById<LinearLayout>(R.id.filterAll).setOnClickListener {
            onFilterSelected(FILTER_ALL)
        }
        requireView().findViewById<LinearLayout>(R.id.filterComplete).setOnClickListener {
            onFilterSelected(FILTER_COMPLETE)
        }
        requireView().findViewById<LinearLayout>(R.id.filterSign).setOnClickListener {
            onFilterSelected(FILTER_SIGN)
        }
        requireView().findViewById<LinearLayout>(R.id.filterModify).setOnClickListener {
            onFilterSelected(FILTER_MODIFY)
        }
        requireView().findViewById<LinearLayout>(R.id.filterWaiting).setOnClickListener {
            onFilterSelected(FILTER_WAITING)
        }

    }

    /**
     * Runs for system cancels such as the back key or an outside touch. These are reported as not
     * cancelled, the same as Done.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (eventsListener != null) {
            eventsListener?.onFiltersDialogDismissed(false)
        }
    }


    /**
     * All five marks are hidden first, so at most one is shown. For example "3" leaves only
     * checkFilterSign visible, and an unknown code leaves none. Because of requireView, this may
     * only run once the view exists.
     */
    fun updateFilerCheck(filter: String) {
        val checkFilterAll = requireView().findViewById<ImageView>(R.id.checkFilterAll)
        checkFilterAll.visibility = View.GONE
        val checkFilterComplete = requireView().findViewById<ImageView>(R.id.checkFilterComplete)
        checkFilterComplete.visibility = View.GONE
        val checkFilterSign = requireView().findViewById<ImageView>(R.id.checkFilterSign)
        checkFilterSign.visibility = View.GONE
        val checkFilterModify = requireView().findViewById<ImageView>(R.id.checkFilterModify)
        checkFilterModify.visibility = View.GONE
        val checkFilterWaiting = requireView().findViewById<ImageView>(R.id.checkFilterWaiting)
        checkFilterWaiting.visibility = View.GONE
        when (filter) {
            FILTER_ALL ->
                checkFilterAll.visibility = View.VISIBLE
            FILTER_COMPLETE ->
                checkFilterComplete.visibility = View.VISIBLE
            FILTER_SIGN ->
                checkFilterSign.visibility = View.VISIBLE
            FILTER_MODIFY ->
                checkFilterModify.visibility = View.VISIBLE
            FILTER_WAITING ->
                checkFilterWaiting.visibility = View.VISIBLE
        }
    }

    companion object {
        fun getInstance(selectedFilter: String): RBCFiltersDialog {
            val rbcFiltersDialog = RBCFiltersDialog()
            val args = Bundle()
            args.putString("filter", selectedFilter)
            rbcFiltersDialog.arguments = args
            return rbcFiltersDialog
        }

        /**
         * Callers with no stored choice start from FILTER_ALL.
         */
        fun getDefaultFilter() : String{
            return FILTER_ALL
        }
        const val FILTER_ALL = "1"
        const val FILTER_COMPLETE = "2"
        const val FILTER_SIGN = "3"
        const val FILTER_MODIFY = "4"
        const val FILTER_WAITING = "5"

    }
}
