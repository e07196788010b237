/*
 * Shows the details of one ReferenceRecord passed in under "EXTRA_NOTIFICATION" and, when its
 * readStatus is "0", asks DPServicesViewModel to mark it read. The view model's nativeAction
 * observer sets readStatusUpdated once the read-status update is reported. closeScreen is reached
 * from both the back button and system back, and returns RESULT_OK only in that case. Without a
 * record the screen finishes at once.
 */
package com.alraro.app.customviews.activities

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import com.alraro.app.AlraRo
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DiplomaticNotificationDetailsActivityBinding
import app.model.ReferenceRecord

@AndroidEntryPoint
class DiplomaticNotificationDetailsActivity : Hilt_DiplomaticNotificationDetailsActivity() {
    val viewModel: DPServicesViewModel by viewModels()
    /**
     * Set only by the DIPLOMATIC_SERVICE_READ_STATUS_UPDATED action, and it decides whether
     * closeScreen reports RESULT_OK.
     */
    var readStatusUpdated: Boolean = false

    fun closeScreen() {
        // Without a confirmed update no result is set, so the caller does not see RESULT_OK.
        if (readStatusUpdated) {
            setResult(RESULT_OK)
        }
        finish()
    }

    fun bindNotification(notification: ReferenceRecord) {
        // Registered with this activity as lifecycle owner, before the read-status request further
        // down is sent.
        viewModel.nativeAction.observe(this) {
            when (it.actionType) {
                DPServicesViewModel.ViewModelActionType.DIPLOMATIC_SERVICE_READ_STATUS_UPDATED -> {
                    readStatusUpdated = true
                }
                else -> {}
            }
        }

        binding.apply {
            dateText.text = notification.createdDate
            nameText.text = notification.personName
            passportNoText.text = notification.passportNo
            nationalityText.text =
                if (AlraRo.instance.isArabic()) notification.affiliatedCountryAr else notification.affiliatedCountryEn
            statusText.text =
                if (AlraRo.instance.isArabic()) notification.reasonAr else notification.reasonEn
            entityText.text = notification.extraNotes

            remarksText.text = notification.remarks
            // Blank or whitespace-only remarks hide the whole remarks block, for example "  "
            // trims to empty and gives GONE.
            remarksLayout.visibility =
                if (notification.remarks.trim().isEmpty()) View.GONE else View.VISIBLE
        }

        // if not read we should mark it as read status
        if (notification.readStatus == "0") {
            // Only records with readStatus "0" send the request; any other value, including "1",
            // leaves the record as it is.
            viewModel.updateDiplomaticNotificationReadStatus(notification.referenceNo)
        }
    }

    lateinit var binding: DiplomaticNotificationDetailsActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DiplomaticNotificationDetailsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Routes system back through closeScreen too, so both exit paths set the result the same
        // way.
        onBackPressedDispatcher.addCallback(this) {
            closeScreen()
        }


        binding.back.setOnSafeClickListener {
            closeScreen()
        }


        // On API 33 and above the typed getSerializable is used; older versions use the untyped
        // call with a safe cast, giving null when the extra is missing or of another type.
        val notification =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent?.extras?.getSerializable(
                "EXTRA_NOTIFICATION", ReferenceRecord::class.java)
            else intent?.extras?.getSerializable("EXTRA_NOTIFICATION") as? ReferenceRecord

        if (notification != null) {
            bindNotification(notification)
        } else {
            // There is nothing to show, so the screen closes without setting a result.
            finish()
        }
    }

}
