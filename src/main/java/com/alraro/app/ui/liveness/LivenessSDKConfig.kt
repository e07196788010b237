/*
 * Holds four serializable string fields that can be filled from a JSON object with matching keys.
 */
package com.alraro.app.ui.liveness

import java.io.Serializable
import org.json.JSONObject

class LivenessSDKConfig(
    var sdkData:String = "",
    var code:String = "",
    var tempKey:String = "",
    var expiry:String = ""
):Serializable {
    /**
     * optString leaves a field empty instead of throwing when its key is absent.
     */
    constructor(jsonObject: JSONObject) : this(){
        sdkData = jsonObject.optString("sdkData")
        code = jsonObject.optString("code")
        tempKey = jsonObject.optString("tempKey")
        expiry = jsonObject.optString("expiry")
    }
}
