/*
 * Runs a multi-step fine payment flow inside one activity by swapping fragments in a single
 * container as a Step value changes. The ViewModel drives it through UiEvent values observed in
 * onCreate. Clicks, dialog callbacks and back presses all end in goToStep. goToStep calls
 * navigateToStep, which picks the fragment, title and stepIndex, then calls updateLayoutForStep to
 * restyle the header and progress indicator and showFragment to commit the swap with animations
 * that depend on the step. State is split between the activity (currentStep, previousStep,
 * stepIndex, selectedService) and the ViewModel (mode flags taken from the EXTRA_MASTER extra,
 * responseJson, selected tickets and their total), and onCreate must set the flags before anything
 * reads them.
 */
package com.alraro.app.ui.finepayment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alraro.app.R
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.ui.finepayment.FinePaymentViewModel.UiEvent
import com.alraro.app.utils.AppTracker
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.DialogUtils
import com.alraro.app.utils.doAsync
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showCustomToast
import com.alraro.app.utils.showDialogFragment
import com.alraro.app.utils.showToast
import app.databinding.FinePaymentBinding
import ae.telvetro.happiness.HappinessRating
import com.alraro.app.UserManager
import com.alraro.app.activities.FPFiltersDialog
import com.alraro.app.ui.finepayment.dialogs.FPFavoritesDialog
import com.alraro.app.ui.finepayment.dialogs.FPOptionsDialog
import dagger.hilt.android.AndroidEntryPoint
import inquiry.InquiryTypes
import com.alraro.app.ui.finepayment.dialogs.FPSendTicketDetailsDialog
import com.alraro.app.ui.finepayment.fragments.FPInstallmentFormFragment
import com.alraro.app.ui.finepayment.fragments.FPInstallmentsFragment
import com.alraro.app.ui.finepayment.fragments.FPCustomerValidationFragment
import com.alraro.app.ui.finepayment.fragments.FPSummaryFragment
import com.alraro.app.ui.finepayment.fragments.FPHomeImpoundFragment
import com.alraro.app.ui.finepayment.fragments.FPInquiryFragment
import com.alraro.app.ui.finepayment.fragments.FPModifyFragment
import com.alraro.app.ui.finepayment.fragments.FPModifyInstructionsFragment
import com.alraro.app.ui.finepayment.fragments.FPModifySuccessFragment
import com.alraro.app.ui.finepayment.fragments.FPOTPFragment
import com.alraro.app.ui.finepayment.fragments.FPPaymentFragment
import com.alraro.app.ui.finepayment.fragments.FPClearImpoundFragment
import com.alraro.app.ui.finepayment.fragments.FPSuccessFragment
import com.alraro.app.ui.finepayment.fragments.FPListingFragment
import app.chart.TicketBase
import org.json.JSONObject

/**
 * Implements four dialog listener interfaces, so the options, filters, favorites and send-details
 * dialogs report straight back to this activity, which reacts by navigating or updating the
 * ViewModel.
 */
@AndroidEntryPoint
class FinePaymentActivity : Hilt_FinePaymentActivity(), FPOptionsDialog.EventsListener, FPFiltersDialog.FilterEventsListener, FPFavoritesDialog.EventsListener, FPSendTicketDetailsDialog.Listener {



    // ── State ──────────────────────────────────────────────────────────────
    var advertisementId: String? = null
    /**
     * Filled by the background load in loadMasterItem, so it can still be null right after
     * onCreate; onInfoClick and the INQUIRY title both check for null before using it.
     */
    var selectedService: MasterItem? = null
    var referenceNumber: String? = null
    var referenceType: String? = null
    private lateinit var binding: FinePaymentBinding
    /**
     * Lateinit, read by the star click in refreshPlates to add or remove a favorite plate; it must
     * be initialised before that click or the access throws UninitializedPropertyAccessException.
     */
    lateinit var appInstance: UserManager
    /**
     * Assigned as the first statement of onCreate, and used below as the context, the lifecycle
     * owner for the observer, and the target for toasts and dialogs.
     */
    lateinit var activityContext: FinePaymentActivity
    /**
     * Taken from the background of the loading ImageView; the cast throws ClassCastException if
     * that background is not an AnimationDrawable.
     */
    lateinit var loadingAnimation: AnimationDrawable
    /**
     * Holds the filters dialog opened last by onFilterClicked, so onFilterChosen can move its
     * check mark and onConfirmed can dismiss it.
     */
    var bottomSheet: FPFiltersDialog? = null
    /**
     * Points at the listing fragment created on the last TICKETS_LISTING navigation and is never
     * cleared; select-all and cancel-selection do nothing through the null-safe calls until a
     * listing has been shown.
     */
    var ticketListener: FPListingFragment? = null
    /**
     * The step whose fragment is on screen; handleBack, updateLayoutForStep, showFragment and
     * showTicketDialog all branch on it.
     */
    private var currentStep = Step.NONE
    /**
     * Position inside stepOrder; -1 until the first navigation, after which navigateToStep either
     * adds one for Step.NONE or overwrites it with a fixed value per step.
     */
    private var stepIndex = -1
    /**
     * Step shown before the latest navigation; showFragment uses it to choose the transition
     * animation.
     */
    private var previousStep = Step.NONE

    val viewModel: FinePaymentViewModel by viewModels()

    // Default order of the main flow, walked through by stepIndex
    private val stepOrder = arrayOf(Step.INQUIRY, Step.TICKETS_LISTING, Step.OTP, Step.PAYMENT)

    /**
     * Turns stepIndex into a step, falling back to NONE when out of range. Example: at SUCCESS
     * stepIndex is 3, so a NONE navigation raises it to 4, which is outside indices 0..3, and NONE
     * is returned.
     */
    fun getStepAtIndex(): Step {
        return if (stepIndex in stepOrder.indices) {
            stepOrder[stepIndex]
        } else {
            Step.NONE
        }
    }

