package screens

import android.os.Bundle
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.utils.Entity

/**
 * The steps of a native service, each shown by DPServiceFragment.showScreen (or by the screens
 * that host their own steps). The forms come first, then the steps that services share.
 */
enum class ServiceScreen {
    TrafficTrainingCourseForm,
    InmateVisitPermitNewForm,
    InmateDetaineeVisitPermit,
    RoadClosurePermitForm,
    VehicleChangeColorForm,
    TrafficStatusCertificate,
    RBCForm,
    RBCChequeDetails,
    RBCQuestions,
    RBCFollowup,
    VictimSupportForm,
    FileLaborComplaintForm,
    TourismPoliceForm,
    ReIssueAccidentReport,
    RetireesServiceForm,
    RefrainPaymentForm,
    RefrainPaymentQuestions,
    ECrimeForm,
    ECrimeAccusedDetailsForm,
    ECrimeWebsiteDetailsForm,
    FinancialCasesForm,
    FinancialCasesList,
    NightWorkPermitForm,
    NightWorkPermitAddWorkerForm,
    NightWorkPermitAddCompanyForm,
    HQVisitForm,
    HQVisitAddVisitorForm,
    FineInstallmentByCCSearchForm,
    FineInstallmentByCCRequestForm,
    TWIMCInmateForm,
    TWIMCForm,
    LostAndFoundForm,
    LostAndFoundItemForm,
    LostItemStatus,
    DestroyExplosivesForm,
    FoundItemSuccess,
    HumanTraffickingForm,
    HeartDiseaseForm,
    ActivityRequestForm,
    HemayaTrainingRequest,
    HemayaLectureLookups,
    HemayaLectureRequest,
    VolunteerWithDPRequest,
    DPLeadersForm,
    HomeSecurityForm,
    AskScientistForm,
    GMRegisterForm,
    GMShopForm,
    GMSalePersonForm,
    GMSaleForm,
    GMSaleItemForm,
    SailPermit,
    SailPermitAddCrewDetailsForm,
    SailPermitAddPassengerDetailForm,
    NHPCreateReportRequestForm,
    MarriageAndSocialEventsForm,
    DeathCertificateForm,
    DiplomaticService,
    DiplomaticExchangeService,
    DiplomaticExchangeServiceReply,
    WomenProtection,
    TrafficClearanceCertificateForm,
    PoliceClearanceCertificateForm,
    ReleaseImpoundRequestForm,
    ReleaseImpoundRequestResult,
    ReleaseImpoundSurrogateCollection,
    VolunteerOpportunitiesRegistration,
    ApplicationStatusForm,
    RentingIronBarrierForm,
    CorpseEntryPermitForm,
    ChildProtectionForm,

    // --- Shared steps
    OTPMobile,
    OTPWithSkipOption,
    OTPEmailWithSkipOption,
    PaymentTerms,
    Payment,
    LostItemPayment,
    Success,

    // --- Steps of another version's trade licence flow; no screen shows them here, and going back
    // steps over them (DPServicesViewModel.goBack).
    EDIT_TRADE_LICENSE_FORM2,
    NEW_TRADE_LICENSE_FORM2,
    TRADE_LICENSE_FINAL,
    LEGAL_NOTICE_FORM2;

    /**
     * Arguments for the next showing of this step; set by whoever moves the flow on to it. One
     * value per step for the whole app, so it holds whatever was set last.
     */
    var args: Bundle? = null

    fun extras(): Bundle? = args

