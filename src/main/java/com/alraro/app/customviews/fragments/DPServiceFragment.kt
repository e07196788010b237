/*
 * Runs a multi-step service flow inside one container view. It inflates the container, asks the
 * view model to start the flow, then reacts to each ViewModelAction by putting a child screen
 * fragment into the container, opening a modal dialog or OTP verification, or showing an error.
 * Control loops through the view model: dialogs and child screens report back to it through
 * goToNextScreen, goToPreviousScreen or the save calls, and it answers with further actions such
 * as SHOW_SCREEN that arrive in handleViewModelAction again. The latest dialog is kept so error
 * toasts can anchor to it. The binding must exist before any screen is shown.
 */
package com.alraro.app.customviews.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.forms.callbacks.ResultCallback
import com.alraro.app.R
import com.alraro.app.customviews.activities.VolunteerOpportunitiesActivity
import com.alraro.app.customviews.dialogs.DPServiceDialog
import com.alraro.app.customviews.dialogs.NativePaymentTermsDialog
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import com.alraro.app.paging.PagingType
import com.alraro.app.utils.AppTracker
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.DialogUtils
import com.alraro.app.utils.NavigationItem
import com.alraro.app.utils.NavigationManager
import com.alraro.app.utils.showCustomToast
import com.alraro.app.utils.showDialogFragment
import com.alraro.app.utils.showFragment
import app.databinding.NativeServicesBinding
import app.model.CaseSummary
import model.FormData.DataKey
import app.remote.ApiError
import org.json.JSONArray
import app.help.MobileVerifier
import payment.PaymentResultListener
import screens.ServiceScreen

