/*
 * Produces a Gson JSON body for the request, with applicantType fixed at 2 and isEid at 0.
 */
package com.alraro.app.nativeServices

import com.alraro.app.ui.nativeservices.rest.TWIMCForInmateRequest
import com.google.gson.Gson

class TWIMCForInmate_ByRepWithPassport_Request : TWIMCForInmateRequest()
{
    override fun getJson(): String
    {
        return Gson().toJson(this)
    }

    /**
     * This block runs after the superclass constructor, so these two values replace whatever
     * defaults TWIMCForInmateRequest assigns.
     */
    init
    {
        applicantType = 2
        isEid = 0
    }

    var applNationalityId: Int = 0
    var inmateNationalityId: Int = 0
    var repType: String = ""
    var passportNo: String = ""
    var applName: String = ""
    var inmateName: String = ""
    var attachmentIds: String = ""
    var attachmentDelIds: String = ""
}
