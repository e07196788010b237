/*
 * Turns a ServiceAttachment into its title text; a null title yields empty text.
 */
package com.alraro.app.ui.main.tabs.contact

import com.alraro.app.ui.main.tabs.services.ServiceAttachment

object ServiceTitleMapper : (ServiceAttachment) -> CharSequence {
    override fun invoke(it: ServiceAttachment): CharSequence {
        return it.title ?: ""
    }
}
