/*
 * Shows the plate-entry screen of the vehicle obstruction flow inside SmartCameraActivity and
 * shares the activity-scoped SmartCameraViewModel. Once the view exists, the plate number field is
 * made non-focusable. Tapping the plate source, number or code then opens the activity's plate
 * dialog instead of the keyboard. On view creation the screen is reported to AppTracker, and on
 * each resume the activity header is made visible again.
 */
package com.alraro.app.ui.smartcamera.vehicleobstruction

import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.alraro.app.R
import com.alraro.app.ui.base.BaseFragment
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.ui.customviews.EditTextIndismissable
import com.alraro.app.ui.smartcamera.SmartCameraActivity
import com.alraro.app.ui.smartcamera.SmartCameraViewModel
import com.alraro.app.utils.AppTracker
import com.alraro.app.utils.Entity

import javax.inject.Inject

@AndroidEntryPoint
class VehicleObstructionFragment : Hilt_VehicleObstructionFragment(){

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    @Inject
    lateinit var scViewModel : SmartCameraViewModel

    override fun getViewModel(): BaseViewModel {
        // Scoping to the activity, not this fragment, gives every fragment that does the same
        // lookup one shared SmartCameraViewModel; the cast throws if the host is any other
        // activity.
        scViewModel = ViewModelProviders.of(activity as SmartCameraActivity, viewModelProviderFactory).get(SmartCameraViewModel::class.java)
        return scViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_sc_vehicleobstruction, container, false)
    }

    /**
     * Clears focus and both focusable flags so the field never raises the soft keyboard; it needs
     * a created view, since requireView throws before onCreateView returns.
     */
    fun disablePlateNumber(){
        requireView().findViewById<EditTextIndismissable>(R.id.plateNumberUAE).clearFocus()
        requireView().findViewById<EditTextIndismissable>(R.id.plateNumberUAE).isFocusable = false
        requireView().findViewById<EditTextIndismissable>(R.id.plateNumberUAE).isFocusableInTouchMode = false

    }

    override fun onResume() {
        // Runs on every resume, so returning to this fragment restores the header even if another
        // screen hid it.
        super.onResume()
        (activity as SmartCameraActivity).findViewById<RelativeLayout>(R.id.headerParent).visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let { AppTracker.Singleton.startScreen(it, Entity.VEHICLE_OBSTRUCTION) }

        // Called before the listeners are set; with the field non-focusable, the first tap reaches
        // the click listener instead of only focusing the field.
        disablePlateNumber()

        view.findViewById<ImageView>(R.id.plateSourceUAE).setOnClickListener {
            (activity as SmartCameraActivity).showPlateDialog()
        }
        view.findViewById<EditTextIndismissable>(R.id.plateNumberUAE).setOnClickListener {
            (activity as SmartCameraActivity).showPlateDialog()
        }
        view.findViewById<TextView>(R.id.plateCodeUAE).setOnClickListener{
            (activity as SmartCameraActivity).showPlateDialog()
        }
    }
}
