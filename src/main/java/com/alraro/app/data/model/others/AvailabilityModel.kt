/*
 * Exposes an availability entry through Identifiable, whose getters read the mutable fields.
 */
package com.alraro.app.data.model.others

import app.chart.Identifiable

class AvailabilityModel  : Identifiable{

    /**
     * Both getters return empty strings until the fields are set.
     */
    override fun getId(): String = availabilityID

    var availabilityID: String = ""

    override fun getTitle(): String = availabilityTitle

    var availabilityTitle: String = ""
}