@dagger.hilt.android.AndroidEntryPoint
class DPServiceFragment : Hilt_DPServiceFragment() {
    /**
     * Set only in getViewBinding; showScreen reads binding.fragmentContainer, so calling it before
     * the view is inflated throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: NativeServicesBinding
    /**
     * Holds the most recently created dialog, replaced by each show function. showApiError uses it
     * as the toast anchor while it is visible.
     */
    private var dialog: DialogFragment? = null

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): androidx.viewbinding.ViewBinding {
        // The binding is inflated with attachToParent false; the returned root is attached by the
        // caller of getViewBinding.
        val binding = NativeServicesBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding
    }

    /**
     * Every payload is read with a safe cast, so a payload of the wrong type or a null one makes
     * the branch do nothing instead of throwing. Types not listed fall into the empty else branch
     * and are ignored.
     */
    override fun handleViewModelAction(viewModelAction: DPServicesViewModel.ViewModelAction) {
        when (viewModelAction.type) {

            DPServicesViewModel.ViewModelActionType.HANDLE_PAYMENT_DETAILS_SUCCESS -> {
                hideLoading()
                // A missing or non-Int payload becomes 0, which showPaymentTermsDialog treats as
                // nothing to pay and sends the user back a screen.
                val balance = viewModelAction.data as? Int ?: 0
                showPaymentTermsDialog(balance)
            }

            DPServicesViewModel.ViewModelActionType.HANDLE_PAYMENT_DETAILS_FAILURE -> {
                hideLoading()
                viewModel.goToPreviousScreen()
            }

            DPServicesViewModel.ViewModelActionType.SHOW_SCREEN -> {
                hideLoading()
                val screen = viewModelAction.data as? ServiceScreen
                screen?.let { showScreen(it) }
            }

            DPServicesViewModel.ViewModelActionType.HANDLE_RBC_QUESTIONS -> {
                // The list only has to be present; its contents are not passed on, and the dialog
                // loads its screen from the extras it is given.
                val questions = viewModelAction.data as? ArrayList<*>
                questions?.let { showRBCQuestionsDialog() }
            }

            DPServicesViewModel.ViewModelActionType.HANDLE_RAC_ACCIDENT_LIST -> {
                val accidentList = viewModelAction.data as? ArrayList<*>
                accidentList?.let { showRACAccidentSelectionDialog() }
            }

            DPServicesViewModel.ViewModelActionType.HANDLE_REFRAIN_PAYMENT_QUESTIONS -> {
                val questions = viewModelAction.data as? ArrayList<*>
                questions?.let { showRefrainPaymentQuestionsDialog() }
            }

            DPServicesViewModel.ViewModelActionType.HANDLE_NO_FINANCIAL_CASES -> {
                // The title travels in the bundle under EXTRA_TITLE, so the Success screen
                // receives it through screen extras merged into its arguments in showScreen.
                val title = viewModelAction.data as? String
                title?.let {
                    val bundle = Bundle()
                    bundle.putString("EXTRA_TITLE", it)
                    viewModel.goToNextScreen(dpServiceId, ServiceScreen.Success, bundle)
                }
            }

            DPServicesViewModel.ViewModelActionType.HANDLE_TWIMC_CERTIFICATE_WANTEDCASES -> {
                // The generic element type is not checked at runtime; only the ArrayList itself is
                // verified.
                val wantedCasesList = viewModelAction.data as? ArrayList<CaseSummary>
                wantedCasesList?.let { showTWIMCWantedCasesDialog(it) }
            }

            DPServicesViewModel.ViewModelActionType.HANDLE_TWIMC_CERTIFICATE_UPDATE_CASEID -> {
                viewModel.goToNextScreen(dpServiceId)
            }

            DPServicesViewModel.ViewModelActionType.HANDLE_ERROR -> {
                hideLoading()
                // A null payload reaches showApiError, where neither branch runs, so only the
                // loading indicator is hidden.
                showApiError(viewModelAction.data as? ApiError)
            }

            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is notified after super.onCreate, and onDestroy notifies it before
        // super.onDestroy, so the view model sees this fragment as present for the fragment's
        // whole created lifetime.
        viewModel.onDPServiceFragmentAdded()
    }

    override fun onDestroy() {
        viewModel.onDPServiceFragmentRemoved()
        super.onDestroy()
    }

    override fun onInitialized() {
        // Passes the arguments set by newInstance so the view model can pick the first screen; its
        // reply arrives later as an action.
        viewModel.initDPServiceFragment(dpServiceId, arguments)
    }

    /**
     * --- Common Data Funtions
     */

    fun showApiError(apiError: ApiError?) {
        //handle API error
        if (viewModel.data.getMasterItem()?.id == "101417"
            && apiError is ApiError.ServerError
            && apiError.code == 1182) {
            // Reached only when one specific master item id and server error code 1182 occur
            // together. The user is signed out, this activity is replaced by a cleared-top
            // VolunteerOpportunitiesActivity carrying the current master item, and the activity is
            // finished even if no navigation manager is available.
            val message: String = getString(R.string.Force_Logout)
            showToast(message)
            AppUser.clearInstance()
            navigationManager()?.let {
                val activity = NavigationManager.DPActivity(
                    requireContext(),
                    VolunteerOpportunitiesActivity::class.java
                )
                    .clearTop()
                    .extras(Bundle().apply {
                        putSerializable("EXTRA_MASTER", viewModel.data.getMasterItem())
                    })
                it.navigate(NavigationItem(activity))
            }
            requireActivity().finish()
        } else if (apiError != null) {
            // Each error type either yields a message for the toast or shows its own UI and yields
            // null.
            val errorMessage =
                when (apiError) {
                    is ApiError.NetworkError, is ApiError.ConnectionError -> {
                        // Network and connection errors get a modal dialog instead of a toast,
                        // which needs the host activity to be a BaseActivity, or the cast throws.
                        DialogUtils.showDialog(
                            requireActivity() as com.alraro.app.ui.base.BaseActivity,
                            getString(R.string.networkErrorTitle),
                            getString(R.string.networkErrorDesc),
                            getString(R.string.ok),
                        )
                        null
                    }

                    is ApiError.ServerError -> {
                        // The server's own message is the fallback. A text found in the error
                        // repository for the same code replaces it, and if both are null, no toast
                        // is shown.
                        var errorMessage: String? = apiError.message
                        dataRepository.getErrorRepository().getErrorMessage(apiError.code)?.let {
                            errorMessage = it
                        }
                        errorMessage
                    }

                    else -> getString(R.string.somethingWentWrong)
                }
            errorMessage?.let {
                val dialog: Fragment? = dialog
                // When the stored dialog is on screen, the toast is anchored to the dialog's view
                // so it appears over the dialog rather than behind it; otherwise it is shown with
                // no anchor.
                val anchorView: View? = when {
                    dialog != null && dialog.isVisible -> {
                        dialog.view
                    }

                    else -> null
                }
                requireActivity().showCustomToast(it, anchorView)
            }
        }
    }

    /**
     * Decides whether a mobile OTP is needed. A user not logged in with BelmeTra always gets the
     * OTP dialog. A logged-in user skips it, except on one master item when the form's mobile
     * differs from the account's. For example, on that master item with an empty form mobile and a
     * non-empty account mobile, "" differs, so the OTP dialog opens.
     */
    private fun otpWithSkipOption(data: Bundle?) {
        if (AppUser.instance().isLoggedInWithBelmeTra) {
            if (viewModel.data.getMasterItem()?.id == "101323") {
                // A missing form mobile becomes "", so it is compared as empty rather than as
                // null.
                val mobileNo = viewModel.data.getValue(DataKey.Mobile) ?: ""
                if (!mobileNo.equals(AppUser.instance().mobile)) {
                    showOtpDialog(data)
                } else {
                    skipOtp()
                }
            } else {
                skipOtp()
            }
        } else {
            showOtpDialog(data)
        }
    }

    /**
     * Logged-in BelmeTra users skip verification. Otherwise an email OTP is sent with mobile
     * changes disabled. If the form has no email, nothing is shown and the flow stays on the
     * current screen.
     */
    private fun otpEmailWithSkipOption() {
        if (AppUser.instance().isLoggedInWithBelmeTra) {
            skipOtp()
        } else {
            val email = viewModel.data.getValue(DataKey.Email)
            if (!email.isNullOrEmpty()) {
                val data = Bundle()
                data.putBoolean("MOBILE_CHANGE_ALLOWED", false)
                data.putString("EMAIL", email)
                data.putString("NOTIFICATION_TYPE", "2")
                showOtpDialog(data)
            }
        }
    }

    /**
     * A missing reference number is sent as "". The flow moves to the next screen only in the
     * callback that skipOTP invokes, never before the call returns.
     */
    private fun skipOtp() {
        val referenceNo = viewModel.data.getValue(DataKey.ReferenceNumber) ?: ""
        viewModel.skipOTP(
            dpServiceId,
            referenceNo
        ) {
            viewModel.goToNextScreen(dpServiceId)
        }
    }

    /**
     * --- Show Funtions
     */

    private fun showRBCQuestionsDialog() {
        //show dialog for questions
        val data = Bundle()
        data.putString("EXTRA_TITLE", getString(R.string.rbc_questions))
        data.putSerializable("EXTRA_SCREEN", ServiceScreen.RBCQuestions)
        // The question answers come back through ResultCallback; only a JSONArray result is saved,
        // so any other result type and cancel are dropped silently.
        dialog = DPServiceDialog.newInstance(
            extras = data,
            callback = object : ResultCallback {
                override fun onResult(result: Any) {
                    if (result is JSONArray) {
                        viewModel.saveRBCQuestions(dpServiceId, result)
                    }
                }

                override fun onCancel() {
                }

            })
        dialog?.let {
            // Made non-cancelable so the user cannot dismiss the questions by tapping outside or
            // pressing back.
            it.setCancelable(false)
            showDialogFragment(this, it)
        }
    }

    private fun showRACAccidentSelectionDialog() {
        //show dialog for accidents
        dialog = DPRACAccidentSelectionDialog.newInstance(dpServiceId)
        dialog?.let {
            it.setCancelable(true)
            showDialogFragment(this, it)
        }
    }

    private fun showRefrainPaymentQuestionsDialog() {
        //show dialog for questions
        val data = Bundle()
        data.putString("EXTRA_TITLE", getString(R.string.refrain_payment_questions))
        data.putSerializable("EXTRA_SCREEN", ServiceScreen.RefrainPaymentQuestions)
        // Follows the same pattern as the RBC questions dialog: a titled DPServiceDialog for one
        // screen whose JSONArray result is saved through the view model.
        dialog = DPServiceDialog.newInstance(
            extras = data,
            callback = object : ResultCallback {
                override fun onResult(result: Any) {
                    if (result is JSONArray) {
                        viewModel.saveRefrainPaymentQuestions(dpServiceId, result)
                    }
                }

                override fun onCancel() {
                }

            })
        dialog?.let {
            it.setCancelable(false)
            showDialogFragment(this, it)
        }
    }

    private fun showLostItemPaymentDialog() {
        //show dialog for lost item payment
        dialog = DPLostItemPaymentDialog.newInstance(dpServiceId)
        dialog?.let {
            it.setCancelable(false)
            showDialogFragment(this, it)
        }
    }

    /**
     * Shows terms only when something is owed and a reference number exists. For example, balance
     * 250 with reference "R1" opens the dialog. Balance 0, a negative balance or a missing
     * reference go straight back to the previous screen.
     */
    private fun showPaymentTermsDialog(balance: Int) {
        if (balance > 0) {
            val refNo = viewModel.data.getValue(DataKey.ReferenceNumber)
            if (refNo == null) {
                viewModel.goToPreviousScreen()
            } else {
                // Accepting the terms advances the flow and cancelling steps back; the dialog is
                // non-cancelable, so one of these two callbacks has to end it.
                dialog = NativePaymentTermsDialog.newInstance(refNo, balance, object : NativePaymentTermsDialog.PaymentTermsListener {
                    override fun onNext() {
                        viewModel.goToNextScreen(dpServiceId)
                    }

                    override fun onCancel() {
                        viewModel.goToPreviousScreen()
                    }

                })
                dialog?.let {
                    it.setCancelable(false)
                    // Shown directly on childFragmentManager, with the dialog's own tag as the
                    // transaction tag.
                    it.show(childFragmentManager, it.tag)
                }
            }
        } else {
            viewModel.goToPreviousScreen()
        }
    }

    fun showTWIMCWantedCasesDialog(wantedCasesList: ArrayList<CaseSummary>) {
        val data = Bundle()
        data.putSerializable("CASE_LIST", wantedCasesList)
        // The wanted cases are passed as a Serializable list under CASE_LIST, and cancelling steps
        // the flow back.
        dialog = DPTWIMCWantedCaseDialog.newInstance(
            data,
            object : ResultCallback {
                override fun onCancel() {
                    viewModel.goToPreviousScreen()
                }

                override fun onResult(result: Any) {
                    // The result is cast directly, so the dialog must return a CaseSummary. The
                    // update's reply arrives as HANDLE_TWIMC_CERTIFICATE_UPDATE_CASEID, which
                    // advances the flow.
                    viewModel.updateTWIMCCertificateCaseIds(dpServiceId, result as CaseSummary)
                }

            })
        dialog?.let {
            it.setCancelable(false)
            it.show(childFragmentManager, it.tag)
        }
    }

    private fun showOtpDialog(data: Bundle?) {
        // Verifies by OTP with values taken from the form data and the optional extras. A
        // successful check hands the token, hash and mobile to the view model; cancelling steps
        // back. The host activity must be a BaseActivity.
        MobileVerifier(
            requireActivity() as com.alraro.app.ui.base.BaseActivity,
            listener = object : MobileVerifier.OtpListener {
                override fun onOTPValidated(
                    token: String?,
                    otpHash: String?,
                    eid: String?,
                    mobileNo: String?,
                    email: String?,
                    notificationType: String?
                ) {
                    // Only the token, OTP hash and mobile are forwarded; the eid, email and
                    // notification type the verifier reports are not used here.
                    viewModel.onOTPValidated(dpServiceId, token, otpHash, mobileNo)
                }

                override fun onOTPVerificationCancelled() {
                    viewModel.goToPreviousScreen()
                }

            }).configure(
            viewModel.data.getMasterItem()?.id,
            viewModel.data.getValue(DataKey.ReferenceNumber),
            viewModel.data.getValue(DataKey.Mobile),
            data?.getString("EID"),
            data?.getString("EMAIL"),
            data?.getBoolean("MOBILE_CHANGE_ALLOWED") ?: true,
            data?.getBoolean("EMAIL_REQUIRED") ?: false,
            data?.getString("NOTIFICATION_TYPE")
        )
    }

    /**
     * Maps a screen to a child fragment that replaces the container's content. Some screens start
     * an action and return early without changing the container, terminal screens also record
     * completion analytics, and screens not listed show nothing.
     */
    fun showScreen(screen: ServiceScreen) {
        var fragment: Fragment? = null
        when (screen) {
            ServiceScreen.TrafficTrainingCourseForm -> fragment =
                TrafficTrainingCourseFormFragment()

            ServiceScreen.InmateVisitPermitNewForm -> fragment = InmateVisitPermitFormNewFragment()
            ServiceScreen.InmateDetaineeVisitPermit -> fragment =
                InmateDetaineeVisitPermitFragment()

            ServiceScreen.RoadClosurePermitForm -> fragment =
                RoadClosureRequestFormFragment()

            ServiceScreen.VehicleChangeColorForm -> fragment =
                VehicleColorChangeRequestFormFragment()

            ServiceScreen.TrafficStatusCertificate -> fragment =
                TrafficStatusCertificateRequestFormFragment()

            ServiceScreen.RBCForm -> fragment = RBCRequestFormFragment()
            ServiceScreen.RBCChequeDetails -> fragment = RBCCheckDetailsFormFragment()
            ServiceScreen.RBCQuestions -> fragment =
                RBCQuestionsFormFragment()

            // Built by class name with its paging identifier preset; if the class cannot be
            // created, the result is null and nothing is shown.
            ServiceScreen.RBCFollowup -> fragment = screenByName(FOLLOWUP_SCREEN, Bundle().apply { putSerializable("identifier", PagingType.RBCTransactions) })
            ServiceScreen.VictimSupportForm -> fragment =
                VictimSupportRequestFormFragment()

            ServiceScreen.FileLaborComplaintForm -> fragment =
                LaborComplaintRequestFormFragment()

            ServiceScreen.TourismPoliceForm -> fragment =
                TourismPoliceRequestFormFragment()

            ServiceScreen.ReIssueAccidentReport -> fragment =
                ReIssueAccidentReportRequestFormFragment()

            ServiceScreen.RetireesServiceForm -> fragment =
                RetiressServiceRequestFormFragment()

            ServiceScreen.RefrainPaymentForm -> fragment = RefrainPaymentRequestFormFragment()
            ServiceScreen.RefrainPaymentQuestions -> fragment =
                RefrainPaymentQuestionsFormFragment()

            ServiceScreen.ECrimeForm -> fragment =
                ECrimeRequestFormFragment()

            ServiceScreen.ECrimeAccusedDetailsForm -> fragment =
                ECrimeAccusedDetailsFormFragment()

            ServiceScreen.ECrimeWebsiteDetailsForm -> fragment =
                ECrimeWebsiteDetailsFormFragment()

            ServiceScreen.FinancialCasesForm -> fragment =
                FinancialCasesRequestFormFragment()

            ServiceScreen.FinancialCasesList -> fragment =
                FinancialCasesResultFragment()

            ServiceScreen.NightWorkPermitForm -> fragment =
                if (dataRepository.getSettings().useOldNightWorkPermitForm()) {
                    NightWorkPermitRequestFormFragmentOld()
                } else {
                    NightWorkPermitRequestFormFragment()
                }

            ServiceScreen.NightWorkPermitAddWorkerForm -> fragment =
                NightWorkPermitWorkerDetailsFormFragment()

            ServiceScreen.NightWorkPermitAddCompanyForm -> fragment =
                NightWorkPermitCompanyDetailsFormFragment()

            ServiceScreen.HQVisitForm -> fragment =
                HQVisitRequestFormFragment()

            ServiceScreen.HQVisitAddVisitorForm -> fragment =
                HQVisitVisitorDetailsFormFragment()

            ServiceScreen.FineInstallmentByCCSearchForm -> fragment =
                FineInstallmentByCCSearchFormFragment()

            ServiceScreen.FineInstallmentByCCRequestForm -> fragment =
                FineInstallmentByCCRequestFormFragment()

            ServiceScreen.TWIMCInmateForm -> fragment =
                TWIMCInmateRequestFormFragment()

            ServiceScreen.TWIMCForm -> fragment = TWIMCRequestFormFragment()
            ServiceScreen.LostAndFoundForm -> fragment =
                LostAndFoundFormFragment()

            ServiceScreen.LostAndFoundItemForm -> fragment =
                LostIAndFoundItemFormFragment()

            ServiceScreen.LostItemStatus -> {
                // Completion is tracked before the fragment is created, so it is recorded even if
                // showing the fragment later fails.
                trackService(AppTracker.AnalyticsValue.Completed)
                fragment = DPLostItemStatusFragment()
            }

            ServiceScreen.DestroyExplosivesForm -> fragment =
                DestroyExplosivesRequestFormFragment()

            ServiceScreen.FoundItemSuccess -> {
                trackService(AppTracker.AnalyticsValue.Completed)
                fragment =
                    DPFoundItemSuccessFragment()
            }

            ServiceScreen.HumanTraffickingForm -> fragment =
                HumanTraffickingFormFragment()

            ServiceScreen.HeartDiseaseForm -> fragment =
                HeartDiseaseFormFragment()

            ServiceScreen.ActivityRequestForm -> fragment =
                ActivityRequestFormFragment()

            ServiceScreen.HemayaTrainingRequest -> fragment =
                HemayaTrainingRequestFormFragment()

            ServiceScreen.HemayaLectureLookups -> {
                // Triggers a lookup load instead of a screen; the view model's reply is expected
                // to arrive as a later action.
                viewModel.loadHemayaLookups(dpServiceId)
                return
            }

            ServiceScreen.HemayaLectureRequest -> fragment =
                HemayaLectureRequestFormFragment()

            ServiceScreen.VolunteerWithDPRequest -> fragment =
                VolunteerWithDPRequestFormFragment()

            ServiceScreen.DPLeadersForm -> fragment =
                DPLeadersRequestFormFragment()

            ServiceScreen.HomeSecurityForm -> fragment =
                HomeSecurityRequestFormFragment()

            ServiceScreen.AskScientistForm -> fragment =
                AskScientistRequestFormFragment()

            ServiceScreen.GMRegisterForm -> fragment = GMRegisterFormFragment()
            ServiceScreen.GMShopForm -> fragment = GMShopFormFragment()
            ServiceScreen.GMSalePersonForm -> fragment =
                GMSalesPersonFormFragment()

            ServiceScreen.GMSaleForm -> fragment = GMSaleFormFragment()
            ServiceScreen.GMSaleItemForm -> fragment = GMSaleItemFormFragment()
            ServiceScreen.SailPermit -> fragment = SailPermitFormFragment()
            ServiceScreen.SailPermitAddCrewDetailsForm -> fragment =
                SailPermitAddCrewDetailsFormFragment()

            ServiceScreen.SailPermitAddPassengerDetailForm -> fragment =
                SailPermitAddPassengerDetailsFormFragment()

            ServiceScreen.NHPCreateReportRequestForm -> fragment =
                NHPCreateReportRequestFormFragment()

            ServiceScreen.MarriageAndSocialEventsForm -> fragment =
                MarriageAndSocialEventsFormFragment()

            ServiceScreen.DeathCertificateForm -> fragment =
                DeathCertificateRequestFormFragment()

            ServiceScreen.DiplomaticService -> fragment =
                DiplomaticServiceFormFragment()

            ServiceScreen.DiplomaticExchangeService -> fragment =
                DiplomaticExchangeServiceFormFragment()

            ServiceScreen.DiplomaticExchangeServiceReply -> fragment =
                DiplomaticExchangeReplyFormFragment()

            ServiceScreen.WomenProtection -> fragment =
                WomenProtectionFormFragment()

            ServiceScreen.TrafficClearanceCertificateForm -> fragment =
                TrafficClearanceCertificateFormFragment()

            ServiceScreen.PoliceClearanceCertificateForm -> fragment =
                PoliceClearanceCertificateRequestFormFragment()

            ServiceScreen.ReleaseImpoundRequestForm -> fragment =
                ReleaseImpoundRequestFormFragment()

            ServiceScreen.ReleaseImpoundRequestResult -> fragment =
                ReleaseImpoundResultFragment()

            ServiceScreen.ReleaseImpoundSurrogateCollection -> fragment =
                ReleaseImpoundSurrogateCollectionRequestFormFragment()

            ServiceScreen.Payment -> fragment =
                DPPaymentFragment(object : PaymentResultListener {
                    override fun onPaymentResult(data: Bundle) {
                        viewModel.goToNextScreen(dpServiceId, bundle = data)
                    }
                })

            ServiceScreen.Success -> {
                trackService(AppTracker.AnalyticsValue.Completed)
                fragment =
                    DPSuccessFragment()
            }

            ServiceScreen.OTPMobile -> {
                // The OTP screens open verification over the current content and return, so the
                // container keeps its current fragment.
                showOtpDialog(screen.extras())
                return
            }

            ServiceScreen.OTPWithSkipOption -> {
                otpWithSkipOption(screen.extras())
                return
            }

            ServiceScreen.OTPEmailWithSkipOption -> {
                otpEmailWithSkipOption()
                return
            }

            ServiceScreen.PaymentTerms -> {
                // With no reference number nothing happens. Otherwise one specific master item
                // creates a card transaction, and the rest fetch payment details, whose result
                // comes back as HANDLE_PAYMENT_DETAILS_SUCCESS or FAILURE.
                val refNo = viewModel.data.getValue(DataKey.ReferenceNumber)
                refNo?.let { //refNo != null
                    if (viewModel.data.getMasterItem()?.id == "101161") {
                        viewModel.createCCTransaction(dpServiceId, refNo)
                    } else {
                        viewModel.getPaymentDetailsByReferenceNo(dpServiceId, refNo)
                    }
                }
                return
            }

            ServiceScreen.LostItemPayment -> {
                showLostItemPaymentDialog()
                return
            }

            ServiceScreen.VolunteerOpportunitiesRegistration -> fragment =
                VolunteerOpportunitiesRegistrationFormFragment()

            ServiceScreen.ApplicationStatusForm -> fragment =
                screenByName(APPLICATION_STATUS_SCREEN, null)

            ServiceScreen.RentingIronBarrierForm -> fragment =
                RentingIronBarrierRequestFormFragment()

            ServiceScreen.CorpseEntryPermitForm -> fragment =
                CorpseEntryPermitFormFragment()

            ServiceScreen.ChildProtectionForm -> fragment =
                ChildProtectionFragment()

            else -> {}
        }
        fragment?.let {
            // Screen extras are merged into any arguments the fragment already has. putAll
            // overwrites equal keys, so an extra named identifier would replace the preset paging
            // identifier.
            screen.extras()?.let { data ->
                val arguments = it.arguments ?: Bundle()
                arguments.putAll(data)
                it.arguments = arguments
            }
            showFragment(
                this@DPServiceFragment, it, binding.fragmentContainer.id
            )
        }
    }

    /**
     * --- Track Funtions
     */

    private fun trackService(tracker: AppTracker.AnalyticsValue) {
        // Nothing is tracked when no master item is set; the master item id is what identifies the
        // service.
        viewModel.data.getMasterItem()?.let {
            AppTracker.trackService(
                dataRepository,
                it.id,
                tracker
            )
        }
    }

    /**
     * A screen whose class comes with another part of the build, made by its name (as
     * NavigationManager opens activities); null while that class is not in the app.
     */
    private fun screenByName(className: String, arguments: Bundle?): Fragment? = try {
        // The default FragmentFactory throws Fragment.InstantiationException when the class cannot
        // be found or created, which is turned into null here. A null bundle leaves the fragment
        // with no arguments.
        childFragmentManager.fragmentFactory.instantiate(requireContext().classLoader, className)
            .also { it.arguments = arguments }
    } catch (e: Fragment.InstantiationException) {
        null
    }

    companion object {
        /**
         * Fully qualified class names used by screenByName; they must match the real class names
         * exactly, or those screens resolve to null.
         */
        private const val FOLLOWUP_SCREEN = "com.alraro.app.ui.followup.FollowupOnServiceFragment"
        private const val APPLICATION_STATUS_SCREEN = "com.alraro.app.customviews.fragments.ApplicationStatusFormFragment"

        /**
         * The arguments stored here are the ones onInitialized hands to the view model to start
         * the flow.
         */
        fun newInstance(arguments: Bundle?): DPServiceFragment {
            val fragment = DPServiceFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}
