package app.spinner

import com.alraro.app.AlraRo
import java.io.Serializable
import org.json.JSONObject

/**
 * A lookup row of the volunteer, protection and permit forms: the forms' lookup row (the dropdowns
 * read it as one). The JSON constructor shows the name of the language current at parse time.
 */
class Entity(var entityId: String = "", var entityName: String = "", order: Int = -1) : Entity2(entityId, entityName, order) {

    constructor(json: JSONObject, type: EntryType) : this(json.lookupId(), json.lookupName(AlraRo.currentLanguage.isArabic)) {
        kind = json.optInt("type")
    }

    enum class EntryType {
        CHILD_PROTECTION_RELATION_TYPES,
        COMPLAINT_TYPES,
        HEMAYA_LOOKUPS,
        HQ_DEPARTMENT,
        INCIDENT_SUB_TYPES,
        INCIDENT_TYPES,
        RETIRED_REQ_TYPE,
        SAIL_PERMIT_ARRIVAL_PORT,
        SAIL_PERMIT_DEPTRURE_PORT,
        VOLUNTEER_SKILLS,
        VOLUNTEER_TYPE
    }
}
