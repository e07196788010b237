/*
 * Extends PCCRequest; email is read from AppUser at construction, empty when null.
 */
package com.alraro.app.ui.nativeservices.rest

import com.alraro.app.utils.AppUser

class PCCRequest_Visitor : PCCRequest() {
    var personUnifiedNumber = ""
    var outside = 3
    var email = AppUser.instance().email ?: ""

    var attachmentIds = ""

}
