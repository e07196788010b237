/*
 * Shows an information dialog about one reporting service, chosen by a master id passed in the
 * arguments. onViewCreated reads the id, and for each of three known ids it resizes the icon and
 * sets its image, title and description. Any other id leaves the layout as it was inflated.
 * newInstance supplies the id under the key onViewCreated reads.
 */
package com.alraro.app.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.alraro.app.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ReportInfoBinding

@AndroidEntryPoint
class ReportServiceInfoDialog : Hilt_ReportServiceInfoDialog() {
    private lateinit var binding: ReportInfoBinding
    /**
     * Set only when arguments exist, so reading it before onViewCreated or without arguments
     * throws.
     */
    lateinit var masterId: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ReportInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            // The not-null assertion throws if the EXTRA_MASTER key is missing, so the dialog has
            // to be created through newInstance.
            masterId = arguments.getString("EXTRA_MASTER")!!
            val iconService = binding.iconService
            val layoutParams: ViewGroup.LayoutParams = iconService.layoutParams
            // The cast assumes the icon's parent is a LinearLayout; the width and height below are
            // written to this same params object.
            val layoutParams1 = layoutParams as LinearLayout.LayoutParams
            // Two ids get a square icon of 57 by 57 dp and the third an 82 by 54 dp icon, each
            // size passed through dpToPx before it is stored.
            when (masterId) {
                "101347" -> {
                    layoutParams1.width =
                        dataRepository.resources.dpToPx(57)
                    layoutParams1.height =
                        dataRepository.resources.dpToPx(57)
                    binding.iconService.setImageResource(R.drawable.dp_service_icon_vehicle_obstruction)
                    binding.titleService.text = getString(R.string.sm_home_Vehicle)
                    binding.descService.text =
                        getString(R.string.report_info_vehicle_obstruction)
                }

                "101176" -> {
                    layoutParams1.width =
                        dataRepository.resources.dpToPx(57)
                    layoutParams1.height =
                        dataRepository.resources.dpToPx(57)
                    binding.iconService.setImageResource(R.drawable.dp_service_icon_all_police)
                    binding.titleService.text = getString(R.string.sm_home_weallare_title)
                    binding.descService.text =
                        getString(R.string.report_info_wap)
                }

                "101340" -> {
                    layoutParams1.width =
                        dataRepository.resources.dpToPx(82)
                    layoutParams1.height =
                        dataRepository.resources.dpToPx(54)
                    binding.iconService.setImageResource(R.drawable.dp_report_general_report)
                    binding.titleService.text = getString(R.string.general_report)
                    binding.descService.text =
                        getString(R.string.report_info_police_eye)
                }
            }
        }
    }
    companion object {
        /**
         * The id is the only argument, and its key must match the one onViewCreated reads.
         */
        fun newInstance(
            masterId: String
        ): ReportServiceInfoDialog {
            val fragment = ReportServiceInfoDialog()
            val args = Bundle()
            args.putString("EXTRA_MASTER", masterId)
            fragment.arguments = args
            return fragment
        }
    }

}
