/*
 * Shows the impound terms full screen in a list that comes from the FinePaymentViewModel shared
 * with the host activity. OK starts disabled and is turned on by tapping the terms row. Cancel and
 * OK each call the listener set through newInstance and then close the dialog.
 */
package com.alraro.app.ui.finepayment.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ImpoundTermsBinding
import dagger.hilt.android.AndroidEntryPoint
import com.alraro.app.R
import com.alraro.app.ui.finepayment.FinePaymentViewModel
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.setOnSafeClickListener
import adapter.ImpoundTermsAdapter
import javax.inject.Inject

@AndroidEntryPoint
class FPHomeImpoundTermsDialog : Hilt_FPHomeImpoundTermsDialog() {

    private lateinit var binding: ImpoundTermsBinding
    var listener: Listener? = null
    val finePaymentViewModel: FinePaymentViewModel by activityViewModels()

    @Inject
    lateinit var deviceUtils: DeviceUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog window is built, for the
        // full-screen theme to apply.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ImpoundTermsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The card takes 60% of the screen height; for example, a 2000 px screen gives 1200 px.
        binding.cardParent.layoutParams.height = (deviceUtils.screenHeight * 0.6f).toInt()

        // activityViewModels returns the activity's instance, so the terms are the ones the fine
        // payment screens already loaded.
        val adapter = ImpoundTermsAdapter(finePaymentViewModel.homeImpoundTerms)
        binding.termsList.layoutManager = LinearLayoutManager(context)
        binding.termsList.adapter = adapter

        binding.cancel.setOnSafeClickListener {
            listener?.onCancel()
            dismiss()
        }

        binding.ok.setOnSafeClickListener {
            listener?.onConfirm()
            dismiss()
        }


        // The user must accept the terms before confirming.
        binding.ok.isEnabled = false
        // Each tap flips the enabled state and swaps the checkbox image to match, so a second tap
        // takes the acceptance back.
        binding.termsParent.setOnClickListener {
            binding.ok.isEnabled = !binding.ok.isEnabled
            if (binding.ok.isEnabled)
                binding.termsCheck.setImageResource(R.drawable.dp_checkbox_selected_green)
            else
                binding.termsCheck.setImageResource(R.drawable.dp_checkbox_unselected_green)
        }

    }


    companion object {
        /**
         * The listener is only kept in a field, not in the arguments.
         */
        fun newInstance(listener: Listener): FPHomeImpoundTermsDialog {
            val dialog = FPHomeImpoundTermsDialog()
            dialog.listener = listener
            return dialog
        }
    }

    interface Listener {
        fun onCancel()
        fun onConfirm()
    }


}
