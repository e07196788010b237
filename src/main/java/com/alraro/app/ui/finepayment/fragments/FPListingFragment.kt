/*
 * Lists the user's fines in the fine-payment flow and turns taps on them into payment, image,
 * modify and impound actions. It reacts to UiEvent values from the activity-shared
 * FinePaymentViewModel: it refreshes the TicketAdapter and moves the host FinePaymentActivity
 * between steps. TicketAdapter calls back into this fragment, which updates the view model's
 * ticket selection or opens dialogs before handing off to the view model or the activity. The
 * order of setup matters: onCreate captures the host activity, onCreateView builds the adapter and
 * binding, and onViewCreated attaches the adapter and either runs the fine search or returns to
 * the inquiry step. A radar-image viewer with an exposure slider is also managed here.
 */
package com.alraro.app.ui.finepayment.fragments

import android.content.Intent
import android.graphics.BitmapFactory
import android.location.Location
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alraro.app.ui.finepayment.models.ImpoundTicket
import app.chart.TicketBase
import app.databinding.FpListingBinding
import app.model.ItemCallback
import app.model.LicenseValue
import com.alraro.app.utils.LocationUtils
import com.alraro.app.R
import com.alraro.app.activities.FPLicenseOptionsDialog
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.finepayment.FinePaymentActivity
import com.alraro.app.ui.finepayment.FinePaymentImpoundViolationsActivity
import com.alraro.app.ui.finepayment.FinePaymentViewModel
import com.alraro.app.ui.finepayment.FinePaymentViewModel.UiEvent
import com.alraro.app.ui.finepayment.dialogs.FPHomeImpoundTermsDialog
import com.alraro.app.ui.finepayment.dialogs.FPImpoundTypeSelectDialog
import com.alraro.app.ui.finepayment.dialogs.LicenseInquiryDialog
import com.alraro.app.utils.DialogUtils
import com.alraro.app.utils.PermissionUtils
import com.alraro.app.utils.SDCardMgr
import com.alraro.app.utils.saveToGallery
import com.alraro.app.utils.setExposure
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showDialogFragment
import com.alraro.app.utils.showToast
import com.alraro.app.utils.stylizeAED
import dagger.hilt.android.AndroidEntryPoint
import fines.adapter.TicketAdapter
import inquiry.InquiryTypes
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class FPListingFragment : Hilt_FPListingFragment(), TicketAdapter.TicketActionListener,
    FPLicenseOptionsDialog.EventsListener {
    /**
     * Assigned in onCreateView, so any use before the view exists throws.
     */
    private lateinit var binding: FpListingBinding
    /**
     * Scoped to the host activity, so the activity and its other fragments share this instance and
     * its selection state.
     */
    val finePaymentViewModel: FinePaymentViewModel by activityViewModels()
    var curLocation: Location? = null
    /**
     * Written only by onHomeImpoundRequest; it holds the result of the most recent location check.
     */
    var isLocationInDubai: Boolean = false
    /**
     * Inside this class, `context` means this field and not Fragment.getContext(), so every call
     * below goes to FinePaymentActivity methods.
     */
    lateinit var context: FinePaymentActivity

    @Inject
    lateinit var locationUtils: LocationUtils
    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so it is ready for every later callback; the cast throws
        // if the fragment is hosted by any other activity.
        context = activity as FinePaymentActivity
        super.onCreate(savedInstanceState)
    }
    /**
     * Built in onCreateView and attached to the RecyclerView in onViewCreated.
     */
    lateinit var adapter: TicketAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registering here is allowed because the view lifecycle owner exists during onCreateView.
        // LiveData delivers only once that owner is started, so adapter and binding are both
        // assigned before any event arrives. The observer is removed when the view is destroyed.
        finePaymentViewModel.action.observe(viewLifecycleOwner) { action ->
            when (action) {
                UiEvent.SHOW_LOADING -> context.showLoading()
                UiEvent.HIDE_LOADING -> context.hideLoading()
                UiEvent.HANDLE_FINES -> {
                    updateList()
                    context.setMoreVisibility(View.VISIBLE)

                    // Direct debit starts with every payable ticket selected: select all, switch
                    // the adapter to selection mode, redraw every row, then collapse the header
                    // and resize padding.
                    if (finePaymentViewModel.isDirectDebit) {
                        onSelectAllRequested()
                        adapter.selectionMode = true
                        adapter.notifyDataSetChanged()
                        onSelectionRequested()
                    }
                    if (finePaymentViewModel.openSendTicketDetails) {
                        context.onSendTicketDetailsClicked()
                    }
                }

                UiEvent.HANDLE_NO_FINES -> {
                    noFines()
                    // The current tab can be empty while other tickets exist, so the more menu
                    // stays visible whenever allTickets has entries.
                    if (finePaymentViewModel.allTickets.isNullOrEmpty())
                        context.setMoreVisibility(View.GONE)
                    else
                        context.setMoreVisibility(View.VISIBLE)
                }

                UiEvent.HANDLE_IMAGE -> {
                    handleRadarImage()
                }

                UiEvent.HANDLE_SEARCH_FINES_ERROR -> {
                    searchFineError()
                }

                UiEvent.TICKETS_SELECTED -> {
                    context.goToStep(FinePaymentActivity.Step.OTP)
                }

                UiEvent.PROCEED_WITH_HOME_IMPOUND -> {
                    context.clearTickets()
                    finePaymentViewModel.selectedTickets.clear()
                    // Requires homeImpoundTicket to be set; onHomeImpoundRequested and
                    // onHomeImpoundRequest set it before asking for eligibility. The selection is
                    // replaced by this single ticket.
                    finePaymentViewModel.selectedTickets.add(finePaymentViewModel.homeImpoundTicket!!)
                    finePaymentViewModel.homeImpoundTicket!!.let {
                        context.refreshPlates(InquiryTypes.buildTicketInquiry(
                            it.ticketNumber, "", it.ticketSource
                        ))
                    }
                    context.goToStep(FinePaymentActivity.Step.HOME_IMPOUND_REQUEST)
                }

                UiEvent.SHOW_HOME_IMPOUND_TERMS -> {
                    showTerms()
                }

                else -> {
                }
            }
        }
        // The direct-debit and pay-against-impound flags are read once here; the adapter does not
        // see later changes to them through this constructor.
        adapter = TicketAdapter(
            context,
            finePaymentViewModel,
            finePaymentViewModel.isDirectDebit,
            finePaymentViewModel.payAgainstImpound,
            this
        )
        // attachToParent is false because the fragment manager inserts the returned view itself.
        binding = FpListingBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun handleRadarImage() {
        showFineImage()
    }

    /**
     * updateList hides the empty-state layout, so it must run first; the layout is then shown over
     * the refreshed, possibly empty, list.
     */
    fun noFines() {
        updateList()
        binding.noFinesLayout.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFineImageViews()
        binding.finesList.layoutManager = LinearLayoutManager(context)
        binding.finesList.adapter = adapter
        // Top padding is the expanded header height plus a small margin, so the first row starts
        // below the header. onCancelSelectionRequested restores these same values.
        binding.finesList.setPadding(
            0,
            dataRepository.resources.getDimension(R.dimen.dp_fp_header_expanded).toInt() + dataRepository.resources.getDimension(R.dimen.margin_small).toInt(),
            0,
            dataRepository.resources.getDimension(R.dimen.margin_small).toInt()
        )
        binding.noFinesLayout.visibility = View.GONE
        // With no stored response there is nothing to list, so the flow returns to the inquiry
        // step; otherwise the stored response is passed to searchFines.
        if (finePaymentViewModel.responseJson == null) {
            context.goToStep(FinePaymentActivity.Step.INQUIRY)
        } else {
            finePaymentViewModel.searchFines(finePaymentViewModel.responseJson!!)
        }
    }

    fun searchFineError() {
        context.goToStep(FinePaymentActivity.Step.INQUIRY)
    }

    /**
     * The viewer starts hidden, and a tap anywhere on its overlay closes it again.
     */
    fun setFineImageViews() {
        binding.fineImageLayout.visibility = View.GONE
        binding.fineImageLayout.setOnSafeClickListener {
            binding.fineImageLayout.visibility = View.GONE
        }
        binding.downloadFineImage.setOnSafeClickListener { downloadFineImage() }
        // The slider runs from 0 to 10. showFineImage sets it to 5, which maps to neutral
        // exposure.
        binding.fineImageExposure.max = 10
        binding.fineImageExposure.incrementProgressBy(1)
        binding.fineImageExposure.progress = 1
        binding.fineImageExposure.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // fromUser is ignored, so progress set in code (here and in showFineImage) also
            // applies exposure. For example, progress 7 gives (7-5)/2.5 = 0.8, and progress 1
            // gives -1.6.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Maps the 0..10 seek range onto an exposure of -2..2
                val exposure = (progress - 5) / 2.5f
                binding.fineImage.setExposure(exposure)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })
    }

    fun showFineImage() {
        // The value is treated as Base64 text and decoded into a bitmap. When it is absent, the
        // viewer is not opened.
        val raw = finePaymentViewModel.radarImageUri ?: return
        val decodedString = Base64.decode(raw.toString(), Base64.DEFAULT)
        val bmp = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
        // A null selectedTicket makes the `!!` throw inside this try, and the catch swallows it,
        // so the image is still shown without a saved copy.
        try {
            SDCardMgr.saveFile(
                bmp,
                File(SDCardMgr.getPicturesDir(), "ticket_" + finePaymentViewModel.selectedTicket!!.ticketId + ".jpg")
            )
        } catch (e: Exception) {
            // Keeping a copy in the pictures folder is best-effort
        }

        // Each image opens unadjusted: exposure is reset to 0 and the slider to its centre, 5.
        binding.fineImage.setImageBitmap(bmp)
        binding.fineImage.setExposure(0f)
        binding.fineImageExposure.progress = 5
        binding.fineImageLayout.visibility = View.VISIBLE
    }

    fun downloadFineImage() {
        // Both the image and a selected ticket are needed, the ticket for the file name.
        if (finePaymentViewModel.radarImageUri == null || finePaymentViewModel.selectedTicket == null) return
        val permissions = PermissionUtils.storagePermissions(context)
        if (PermissionUtils.havePermissions(context, permissions)) {
            // The save runs in a coroutine tied to the fragment's lifecycle. The toast appears
            // only when a URI comes back.
            lifecycleScope.launch {
                val uri = binding.fineImage.saveToGallery(
                    SDCardMgr.getPicturesDir(),
                    "ticket_" + finePaymentViewModel.selectedTicket!!.ticketId + ".jpg"
                )
                uri?.let {
                    context.showToast(getString(R.string.ImageSaved))
                }
            }
        } else {
            context.showPermissionsDialog(
                permissions,
                PermissionUtils.PERMISSION_REQUEST.STORAGE,
                object : PermissionUtils.PermissionsResultListener {
                    override fun onPermissionsAccepted() {
                        // After the user grants access, the method calls itself again, which now
                        // takes the permitted branch; a denial does nothing.
                        downloadFineImage()
                    }

                    override fun onPermissionsDenied() {

                    }
                })
        }
    }

    /**
     * Leaves selection mode: clears the adapter's selection and restores the padding used in
     * onViewCreated, with a small bottom margin instead of room for the selection panel.
     */
    override fun onCancelSelectionRequested() {
        adapter.clearSelection()
        binding.finesList.setPadding(
            0,
            dataRepository.resources.getDimension(R.dimen.dp_fp_header_expanded).toInt() + dataRepository.resources.getDimension(R.dimen.margin_small).toInt(),
            0,
            dataRepository.resources.getDimension(R.dimen.margin_small).toInt()
        )
    }

    override fun onLicenseOptionsDialogDismissed() {
    }

    override fun onLicenseOptionsSelected(position: Int) {
        // Option 1 opens the licence-details entry and option 2 asks to pay without a licence; any
        // other value does nothing.
        when (position) {
            1 -> {
                showLicenseDetailsDialog()
            }

            2 -> {
                confirmPayWithoutLicense()
            }
        }
    }

    override val searchType: Int
        get() = finePaymentViewModel.searchType

    fun updateList() {
        binding.noFinesLayout.visibility = View.GONE
        // Shows whatever the view model returns for the active tab; noFines relies on this hiding
        // the empty-state layout first.
        adapter.setItems(finePaymentViewModel.getTicketsForTab())
    }

    override fun onImageRequested(pos: Int) {
        // The `!!` requires a ticket at this position. The image result comes back as a
        // HANDLE_IMAGE event.
        finePaymentViewModel.loadRadarImage(adapter.getTicket(pos)!!)
    }

    override fun onModifyRequested(pos: Int) {
        val ticket = adapter.getTicket(pos)
        val data = Bundle()
        // The ticket, null if getTicket finds none, goes under the key "ticket" for the
        // MODIFY_INSTRUCTIONS step.
        data.putSerializable("ticket", ticket)
        context.navigateToStep(data, FinePaymentActivity.Step.MODIFY_INSTRUCTIONS)
    }

    override fun onMoreInfoRequested(pos: Int) {
        (adapter.getTicket(pos) as? ImpoundTicket)?.let {
            val intent = Intent(
                context,
                FinePaymentImpoundViolationsActivity::class.java
            )
            intent.putExtra("ticket", it)
            startActivity(intent)
        }
    }

    override fun onPayRequested(ticket: TicketBase) {
        // The selection is replaced by this one ticket. Status 3 goes through the licence options
        // first; every other status goes straight to payment selection.
        finePaymentViewModel.selectedTickets.clear()
        finePaymentViewModel.selectedTickets.add(ticket)
        if (ticket.status == 3) {
            showLicenseOptionsDialog()
        } else {
            finePaymentViewModel.selectTicketsForPayment()
        }

    }

    override fun onGenericImpoundRequested(position: Int) {
        // Stores the row position, which showTerms' confirm handler reads later to pick the
        // ticket.
        finePaymentViewModel.impountTicketPos = position
        finePaymentViewModel.requestHomeImpound()
    }

    override fun onHomeImpoundRequested(position: Int) {
        adapter.getTicket(position)?.let {
            // The hard cast means the row must hold an ImpoundTicket, or a ClassCastException is
            // thrown.
            finePaymentViewModel.homeImpoundTicket = it as ImpoundTicket
            finePaymentViewModel.checkHomeImpoundEligibility()
        }
    }

    fun onHomeImpoundRequest(ticket: ImpoundTicket, location: Location) {
        // The Dubai check runs on the IO dispatcher and its result is handled back on Main.
        // Outside Dubai, only a toast is shown and the view model is left unchanged.
        lifecycleScope.launch(Dispatchers.Main) {
            isLocationInDubai = withContext(Dispatchers.IO) {
                LocationUtils.isInDubai(context, location.latitude, location.longitude)
            }

            if (!isLocationInDubai) {
                context.showToast(getString(R.string.outsideDXBerror))
            } else {
                finePaymentViewModel.homeImpoundTicket = ticket
                finePaymentViewModel.checkHomeImpoundEligibility()
            }
        }
    }

    /**
     * On confirm, a negative stored position does nothing. With smart impound enabled and a ticket
     * that needs an impound type, the user picks inside (home impound) or outside (smart impound).
     * Every other case goes to smart impound directly.
     */
    fun showTerms() {
        val dialog = FPHomeImpoundTermsDialog.newInstance(
            listener = object : FPHomeImpoundTermsDialog.Listener {
                override fun onCancel() {

                }

                override fun onConfirm() {
                    if (finePaymentViewModel.impountTicketPos >= 0) {
                        if (finePaymentViewModel.isSmartImpoundEnabled) {
                            if ((adapter.getTicket(finePaymentViewModel.impountTicketPos) as? ImpoundTicket)?.isImpoundTypeRequired == true) {
                                val impoundTypeDialog = FPImpoundTypeSelectDialog.newInstance()
                                impoundTypeDialog.isCancelable = true
                                impoundTypeDialog.listener =
                                    object : FPImpoundTypeSelectDialog.ImpoundTypeListener {
                                        override fun onCancelled() {

                                        }

                                        override fun onTypeSelected(type: Int) {
                                            when (type) {
                                                FPImpoundTypeSelectDialog.getInsideType() -> {
                                                    onHomeImpoundRequested(
                                                        finePaymentViewModel.impountTicketPos
                                                    )
                                                }

                                                FPImpoundTypeSelectDialog.getOutsideType() -> {
                                                    onSmartImpoundRequested(finePaymentViewModel.impountTicketPos)
                                                }
                                            }
                                        }
                                    }
                                showDialogFragment(impoundTypeDialog)
                            } else {
                                onSmartImpoundRequested(finePaymentViewModel.impountTicketPos)
                            }
                        } else {
                            onSmartImpoundRequested(finePaymentViewModel.impountTicketPos)
                        }
                    }
                }
            }
        )
        // When the fragment is not visible, the dialog is built but never shown.
        if (isVisible) {
            showDialogFragment(dialog)
        }

    }

    /**
     * A ticket that already has a smart impound only gets an alert. More than 30 impound days
     * shows a warning and continues on OK. The comparison is strict, so exactly 30 days continues
     * with no warning. Both continuing paths select only this ticket, refresh plates and go to
     * SMART_IMPOUND_REQUEST.
     */
    override fun onSmartImpoundRequested(position: Int) {
        (adapter.getTicket(position) as? ImpoundTicket)?.let {
            if (it.isSmartImpoundExisting()) {
                showAlert(
                    dataRepository.resources.getLocalizedString(R.string.alert),
                    dataRepository.resources.getLocalizedString(R.string.smartImpoundExist)
                )
            } else if (it.impoundDays().toInt() > 30) {
                DialogUtils.showDialog(
                    requireActivity() as BaseActivity,
                    getString(R.string.warning),
                    getString(R.string.smartImpoundAlert).stylizeAED(context),
                    getString(R.string.ok),
                    listener = object : DialogUtils.DPDialogButtonClickListener {
                        override fun onClickPositiveButton() {
                            context.clearTickets()
                            finePaymentViewModel.selectedTickets.clear()
                            finePaymentViewModel.selectedTickets.add(it)
                            context.refreshPlates(InquiryTypes.buildTicketInquiry(it.ticketNumber, "", it.ticketSource))
                            context.goToStep(FinePaymentActivity.Step.SMART_IMPOUND_REQUEST)
                        }

                        override fun onClickNegativeButton() {

                        }
                    }
                )

            } else {
                context.clearTickets()
                finePaymentViewModel.selectedTickets.clear()
                finePaymentViewModel.selectedTickets.add(it)
                context.refreshPlates(InquiryTypes.buildTicketInquiry(it.ticketNumber, "", it.ticketSource))
                context.goToStep(FinePaymentActivity.Step.SMART_IMPOUND_REQUEST)
            }
        }
    }

    override fun onSelectAllRequested() {
        // The direct-debit flag is passed so the adapter decides which tickets count as payable.
        adapter.selectAllPayable(finePaymentViewModel.isDirectDebit)
    }

    override fun onSelectionChanged(tickets: ArrayList<TicketBase>) {
        // The host activity receives the current selection each time it changes.
        context.onTicketsSelected(tickets)
    }

    /**
     * Collapses the header and makes bottom padding equal to the selected-fines panel height minus
     * the header shrink. For example, with expanded 200, collapsed 80 and panel 300, the bottom
     * padding is 300 - 120 = 180. The top padding still uses the expanded height.
     */
    override fun onSelectionRequested() {
        context.collapseHeader()
        val headerDiff =
            (dataRepository.resources.getDimension(R.dimen.dp_fp_header_expanded).toInt() - dataRepository.resources.getDimension(R.dimen.dp_fp_header_collapsed))
        binding.finesList.setPadding(
            0,
            dataRepository.resources.getDimension(R.dimen.dp_fp_header_expanded).toInt() + dataRepository.resources.getDimension(R.dimen.margin_small).toInt(),
            0,
            (dataRepository.resources.getDimension(R.dimen.dialog_fp_selected_fines_height) - headerDiff).toInt()
        )
    }

    /**
     * The amount is inserted into the message before AED styling. OK pays the selection that
     * onPayRequested left in the view model; Cancel leaves it untouched.
     */
    fun confirmPayWithoutLicense() {
        DialogUtils.showDialog(
            requireActivity() as BaseActivity,
            getString(R.string.confiscationMessage),
            String.format(
                    getString(R.string.payableWithLicenceMessage),
                    FinePaymentViewModel.payWithoutBlackPointAmount
                ).stylizeAED(requireContext()),
            getString(R.string.ok),
            getString(R.string.cancel),
            object : DialogUtils.DPDialogButtonClickListener {
                override fun onClickPositiveButton() {
                    finePaymentViewModel.selectTicketsForPayment()
                }

                override fun onClickNegativeButton() {
                }

            }
        )
    }

    fun showLicenseDetailsDialog() {
        showDialogFragment(
            LicenseInquiryDialog.create(
                getString(R.string.fp_enter),
                getString(R.string.fp_licence_details),
                getString(R.string.done),
                listener = object : ItemCallback {
                    // The entered licence's source and number go to the view model to look up the
                    // linked mobile number.
                    override fun onItem(item: LicenseValue) {
                        finePaymentViewModel.fetchMobileByLicense(
                            item.getSource(),
                            item.getNumber()
                        )
                    }
                }
            )
        )
    }

    /**
     * No options dialog is shown here: the licence-details path, option 1, is taken directly.
     */
    fun showLicenseOptionsDialog() {
        onLicenseOptionsSelected(1)
    }
}