    companion object {

        /**
         * The steps of the native service [master] in order, from its form to the success step.
         * A service without native screens has none.
         */
        fun screensFor(master: MasterItem, extras: Bundle): List<ServiceScreen> {
            val form = when (master.id) {
                Entity.TRAFFIC_TRAINING_COURSE -> listOf(TrafficTrainingCourseForm)
                Entity.INMATE_VISIT_PERMIT -> listOf(InmateVisitPermitNewForm)
                Entity.ROAD_CLOSURE_PERMIT -> listOf(RoadClosurePermitForm)
                Entity.CHANGE_VEHICLE_COLOR -> listOf(VehicleChangeColorForm)
                Entity.TRAFFIC_STATUS_CERTIFICATE -> listOf(TrafficStatusCertificate)
                // The owner's code; then the cheques are sent and the questions asked (DPServicesViewModel.submitChequeDetails)
                Entity.REPORT_BOUNCED_CHEQUES -> listOf(RBCForm, OTPMobile)
                Entity.REPORT_BOUNCED_CHEQUES_FOLLOWUP -> return listOf(RBCFollowup)
                Entity.VICTIM_SUPPORT_SERVICE -> listOf(VictimSupportForm)
                Entity.FILE_LABOR_COMPLAINT -> listOf(FileLaborComplaintForm)
                Entity.TOURISM_POLICE -> listOf(TourismPoliceForm)
                Entity.REISSUE_ACCIDENT_REPORT -> listOf(ReIssueAccidentReport)
                Entity.RETIREES_SERVICE -> listOf(RetireesServiceForm)
                // The owner's code; then the questions of the complaint type (submitRefrainPaymentComplaint)
                Entity.REFRAIN_PAYMENT -> listOf(RefrainPaymentForm, OTPMobile)
                Entity.ECRIME -> listOf(ECrimeForm)
                // The owner's code (FinancialCasesRequestFormFragment), then the cases on the Emirates ID
                Entity.FINANCIAL_CASSES -> listOf(FinancialCasesForm, OTPMobile, FinancialCasesList)
                Entity.NIGHT_WORK_PERMIT -> listOf(NightWorkPermitForm)
                // The visitor's code; then the fee's terms (DPServicesViewModel.onHQVisitOTPVerified) and the bank page
                Entity.HQ_VISIT -> listOf(HQVisitForm, OTPMobile, Payment)
                Entity.FINE_INSTALLMENT_CREDIT_CARD ->
                    listOf(FineInstallmentByCCSearchForm, FineInstallmentByCCRequestForm)
                Entity.TWIMC_INMATE -> listOf(TWIMCInmateForm)
                // The applicant's code; then the cases of a case certificate (DPServicesViewModel.loadTwimcCaseDetails)
                Entity.TWIMC_CERTIFICATE -> listOf(TWIMCForm, OTPMobile)
                // The owner's code registers the items (checkLostItemStatus); then the certificates to pay (LostItemPayment)
                Entity.LOST_ITEM_CERTIFICATE -> listOf(LostAndFoundForm, OTPMobile, LostItemPayment)
                Entity.FOUND_ITEM_CERTIFICATE ->
                    return listOf(LostAndFoundForm, LostAndFoundItemForm, FoundItemSuccess)
                Entity.DESTROY_EXPLOSIVES -> listOf(DestroyExplosivesForm)
                Entity.HUMAN_TRAFFICKING -> listOf(HumanTraffickingForm)
                Entity.HEART_DISEASE -> listOf(HeartDiseaseForm)
                Entity.ACTIVITY_REQUEST -> listOf(ActivityRequestForm)
                // HemayaTrainingRequestFormFragment tells the seminar, training and workshop apart.
                Entity.HEMAYA_SEMINAR_REQUEST, Entity.HEMAYA_TRAINING_REQUEST,
                Entity.HEMAYA_WORKSHOP_REQUEST -> listOf(HemayaTrainingRequest)
                Entity.HEMAYA_LECTURE_REQUEST -> listOf(HemayaLectureLookups, HemayaLectureRequest)
                Entity.VOLUNTEER_WITH_DP -> listOf(VolunteerWithDPRequest)
                Entity.DP_LEADERS -> listOf(DPLeadersForm)
                Entity.HOME_SECURITY -> listOf(HomeSecurityForm)
                Entity.ASK_SCIENTIST_SERVICE -> listOf(AskScientistForm)
                Entity.SAIL_PERMIT -> listOf(SailPermit)
                Entity.NEIGHBOURHOOD_POLICE -> listOf(NHPCreateReportRequestForm)
                Entity.MARRIAGE_SOCIAL_EVENT_PERMIT -> listOf(MarriageAndSocialEventsForm)
                Entity.DEATH_CERTIFICATE -> listOf(DeathCertificateForm)
                Entity.WOMEN_PROTECTION -> listOf(WomenProtection)
                // A new request of the signed-in diplomat's dashboard (DiplomaticDashboardActivity)
                Entity.DIPLOMATIC_SERVICE -> listOf(DiplomaticService)
                Entity.DIPLOMATIC_EXCHANGE -> listOf(DiplomaticExchangeService)
                // Without fines: the owner's code, the certificate's fee (PaymentTerms makes its transaction) and the bank page
                Entity.TRAFFIC_CLEARANCE_CERTIFICATE -> listOf(TrafficClearanceCertificateForm, OTPMobile, PaymentTerms, Payment)
                // The applicant's code (a resident not signed in), the fee and the bank page
                Entity.POLICE_CLEARANCE_CERTIFICATE -> listOf(PoliceClearanceCertificateForm, OTPMobile, PaymentTerms, Payment)
                // The result's pay button opens who collects the vehicle; then the owner's code and the fee
                Entity.RELEASE_IMPOUND -> listOf(
                    ReleaseImpoundRequestForm, ReleaseImpoundRequestResult, ReleaseImpoundSurrogateCollection, OTPMobile, Payment
                )
                Entity.APPLICATION_STATUS -> listOf(ApplicationStatusForm)
                Entity.RENTING_IRON_BARRIER -> listOf(RentingIronBarrierForm)
                Entity.CORPSE_ENTRY_PERMIT -> listOf(CorpseEntryPermitForm)
                Entity.CHILD_PROTECTION -> listOf(ChildProtectionForm)
                Entity.VOLUNTEER_OPPORTUNITIES -> listOf(VolunteerOpportunitiesRegistration)
                else -> return emptyList()
            }
            return form + Success
        }
    }
}
