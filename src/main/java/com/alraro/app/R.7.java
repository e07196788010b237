package com.alraro.app;

/*
 * This makes it easy to refer to app resources from code.
 *
 * To access file resources:  R.<type>.<name>
 *
 *        e.g. R.layout.main_page
 * and to access individual views: R.id.<name>
 *
 *        e.g. R.id.home_button
 */
public final class R {
    public static final class id {

        public static int complaintImage = 2131362470;
        public static int complaintOrSuggestion = 2131362471;

        public static int confirmLayoutLicense = 2131362473;
        public static int confirmLayoutPlate = 2131362474;
        public static int confirmLicense = 2131362475;
        public static int confirmOTP = 2131362476;
        public static int confirmOTPLayout = 2131362477;
        public static int confirmOwnershipText = 2131362478;
        public static int confirmPlate = 2131362479;

        public static int confiscationDaysLayout = 2131362481;
        public static int congratulations = 2131362482;
        public static int constraintLayout = 2131362483;
        public static int contactDetailList = 2131362484;
        public static int contactDetailsLayout = 2131362485;
        public static int contactEmail = 2131362486;
        public static int contactEmailLayout = 2131362487;
        public static int contactFax = 2131362488;
        public static int contactFaxLayout = 2131362489;
        public static int contactNumber = 2131362490;
        public static int contactPOBLayout = 2131362491;
        public static int contactPOBox = 2131362492;
        public static int contactPhone = 2131362493;
        public static int contactPhoneLayout = 2131362494;
        public static int contactUs = 2131362495;
        public static int contactUsCard = 2131362496;
        public static int contacts = 2131362497;
        public static int contactsDetails = 2131362498;
        public static int contactsNoData = 2131362499;
        public static int container = 2131362500;

        public static int contentArea = 2131362507;
        public static int contentCard = 2131362508;
        public static int contentLayout = 2131362509;

        public static int contentParent = 2131362511;
        public static int contents = 2131362512;
        public static int contentsLayout = 2131362513;

        public static int continueAsGuest = 2131362515;
        public static int continueButton = 2131362516;

        public static int controlsLayout = 2131362517;

        public static int coordEmailLayout = 2131362521;
        public static int coordMobileLayout = 2131362522;
        public static int coordNameLayout = 2131362523;
        public static int coordinates = 2131362524;
        public static int coordinatorEmail = 2131362526;
        public static int coordinatorMobile = 2131362527;
        public static int coordinatorName = 2131362528;
        public static int costEstimation = 2131362530;

        public static int costLayout = 2131362531;
        public static int counterDetails = 2131362532;

        public static int countryCode = 2131362534;

        public static int countryCodeLayout = 2131362536;
        public static int countryCodePicker = 2131362537;
        public static int covidReport = 2131362538;
        public static int covidReportElements = 2131362539;
        public static int covidViolationsLayout = 2131362540;
        public static int covidViolationsList = 2131362541;

        public static int create = 2131362543;
        public static int createNewSale = 2131362544;
        public static int createReportBtn = 2131362545;
        public static int createReportParent = 2131362546;
        public static int createdBy = 2131362547;
        public static int createdDate = 2131362548;
        public static int crimeDescription = 2131362549;
        public static int criteria = 2131362550;

        public static int currentLocationDialog = 2131362551;
        public static int currentLocationDialogCancel = 2131362552;
        public static int currentLocationDialogDone = 2131362553;
        public static int currentLocationDialogLocation = 2131362554;
        public static int currentLocationDialogTitle = 2131362555;
        public static int currentLocationMarker = 2131362556;
        public static int currentMessageIndicator = 2131362557;

        public static int customLicenseInput = 2131362559;

