package com.alraro.app.data.model.others

import app.chart.Identifiable

/**
 * Identifiable id and title mirror these vars, empty until set.
 */
class AvailabilityModel  : Identifiable{

    override val id: String
        get() = availabilityID

    var availabilityID: String = ""

    override val title: String
        get() = availabilityTitle

    var availabilityTitle: String = ""
}
