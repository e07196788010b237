/*
 * Runs one screen of a fine payment flow: it collects an eid, an email, one photo attachment and
 * the first device location, then drives OTP checking and hands off to payment. Text watchers and
 * callbacks fill the fragment's fields, and updateSendButtonState enables the send button only
 * when every one of them is ready. Two observers route view model events back into the view:
 * FinePaymentViewModel reports the eid check, attachment upload, OTP and error results, and
 * DPServicesViewModel reports payment details. The expected order is eid check, attachment upload,
 * submitHomeImpound, OTP entry, validationSuccessful, loadPaymentDetails, and finally the payment
 * terms dialog that moves the activity to the PAYMENT step.
 */
package com.alraro.app.ui.finepayment.fragments

import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.databinding.HomeImpoundFragmentBinding
import app.endpoints.ServicesAdapterFactory
import app.remote.ApiError
import com.alraro.app.ui.main.tabs.services.ServiceAttachment
import com.alraro.app.ui.main.tabs.services.AttachmentItem
import com.alraro.app.R
import com.alraro.app.customviews.dialogs.NativePaymentTermsDialog
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.camera.CameraActivity
import com.alraro.app.ui.finepayment.FinePaymentActivity
import com.alraro.app.ui.finepayment.FinePaymentViewModel
import com.alraro.app.ui.finepayment.dialogs.FPHomeImpoundTermsDialog
import com.alraro.app.utils.AppTracker
import com.alraro.app.utils.DialogUtils
import com.alraro.app.utils.PermissionUtils
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showCustomToast
import com.alraro.app.utils.showDialogFragment
import com.alraro.app.utils.showToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.alraro.app.service.LocationLiveData
import com.squareup.picasso.Picasso
import app.help.MobileVerifier
import java.io.File
import kotlin.math.min

@AndroidEntryPoint
class FPHomeImpoundFragment: Hilt_FPHomeImpoundFragment() {