        public static int custom_marker_view = 2131362563;
        public static int customerDetailsLayout = 2131362564;
        public static int customerEmail = 2131362565;
        public static int customerEmailLayout = 2131362566;
        public static int customerId = 2131362567;
        public static int customerIdLabel = 2131362568;
        public static int customerIdLayout = 2131362569;
        public static int customerMobile = 2131362570;
        public static int customerMobileLayout = 2131362571;
        public static int customerName = 2131362572;
        public static int customerNameLayout = 2131362573;
        public static int customerNationality = 2131362574;
        public static int customerNationalityLayout = 2131362575;
        public static int customersWaiting = 2131362577;
        public static int dLicenseImage = 2131362579;

        public static int dModeBg = 2131362580;
        public static int dModeDescription = 2131362581;
        public static int dModeLaunch = 2131362582;
        public static int dModeSubtitle = 2131362583;
        public static int dModeTitle = 2131362584;

        public static int damagePic = 2131362585;
        public static int damagePicParent = 2131362586;
        public static int damagePicsParent = 2131362587;
        public static int damagePicsView = 2131362588;
        public static int dashboard = 2131362590;
        public static int dashboardCard = 2131362591;
        public static int dashboardIcon = 2131362592;
        public static int dataInsightDetailsLayout = 2131362593;
        public static int dataInsightsLayout = 2131362594;
        public static int date = 2131362595;
        public static int dateEdt = 2131362596;
        public static int dateLayout = 2131362597;
        public static int dateOfTransaction = 2131362598;
        public static int dateParent = 2131362599;
        public static int dateReply = 2131362600;
        public static int dateTime = 2131362601;
        public static int dateTitle = 2131362602;


        public static int days = 2131362604;

        public static int decline = 2131362607;
        public static int declineButton = 2131362608;

        public static int defaultHeader = 2131362610;
        public static int defaultView = 2131362611;

        public static int delete = 2131362613;
        public static int deleteAudio = 2131362614;
        public static int deleteRecordingButton = 2131362615;

        public static int department = 2131362617;
        public static int departmentName = 2131362618;
        public static int departments = 2131362619;
        public static int departmentsDetails = 2131362620;
        public static int departmentsNoData = 2131362621;

        public static int desc = 2131362622;

        public static int descReport = 2131362623;
        public static int descService = 2131362624;
        public static int descText = 2131362625;
        public static int description = 2131362626;
        public static int descriptionAr = 2131362627;
        public static int descriptionEn = 2131362628;
        public static int descriptionField = 2131362629;
        public static int descriptionLayout = 2131362630;

        public static int detailParent = 2131362636;
        public static int detailsField = 2131362637;
        public static int detailsLayout = 2131362638;
        public static int dialogContentsLayout = 2131362639;
        public static int dialogMessage = 2131362640;
        public static int dialogTitle = 2131362641;

        public static int dialogsLayout = 2131362645;
        public static int diplomaticExchangeServiceIcon = 2131362647;
        public static int diplomaticExchangeServiceLayout = 2131362648;
        public static int diplomaticExchangeServiceTitle = 2131362649;
        public static int diplomaticServiceIcon = 2131362650;
        public static int diplomaticServiceLayout = 2131362651;
        public static int diplomaticServiceTitle = 2131362652;
        public static int direction = 2131362654;

        public static int disAgree = 2131362655;

        public static int distance = 2131362660;
        public static int distanceUnit = 2131362661;


        public static int divider = 2131362662;
        public static int divider01 = 2131362663;
        public static int dob = 2131362664;
        public static int dobArTitle = 2131362665;
        public static int dobEnTitle = 2131362666;
        public static int dobStart = 2131362667;
        public static int dobTop = 2131362668;
        public static int document = 2131362669;
        public static int documentLayout = 2131362670;
        public static int documentType = 2131362671;
        public static int documents = 2131362672;
        public static int documentsDetails = 2131362673;
        public static int documentsLayout = 2131362674;
        public static int documentsList = 2131362675;
        public static int documentsNoData = 2131362676;

