/*
 * Holds the app's shared constants in one singleton object: Intent and Bundle extra keys,
 * preference keys, ids and codes carried as strings, and character tables for plate letters and
 * digits. It has no logic of its own. Other code reads these values by reference, so a key's
 * string value is what has to match wherever it is written and read, not the constant's name.
 * Several enums attach an id or code to each entry, and some fill in values from constructor
 * defaults rather than writing them per entry.
 */
package com.alraro.app.utils

/**
 * As a Kotlin object, it runs its initializer once, on first access. The maps below are built at
 * that point. Reading a const val does not trigger this, because const values are inlined at
 * compile time.
 */
object AppConstants {

    /**
     * These are plain val rather than const, so they can't appear in annotation arguments, and
     * reading them initializes the object. Callers compare them as strings.
     */
    val DIPLOMATIC_SERVICE_USER_TYPE = "3"
    val DIPLOMATIC_EXCHANGE_SERVICE_USER_TYPE = "8"

    /**
     * Maps each of the ten ASCII digit characters to one replacement character. Any other
     * character, such as a minus sign, a decimal point or a space, gives null from get. A
     * converter that wants to keep such characters needs a fallback, such as map[c] ?: c.
     */
    val EnglishToArabicNumbersMap = HashMap<Char, Char>().apply {
        this['1'] = '\u06f1'
        this['2'] = '\u06f2'
        this['3'] = '\u06f3'
        this['4'] = '\u0664'
        this['5'] = '\u0665'
        this['6'] = '\u0666'
        this['7'] = '\u06f7'
        this['8'] = '\u06f8'
        this['9'] = '\u06f9'
        this['0'] = '\u06f0'
    }

    /**
     * LinkedHashMap keeps insertion order, so iterating yields these 17 Latin keys in the written
     * order, which is not alphabetical. Lookup works by Latin letter only; finding the Latin key
     * for an Arabic letter means scanning the values.
     */
    val SaudiPlateCharactersMap = LinkedHashMap<String, String>().apply {
        this["A"] = "أ"
        this["B"] = "ب"
        this["J"] = "ح"
        this["D"] = "د"
        this["R"] = "ر"
        this["S"] = "س"
        this["X"] = "ص"
        this["T"] = "ط"
        this["E"] = "ع"
        this["G"] = "ق"
        this["K"] = "ك"
        this["L"] = "ل"
        this["Z"] = "م"
        this["N"] = "ن"
        this["H"] = "ه"
        this["U"] = "و"
        this["V"] = "ى"
    }

    /**
     * Has the same shape as the Saudi table but 12 entries, and some Latin letters differ. For
     * example, H gives a different Arabic letter here than in the Saudi table, so the two tables
     * can't be swapped.
     */
    val OmanPlateCharactersMap = LinkedHashMap<String, String>().apply {
        this["A"] = "أ";
        this["B"] = "ب";
        this["H"] = "ح";
        this["D"] = "د";
        this["R"] = "ر";
        this["S"] = "س";
        this["T"] = "ط";
        this["K"] = "ك";
        this["L"] = "ل";
        this["M"] = "م";
        this["W"] = "و";
        this["Y"] = "ي";
    }

    const val EXTRA_URL = "EXTRA_URL"
    const val EXTRA_DIPLOMATIC_EXCHANGE_LIST_TYPE = "EXTRA_DIPLOMATIC_EXCHANGE_LIST_TYPE"

    /**
     * Getting an entry from a numeric id means scanning values() for a matching id.
     */
    enum class VolunteerEventType(val id: Int) {
        Volunteer(1),
        NeighbourHood(2)
    }

