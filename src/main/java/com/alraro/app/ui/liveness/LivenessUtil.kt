/*
 * Builds liveness-check settings from the face SDK's list of available checks. It picks one
 * descriptor, either at random or by numeric code, and wraps it in a LivenessCheckConfig. That
 * config is then turned into a LivenessCheckProcess that carries the config's timeout and cycle.
 * Every lookup asserts that availableLivenessChecks is non-null, so a null list throws
 * NullPointerException.
 */
package com.alraro.app.ui.liveness

import com.fenvabex.mfl.face.FrameStyle
import com.fenvabex.mfl.face.SDK
import com.fenvabex.mfl.face.liveness.LivenessCheck
import com.fenvabex.mfl.face.liveness.LivenessCheckDescriptor
import com.fenvabex.mfl.face.liveness.LivenessCheckProcess

object LivenessUtil {

    fun generateLivenessCheckProcessFromDescriptor(livenessCheckConfig:LivenessCheckConfig): LivenessCheckProcess {
        val cycle = livenessCheckConfig.cycle
        val timeout = livenessCheckConfig.timeout
        // Each of the eight listed checks maps to a process for that same check, and the
        // descriptor's code must be non-null.
        val process: LivenessCheckProcess? = when(livenessCheckConfig.livenessCheckDescriptor.code!! ){
            LivenessCheck.CLOSE_EYES_AND_OPEN ->
                LivenessCheckProcess(LivenessCheck.CLOSE_EYES_AND_OPEN, timeout, cycle)

            LivenessCheck.SMILE ->
                LivenessCheckProcess(LivenessCheck.SMILE, timeout, cycle)

            LivenessCheck.RAISE_HEAD_UP ->
                LivenessCheckProcess(LivenessCheck.RAISE_HEAD_UP, timeout, cycle)

            LivenessCheck.LOWER_HEAD_DOWN ->
                LivenessCheckProcess(LivenessCheck.LOWER_HEAD_DOWN, timeout, cycle)

            LivenessCheck.TURN_HEAD_TO_LEFT ->
                LivenessCheckProcess(LivenessCheck.TURN_HEAD_TO_LEFT, timeout, cycle)

            LivenessCheck.TURN_HEAD_TO_RIGHT ->
                LivenessCheckProcess(LivenessCheck.TURN_HEAD_TO_RIGHT, timeout, cycle)

            LivenessCheck.ZOOM_IN ->
                LivenessCheckProcess(LivenessCheck.ZOOM_IN, timeout, cycle)

            LivenessCheck.ZOOM_OUT ->
                LivenessCheckProcess(LivenessCheck.ZOOM_OUT, timeout, cycle)

            // the fallback process is built but not used, so unknown checks end in null
            else -> {
                LivenessCheckProcess(LivenessCheck.CLOSE_EYES_AND_OPEN, timeout, cycle)
                null
            }
        }
        // When no branch matched, this assertion throws NullPointerException, so an unknown check
        // fails here instead of reaching the caller.
        return process!!
    }

    fun getFrameStyle(): FrameStyle {
        return FrameStyle.OVAL
    }


    /**
     * This never actually returns null, because the no-argument lookup throws instead of returning
     * null.
     */
    fun getLivenessCheck(): LivenessCheckConfig? {
        getLivenessCheckDescriptor()?.let {
            return LivenessCheckConfig(it, true)
        }
        return null
    }

    fun getLivenessCheckDescriptor(): LivenessCheckDescriptor? {
        val livenessChecks: Array<LivenessCheckDescriptor> = SDK.getInstance().liveness.availableLivenessChecks!!
        // random() throws NoSuchElementException when the SDK reports an empty list.
        return livenessChecks.random()
    }

    fun getLivenessCheckDescriptor(code:Int): LivenessCheckDescriptor? {
        val livenessChecks: Array<LivenessCheckDescriptor> = SDK.getInstance().liveness.availableLivenessChecks!!
        // This is a linear scan that returns the first descriptor whose code value equals code, or
        // null if none does; for example, a code matching no available check gives null.
        livenessChecks.forEach {
           if(it.code.value == code)
           return it
        }
        return null
    }
}
