/*
 * A sliding dialog that lets the user pick an availability of 1 to 12 hours on a wheel and passes
 * the choice to a listener on save. The base dialog calls `getViewBinding` first and stores the
 * binding, then calls `onInitialized`, which builds the options and connects the wheel and the
 * save button. `selectedAvailability` starts at the first option and then follows the wheel. The
 * caller gets the result only through `AvailabilityListener`.
 */
package com.alraro.app.ui.volunteerservice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.alraro.app.R
import com.alraro.app.data.model.others.AvailabilityModel
import com.alraro.app.ui.base.BaseDialogFragment
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.VolunteerAvailabilityBinding
import java.util.Locale
import wheel.Concepts

@AndroidEntryPoint
class VolunteerAvailabilityUpdateFragment : Hilt_VolunteerAvailabilityUpdateFragment() {
    private lateinit var binding: VolunteerAvailabilityBinding
    private var listener: AvailabilityListener? = null
    /**
     * The binding is stored here because `onInitialized` reads it later.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = VolunteerAvailabilityBinding.inflate(inflater, container, false)
        return binding
    }
    var selectedAvailability: AvailabilityModel? = null
    override val animationType: BaseDialogFragment.AnimationType
        get() = BaseDialogFragment.AnimationType.SLIDE
    override fun onInitialized() {
        val availabilities = arrayListOf<AvailabilityModel>()
        val hoursText = getString(R.string.hours)
        // Twelve options with IDs "1" to "12" and titles made with `Locale.US` so the digits stay
        // ASCII.
        for (i in 1..12) {
            val availability = AvailabilityModel()
            availability.availabilityID = i.toString()
            availability.availabilityTitle = String.format(Locale.US,"%d %s", i, hoursText)

            availabilities.add(availability)
        }
        // The first option is preselected, so saving without touching the wheel still reports the
        // 1-hour option.
        selectedAvailability = availabilities.firstOrNull()
        binding.wheelView.setItems(availabilities)
        binding.wheelView.setListener(object : Concepts {
            override fun onPositionSelected(pos: Int) {
                // Wheel positions index straight into the list, so position 0 selects ID "1" and
                // position 11 selects ID "12". The wheel's items must stay in this list's order.
                selectedAvailability = availabilities[pos]

            }
        })
        binding.saveButton.setOnSafeClickListener {
            // The listener is called only when a selection exists, but the dialog is dismissed on
            // every save.
            selectedAvailability?.apply {
                this@VolunteerAvailabilityUpdateFragment.listener?.onAvailabilitySelected(id)
            }
            dismiss()
        }
    }
    interface AvailabilityListener {
        fun onAvailabilitySelected(availabilityId: String)
    }

    companion object {
        /**
         * The listener is kept as a plain field, not in the arguments bundle.
         */
        fun newInstance(listener: AvailabilityListener): VolunteerAvailabilityUpdateFragment {
            val fragment = VolunteerAvailabilityUpdateFragment()
            fragment.listener = listener
            return fragment
        }
    }
}
