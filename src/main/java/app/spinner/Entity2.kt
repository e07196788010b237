package app.spinner

import com.alraro.app.AlraRo
import java.io.Serializable
import org.json.JSONObject

/**
 * A lookup row for the forms' dropdowns and filters. The JSON constructor keeps both names and
 * shows the one of the language current at parse time; order -1 means "no fixed place".
 */
open class Entity2(override var id: String = "", var name: String = "", var order: Int = -1) : LookupItem, Serializable {

    var englishName: String = name
    var arabicName: String = name
    var type: EntryType? = null
    var isSelected = false

    // Country rows (nationalities, country codes) also carry the ISO and dialling codes.
    var isoCode: String = ""
    var phoneCode: String = ""
    var drawableResId = 0
    var selectedDrawableResId = 0

    val label: String
        get() = name

    override val itemKey: String
        get() = name

    constructor(json: JSONObject, type: EntryType) : this(json.lookupId()) {
        englishName = json.lookupName(false)
        arabicName = json.lookupName(true)
        name = if (AlraRo.currentLanguage.isArabic) arabicName else englishName
        this.type = type
    }

    enum class EntryType {
        BARRIER_REQ_REASONS,
        BARRIER_REQ_TYPE,
        DIPLOMATIC_EXCHANGE_SERVICE_ATTACHMENT_TYPE,
        DIPLOMATIC_EXCHANGE_SERVICE_CURRENCY_TYPE,
        DIPLOMATIC_EXCHANGE_SERVICE_IMPORTANCE_TYPE,
        DIPLOMATIC_EXCHANGE_SERVICE_REQUEST_TYPE,
        DIPLOMATIC_SERVICE_ENTITY_TYPE,
        DIPLOMATIC_SERVICE_REQUEST_TYPE,
        EMIRATES_CITIES,
        FINE_PAYMENT_BANK,
        GENDER,
        GOLD_MANAGEMENT_ITEM_SUB_CAT,
        GOLD_MANAGEMENT_TRANS_STATUS,
        NATIONALITY,
        NWP_COMMERCIAL_CENTERS,
        NWP_WORK_CATEGORY,
        NWP_WORK_TYPE,
        PCC_GOVERNMENT_DEPARTMENT,
        HQ_DEPARTMENT,
        PCC_PRIVATE_DEPARTMEN,
        PERSON_TYPES,
        POLICE_STATION,
        POLICE_STATION_APP_STATUS,
        RBC_CURRENCY,
        REFRAIN_PAYMENT_QUESTION,
        RELATION_TYPES,
        RELIGIONS,
        RETIRED_REQ_SUB_TYPE,
        TRAFFIC_ACCIDENT_LOOKUP,
        TRAFFIC_CLASS_CODE,
        TRAFFIC_COUNTRY,
        TRAFFIC_TRAINING_LOOKUP,
        TWIMC_DISASTER_TYPES,
        VEHICLE_COLORS,
        VOLUNTEER_DISABILITY,
        VOLUNTEER_LANGUAGES,
        VOLUNTEER_LOCATION,
        VOLUNTEER_MEDICAL_ISSUES,
        VOLUNTEER_OCCUPATION,
        VOLUNTEER_QUALIFICATION
    }

    /** The row's text, under the name the terms list reads. */
    val title: String get() = name

    /** The row's kind as the server numbers it (a volunteer skill of kind 1 asks for its certificate). */
    var kind = 0

    fun type() = kind

    fun id() = id
}