    /**
     * The order matters: the observer and views are set up first, then the mode flags, which
     * loadMasterItem and the direct-debit hiding read, and initializeScreen comes last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        activityContext = this
        super.onCreate(savedInstanceState)
        binding = FinePaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // ── OnBackPressedDispatcher ────────────────────────────────────
        onBackPressedDispatcher.addCallback(this) {
            handleBack()
        }

        // Observe UI events from ViewModel
        viewModel.action.observe(activityContext) { uiEvent ->
            when (uiEvent) {
                UiEvent.SHOW_LOADING -> showLoading()
                UiEvent.HIDE_LOADING -> hideLoading()
                UiEvent.INIT_SCREEN -> handleIntentSearch()
                // In installment-selected mode the flow first steps back once; the rating dialog
                // is shown in every mode after the details are sent.
                UiEvent.TICKET_DETAILS_SENT -> {
                    if (viewModel.isInstallmentSelected)
                        handleBack()
                    showHappinessRating(null, null, "2919")
                }
                UiEvent.ERROR -> showErrorToast()
                UiEvent.ABORT -> closeScreen()
                // Passes false so the back confirmation dialog in handleBack is never shown for a
                // ViewModel-requested back.
                UiEvent.GO_BACK -> handleBack(false)
                // Restarts through INQUIRY, which also resets stepIndex to 0 in navigateToStep.
                UiEvent.RESTART -> goToStep(Step.INQUIRY)
                else -> {}
            }
        }

        // ── Click listeners ────────────────────────────────────────────
        binding.back.setOnSafeClickListener { onBackClick(it) }
        binding.saved.setOnSafeClickListener { onSavedClick(it) }
        binding.infoParent.setOnSafeClickListener { onInfoClick(it) }
        binding.more.setOnSafeClickListener { onMoreClick(it) }
        binding.selectAll.setOnSafeClickListener { onSelectAllClick(it) }
        binding.cancelSelection.setOnSafeClickListener { onCancelSelectionClick(it) }
        binding.proceedToInstallment.setOnSafeClickListener { onProceedToInstallmentClick(it) }
        binding.pay.setOnSafeClickListener { onPayClick(it) }
        val loading = findViewById<ImageView>(R.id.loading)
        loadingAnimation = loading.background as AnimationDrawable
        // Kept hidden until handleIntentSearch makes it visible.
        binding.fpHeader.visibility = View.GONE
        // Each flag compares EXTRA_MASTER with a different fixed id, so at most one of the four is
        // true; a missing extra gives null, which matches none of them.
        viewModel.isDirectDebit = intent?.getStringExtra("EXTRA_MASTER") == "101393"
        viewModel.isInstallmentAllowed = intent?.getStringExtra("EXTRA_MASTER") == "101402"
        viewModel.isInstallmentSelected = intent?.getStringExtra("EXTRA_MASTER") == "101125"
        viewModel.isTicketsLoaded = intent?.getStringExtra("EXTRA_MASTER") == "101399"

        // setMoreVisibility and setSavedVisibility already force GONE in direct-debit mode, so the
        // argument passed here does not change the result.
        if (viewModel.isDirectDebit) {
            binding.selectAll.visibility = View.GONE
            setMoreVisibility(View.GONE)
            setSavedVisibility(View.GONE)
        }
        // Must come after the flags above, because the flags choose which master id is loaded.
        loadMasterItem()
        if (intent != null && intent.extras != null) {
            val inAdvertisementId = intent.extras!!.getString("advertisementId")
            if (inAdvertisementId != null) {
                advertisementId = inAdvertisementId
            }
        }

        // Called last, once the flags, observer and click listeners are all in place.
        viewModel.initializeScreen()
    }


    // ── Click handlers ─────────────────────────────────────────────────
    private fun onBackClick(v: View) = handleBack()
    private fun onSavedClick(v: View) = showTicketDialog()
    /**
     * Does nothing until the background load in loadMasterItem has set selectedService.
     */
    private fun onInfoClick(v: View) {
        selectedService?.let {
            showServiceInfo(it.id)
        }
    }

    private fun onMoreClick(v: View) = showSearchDialog()
    private fun onSelectAllClick(v: View) = selectAllTickets()
    /**
     * Clears the selection and hides the selected-fines bar; in direct-debit mode the flow also
     * returns to INQUIRY.
     */
    private fun onCancelSelectionClick(v: View) {
        clearTickets()
        if(viewModel.isDirectDebit){
            goToStep(Step.INQUIRY)
        }
    }


    // Loads the master item of the current service in the background
    fun loadMasterItem() {
        var masterId = "101154"

        if (viewModel.isInstallmentAllowed) {
            masterId = "101402"
        }
        if (viewModel.isTicketsLoaded) {
            masterId = "101399"
        }
        if (viewModel.isInstallmentSelected) {
            masterId = "101125"

        }
        if (viewModel.isDirectDebit) {
            masterId = "101393"
        }
        // The database read runs through doAsync, and selectedService is assigned from inside that
        // block once the lookup returns.
        doAsync {
            val master = dataRepository.dbHelper().getMasterItem(masterId)
            selectedService = master
        }

    }

