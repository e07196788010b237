package app.spinner

import com.alraro.app.AlraRo
import java.io.Serializable
import org.json.JSONObject

/**
 * A lookup row for the spinner dialogs. The JSON constructor shows the name of the language
 * current at parse time.
 */
class SpinnerItem(override var id: String = "", var name: String = "", var order: Int = -1) : LookupItem, Serializable {

    var type: EntryType? = null
    var isSelected = false

    override val itemKey: String
        get() = name

    /** The row's icon (a lost item category's picture, base64), when the server sends one. */
    var value: String? = null

    constructor(json: JSONObject, type: EntryType) : this(json.lookupId(), json.lookupName(AlraRo.currentLanguage.isArabic)) {
        this.type = type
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
