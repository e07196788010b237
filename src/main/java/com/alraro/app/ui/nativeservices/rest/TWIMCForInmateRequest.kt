/*
 * Abstract NativeServiceRequest whose request name is wimc/saveWimcRequest; subclasses inherit
 * applicantType and isEid, both 1 by default.
 */
package com.alraro.app.ui.nativeservices.rest

abstract class TWIMCForInmateRequest : NativeServiceRequest {
    var applicantType = 1
    var isEid = 1
    var email: String? = null
    var issuedTo: String? = null
    var remarks: String? = null

    override fun getRequestName(): String = "wimc/saveWimcRequest"
}