        public static int done = 2131362677;
        public static int doneAddMng = 2131362678;
        public static int doneBtn = 2131362679;
        public static int doneButton = 2131362680;
        public static int doneLayout = 2131362681;
        public static int doneTxt = 2131362682;
        public static int doneWithCapture = 2131362683;
        public static int dontWantCertificateCheck = 2131362684;
        public static int dontWantCertificateRadio = 2131362685;
        public static int dontWantCertificateTerms = 2131362686;
        public static int download = 2131362687;
        public static int downloadFineImage = 2131362688;
        public static int downtoup = 2131362689;
        public static int dpLogo = 2131362690;
        public static int dpTitle = 2131362691;

        public static int dragMapSubTitle = 2131362695;
        public static int dragMapTitle = 2131362696;
        public static int dragMapTitleLayout = 2131362697;

        public static int dressCode = 2131362701;
        public static int dressCodeLayout = 2131362702;
        public static int driveMode = 2131362703;
        public static int driveModeSwitch = 2131362704;
        public static int driveModeTesting = 2131362705;
        public static int driveModeTestingSwitch = 2131362706;
        public static int driveModeTitle = 2131362707;
        public static int driverNotPresent = 2131362708;
        public static int driverPresent = 2131362709;
        public static int dropZones = 2131362710;


        public static int dropdownTitle = 2131362713;

        public static int dsgNo = 2131362715;


        public static int eDirhamIcon = 2131362716;

        public static int edit = 2131362721;
        public static int editLocation = 2131362722;
        public static int editMobile = 2131362723;
        public static int editProfile = 2131362724;
        public static int editTextField = 2131362725;
        public static int editTextInputLayout = 2131362726;
        public static int editTradeLicEmail = 2131362728;
        public static int editVisit = 2131362729;

        public static int eid = 2131362732;
        public static int eidField = 2131362733;
        public static int eidFieldLayout = 2131362734;
        public static int eidFieldLine = 2131362735;
        public static int eidLayout = 2131362736;
        public static int eidTitleAr = 2131362737;
        public static int eidTitleEn = 2131362738;
        public static int eidTitleTop = 2131362739;
        public static int eidTop = 2131362740;
        public static int email = 2131362742;
        public static int emailCentre = 2131362743;

        public static int emailEdt = 2131362744;
        public static int emailEdtParent = 2131362745;
        public static int emailError = 2131362746;
        public static int emailField = 2131362747;
        public static int emailImgParent = 2131362748;
        public static int emailLayout = 2131362749;
        public static int emailParent = 2131362750;
        public static int emailTitle = 2131362751;
        public static int emailTxtParent = 2131362752;
        public static int emiratesId = 2131362754;
        public static int emiratesIdEdt = 2131362755;
        public static int emiratesIdParent = 2131362756;
        public static int employerAr = 2131362757;
        public static int employerArTitle = 2131362758;
        public static int employerArTop = 2131362759;
        public static int employerEn = 2131362760;
        public static int employerEnTitle = 2131362761;
        public static int employerEnTop = 2131362762;
        public static int emptyWeight = 2131362763;


        public static int endIcon = 2131362766;
        public static int endLayout = 2131362767;
        public static int endLocation = 2131362768;
        public static int endLocationTitle = 2131362769;


        public static int engineNo = 2131362772;
        public static int english = 2131362773;

        public static int englishLanguage = 2131362774;
        public static int enroll = 2131362775;

        public static int enterPlate = 2131362778;
        public static int enterPlateDesc = 2131362779;
        public static int entity = 2131362780;
        public static int errMobNum = 2131362781;
        public static int errSalePersonEid = 2131362782;
        public static int errSalePersonName = 2131362783;
        public static int errShopLoc = 2131362784;
        public static int errShopName = 2131362785;
        public static int error = 2131362786;
        public static int errorAttachment = 2131362787;
        public static int errorDetailsAttachment = 2131362788;
        public static int errorLayout = 2131362789;
        public static int errorMessage = 2131362790;
        public static int errorMessageCategory = 2131362791;
        public static int errorMessageDetails = 2131362792;
        public static int errorMessageEmail = 2131362793;
        public static int errorMessageMobile = 2131362794;
        public static int errorMessageName = 2131362795;
        public static int errorMessageSubject = 2131362796;
        public static int errorMessageType = 2131362797;
        public static int errorTxt = 2131362798;
        public static int etSearchFull = 2131362800;
        public static int etTrafficViolationSearch = 2131362801;