    const val ACTION_ADD = "ACTION_ADD"
    const val ACTION_REMOVE = "ACTION_REMOVE"
    const val EXTRA_ACTION = "EXTRA_ACTION"
    const val EXTRA_APP_NOTIFY = "EXTRA_APP_NOTIFY"
    const val EXTRA_LAYOUT_ID = "EXTRA_LAYOUT_ID"
    const val EXTRA_MASTER = "EXTRA_MASTER"
    const val EXTRA_MAP_TYPE = "EXTRA_MAP_TYPE"
    const val EXTRA_MAP_ITEM = "EXTRA_MAP_ITEM"
    const val EXTRA_EVENT = "EXTRA_EVENT"
    const val EXTRA_NEWS = "EXTRA_NEWS"
    const val EXTRA_MAGAZINE = "EXTRA_MAGAZINE"
    const val EXTRA_EVENT_ID = "EXTRA_EVENT_ID"
    const val EXTRA_PAGE_ID = "EXTRA_PAGE_ID"
    const val EXTRA_NOTIFICATION = "EXTRA_NOTIFICATION"
    const val EXTRA_APP_NOTIFICATION = "EXTRA_APP_NOTIFICATION"
    const val EXTRA_NATIVE_EDIT_DATA = "EXTRA_NATIVE_EDIT_DATA"
    const val EXTRA_NATIVE_FORM_RESULT = "EXTRA_NATIVE_FORM_RESULT"
    const val EXTRA_NATIVE_FILE_NAME = "EXTRA_NATIVE_FILE_NAME"
    const val EXTRA_ID = "EXTRA_ID"
    const val EXTRA_DATA = "EXTRA_DATA"
    const val EXTRA_TITLE = "EXTRA_TITLE"
    const val EXTRA_SEARCH = "EXTRA_SEARCH"
    const val EXTRA_MIN_AMOUNT = "EXTRA_MIN_AMOUNT"
    /**
     * The value differs from the constant name: the Bundle key is "CASE_LIST". Code that reads
     * this extra with a literal "EXTRA_TWIMC_CASES" string finds nothing.
     */
    const val EXTRA_TWIMC_CASES = "CASE_LIST"
    const val EXTRA_FINANCIAL_CASES = "EXTRA_FINANCIAL_CASES"
    const val EXTRA_SCREEN = "EXTRA_SCREEN"
    const val EXTRA_OPEN_SERVICE = "EXTRA_OPEN_SERVICE"
    const val EXTRA_PARASITE_APP = "EXTRA_PARASITE_APP"
    /**
     * These two use camelCase key strings, unlike most of the extras above, whose values repeat
     * their names.
     */
    const val EXTRA_ADVERTISEMENT_KEY = "advertisementId"
    const val EXTRA_SERVICEID_KEY = "serviceId"

    const val EXTRA_EVENT_DETAIL = "EXTRA_EVENT_DETAIL"
    const val EXTRA_INQUIRY = "EXTRA_INQUIRY"
    const val EXTRA_COVID = "EXTRA_COVID"
    const val EXTRA_INQUIRIES = "EXTRA_INQUIRIES"
    const val EXTRA_EID = "EXTRA_EID"
    const val EXTRA_LOGOUT = "EXTRA_LOGOUT"
    const val EXTRA_FROM_SPLASH = "EXTRA_FROM_SPLASH"
    const val EXTRA_DIPLOMATIC_USER_TYPE = "EXTRA_DIPLOMATIC_USER_TYPE"
    /**
     * The key string is "EXTRA_FILTER", not the constant's name.
     */
    const val EXTRA_FILTER_TYPE = "EXTRA_FILTER"

