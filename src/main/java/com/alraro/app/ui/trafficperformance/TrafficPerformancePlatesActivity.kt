/*
 * Shows the current user's traffic score and, when a traffic file number exists, an inquiry result
 * view for that file above a list of plates. Tapping a plate opens
 * TrafficPerformanceViolationsActivity. The Plate is passed as an extra under the key "plate",
 * which that activity reads back as a Serializable. The context field must be assigned before it
 * is used by the inquiry view, the layout manager and the click handler.
 */
package com.alraro.app.ui.trafficperformance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alraro.app.R
import com.alraro.app.data.model.others.Plate
import app.databinding.ActivityTrafficPerformancePlatesBinding
import inquiry.InquiryTypes
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.setOnSafeClickListener

@dagger.hilt.android.AndroidEntryPoint
class TrafficPerformancePlatesActivity : Hilt_TrafficPerformancePlatesActivity() {

    private lateinit var binding: ActivityTrafficPerformancePlatesBinding
    lateinit var context: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrafficPerformancePlatesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        context = this
        binding.viewTitle.text = getString(R.string.tcNumber)

        // Display traffic file inquiry result
        val trafficAsset = AppUser.instance().trafficAsset
        // The inquiry view is built only when both the asset and its file number are non-null,
        // which is what makes the !! below hold.
        if (trafficAsset != null && trafficAsset.trafficFileNo != null) {
            val inquiryView = InquiryTypes.createResultView(
                context,
                dataRepository,
                InquiryTypes.buildTrafficFileInquiry(trafficAsset.trafficFileNo!!),
                layoutHeight = 35,
                prefixHeight = 17,
                dataSize = 17f,
                padding = 13
            )
            binding.viewLayout.addView(inquiryView)
        }

        // Initialize rating bar
        binding.ratingBar.rating = AppUser.instance().trafficScore
        // The star rating and its text label both come from AppUser, so they stay consistent with
        // each other.
        binding.ratingScore.text = AppUser.instance().getFormattedTrafficRating()

        // Setup RecyclerView
        binding.list.layoutManager = LinearLayoutManager(context)
        val adapter = TrafficPerformanceAdapter(
            dataRepository,
            object : TrafficPerformanceAdapter.OnPlateClickListener {
                override fun onPlateClicked(plate: Plate) {
                    // The key "plate" here must match the key used by getSerializable in the
                    // violations activity.
                    val intent = Intent(context, TrafficPerformanceViolationsActivity::class.java)
                    intent.putExtra("plate", plate)
                    startActivity(intent)
                }
            }
        )
        binding.list.adapter = adapter

        // Setup back button
        binding.back.setOnSafeClickListener { finish() }
    }
}
