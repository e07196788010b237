/*
 * Feeds a RecyclerView of fine tickets and turns row taps into either listener callbacks or
 * changes to a shared multi-selection. The adapter owns the ticket list, the selectedTickets list
 * and the selectionMode flag. Each TicketViewHolder reads all three when it binds a row and edits
 * them when the row is tapped. Every tap except the two impound buttons first goes through
 * tryHandleSelection, which in selection mode sends the tap to selectOrPay instead of the button's
 * own action. selectOrPay chooses between paying one ticket, entering selection mode or toggling a
 * ticket, and bindTicket then redraws the rows from status, subtype and selection state.
 */
package fines.adapter

import android.annotation.SuppressLint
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
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.ui.finepayment.models.ImpoundTicket
import app.chart.TicketBase
import app.chart.TicketDetails
import com.alraro.app.R
import com.alraro.app.ui.finepayment.FinePaymentLocationActivity
import com.alraro.app.ui.finepayment.FinePaymentViewModel
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showToast

/**
 * impoundOnly makes tryHandleSelection swallow taps on any ticket that is not an ImpoundTicket,
 * and it turns off the single-row pay shortcut in selectOrPay. hideSmartImpound hides the smart
 * impound button on every row, whatever else bindTicket decided. With a null listener, taps still
 * change the selection but no callbacks fire.
 */
