/*
 * Extends PCCRequest; emiratesId and email are read from AppUser at construction, empty when null.
 */
package com.alraro.app.ui.nativeservices.rest

import com.alraro.app.utils.AppUser

class PCCRequest_Resident : PCCRequest() {
    var outside = 1

    var emiratesId = AppUser.instance().emiratesId ?: ""
    var email = AppUser.instance().email ?: ""

    var attachmentIds = ""

}
