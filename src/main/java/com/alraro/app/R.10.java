package com.alraro.app;

public final class R {
    public static final class Id {
        public static int reportDetailParent = 2131364373;

        public static int reportDetails = 2131364374;

        public static int reportLayout = 2131364375;

        public static int reportUnknownAccidentTitle = 2131364376;

        public static int requestAssistance = 2131364378;

        public static int requestInstallment = 2131364379;

        public static int requestSOSDialog = 2131364380;

        public static int requestType = 2131364381;

        public static int requestedPartyParent = 2131364382;

        public static int requestingSOS = 2131364383;

        public static int requiredBy = 2131364384;

        public static int requiredByParent = 2131364385;

        public static int requiredDetails = 2131364386;

        public static int requirementsText = 2131364387;

        public static int resendOtp = 2131364388;

        public static int resident = 2131364389;

        public static int residentTitleAr = 2131364390;

        public static int residentTitleArLeft = 2131364391;

        public static int residentTitleEn = 2131364392;

        public static int residentTitleEnRight = 2131364393;

        public static int residentTitleTop = 2131364394;

        public static int responsibleTxt = 2131364395;

        public static int resultLayout = 2131364396;

        public static int resultLayoutLicense = 2131364397;

        public static int resultLayoutPlate = 2131364398;

        public static int retry = 2131364399;

        public static int retryAttachment = 2131364400;

        public static int retryUpload = 2131364401;

        public static int review = 2131364403;

        public static int reviewButtonArrow = 2131364404;

        public static int reviewButtonTitle = 2131364405;

        public static int reviewParent = 2131364406;

        public static int rewardsPoints = 2131364407;

        public static int rewardsServiceBg = 2131364408;

        public static int rewardsServiceHeading = 2131364409;

        public static int rewardsServiceIcon = 2131364410;

        public static int rewardsServiceTitle = 2131364411;

        public static int right = 2131364413;

        public static int rightsParent = 2131364422;

        public static int righttoleft = 2131364423;

        public static int rlInfoCardMain = 2131364425;

        public static int road = 2131364428;

        public static int roadBg = 2131364429;

        public static int roadBlockView = 2131364430;

        public static int roadCloseCardTop = 2131364431;

        public static int roadCloseEndDate = 2131364432;

        public static int roadCloseNumOfLanes = 2131364433;

        public static int roadCloseStartDate = 2131364434;

        public static int roadClosedComment = 2131364435;

        public static int roadLayout = 2131364436;

        public static int roadMesh = 2131364437;

        public static int roadMeshEnd = 2131364438;

        public static int roadMeshLayout = 2131364439;

        public static int roadMeshStart = 2131364440;

        public static int roadPath = 2131364441;

        public static int role = 2131364442;

        public static int roleLayout = 2131364443;

        public static int rootLayout = 2131364444;

        public static int rootParent = 2131364445;

        public static int routeAddress = 2131364447;

        public static int routeDetailsDialogDialog = 2131364448;

        public static int routeName = 2131364449;

        public static int routeNameField = 2131364450;

        public static int routes = 2131364451;

        public static int row = 2131364452;

        public static int saleHistory = 2131364455;

        public static int salePersonCountTv = 2131364456;

        public static int salePersonEidEt = 2131364457;

        public static int salePersonEidTv = 2131364458;

        public static int salePersonListView = 2131364459;

        public static int salePersonNameEt = 2131364460;

        public static int salePersonNameTv = 2131364461;

        public static int salePersonTypeTv = 2131364462;

        public static int salePersonTypeView = 2131364463;

        public static int salesDetailsLayout = 2131364464;

        public static int salesPersonName = 2131364465;

        public static int salesPersonOptionsLayout = 2131364466;

        public static int salesPersonsList = 2131364467;

        public static int saveAsImage = 2131364471;

        public static int saveBtn = 2131364472;

        public static int saveButton = 2131364473;

        public static int saveRoute = 2131364474;

        public static int saveRouteLayout = 2131364475;

        public static int saved = 2131364478;

        public static int savedCount = 2131364479;

        public static int savedIcon = 2131364480;

        public static int savedRoutes = 2131364481;

        public static int scTitle = 2131364483;

        public static int sc_category = 2131364484;

        public static int sc_category_title = 2131364485;

        public static int sc_child_recyclerview = 2131364486;

        public static int sc_gridView = 2131364487;

        public static int sc_html_title = 2131364488;

        public static int sc_parent_container = 2131364489;

        public static int scan = 2131364491;

        public static int scanAreaView = 2131364492;

        public static int scanEID = 2131364493;

        public static int scanLicense = 2131364494;

