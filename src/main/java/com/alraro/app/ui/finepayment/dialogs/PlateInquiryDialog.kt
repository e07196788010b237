/*
 * Collects a vehicle plate in a dialog, filled in only after the fine payment view model reports
 * that its screen data has loaded. The plate comes from the wheel input, which
 * PlateInputController drives through InquiryKeyboardController, or from ScannerActivity. Both
 * paths store the result in plateValue and call showDoneLayout. The done button passes the stored
 * plate to the caller's listener and closes the dialog. plateValue is shared state: startInquiry
 * hands it over as the saved selection, so reopening the wheel starts from the last chosen plate.
 */
package com.alraro.app.ui.finepayment.dialogs

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.alraro.app.R
import com.alraro.app.data.model.db.PlateCode
import com.alraro.app.data.model.db.PlateSource
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.base.BaseDialogFragment.AnimationType
import com.alraro.app.ui.camera.ScannerActivity
import com.alraro.app.ui.finepayment.FinePaymentViewModel
import com.alraro.app.ui.finepayment.FinePaymentViewModel.UiEvent
import com.alraro.app.ui.main.tabs.services.ServiceAttachment
import com.alraro.app.utils.SuggestionsManager
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showToast
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DialogFpPlateDetailsBinding
import inquiry2.InquiryKeyboardController
import javax.inject.Inject
import app.model.PlateInputController
import app.model.PlateValue
import app.model.StateCallback
import plate.PlateSourceType as LicenseSourceType

@AndroidEntryPoint
class PlateInquiryDialog : Hilt_PlateInquiryDialog() {

    companion object {
        /**
         * Strings and serializables go into the arguments bundle, but the listener is only set as
         * a field, so it survives no recreation. The plate key is written only when non-null, so
         * reading it back later gives null and the wheel is shown first.
         */
        fun newInstance(
            titleLine1: String,
            titleLine2: String,
            doneButtonText: String,
            plateSourceType: LicenseSourceType = LicenseSourceType.GccSourceType(),
            plateValue: PlateValue? = null,
            listener: StateCallback? = null
        ): PlateInquiryDialog {
            val dialog = PlateInquiryDialog()
            val args = Bundle().apply {
                putString("titleLine1", titleLine1)
                putString("titleLine2", titleLine2)
                putString("doneButtonText", doneButtonText)
                putSerializable("type", plateSourceType)
                if (plateValue != null)
                    putSerializable("plate", plateValue)
            }
            dialog.arguments = args
            dialog.listener = listener
            return dialog
        }
    }

    /**
     * Null until a plate is passed in, picked on the wheel or scanned; done delivers only a
     * non-null value.
     */
    internal var plateValue: PlateValue? = null

    private lateinit var binding: DialogFpPlateDetailsBinding
    /**
     * Set in onInitialized; the cast fails if the hosting activity is not a BaseActivity.
     */
    private lateinit var context: BaseActivity

