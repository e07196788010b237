/*
 * Good-conduct request written field by field by Gson, with the user's identifiers read from
 * AppUser once at construction.
 */
package com.alraro.app.ui.nativeservices.rest

import com.alraro.app.utils.AppUser
import com.google.gson.Gson

class GCCRequest : NativeServiceRequest {

    var photoAttachId: String? = null
    var certLangId: String? = null
    var outside: String? = "1"

    var requiredBy: String? = null
    var purpose: String? = null

    // Current user's data
    var emiratesId: String? = AppUser.instance().emiratesId
    var email: String ? = AppUser.instance().email
    var userProfileId: String ? = AppUser.instance().userProfileId

    override fun getJson(): String {
        // Default Gson leaves null fields out, so unset values such as photoAttachId are not sent.
        return Gson().toJson(this)
    }

    override fun getRequestName(): String {
        return "goodconduct/saveGoodConductRequest"
    }


}