        public static int scanPlate = 2131364495;

        public static int scannerView = 2131364510;

        public static int scanningLayout = 2131364511;

        public static int scheduleVisit = 2131364512;

        public static int scoreLayout = 2131364513;

        public static int screenTitle = 2131364515;

        public static int scrollContainer = 2131364517;

        public static int scrollView = 2131364520;

        public static int scrolledHeader = 2131364522;

        public static int search = 2131364523;

        public static int searchContainer = 2131364524;

        public static int searchEdt = 2131364525;

        public static int searchField = 2131364526;

        public static int searchFieldBg = 2131364527;

        public static int searchFieldLayout = 2131364528;

        public static int searchFines = 2131364529;

        public static int searchIcon = 2131364530;

        public static int searchIconPlaceholder = 2131364531;

        public static int searchLayout = 2131364532;

        public static int searchLayoutLicense = 2131364533;

        public static int searchLayoutTfn = 2131364534;

        public static int searchLayoutTicket = 2131364535;

        public static int searchList = 2131364536;

        public static int searchParent = 2131364537;

        public static int searchResultsList = 2131364538;

        public static int searchTraffic = 2131364539;

        public static int searchView = 2131364540;

        public static int sectionTitle = 2131364551;

        public static int seeAll = 2131364552;

        public static int seeAllActivityFeeds = 2131364553;

        public static int seeAllButton = 2131364554;

        public static int seeAllFinancialCases = 2131364555;

        public static int seeAllPaymentHistory = 2131364556;

        public static int selContactOptTxt = 2131364557;

        public static int selectAll = 2131364558;

        public static int selectEndLocationFromMap = 2131364559;

        public static int selectStartLocationFromMap = 2131364560;

        public static int selected = 2131364562;

        public static int selectedFilter = 2131364563;

        public static int selectedFilterIcon = 2131364564;

        public static int selectedFilterTitle = 2131364565;

        public static int selectedFinesLayout = 2131364566;

        public static int selectedFinesLayoutBg = 2131364567;

        public static int selectedImageLayout = 2131364568;

        public static int send = 2131364570;

        public static int sendButton = 2131364571;

        public static int sendChat = 2131364572;

        public static int sendEmail = 2131364573;

        public static int sendOtp = 2131364574;

        public static int sendRequest = 2131364575;

        public static int sendTicketDetails = 2131364576;

        public static int sendToApp = 2131364577;

        public static int sep1 = 2131364579;

        public static int sep2 = 2131364580;

        public static int sep3 = 2131364581;

        public static int sep4 = 2131364582;

        public static int sep5 = 2131364583;

        public static int separator = 2131364584;

        public static int separatorBottom = 2131364585;

        public static int separatorTop = 2131364586;

        public static int seperator = 2131364587;

        public static int seperator1 = 2131364588;

        public static int seperator3 = 2131364589;

        public static int serialNo = 2131364590;

        public static int serialNoLayout = 2131364591;

        public static int serialNoTxt = 2131364592;

        public static int serialNoView = 2131364593;

        public static int serverErrorView = 2131364594;

        public static int service1 = 2131364595;

        public static int service2 = 2131364596;

        public static int service3 = 2131364597;

        public static int service4 = 2131364598;

        public static int serviceBg = 2131364599;

        public static int serviceCardBottom = 2131364600;

        public static int serviceCardParent = 2131364601;

        public static int serviceChildDesc = 2131364602;

        public static int serviceChildIcon = 2131364603;

        public static int serviceChildName = 2131364604;

        public static int serviceContentLayout = 2131364605;

        public static int serviceDescription = 2131364606;

        public static int serviceDescriptionShort = 2131364607;

        public static int serviceDuration = 2131364608;

        public static int serviceFee = 2131364609;

        public static int serviceFeeInfo = 2131364610;

        public static int serviceFeeLayout = 2131364611;

        public static int serviceHeader = 2131364612;

        public static int serviceIcon = 2131364613;

        public static int serviceIconHeader = 2131364614;

        public static int serviceInfo = 2131364615;

        public static int serviceInfoIcon = 2131364616;

        public static int serviceLayout = 2131364617;

        public static int serviceList = 2131364618;

        public static int serviceName = 2131364619;

        public static int serviceParent = 2131364620;

        public static int serviceTitle = 2131364621;

        public static int servicesList = 2131364622;

        public static int settings = 2131364623;

        public static int shadow = 2131364624;

        public static int share = 2131364625;

        public static int shopDetailsLayout = 2131364626;

        public static int shopLocEt = 2131364627;

        public static int shopLocation = 2131364628;

        public static int shopName = 2131364629;