    /**
     * Assigned in onCreateView, so any view access before that throws.
     */
    private lateinit var binding: HomeImpoundFragmentBinding
    /**
     * Shared with the host activity and its other fragments, while nativeServicesViewModel below
     * is scoped to this fragment alone.
     */
    val finePaymentViewModel by activityViewModels<FinePaymentViewModel>()
    val nativeServicesViewModel by viewModels<DPServicesViewModel>()
    /**
     * Set in onCreate by casting the host, so hosting this fragment in any other activity throws
     * ClassCastException.
     */
    lateinit var context: FinePaymentActivity
    @Inject
    lateinit var dpRequestFactory: ServicesAdapterFactory
    /**
     * eid holds only the digits, eidFormatted is the dashed text shown, and eidLength caches
     * eid.length for the checks below.
     */
    var eidFormatted: String = ""
    var eid: String = ""
    var eidLength = 0
    /**
     * Becomes true only from updateEmiratesIDCheck after a remote check, and every edit of the
     * field resets it to false.
     */
    var isValidEmiratesId = false
    /**
     * Holds the trimmed text only while it matches the email pattern, otherwise empty, so
     * isNotEmpty doubles as a validity test.
     */
    var email: String = ""
    /**
     * Empty until handleAttachment copies a non-null id from the view model.
     */
    var attachmentId: String = ""
    var otp: String = ""
    var attachmentItem: ServiceAttachment? = null
    /**
     * Keeps only the first location received; later updates are ignored.
     */
    var curLocation: Location? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        context = activity as FinePaymentActivity
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = HomeImpoundFragmentBinding.inflate(inflater,container,false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers
        nativeServicesViewModel.nativeAction.observe(viewLifecycleOwner){

            when(it.actionType){
                DPServicesViewModel.ViewModelActionType.SHOW_LOADING -> showLoading()
                DPServicesViewModel.ViewModelActionType.HIDE_LOADING -> hideLoading()
                DPServicesViewModel.ViewModelActionType.HANDLE_PAYMENT_DETAILS_SUCCESS -> {
                    hideLoading()
                    // A payload that is not an Int becomes 0, which shows no dialog.
                    showPaymentTermsDialog(it.payload as? Int ?: 0)
                }

                DPServicesViewModel.ViewModelActionType.HANDLE_PAYMENT_DETAILS_FAILURE -> {
                    hideLoading()
                    showApiError(it.payload as? ApiError)
                }
                else -> {}
            }
        }

        finePaymentViewModel.action.observe(viewLifecycleOwner){

            when(it){
                FinePaymentViewModel.UiEvent.SHOW_LOADING -> showLoading()
                FinePaymentViewModel.UiEvent.HIDE_LOADING -> hideLoading()
                FinePaymentViewModel.UiEvent.SHOW_HOME_IMPOUND_TERMS -> showTerms()
                FinePaymentViewModel.UiEvent.EMIRATESID_VALIDATION -> updateEmiratesIDCheck()
                FinePaymentViewModel.UiEvent.HANDLE_ATTACHMENT -> handleAttachment()
                FinePaymentViewModel.UiEvent.HOME_IMPOUND_INIT_SUCESS -> validateMobile()
                FinePaymentViewModel.UiEvent.OTP_SENT -> otpSent()
                FinePaymentViewModel.UiEvent.VALIDATION_SUCCESSFUL -> validationSuccessful()
                FinePaymentViewModel.UiEvent.VALIDATION_FAILED -> validationFailed()
                // A null error message shows nothing; otherwise the dialog's OK button closes the
                // activity.
                FinePaymentViewModel.UiEvent.HOMEIMPOUND_ERROR -> {

                    finePaymentViewModel.homeImpoundErrorMessage?.let { error ->
                        showErrorDialog(
                            error.toString()
                        )
                    }
                }

                else -> {}
            }

        }

        binding.eidField.inputType = InputType.TYPE_CLASS_NUMBER
        // The dash is accepted for typing, but onTextChanged strips it and reinserts its own
        // dashes.
        binding.eidField.keyListener = DigitsKeyListener.getInstance("0123456789-")
        binding.eidField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {
                updateSendButtonState()
                // A remote check is requested only for a 15-digit eid starting with 784 that is
                // not already marked valid.
                if(!isValidEmiratesId && eidLength == 15 && eid.startsWith("784"))
                    validateEmiratesId()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Reformats on every edit. For example, typing 784123456789012 gives eid length 15
                // and the text 784-1234-5678901-2, and 78412 gives 784-12.
                isValidEmiratesId = false
                eidFormatted = s.toString().trim()
                // The watcher is detached while the text is rewritten so that setText and append
                // do not re-enter it recursively.
                binding.eidField.removeTextChangedListener(this)
                eid = eidFormatted.replace("-","")
                eidLength = eid.length
                eidFormatted = eid
                if(eidLength > 3)
                    eidFormatted = eid.substring(0,3)+"-"+eid.substring(3,min(eidLength,7))
                if(eidLength > 7)
                    eidFormatted = eid.substring(0,3)+"-"+eid.substring(3,7)+"-"+eid.substring(7,min(eidLength,14))
                if(eidLength > 14)
                    eidFormatted = eid.substring(0,3)+"-"+eid.substring(3,7)+"-"+eid.substring(7,14)+"-"+eid.substring(14)

                // Clearing and then appending leaves the cursor at the end of the reformatted
                // text.
                binding.eidField.setText("")
                binding.eidField.append(eidFormatted)
                binding.eidField.addTextChangedListener(this)
                updateSendButtonState()
            }
        })

        binding.eidField.setOnEditorActionListener { _, actionId, _ ->
            if(actionId == EditorInfo.IME_ACTION_NEXT) {
                // Shows the toast only for non-empty input that fails the local length and prefix
                // rule; returning false keeps the default IME action.
                if (!isValidEmiratesId && eid.isNotEmpty()) {
                    if (!(eidLength == 15 && eid.startsWith("784"))) {
                        showToast(dataRepository.localizer().getLocalizedString(R.string.msg_validEmiratesID))
                    }
                }
            }
            false
        }

        binding.eidField.setOnFocusChangeListener { _, hasFocus ->
            if(!hasFocus) {
                // Same local rule applied when the field loses focus.
                if (!isValidEmiratesId && eid.isNotEmpty()) {
                    if (!(eidLength == 15 && eid.startsWith("784"))) {
                        showToast(dataRepository.localizer().getLocalizedString(R.string.msg_validEmiratesID))
                    }
                }
            }
        }

        binding.emailField.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                email = s.toString().trim()
                if(!isValidEmail(email))
                    email = ""
                updateSendButtonState()
            }

        })

        binding.emailField.setOnFocusChangeListener { _, hasFocus ->
            if(!hasFocus && binding.emailField.text.isNotEmpty()){
                if(!isValidEmail(email)){
                    showToast(dataRepository.localizer().getLocalizedString(R.string.entervalidemail))
                }
            }
        }

        binding.image.setOnSafeClickListener {
            (activity as BaseActivity).openCamera(
                takePhoto = true,
                takeVideo = false,
                maxCount = 0,
                cropPhoto = false,
                title = dataRepository.localizer().getLocalizedString(R.string.Take_Picture),
                showTitle = false,
                object : CameraActivity.AttachmentsCallback {
                    // Only the first returned attachment is used: it is previewed, then uploaded,
                    // and the result arrives as a HANDLE_ATTACHMENT event. A null path throws.
                    override fun onAttachmentsChanged(attachments: ArrayList<ServiceAttachment>) {
                        if (attachments.size > 0) {
                            attachmentItem = attachments[0]
                            Picasso.get()
                                .load(File(attachmentItem!!.path!!))
                                .fit()
                                .centerCrop()
                                .into(binding.image)
                            finePaymentViewModel.uploadAttachment(AttachmentItem(attachmentItem!!.type, attachmentItem!!.path!!))
                        }

                    }

                }
            )
        }

        // The screen starts with the OTP row hidden and sending disabled until
        // updateSendButtonState allows it.
        binding.otpLayout.visibility = View.GONE
        binding.sendOtp.isEnabled = false
        binding.sendOtp.setOnSafeClickListener {
            sendOTPClicked()
        }

        binding.otpField.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                otp = s.toString().trim()
                // Validation starts as soon as exactly 5 characters are entered.
                if(otp.length == 5)
                    validateOTP()
            }

        })
        startListeningForLocation()

    }

    private fun showPaymentTermsDialog(dueAmount: Int) {
        // A non-positive amount or a null reference number shows nothing.
        if (dueAmount > 0) {
            finePaymentViewModel.referenceNumber?.let { refNo ->
                NativePaymentTermsDialog.newInstance(
                    referenceId = refNo,
                    amount = dueAmount,
                    actionListener = object : NativePaymentTermsDialog.PaymentTermsListener {
                        override fun onNext() {
                            // The flag is set before the step change so the PAYMENT step sees it.
                            finePaymentViewModel.isAlternateFlow = true
                            context.goToStep(
                                FinePaymentActivity.Step.PAYMENT)
                        }
                        override fun onCancel() {}
                    }
                ).also {
                    // Not cancelable, so the dialog can only be closed through its own buttons.
                    it.isCancelable = false
                    showDialogFragment(it)

                }
            }
        }
    }

    fun handleAttachment() {

        // A null id from the view model counts as a failed upload: the preview and the selected
        // item are cleared.
        attachmentId = finePaymentViewModel.attachmentId ?: ""
        if(attachmentId.isEmpty()){
            binding.image.setImageResource(0)
            attachmentItem = null
            context.showToast(getString(R.string.somethingWentWrong))
        }
        updateSendButtonState()
    }

    fun isValidEmail(str: String?): Boolean {

        // Requires the whole string to match Patterns.EMAIL_ADDRESS, not just a part of it.
        return if(str == null) false else Patterns.EMAIL_ADDRESS.matcher(str)
            .matches()
    }

    fun otpSent(){
        // After the OTP is sent, the inputs are locked and the camera tap is removed, so the
        // submitted values cannot change; the button is relabelled for resending.
        binding.eidField.isEnabled = false
        binding.emailField.isEnabled = false
        binding.image.setOnSafeClickListener(null)
        binding.otpLayout.visibility = View.VISIBLE
        (activity as BaseActivity).showSoftwareKeyboard(binding.otpField)
        binding.sendOtp.text = getString(R.string.ResendOTP)
    }


    fun sendOTPClicked() {
        // Clearing the field gives the OTP watcher an empty string, which does not trigger
        // validation.
        binding.otpField.setText("")
        AppTracker.trackPage(AppTracker.Page.homeImpoundInitiated)
        // curLocation!! throws if no location is set; the button is only enabled once one exists.
        finePaymentViewModel.submitHomeImpound(eid,email,attachmentId,curLocation!!.latitude.toString(),curLocation!!.longitude.toString())
    }

    fun showApiError(error: ApiError?) {
        error?.let {
            var errorMessage: String? = null
            // Network and connection errors show a dialog and leave errorMessage null, so no toast
            // follows. For a server error, a localized message for its code replaces the server
            // text when one exists.
            when (error) {
                is ApiError.NetworkError, is ApiError.ConnectionError -> {
                    DialogUtils.showDialog(
                        requireActivity() as BaseActivity,
                        getString(R.string.networkErrorTitle),
                        getString(R.string.networkErrorDesc),
                        getString(R.string.ok)
                    )
                }
                is ApiError.ServerError -> {
                    errorMessage = error.message
                    val customMessage =
                        dataRepository.localizer().getErrorMessage(error.code)
                    if (customMessage != null) errorMessage = customMessage
                }
                else -> errorMessage = getString(R.string.somethingWentWrong)
            }
            errorMessage?.let {
                requireActivity().showCustomToast(
                    it
                )
            }

        }

    }

    fun showErrorDialog(error: String) {
        DialogUtils.showDialog(requireActivity() as BaseActivity,
            getString(R.string.error), error,
            getString(R.string.ok),
            null,
            object : DialogUtils.DPDialogButtonClickListener {
                override fun onClickPositiveButton() {

                    // Confirming the error closes the whole activity.
                    context.finish()


                }

                override fun onClickNegativeButton() {}
            })
    }


    fun showTerms() {
        val termsDialog = FPHomeImpoundTermsDialog.newInstance(
            object : FPHomeImpoundTermsDialog.Listener {
                override fun onConfirm() {}

                // Declining the terms closes the activity; confirming only dismisses the dialog.
                override fun onCancel() {
                    context.finish()
                }
            })
        // When the fragment is not visible, the terms dialog is dropped rather than queued.
        if (isVisible) showDialogFragment(termsDialog)
    }

    fun startListeningForLocation() {
        val locationPermissions = PermissionUtils.locationPermissions(activity)
        if (PermissionUtils.havePermissions(activity, locationPermissions)) {
            val locationLiveData = LocationLiveData(context, true, false, 0L)
            locationLiveData.observe(
                viewLifecycleOwner
            ) { location ->
                if (curLocation == null) {
                    curLocation = location
                    updateSendButtonState()
                }
            }
        } else {
            context.showPermissionsDialog(
                locationPermissions,
                PermissionUtils.PERMISSION_REQUEST.LOCATION_HOME,
                object : PermissionUtils.PermissionsResultListener {
                    override fun onPermissionsAccepted() {
                        // Runs again once permission is granted. On denial curLocation stays null,
                        // so sending stays disabled.
                        startListeningForLocation()
                    }

                    override fun onPermissionsDenied() {}
                })
        }
    }

    fun updateEmiratesIDCheck() {
        if (finePaymentViewModel.emiratesIdValid)
            isValidEmiratesId = true
        else {
            isValidEmiratesId = false
            showToast(dataRepository.localizer().getLocalizedString(R.string.msg_validEmiratesID))
        }
        updateSendButtonState()
        // Resets the shared flag after it is read so a stale true cannot pass the next check.
        finePaymentViewModel.emiratesIdValid = false
    }

    fun updateSendButtonState() {
        // All five conditions must hold together: a 15-digit eid, a passed remote check, a valid
        // email, an uploaded attachment and a known location.
        binding.sendOtp.isEnabled = eidLength == 15 && isValidEmiratesId &&
                email.isNotEmpty() && attachmentId.isNotEmpty() && curLocation != null
    }

    fun validateEmiratesId() {

        finePaymentViewModel.validateEmiratesId(eid)

    }

    fun validateMobile(){

        // A second OTP path: on success the verifier calls validationSuccessful, just as the
        // VALIDATION_SUCCESSFUL event does, and a cancel does nothing.
        MobileVerifier(requireActivity() as BaseActivity, false, object : MobileVerifier.OtpListener {
            override fun onOTPValidated(
                verificationId: String?,
                mobile: String?,
                email: String?,
                eid: String?,
                userId: String?,
                otp: String?
            ) {
                validationSuccessful()
            }

            override fun onOTPVerificationCancelled() {}
        }).configure(null,finePaymentViewModel.referenceNumber,finePaymentViewModel.ownerMaskedMobile,null,null,false,false,null)
    }

    fun validateOTP(){
        // Both controls stay disabled until validationFailed re-enables them; on success the flow
        // moves on to payment details instead.
        binding.sendOtp.isEnabled = false
        binding.otpField.isEnabled = false
        context.hideSoftwareKeyboard(binding.otpField)
        finePaymentViewModel.validateOtp(otp,finePaymentViewModel.referenceNumber)
    }

    fun validationFailed(){
        binding.otpField.setText("")
        binding.otpField.isEnabled = true
        binding.sendOtp.isEnabled = true
        context.showSoftwareKeyboard(binding.otpField)
    }

    fun validationSuccessful(){
        finePaymentViewModel.referenceNumber?.let { refNo ->
            nativeServicesViewModel.loadPaymentDetails("", refNo)
        }
    }

}
