/*
 * Holds string constants grouped under four nested objects, Category, Type, Screen and Value, and
 * does nothing else at run time. Each is a const val, so its text is inlined into every use site
 * at compile time, and a changed value takes effect only where callers are recompiled. The same
 * member name can appear in several groups, such as SOS or DriveMode, and only the group prefix
 * tells them apart. Values are compared as plain case-sensitive strings, and the groups follow no
 * single spelling style.
 */
package com.alraro.app.utils

object Event {
    /**
     * Category values are lower snake case except AboutScreen, which is stored in mixed case as
     * "AboutUsScreen".
     */
    object Category{
        const val HomeScreen = "home_screen"
        const val Service = "service"
        const val Gamna = "gamna"
        const val Volunteer = "volunteer"
        const val SmartCamera = "smart_camera"
        const val PoliceStnMode = "police_stn_mode"
        const val DriveMode = "drive_mode"
        const val FinePayment = "fine_payment"
        /**
         * SPS here is "smart_police_stn", while Type.SPS is "sps" and Screen.SPS is "SPS", so the
         * same member name carries different text in each group.
         */
        const val SPS = "smart_police_stn"
        const val SOS = "sos"
        const val MyMapEvent = "mymap"
        const val ReportAccident = "report_accident"
        /**
         * HelpDesk holds "help_center", the same text as Type.HelpCenter, while Type.HelpDesk is
         * "help_desk".
         */
        const val HelpDesk = "help_center"
        const val AboutScreen = "AboutUsScreen"
        const val SocialMedia = "social_media"
        const val Profile = "profile"
        const val Settings = "settings"
        const val Transaction = "transaction"
        const val SpecialNeeds = "special_needs"
    }
    /**
     * Type has the most members, and several of them share one value, so the string alone cannot
     * show which member produced it.
     */
    object Type{
        const val Trigger = "trigger"
        const val Request = "request"
        const val Success = "success"
        const val Payment = "payment"
        const val Error = "error"
        const val GetTicket = "get_ticket"
        const val CancelTicket = "cancel_ticket"
        const val WeAreAllPolice = "we_are_all_police"
        const val EmailTickets = "ticket_list_email"
        const val TicketModify = "ticket_modify"
        const val EditNumber = "edit_number"
        const val AR = "ar"
        const val SignOut = "sign_out"
        const val RefrainPayment = "refrain_payment"
        /**
         * SOSTrigger, SOSAPITrigger and SOSRequest all hold "sos_request", so any of them yields
         * identical text, and changing one leaves the other two unchanged.
         */
        const val SOSTrigger = "sos_request"
        const val SOSAPITrigger = "sos_request"
        const val FineSearch = "fine_search"
        const val NearestDepartment = "nearest_department"
        const val FineInstallment = "fine_installment"
        const val Route = "route"
        const val SOSRequest = "sos_request"
        const val Installment = "installment"
        const val Feedback = "feedback"
        const val FinePayment = "fine_payment"
        const val PoliceClearanceCertificate = "police_clearance_certificate"
        const val AccidentDetection = "accident_detection"
        const val Login = "login"
        const val OptionClick = "option_click"
        const val CardClick = "card_click"
        const val TrafficRouteAlert = "traffic_route_alert"
        /**
         * StatusSuccessful is "successful" while Value.Success is "success", so the two never
         * compare equal.
         */
        const val StatusSuccessful = "successful"
        const val MostUsed = "most_used"
        const val Service = "service"
        /**
         * Search starts with a capital letter and SearchBy is camel case, unlike the snake case
         * around them, and Value.Search is the lowercase "search".
         */
        const val Search = "Search"
        const val SearchBy = "searchBy"
        const val SmartReporting = "smart_reporting"
        const val SmartImpound = "smart_impound"
        const val DriveMode = "drive_mode"
        const val Suggestion = "suggestion"
        const val Complaint = "complaint"
        const val Hashtag = "hashtag"
        const val MYMap = "mymap"
        const val VehicleObstruction = "vehicle_obstruction"
        const val MajorAccidentNotification = "major_accident_notification"
        const val SocialMedia = "social_media"
        const val SmartArrangement = "smart_arrangement"
        const val PSMode = "psmode"
        const val Volunteer = "volunteer"
        const val Alert = "alert"
        const val TrafficClearanceCertificate = "traffic_clearance_certificate "
        /**
         * StatusFailedIssueTicket is the capitalised "Failed" and Value.Failure is "failure", so
         * neither matches the other.
         */
        const val StatusFailedIssueTicket = "Failed"
        const val HomeSecurity = "home_security"
        const val TWIMCInmate = "twimc_inmate"
        const val ReleaseImpound = "release_impound"
        const val ECrime = "ecrime"
        const val SmartCamera = "smart_camera"
        const val HelpCenter = "help_center"
        const val Happiness = "happiness"
        const val PoliceEye = "police_eye"
        const val HelpDesk = "help_desk"
        const val LostAndFoundCertPayment = "lost_found_payment"
        const val LostAndFoundCertReq = "lost_found_req_with_certificate"
        const val LostAndFoundNoCert = "lost_found_req_no_certificate"
        const val GHQRegisterRequest = "ghq_visit_req"
        const val SafeTRX = "safetrx"
        const val SPSCustomerWaiting = "sps_customer_waiting_at_nearest"
        const val RAFinalSubmit = "ra_final_submit"
        const val SPS = "sps"
        const val LanguageSelected = "language_selected"
        const val ReportAccident = "report_accident"
        const val SOS = "sos"
    }