    // Action extras
    const val EXTRA_ACTION_CALL = "EXTRA_ACTION_CALL"
    const val EXTRA_ACTION_SHARE = "EXTRA_ACTION_SHARE"
    const val EXTRA_ACTION_DIRECTION = "EXTRA_ACTION_DIRECTION"
    /**
     * These values drop the EXTRA_ACTION_ prefix. The VIEW entry's value is
     * "VOLUNTEER_VIEW_REPORT", so always read them through the constants.
     */
    const val EXTRA_ACTION_VOLUNTEER_REGISTER = "VOLUNTEER_REGISTER"
    const val EXTRA_ACTION_VOLUNTEER_CIDAPPROVED = "VOLUNTEER_CID_APPROVED"
    const val EXTRA_ACTION_VOLUNTEER_CREATE = "VOLUNTEER_CREATE"
    const val EXTRA_ACTION_VOLUNTEER_UPDATE = "VOLUNTEER_UPDATE"
    const val EXTRA_ACTION_VOLUNTEER_REPORT = "VOLUNTEER_REPORT"
    const val EXTRA_ACTION_VOLUNTEER_VIEW = "VOLUNTEER_VIEW_REPORT"
    const val EXTRA_ANIMATION_TYPE = "EXTRA_ANIMATION_TYPE"

    const val EXTRA_LOST_ITEM_PS = "EXTRA_LOST_ITEM_PS"
    const val LOST_VEICHLE_PLATE = "161"
    const val LOST_ITEM_FOUND = "LOST_ITEM_FOUND"
    const val LOST_ITEM_ON_HOLD = "LOST_ITEM_ON_HOLD"
    const val LOST_ITEM_VIEWS = "LOST_ITEM_VIEWS"
    const val CONTACT_US_E_COMPLAIN = "https://ecomplain.dubai.gov.ae"
    /**
     * Contains one %s placeholder as the lang query value, so it has to pass through String.format
     * before use. Used raw, the literal %s ends up in the request.
     */
    const val CONTACT_US_O4_PORTAL = "https://04.gov.ae/case-generate?entity=b7f2f61a-bc06-ec11-b6e5-0022486fc780&lang=%s"
    const val CONTACT_US_AL_AMEEN = "dubai.police.alameen"
    const val EXTRA_LOST_ITEM_PASSPORT_STATUS = "EXTRA_LOST_ITEM_PASSPORT_STATUS"
    const val SAUDI_PLATE_NUMBER_KEY = "SAUDI_PLATE_NUMBER_KEY"
    const val SAUDI_PLATE_NUMBER_PREFIX_KEY = "SAUDI_PLATE_NUMBER_PREFIX_KEY"
    const val MAKANI_ERROR = "MAKANI_ERROR"
    const val MAKANI_ADDRESS = "MAKANI_ADDRESS"
    const val MAKANI_LATITUDE = "MAKANI_LATITUDE"
    const val MAKANI_LONGITUDE = "MAKANI_LONGITUDE"
    const val EXTRA_BELMETRA_REQUEST_TYPE = "EXTRA_BELMETRA_REQUEST_TYPE"
    const val EXTRA_BELMETRA_CODE = "EXTRA_BELMETRA_CODE"

    val DB_NAME = "AppDB_"
    val DB_COMMON_NAME = "AppDBCommon"
    /** File of the older preferences helper (AppPreferencesHelper). */
    const val PREF_NAME = "AppPref"

    /**
     * Ends with a slash, so an icon file name is appended directly, with no separator added.
     */
    val SERVICE_ICONS = "https://m.dpf.ae/smartphoneservices/servimg/appmenu/v9/androidicons/"

    /**
     * Ids are strings numbered 1 to 23, then 39, 40 and 100. Getting an entry from a received id
     * means matching on value. For example, values().first { it.value == "40" } gives EID_BACK,
     * and an unknown id throws from first.
     */
    enum class AttachmentTypeId(val value: String) {
        PASSPORT("1"),
        PROOF_OF_REPRESENTATION("2"),
        GENERAL_ATTACHMENT("3"),
        PERSON_PICTURE("4"),
        VISA("5"),
        FRONT("6"),
        BACK("7"),
        LEFT("8"),
        RIGHT("9"),
        CLASSIC_VIEW("10"),
        TENANT_INFO("11"),
        ORIGINAL_CONTRACT("12"),
        BUSINESS_LICENSE("13"),
        CAR_OWNERSHIP_LICENSE("14"),
        RTA_CONTRACT("15"),
        SIGNATURE_APPROVAL_FORM("16"),
        DRIVING_LICENSE("17"),
        COMPLAINT_FORM("18"),
        DEATH_CERTIFICATE("19"),
        POLICE_CERTIFICATE("20"),
        ID("21"),
        OWNERSHIP_DOCUMENT("22"),
        VEHICLE_VIDEO("23"),
        EID_FRONT("39"),
        EID_BACK("40"),
        OTHERS("100")
    }

