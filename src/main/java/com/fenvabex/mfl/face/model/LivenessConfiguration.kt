/*
 * Pairs a Configuration, under the field configuartion, with a License.
 */
package com.fenvabex.mfl.face.model

import androidx.annotation.Keep

@Keep
data class LivenessConfiguration(
    val configuartion: Configuration,
    val license: License
)
