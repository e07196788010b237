/*
 * Opens the chosen item's service by id through the dialog's host activity, which must be a
 * BaseActivity or the cast throws.
 */
package com.alraro.app.serviceinfo

import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.ui.base.BaseActivity

class ServiceSelectAction(private val dialog: ServiceInfoDialog) : (MasterItem) -> Unit {
    override fun invoke(selectedService: MasterItem) {
        openSelectedService(selectedService)
    }

    private fun openSelectedService(selectedService: MasterItem) {
        (dialog.activity as BaseActivity).openService(selectedService.id, true)
    }
}
