/*
 * Maps a ServiceAttachment to its title, or an empty string when null.
 */
package com.alraro.app.ui.main.tabs.contact

import com.alraro.app.ui.main.tabs.services.ServiceAttachment

object ServiceNameMapper: (ServiceAttachment) -> CharSequence {
    override fun invoke(it: ServiceAttachment): CharSequence {
        return it.title ?: ""
    }
}
