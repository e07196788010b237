/*
 * Shows the report menu. Each option closes the screen, opens the traffic-violation activity,
 * navigates with a COVID flag, or opens a service by ID with or without required registration.
 * During creation, the violence report's title is loaded from local master data.
 */
package com.alraro.app.ui.report

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.alraro.app.utils.AppTracker
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ReportMenuBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class ReportMenuActivity : Hilt_ReportMenuActivity() {
    lateinit var context: ReportMenuActivity
    private lateinit var binding: ReportMenuBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Points context at this activity, which the click handlers then use to build the Intent.
        context = this
        super.onCreate(savedInstanceState)
        binding = ReportMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.closeReport.setOnSafeClickListener {
            finish()
        }
        binding.trafficReport.setOnSafeClickListener {
            startActivity(Intent(context, ReportTrafficViolationActivity::class.java))
        }

        binding.covidReport.setOnSafeClickListener {
            val bundle = Bundle()
            bundle.putBoolean("EXTRA_COVID", true)
            navigateToPage(AppTracker.Page.policeEyeRequest, extras = bundle)
        }
        binding.generalReport.setOnSafeClickListener {
            // Only the ID string and the registration flag differ among the three service buttons.
            openService("101340", requiresRegistration = false)
        }

        binding.humanTraffickingReport.setOnSafeClickListener {
            openService("101298", requiresRegistration = true)
        }
        binding.violenceReport.setOnSafeClickListener {
            openService("101323", requiresRegistration = true)
        }
        // Show the configured title of the violence report service, if available
        lifecycleScope.launch {
            // The database read runs on the IO dispatcher, and the result is applied back on the
            // lifecycle scope's main thread.
            val service = withContext(Dispatchers.IO) {
                dataRepository.dbHelper.getMasterItem("101323")
            }
            // When no item matches, the title keeps whatever text the layout set.
            if (service != null) {
                binding.titleViolenceReport.text = service.title
            }

        }



    }
}
