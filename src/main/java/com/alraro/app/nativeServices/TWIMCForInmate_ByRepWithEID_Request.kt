/*
 * Builds the body for one form of the inmate request. The init block fixes applicantType at 2 and
 * isEid at 1, and getJson serializes the object with Gson by reflection over this class and its
 * superclass.
 */
package com.alraro.app.nativeServices

import com.alraro.app.ui.nativeservices.rest.TWIMCForInmateRequest
import com.google.gson.Gson

class TWIMCForInmate_ByRepWithEID_Request : TWIMCForInmateRequest ()
{
    override fun getJson(): String
    {
        return Gson().toJson(this)
    }

    init
    {
        applicantType = 2
        isEid = 1
    }

    
    var inmateNationalityId: Int = 0
    var repType: String = ""
    var inmateName: String = ""
    var attachmentIds: String = ""
    var attachmentDelIds: String = ""
    var emiratesId: String = ""
}
