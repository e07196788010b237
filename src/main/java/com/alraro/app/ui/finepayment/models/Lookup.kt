package com.alraro.app.ui.finepayment.models

/**
 * Lookup item.
 */
interface Lookup {

    /**
     * Get Lookup title..
     */
    val title: String

    /**
     * Get Lookup id..
     */
    val id: String
}