    var listener: StateCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog the system rebuilt (rotation, process restore) has lost the caller's listener,
        // so it closes instead of taking a plate that done could not deliver.
        if (savedInstanceState != null && listener == null)
            dismiss()
    }

    @Inject lateinit var suggestionsManager: SuggestionsManager

    private lateinit var trafficInquiryManager: InquiryKeyboardController

    private val finePaymentViewModel: FinePaymentViewModel by viewModels()
    /**
     * Fallback kept when the arguments carry no usable "type" entry.
     */
    var plateSourceType: LicenseSourceType = LicenseSourceType.GccSourceType()

    override val animationType: AnimationType get() = AnimationType.PLATE_DETAILS

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = DialogFpPlateDetailsBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onInitialized() {
        context = requireActivity() as BaseActivity

        // Contents stay hidden until INIT_SCREEN arrives, so titles and inputs never show before
        // the lookups they depend on.
        binding.contents.visibility = View.GONE
        finePaymentViewModel.action.observe(viewLifecycleOwner) { action ->
            when (action) {
                UiEvent.SHOW_LOADING -> showLoading()
                UiEvent.HIDE_LOADING -> hideLoading()
                UiEvent.INIT_SCREEN -> onPlateLookupsLoaded()
                UiEvent.ERROR -> error()
                else -> {}
            }
        }
        // Starts the loading whose events the observer above turns into loading, init or error
        // handling.
        finePaymentViewModel.initializeScreen()
    }

    /**
     * Any load error ends the dialog after showing the view model's message.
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
            // The typed getSerializable overload exists only from API 33; older releases use the
            // untyped call with a safe cast, so a value of the wrong type becomes null.
            plateValue = if (SDK_INT >= TIRAMISU) {
                it.getSerializable("plate", PlateValue::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("plate") as? PlateValue?
            }
            plateSourceType = if (SDK_INT >= TIRAMISU) {
                it.getSerializable("type", LicenseSourceType::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("type") as? LicenseSourceType?
            } ?: plateSourceType
        }


        binding.contents.visibility = View.VISIBLE

        // Scan button and done area start hidden; whether the wheel shows is decided again below,
        // once plateValue is known.
        binding.scanPlate.visibility = View.GONE
        binding.doneLayout.visibility = View.GONE
        binding.wheelLayout.root.visibility = View.GONE

        binding.plateOverlayLayout.visibility = View.GONE
        // Tapping the overlay on a chosen plate reopens editing: done hides, the wheel shows, and
        // a fresh inquiry starts from plateValue.
        binding.plateOverlayLayout.setOnSafeClickListener {
            binding.plateOverlayLayout.visibility = View.GONE
            binding.doneLayout.visibility = View.GONE
            binding.wheelLayout.root.visibility = View.VISIBLE
            startInquiry()
        }

        // Sizes the wheel once, after the first layout pass, to min(container - input -
        // suggestions, max). With a container of 1200, input of 300 and suggestions of 200, 700 px
        // are left; a max of 500 gives 500. The listener removes itself, so later layouts never
        // resize the wheel.
        binding.contentsLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val containerHeight = binding.contentsLayout.measuredHeight
                val inputHeight = binding.inputDetailsLayout.measuredHeight
                val suggestionsHeight = resources.getDimensionPixelSize(R.dimen.dp_suggestions_layout_height)

                val availableHeight = containerHeight - inputHeight - suggestionsHeight
                val maxHeight = resources.getDimensionPixelSize(R.dimen.wheel_layout_height)

                val layoutParams = binding.wheelLayout.root.layoutParams
                layoutParams.height = minOf(availableHeight, maxHeight)
                binding.wheelLayout.root.layoutParams = layoutParams

                binding.contentsLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        binding.close.setOnSafeClickListener {
            dismiss()
        }

        binding.scanPlate.setOnSafeClickListener {
            activity?.let { context ->
                ScannerActivity.start(context as BaseActivity, listener = object : ScannerActivity.PlateScanResultListener {
                    // A scan replaces any earlier plate; the service attachment is not used here.
                    override fun onPlateScanned(plateSource: PlateSource, plateCode: PlateCode, plateNumber: String, serviceAttachment: ServiceAttachment?) {
                        plateValue = PlateValue(plateSource, plateCode, plateNumber)
                        showDoneLayout()
                    }
                })
            }
        }

        binding.done.setOnSafeClickListener {
            // With no plate chosen, done just closes and the listener is never called.
            plateValue?.let { listener?.onState(it) }
            dismiss()
        }

        if (plateValue != null) {
            showDoneLayout()
        }

        // A plate from the arguments shows the done area and keeps the wheel hidden; without one
        // the wheel opens for input.
        binding.wheelLayout.root.visibility = if(plateValue == null) View.VISIBLE else View.GONE
        // The controller must exist before startInquiry runs, both here and from the overlay
        // click.
        trafficInquiryManager = InquiryKeyboardController(context, requireView().rootView)
        startInquiry()
    }

    /**
     * Hides the wheel and fades the done area in over 300 ms. The done area and overlay only
     * become visible in onAnimationStart, and alpha is set to 0 first, so they never flash at full
     * opacity.
     */
    internal fun showDoneLayout() {
        binding.wheelLayout.root.visibility = View.GONE

        val scaleAnimator = ObjectAnimator.ofFloat(binding.doneLayout, View.ALPHA, 0f, 1f)
        scaleAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                binding.doneLayout.alpha = 0f
                binding.doneLayout.visibility = View.VISIBLE
                binding.plateOverlayLayout.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        scaleAnimator.duration = 300
        scaleAnimator.start()
    }

    /**
     * Builds a new PlateInputController on each call and hands it to the keyboard controller. Its
     * callback stores the picked plate and switches to the done area, and the current plateValue
     * becomes its starting selection.
     */
    private fun startInquiry() {
        val wheelsLayout = binding.wheelLayout.root
        val plateLayout = binding.inputDetailsLayout
        val plateListener = object : StateCallback {
            override fun onState(plate: PlateValue) {
                plateValue = plate
                showDoneLayout()
            }
        }
        val plateController = PlateInputController(context, suggestionsManager, wheelsLayout, finePaymentViewModel, plateLayout, plateSourceType, plateListener, savedSelection = plateValue)
        trafficInquiryManager.switchInquiry(plateController)
    }
}
