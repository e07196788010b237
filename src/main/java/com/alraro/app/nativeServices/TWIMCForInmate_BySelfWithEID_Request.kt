/*
 * Serializes with Gson a request whose applicantType is fixed at 1 and isEid at 1, adding only
 * emiratesId to the inherited fields.
 */
package com.alraro.app.nativeServices

import com.alraro.app.ui.nativeservices.rest.TWIMCForInmateRequest
import com.google.gson.Gson

class TWIMCForInmate_BySelfWithEID_Request : TWIMCForInmateRequest ()
{
    override fun getJson(): String
    {
        return Gson().toJson(this)
    }

    init
    {
        applicantType = 1
        isEid = 1
    }

    var emiratesId: String = ""
}
