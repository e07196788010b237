/*
 * Lists the violations of one ImpoundTicket received as a serialized intent extra under "ticket".
 * If the extra is missing or has another type, the activity finishes at once. The whole ticket is
 * passed to ImpoundViolationsAdapter, so nothing further is loaded here, and the close button only
 * ends the activity.
 */
package com.alraro.app.ui.finepayment

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityImpoundViolationsBinding
import com.alraro.app.ui.finepayment.adapters.ImpoundViolationsAdapter
import com.alraro.app.ui.finepayment.models.ImpoundTicket

@AndroidEntryPoint
class FinePaymentImpoundViolationsActivity : Hilt_FinePaymentImpoundViolationsActivity() {

    private lateinit var binding: ActivityImpoundViolationsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImpoundViolationsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent.extras?.let { extras ->
            if (Build.VERSION.SDK_INT >= 33) {
                // API 33 and above use the typed lookup; below that, as? turns a wrong type into
                // null, which leads to finish().
                extras.getSerializable("ticket", ImpoundTicket::class.java)
            } else {
                extras.getSerializable("ticket") as? ImpoundTicket
            }
        }?.let { impoundTicket ->
            binding.close.setOnSafeClickListener(::onCloseClicked)
            binding.list.layoutManager = LinearLayoutManager(this)
            binding.list.adapter = ImpoundViolationsAdapter(impoundTicket)

            // Returning skips finish(), keeping the screen open only when a ticket was read.
            return
        }
        finish()
    }

    private fun onCloseClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        finish()
    }

}
