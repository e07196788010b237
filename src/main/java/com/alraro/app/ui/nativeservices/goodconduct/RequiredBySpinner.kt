/*
 * Gives a Lookup whose title follows the current app language.
 */
package com.alraro.app.ui.nativeservices.goodconduct

import com.alraro.app.ui.finepayment.models.Lookup
import com.alraro.app.utils.LanguageUtils

class RequiredBySpinner(

    var itemId: Int = 0,
    var descAr: String? = null,
    var descEn: String? = null,
    var purposeId: Int? = -1
) : Lookup {

    override fun getId(): String {
        // Uses purposeId, not itemId. The default gives "-1", and a null gives "null".
        return purposeId.toString()
    }

    override fun getTitle(): String {
        // Only the description for the active language must be non-null.
        return if (LanguageUtils.currentLanguage.isArabic) {
            descAr!!
        } else {
            descEn!!
        }
    }
}