        public static int eta = 2131362802;
        public static int eventDate = 2131362803;
        public static int eventDetailsLayout = 2131362804;
        public static int eventTime = 2131362805;
        public static int eventTitle = 2131362806;
        public static int eventType = 2131362807;
        public static int eventsEnrolled = 2131362808;
        public static int eventsTotalHours = 2131362809;

        public static int expandCollapse = 2131362811;
        public static int expandCollapseDescription = 2131362812;
        public static int expandCollapseDescriptionLayout = 2131362813;
        public static int expandCollapseIcon = 2131362814;
        public static int expandCollapseRemarks = 2131362815;
        public static int expandCollapseRemarksLayout = 2131362816;
        public static int expandCollapseRequirements = 2131362817;
        public static int expandCollapseRequirementsLayout = 2131362818;

        public static int expandableView = 2131362820;
        public static int expandableViewAboutApp = 2131362821;
        public static int expandableViewLogo = 2131362822;

        public static int expandedLayout = 2131362823;

        public static int expenditureView = 2131362825;
        public static int expired = 2131362826;
        public static int expiryDate = 2131362827;
        public static int expiryDateArTitle = 2131362828;
        public static int expiryDateEnTitle = 2131362829;
        public static int expiryDateTitleLayout = 2131362830;
        public static int expiryDateTitleTop = 2131362831;
        public static int expiryDateTop = 2131362832;

        public static int faceRecognition = 2131362834;

        public static int facebook = 2131362835;

        public static int failed = 2131362837;
        public static int failedFilter = 2131362838;
        public static int failureLayout = 2131362839;
        public static int faq = 2131362840;
        public static int favoritePlate = 2131362842;
        public static int favoritePlates = 2131362843;
        public static int favoritePlatesLayout = 2131362844;

        public static int fbValue = 2131362845;
        public static int fee = 2131362846;
        public static int feeDetails = 2131362847;
        public static int feeNoData = 2131362848;
        public static int feedback = 2131362849;
        public static int feedbackCard = 2131362850;
        public static int feedbackIcon = 2131362851;
        public static int feedsRecyclerView = 2131362852;
        public static int feesLayout = 2131362853;
        public static int feesList = 2131362854;


