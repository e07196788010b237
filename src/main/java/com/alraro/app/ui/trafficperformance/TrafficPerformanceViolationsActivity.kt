/*
 * Shows one plate's inquiry result and its violations, reusing the same layout binding as the
 * plates screen. It reads a Plate from the launching intent under "plate". If the extras or the
 * plate are missing, it finishes straight away. Only after a plate is stored does it fill in the
 * title, the user's traffic score, the plate inquiry view and a violations list built from that
 * plate.
 */
package com.alraro.app.ui.trafficperformance

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alraro.app.R
import com.alraro.app.data.model.others.Plate
import app.databinding.ActivityTrafficPerformancePlatesBinding
import inquiry.InquiryTypes
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.setOnSafeClickListener
import violation.PlateViolationAdapter

@dagger.hilt.android.AndroidEntryPoint
class TrafficPerformanceViolationsActivity : Hilt_TrafficPerformanceViolationsActivity() {

    lateinit var binding: ActivityTrafficPerformancePlatesBinding
    lateinit var context: Context
    lateinit var plate: Plate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrafficPerformancePlatesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        context = this

        // Get plate from intent
        val extras = intent?.extras
        // finish() does not stop onCreate, so the return is needed to keep the lateinit plate from
        // being read before it is assigned.
        if (extras == null) {
            finish()
            return
        }

        // On API 33 and above the typed overload is used. Older versions use the untyped call with
        // a safe cast, which yields null for a value of another type rather than throwing.
        val gotPlate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            extras.getSerializable("plate", Plate::class.java)
        } else {
            @Suppress("DEPRECATION")
            extras.getSerializable("plate") as? Plate
        }

        if (gotPlate == null) {
            finish()
            return
        }

        plate = gotPlate

        // Setup back button
        binding.back.setOnSafeClickListener { finish() }

        // Set title and rating
        binding.viewTitle.text = getString(R.string.plateNumber)
        val rating = binding.ratingBar
        rating.rating = AppUser.instance().trafficScore
        binding.ratingScore.text = AppUser.instance().getFormattedTrafficRating()

        // Display plate inquiry result
        val plateInquiryView = InquiryTypes.createResultView(
            context,
            dataRepository,
            InquiryTypes.buildPlateInquiryWithCodes(
                plateNo = plate.plateNo!!,
                plateCat = plate.plateCategory!!,
                plateSrcCode = plate.pltSrc!!,
                plateCodeId = plate.plateCode!!,
                plateCodeAr = plate.plateCodeAr!!,
                plateCodeEn = plate.plateCodeEn!!
            ),
            layoutWidth = 200,
            layoutHeight = 35,
            prefixHeight = 17,
            padding = 10
        )
        // createResultView can return null in this call, and in that case nothing is added to the
        // layout.
        if (plateInquiryView != null) {
            binding.viewLayout.addView(plateInquiryView)
        }

        // Setup RecyclerView for violations
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = PlateViolationAdapter(
            plate = plate
        )
    }
}