    /**
     * Ids run from 0 to 2.
     */
    enum class ParasiteApp(val id: Int) {
        AlraRo(0),
        Hemaya(1),
        OfficersClub(2),
    }

    // Keys without an explicit value use the constant's name
    enum class SharedPreferenceKey(value: String? = null) {
        PREFS("db_pref"),
        PUSH_TOKEN(),
        API_KEY("apiKey"),
        DEVICE_ID("deviceID"),
        ROUTE_SUGGESTIONS_LOADED(),
        KEY_FACEBOOK("Facebook"),
        KEY_INSTAGRAM("Instragram"),
        KEY_TWITTER("Twitter"),
        KEY_YOUTUBE("Youtube"),
        SYNC_NOTIFICATIONS(),
        DUBAI_POLYLINE(),
        HATTA_POLYLINE(),
        CUR_LANGUAGE(),
        SERVICE_USERNAME(),
        SERVICE_EID(),
        SERVICE_EMAIL(),
        SERVICE_MOBILE(),
        APP_USER(),
        DMODE_ROUTE(),
        WALKTHOUGH_SHOWN(),
        WHATS_NEW_VERSION(),
        AMNA_INTRO_SHOWN(),
        AMNA_WELCOME_MESSAGE_AR(),
        AMNA_WELCOME_MESSAGE_EN(),
        INSTALLMENT_BANKS(),
        DEBIT_INSTALLMENT_BANKS(),
        DEBIT_INSTALLMENT_ACCOUNT_TYPES(),
        DEBIT_INSTALLMENT_PAYMENT_FREQUENCY(),
        RBC_BANKS(),
        RBC_CURRENCIES(),
        LOST_ITEM_CATEGORIES(),
        GM_ITEM_CATEGORIES(),
        VOLUNTEER_LOCATIONS(),
        ACCIDENT_DETECTION_ENABLED(),
        DRIVE_MODE_ENABLED(),
        DRIVE_MODE_DISTANCE_LIMIT(),
        DRIVE_MODE_NEARBY_ACCIDENTS_ENABLED(),
        DRIVE_MODE_NEARBY_ACCIDENTS_DISTANCE_LIMIT(),
        FEEDBACK_CATEGORIES(),
        ACCIDENT_DETECTION(),
        TRAFFIC_ROUTE_ALERT(),
        SMART_ARRANGEMENT(),
        GOOGLE(),
        MY_MAP_CONSTANT(),
        SOS_ENABLED(),
        SOS_USED(),
        IM_AUTHORIZED_EID(),
        IM_CHAT_ID(),
        IM_NAME_AR(),
        IM_NAME_EN(),
        NATIONALITIES(),
        HQ_DEPARTMENTS(),
        NWP_WORK_CATEGORIES(),
        NWP_WORK_TYPES(),
        NWP_COMMERCIAL_CENTERS(),
        POLICE_STATIONS(),
        DIPLOMATIC_SERVICE_REQUEST_TYPES(),
        DIPLOMATIC_SERVICE_ENTITY_TYPES(),
        DIPLOMATIC_EXCHANGE_SERVICE_REQUEST_TYPES(),
        DIPLOMATIC_EXCHANGE_SERVICE_IMPORTANCE_TYPES(),
        DIPLOMATIC_EXCHANGE_SERVICE_CASE_TYPES(),
        VOLUNTEER_TYPES(),
        VOLUNTEER_DISABILITIES(),
        VOLUNTEER_SKILLS(),
        VOLUNTEER_PREFERRED_AREA(),
        VOLUNTEER_LANGUAGES(),
        VOLUNTEER_EMIRATES(),
        VOLUNTEER_QUALIFICATIONS(),
        VOLUNTEER_OCCUPATIONS(),
        VOLUNTEER_MEDICAL_ISSUES(),
        PE_CATEGORIES(),
        PE_COVID_CATEGORIES(),
        KEYBOARD_ENGLISH(),
        DIPLOMATIC_USER(),
        TRAFFIC_FINE_KEY(),
        MAJOR_ACCIDENT_NOTIFICATION_ENABLED(),
        SOCIAL_EVENT_TYPES(),
        TRAFFIC_TRAINING_COURSE(),
        TRAFFIC_TRAINING_COURSE_PLACE(),
        TRAFFIC_TRAINING_COURSE_LANGUAGE(),
        PCC_PURPOSE(),
        PCC_APPLICANTS(),
        PCC_PRIVATE_DEPARTMENT_ENGLISH(),
        PCC_PRIVATE_DEPARTMENT_ARABIC(),
        DMODE_WELCOME_DIALOG_SHOWN(),
        HOME_LOC_LAT(),
        HOME_LOC_LONG(),
        LOST_ITEM_CERTIFICATE_FEE(),
        LOST_ITEM_INNOVATION_FEE(),
        LOST_ITEM_KNOWLEDGE_FEE(),
        PARASITE_APP_IDS(),

