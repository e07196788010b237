package com.alraro.app.data.model.db

/**
 * A smart service of the home screen under the name the home view model uses for it; smart
 * services are MasterItem rows of the service list.
 */
typealias GenServicesItem = MasterItem
