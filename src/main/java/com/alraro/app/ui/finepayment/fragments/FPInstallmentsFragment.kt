/*
 * Shows the installment options of the fine payment flow. When the view is created, it reads the
 * bank list and transaction amount from the view model it shares with the host activity. It adds
 * one row for each qualifying bank to a vertical layout. Tapping a row's request control hands
 * that bank to the host activity, which opens the installment form step. While the view exists,
 * loading events from the same view model drive the loading display.
 */
package com.alraro.app.ui.finepayment.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.alraro.app.R
import com.alraro.app.ui.finepayment.FinePaymentActivity
import com.alraro.app.ui.finepayment.FinePaymentViewModel
import com.alraro.app.ui.finepayment.FinePaymentViewModel.UiEvent
import com.alraro.app.utils.GreenButton
import com.alraro.app.utils.setOnSafeClickListener
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import com.alraro.app.ui.finepayment.models.Bank

@AndroidEntryPoint
class FPInstallmentsFragment : Hilt_FPInstallmentsFragment() {

    lateinit var banksLayout: LinearLayout

    lateinit var terms1: CheckBox
    lateinit var terms2: CheckBox
    lateinit var pay: GreenButton

    val finePaymentViewModel by activityViewModels<FinePaymentViewModel>()

    lateinit var finePaymentActivity: FinePaymentActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        // This cast runs before super.onCreate and throws ClassCastException unless the host is
        // FinePaymentActivity, which requestInstallment relies on for navigation.
        finePaymentActivity = activity as FinePaymentActivity
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The observer is tied to viewLifecycleOwner, so it goes away with the view, and any event
        // other than the two loading ones is ignored here.
        finePaymentViewModel.action.observe(viewLifecycleOwner) { action ->
            when (action) {
                UiEvent.SHOW_LOADING -> showLoading()
                UiEvent.HIDE_LOADING -> hideLoading()
                else -> {}
            }
        }

        val root = inflater.inflate(R.layout.fragment_fp_installment, container, false)
        banksLayout = root.findViewById(R.id.banksLayout)

        // Rows are built once per view creation, so a recreated view rebuilds them from the view
        // model's current list.
        addBanks()

        return root
    }

    fun addBanks() {
        finePaymentViewModel.bankDetails?.let { banks ->
            banks.indices.forEach {
                val bank = banks[it]
                // Only banks whose limit is below the transaction amount are offered
                if (finePaymentViewModel.transactionAmount!!.toInt() > bank.minAmount) {
                    val view = LayoutInflater.from(finePaymentActivity).inflate(R.layout.row_fp_bank, null)
                    Picasso.get().load(bank.imageUrl)
                        .into(view.findViewById<ImageView>(R.id.bankIcon))
                    // The loop index goes into the control's tag so the click handler can look the
                    // bank up again, since inside that handler it is the clicked view, not the
                    // index.
                    view.findViewById<TextView>(R.id.requestInstallment).tag = it
                    view.findViewById<View>(R.id.requestInstallment).setOnSafeClickListener { requestInstallment(finePaymentViewModel.bankDetails[it.tag as Int]) }
                    // Only the row at the list's last index has its divider cleared.
                    if (it == banks.size - 1) {
                        view.findViewById<ImageView>(R.id.line).setBackgroundColor(Color.TRANSPARENT)
                    }
                    banksLayout.addView(view)
                }
            }
        }
    }

    fun requestInstallment(bank: Bank) {
        val bundle = Bundle()
        // The bank travels under the key "bank", and putSerializable requires Bank to be
        // Serializable.
        bundle.putSerializable("bank", bank)
        finePaymentActivity.navigateToStep(bundle, FinePaymentActivity.Step.BANK_INSTALLMENT_FORM)
    }
}