    /**
     * Swaps the direct-debit bottom bar from the proceed-to-installment layout to the pay layout
     * that animateHeaderCollapse hid.
     */
    private fun onProceedToInstallmentClick(v: View) {
        binding.paySelectedTicketsLayout.visibility = View.VISIBLE
        binding.proceedToInstallmentLayout.visibility = View.GONE
    }
    private fun onPayClick(v: View) {
        // selectedIndex holds the total computed in onTicketsSelected. Example: in direct-debit
        // mode with a selected total of 300 and a minimum of 500, a toast built from the
        // minimum-amount text, 500 and the AED string is shown, and no tickets are sent for
        // payment.
        if (viewModel.isDirectDebit && viewModel.selectedIndex < viewModel.ddsMinPayableAmount) {
            activityContext.showToast(
                String.format(
                    "%s %d %s",
                    getString(R.string.fp_installment_min_amount),
                    viewModel.ddsMinPayableAmount,
                    getString(R.string.AED)
                )
            )
            return
        }
        viewModel.selectTicketsForPayment()
    }

    /**
     * The listing fragment drops its selection, and the selected-fines bar animates away;
     * animateHeaderExpand returns at once if the bar is already gone.
     */
    fun clearTickets() {
        ticketListener?.onCancelSelectionRequested()
        animateHeaderExpand()
    }

    fun selectAllTickets() {
        ticketListener?.onSelectAllRequested()
    }

    /**
     * Sums totalFine over the tickets and adds complaintFee once for every ticket whose status is
     * 3. Example: fines of 400 and 600 where only the second has status 3 give 1000 plus
     * complaintFee. An empty list gives 0, and the total is stored in selectedIndex and shown in
     * totalFine.
     */
    fun onTicketsSelected(tickets: ArrayList<TicketBase>) {
        viewModel.selectedTickets = tickets
        binding.ticketsSelected.text =
            String.format("%d %s", tickets.size, getString(R.string.ticketsSelected))
        var total = 0
        for (ticket in tickets) {
            total += ticket.totalFine
            if (ticket.status == 3) {
                total += FinePaymentViewModel.complaintFee
            }
        }
        viewModel.selectedIndex = total
        binding.totalFine.text = total.toString()
    }

    /**
     * Maps the current step to its back target: INQUIRY finishes; listing or expenditures either
     * cancel an open selection or return to INQUIRY; the two installment steps go back one level.
     * Every other step returns to the listing, except SUCCESS in direct-debit mode, which goes to
     * INQUIRY. isAlteredFlow only adds a confirmation dialog on that last path.
     */
    fun handleBack(isAlteredFlow: Boolean = false) {
        when (currentStep) {
            Step.INQUIRY -> {
                finishFlow()
            }
            Step.EXPENDITURES,
            Step.TICKETS_LISTING -> {
                if (binding.selectedFinesLayout.visibility == View.VISIBLE) {
                    // Goes through the cancel button's own listener, so the direct-debit jump to
                    // INQUIRY in onCancelSelectionClick also applies here.
                    binding.cancelSelection.performClick()
                } else {
                    goToStep(Step.INQUIRY)
                }
            }
            Step.BANK_INSTALLMENT ->{

                goToStep(Step.SUCCESS)
            }
            Step.BANK_INSTALLMENT_FORM ->{
                goToStep(Step.BANK_INSTALLMENT)
            }
            else -> {
                if (currentStep == Step.SUCCESS && viewModel.isDirectDebit) {
                    goToStep(Step.INQUIRY)
                    return
                }
                if (isAlteredFlow) {
                    // OK navigates to the listing; cancel leaves the user on the current step.
                    DialogUtils.showDialog(
                        this,
                        getString(R.string.warning),
                        getString(R.string.backActionMessage),
                        getString(R.string.ok),
                        getString(R.string.cancel),
                        object : DialogUtils.DPDialogButtonClickListener {
                            override fun onClickPositiveButton() {
                                goToStep(Step.TICKETS_LISTING)
                            }
                            override fun onClickNegativeButton() = Unit
                        }
                    )
                } else {
                    goToStep(Step.TICKETS_LISTING)
                }
            }
        }
    }

    private fun finishFlow() {
        finish()
    }