        public static int shopNameEt = 2131364630;

        public static int shopNameLayout = 2131364631;

        public static int shopUserName = 2131364632;

        public static int shopsLayout = 2131364633;

        public static int shopsList = 2131364634;

        public static int showCardsList = 2131364636;

        public static int showMore = 2131364639;

        public static int signButtonLayout = 2131364641;

        public static int signDocument = 2131364642;

        public static int signatureTitleAr = 2131364643;

        public static int signatureTitleEn = 2131364644;

        public static int signatureTitleTop = 2131364645;

        public static int simpleSnap = 2131364646;

        public static int skills = 2131364648;

        public static int skillsLayout = 2131364649;

        public static int skipButton = 2131364650;

        public static int skyLineBottom = 2131364652;

        public static int skyline = 2131364653;

        public static int skylineBg = 2131364654;

        public static int skylineLayout = 2131364655;

        public static int slideToCancelSOS = 2131364657;

        public static int slideToConfirm = 2131364658;

        public static int slider = 2131364660;

        public static int slidingPanel = 2131364661;

        public static int smallImageEID = 2131364662;

        public static int smartArrangement = 2131364663;

        public static int smartArrangementSwitch = 2131364664;

        public static int smartCamera = 2131364665;

        public static int smartCameraServiceHeading = 2131364666;

        public static int smartCameraServiceTitle = 2131364667;

        public static int smartCameraTagline = 2131364668;

        public static int smartImpound = 2131364669;

        public static int smartImpoundSuccess = 2131364670;

        public static int socialMediaCard = 2131364675;

        public static int socialMediaTypeAll = 2131364676;

        public static int socialMediaTypeFB = 2131364677;

        public static int socialMediaTypeInsta = 2131364678;

        public static int socialMediaTypeNews = 2131364679;

        public static int socialMediaTypeTw = 2131364680;

        public static int socialMediaTypeYoutube = 2131364681;

        public static int soldier = 2131364682;

        public static int sorryTxt = 2131364683;

        public static int sos = 2131364684;

        public static int sosBtn = 2131364685;

        public static int sosInfo = 2131364686;

        public static int sosParent = 2131364687;

        public static int sosProgress = 2131364688;

        public static int sosProgressLayout = 2131364689;

        public static int sosText = 2131364690;

        public static int sosTime = 2131364691;

        public static int speedometer = 2131364698;

        public static int spsAttachBackButton = 2131364703;

        public static int spsCustomerWaitingCount = 2131364704;

        public static int spsListView = 2131364705;

        public static int spsScanHeader = 2131364706;

        public static int spsSubTitle = 2131364707;

        public static int star = 2131364713;

        public static int start = 2131364714;

        public static int startDateField = 2131364715;

        public static int startDateFieldLayout = 2131364716;

        public static int startLocation = 2131364718;

        public static int startLocationTitle = 2131364719;

        public static int startTime = 2131364720;

        public static int startTimeTitle = 2131364721;

        public static int status = 2131364726;

        public static int statusAttachment = 2131364727;

        public static int statusBg = 2131364728;

        public static int statusDate = 2131364729;

        public static int statusDateSeparator = 2131364730;

        public static int statusIcon = 2131364731;

        public static int statusImg = 2131364732;

        public static int statusIndicatorLayout = 2131364733;

        public static int statusLayout = 2131364734;

        public static int statusLineBottom = 2131364735;

        public static int statusLineBottomLayout = 2131364736;

        public static int statusLineTop = 2131364737;

        public static int statusLineTopLayout = 2131364738;

        public static int statusMessage = 2131364739;

        public static int statusTextView = 2131364740;

        public static int statusTitle = 2131364741;

        public static int step1Complete = 2131364743;

        public static int step1Disabled = 2131364744;

        public static int step1Enabled = 2131364745;

        public static int step2Complete = 2131364746;

        public static int step2Disabled = 2131364747;

        public static int step2Enabled = 2131364748;

        public static int step3Complete = 2131364749;

        public static int step3Disabled = 2131364750;

        public static int step3Enabled = 2131364751;

        public static int stepLine1Disabled = 2131364752;

        public static int stepLine1Enabled = 2131364753;

        public static int stepLine2Disabled = 2131364754;

        public static int stepLine2Enabled = 2131364755;

        public static int stepsLayout = 2131364756;

        public static int stepsList = 2131364757;

        public static int stepsParent = 2131364758;

        public static int stop = 2131364759;

        public static int storagePermission = 2131364760;

        public static int storagePermissionCheck = 2131364761;

        public static int storagePermissionDescription = 2131364762;

