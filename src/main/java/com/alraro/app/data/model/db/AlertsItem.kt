package com.alraro.app.data.model.db

/**
 * An alert shown on the home screen under the name the home view model uses for it; alerts are
 * stored as AppNotification rows.
 */
typealias AlertsItem = AppNotification
