/*
 * Holds an int id and caption and exposes them through Lookup as strings.
 */
package com.alraro.app.ui.nativeservices.goodconduct

import com.alraro.app.ui.finepayment.models.Lookup

class TypeRequested(
    var id: Int = 0,
    var caption: String? = null,
) : Lookup {

    override fun getId(): String {
        return id.toString()
    }

    override fun getTitle(): String {
        // Needs a non-null caption, or this throws.
        return caption!!
    }
}
