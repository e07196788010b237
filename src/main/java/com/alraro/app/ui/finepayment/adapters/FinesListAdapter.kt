/*
 * Shows a list of traffic tickets in a RecyclerView and lets the user pick several to pay
 * together. The adapter holds the ticket list, an edit-mode flag and the selected tickets, and
 * each view holder reads all three to decide which buttons, check marks and type-specific sections
 * its row shows. In edit mode the row's buttons go through handlePayButtonClick. That method adds
 * or removes the ticket from the adapter's selection, turns edit mode on at the first pick and
 * reports changes to the listener. Outside edit mode the buttons pass the row position, or the
 * ticket, to the matching listener callback.
 */
package com.alraro.app.ui.finepayment.adapters

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.alraro.app.R
import com.alraro.app.ui.finepayment.FinePaymentLocationActivity
import com.alraro.app.ui.finepayment.models.ImpoundTicket
import com.alraro.app.ui.finepayment.models.NormalTicket
import com.alraro.app.ui.finepayment.models.TrafficTicket

import java.util.ArrayList
import java.util.Locale

/**
 * The context is handed to every view holder for resources, toasts and starting the location
 * screen. The listener may be null, and each place that calls it checks for that.
 */
class FinesListAdapter(internal var context: Context,
                       private val onTicketActionListsner: OnTicketActionListsner?) : RecyclerView.Adapter<FinesListAdapter.FinesListViewHolder>() {
    /**
     * Null until setData is called; until then getItem returns null and getItemCount returns 0.
     */
    private var items: ArrayList<TrafficTicket>? = null
    /**
     * When true, every row shows its check mark and hides the edit, image and pay buttons, and the
     * row's buttons toggle selection instead of doing their normal action. It is public so the
     * holders can both read and set it.
     */
    var isEditModeEnabled = false
    /**
     * Tickets chosen for a combined payment. Membership is tested with contains, so it depends on
     * TrafficTicket's equals. The same list instance is passed to onSelectionChanged every time.
     */
    private var selectedItems = ArrayList<TrafficTicket>()

    /**
     * Empties the selection, leaves edit mode and rebinds every row so the check marks go and the
     * normal buttons return. It does not call onSelectionChanged.
     */
    fun disableEditMode() {
        selectedItems.clear()
        isEditModeEnabled = false
        notifyDataSetChanged()
    }

    /**
     * Bounds-checked lookup that returns null for a missing list or for a position outside 0 until
     * size. For example, NO_POSITION (-1) gives null.
     */
    fun getItem(position: Int): TrafficTicket? {
        return if (items != null && position >= 0 && position < items!!.size) items!![position] else null
    }

    override fun getItemCount(): Int {
        // Returns 0 when the list is null or empty, otherwise the list size.
        return if (items != null) if (items!!.isEmpty()) 0 else items!!.size else 0
    }

    /**
     * Replaces the selection with every ticket of type 1 or 4 and skips types 2 and 3, then
     * rebinds all rows and reports the new selection. Example: types [1,2,3,4,1] give a selection
     * of three tickets. It does not turn edit mode on.
     */
    fun selectAll() {
        selectedItems.clear()
        for (item in items!!) {
            // only payable (1) and impound (4) tickets can be selected
            if (item.TYPE == 1 || item.TYPE == 4) selectedItems.add(item)
        }
        notifyDataSetChanged()
        if (onTicketActionListsner != null) {
            onTicketActionListsner!!.onSelectionChanged(selectedItems)
        }
    }

    /**
     * Keeps the caller's list reference as given, so later changes to that list appear on the next
     * bind. The current selection is not touched.
     */
    fun setData(items: ArrayList<TrafficTicket>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * All view setup is done by the holder, which reads the adapter's edit-mode flag and selection
     * while binding.
     */
    override fun onBindViewHolder(holder: FinesListViewHolder, position: Int) {
        holder.bindItem(getItem(position))
    }

    /**
     * Inflates row_ticket using the parent's context, but gives the holder the adapter's own
     * context. The holder also gets the listener and the adapter itself, so it can read and change
     * the selection.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FinesListViewHolder {
        return FinesListViewHolder(context,
                LayoutInflater.from(parent.context).inflate(R.layout.row_ticket, parent, false), onTicketActionListsner, this)
    }

    /**
     * Holds one row's views, found once in init and filled for each ticket in bindItem. The badge
     * colours and labels are also resolved once per holder and reused on every bind.
     */
    class FinesListViewHolder(var context: Context, itemView: View, var actionListsner: OnTicketActionListsner?, var adapter: FinesListAdapter) : RecyclerView.ViewHolder(itemView) {
        var ticketCheck: ImageView
        var fineSourceIcon: ImageView
        var fineFilter: TextView
        var fineDate: TextView
        var fineTime: TextView
        var fineSource: TextView
        var fineLocation: TextView
        var fineReason: TextView
        var moreInfoLayout: LinearLayout
        var ticketNoLayout: LinearLayout
        var ticketNo: TextView
        var fineAmount: TextView
        var edit: Button
        var image: Button
        var blackPointsLayout: View
        var blackPoints: TextView
        var confiscationDaysLayout: View
        var fineReasonLayout: View
        var days: TextView
        var pay: Button
        /**
         * Colour ints loaded in init, one per ticket type 1 to 4.
         */
        var filterColorPayable = 0
        var filterColorNonPayable = 0
        var filterColorPayableWithLicense = 0
        var filterColorImpound = 0
        /**
         * Badge labels, uppercased in init and matched to the same four types as the colours
         * above.
         */
        var filterTextPayable: String? = null
        var filterTextNonPayable: String? = null
        var filterTextPayableWithLicense: String? = null
        var filterTextImpound: String? = null
        var payImpound: Button

        fun handleClick() {
            if (!adapter.isEditModeEnabled) {
            }
        }

        /**
         * Toggles a ticket in or out of the selection, or pays it at once. A ticket that is
         * already selected is removed and its row rebound. Otherwise the ticket type decides: type
         * 2 only shows a toast. Type 3 is paid alone through onPayRequested when nothing else is
         * selected, and is refused with a toast if something is. Any other type is paid at once
         * when the list holds exactly one item, and is added to the selection otherwise.
         */
        fun handlePayButtonClick() {
            // A holder that is unbound or being removed reports NO_POSITION; returning here avoids
            // looking up and rebinding position -1.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            val item = adapter.getItem(adapterPosition)
            if (adapter.selectedItems.contains(item)) {
                adapter.selectedItems.remove(item)
                adapter.notifyItemChanged(adapterPosition)
                if (actionListsner != null) {
                    actionListsner!!.onSelectionChanged(adapter.selectedItems)
                }
            } else {
                when (item!!.TYPE) {
                    // non-payable
                    2 -> Toast.makeText(context, context.getString(R.string.couldNotPay), Toast.LENGTH_SHORT).show()
                    // payable with licence: only on its own
                    3 -> if (adapter.selectedItems.isEmpty()) {
                        if (actionListsner != null) {
                            actionListsner!!.onPayRequested(item)
                        }
                    } else {
                        Toast.makeText(context, context.getString(R.string.couldNotPayWithOtherFines), Toast.LENGTH_SHORT).show()
                    }
                    else -> if (adapter.itemCount == 1) {
                        if (actionListsner != null) {
                            actionListsner!!.onPayRequested(item)
                        }
                    } else {
                        // The ticket is added before the mode switch, so the full rebind below
                        // already draws its check mark.
                        adapter.selectedItems.add(item)
                        // The first pick turns edit mode on and rebinds every row, because all
                        // rows change their buttons; later picks only rebind this row.
                        if (!adapter.isEditModeEnabled) {
                            if (actionListsner != null) {
                                // onSelectionRequested is called before onSelectionChanged, so the
                                // listener learns that edit mode has started before it sees the
                                // first selection.
                                actionListsner!!.onSelectionRequested()
                            }
                            adapter.isEditModeEnabled = true
                            adapter.notifyDataSetChanged()
                        } else {
                            adapter.notifyItemChanged(adapterPosition)
                        }
                        if (actionListsner != null) {
                            actionListsner!!.onSelectionChanged(adapter.selectedItems)
                        }
                    }
                }
            }
        }

        /**
         * Every visibility is set on each bind because holders are recycled, and a view hidden for
         * one ticket must be shown again for the next. The mode-dependent buttons are set first,
         * and the impound check and the type branch below override them.
         */
        fun bindItem(ticket: TrafficTicket?) {
            if (adapter.isEditModeEnabled) {
                ticketCheck.visibility = View.VISIBLE
                edit.visibility = View.GONE
                image.visibility = View.GONE
                payImpound.visibility = View.GONE
            } else {
                ticketCheck.visibility = View.GONE
                if (ticket!!.canModify()) edit.visibility = View.VISIBLE else edit.visibility = View.GONE
                if (ticket.isRadarTicket) image.visibility = View.VISIBLE else image.visibility = View.GONE
                // The impound pay button appears only for an ImpoundTicket, and only outside edit
                // mode.
                if (ticket is ImpoundTicket) payImpound.visibility = View.VISIBLE else payImpound.visibility = View.GONE
            }
            if (adapter.selectedItems.contains(ticket)) ticketCheck.setImageResource(R.drawable.checkboc_selected) else ticketCheck.setImageResource(R.drawable.checkboc_unselected)
            // Looks up a drawable named fine_source_ followed by the beneficiary id; for example,
            // id 5 gives fine_source_5. getIdentifier returns 0 when no drawable has that name.
            fineSourceIcon.setImageResource(context.resources.getIdentifier("fine_source_" + ticket!!.beneficiaryId, "drawable", context.packageName))
            // These are the defaults for the normal ticket layout; the type 4 branch switches them
            // to the impound layout.
            blackPointsLayout.visibility = View.VISIBLE
            confiscationDaysLayout.visibility = View.GONE
            ticketNoLayout.visibility = View.VISIBLE
            moreInfoLayout.visibility = View.GONE
            fineReasonLayout.visibility = View.VISIBLE
            if (adapter.isEditModeEnabled) pay.visibility = View.GONE else pay.visibility = View.VISIBLE
            // An impound ticket with impoundExist hides both pay buttons, even outside edit mode.
            // A tap on the row itself calls onPayImpoundRequested for it instead.
            if (ticket is ImpoundTicket && ticket.impoundExist) {
                payImpound.visibility = View.GONE
                pay.visibility = View.GONE
            }
            // Types 1 to 3 are cast to NormalTicket to read black points, and type 4 is cast to
            // ImpoundTicket to read its booking period. Any other type leaves the badge colour and
            // text from the previous bind.
            when (ticket!!.TYPE) {
                1 -> {
                    blackPoints.text = ((ticket as NormalTicket).offenseBlackPoints.toString())
                    ViewCompat.setBackgroundTintList(fineFilter, ColorStateList.valueOf(filterColorPayable))
                    fineFilter.text = (filterTextPayable)
                }
                2 -> {
                    // Non-payable tickets never show the pay button, whatever the edit-mode
                    // setting above chose.
                    pay.visibility = View.GONE
                    blackPoints.text = ((ticket as NormalTicket).offenseBlackPoints.toString())
                    ViewCompat.setBackgroundTintList(fineFilter, ColorStateList.valueOf(filterColorNonPayable))
                    fineFilter.text = (filterTextNonPayable)
                }
                3 -> {
                    blackPoints.text = ((ticket as NormalTicket).offenseBlackPoints.toString())
                    ViewCompat.setBackgroundTintList(fineFilter, ColorStateList.valueOf(filterColorPayableWithLicense))
                    fineFilter.text = (filterTextPayableWithLicense)
                }
                4 -> {
                    blackPointsLayout.visibility = View.GONE
                    confiscationDaysLayout.visibility = View.VISIBLE
                    ticketNoLayout.visibility = View.GONE
                    moreInfoLayout.visibility = View.VISIBLE
                    fineReasonLayout.visibility = View.GONE
                    days.text = ((ticket as ImpoundTicket?)!!.bookingPeriod)
                    ViewCompat.setBackgroundTintList(fineFilter, ColorStateList.valueOf(filterColorImpound))
                    fineFilter.text = (filterTextImpound)
                }
            }
            fineDate.text = (ticket.date)
            fineTime.text = (ticket.time)
            fineSource.text = (ticket.beneficiaryName)
            // A location counts as missing when it is null, empty or has locId 0. The underline
            // and click listener are cleared so a recycled row does not keep an earlier map link.
            if (ticket.location == null || ticket.location!!.isEmpty() || ticket.locId == 0) {
                fineLocation.text = (context.getString(R.string.locationNotAvailable))
                fineLocation.setTextColor(ContextCompat.getColor(context, R.color.text_dark))
                fineLocation.paintFlags = 0
                fineLocation.setOnClickListener(null)
            } else {
                // 999: location has GPS coordinates that can be shown on a map
                if (ticket.locId == 999) {
                    fineLocation.setText(ticket.location)
                    fineLocation.setTextColor(ContextCompat.getColor(context, R.color.text_green))
                    fineLocation.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                    // The lambda captures this bind's ticket and passes its coordinates under the
                    // extras latitude and longitude.
                    fineLocation.setOnClickListener {
                        val intent = Intent(context, FinePaymentLocationActivity::class.java)
                        intent.putExtra("latitude", (ticket as NormalTicket).gpsLocationLatitude)
                        intent.putExtra("longitude", (ticket as NormalTicket).gpsLocationLongitude)
                        context.startActivity(intent)
                    }
                } else {
                    fineLocation.setText(ticket.location)
                    fineLocation.setTextColor(ContextCompat.getColor(context, R.color.text_dark))
                    fineLocation.paintFlags = 0
                    fineLocation.setOnClickListener(null)
                }
            }
            // A null or empty description is replaced by a placeholder string.
            if (ticket.violationDescription == null || ticket.violationDescription!!.isEmpty()) fineReason.text = (context.getString(R.string.violationDescriptionNotAvailable)) else fineReason.text = (ticket.violationDescription)
            ticketNo.text = (ticket.ticketNumber)
            // The fine is shown through toString, with no currency formatting.
            fineAmount.text = (ticket.fine.toString())
        }

        /**
         * Finds every child view once and sets up the click handlers. In edit mode, each of the
         * more-info, image, edit and impound buttons toggles selection through
         * handlePayButtonClick. Outside edit mode, each passes the row position to its own
         * listener callback. The pay button always goes to handlePayButtonClick.
         */
        init {
            ticketCheck = itemView.findViewById(R.id.ticketCheck)
            fineSourceIcon = itemView.findViewById(R.id.fineSourceIcon)
            fineFilter = itemView.findViewById(R.id.fineFilter)
            fineDate = itemView.findViewById(R.id.fineDate)
            fineTime = itemView.findViewById(R.id.fineTime)
            fineSource = itemView.findViewById(R.id.fineSource)
            fineLocation = itemView.findViewById(R.id.fineLocation)
            fineReason = itemView.findViewById(R.id.fineReason)
            moreInfoLayout = itemView.findViewById(R.id.moreInfoLayout)
            ticketNoLayout = itemView.findViewById(R.id.ticketNoLayout)
            ticketNo = itemView.findViewById(R.id.ticketNo)
            fineAmount = itemView.findViewById(R.id.fineAmount)
            blackPointsLayout = itemView.findViewById(R.id.blackPointsLayout)
            blackPoints = itemView.findViewById(R.id.blackPoints)
            confiscationDaysLayout = itemView.findViewById(R.id.confiscationDaysLayout)
            fineReasonLayout = itemView.findViewById(R.id.fineReasonLayout)
            days = itemView.findViewById(R.id.days)
            moreInfoLayout.setOnClickListener {
                if (adapter.isEditModeEnabled) handlePayButtonClick() else if (actionListsner != null) actionListsner!!.onMoreInfoRequested(adapterPosition)
            }
            image = itemView.findViewById(com.ixnotec.chat.R.id.image)
            image.setOnClickListener {
                if (adapter.isEditModeEnabled) {
                    handlePayButtonClick()
                } else {
                    actionListsner?.onImageRequested(adapterPosition)
                }
            }
            edit = itemView.findViewById(R.id.edit)
            edit.setOnClickListener {
                if (adapter.isEditModeEnabled) {
                    handlePayButtonClick()
                } else {
                    actionListsner?.onModifyRequested(adapterPosition)
                }
            }
            payImpound = itemView.findViewById(R.id.payImpound)
            payImpound.setOnClickListener {
                if (adapter.isEditModeEnabled) {
                    handlePayButtonClick()
                } else {
                    actionListsner?.onPayImpoundRequested(adapterPosition)
                }
            }
            pay = itemView.findViewById(R.id.pay)
            pay.setOnClickListener { handlePayButtonClick() }
            // Tapping the row of an impound ticket with impoundExist asks the listener to pay the
            // impound, even in edit mode. Any other row tap toggles selection only in edit mode. A
            // tap at NO_POSITION gets null from getItem, reaches handlePayButtonClick only in edit
            // mode, and returns early there.
            itemView.setOnClickListener {
                val item = adapter.getItem(adapterPosition)
                if (item is ImpoundTicket && item.impoundExist) {
                    actionListsner?.onPayImpoundRequested(adapterPosition)
                } else
                    if (adapter.isEditModeEnabled) {
                        handlePayButtonClick()
                    }
            }
            filterColorPayable = ContextCompat.getColor(context, R.color.fp_fines_payable)
            filterColorNonPayable = ContextCompat.getColor(context, R.color.fp_fines_not_payable)
            filterColorPayableWithLicense = ContextCompat.getColor(context, R.color.fp_fines_payable_with_license)
            filterColorImpound = ContextCompat.getColor(context, R.color.fp_fines_impound)
            // The labels are uppercased with the device's default locale when the holder is
            // created.
            filterTextPayable = context.getString(R.string.payable).uppercase(Locale.getDefault())
            filterTextNonPayable = context.getString(R.string.nonPayable).uppercase(Locale.getDefault())
            filterTextPayableWithLicense = context.getString(R.string.fp_payable_licence).uppercase(Locale.getDefault())
            filterTextImpound = context.getString(R.string.impound).uppercase(Locale.getDefault())
        }
    }

    /**
     * Callbacks from the list to its host. The position-based callbacks receive the holder's
     * adapterPosition as is, while onPayRequested receives the ticket itself.
     */
    interface OnTicketActionListsner {
        fun onSelectionRequested()
        fun onSelectionChanged(selectedItems: ArrayList<TrafficTicket>)
        fun onPayImpoundRequested(position: Int)
        fun onImageRequested(position: Int)
        fun onModifyRequested(position: Int)
        fun onMoreInfoRequested(position: Int)
        fun onPayRequested(item: TrafficTicket)
        fun onSelectAllRequested()
        fun onCancelSelectionRequested()
    }
}