        public static int storagePermissionTitle = 2131364763;

        public static int streetName = 2131364764;

        public static int subTitle = 2131364766;

        public static int subject = 2131364767;

        public static int subjectField = 2131364768;

        public static int submit = 2131364770;

        public static int submitBtn = 2131364771;

        public static int submitFeedback = 2131364772;

        public static int submitParent = 2131364773;

        public static int submitReplyLayout = 2131364774;

        public static int submitReplyLayoutParent = 2131364775;

        public static int submit_area = 2131364776;

        public static int success = 2131364777;

        public static int successDialog = 2131364778;

        public static int successFilter = 2131364779;

        public static int successIcon = 2131364780;

        public static int successLayout = 2131364781;

        public static int successLayoutInstallment = 2131364782;

        public static int successLayoutNormal = 2131364783;

        public static int successMsg = 2131364784;

        public static int successTitle = 2131364785;

        public static int suggestion = 2131364786;

        public static int suggestionImage = 2131364787;

        public static int suggestions = 2131364788;

        public static int suggestionsLayout = 2131364789;

        public static int suggestionsList = 2131364790;

        public static int suggestionsTitle = 2131364791;

        public static int sureBtn = 2131364793;

        public static int surfaceView = 2131364794;

        public static int surfaceViewParent = 2131364795;

        public static int swipeLayout = 2131364796;

        public static int swipeRefreshLayout = 2131364797;

        public static int switchTitle = 2131364798;

        public static int switchView = 2131364799;

        public static int switchViewLayout = 2131364800;

        public static int switchViewLayoutBg = 2131364801;

        public static int tabActive = 2131364802;

        public static int tabBar = 2131364803;

        public static int tabCategory = 2131364804;

        public static int tabContact = 2131364805;

        public static int tabContactIcon = 2131364806;

        public static int tabContactTitle = 2131364807;

        public static int tabExpired = 2131364808;

        public static int tabHome = 2131364809;

        public static int tabHomeIcon = 2131364810;

        public static int tabHomeTitle = 2131364811;

        public static int tabIndicator = 2131364812;

        public static int tabIndicatorLayout = 2131364813;

        public static int tabIndicatorPlaceholder = 2131364814;

        public static int tabLayout = 2131364815;

        public static int tabLicense = 2131364816;

        public static int tabMakani = 2131364817;

        public static int tabMakaniIcon = 2131364818;

        public static int tabMap = 2131364819;

        public static int tabMapIcon = 2131364820;

        public static int tabMore = 2131364822;

        public static int tabMoreIcon = 2131364823;

        public static int tabMoreTitle = 2131364824;

        public static int tabPersonal = 2131364825;

        public static int tabPlate = 2131364826;

        public static int tabServices = 2131364827;

        public static int tabServicesIcon = 2131364828;

        public static int tabServicesTitle = 2131364829;

        public static int tabTfn = 2131364830;

        public static int tabTicket = 2131364831;

        public static int tabTraffic = 2131364832;

        public static int tabViolations = 2131364833;

        public static int tabYear = 2131364834;

        public static int tag = 2131364835;

        public static int tag1 = 2131364836;

        public static int tag2 = 2131364837;

        public static int tag3 = 2131364838;

        public static int tag4 = 2131364839;

        public static int tagBg = 2131364840;

        public static int tagLayout = 2131364841;

        public static int tagLayout1 = 2131364842;

        public static int tagLayout2 = 2131364843;

        public static int tagLayout3 = 2131364844;

        public static int tagLayout4 = 2131364845;

        public static int takePhoto = 2131364861;

        public static int takePicture = 2131364862;

        public static int takePictureDesc = 2131364863;

        public static int takePictureParent = 2131364864;

        public static int tcNo = 2131364865;

        public static int term1 = 2131364866;

        public static int term2 = 2131364867;

        public static int term3 = 2131364868;

        public static int term4 = 2131364869;

        public static int term5 = 2131364870;

        public static int term6 = 2131364871;

        public static int term7 = 2131364872;

        public static int terms = 2131364873;

        public static int terms1 = 2131364874;

        public static int terms2 = 2131364875;

        public static int terms3 = 2131364876;

        public static int termsCheck = 2131364877;

        public static int termsCheckBox = 2131364878;

        public static int termsLayout = 2131364879;

        public static int termsList = 2131364880;

        public static int termsParent = 2131364881;

        public static int termsText = 2131364882;

        public static int termsTitle = 2131364883;

        public static int termsandconditions = 2131364884;

        public static int text = 2131364886;

        public static int textViewResult = 2131364893;

        public static int tfn = 2131364908;

        public static int tfnBottom = 2131364909;

