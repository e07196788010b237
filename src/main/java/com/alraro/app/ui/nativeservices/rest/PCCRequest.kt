/*
 * Good-conduct request written whole by Gson, defaulting to certLangId 2 and isRequiredByOther 0;
 * userProfileId comes from the current user at construction, or "0" if none.
 */
package com.alraro.app.ui.nativeservices.rest

import com.alraro.app.utils.AppUser
import com.google.gson.Gson

open class PCCRequest : NativeServiceRequest {

    var requiredBy: String = ""
    var requiredByType: String = ""
    var purpose: String = ""
    var certLangId: Int= 2
    var isRequiredByOther : Int= 0

    var userProfileId: String = ""
    init {
        userProfileId = AppUser.instance().userProfileId ?: "0"
    }
    override fun getJson(): String {
        return Gson().toJson(this)
    }

    override fun getRequestName(): String {
        return "goodconduct/saveGoodConductRequest"
    }

}
