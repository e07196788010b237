/*
 * Holds one liveness check descriptor with its selection flag, cycle count and timeout defaults.
 */
package com.alraro.app.ui.liveness

import com.fenvabex.mfl.face.liveness.LivenessCheckDescriptor

data class LivenessCheckConfig(
    val livenessCheckDescriptor: LivenessCheckDescriptor,
    var isSelected: Boolean = false,
    val cycle: Byte = 1,
    val timeout: Byte = 10
)