        public static int filter = 2131362863;
        public static int filterAll = 2131362864;
        public static int filterButton = 2131362865;
        public static int filterByEndDate = 2131362866;
        public static int filterByEndDateValue = 2131362867;
        public static int filterByEntity = 2131362868;
        public static int filterByEntityValue = 2131362869;
        public static int filterByReferenceNoField = 2131362870;
        public static int filterByRequestType = 2131362871;
        public static int filterByRequestTypeValue = 2131362872;
        public static int filterBySalesPerson = 2131362873;
        public static int filterBySalesPersonValue = 2131362874;
        public static int filterByStartDate = 2131362875;
        public static int filterByStartDateValue = 2131362876;
        public static int filterByStatus = 2131362877;
        public static int filterByStatusValue = 2131362878;
        public static int filterComplete = 2131362879;
        public static int filterFacebook = 2131362880;
        public static int filterIcon = 2131362881;
        public static int filterImpound = 2131362882;
        public static int filterInstagram = 2131362883;
        public static int filterLayout = 2131362884;
        public static int filterListLayout = 2131362885;
        public static int filterModify = 2131362886;
        public static int filterName = 2131362887;
        public static int filterNonPayable = 2131362888;
        public static int filterPayable = 2131362889;
        public static int filterPayableWithLicense = 2131362890;
        public static int filterSign = 2131362891;
        public static int filterTitle = 2131362892;
        public static int filterTwitter = 2131362893;
        public static int filterWaiting = 2131362894;
        public static int filterYoutube = 2131362895;
        public static int filters = 2131362896;
        public static int filtersLayout = 2131362897;
        public static int finalLayout = 2131362898;
        public static int financialCasesItemsLayout = 2131362899;
        public static int financialCasesLayout = 2131362900;
        public static int financialCasesList = 2131362901;
        public static int fineAmount = 2131362902;
        public static int fineBeneficiariesLayout = 2131362903;
        public static int fineCardBottom = 2131362904;
        public static int fineCardParent = 2131362905;
        public static int fineDate = 2131362906;
        public static int fineDateLayout = 2131362907;
        public static int fineDetailLayout = 2131362908;
        public static int fineDetailsLayout = 2131362909;
        public static int fineFilter = 2131362910;
        public static int fineImage = 2131362911;
        public static int fineImageExposure = 2131362912;
        public static int fineImageLayout = 2131362913;
        public static int fineImageLayoutInner = 2131362914;
        public static int fineInfoParent = 2131362915;
        public static int fineLicenseContainer = 2131362916;
        public static int fineLocation = 2131362917;
        public static int fineLocationIcon = 2131362918;
        public static int fineReason = 2131362919;
        public static int fineReasonIcon = 2131362920;
        public static int fineReasonLayout = 2131362921;
        public static int fineSource = 2131362922;
        public static int fineSourceIcon = 2131362923;
        public static int fineSourceIconLayout = 2131362924;
        public static int fineSourceIconSmall = 2131362925;
        public static int fineSourceLayout = 2131362926;
        public static int fineTime = 2131362927;
        public static int fineWarningText = 2131362928;
        public static int finecCardTop = 2131362929;
        public static int finesDivisionLayout = 2131362930;
        public static int finesLayout = 2131362931;
        public static int finesList = 2131362932;
        public static int fireHydrantDesc = 2131362933;
        public static int fireHydrantImg = 2131362934;
        public static int fireHydrantParent = 2131362935;
        public static int firstNameField = 2131362936;
        public static int firstNameLayout = 2131362937;


        public static int flag = 2131362945;
        public static int flash = 2131362946;

        public static int flip = 2131362952;

        public static int flow = 2131362954;
        public static int followUp = 2131362955;

        public static int followup = 2131362957;
        public static int footer = 2131362958;
        public static int footerPanel = 2131362959;
        public static int footerParent = 2131362960;

        public static int form = 2131362962;
        public static int form1 = 2131362963;
        public static int form2 = 2131362964;
        public static int formLayout = 2131362965;
        public static int fpHeader = 2131362966;
        public static int fpHeaderCollapsed = 2131362967;
        public static int fp_plate_others_parent = 2131362968;
        public static int fp_plate_uae_parent = 2131362969;
        public static int fp_search_layout_plate = 2131362970;
        public static int fragmentContainer = 2131362971;
        public static int fragmentContainerLayout = 2131362972;
        public static int fragmentConteiner = 2131362973;


        public static int front = 2131362977;
        public static int fullScreenHolder = 2131362978;
        public static int fullScreenImage = 2131362979;


        public static int galleryContainer = 2131362982;
        public static int galleryParent = 2131362983;
        public static int galleryTitleTv = 2131362984;
        public static int gender = 2131362985;
        public static int genderAr = 2131362986;
        public static int genderArTitle = 2131362987;
        public static int genderArTop = 2131362988;
        public static int genderArabic = 2131362989;
        public static int genderEn = 2131362990;
        public static int genderEnTitle = 2131362991;
        public static int genderEnTop = 2131362992;
        public static int genderEnglish = 2131362993;
        public static int genderLayout = 2131362994;
        public static int generalReport = 2131362995;

