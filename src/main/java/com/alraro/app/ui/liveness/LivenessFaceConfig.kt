/*
 * Groups four serializable string fields, each defaulting to an empty string.
 */
package com.alraro.app.ui.liveness

import java.io.Serializable

data class LivenessFaceConfig(
    var emiratesId:String ="",
    var imageHash:String = "",
    var faceImage:String = "",
    var faceIdnToken:String =  ""
) : Serializable
