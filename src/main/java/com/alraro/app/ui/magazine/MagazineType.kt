package com.alraro.app.ui.magazine

import com.alraro.app.utils.AppConstants.ParasiteApp

/**
 * A magazine's "type": like the portal's news and events, the app it belongs to (the ids of
 * ParasiteApp).
 */
enum class MagazineType(private val app: ParasiteApp) {
    AlraRo(ParasiteApp.AlraRo),
    Hemaya(ParasiteApp.Hemaya),
    OfficersClub(ParasiteApp.OfficersClub);

    fun get(): Int = app.id
}