    /**
     * Screen values mix PascalCase, hyphenated names, snake case and phrases with spaces and
     * punctuation, so each must be used exactly as written.
     */
    object Screen{
        const val HomeScreenTab = "HomeScreenTab"
        const val ServicesTab = "ServicesTab"
        const val ActivityFeeds = "ActivityFeeds"
        const val FinancialCasses = "financial_cases"
        const val Walkthrough = "Walkthrough"
        const val FinePayment = "FinePayment"
        /**
         * Fine-payment screens share the "FinePayment-" prefix, with a hyphen before the step
         * name; for example, FinePaymentOTP is "FinePayment-OTP".
         */
        const val FinePaymentSearch = "FinePayment-Search"
        const val FinePaymentTickets = "FinePayment-Tickets"
        const val FinePaymentInstallment = "FinePayment-Installment"
        const val FinePaymentSpendPercentage = "FinePayment-SpendPercentage"
        const val FinePaymentFinesSummary = "FinePayment-FinesSummary"
        const val FinePaymentEPayment = "FinePayment-EPayment"
        const val FinePaymentOTP = "FinePayment-OTP"
        const val FinePaymentModify = "FinePayment-Modify"
        const val FinePaymentSuccess  = "FinePayment-Success"
        const val PaymentHistory  = "PaymentHistory"
        const val LostAndFount = "lost_found"
        const val UserProfile = "UserProfile"
        const val Settings  = "Settings"
        /**
         * WhatsNew, InformationProcedures, PrivacyPolicy and AboutUs hold readable text with
         * spaces, an apostrophe or an ampersand rather than identifier-style strings.
         */
        const val WhatsNew = "What's New"
        const val InformationProcedures = "Information & Procedures"
        const val PrivacyPolicy = "Privacy Policy"
        const val AboutUs = "About Us"
        const val ComplaintOrSuggestion = "ComplaintOrSuggestion"
        /**
         * sps_attachment_screen is the only lower snake-case member name in Screen, and its value
         * "sps_attachments" leaves out the word screen.
         */
        const val sps_attachment_screen = "sps_attachments"
        const val SPS = "SPS"
        const val DriveMode = "DriveMode"
        const val PoliceStationMode = "PoliceStationMode"
        const val PoliceEye = "PoliceEye"
        const val AccidentDetection = "accident_detection"
        const val SafeTRXScreen  = "SafeTRXScreen"
        const val MyMap  = "MyMap"
        const val GHQVisit = "ghq_visit"
        const val VehicleObstruction = "VehicleObstruction"
        const val MostUsed = "MostUsed"
        const val SOSScreen = "SOSScreen"
        const val SocialMediaScreen = "SocialMediaScreen"
        const val SmartCamera = "SmartCamera"
        const val SpecialNeeds = "SpecialNeeds"
        const val SafeTRXRegistrationScreen  = "SafeTRXRegistrationScreen"
    }
    /**
     * Value holds qualifiers such as outcomes, statuses, platforms and search modes, all in lower
     * case except GetPaymentDetails and ModifyTicket, which are camel case.
     */
    object Value{
        const val Facebook = "facebook"
        const val Instagram = "instagram"
        const val Twitter = "twitter"
        const val Youtube = "youtube"
        /**
         * EID, MyID and BelmeTra are lower snake-case identifiers. The error form is EID_Error,
         * "eid_error".
         */
        const val EID = "eid"
        const val MyID = "my_id"
        const val BelmeTra = "uae_pass"
        const val News = "news"
        const val AlraRo = "dubai_police"
        const val MinistryInterior = "ministry_interior"
        const val Search = "search"
        const val Register = "register"
        const val Success = "success"
        const val Failure = "failure"
        const val GetPaymentDetails = "getPaymentDetails"
        const val ModifyTicket = "modifyTicket"
        const val SearchByPlate = "search_by_plate"
        const val SearchByLicence = "search_by_license"
        const val SearchByTC = "search_by_tc"
        const val SearchByTicketNo = "search_by_ticket_no"
        /**
         * TrafficAlert and NoTrafficAlert hold "traffic_alert" and "no_traffic_alert", while
         * Type.TrafficRouteAlert is the different "traffic_route_alert".
         */
        const val TrafficAlert = "traffic_alert"
        const val ReportAccident = "report_accident"
        const val PoliceEye = "police_eye"
        const val SPS = "sps    "
        const val HomeSecurity = "home_security"
        const val SmartCamera = "smart_camera"
        const val SmartReporting = "smart_reporting"
        const val DriveMode = "drive_mode"
        const val VehicleObstruction  = "vehicle_obstruction"
        const val UnAvailable = "unavailable"
        const val NoService = "no_service"
        const val Available = "available"
        const val All = "all"
        const val ComplaintOrSuggestion = "complaint_or_suggestion"
        const val ECrime = "ecrime"
        const val SOS = "sos"
        const val Happiness = "happiness"
        const val SafeTRX = "safetrx"
        const val Hospital = "hospital"
        const val Pharmacy = "pharmacy"
        const val PoliceStation = "police_station"
        const val AR = "ar"
        const val MYMap = "mymap"
        const val Volunteer = "volunteer"
        const val PSMode = "psmode"
        const val WeAreAllPolice = "we_are_all_police"
        const val GenericCard = "generic_card"
        const val StatusOn = "on"
        const val StatusOff = "off"
        const val Cancelled = "cancelled"
        const val NullPDU = "null_pdu"
        const val ECrimeHack = "ecrime_hack"
        const val ECrimeLaw = "ecrime_law"
        const val RadioOff = "radio_off"
        const val Kiosk = "kiosk"
        const val Add = "add"
        const val Delete = "delete"
        const val Declined = "declined"
        const val Accepted = "accepted"
        const val GenericFailure = "generic_failure"
        /**
         * MostUsed, FinePayment, SmartCamera and several other Value members repeat the exact text
         * of the same-named Type member; for example, both MostUsed constants are "most_used".
         */
        const val MostUsed = "most_used"
        const val NoTrafficAlert = "no_traffic_alert"
        const val EID_Error = "eid_error"
        const val FinePayment = "fine_payment"
    }
}
