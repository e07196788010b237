package app.spinner

import com.alraro.app.AlraRo
import java.io.Serializable
import org.json.JSONObject

/**
 * A lookup row for the spinner dialogs: the forms' lookup row (the dropdowns read it as one). The
 * JSON constructor shows the name of the language current at parse time.
 */
class SpinnerItem(id: String = "", name: String = "", order: Int = -1) : Entity2(id, name, order) {

    /** The row's icon (a lost item category's picture, base64), when the server sends one. */
    var value: String? = null

    constructor(json: JSONObject, type: EntryType) : this(json.lookupId(), json.lookupName(AlraRo.currentLanguage.isArabic)) {
        englishName = json.lookupName(false)
        arabicName = json.lookupName(true)
        value = json.optString("icon").ifEmpty { null }
    }

    enum class EntryType {
        DEADBODY_HANDLING_METHODS,
        DIPLOMATIC_EXCHANGE_SERVICE_CASE_TYPE,
        GOLD_MANAGEMENT_ITEM_CAT,
        LOST_ITEM_MAIN_CATEGORY,
        LOST_ITEM_SUB_CATEGORY,
        RBC_BANK,
        RBC_CURRENCY,
        RBC_QUESTION,
        SAIL_PERMIT_PORT,
        SOCIAL_EVENT_TYPES,
        VOLUNTEER_EMIRATE
    }
}
