/*
 * Callback for a selected service; ServiceModule supplies ServiceFragment, and ServiceAdapter
 * passes it down to each row's grid.
 */
package com.alraro.app.ui.main.tabs.services

import com.alraro.app.data.model.db.MasterItem

interface OnServiceClicked {
    fun onClicked(masterItem: MasterItem?)
}
