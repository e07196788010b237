/*
 * Adds contact, nationality and attachment fields to PCCRequest and sets outside to 2.
 */
package com.alraro.app.ui.nativeservices.rest

import com.alraro.app.utils.AppUser
import com.google.gson.Gson

class PCCRequest_Outsider : PCCRequest() {

    var email: String = ""
    var name: String = ""
    var emiratesId: String = ""
    var mobileNo: String = "0"
    var outside = 2
    var natId: String = ""
    var attachmentIds: String =""

    init {
        emiratesId = AppUser.instance().emiratesId ?: "0"
        email = AppUser.instance().email ?: ""
    }
    override fun getJson(): String {
        // Gson serializes the runtime class, so inherited PCCRequest fields are written too.
        return Gson().toJson(this)
    }

    override fun getRequestName(): String {
        return "goodconduct/saveGoodConductRequest"
    }

}