class TicketAdapter(
    var context: Context,
    val finePaymentViewModel: FinePaymentViewModel,
    var impoundOnly: Boolean = false,
    var hideSmartImpound: Boolean = false,
    private val listener: TicketActionListener?,
) : RecyclerView.Adapter<TicketAdapter.TicketViewHolder>() {
    /**
     * Null until setItems is called; while it is null, getItemCount returns 0 and getTicket
     * returns null. The caller's list is held by reference, so later edits to it only show after a
     * notify call.
     */
    private var items: ArrayList<TicketBase>? = null
    /**
     * When true, rows show check boxes for status 1 or 4 and hide the edit, image and pay buttons,
     * and taps select instead of act. selectOrPay sets it and clearSelection resets it.
     */
    var selectionMode = false

    /**
     * Membership is tested with contains and remove, so tickets are matched by equals. The same
     * list instance is handed to onSelectionChanged every time.
     */
    private val selectedTickets = ArrayList<TicketBase>()

    /**
     * Leaves selection mode and redraws every row, so the check boxes go away and the pay and edit
     * buttons return. No listener callback is made here.
     */
    fun clearSelection() {
        selectedTickets.clear()
        selectionMode = false
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (items != null && items?.isNotEmpty() == true) items!!.count() else 0
    }

    /**
     * Bounds-checked lookup. RecyclerView.NO_POSITION (-1), passed by click handlers on a row that
     * is no longer bound, yields null, so those taps do nothing.
     */
    fun getTicket(position: Int): TicketBase? {
        val items = items
        if (items != null && position >= 0) {
            if (position < items.size) {
                return items[position]
            }
        }
        return null
    }

    override fun onBindViewHolder(holder: TicketViewHolder, position: Int) {
        holder.bindTicket(getTicket(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.row_ticket, parent, false)
        // The holder gets the adapter's context rather than parent.context and uses it for
        // colours, strings, toasts and starting FinePaymentLocationActivity.
        return TicketViewHolder(context, itemView, listener, this)
    }

    /**
     * Rebuilds the selection from scratch with every ticket whose status is 1 or 4, the same
     * statuses that get a visible check box. For example, statuses [1, 2, 4, 3] select two
     * tickets. selectionMode is not changed here, and items must already be set for the !! to
     * pass.
     */
    fun selectAllPayable(selectAll: Boolean) {
        selectedTickets.clear()
        for (i in items!!) {
            if (i.status == 1 || i.status == 4) selectedTickets.add(i)
        }
        notifyDataSetChanged()
        listener?.onSelectionChanged(selectedTickets)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: ArrayList<TicketBase>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * Inner class, so it reads impoundOnly, hideSmartImpound, finePaymentViewModel and getTicket
     * straight from the enclosing adapter. The adapter parameter is that same instance.
     */
    inner class TicketViewHolder(
        var context: Context,
        itemView: View,
        var listener: TicketActionListener?,
        var adapter: TicketAdapter,
    ) : RecyclerView.ViewHolder(itemView
    ) {
        /**
         * Views are looked up once per holder and reused across binds. Because of that, bindTicket
         * has to set every visibility on each bind, or a recycled row keeps the previous ticket's
         * state.
         */
        var ticketCheck: ImageView = itemView.findViewById(R.id.ticketCheck)
        var fineSourceIcon: ImageView = itemView.findViewById(R.id.fineSourceIcon)
        var fineFilter: TextView = itemView.findViewById(R.id.fineFilter)
        var fineDate: TextView = itemView.findViewById(R.id.fineDate)
        var fineTime: TextView = itemView.findViewById(R.id.fineTime)
        var fineSource: TextView = itemView.findViewById(R.id.fineSource)
        var fineLocation: TextView = itemView.findViewById(R.id.fineLocation)
        var fineReason: TextView = itemView.findViewById(R.id.fineReason)
        var moreInfoLayout: LinearLayout = itemView.findViewById(R.id.moreInfoLayout)

        var ticketNoLayout: LinearLayout = itemView.findViewById(R.id.ticketNoLayout)
        var ticketNo: TextView = itemView.findViewById(R.id.ticketNo)
        var fineAmount: TextView = itemView.findViewById(R.id.fineAmount)
        var blackPointsLayout: View = itemView.findViewById(R.id.blackPointsLayout)
        var blackPoints: TextView = itemView.findViewById(R.id.blackPoints)
        var confiscationDaysLayout: View =
            itemView.findViewById(R.id.confiscationDaysLayout)
        var fineReasonLayout: View =
            itemView.findViewById(R.id.fineReasonLayout)

        var days: TextView = itemView.findViewById(R.id.days)
        var vehicleSpeedLayout: View = itemView.findViewById(R.id.vehicleSpeedLayout)
        var vehicleSpeed: TextView = itemView.findViewById(R.id.vehicleSpeed)

        var imageButton: Button = itemView.findViewById(R.id.image)
        var editButton: Button = itemView.findViewById(R.id.edit)
        var smartImpoundButton: Button = itemView.findViewById(R.id.smartImpound)
        var homeImpoundButton: Button = itemView.findViewById(R.id.homeImpound)
        var payButton: Button = itemView.findViewById(R.id.pay)

        /**
         * Handlers are registered once and resolve the ticket at tap time through
         * bindingAdapterPosition, so a recycled holder acts on the row it currently shows.
         */
        init {
            moreInfoLayout.setOnSafeClickListener {
                // The let yields null when there is no ticket, which is why the result is compared
                // with true. The action runs only when a ticket exists and tryHandleSelection did
                // not consume the tap.
                if (getTicket(bindingAdapterPosition)?.let {
                        !tryHandleSelection(it)
                    } == true) {
                    listener?.onMoreInfoRequested(bindingAdapterPosition)
                }
            }
            imageButton.setOnSafeClickListener {
                if (getTicket(bindingAdapterPosition)?.let {
                        !tryHandleSelection(it)
                    } == true) {
                    listener?.onImageRequested(bindingAdapterPosition)
                }
            }
            editButton.setOnSafeClickListener {
                if (getTicket(bindingAdapterPosition)?.let {
                        !tryHandleSelection(it)
                    } == true) {
                    listener?.onModifyRequested(bindingAdapterPosition)
                }
            }

            // The two impound buttons skip both the ticket lookup and tryHandleSelection, so they
            // also act while selection mode is on.
            smartImpoundButton.setOnSafeClickListener {
                listener?.onGenericImpoundRequested(bindingAdapterPosition)
            }

            homeImpoundButton.setOnSafeClickListener {
                listener?.onHomeImpoundRequested(bindingAdapterPosition)
            }

            // Outside selection mode, the pay button goes to selectOrPay, which may pay at once or
            // start a selection.
            payButton.setOnSafeClickListener {
                if (getTicket(bindingAdapterPosition)?.let {
                        !tryHandleSelection(it)
                    } == true) {
                    selectOrPay()
                }
            }

            fineLocation.setOnSafeClickListener {
                val ticket = getTicket(bindingAdapterPosition)
                if (ticket != null && !tryHandleSelection(ticket)) {
                    // Only tickets with locationId 999 that are TicketDetails open the map screen,
                    // with their coordinates as extras. This matches the green underlined style
                    // that bindTicket gives those locations.
                    if (ticket.locationId == 999 && ticket is TicketDetails) {
                        val intent = Intent(context, FinePaymentLocationActivity::class.java)
                        intent.putExtra("latitude", ticket.latitude)
                        intent.putExtra("longitude", ticket.longitude)
                        context.startActivity(intent)
                    }
                }
            }

            // A tap elsewhere on the row only has an effect in selection mode. The Boolean result
            // is discarded.
            itemView.setOnSafeClickListener {
                getTicket(bindingAdapterPosition)?.let {
                    tryHandleSelection(it)
                }
            }
        }

        /**
         * Resolved once per holder. These initialisers run after the init block, but that is
         * harmless because the init block only registers lambdas that run later.
         */
        var payableColor = ContextCompat.getColor(context, R.color.fp_fines_payable)
        var notPayableColor = ContextCompat.getColor(context, R.color.fp_fines_not_payable)
        var payableWithLicenseColor =
            ContextCompat.getColor(context, R.color.fp_fines_payable_with_license)
        var impoundColor = ContextCompat.getColor(context, R.color.fp_fines_impound)
        var payableText: String? = context.getString(R.string.payable)
        var nonPayableText: String? = context.getString(R.string.nonPayable)
        var payableLicenceText: String? = context.getString(R.string.fp_payable_licence)
        var impoundText: String? = context.getString(R.string.impound)

        // Returns true when the click was consumed by the selection handling
        fun tryHandleSelection(ticket: TicketBase): Boolean {
            // In impoundOnly mode, a non-impound ticket is consumed with no effect. In selection
            // mode the tap always counts as consumed, but it toggles only if the search type is
            // not 3 or isDxbPlate is true. For example, with searchType 3, isDxbPlate false and
            // selectionMode on, the tap returns true and nothing changes.
            if (impoundOnly && ticket !is ImpoundTicket) {
                return true
            }
            if (selectionMode) {
                if (finePaymentViewModel.searchType != 3 || finePaymentViewModel.isDxbPlate())
                    selectOrPay()
                return true
            }
            return false
        }

        /**
         * Branch order: an already-selected ticket is deselected. Otherwise, status 2 only shows a
         * toast, status 3 pays on its own, and any other status either pays directly, asks the
         * listener to select all, or adds the ticket to the selection.
         */
        fun selectOrPay() {
            val ticket = adapter.getTicket(bindingAdapterPosition) ?: return
            // Deselecting the last ticket does not leave selection mode.
            if (adapter.selectedTickets.contains(ticket)) {
                adapter.selectedTickets.remove(ticket)
                adapter.notifyItemChanged(bindingAdapterPosition)
                listener?.onSelectionChanged(adapter.selectedTickets)
            } else {
                when (ticket.status) {
                    2 -> context.showToast(context.getString(R.string.couldNotPay))
                    // Status 3 tickets are never added to the selection. They pay alone, and only
                    // while nothing else is selected.
                    3 -> if (adapter.selectedTickets.isEmpty())
                        listener?.onPayRequested(ticket)
                    else
                        context.showToast(context.getString(R.string.couldNotPayWithOtherFines))
                    else -> if (adapter.itemCount == 1 && !impoundOnly) {
                        // With exactly one row and impoundOnly off, for example a list holding one
                        // status 1 ticket, the tap pays that ticket straight away with no
                        // selection step.
                        listener?.onPayRequested(ticket)
                    } else {
                        // In this case the tapped ticket is not added here. Filling the selection
                        // is left to the listener's onSelectAllRequested, and then selection mode
                        // is switched on.
                        if (finePaymentViewModel.searchType == 3 && !finePaymentViewModel.isDxbPlate()) {
                            listener?.onSelectAllRequested()
                            listener?.onSelectionRequested()
                            // A full redraw is needed because every row's buttons and check box
                            // depend on selectionMode.
                            adapter.selectionMode = true
                            adapter.notifyDataSetChanged()
                        } else {
                            adapter.selectedTickets.add(ticket)
                            // The first selection switches the mode and redraws all rows. Later
                            // selections only refresh this row.
                            if (!adapter.selectionMode) {
                                listener?.onSelectionRequested()
                                adapter.selectionMode = true
                                adapter.notifyDataSetChanged()
                            } else {
                                adapter.notifyItemChanged(bindingAdapterPosition)
                            }
                            listener?.onSelectionChanged(adapter.selectedTickets)
                        }
                    }
                }
            }
        }

        /**
         * Callers pass getTicket(position), which is non-null for bound positions. The ticket!!
         * below requires that.
         */
        fun bindTicket(ticket: TicketBase?) {
            if (adapter.selectionMode) {
                // The check box appears for the same statuses, 1 and 4, that selectAllPayable
                // picks.
                if (ticket?.status == 1 || ticket?.status == 4) {
                    ticketCheck.visibility = View.VISIBLE
                } else {
                    ticketCheck.visibility = View.GONE
                }
                editButton.visibility = View.GONE
                imageButton.visibility = View.GONE
                if (ticket is ImpoundTicket) {
                    smartImpoundButton.visibility = View.VISIBLE
                    homeImpoundButton.visibility = View.VISIBLE
                } else {
                    smartImpoundButton.visibility = View.GONE
                    homeImpoundButton.visibility = View.GONE
                }
            } else {
                ticketCheck.visibility = View.GONE
                if (ticket!!.isPayableOnline) {
                    editButton.visibility = View.VISIBLE
                } else {
                    editButton.visibility = View.GONE
                }
                if (ticket.isRadarChargeable) {
                    imageButton.visibility = View.VISIBLE
                } else {
                    imageButton.visibility = View.GONE
                }
                if (ticket is ImpoundTicket) {
                    smartImpoundButton.visibility = View.VISIBLE
                    // Outside selection mode, home impound depends on the listener's searchType.
                    // In selection mode, both impound buttons show for any ImpoundTicket.
                    if (listener?.searchType == 3) {
                        homeImpoundButton.visibility = View.VISIBLE
                    } else {
                        homeImpoundButton.visibility = View.GONE
                    }
                } else {
                    smartImpoundButton.visibility = View.GONE
                    homeImpoundButton.visibility = View.GONE
                }
            }
            // The check box image is set even while it is hidden, so it is already correct when
            // the mode changes.
            if (adapter.selectedTickets.contains(ticket)) {
                ticketCheck.setImageResource(R.drawable.dp_checkbox_selected_black)
            } else {
                ticketCheck.setImageResource(R.drawable.dp_checkbox_unselected_black)
            }

            // The drawable is found by a name built from normalizedBeneficiaryId; for example, id
            // 7 gives "fine_source_7".
            val fineSourceIconId = context.resources.getIdentifier(
                "fine_source_${ticket!!.normalizedBeneficiaryId}",
                "drawable",
                context.packageName
            )
            fineSourceIcon.setImageResource(fineSourceIconId)

            // Defaults are reset on every bind because the status 4 branch below changes them and
            // the holder may be reused for another status.
            blackPointsLayout.visibility = View.VISIBLE
            confiscationDaysLayout.visibility = View.GONE
            ticketNoLayout.visibility = View.VISIBLE
            moreInfoLayout.visibility = View.GONE
            fineReasonLayout.visibility = View.VISIBLE

            if (adapter.selectionMode) {
                payButton.visibility = View.GONE
            } else {
                payButton.visibility = View.VISIBLE
            }

            // These overrides come after the mode-based choices so that they win: an unavailable
            // smart impound hides both the smart impound and pay buttons, hideSmartImpound hides
            // smart impound, and status 2 below hides pay.
            if (ticket is ImpoundTicket && ticket.isSmartImpoundUnavailable) {
                smartImpoundButton.visibility = View.GONE
                payButton.visibility = View.GONE
            }
            if(hideSmartImpound)
                smartImpoundButton.visibility = View.GONE
            // Status 3 casts to TicketDetails and status 4 to ImpoundTicket. The cast throws
            // ClassCastException if the ticket is another subtype.
            when (ticket.status) {
                1 -> {
                    blackPoints.text = "0"
                    ViewCompat.setBackgroundTintList(fineFilter, ColorStateList.valueOf(payableColor))
                    fineFilter.text = payableText
                }
                2 -> {
                    payButton.visibility = View.GONE
                    blackPoints.text = "0"
                    ViewCompat.setBackgroundTintList(fineFilter, ColorStateList.valueOf(notPayableColor))
                    fineFilter.text = nonPayableText
                }
                3 -> {
                    ticket as TicketDetails
                    blackPoints.text = ticket.blackPoints.toString()
                    ViewCompat.setBackgroundTintList(fineFilter, ColorStateList.valueOf(payableWithLicenseColor))
                    fineFilter.text = payableLicenceText
                }
                4 -> {
                    ticket as ImpoundTicket
                    blackPointsLayout.visibility = View.GONE
                    confiscationDaysLayout.visibility = View.VISIBLE
                    ticketNoLayout.visibility = View.GONE
                    moreInfoLayout.visibility = View.VISIBLE
                    fineReasonLayout.visibility = View.GONE
                    days.text = ticket.impoundMessage
                    ViewCompat.setBackgroundTintList(fineFilter, ColorStateList.valueOf(impoundColor))
                    fineFilter.text = impoundText
                }
            }
            fineDate.text = ticket.ticketDate
            fineTime.text = ticket.ticketTime
            fineSource.text = ticket.beneficiary
            fineLocation.text = ticket.getLocationName(finePaymentViewModel.dataRepository)
            // Matches the click rule on fineLocation. paintFlags is set outright, so a recycled
            // row loses the underline in the else branch.
            if (ticket.locationId == 999) {
                fineLocation.setTextColor(ContextCompat.getColor(context, R.color.dp_text_green))
                fineLocation.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            } else {
                fineLocation.setTextColor(ContextCompat.getColor(context, R.color.dp_text_dark))
                fineLocation.paintFlags = 0
            }
            // A null or empty violation falls back to a fixed description string.
            fineReason.text = if (ticket.violation.isNullOrEmpty()) {
                context.getString(R.string.violationDescriptionNotAvailable)
            } else {
                ticket.violation
            }
            ticketNo.text = ticket.ticketNumber
            fineAmount.text = ticket.totalFine.toString()
            // Builds text such as "80" followed by the km/h string. The row is then hidden when
            // the speed is empty.
            vehicleSpeed.text = "%s %s".format(
                ticket.vehicleSpeed,
                context.getString(R.string.kmph)
            )
            vehicleSpeedLayout.visibility =
                if (ticket.vehicleSpeed.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Callbacks get either an adapter position, to be resolved with getTicket, or the ticket
     * itself for onPayRequested. onSelectionChanged receives the adapter's live selectedTickets
     * list. bindTicket reads searchType to decide whether home impound is shown.
     */
    interface TicketActionListener {
        val searchType: Int
        fun onMoreInfoRequested(position: Int)
        fun onPayRequested(ticket: TicketBase)
        fun onSmartImpoundRequested(position: Int)
        fun onHomeImpoundRequested(position: Int)
        fun onGenericImpoundRequested(position: Int)
        fun onModifyRequested(position: Int)
        fun onImageRequested(position: Int)
        fun onSelectAllRequested()
        fun onSelectionChanged(selectedTickets: ArrayList<TicketBase>)
        fun onSelectionRequested()
        fun onCancelSelectionRequested()
    }
}
