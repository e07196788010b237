/*
 * Provides the capture controls over SmartCameraActivity's camera. A tap takes a photo, a long
 * press records video unless the fragment is picture-only, and a flash icon toggles the CameraView
 * flash. getInstance stores the picture-only flag in the arguments, onCreateView reads it back,
 * and onViewCreated then wires the listeners. Recording is bounded by a 13-second CountDownTimer
 * that shows the seconds left and stops recording when it runs out. Releasing the button also
 * stops recording, and destroying the view cancels the timer.
 */
package com.alraro.app.ui.smartcamera.weareallpolice

import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.alraro.app.R
import com.alraro.app.ui.base.BaseFragment
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.ui.smartcamera.SmartCameraActivity
import com.alraro.app.ui.smartcamera.SmartCameraViewModel
import com.wonderkiln.camerakit.CameraView

import javax.inject.Inject

@AndroidEntryPoint
class ViolationPictureFragment : Hilt_ViolationPictureFragment(){

    /**
     * Starts as true but is always overwritten from the arguments in onCreateView.
     */
    var isPictureOnly = true
    /**
     * Non-null only while a recording countdown runs; stopVideo and onDestroyView cancel and clear
     * it.
     */
    var countDownTimer: CountDownTimer? = null

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    @Inject
    lateinit var scViewModel : SmartCameraViewModel

    override fun getViewModel(): BaseViewModel {
        scViewModel = ViewModelProviders.of(activity as SmartCameraActivity, viewModelProviderFactory).get(SmartCameraViewModel::class.java)
        return scViewModel
    }

    companion object{

        fun getInstance(isPictureOnly : Boolean) : ViolationPictureFragment{

            val fragment = ViolationPictureFragment()
            val bundle = Bundle()
            bundle.putBoolean("isPictureOnly", isPictureOnly)
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val layout = inflater.inflate(R.layout.fragment_sc_violationpicture, container, false)

        // The !! throws if the fragment was created without arguments instead of through
        // getInstance.
        isPictureOnly = arguments!!.getBoolean("isPictureOnly")

        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateUI()
        observeListeners()
        setFlashImage()
    }

    fun setFlashImage(){
        val cameraView = (activity as SmartCameraActivity).findViewById<CameraView>(R.id.cameraView)
        // A flash value of 1 gets the "on" icon and any other value the "off" icon, matching the
        // toggle in observeListeners.
        if(cameraView.flash == 1)
            requireView().findViewById<ImageView>(R.id.flash).setImageResource(R.drawable.ic_flash_on)
        else
            requireView().findViewById<ImageView>(R.id.flash).setImageResource(R.drawable.ic_flash_off)
    }

    fun observeListeners(){

        requireView().findViewById<ImageButton>(R.id.captureBtn).setOnClickListener {

            val activity = (activity as SmartCameraActivity)

            // Ignores taps while the activity is still busy. Setting the flag and disabling the
            // button before capturePhoto stops a quick double tap from starting a second capture.
            if(activity.isProcessing)
                return@setOnClickListener

            activity.isProcessing = true

            requireView().findViewById<ImageButton>(R.id.captureBtn).isEnabled = false

            activity.capturePhoto()

        }

        requireView().findViewById<ImageButton>(R.id.captureBtn).setOnLongClickListener {

            // Returning false leaves the long press unconsumed, so picture-only mode never starts
            // video.
            if(isPictureOnly)
                return@setOnLongClickListener false

            startVideo()
            true
        }

        // Grows the button by 0.2 on press and resets the scale to 1 on release; returning false
        // lets the click and long-click listeners still get the events.
        requireView().findViewById<ImageButton>(R.id.captureBtn).setOnTouchListener { view, motionEvent ->

            when (motionEvent?.action) {
                MotionEvent.ACTION_DOWN -> {
                    view?.animate()?.scaleXBy(0.2f)?.setDuration(100)?.start()
                    view?.animate()?.scaleYBy(0.2f)?.setDuration(100)?.start()
                }
                MotionEvent.ACTION_UP -> {
                    view?.animate()?.cancel()
                    view?.animate()?.scaleX(1f)?.setDuration(100)?.start()
                    view?.animate()?.scaleY(1f)?.setDuration(100)?.start()

                    // A release ends a long-press recording early; the check skips stopVideo when
                    // only a photo was taken.
                    if((activity as SmartCameraActivity).isVideoRunning)
                        stopVideo()
                }
            }

            false
        }

        requireView().findViewById<ImageView>(R.id.flash).setOnClickListener {

            val cameraView = (activity as SmartCameraActivity).findViewById<CameraView>(R.id.cameraView)

            if(cameraView.flash == 1)
                cameraView.flash = 0
            else
                cameraView.flash = 1

            setFlashImage()
        }

    }

    fun startVideo(){

        requireView().findViewById<TextView>(R.id.timer).visibility = View.VISIBLE

        (activity as SmartCameraActivity).captureVideo()

        // Counts down 13000 ms in 1000 ms ticks, and onTick shows whole seconds left: 9400 ms
        // gives 9, shown as "00:09", while 12000 ms shows "00:12".
        countDownTimer = object : CountDownTimer(13000,1000) {
            override fun onFinish() {
                stopVideo()
            }

            override fun onTick(millisUntilFinished: Long) {
                val sec = (millisUntilFinished/1000).toInt()

                if(sec < 10)
                    requireView().findViewById<TextView>(R.id.timer).text = "00:0" + sec
                else
                    requireView().findViewById<TextView>(R.id.timer).text = "00:" + sec
            }
        }.start()
    }

    fun stopVideo(){
        // Cancelling first stops a pending onFinish from calling stopVideo again after a manual
        // stop.
        countDownTimer?.cancel()
        requireView().findViewById<TextView>(R.id.timer).visibility = View.GONE
        countDownTimer = null

        (activity as SmartCameraActivity).stopVideo()

    }

    override fun onDestroyView() {
        // Cancelling here keeps later ticks from calling requireView once the view is gone, which
        // would throw.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    fun updateUI(){

        // INVISIBLE hides the instruction but keeps its space in the layout, unlike GONE.
        if(isPictureOnly){
            requireView().findViewById<TextView>(R.id.instruction).visibility = View.INVISIBLE
        }
    }
}