        HEMAYA_LOOKUPS_LOADED(),
        HEMAYA_LOOKUPS(),
        HEMAYA_LOOKUP_STUDENT_TYPES(),
        HEMAYA_LOOKUP_SCHOOL_AREA(),
        HEMAYA_LOOKUP_EDUCATION_LEVEL(),
        HEMAYA_LOOKUP_LECTURE_TYPE(),
        HEMAYA_LOOKUP_LECTURE_TOPIC(),
        HEMAYA_LOOKUP_LECTURE_LANGUAGE(),
        HEMAYA_LOOKUP_LECTURE_MODE(),
        UNKNOWN_ACCIDENT_FEE(),
        BARRIERS_QUANTITY(),
        LIVENESS_FACE_ID_TOKEN(),
        PERSON_TYPES(),
        TWIMC_DISASTER_TYPES(),
        COMPLAINT_TYPES(),
        VISA_TYPES(),
        RELATION_TYPES(),
        RELIGIONS(),
        SAIL_PERMIT_PLATE_CODE(),
        SAIL_PERMIT_PLATE_SUFFIX(),
        SAIL_PERMIT_ARRIVAL_PORT(),
        SAIL_PERMIT_DEPT_PORT(),
        SAIL_PERMIT_PORT(),
        LAST_LATITUDE(),
        LAST_LONGITUDE(),
        VEHICLE_COLORS(),
        EMIRATES_CITIES(),
        RETIRED_REQ_TYPE(),
        TRAFFIC_COUNTRY(),
        BARRIER_REQ_TYPE(),
        BARRIER_REQ_REASON(),
        BARRIER_PLACEMENT(),
        ACTIVITY_REQUEST_ENTITIES(),
        ACTIVITY_REQUEST_ACTIVITIES(),
        SHOW_OLD_NWP(),
        SHOW_OLD_SERVICE_INFO(),
        SHOW_OLD_AMNA(),
        HOME_IMPOUND_ENABLED(),

        FCC_CASE_TYPES(),
        FCC_CHARGE_TYPES(),
        FCC_QUESTIONS_LOOKUPS(),
        /**
         * The semicolon ends the entry list; Kotlin requires it before the member property below.
         */
        PerAppLanguageMigrationDone();

        /**
         * The constructor parameter is not stored, so the key is fixed here. For example,
         * PUSH_TOKEN.value is "PUSH_TOKEN", while API_KEY.value is "apiKey". Renaming an entry
         * that has no explicit value therefore changes its stored key, and data saved under the
         * old key is no longer read.
         */
        val value: String = value ?: name
    }

