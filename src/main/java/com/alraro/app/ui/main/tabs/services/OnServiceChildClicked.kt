/*
 * Callback for a selected child service; ServiceModule supplies ServiceChildActivity as its
 * implementation.
 */
package com.alraro.app.ui.main.tabs.services

import com.alraro.app.data.model.db.MasterItem

interface OnServiceChildClicked {
    fun onClicked(masterItem: MasterItem?)
}
