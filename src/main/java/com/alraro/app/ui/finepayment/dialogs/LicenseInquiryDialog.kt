/*
 * A dialog for choosing a licence, either typed through an inquiry keyboard wheel or scanned, that
 * hands the chosen LicenseValue to the caller's ItemCallback. create packs the titles, button
 * text, source type and any preset licence into arguments. onInitialized waits for the view
 * model's INIT_SCREEN event before reading them and building the UI. licenseValue is shared state
 * written by the arguments, the scanner and the input handler, and each later write goes through
 * showDoneLayout to reveal the done panel. onPlateLookupsLoaded creates trafficInquiryManager, so
 * it must run before any startInquiry call.
 */
package com.alraro.app.ui.finepayment.dialogs

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.databinding.LicenseDetailsBinding
import plate.PlateSourceType as LicenseSourceType
import app.model.ItemCallback
import app.model.LicenseInputHandler
import app.model.LicenseValue
import com.alraro.app.R
import com.alraro.app.data.model.db.PlateSource
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.base.BaseDialogFragment
import com.alraro.app.ui.camera.ScannerActivity
import com.alraro.app.ui.finepayment.FinePaymentViewModel
import com.alraro.app.ui.main.tabs.services.ServiceAttachment
import com.alraro.app.utils.SuggestionsManager
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showToast
import dagger.hilt.android.AndroidEntryPoint
import inquiry2.InquiryKeyboardController
import javax.inject.Inject
import kotlin.math.min

@AndroidEntryPoint
class LicenseInquiryDialog : Hilt_LicenseInquiryDialog() {
    /**
     * Obtained with viewModels(), so it is scoped to this dialog rather than shared with the
     * activity.
     */
    private val finePaymentViewModel: FinePaymentViewModel by viewModels()
    private lateinit var binding: LicenseDetailsBinding
    private lateinit var context: BaseActivity
    private lateinit var trafficInquiryManager: InquiryKeyboardController

    @Inject lateinit var suggestionsManager: SuggestionsManager

    /**
     * Null means nothing has been chosen yet; done then closes without calling the listener.
     */
    private var licenseValue: LicenseValue? = null
    /**
     * Set directly on the instance rather than through arguments, so it does not survive the
     * dialog being rebuilt.
     */
    var listener: ItemCallback? = null
    /**
     * Default kept when the arguments hold no usable "type" entry.
     */
    var licenseSourceType: LicenseSourceType = LicenseSourceType.EmirateSourceType()

    companion object {
        fun create(titleLine1: String,
                   titleLine2: String,
                   doneButtonText: String,
                   licenseSourceType: LicenseSourceType = LicenseSourceType.EmirateSourceType(),
                   licenseValue: LicenseValue? = null,
                   listener: ItemCallback? = null): LicenseInquiryDialog {
            val dialog = LicenseInquiryDialog()
            val args = Bundle()
            args.putString("titleLine1", titleLine1)
            args.putString("titleLine2", titleLine2)
            args.putString("doneButtonText", doneButtonText)
            args.putSerializable("type", licenseSourceType)
            // The key is only written when a licence is given, so reading it back yields null
            // otherwise.
            if (licenseValue!= null) args.putSerializable("license", licenseValue)
            dialog.arguments =args
            dialog.listener = listener
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog the system rebuilt (rotation, process restore) has lost the caller's listener,
        // so it closes instead of taking a licence that done could not deliver.
        if (savedInstanceState != null && listener == null)
            dismiss()
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = LicenseDetailsBinding.inflate(inflater, container, false)
        return binding
    }

    override val animationType: BaseDialogFragment.AnimationType get() = BaseDialogFragment.AnimationType.PLATE_DETAILS

    override fun onInitialized() {
        context = requireActivity() as BaseActivity
        // Contents stay hidden until the view model reports INIT_SCREEN.
        binding.contents.visibility = View.GONE
        finePaymentViewModel.action.observe(viewLifecycleOwner) { state ->
            when (state) {
                FinePaymentViewModel.UiEvent.SHOW_LOADING -> showLoading()
                FinePaymentViewModel.UiEvent.HIDE_LOADING -> hideLoading()
                FinePaymentViewModel.UiEvent.INIT_SCREEN -> {
                    onPlateLookupsLoaded()
                }
                FinePaymentViewModel.UiEvent.ERROR -> error()
                else -> {}
            }
        }
        // Called after the observer is attached, so the loading, init or error events it produces
        // reach the handler above.
        finePaymentViewModel.initializeScreen()
    }

    /**
     * On a view-model error the message is toasted and the dialog closes without touching the
     * listener.
     */
    private fun error() {
        requireContext().showToast(finePaymentViewModel.errorMessage)
        dismiss()
    }

    private fun onPlateLookupsLoaded() {
        arguments?.let {
            binding.titleLine1.text = it.getString("titleLine1")
            binding.titleLine2.text = it.getString("titleLine2")
            binding.done.text = it.getString("doneButtonText")
            // API 33 and later use the typed getter; older versions cast with as?, so a value of
            // another type becomes null.
            licenseValue = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("license", LicenseValue::class.java)
            } else {
                it.getSerializable("license") as? LicenseValue
            }
            licenseSourceType =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("type", LicenseSourceType::class.java)
            } else {
                it.getSerializable("type") as? LicenseSourceType
            }?: licenseSourceType
        }
        binding.contents.visibility = View.VISIBLE
        binding.scanLicense.visibility = View.GONE
        binding.doneLayout.visibility = View.GONE
        binding.wheelLayout.root.visibility = View.GONE
        binding.licenseOverlayLayout.visibility = View.GONE
        // Tapping the overlay returns to editing: the done panel hides, the wheel shows, and a new
        // inquiry starts with the current licence as previousSearch.
        binding.licenseOverlayLayout.setOnSafeClickListener {
            binding.licenseOverlayLayout.visibility = View.GONE
            binding.doneLayout.visibility = View.GONE
            binding.wheelLayout.root.visibility = View.VISIBLE
            startInquiry()
        }

