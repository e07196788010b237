/*
 * Shows the instructions for modifying a payment and gates going on behind three checkboxes. The
 * agree button is enabled only while all three are checked. Tapping it asks the host activity to
 * move to the modify step, passing this fragment's own arguments through.
 */
package com.alraro.app.ui.finepayment.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.fragment.app.activityViewModels
import com.alraro.app.R
import com.alraro.app.ui.finepayment.FinePaymentActivity
import com.alraro.app.ui.finepayment.FinePaymentViewModel
import com.alraro.app.utils.GreenButton
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FPModifyInstructionsFragment : Hilt_FPModifyInstructionsFragment() {

    lateinit var terms1: CheckBox
    lateinit var terms2: CheckBox
    lateinit var terms3: CheckBox
    lateinit var agree: GreenButton

    val finePaymentViewModel by activityViewModels<FinePaymentViewModel>()

    lateinit var finePaymentActivity: FinePaymentActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        // The host must be FinePaymentActivity, or this cast fails.
        finePaymentActivity = activity as FinePaymentActivity
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_fp_modify_instructions, container, false)

        terms1 = view.findViewById(R.id.terms1)
        // Each box is unchecked before its listener is attached, so this reset does not trigger
        // updateAgreeButtonState, and the call further down sets the starting state.
        terms1.isChecked = false
        terms1.setOnCheckedChangeListener { _, _ ->
           updateAgreeButtonState()
        }

        terms2 = view.findViewById(R.id.terms2)
        terms2.isChecked = false
        terms2.setOnCheckedChangeListener { _, _ ->
            updateAgreeButtonState()
        }

        terms3 = view.findViewById(R.id.terms3)
        terms3.isChecked = false
        terms3.setOnCheckedChangeListener { _, _ ->
            updateAgreeButtonState()
        }

        agree = view.findViewById(R.id.agree)
        agree.setOnSafeClickListener {
            // The arguments bundle this fragment received is passed on unchanged to the next step,
            // and it may be null.
            finePaymentActivity.navigateToStep(arguments, FinePaymentActivity.Step.MODIFY)
        }

        // This call is needed because no listener ran during setup, and with all boxes unchecked
        // the button starts disabled.
        updateAgreeButtonState()

        return view
    }

    /**
     * Every checkbox listener calls this, so, for example, two of three boxes checked leaves the
     * button disabled.
     */
    fun updateAgreeButtonState() {
        agree.isEnabled = terms1.isChecked && terms2.isChecked && terms3.isChecked
    }

}