        public static int getDirection = 2131362996;
        public static int getHelpParent = 2131362997;
        public static int getStarted = 2131362998;
        public static int getTicket = 2131362999;
        public static int getTicketButton = 2131363000;

        public static int gmConfirmationDesc = 2131363004;
        public static int gmConfirmationTitle = 2131363005;
        public static int gmEditText = 2131363006;
        public static int gmSalePersonNotAvailableView = 2131363007;
        public static int gmShopTransHistoryList = 2131363008;

        public static int googleMapTv = 2131363011;
        public static int graphDescription = 2131363013;
        public static int graphLayout = 2131363014;

        public static int guestBtn = 2131363019;
        public static int guestUserLayout = 2131363020;
        public static int guideline1 = 2131363029;

        public static int gvw = 2131363031;
        public static int hand = 2131363032;
        public static int handOverLayout = 2131363033;
        public static int happiness = 2131363034;
        public static int happinessContent = 2131363035;
        public static int hashTagTitle = 2131363036;
        public static int hashTagsLayout = 2131363037;
        public static int hashTagsLayoutParent = 2131363038;
        public static int haulerView = 2131363039;
        public static int headLayout = 2131363040;
        public static int header = 2131363041;
        public static int headerBg = 2131363042;
        public static int headerContainer = 2131363043;
        public static int headerIconLayout = 2131363044;
        public static int headerLayout = 2131363045;
        public static int headerLbl = 2131363046;
        public static int headerParent = 2131363047;
        public static int headerParentPrimary = 2131363048;
        public static int headerTitle = 2131363049;
        public static int headerView = 2131363050;
        public static int helpCenter = 2131363052;
        public static int helpCenterIcon = 2131363053;
        public static int helpCentre = 2131363054;
        public static int helpCentreTxt = 2131363055;
        public static int hemaya = 2131363056;


        public static int holdToRecord = 2131363060;

        public static int homeCardsList = 2131363063;
        public static int homeImpound = 2131363064;
        public static int homeSecurityIcon = 2131363065;
        public static int hours = 2131363067;
        public static int htmlContainer = 2131363068;
        public static int htmlHeader = 2131363069;
        public static int huaweiMapView = 2131363070;
        public static int humanTraffickingReport = 2131363071;

        public static int iaccept = 2131363080;
        public static int iamowner = 2131363081;
        public static int ibanField = 2131363082;
        public static int ibanFieldLayout = 2131363083;
        public static int icon = 2131363084;

        public static int iconDriveMode = 2131363085;
        public static int iconGuideLineBottom = 2131363086;
        public static int iconGuideLineEnd = 2131363087;
        public static int iconGuideLineStart = 2131363088;
        public static int iconGuideLineTop = 2131363089;
        public static int iconInDubai = 2131363090;
        public static int iconLayout = 2131363091;
        public static int iconOtherEmirates = 2131363092;
        public static int iconPSMode = 2131363093;
        public static int iconProtectChild = 2131363094;
        public static int iconProtectWomen = 2131363095;
        public static int iconReport = 2131363096;
        public static int iconReportAccident = 2131363097;
        public static int iconReportUnknownAccident = 2131363098;
        public static int iconService = 2131363099;
        public static int iconServiceLayout = 2131363100;

        public static int iconsLayout = 2131363103;
        public static int idNumberEID = 2131363104;
        public static int idTypeEID = 2131363105;
        public static int idTypeLayout = 2131363106;
        public static int idTypePassport = 2131363107;
        public static int identityTitle = 2131363108;

        public static int imCenter = 2131363112;
        public static int imIcon = 2131363113;
        public static int image = 2131363114;
        public static int imageAttachment = 2131363115;
        public static int imageBottom = 2131363116;
        public static int imageContainer = 2131363117;
        public static int imageEnd = 2131363118;
    }
}
