/*
 * Produces a Gson JSON body for the request, with applicantType fixed at 1 and isEid at 0.
 */
package com.alraro.app.nativeServices

import com.alraro.app.ui.nativeservices.rest.TWIMCForInmateRequest
import com.google.gson.Gson

class TWIMCForInmate_BySelfWithPassport_Request : TWIMCForInmateRequest()
{
    override fun getJson(): String
    {
        return Gson().toJson(this)
    }

    init
    {
        applicantType = 1
        isEid = 0
    }

    /**
     * Every field starts non-null, so Gson writes each one even when the caller leaves it unset,
     * sending 0 or an empty string.
     */
    var applNationalityId: Int = 0
    var inmateNationalityId: Int = 0
    var passportNo: String = ""
    var applName: String = ""
    var attachmentIds: String = ""
    var attachmentDelIds: String = ""
    var inmateName: String = ""
}