        // Fit the wheel into the space left below the input details and the suggestions bar
        binding.contentsLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val maxHeight = binding.contentsLayout.measuredHeight
                val contentHeight =
                    maxHeight - binding.licenseInputDetailsLayout.measuredHeight -resources.getDimensionPixelSize(R.dimen.dp_suggestions_layout_height)
                val wheelHeight = resources.getDimensionPixelSize(R.dimen.wheel_layout_height)
                val layoutParams = binding.wheelLayout.root.layoutParams
                layoutParams.height = min(contentHeight, wheelHeight)
                binding.wheelLayout.root.layoutParams = layoutParams
                // The listener removes itself, so the size is applied only on the first layout
                // pass.
                binding.contentsLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        binding.close.setOnSafeClickListener {
            context.hideSoftwareKeyboard(binding.licenseNumberField)
            dismiss()
        }

        binding.scanLicense.setOnSafeClickListener {
            activity?.let {
                ScannerActivity.start(it as BaseActivity, callback = object : ScannerActivity.PlateScanListener {
                    override fun onLicenseSelected(licenseSource: PlateSource, licenseNumber: String, serviceAttachment: ServiceAttachment?) {
                        // The scanned source and number replace any earlier licence; the third
                        // argument is always null here.
                        licenseValue = LicenseValue(licenseSource, licenseNumber, null)
                        showDoneLayout()
                    }
                })
            }
        }
        binding.done.setOnSafeClickListener {
            // The listener is only called when a licence exists; the dialog closes in either case.
            licenseValue?.let { plate -> listener?.onItem(plate) }
            dismiss()
        }
        // Built after context is assigned, using the root view of this dialog.
        trafficInquiryManager = InquiryKeyboardController(context, requireView().rootView)
        // A preset licence from the arguments opens straight on the done panel.
        licenseValue?.let {
            showDoneLayout()
        }

        binding.wheelLayout.root.visibility = if (licenseValue == null) View.VISIBLE else View.GONE
        // The inquiry still starts when a licence is preset, so the input handler receives it as
        // previousSearch.
        startInquiry()
    }

    fun showDoneLayout() {
        binding.wheelLayout.root.visibility = View.GONE
        // Fades the done panel from transparent to opaque over 300 ms.
        with(ObjectAnimator.ofFloat(binding.doneLayout, View.ALPHA, 0f, 1f)) {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // Alpha is reset before the panel becomes visible, so it does not flash at
                    // full opacity before the fade. The overlay appears with it so a tap can
                    // return to editing.
                    binding.doneLayout.alpha = 0f
                    binding.doneLayout.visibility = View.VISIBLE
                    binding.licenseOverlayLayout.visibility = View.VISIBLE
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            duration = 300
            start()
        }
    }

    /**
     * Each call builds a new LicenseInputHandler from the current licenseSourceType and
     * licenseValue. Its result becomes licenseValue and brings up the done panel.
     */
    private fun startInquiry() = trafficInquiryManager.switchInquiry(LicenseInputHandler(context, suggestionsManager, binding.wheelLayout.root, finePaymentViewModel,
        binding.licenseInputDetailsLayout, licenseSourceType, object : ItemCallback{
            override fun onItem(result: LicenseValue) {
                licenseValue = result
                showDoneLayout()
            }
        }, previousSearch = licenseValue))

}
