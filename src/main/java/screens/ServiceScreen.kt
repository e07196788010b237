package screens

import android.os.Bundle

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
    Success;

    /**
     * Arguments for the next showing of this step; set by whoever moves the flow on to it. One
     * value per step for the whole app, so it holds whatever was set last.
     */
    var args: Bundle? = null

    fun extras(): Bundle? = args
}
