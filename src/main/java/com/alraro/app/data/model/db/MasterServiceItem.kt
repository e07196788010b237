package com.alraro.app.data.model.db

/**
 * A service of the server-sent service list under the name the home view model uses for it; the
 * list is stored as MasterItem rows.
 */
typealias MasterServiceItem = MasterItem
