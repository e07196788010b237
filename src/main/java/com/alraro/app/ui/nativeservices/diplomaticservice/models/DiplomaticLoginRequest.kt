/*
 * Holds login credentials together with the language id read at construction and a fixed user
 * value.
 */
package com.alraro.app.ui.nativeservices.diplomaticservice.models

import com.alraro.app.utils.LanguageUtils

class DiplomaticLoginRequest constructor(username: String, password: String) {

    var langId: String = LanguageUtils.currentLanguage.langId.toString()
    var username: String = username
    var password: String = password
    var user = "<APP_USER>"

}
