/*
 * Pairs the supplied login credentials with the current language id and a fixed user value.
 */
package com.alraro.app.data.model.apirequest

import com.alraro.app.AlraRo

class DiplomaticLoginRequest(username: String, password: String) {
    var username: String = username
    var password: String = password
    /**
     * Read once at construction, so a later language change doesn't alter this request.
     */
    var langId: String = AlraRo.currentLanguage.id
    var user: String = "dpapp_user"
}
