/*
 * Hosts the report options screen. The back button closes it, and the vehicle obstruction option
 * opens an instruction dialog whose acceptance reaches this activity through
 * VehicleObstructionListener. The remaining option navigates to a tracked page.
 */
package com.alraro.app.ui.report

import android.os.Bundle
import com.alraro.app.utils.AppTracker
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.TrafficReportBinding

@AndroidEntryPoint
class ReportTrafficViolationActivity : Hilt_ReportTrafficViolationActivity() {
    lateinit var context: ReportTrafficViolationActivity
    lateinit var binding: TrafficReportBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        this.context = this
        super.onCreate(savedInstanceState)
        binding = TrafficReportBinding.inflate(this.layoutInflater)
        val v = binding.root
        setContentView(v)

        binding.back.setOnSafeClickListener {
            finish()
        }

        binding.vehicleObstruction.setOnSafeClickListener {
            // The listener keeps this activity so that accepting the instructions can call its
            // openService.
            showDialogFragment(VOInstructionDialog.newInstance(VehicleObstructionListener(this@ReportTrafficViolationActivity)))
        }

        binding.weAreAllPolice.setOnSafeClickListener {
            navigateToPage(AppTracker.Page.weAllarePoliceRequest)
        }
    }
}
