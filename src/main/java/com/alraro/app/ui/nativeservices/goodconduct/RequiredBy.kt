/*
 * Wraps an int id and a caption as a Lookup, with the id returned as text.
 */
package com.alraro.app.ui.nativeservices.goodconduct

import com.alraro.app.ui.finepayment.models.Lookup

class RequiredBy(
    var id: Int = 0,
    var requireByTitle: String? = null
) : Lookup {

    override fun getId(): String {
        return id.toString()
    }

    override fun getTitle(): String {
        // Throws if no caption was set.
        return requireByTitle!!
    }
}
