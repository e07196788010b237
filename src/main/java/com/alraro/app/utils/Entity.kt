/*
 * Defines a registry of fixed identifiers in a companion object. Most are digit strings naming app
 * services, a few are Int type codes, and several lists group the string ids into categories,
 * parent services, most-used services and police-eye services. Nothing is computed here; callers
 * compare incoming ids against these values. Several names share one value, so a comparison
 * against one also matches the others, and a when over such names takes only the first matching
 * branch.
 */
package com.alraro.app.utils

class Entity {
    /**
     * Members are reached as Entity.NAME without creating an Entity; const vals are inlined at
     * each use site at compile time.
     */
    companion object {
        /**
         * Kept at -1 so it stays outside the 1 to 6 range used by the TYPE_ codes further down.
         */
        const val TYPE_UNKNOWN = -1

        /**
         * Service ids are digit strings, so they must be compared as strings; a numeric 101103 has
         * to be converted before it can match.
         */
        const val CALL_US = "101103"
        const val PRIVACY_POLICY = "101285"
        const val ECRIME = "101364"
        const val NEWS = "101100"
        const val HOME_SECURITY_REGISTRATION = "101251"

        

        const val HOME = "101099"

        /**
         * Same value as MASTER_ID_SMART_POLICE_STATION, so the two names are interchangeable in
         * any comparison.
         */
        const val SMARTPOLICESTATION = "101115"
        const val SMART_IMPOUND = "101399"
        const val POLICE_STATION_SERVICES = "101124"

        const val CHANGE_VEHICLE_COLOR = "101277"
        const val CLEARANCE_CERTIFICATE_BUSINESS = "101295"
        const val REPORT_BOUNCED_CHEQUES = "101185"
        const val REPORT_BOUNCED_CHEQUES_PARENT = "101385"
        const val REPORT_BOUNCED_CHEQUES_FOLLOWUP = "101386"
        const val PAY_AGAINST_IMPOUND = "101402"
        const val RENTING_IRON_BARRIER = "101306"
        const val DESTROY_EXPLOSIVES = "101284"
        const val TRAFFIC_VIOLATIONS = "101125"
        const val TRAFFIC_SERVICES = "101111"
        const val CORPSE_ENTRY_PERMIT = "101272"
        const val REFRAIN_PAYMENT = "101368"
        const val ROAD_CLOSURE_PERMIT = "101278"
        const val MARRIAGE_SOCIAL_EVENT_PERMIT = "101388"
        /**
         * Unlike most ids here, this one does not begin with 101.
         */
        const val RELEASE_IMPOUND = "989898"
        const val REPORT_MINOR_ACCIDENT = "101281"
        const val UNKNOWN_REPORT_ACCIDENT = "101380"
        const val NIGHT_WORK_PERMIT = "101283"
        const val TRAFFIC_TRAINING_COURSE = "101299"
        const val TRAFFIC_FINE_BUSINESS = "101294"
        const val ACCIDENTS_NOW = "101286"
        const val HUMAN_TRAFFICKING = "101298"
        const val FILE_LABOR_COMPLAINT = "101275"
        const val FILE_CRIMINAL_COMPLAINT = "101219"
        const val FOUND_ITEM_CERTIFICATE = "101408"
        const val TWIMC_CERTIFICATE = "101268"
        const val TWIMC_INMATE = "101348"
        const val POLICE_CLEARANCE_CERTIFICATE = "101119"
        const val CERTIFICATE_SERVICES = "101346"
        const val INMATE_VISIT_PERMIT = "101339"
        const val INQUIRY_AND_FOLLOWUP_SERVICES = "101500"
        const val REPORT_CRIME = "101116"
        const val PAYMENT_HISTORY = "101325"
        const val POLICE_REPORT_ENQUIRY = "101121"
        const val REPORT_SERVICES = "101345"
        const val ASK_SCIENTIST_SERVICE = "101349"
        const val REISSUE_ACCIDENT_REPORT = "101317"
        const val WHATS_NEW = "101353"
        const val SOCIAL_MEDIA = "101333"
        const val RELATED_APPS = "101356"
        /**
         * Shares "101154" with TRAFFIC_FINE, so a check for one also matches the other.
         */
        const val FINE_PAYMENT = "101154"
        /**
         * Shares "101114" with COMMUNITY_SERVICES and ESERVICE; in a when that lists more than one
         * of them, only the first such branch can ever run.
         */
        const val MASTER_ID_SMART_GENERAL_SERVICES = "101114"
        const val PERMIT_SERVICES = "101361"
        

        const val VOLUNTEER_WITH_DP = "101396"
        const val SAIL_PERMIT = "101409"
        const val LOST_ITEM_CERTIFICATE = "101375"
        const val HEMAYA_SERVICES = "101407"
        const val HEMAYA_DUBAI_MOUNTED = "101401"
        const val HEMAYA_SEMINAR_REQUEST = "101403"
        const val HEMAYA_TRAINING_REQUEST = "101404"
        const val HEMAYA_WORKSHOP_REQUEST = "101405"
        const val HEMAYA_LECTURE_REQUEST = "101406"
        const val NEIGHBOURHOOD_POLICE = "101420"
        const val CHILD_PROTECTION = "101421"
        const val VOLUNTEER_OPPORTUNITIES = "101417"
        const val EVENTS = "101101"
        const val DIPLOMATIC_SERVICE = "101369"
        const val DIPLOMATIC_PARENT = "101416"
        const val FINANCIAL_CASSES = "101377"
        const val GOLD_MANAGEMENT = "101398"
        const val HQ_VISIT = "101374"
        const val DIPLOMATIC_EXCHANGE = "101378"

        const val FAQ = "101383"

        const val FEEDBACK_SUGGESTION = "101144"

        const val WOMEN_PROTECTION = "101323"
        const val VICTIM_SUPPORT_SERVICE = "101387"

        const val POLICE_EYE = "101340"
        const val VIRTUAL_MUSEAM = "101341"
        const val DP_LEADERS = "101142"
        const val VEHICLE_OBSTRUCTION = "101347"
        const val TOURISM_POLICE = "101106"
        const val ACTIVITY_FEEDS = "101355"
        const val ACTIVITY_REQUEST = "101296"
        const val ROAD_STATUS = "101122"
        const val JOB_VACANCY = "101120"
        const val TRAFFIC_FINE = "101154"

        const val HOSPITAL = "101172"
        const val PHARMACY_ON_DUTY = "101171"
        const val HEART_DISEASE = "101123"

        /**
         * A short id that differs from SOS; the two are not interchangeable.
         */
        const val GESS_ID_SOS = "2206"
        const val SOS = "101362"

        const val ROAD_BLOCK_SERVICE = "111119"


        const val MEDIA = "101102"
        const val FOLLOWUP_CRIMINAL_COMPLAINT = "101238"

        const val HOME_SECURITY = "101250"

        /**
         * COMMUNITY_SERVICES, ESERVICE and MASTER_ID_SMART_GENERAL_SERVICES are all "101114";
         * COMMUNITY_SERVICES is the name listed in PARENT_SERVICES.
         */
        const val COMMUNITY_SERVICES = "101114"
        const val ESERVICE = "101114"
        const val RETIREES_SERVICE = "101418"
        const val HELP_CENTER = "999001"

        const val LIVE_CHAT = "101337"

        const val MASTER_ID_SMART_POLICE_STATION = "101115"

        const val KIOSK_ATTACHMENT = "111122"
        


        const val NOTIFICATION = "101118"
        
        const val GESS_ID_FP_MODIFY_FINE = "1387"
        const val GESS_ID_FP_SEND_TICKET_DETAILS = "2919"


        const val TRAFFIC_CLEARANCE_CERTIFICATE = "101161"
        const val TRAFFIC_STATUS_CERTIFICATE = "101327"
        /**
         * FIGHT_CRIME and MASTER_ID_SMART_PREVENT_CRIME share "101113", just as TRAFFIC_SERVICES
         * and MASTER_ID_SMART_TRAFFIC_SERVICES share "101111".
         */
        const val FIGHT_CRIME = "101113"
        const val MASTER_ID_SMART_PREVENT_CRIME = "101113"
        const val MASTER_ID_SMART_TRAFFIC_SERVICES = "101111"
        const val MASTER_ID_BUSINESSPROFILE_SERVICES = "101289"

        /**
         * Same value as REPORT_CRIME, so an inquiry-status check also matches a report-crime id.
         */
        const val INQUIRY_STATUS = "101116"
        /**
         * Int codes numbered 1 to 6 with no gaps; TYPE_UNKNOWN (-1) covers anything outside them.
         */
        const val TYPE_COUPONS = 1
        const val TYPE_HOTELOFFERS = 2
        const val TYPE_TRAVEL = 3
        const val TYPE_DATAPLANS = 4
        const val TYPE_PERSONALLOAN = 5
        const val TYPE_CARLOAN = 6

        const val FEEDBACK = "101117"
        const val EMPLOYEE_OFFERS = "101326"
        /**
         * Equal to EMPLOYEE_OFFERS, so the search entry and the offers entry cannot be told apart
         * by id.
         */
        const val EMPLOYEE_OFFERS_SEARCH = "101326"

        /**
         * An Int, not a String: comparing it with == against the string ids does not compile, so
         * it must be matched against Int values or converted first.
         */
        const val EMPLOYEE_OFFERS_DETAIL = 999000


        
        const val PSMODE = "101331"
        const val DMODE = "101332"

        const val SPS_ATTACHMENT = "101350"


        

        const val USER_ASSETS = "101354"
        const val ABOUT_US = "101335"
        const val WALK_THROUGH = "101352"
        const val QUICK_ACCESS = "101351"
        const val APPLICATION_STATUS = "101334"
        const val SETTINGS = "101336"
        const val QR_READER = "101110"
        const val POLICE_ST = "101104"
        /**
         * Plain vals rather than const: they are set when the companion is initialised, in
         * declaration order, which is why CATEGORIES comes after them.
         */
        val CATEGORY_INQUIRY_AND_FOLLOWUP = "101501"
        val CATEGORY_REPORTS_AND_COMPLAINTS = "101502"
        val CATEGORY_CERTIFICATES_AND_PERMITS = "101503"
        val CATEGORY_TRAFFIC_SERVICES = "101504"
        val CATEGORY_BUSINESS_AND_ORGANIZATIONS = "101505"
        val CATEGORY_COMMUNITY_ENGAGEMENT = "101506"
        val CATEGORY_EMERGENCY_AND_RESPONSE = "101507"

        /**
         * Seven category ids in a fixed order; a caller iterating the list gets them in exactly
         * this order.
         */
        val CATEGORIES = listOf(
            CATEGORY_INQUIRY_AND_FOLLOWUP,
            CATEGORY_REPORTS_AND_COMPLAINTS,
            CATEGORY_CERTIFICATES_AND_PERMITS,
            CATEGORY_TRAFFIC_SERVICES,
            CATEGORY_BUSINESS_AND_ORGANIZATIONS,
            CATEGORY_COMMUNITY_ENGAGEMENT,
            CATEGORY_EMERGENCY_AND_RESPONSE,
        )

        /**
         * An Array rather than a List, so its elements can be reassigned at runtime and two arrays
         * compare by reference; it holds seven parent ids.
         */
        val PARENT_SERVICES = arrayOf(
            COMMUNITY_SERVICES,
            PERMIT_SERVICES,
            TRAFFIC_SERVICES,
            REPORT_SERVICES,
            CERTIFICATE_SERVICES,
            HEMAYA_SERVICES,
            INQUIRY_AND_FOLLOWUP_SERVICES
        )
        /**
         * Eleven ids, iterated in this order; REPORT_BOUNCED_CHEQUES_PARENT is listed here rather
         * than REPORT_BOUNCED_CHEQUES.
         */
        val MOST_USED_SERVICES = listOf(
            POLICE_CLEARANCE_CERTIFICATE,
            FINE_PAYMENT,
            REPORT_MINOR_ACCIDENT,
            NIGHT_WORK_PERMIT,
            REPORT_BOUNCED_CHEQUES_PARENT,
            HOME_SECURITY,
            DP_LEADERS,
            LOST_ITEM_CERTIFICATE,
            TRAFFIC_CLEARANCE_CERTIFICATE,
            TRAFFIC_STATUS_CERTIFICATE,
            APPLICATION_STATUS
        )

        /**
         * Refers to WE_ARE_ALL_POLICE and WE_ARE_ALL_POLICE_PUBLIC, which are declared below; as
         * const vals they are inlined, so their position does not affect this list.
         */
        val POLICE_EYE_SERVICES = listOf(
            VEHICLE_OBSTRUCTION,
            POLICE_EYE,
            WE_ARE_ALL_POLICE,
            WE_ARE_ALL_POLICE_PUBLIC,
            WOMEN_PROTECTION,
            HUMAN_TRAFFICKING
        )

        /**
         * AR ("101395") and AUGMENTED_REALITY ("101108") are different ids.
         */
        const val AR= "101395"
        /**
         * Not a digit string like the other ids, so calling toInt() on it throws
         * NumberFormatException.
         */
        const val DEATH_CERTIFICATE = "death_certificate"

        const val WE_ARE_ALL_POLICE = "101176"

        const val WE_ARE_ALL_POLICE_PICTURE = "101257"
        const val WE_ARE_ALL_POLICE_PLATE = "101258"
        const val WE_ARE_ALL_POLICE_PUBLIC = "101259"

        const val INFORMATION_PROCEDURES = "101105"
        const val AUGMENTED_REALITY = "101108"


        const val MY_MAP = "111124"

        /**
         * NOTIFICATIONS ("101394") differs from NOTIFICATION ("101118") above despite the similar
         * name.
         */
        const val NOTIFICATIONS = "101394"
        /**
         * A value of its own, distinct from both card variants below, so matching it never matches
         * either card id.
         */
        const val FINE_INSTALLMENT = "101379999"
        const val FINE_INSTALLMENT_CREDIT_CARD = "101379"
        const val FINE_INSTALLMENT_DEBIT_CARD = "101393"




    }

}