        public static int tfnField = 2131364910;

        public static int tfnInputDetailsLayout = 2131364911;

        public static int tfnLeft = 2131364912;

        public static int tfnRight = 2131364913;

        public static int thumb = 2131364914;

        public static int thumbnail = 2131364915;

        public static int thumbnailLayout = 2131364916;

        public static int thumbnailParent = 2131364917;

        public static int tickImage = 2131364918;

        public static int ticketBg = 2131364919;

        public static int ticketCheck = 2131364920;

        public static int ticketEdgeBottom = 2131364921;

        public static int ticketEdgeTop = 2131364922;

        public static int ticketInputDetailsLayout = 2131364923;

        public static int ticketLeft = 2131364924;

        public static int ticketMainLayout = 2131364925;

        public static int ticketNo = 2131364926;

        public static int ticketNoLayout = 2131364927;

        public static int ticketNoTitle = 2131364928;

        public static int ticketNumber = 2131364929;

        public static int ticketNumberBg = 2131364930;

        public static int ticketNumberField = 2131364931;

        public static int ticketRight = 2131364932;

        public static int ticketSource = 2131364933;

        public static int ticketYear = 2131364934;

        public static int ticketsPending = 2131364935;

        public static int ticketsSelected = 2131364936;

        public static int time = 2131364937;

        public static int timer = 2131364938;

        public static int title = 2131364939;

        public static int title1 = 2131364940;

        public static int title2 = 2131364941;

        public static int title3 = 2131364942;

        public static int titleAttachment = 2131364943;

        public static int titleContainer = 2131364944;

        public static int titleGeneralReport = 2131364946;

        public static int titleHumanTraffickingReport = 2131364947;

        public static int titleIcon = 2131364948;

        public static int titleLayout = 2131364949;

        public static int titleLine = 2131364950;

        public static int titleLine1 = 2131364951;

        public static int titleLine2 = 2131364952;

        public static int titleParent = 2131364953;

        public static int titlePrimary = 2131364954;

        public static int titleProtectChild = 2131364955;

        public static int titleProtectWomen = 2131364956;

        public static int titleReport = 2131364957;

        public static int titleService = 2131364958;

        public static int titleTrafficReport = 2131364959;

        public static int titleViolenceReport = 2131364960;

        public static int toDotText = 2131364963;

        public static int toastContainer = 2131364964;

        public static int toolbar = 2131364966;

        public static int toolbar_layout = 2131364967;

        public static int top = 2131364969;

        public static int topLayout = 2131364971;

        public static int topMessage = 2131364972;

        public static int topOptionsLayout = 2131364973;

        public static int totalActivities = 2131364980;

        public static int totalActivitiesLayout = 2131364981;

        public static int totalAmount = 2131364982;

        public static int totalAmountField = 2131364983;

        public static int totalAmountlbl = 2131364984;

        public static int totalBlackPoint = 2131364985;

        public static int totalBlackPointlbl = 2131364986;

        public static int totalFinancialCases = 2131364987;

        public static int totalFinancialCasesLayout = 2131364988;

        public static int totalFine = 2131364989;

        public static int totalFineForImpounds = 2131364990;

        public static int totalFineForPayWithoutLicense = 2131364991;

        public static int totalFineForTickets = 2131364992;

        public static int totalFinelbl = 2131364993;

        public static int totalFines = 2131364994;

        public static int totalHours = 2131364995;

        public static int totalLFAmount = 2131364996;

        public static int totalLFAmountlbl = 2131364997;

        public static int totalLicenseFine = 2131364998;

        public static int totalLicenseFinelbl = 2131364999;

        public static int totalPayments = 2131365000;

        public static int totalPaymentsLayout = 2131365001;

        public static int totalPoints = 2131365002;

        public static int totalTickets = 2131365003;

        public static int tradeLicActiveTv = 2131365005;

        public static int tradeLicEmail = 2131365006;

        public static int tradeLicManagerEid = 2131365007;

        public static int tradeLicManagerName = 2131365008;

        public static int tradeLicName = 2131365009;

        public static int tradeLicNumber = 2131365010;

        public static int tradeLicStatus = 2131365011;

        public static int tradeLicenseDetailsLayout = 2131365012;

        public static int trafficCodeNumber = 2131365013;

        public static int trafficCodeNumberBottom = 2131365014;

        public static int trafficCodeNumberEnd = 2131365015;

        public static int trafficCodeNumberStart = 2131365016;

        public static int trafficCodeNumberTop = 2131365017;

        public static int trafficDetailsLayout = 2131365018;

        public static int trafficFileNo = 2131365019;
    }
}