    fun closeScreen() {
        finish()
    }
    /**
     * Nine animators run together for 300 ms. The header, header background, collapsed header and
     * fragment container move up by the expanded height minus the collapsed height; the steps row
     * moves up by the collapsed height; the selected-fines bar slides in from dealsHeight to 0;
     * the blur fades to 0.1; and the info button scales to zero. Example: an expanded height of
     * 200 px and a collapsed height of 80 px move the header by -120.
     */
    fun animateHeaderCollapse() {
        var collapsedHeight =
            viewModel.dataRepository.resources.getDimension(R.dimen.fp_header_collapsed)
        var expandedHeight =
            viewModel.dataRepository.resources.getDimension(R.dimen.dp_fp_header_expanded).toInt()
        val dealsHeight =
            viewModel.dataRepository.resources.getDimension(R.dimen.dialog_fp_selected_fines_height)
                .toInt()
        // collapsedHeight is a Float, so subtracting it from the Int expandedHeight gives a Float
        // distance.
        val headerDistance = -(expandedHeight - collapsedHeight)
        val headerAni =
            ObjectAnimator.ofFloat(binding.fpHeader, View.TRANSLATION_Y, 0f, headerDistance.toFloat())
        val contentAni =
            ObjectAnimator.ofFloat(binding.headerBg, View.TRANSLATION_Y, 0f, headerDistance.toFloat())
        val shadowAni =
            ObjectAnimator.ofFloat(binding.fpHeaderCollapsed, View.TRANSLATION_Y, 0f, headerDistance.toFloat())
        val searchAni =
            ObjectAnimator.ofFloat(binding.fragmentContainer, View.TRANSLATION_Y, 0f, headerDistance.toFloat())
        val badgeAni = ObjectAnimator.ofFloat(
            binding.stepsLayout, View.TRANSLATION_Y, 0f, -collapsedHeight
                .toFloat()
        )
        val totalAni =
            ObjectAnimator.ofFloat(binding.selectedFinesLayout, View.TRANSLATION_Y, dealsHeight.toFloat(), 0f)
        val fadeAni = ObjectAnimator.ofFloat(binding.blurBg, View.ALPHA, 0f, 0.1f)
        val refreshAniX = ObjectAnimator.ofFloat(binding.infoParent, View.SCALE_X, 1f, 0f)
        val refreshAniY = ObjectAnimator.ofFloat(binding.infoParent, View.SCALE_Y, 1f, 0f)
        val animSet = AnimatorSet()
        animSet.playTogether(headerAni, contentAni, shadowAni, badgeAni, refreshAniX, refreshAniY, searchAni, totalAni, fadeAni)
        animSet.duration = 300
        animSet.addListener(object : Animator.AnimatorListener {
            // Visibilities are set at start rather than at end so the bar and blur are drawn while
            // they slide in; alpha is set to 0 before the blur becomes visible so it fades in from
            // nothing.
            override fun onAnimationStart(animation: Animator) {
                // Direct-debit mode shows the proceed-to-installment layout instead of the pay
                // layout, and shows instructions2 only when blackPointTickets is non-null and
                // non-empty.
                if (viewModel.isDirectDebit) {
                    binding.paySelectedTicketsLayout.visibility = View.GONE
                    val blackPointTickets = viewModel.blackPointTickets
                    if (blackPointTickets != null && !blackPointTickets.isEmpty()) {
                        binding.instructions2.visibility = View.VISIBLE
                    } else {
                        binding.instructions2.visibility = View.GONE
                    }
                    binding.proceedToInstallmentLayout.visibility = View.VISIBLE
                } else {
                    binding.paySelectedTicketsLayout.visibility = View.VISIBLE
                    binding.proceedToInstallmentLayout.visibility = View.GONE
                }
                binding.selectedFinesLayout.visibility = View.VISIBLE
                binding.blurBg.alpha = 0f
                binding.blurBg.visibility = View.VISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        animSet.start()
    }

    /**
     * Reverses animateHeaderCollapse. If the selected-fines bar is already gone, no animation runs
     * and nextStep is navigated to at once; otherwise navigation waits for the 300 ms animation to
     * end.
     */
    fun animateHeaderExpand(nextStep: Step? = null) {
        if (binding.selectedFinesLayout.visibility == View.GONE) {
            nextStep?.let { goToStep(it) }
            return
        }
        var collapsedHeight =
            viewModel.dataRepository.resources.getDimension(R.dimen.fp_header_collapsed)
        var expandedHeight =
            viewModel.dataRepository.resources.getDimension(R.dimen.dp_fp_header_expanded).toInt()
        val dealsHeight =
            viewModel.dataRepository.resources.getDimension(R.dimen.dialog_fp_selected_fines_height)
                .toInt()
        val headerDistance = -(expandedHeight - collapsedHeight)
        val headerAni =
            ObjectAnimator.ofFloat(binding.fpHeader, View.TRANSLATION_Y, headerDistance.toFloat(), 0f)
        val contentAni =
            ObjectAnimator.ofFloat(binding.headerBg, View.TRANSLATION_Y, headerDistance.toFloat(), 0f)
        val shadowAni =
            ObjectAnimator.ofFloat(binding.fpHeaderCollapsed, View.TRANSLATION_Y, headerDistance.toFloat(), 0f)
        val searchAni =
            ObjectAnimator.ofFloat(binding.fragmentContainer, View.TRANSLATION_Y, headerDistance.toFloat(), 0f)
        val badgeAni = ObjectAnimator.ofFloat(
            binding.stepsLayout,
            View.TRANSLATION_Y,
            -collapsedHeight.toFloat(),
            0f
        )
        val totalAni =
            ObjectAnimator.ofFloat(binding.selectedFinesLayout, View.TRANSLATION_Y, 0f, dealsHeight.toFloat())
        val fadeAni = ObjectAnimator.ofFloat(binding.blurBg, View.ALPHA, 0.1f, 0f)
        val refreshAniX = ObjectAnimator.ofFloat(binding.infoParent, View.SCALE_X, 0f, 1f)
        val refreshAniY = ObjectAnimator.ofFloat(binding.infoParent, View.SCALE_Y, 0f, 1f)
        val animSet = AnimatorSet()
        animSet.playTogether(headerAni, contentAni, shadowAni, badgeAni, refreshAniX, refreshAniY, searchAni, totalAni, fadeAni)
        animSet.duration = 300
        animSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // The bar and blur are hidden only after they have slid out, and the step change
                // happens after that so the new fragment appears with the header already expanded.
                binding.selectedFinesLayout.visibility = View.GONE
                binding.blurBg.visibility = View.GONE
                nextStep?.let { goToStep(it) }
            }

            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }

        })
        animSet.start()
    }

    fun navigateToStep(bundle: Bundle?, step: Step) {
        // Default soft input mode for every step; INQUIRY replaces it with the resize variant.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // NONE means advance: stepIndex goes up by one and getStepAtIndex resolves the real step.
        if (step == Step.NONE) {
            stepIndex++
        }
        // previousStep is saved before currentStep is overwritten, because showFragment compares
        // the two.
        previousStep = currentStep
        currentStep = if (step == Step.NONE) getStepAtIndex() else step

        var fragment: Fragment? = null
        // Hidden for every step; only the INQUIRY branch turns it back on.
        setBackVisibility(View.GONE)
        when (currentStep) {
            Step.INQUIRY -> {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                binding.screenTitle.text = getString(R.string.fp_fine_inquiry)
                val service = selectedService
                // The default service id keeps the generic inquiry title; any other loaded service
                // shows its own title.
                if(service != null && service.id != "101154"){
                    binding.screenTitle.text = service.title
                }
                fragment = FPInquiryFragment()
                stepIndex = 0
                setBackVisibility(View.VISIBLE)
            }
            Step.EXPENDITURES -> {
                // No fragment is set here. resetToStart navigates again with NONE. Example: from
                // INQUIRY (stepIndex 0) this resolves index 1, TICKETS_LISTING, and the screen
                // then shows the listing with EXPENDITURES as previousStep.
                resetToStart()
            }
            Step.TICKETS_LISTING -> {
                binding.screenTitle.text = getString(R.string.ticketList)
                refreshPlates()
                val fineList = FPListingFragment()
                fragment = fineList
                // Kept so the select-all and cancel-selection buttons can reach this fragment.
                ticketListener = fineList
                stepIndex = 1
            }
            Step.MODIFY_INSTRUCTIONS -> {
                binding.screenTitle.text = getString(R.string.fp_modify_title)
                fragment = FPModifyInstructionsFragment()
                stepIndex = 1
            }
            Step.MODIFY -> {
                binding.screenTitle.text = getString(R.string.fp_modify_title)
                fragment = FPModifyFragment()
                stepIndex = 1
            }

            Step.MODIFY_SUCCESS -> {
                binding.screenTitle.text = getString(R.string.fp_modify_title)
                fragment = FPModifySuccessFragment()
                stepIndex = 1
            }
            Step.SMART_IMPOUND_REQUEST -> {
                binding.screenTitle.text = getString(R.string.smartImpound)
                fragment = FPClearImpoundFragment()
                stepIndex = 1
            }
            Step.HOME_IMPOUND_REQUEST -> {
                binding.screenTitle.text = getString(R.string.smartImpound)
                fragment = FPHomeImpoundFragment()
                stepIndex = 1
            }
            Step.OTP -> {
                binding.screenTitle.text = getString(R.string.validation)
                fragment = FPOTPFragment()
                stepIndex = 1
            }
            Step.SUCCESS -> {
                binding.screenTitle.text = getString(R.string.fp_processed_success)
                fragment = FPSuccessFragment()
                stepIndex = 3
            }
            Step.FINE_INSTALLMENT_CUSTOMER_VALIDATION -> {
                binding.screenTitle.text = getString(R.string.validation)
                fragment = FPCustomerValidationFragment()
                stepIndex = 1
            }
            Step.FINE_SUMMARY -> {
                binding.screenTitle.text = getString(R.string.validation)
                fragment = FPSummaryFragment()
                stepIndex = 1
            }
            Step.PAYMENT -> {
                binding.screenTitle.text = getString(R.string.finePayment)
                fragment = FPPaymentFragment()
                stepIndex = 2
            }

            Step.BANK_INSTALLMENT -> {
                binding.screenTitle.text = getString(R.string.fp_request_installment)
                fragment = FPInstallmentsFragment()
                stepIndex = 3
            }

            Step.BANK_INSTALLMENT_FORM -> {
                binding.screenTitle.text = getString(R.string.fp_request_installment)
                fragment = FPInstallmentFormFragment()
                stepIndex = 3
            }


            else -> {
            }
        }
        // Steps with no branch (IMPOUND, MY_FINES, FAVORITES, or a NONE that resolves out of
        // range) leave fragment null, so currentStep changes while the screen, title and header
        // stay as they were.
        if (fragment != null) {
            if (bundle != null) {
                fragment.arguments = bundle
            }
            // The header is restyled before the transaction so it already matches the new step
            // when the fragment appears.
            updateLayoutForStep()
            showFragment(fragment)
        }
    }

    // ── UI helpers ─────────────────────────────────────────────────────
    fun setSavedVisibility(visibility:Int) {
        // Always hidden for Direct Debit fines
        if (viewModel.isDirectDebit) {
             binding.saved.visibility = View.GONE
        } else {
             binding.saved.visibility = visibility
        }
    }

    /**
     * Same rule as setSavedVisibility: direct-debit mode always hides the button, whatever value
     * is requested.
     */
    fun setMoreVisibility(visibility:Int) {
         if (viewModel.isDirectDebit) {
             binding.more.visibility = View.GONE
        } else {
             binding.more.visibility = visibility
        }
    }

    /**
     * Toggles infoParent, the view onInfoClick listens on.
     */
    fun setBackVisibility(visibility:Int) {
        binding.infoParent.visibility = visibility
    }

    fun refreshPlates(overrideParam: JSONObject? = null) {

        // User plates go in first and favorites second, so a key in both is counted once. Example:
        // 2 user plates and 3 favorites sharing one key give a count of 4.
        val userPlates = AppUser.instance().userPlates
        val favoritePlates = AppUser.instance().favoritePlates
        val savedPlates = HashMap<String, JSONObject>()
        if (userPlates != null) savedPlates.putAll(userPlates)
        if (favoritePlates != null) savedPlates.putAll(favoritePlates)
        binding.savedCount.text = savedPlates.size.toString()



        // The search view is cleared and rebuilt from overrideParam when one is given, otherwise
        // from the stored search response; a null result view leaves it empty.
        binding.searchView.removeAllViews()
        val platesView = InquiryTypes.createResultView(
            context = activityContext,
            dataRepository = dataRepository,
            inquiryJsonObj = overrideParam ?: viewModel.responseJson,
            layoutWidth = 200,
            layoutHeight = 35,
            padding = 20
        )
        platesView?.let {
            binding.searchView.addView(it)
        }

        // The star is only offered for a plate search shown without an override
        val showStar = viewModel.responseJson != null &&
                InquiryTypes.getInquiryType(viewModel.responseJson!!) == 3 &&
                overrideParam == null

        if (showStar) {
            // A plate that is already one of the user's plates gets no star; any other plate shows
            // a filled or empty star depending on whether its key is among the favorites.
            val plateKey = InquiryTypes.getTempKey(viewModel.responseJson!!)

            // The user's own plates get no star
            if (userPlates != null && userPlates.containsKey(plateKey)) {
                setStarVisibility(View.GONE)
            } else {
                setStarVisibility(View.VISIBLE)

                // Set Icon State based on Favorite status
                if (favoritePlates != null && favoritePlates.containsKey(plateKey)) {
                    binding.star.setImageResource(R.drawable.dp_fp_fav_selected)
                } else {
                    binding.star.setImageResource(R.drawable.dp_fp_fav_unselected)
                }
            }
        } else {
            setStarVisibility(View.GONE)
        }

        // Toggles the current search between favorite and not favorite
        binding.star.setOnSafeClickListener {
             // Reads responseJson and the favorites at click time, not the values seen when
             // refreshPlates ran, and does nothing if there is no response.
             val searchResponse = viewModel.responseJson ?: return@setOnSafeClickListener
             val plateKey = InquiryTypes.getTempKey(searchResponse)
             val favoritePlates = AppUser.instance().favoritePlates

             if (favoritePlates != null && favoritePlates.containsKey(plateKey)) {
                 appInstance.removeFavoritePlate(searchResponse)
             } else {
                 appInstance.addFavoritePlate(searchResponse)
             }
             // Redraws the plates and star through refreshPlates and shows the updated-favorites
             // toast.
             onFavoritesChanged()
        }

    }

    /**
     * Recomputes the saved count, the more and saved buttons, the header height and colour, and
     * the three-step progress indicator from currentStep and the search response.
     */
    fun updateLayoutForStep() {
        val savedPlates = HashMap<String, JSONObject>()
        val userPlates = AppUser.instance().userPlates
        val favoritePlates = AppUser.instance().favoritePlates
        if (userPlates != null) savedPlates.putAll(userPlates)
        if (favoritePlates != null) savedPlates.putAll(favoritePlates)
        binding.savedCount.text = savedPlates.size.toString()
        if (currentStep == Step.TICKETS_LISTING) {
            setMoreVisibility(View.VISIBLE)
        } else {
            setMoreVisibility(View.GONE)
        }
        if (currentStep == Step.INQUIRY) {
            if (savedPlates.isEmpty()) {
                setSavedVisibility(View.GONE)
            } else {
                setSavedVisibility(View.VISIBLE)
            }
        } else if (currentStep == Step.TICKETS_LISTING) {
             // On the listing, saved shows for inquiry type 3; for other inquiry types it shows
             // only when at least one favorite exists.
             val isPlateSearch = viewModel.responseJson != null && InquiryTypes.getInquiryType(viewModel.responseJson!!) == 3
             if (isPlateSearch) {
                 setSavedVisibility(View.VISIBLE)
             } else {
                 val favoritePlates = AppUser.instance().favoritePlates
                 if (favoritePlates != null && favoritePlates.isNotEmpty()) {
                     setSavedVisibility(View.VISIBLE)
                 } else {
                     setSavedVisibility(View.GONE)
                 }
             }
        } else {
            setSavedVisibility(View.GONE)
        }
        if (currentStep == Step.INQUIRY) {
            // INQUIRY uses the collapsed height with no elevation and hides the collapsed header
            // view.
            val height = viewModel.dataRepository.resources.getDimension(R.dimen.fp_header_collapsed).toInt()
            val params = binding.fpHeader.layoutParams
            params.height = height
            binding.fpHeader.layoutParams = params
            binding.fpHeader.cardElevation = 0f
            binding.fpHeaderCollapsed.visibility = View.GONE
            binding.header.visibility = View.VISIBLE
            binding.stepsLayout.visibility = View.VISIBLE
            window.statusBarColor = ContextCompat.getColor(activityContext, R.color.colorTheme)
        } else if (currentStep == Step.EXPENDITURES) {
            val params = binding.fpHeader.layoutParams
            // EXPENDITURES gives the header zero height and uses its own status bar colour.
            params.height = 0
            binding.fpHeader.layoutParams = params
            binding.fpHeaderCollapsed.visibility = View.VISIBLE
            binding.header.visibility = View.VISIBLE
            binding.stepsLayout.visibility = View.VISIBLE
            window.statusBarColor = ContextCompat.getColor(activityContext, R.color.fp_expenditures_bg)
        } else if (
            currentStep == Step.SMART_IMPOUND_REQUEST ||
            currentStep == Step.HOME_IMPOUND_REQUEST ||
            currentStep == Step.PAYMENT && (viewModel.isSmartImpound || viewModel.isAlternateFlow)
        ) {
            // Reached for either impound step, or for PAYMENT only when smart impound or the
            // alternate flow is set, because && binds tighter than ||. This branch hides the title
            // header and the steps row.
            val height =
                viewModel.dataRepository.resources.getDimension(R.dimen.dp_fp_header_half_collapsed).toInt()
            val params = binding.fpHeader.layoutParams
            params.height = height
            binding.fpHeader.layoutParams = params
            binding.fpHeader.cardElevation = activityContext.resources.getDimension(R.dimen.dp_margin_normal)
            binding.fpHeaderCollapsed.visibility = View.VISIBLE
            binding.header.visibility = View.GONE
            binding.stepsLayout.visibility = View.GONE
            window.statusBarColor = ContextCompat.getColor(activityContext, R.color.colorTheme)
        } else {
            val height =
                viewModel.dataRepository.resources.getDimension(R.dimen.dp_fp_header_expanded).toInt()
            val params = binding.fpHeader.layoutParams
            params.height = height
            binding.fpHeader.layoutParams = params
            binding.fpHeader.cardElevation = activityContext.resources.getDimension(R.dimen.dp_margin_normal)
            binding.fpHeaderCollapsed.visibility = View.VISIBLE
            binding.header.visibility = View.VISIBLE
            binding.stepsLayout.visibility = View.VISIBLE
            window.statusBarColor = ContextCompat.getColor(activityContext, R.color.colorTheme)
        }
        // Each step sets all thirteen indicator views. Listing: step 1 active. OTP and the impound
        // steps: step 1 done, step 2 active. PAYMENT: steps 1 and 2 done, step 3 active. SUCCESS:
        // all three done. Any other step leaves the indicator as the last matching step set it.
        if (currentStep == Step.TICKETS_LISTING) {
            binding.step1Disabled.visibility = View.GONE
            binding.step1Enabled.visibility = View.VISIBLE
            binding.step1Complete.visibility = View.GONE
            binding.step2Disabled.visibility = View.VISIBLE
            binding.step2Enabled.visibility = View.GONE
            binding.step2Complete.visibility = View.GONE
            binding.step3Disabled.visibility = View.VISIBLE
            binding.step3Enabled.visibility = View.GONE
            binding.step3Complete.visibility = View.GONE
            binding.stepLine1Disabled.visibility = View.VISIBLE
            binding.stepLine1Enabled.visibility = View.GONE
            binding.stepLine2Disabled.visibility = View.VISIBLE
            binding.stepLine2Enabled.visibility = View.GONE
        } else if (currentStep == Step.OTP || currentStep == Step.SMART_IMPOUND_REQUEST || currentStep == Step.HOME_IMPOUND_REQUEST) {
            binding.step1Disabled.visibility = View.GONE
            binding.step1Enabled.visibility = View.GONE
            binding.step1Complete.visibility = View.VISIBLE
            binding.step2Disabled.visibility = View.GONE
            binding.step2Complete.visibility = View.GONE
            binding.step3Disabled.visibility = View.VISIBLE
            binding.step2Enabled.visibility = View.VISIBLE
            binding.step3Enabled.visibility = View.GONE
            binding.step3Complete.visibility = View.GONE
            binding.stepLine1Disabled.visibility = View.GONE
            binding.stepLine1Enabled.visibility = View.VISIBLE
            binding.stepLine2Disabled.visibility = View.VISIBLE
            binding.stepLine2Enabled.visibility = View.GONE
        } else if (currentStep == Step.PAYMENT) {
            binding.step1Disabled.visibility = View.GONE
            binding.step1Enabled.visibility = View.GONE
            binding.step1Complete.visibility = View.VISIBLE
            binding.step2Disabled.visibility = View.GONE
            binding.step2Enabled.visibility = View.GONE
            binding.step2Complete.visibility = View.VISIBLE
            binding.step3Disabled.visibility = View.GONE
            binding.step3Enabled.visibility = View.VISIBLE
            binding.step3Complete.visibility = View.GONE
            binding.stepLine1Disabled.visibility = View.GONE
            binding.stepLine1Enabled.visibility = View.VISIBLE
            binding.stepLine2Disabled.visibility = View.GONE
            binding.stepLine2Enabled.visibility = View.VISIBLE
        } else if (currentStep == Step.SUCCESS) {
            binding.step1Disabled.visibility = View.GONE
            binding.step1Enabled.visibility = View.GONE
            binding.step1Complete.visibility = View.VISIBLE
            binding.step2Disabled.visibility = View.GONE
            binding.step2Enabled.visibility = View.GONE
            binding.step2Complete.visibility = View.VISIBLE
            binding.step3Disabled.visibility = View.GONE
            binding.step3Enabled.visibility = View.GONE
            binding.step3Complete.visibility = View.VISIBLE
            binding.stepLine1Disabled.visibility = View.GONE
            binding.stepLine1Enabled.visibility = View.VISIBLE
            binding.stepLine2Disabled.visibility = View.GONE
            binding.stepLine2Enabled.visibility = View.VISIBLE
        }
    }

    /**
     * Like the other visibility setters, direct-debit mode forces the star hidden whatever value
     * is requested.
     */
    fun setStarVisibility(visibility:Int) {
        // Always hidden for Direct Debit fines
        if (viewModel.isDirectDebit) {
             binding.star.visibility = View.GONE
        } else {
             binding.star.visibility = visibility
        }
    }

    fun showFragment(fragment:Fragment) {
        // No transaction is started once the activity is finishing.
        if (activityContext == null || activityContext.isFinishing) return
        val fm = supportFragmentManager
        val fragmentTransaction = fm.beginTransaction()
        // Fade is the default transition. Listing after inquiry swaps with no animation,
        // expenditures slides in from the right with no exit animation, and inquiry after listing
        // slides in from the left.
        var enter = R.anim.fade_in
        var exit = R.anim.fade_out
        when (currentStep) {
            Step.TICKETS_LISTING -> {
                if (previousStep == Step.INQUIRY) {
                    enter = 0
                    exit = 0
                }
            }
            Step.EXPENDITURES -> {
                enter = R.anim.slide_in_from_right
                exit = 0
            }
            Step.INQUIRY -> {
                if (previousStep == Step.TICKETS_LISTING) {
                    enter = R.anim.slide_in_from_left
                    exit = R.anim.slide_out_from_right
                }
            }
            else -> {}
        }
        fragmentTransaction.setCustomAnimations(enter, exit)
        // replace removes the previous fragment, and nothing is added to the back stack, so back
        // presses always go through handleBack.
        fragmentTransaction.replace(binding.fragmentContainer.id, fragment)
        fragmentTransaction.commit()
    }

    fun collapseHeader() = animateHeaderCollapse()

    /**
     * The favorites dialog gets the current search JSON only on the listing step with inquiry type
     * 3; in every other case it gets null.
     */
    fun showTicketDialog() {
        var jObj: JSONObject? = null
        if (currentStep == Step.TICKETS_LISTING) {
            if (viewModel.responseJson != null && InquiryTypes.getInquiryType(viewModel.responseJson!!) == 3) {
                jObj = viewModel.responseJson
            }
        }
        val dialog = FPFavoritesDialog.newInstance(jObj)
        dialog.eventsListener = this
        showDialogFragment(dialog)
    }

    override fun onFilterChosen(filter: Int) {
        // The ViewModel applies the filter, and the open filters sheet, if any, moves its check
        // mark to match.
        viewModel.selectFilter(filter)
        bottomSheet?.updateFilerCheck(filter)
    }

    override fun onConfirmed(isCancelled: Boolean) {
        // The sheet is dismissed only when the user confirmed; a cancelled confirmation leaves it
        // open.
        if (!isCancelled) {
            bottomSheet?.dismiss()
        }
    }

    override fun onEmailSubmitted(email: String) {
        viewModel.sendTicketDetailsByEmail(email)
    }

    override fun onCancelled() = Unit

    override fun onFavoritesChanged() {
        // Redraws the plates, star and saved count before the toast confirms the change.
        refreshPlates()
        activityContext.showToast(getString(R.string.Fine_Fav_Updated))
    }

    fun onDetailsDismissed() {
        // Only installment-selected mode steps back when the details dialog closes.
        if(viewModel.isInstallmentSelected){
            handleBack()
        }
    }

    override fun onSendTicketDetailsClicked() {
        // The page is tracked before the dialog opens; the dialog reports back through
        // onEmailSubmitted.
        AppTracker.trackPage(AppTracker.Page.sendTicketList)
        val dialog = FPSendTicketDetailsDialog.newInstance(this)
        showDialogFragment(dialog)
    }

    /**
     * The filter row of the options sheet opens the filter list on the current filter.
     */
    override fun onFilterClicked() {
        // Opened on the current filter and kept in bottomSheet so later filter and confirm
        // callbacks can reach it.
        val filtersDialog = FPFiltersDialog.newInstance(viewModel.selectedFilter)
        filtersDialog.eventsListener = this
        bottomSheet = filtersDialog
        showDialogFragment(filtersDialog)
    }

    override fun onDismissed() = Unit

    /**
     * Stores the search result and moves on to the expenditures or the tickets listing.
     */
    override fun onPlateSelected(data: JSONObject) {
        viewModel.responseJson = data
        // Expenditures are offered only from INQUIRY and only when needsExpenditure accepts the
        // data. Example: picking a plate while on the listing always reloads the listing.
        if (currentStep == Step.INQUIRY && InquiryTypes.needsExpenditure(data)) {
            goToStep(Step.EXPENDITURES)
        } else {
            goToStep(Step.TICKETS_LISTING)
        }
    }

    /**
     * Moves on to the next step of the default step order.
     */
    fun resetToStart() {
        // NONE makes navigateToStep add one to stepIndex and resolve the next entry of stepOrder.
        goToStep(Step.NONE)
    }

    // One method to navigate. Step enum tells where to go.
    fun goToStep(step: Step) {
        // The bundle is always null here, so fragments reached through goToStep get no arguments.
        navigateToStep(null, step)
    }

    fun showHappinessRating(email: String?, mobile: String?, gessServiceID: String?) {
        // Only the direct-debit flag changes the master id sent with the rating; the installment
        // and tickets-loaded modes use the default id.
        val masterId = if (viewModel.isDirectDebit) "101393" else "101154"
        activityContext.showHappinessRatingDialog(
            HappinessRating.VotingType.TRANSACTION,
            masterId,
            gessServiceID = gessServiceID,
            mobile = mobile,
            email = email
        )
    }

    private fun showErrorToast() {
        // Shows whatever message the ViewModel stored in errorMessage before emitting ERROR.
        showCustomToast(viewModel.errorMessage)
    }

    fun showSearchDialog() {
        // The options sheet offers sending the ticket list and the filter list (onFilterClicked).
        val searchDialog = FPOptionsDialog.newInstance(viewModel.selectedFilter)
        searchDialog.eventsListener = this
        showDialogFragment(searchDialog)
    }

    // ── Inner types ─────────────────────────────────────────────────────
    enum class Step {
        /**
         * NONE is both the starting value and the advance request handled by navigateToStep;
         * IMPOUND, MY_FINES and FAVORITES have no branch there and show no fragment.
         */
        NONE, INQUIRY, TICKETS_LISTING, IMPOUND,
        SMART_IMPOUND_REQUEST, HOME_IMPOUND_REQUEST,
        MY_FINES, FAVORITES, MODIFY, MODIFY_INSTRUCTIONS, MODIFY_SUCCESS,
        OTP, EXPENDITURES,
        FINE_INSTALLMENT_CUSTOMER_VALIDATION, FINE_SUMMARY, PAYMENT, SUCCESS,BANK_INSTALLMENT,BANK_INSTALLMENT_FORM
    }

    fun handleIntentSearch() {
        // Ends the loading state and reveals the header, which onCreate hid.
        hideLoading()
        binding.fpHeader.visibility = View.VISIBLE
        val extras = intent.extras
        if (extras != null) {
            // A valid EXTRA_SEARCH JSON skips the inquiry and opens the listing directly; a
            // missing value, or one that does not parse, falls through to INQUIRY.
            val searchResult = extras.getString("EXTRA_SEARCH")
            if (searchResult != null) {
                try {
                    val searchJson = JSONObject(searchResult)
                    viewModel.responseJson = searchJson
                    // This call is inside the try, so an exception thrown during navigation is
                    // also caught and leads to the INQUIRY navigation below.
                    goToStep(Step.TICKETS_LISTING)
                    // Returning here keeps the INQUIRY navigation below from replacing the
                    // listing.
                    return
                } catch (ignore: Exception) {
                }
            }
        }
        goToStep(Step.INQUIRY)
    }
}
