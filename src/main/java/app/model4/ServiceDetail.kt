/*
 * Holds the display fields of a service and its attachments, and joinServiceNames concatenates the
 * attachment names with commas.
 */
package app.model4

import com.alraro.app.ui.main.tabs.services.ServiceAttachment
import java.io.Serializable

class ServiceDetail : Serializable {
    var code: String? = null
    var iconUrl: String? = null
    var imageUrl: String? = null
    var title: String = ""
    var subtitle: String = ""
    var summary: String = ""
    var details: String = ""
    var notes: String = ""
    var services: ArrayList<ServiceAttachment> = ArrayList(5)
    var footer: String = ""
    /**
     * Yields "" when there are no attachments and "A,B" for names A and B, with no spaces; a null
     * name throws NullPointerException at the !!.
     */
    fun joinServiceNames(): String {
        var names = ""
        if (services.size > 0) {
            for (i in 0..services.size - 1) {
                names += services[i].name!!
                if (i != services.size - 1)
                    names += ","
            }
        }
        return names
    }
}