    /**
     * navigationTarget is typed Any, so callers must check or cast it according to navigationType.
     * Every entry here uses NavigationType.Page with an AppTracker.Page target.
     */
    enum class Screen(
        val id: String,
        val navigationTarget: Any,
        val navigationType: NavigationType
    ) {
        /**
         * Ids are sparse strings from 7 to 37. Looking an entry up by id means comparing strings
         * across values().
         */
        volunteer("7", AppTracker.Page.volunteerService, NavigationType.Page),
        myMap("9", AppTracker.Page.myMap, NavigationType.Page),
        sps("10", AppTracker.Page.sps, NavigationType.Page),
        psMode("11", AppTracker.Page.psMode, NavigationType.Page),
        safeTRX("12", AppTracker.Page.safeTRX, NavigationType.Page),
        amna("14", AppTracker.Page.amna, NavigationType.Page),
        news("27", AppTracker.Page.seeAllNews, NavigationType.Page),
        events("28", AppTracker.Page.seeAllEvents, NavigationType.Page),
        driveMode("37", AppTracker.Page.driveMode, NavigationType.Page)
    }

    /**
     * By default, isEmirate is false and isGCC is true. So Dubai is both an emirate and GCC, and
     * Oman is GCC only. OtherCountries, the only entry that sets isGCC to false, is neither. The
     * seven emirates use letter codes, and the other entries use numeric strings.
     */
    enum class PlateSourceCode(val id: String, val isEmirate: Boolean = false, val isGCC: Boolean = true) {
        AbuDhabi("AUH", true /* isEmirate */),
        Dubai("DXB", true),
        Sharjah("SHJ", true),
        Ajman("AJM", true),
        UmAlQuwain("UMQ", true),
        RasAlKhaima("RAK", true),
        Fujairah("FUJ", true),
        OtherCountries("999", isGCC = false),
        Oman("103"),
        Qatar("118"),
        Kuwait("129"),
        Bahrain("35"),
        SaudiArabia("84")
    }

    /**
     * Numbered 1 to 19 with no gaps. This is a separate id space from AttachmentTypeId, so the
     * same string means different things: "11" is Eid here but TENANT_INFO there.
     */
    enum class RBCAttachmentTypeId(val value: String) {
        BankAuthorityLetter("1"),
        CourtLetter("2"),
        SignatureLetter("3"),
        TradingLicense("4"),
        PassportCopy("5"),
        VisaCopy("6"),
        SignatureSample("7"),
        ChequeCopy("8"),
        BouncedChequeReport("9"),
        Settlement("10"),
        Eid("11"),
        AccreditedAgencyOfNotary("12"),
        ComplaintLetterFromCompany("13"),
        AccusedStatement("14"),
        ComplaintStatement("15"),
        SummonPublicProsecution("16"),
        AuthorizationLetter("17"),
        Documents("18"),
        Others("19"),
    }

    /**
     * The codes mix an IMP prefix with plain numbers, so matching must compare the whole string.
     * For example, "1204" gives VehicleBlacklisted, while "IMP004" gives VehicleWanted.
     */
    enum class ReleaseImpoundError(val value: String) {
        FineExists("IMP001"),
        NoConfiscation("IMP002"),
        MoreThanOneConfiscationExists("IMP003"),
        VehicleWanted("IMP004"),
        VehicleBlacklisted("1204"),
        NoDataFoundFromTraffic("1167")
    }

    /**
     * These entries have no constructor values, so only name and ordinal identify them. Reordering
     * entries changes their ordinals, and renaming changes name.
     */
    enum class HomeSearchKeys {
        Title,
        Description,
        Date,
        ParasiteAppId,
        Tag,
        Image
    }

    /** CommonUtils.getTimestamp: date and time in one token, e.g. 20240131_142530. */
    const val TIMESTAMP_FORMAT = "yyyyMMdd_HHmmss"
}
