/*
 * Holds the app's network addresses as string constants: full base URLs, relative service paths to
 * be joined to a base, prefixes that take a value appended straight after them, and String.format
 * templates with %s placeholders. Nothing here sends a request or joins strings. Callers pick a
 * base and a path and combine them, so the separator between them and any escaping of inserted
 * values are the caller's job. Under Java's rules for constant fields, code that reads one keeps
 * the value it was built with, so a changed value reaches a caller only after that caller is
 * rebuilt. A single shared instance exists to serve three instance getters.
 */
package app.endpoints;

import androidx.annotation.NonNull;

/**
 * Contains only static string constants, one static instance and three getters. No field is
 * reassigned after class initialization, so every read sees the same value. Because the class is
 * final, it can't be subclassed to override the getters.
 */
public final class AppEndpoints {
  @NonNull public static final AppEndpoints instance = new AppEndpoints();

  /**
   * Full store link with the app id already inside its query. It is a separate literal from
   * packageName, so changing the id means editing both.
   */
  @NonNull public static final String playStoreUrl = "https://play.google.com/store/apps/details?id=org.example.services";
  /**
   * Template with one %s. String.format(appMarketUrlTemplate, packageName) places the id after
   * "id=". Calling it with no argument throws MissingFormatArgumentException, and extra arguments
   * are ignored.
   */
  @NonNull public static final String appMarketUrlTemplate = "appmarket://details?id=%s";
  /**
   * A bare id with no scheme or path. getPackageName returns it, and it fits the single %s of
   * appMarketUrlTemplate.
   */
  @NonNull public static final String packageName = "org.example.services";
  /**
   * Has no trailing slash. If a relative path such as isValidAppSession were joined by plain
   * concatenation, the host and the first path segment would run together, so a "/" has to go
   * between them.
   */
  @NonNull public static final String esbBaseUrl = "https://gateway.example";
  /**
   * Holds the same text as esbBaseUrl. They are separate constants, so an edit to one leaves the
   * other unchanged.
   */
  @NonNull public static final String esbBaseUrlAlt = "https://gateway.example";
  /**
   * Ends with a slash, so a relative path can be appended directly. Its path already ends in the
   * dpservices and version segments. A path from this class that itself starts with "dpservices/"
   * would therefore repeat that segment if joined to this base.
   */
  @NonNull public static final String dpServicesV11BaseUrl = "https://gateway.example/dpservices/v1.1/";
  /**
   * Ends with a slash, unlike firebaseQaBaseUrl, so the two bases don't give the same result when
   * a path is concatenated onto them.
   */
  @NonNull public static final String firebaseAppsBaseUrl = "https://realtime-main.example/";
  /**
   * Has no trailing slash, so a path joined to it needs its own leading "/". Compare
   * firebaseAppsBaseUrl.
   */
  @NonNull public static final String firebaseQaBaseUrl = "https://realtime-test.example";
  /**
   * Base with a trailing slash. Relative names appended to it land under its oauth2 segment.
   */
  @NonNull public static final String oauth2BaseUrl = "https://ids.dubai.gov.ae/oauth2/";
  @NonNull public static final String facebookBaseUrl = "https://www.facebook.com/";
  @NonNull public static final String twitterBaseUrl = "https://www.twitter.com/";
  /**
   * Complete endpoint with no query string, so its parameters must follow a "?". The final json
   * segment asks that API for a JSON response.
   */
  @NonNull public static final String googleDirectionsUrl = "https://maps.googleapis.com/maps/api/directions/json";
  /**
   * Has one %s, placed before the .png suffix. Formatting with "abc" gives a path ending in
   * "/v3/abc.png". The argument goes in as given, with no escaping.
   */
  @NonNull public static final String appMenuIconUrlFormat = "https://mobile.example/smartphoneservices/servimg/appmenu/v3/%s.png";
  /**
   * Ends with "departmentId=", so the id is appended straight after it. For example, adding "12"
   * makes the query "departmentId=12". No "&" or encoding is added.
   */
  @NonNull public static final String dpLeaderImageUrlPrefix = "https://mobile.example/smartphoneservices/getDpLeaderImageById?departmentId=";
  /**
   * A whole URL with its own host and query-free path. It is used as is, not joined to one of the
   * bases above.
   */
  @NonNull public static final String queueStatusCountsUrl = "http://queue-vendor.example/sps/SPSQueueStatus/counts.php";
  /**
   * A page address ending in index.html, given whole rather than as a path for a base.
   */
  @NonNull public static final String virtualMuseumUrl = "https://mobile.example/smartphoneservices/virtualmuseum/index.html";
  @NonNull public static final String cloudsightApiBaseUrl = "https://api.cloudsightapi.com/";
  /**
   * Relative path with no trailing slash. iosV8ConfigFile is this same text plus ".json" but is
   * written as its own literal, so editing one does not move the other.
   */
  @NonNull public static final String iosV8Path = "iOS/V8";
  /**
   * Folder path ending in a slash so a file name can follow. iosV7EmployeeOffersFile repeats this
   * folder text in its own literal rather than building on this constant.
   */
  @NonNull public static final String iosV7AppCommonPath = "iOS/V7/appCommon/";
  @NonNull public static final String iosV8ConfigFile = "iOS/V8.json";
  @NonNull public static final String iosV7EmployeeOffersFile = "iOS/V7/appCommon/empoffersNew.json";
  /**
   * Has two %s, filled by position. The first goes into the path and the second becomes the type
   * query value. Swapping the arguments swaps their places, and passing only one throws
   * MissingFormatArgumentException.
   */
  @NonNull public static final String facebookPictureUrlFormat = "https://graph.facebook.com/%s/picture?type=%s";
  @NonNull public static final String youtubeChannelUrl = "http://www.youtube.com/ExampleAgency";

  /**
   * Ends with "isUnknown=", so the flag value is appended directly. For example, "true" gives a
   * query of "isUnknown=true". The "?" is already in place, so any further parameter needs "&".
   */
  @NonNull public static final String getEnabledPoliceStationsUnknownFlag = "reportaccident-v1.1/getenabledpolicestations?isUnknown=";
  /**
   * Session check under appmaster. isValidUserSession is a different path under userprofile, so
   * one can't stand in for the other.
   */
  @NonNull public static final String isValidAppSession = "appmaster/isValidSession";
  /**
   * This group shares the "reportaccident-v1.1/" prefix, written out in each literal, so a
   * different version means editing each one. The public group further down uses
   * "reportaccident/public/" and holds separate paths, not aliases.
   */
  @NonNull public static final String validateVehicleDetails = "reportaccident-v1.1/validatevehicledetails";
  @NonNull public static final String validateLicenseDetails = "reportaccident-v1.1/validatelicensedetails";
  /**
   * Ends in "enc", whereas removePublicCarPicture does not. They are distinct paths.
   */
  @NonNull public static final String removeCarPictureEncrypted = "reportaccident-v1.1/removecarpictureenc";
  @NonNull public static final String saveCarLicenseDetails = "reportaccident-v1.1/savecarlicensedetails";
  /**
   * Also ends in "enc", unlike uploadPublicAccidentAttachments and uploadAccidentAttachments2.
   */
  @NonNull public static final String uploadAccidentAttachmentsEncrypted = "reportaccident-v1.1/uploadraattachmentsenc";
  @NonNull public static final String saveAccidentLocation = "reportaccident-v1.1/saveaccidentlocation";
  @NonNull public static final String finalSubmitAccidentReport = "reportaccident-v1.1/finalsubmitra";

  /**
   * Uses the "accidents/" segment. updateTrafficAccidentDetails uses "trafficaccidents/", which is
   * a different segment.
   */
  @NonNull public static final String getAccidentList = "accidents/getaccidentlist";
  @NonNull public static final String getTrafficAccidentList = "accidents/gettrfaccidentlist";
  @NonNull public static final String updateTrafficAccidentDetails = "trafficaccidents/updatetrafficdetails";

  @NonNull public static final String isValidEmiratesId = "common/isvalidemiratesid";
  /**
   * These social media paths spell the segment "socialMedia", while getSocialMediaNews uses
   * lower-case "socialmedia". URL paths are case-sensitive in general, so each spelling is kept
   * exactly as written.
   */
  @NonNull public static final String getFacebookArData = "socialMedia/fbAr/data";
  @NonNull public static final String getFacebookEnData = "socialMedia/fbEn/data";
  @NonNull public static final String getTwitterTweets = "socialMedia/tweets/data/tweets";
  @NonNull public static final String getNewsArabic = "socialMedia/newsAr";
  @NonNull public static final String getNewsEnglish = "socialMedia/newsEn";
  @NonNull public static final String processPayment = "";
  @NonNull public static final String sendMessageRequest = "messageus/sendrequest";
  @NonNull public static final String sendMessageRequestAttachment = "messageus/sendrequestattachment";
  @NonNull public static final String getAllMessageRequests = "messageus/getallrequest";
  /**
   * Same text as saveFeedback further down. Each is its own constant, so changing one does not
   * change the other.
   */
  @NonNull public static final String saveFeedbackAlt = "feedback/saveFeedback";
  @NonNull public static final String getPoliceEyeReportCategories = "policeye/getReportCategories";
  @NonNull public static final String saveSafeTrxUserId = "safetrx/saveTrxUserId";
  @NonNull public static final String getDirectDebitBankList = "directdebit/getBankList";
  @NonNull public static final String getDirectDebitAccountTypes = "directdebit/getAccountTypes";
  @NonNull public static final String validateDirectDebitCustomer = "directdebit/validateCustomerInfo";
  @NonNull public static final String createDirectDebitTransaction = "directdebit/createTransaction";
  @NonNull public static final String getDirectDebitPaymentFrequency = "directdebit/getPaymentFreq";
  /**
   * Carries a leading "dpservices/" segment, unlike getGoodConductPurposeList, whose tail is
   * otherwise identical. The base each one is joined to decides the final address.
   */
  @NonNull public static final String getGoodConductPurposes = "dpservices/goodconduct/getPurposeList";
  @NonNull public static final String searchFinePayments = "finepayment/searchFines";
  @NonNull public static final String updatePersonVerified = "common/updatePersonVerified";
  /**
   * Same text as updatePoliceEyeReportDetail below. The two are kept as separate constants.
   */
  @NonNull public static final String updatePoliceEyeReportDetailAlt = "policeye/updatereportdtl";
  @NonNull public static final String getSocialMediaNews = "socialmedia/getnews";
  @NonNull public static final String getCmsWebPortal = "cms/webportal";

  /**
   * A bare word with no slash, unlike the service paths around it, so it does not name a route on
   * its own.
   */
  @NonNull public static final String dataKey = "data";

  @NonNull public static final String requestDirectDebitInstallment = "directdebit/requestDDInstallment";
  @NonNull public static final String getMobileNoByReferenceNo = "otp/getMobileNoByRefNo";
  @NonNull public static final String saveFineExpenditurePercentage = "finepayment/saveFineExpenditurePerc";
  @NonNull public static final String getQueueTicketInfo = "queuesystem/getticketinfo";
  @NonNull public static final String getInquiryStatus = "inquirystatus/getInquiryStatus";
  @NonNull public static final String getInquiryStatusJourney = "inquirystatus/getInquiryStatusJourney";
  /**
   * Same text as savePoliceEyeTransaction further down.
   */
  @NonNull public static final String savePoliceEyeTransactionAlt = "policeye/savetransaction";
  @NonNull public static final String updateVolunteer = "volunteer/update";
  @NonNull public static final String getBouncedChequeQuestionsList = "bouncedcheque/getQuestionsList";
  @NonNull public static final String saveBouncedChequeDetailsRequest = "bouncedcheque/saveBouncedChequeDtlsRequest";
  /**
   * Shares its tail with saveBouncedChequeQuestionsRequest, which adds a leading "dpservices/"
   * segment.
   */
  @NonNull public static final String saveBouncedChequeQuestionsRequestV2 = "bouncedcheque/saveBouncedChequeQuestionsRequest";
  @NonNull public static final String checkPersonPhoto = "goodconduct/checkPersonPhoto";
  @NonNull public static final String verifyGoodConductIdentityList = "goodconduct/verifyidentitylist";
  @NonNull public static final String getGoodConductPurposeList = "goodconduct/getPurposeList";
  @NonNull public static final String getOfficerRoadClosureDetails = "officerroadclosure/getDetails";
  @NonNull public static final String getPaymentHistory = "userprofile/getPaymentHistory";
  @NonNull public static final String logoutUser = "userprofile/logout";
  @NonNull public static final String saveNewMobileNumber = "userprofile/saveNewMobileNumber";
  @NonNull public static final String loginByEmiratesId = "userprofile/loginByEmiratesId";
  @NonNull public static final String updateUserProfile = "userprofile/updateUserProfile";
  /**
   * Ends with a slash so an id becomes the last path segment. The id is added unescaped, so a
   * value that contains "/" would add extra segments.
   */
  @NonNull public static final String getPrivateEntitiesListPath = "goodconduct/getPrivateEntitiesList/";
  /**
   * Follows the same pattern. Adding "3" ends the path in "getGovtDeptByPurposeID/3".
   */
  @NonNull public static final String getGovtDeptByPurposeIdPath = "goodconduct/getGovtDeptByPurposeID/";
  @NonNull public static final String saveGoodConductRequest = "goodconduct/saveGoodConductRequest";

  /**
   * In the public accident-report group, each path mirrors one in the "reportaccident-v1.1/"
   * group. Where those end in "enc", these do not, and this lookup takes no isUnknown query.
   */
  @NonNull public static final String getPublicEnabledPoliceStations = "reportaccident/public/getenabledpolicestations";
  @NonNull public static final String validatePublicVehicleDetails = "reportaccident/public/validatevehicledetails";
  @NonNull public static final String validatePublicLicenseDetails = "reportaccident/public/validatelicensedetails";
  /**
   * Same text as removePublicCarPictureAlt.
   */
  @NonNull public static final String removePublicCarPicture = "reportaccident/public/removecarpicture";
  /**
   * Same text as savePublicCarLicenseDetails2.
   */
  @NonNull public static final String savePublicCarLicenseDetails = "reportaccident/public/savecarlicensedetails";
  @NonNull public static final String uploadPublicAccidentAttachments = "reportaccident/public/uploadraattachments";
  @NonNull public static final String savePublicAccidentLocation = "reportaccident/public/saveaccidentlocation";
  @NonNull public static final String finalSubmitPublicAccidentReport = "reportaccident/public/finalsubmitra";
  @NonNull public static final String getPoliceStationsList = "dpservices/lookups/getPoliceStationsList";
  /**
   * Same text as generatePaymentUrlAlt. Either constant yields the same path.
   */
  @NonNull public static final String generatePaymentUrl = "payment/generateTransAndGetPaymentURL";
  /**
   * Differs from getNationalitiesList in both folder and final segment, so the two are separate
   * routes.
   */
  @NonNull public static final String getNationalities = "dpservices/lookups/getNationalities";
  @NonNull public static final String saveDnrdDelegate = "dpservices/dnrd/saveDelegate";
  @NonNull public static final String getDnrdDelegate = "dpservices/dnrd/getDelegate";
  @NonNull public static final String deleteDnrdDelegate = "dpservices/dnrd/deleteDelegate";
  @NonNull public static final String getDnrdCompaniesList = "dpservices/dnrd/getCompaniesList";
  @NonNull public static final String getDnrdEmployeesByCompany = "dpservices/dnrd/getEmployeesByCompany";

  @NonNull public static final String getQueueBranchList = "queuesystem/getbranchlist";
  @NonNull public static final String getQueueBranchCategoryInfo = "queuesystem/getbranchcatinfo";
  @NonNull public static final String getQueueBranchStatus = "queuesystem/getbranchstatus";
  @NonNull public static final String getTrafficMasters = "dpservices/lookups/trafficmasters";
  @NonNull public static final String updatePoliceEyeReportDetail = "policeye/updatereportdtl";
  @NonNull public static final String getSmartImpoundBranchList = "smartImpound/getBranchList";
  @NonNull public static final String makeFinePayment = "finepayment/makePayment";
  @NonNull public static final String getYoutubeVideoList = "socialMedia/youtubeNew/list";
  @NonNull public static final String getInstagramFeed = "socialMedia/insta/feed";
  @NonNull public static final String getGeneralDepartmentList = "lookups/getGeneralDepartmentList";
  @NonNull public static final String getTrafficViolationList = "lookups/getTrfViolationList";
  @NonNull public static final String getNationalitiesList = "lookups/getNationalitiesList";
  @NonNull public static final String getFinePaymentRadarImage = "finepayment/getRadarImage";
  @NonNull public static final String getFinePaymentCarsList = "dpservices/finepayment/getCarsList";
  @NonNull public static final String saveSelectedFineTickets = "finepayment/saveSelectedTickets";
  @NonNull public static final String createFinePaymentTransaction = "finepayment/createTransaction";
  @NonNull public static final String getFinePaymentBanks = "finepayment/getBanks";
  @NonNull public static final String getFinePaymentStatusByInquiryLogId = "finepayment/getPaymentStatusByInquiryLogId";
  @NonNull public static final String getTrafficScorecardInfo = "trfscorecard/getInfo";
  @NonNull public static final String getPublicViolationLeaderboard = "publicviolation/getleaderboardlist";
  @NonNull public static final String uploadLeadershipPhoto = "publicviolation/uploadleadershipphoto";
  @NonNull public static final String registerService = "serviceregistration/registerService";
  /**
   * The number 14 is part of the literal, so this constant reaches only that one list. A different
   * id needs a different string.
   */
  @NonNull public static final String getPoliceEyeSubCategoriesFourteen = "policeye/getSubCategories/14";
  /**
   * Same tail as getFinePaymentStatusByInquiryLogId, with "dpservices/" in front.
   */
  @NonNull public static final String getFinePaymentStatusByInquiryLogIdDp = "dpservices/finepayment/getPaymentStatusByInquiryLogId";
  @NonNull public static final String validateGoodConductBpRequest = "dpservices/goodconduct/bp/validateGoodConductBPRequest";
  @NonNull public static final String saveGoodConductBpRequest = "dpservices/goodconduct/bp/saveGoodConductBPRequest";
  @NonNull public static final String searchFinesBpRequest = "dpservices/finepayment/bp/searchFinesBP";
  @NonNull public static final String reportPublicViolation = "publicviolation/report";
  /**
   * The video id goes right after "v=". Adding "abc" gives a link whose query is "v=abc".
   */
  @NonNull public static final String youtubeWatchUrlPrefix = "http://www.youtube.com/watch?v=";
  @NonNull public static final String facebookEnglishPageUrl = "https://www.facebook.com/exampleagency.en/";
  @NonNull public static final String twitterSearchUrl = "https://www.twitter.com/search?q=ExampleAgency";
  @NonNull public static final String instagramProfileUrl = "https://instagram.com/exampleagency/";
  /**
   * The tweet id is appended after "tweet_id=". The favorite prefix below works the same way,
   * while the reply prefix ends in "in_reply_to=" instead.
   */
  @NonNull public static final String twitterRetweetUrlPrefix = "https://www.twitter.com/intent/retweet?tweet_id=";
  @NonNull public static final String twitterReplyUrlPrefix = "https://www.twitter.com/intent/tweet?in_reply_to=";
  @NonNull public static final String twitterFavoriteUrlPrefix = "https://www.twitter.com/intent/favorite?tweet_id=";
  /**
   * A custom-scheme link for an installed app rather than a web page. An Android Intent for it
   * finds no handler when no app claims the scheme, and startActivity then throws
   * ActivityNotFoundException.
   */
  @NonNull public static final String twitterAppUserUrl = "twitter://user?screen_name=ExampleAgency";
  @NonNull public static final String instagramAppUrl = "http://instagram.com/_u/exampleagency";
  /**
   * HTML entity text, not an address. It is the exact six-character sequence for a non-breaking
   * space.
   */
  @NonNull public static final String nonBreakingSpaceHtml = "&nbsp;";
  /**
   * A bare path with no host and no leading or trailing slash.
   */
  @NonNull public static final String imageRequestsPath = "image_requests";
  /**
   * One %s appended after "image_responses/". For example, "r1" gives "image_responses/r1".
   */
  @NonNull public static final String imageResponsesPathFormat = "image_responses/%s";
  /**
   * Differs from uploadPublicAccidentAttachments only by lacking the "public/" segment.
   */
  @NonNull public static final String uploadAccidentAttachments2 = "reportaccident/uploadraattachments";
  @NonNull public static final String saveTrafficCustomerHappiness = "dpservices/custhappiness/saveTrafficCustHappiness";
  @NonNull public static final String saveFeedback = "feedback/saveFeedback";
  /**
   * Ends with a slash, so the value is appended as the final segment with no escaping.
   */
  @NonNull public static final String getMakaniDetailsPath = "makani/getMakaniDetails/";
  @NonNull public static final String isValidMakani = "makani/isValidMakani";
  /**
   * Same pattern: the id follows the trailing slash directly.
   */
  @NonNull public static final String getMobileNumberByIdPath = "common/getMobNumberByID/";
  /**
   * One %s as the last segment. String.format with "x" gives "lookups/policeStationsList/x".
   */
  @NonNull public static final String policeStationsListUrlFormat = "lookups/policeStationsList/%s";
  @NonNull public static final String getServiceFeeByRefNo = "payment/getServiceFeeByRefNo";
  /**
   * Same text as sendOtpRequest. sendOtpDp2 has the same tail under "dpservices/".
   */
  @NonNull public static final String sendOtp = "otp/sendOTP";
  @NonNull public static final String sendOtpByReferenceNo = "otp/sendOTPByReferenceNo";
  @NonNull public static final String sendOtpByEmiratesId = "otp/sendOTPByEmiratesID";
  @NonNull public static final String sendTrafficOtp = "otp/sendTrafficOTP";
  @NonNull public static final String sendTrafficOtpByInquiryLogId = "otp/sendTrafficOTPByInqLogId";
  /**
   * Same text as validateOtpRequest, and validateOtpDp2 adds "dpservices/" in front.
   */
  @NonNull public static final String validateOtp = "otp/validateOTP";
  /**
   * The final segment is "reSendOTP" with a capital S, matching the dpservices variants. Case is
   * kept as written.
   */
  @NonNull public static final String resendOtp = "otp/reSendOTP";
  @NonNull public static final String generatePaymentUrlAlt = "payment/generateTransAndGetPaymentURL";
  @NonNull public static final String getPaymentStatusByRefNo = "payment/getPaymentStatusByRefNo";
  @NonNull public static final String saveAttachment = "common/saveAttachment";
  @NonNull public static final String saveAttachmentTemp = "common/saveAttachmentTemp";
  @NonNull public static final String saveAttachmentTempByAttachId = "common/saveAttachmentTempByAttachId";
  @NonNull public static final String getAttachmentBrochureByRefNo = "common/getAttachmentBrochureByRefNo";
  @NonNull public static final String logHelpdeskTransaction = "helpdesk/logTransaction";
  @NonNull public static final String savePoliceEyeTransaction = "policeye/savetransaction";
  @NonNull public static final String getLostAndFoundCategories = "lostandfound/getCategories";
  @NonNull public static final String getLostAndFoundSubCategories = "lostandfound/getSubCategories";
  @NonNull public static final String getLostAndFoundSubCategoryAttributes = "lostandfound/getSubCategoryAttributes";
  @NonNull public static final String registerLostItem = "lostandfound/registerLostItem";
  @NonNull public static final String getOfficerRoadClosureRecords = "officerroadclosure/getCurrentRecords";
  @NonNull public static final String getBouncedChequeBanks = "bouncedcheque/getBanksList";
  @NonNull public static final String getBouncedChequeCurrencies = "bouncedcheque/getCurrenciesList";
  @NonNull public static final String getBouncedChequeReadyForSignTransactions = "bouncedcheque/getReadyForSignTrans";
  /**
   * Same tail as saveBouncedChequeQuestionsRequestV2, with "dpservices/" in front.
   */
  @NonNull public static final String saveBouncedChequeQuestionsRequest = "dpservices/bouncedcheque/saveBouncedChequeQuestionsRequest";
  @NonNull public static final String getBouncedChequeQuestions = "dpservices/bouncedcheque/getQuestionsList";
  @NonNull public static final String saveBouncedChequeBpRequest = "dpservices/bouncedcheque/bp/saveBouncedChequeBPRequest";
  @NonNull public static final String saveBouncedChequeDetailsBpRequest = "dpservices/bouncedcheque/bp/saveBouncedChequeDtlsRequest";
  @NonNull public static final String getHemayaLectureLookups = "hemayalecture/lookups";
  @NonNull public static final String getActivityFeedTransactions = "activityfeed/getTransactionList";
  @NonNull public static final String getActivityFeedTransactionTypes = "activityfeed/getTranasctionsTypeList";
  @NonNull public static final String getActivityFeedQueueSystems = "activityfeed/getQueueSystemList";
  @NonNull public static final String getActivityFeedTypes = "activityfeed/getAllTypeList";
  @NonNull public static final String sendOtpRequest = "otp/sendOTP";
  @NonNull public static final String validateOtpRequest = "otp/validateOTP";
  @NonNull public static final String authorizeChatMessengerUser = "messageus/authorizeChatMessangerUser";
  @NonNull public static final String getAllChatRequests = "chatcustomerservice/getAllRequests";
  @NonNull public static final String sendChatRequest = "chatcustomerservice/sendrequest";
  @NonNull public static final String initSmartImpound = "smartImpound/initSmartImpound";
  @NonNull public static final String getBouncedChequeStatementPdf = "bouncedcheque/getBouncedChequeStatementPDF";
  @NonNull public static final String removePublicCarPictureAlt = "reportaccident/public/removecarpicture";
  @NonNull public static final String savePoliceEyeWatchTransaction = "policeye/savewatchtrans";
  /**
   * Same text as updateItemReferenceAlt2.
   */
  @NonNull public static final String updateItemReference = "lostandfound/updateItemReference";
  @NonNull public static final String updateItemReferenceAlt2 = "lostandfound/updateItemReference";
  @NonNull public static final String saveWimcRequest = "wimc/saveWimcRequest";
  @NonNull public static final String logVolunteerLocation = "volunteer/logLocation";
  @NonNull public static final String volunteerAvailability = "volunteer/availability";
  @NonNull public static final String sendChatRequestAttachment = "chatcustomerservice/sendrequestattachment";

  @NonNull public static final String getFeedbackTypes = "feedback/getTypeList";
  @NonNull public static final String getFeedbackCategories = "feedback/getCategoryList";
  @NonNull public static final String getVolunteerInfo = "volunteer/info";
  @NonNull public static final String registerVolunteer = "volunteer/register";
  @NonNull public static final String logPoliceEyeRequest = "policeye/logRequest";
  @NonNull public static final String saveVolunteer = "volunteer/save";
  @NonNull public static final String getVolunteerEmergencyInfo = "volunteer/getemergencyinfo";
  @NonNull public static final String getUserTrafficAssets = "userprofile/getUserTrafficAssets";
  @NonNull public static final String isValidUserSession = "userprofile/isValidSession";
  @NonNull public static final String sendFinancialCircularOtpByEmiratesId = "financialCircular/sendOTPByEmiratesID";
  @NonNull public static final String getFinancialCircularsByEmiratesId = "financialCircular/getCircularsByEmiratesId";
  /**
   * Same text as createFineInstallmentAlt.
   */
  @NonNull public static final String createFineInstallment = "finepayment/createFineInstallment";
  @NonNull public static final String createFineInstallmentAlt = "finepayment/createFineInstallment";
  @NonNull public static final String getDpPaymentStatusByRefNo = "dpservices/payment/getPaymentStatusByRefNo";
  /**
   * Same text as notifyBlockingVehicleOwnerAlt.
   */
  @NonNull public static final String notifyBlockingVehicleOwner = "violationNotif/notifyBlockingVehicleOwner";
  @NonNull public static final String saveCloseRoadBpRequest = "dpservices/closeroad/bp/saveCloseRoadBPRequest";
  @NonNull public static final String initHomeImpound = "homeImpound/initHomeImpound";
  @NonNull public static final String startBouncedChequeSignProcess = "bouncedcheque/startSignProcess";
  @NonNull public static final String completeBouncedChequeSignProcess = "bouncedcheque/completeSignProcess";
  @NonNull public static final String getBouncedChequeCurrenciesDp = "dpservices/bouncedcheque/getCurrenciesList";
  @NonNull public static final String getBouncedChequeBanksDp = "dpservices/bouncedcheque/getBanksList";
  @NonNull public static final String searchClearanceCertificateFinesBp = "clearancecertificate/bp/searchFinesBP";
  @NonNull public static final String makeClearanceCertificatePayment = "clearancecertificate/makePayment";
  @NonNull public static final String createClearanceCertificateTransaction = "dpservices/clearancecertificate/createTransaction";
  @NonNull public static final String saveAppSettings = "appmaster/saveSettings";

  /**
   * Two %s, filled by position into consecutive path segments. String.format with "a" and "b"
   * gives "common/getAppByMenuId/a/b". Leaving out the second argument throws
   * MissingFormatArgumentException.
   */
  @NonNull public static final String getAppByMenuIdFormat = "common/getAppByMenuId/%s/%s";

  @NonNull public static final String saveLiveChatAttachment = "chatcustomerservice/savelivechatattachment";
  @NonNull public static final String getDiplomaticRequestTypes = "diplomaticserv/getDiplomaticRequestTypes";
  @NonNull public static final String updateCompletedByCustomer = "common/updateCompletedByCustomer";
  @NonNull public static final String getDiplomaticCommAttachment = "diplomaticcomm/getDipCommAttachment";
  @NonNull public static final String getDiplomaticCommRequestTypes = "diplomaticcomm/getRequestTypes";
  @NonNull public static final String getDiplomaticCommCaseType = "diplomaticcomm/getCaseType";
  @NonNull public static final String getDiplomaticCommImportanceType = "diplomaticcomm/getImportanceType";
  @NonNull public static final String listDiplomaticCommServiceRequests = "diplomaticcomm/listDipCommServiceRequest";
  @NonNull public static final String getDiplomaticCommReplies = "diplomaticcomm/getReplies";
  @NonNull public static final String getTrafficFineHistory = "activityfeed/getTrafficFineHistory";
  @NonNull public static final String getAdvNotificationsByType = "advnotification/getAdvNotifByType";
  @NonNull public static final String searchDiplomaticDetainee = "diplomaticserv/searchDiplomaticDetainee";
  @NonNull public static final String deleteWorkPermitAttachment = "workpermitservice/deleteattachment";
  @NonNull public static final String updateDetaineeReadStatus = "diplomaticserv/updateDetaineeReadStatus";
  @NonNull public static final String getDiplomaticDashboard = "diplomaticserv/diplomaticDashboard";
  /**
   * A single token with no folder or slash, unlike the paths on either side of it.
   */
  @NonNull public static final String defaultDashboardStats = "defaultDashboardStats";
  @NonNull public static final String getDiplomaticDashboardByRefId = "diplomaticserv/getDashboardDetailByRefId";
  @NonNull public static final String validateNightWorkPermitWorker = "dpservices/nightworkpermit/bp/validateWorker";
  @NonNull public static final String saveNightWorkPermitBpRequest = "dpservices/nightworkpermit/bp/saveNWPBPRequest";
  @NonNull public static final String saveNightWorkPermitDetails = "nightworkpermit/saveNightWorkPermitDetails";
  @NonNull public static final String savePoliceEyeReportDetailAlt = "policeye/savereportdtl";
  @NonNull public static final String notifyBlockingVehicleOwnerAlt = "violationNotif/notifyBlockingVehicleOwner";
  /**
   * One %s as the final segment, inserted without escaping.
   */
  @NonNull public static final String getHomeImpoundTermsFormat = "homeImpound/getTermsAndConditions/%s";
  @NonNull public static final String checkHomeImpoundEligibility = "homeImpound/checkEligibility";

  @NonNull public static final String getActiveQueueTickets = "queuesystem/getactivetickets";
  @NonNull public static final String getActiveQueueTicketsByMobile = "queuesystem/getactiveticketsbymobile";
  @NonNull public static final String issueQueueTicket = "queuesystem/issueticket";
  @NonNull public static final String cancelQueueTicket = "queuesystem/cancelticket";
  /**
   * Same text as savePoliceEyeReportDetailAlt.
   */
  @NonNull public static final String savePoliceEyeReportDetail = "policeye/savereportdtl";
  @NonNull public static final String authenticatePortal = "portalapi/authenticate";
  @NonNull public static final String saveNativeAppSetting = "nativeappdata/savesetting";
  @NonNull public static final String initSmartImpoundDp = "dpservices/smartImpound/initSmartImpound";
  /**
   * Same text as resendOtpDpAlt2.
   */
  @NonNull public static final String resendOtpDpAlt = "dpservices/otp/reSendOTP";
  @NonNull public static final String reportPublicViolationDp2 = "dpservices/publicviolation/report";
  @NonNull public static final String searchReleaseImpoundFines = "releaseimpound/searchFines";
  @NonNull public static final String createReleaseImpoundTransaction = "releaseimpound/createTransaction";
  @NonNull public static final String releaseImpoundSurrogateCollection = "releaseimpound/surrogateCollection";
  @NonNull public static final String saveFineComplaint2 = "finepayment/saveFineComplain";
  @NonNull public static final String saveRefrainPaymentRequest = "refrainpayment/saveRefrainPaymentRequest";
  @NonNull public static final String getRefrainQuestionsById = "refrainpayment/getRefrainQuestionsById";
  @NonNull public static final String saveRefrainQuestions = "refrainpayment/saveRefrainQuestions";
  @NonNull public static final String makeReleaseImpoundPayment = "releaseimpound/makePayment";
  @NonNull public static final String sendFinesListEmail2 = "finepayment/sendFinesListEmail";
  @NonNull public static final String validateOffenderLicense2 = "finepayment/validateOffenderLicense";
  @NonNull public static final String getDpVolunteerLocationList2 = "dpvolunteer/locationlist";
  /**
   * Final segment is all lower case, while payFines below is camel case, so they are distinct
   * paths.
   */
  @NonNull public static final String payAllFines2 = "mpay/payallfines";
  @NonNull public static final String payFines = "mpay/payFines";
  @NonNull public static final String sendOtpDp2 = "dpservices/otp/sendOTP";
  @NonNull public static final String sendOtpByReferenceNoDp2 = "dpservices/otp/sendOTPByReferenceNo";
  @NonNull public static final String validateOtpDp2 = "dpservices/otp/validateOTP";
  @NonNull public static final String resendOtpDpAlt2 = "dpservices/otp/reSendOTP";
  @NonNull public static final String getCaseActivitiesByRefNo = "opencase/getCaseActivitiesByRefNo";
  @NonNull public static final String saveAskScientist = "askscientist/saveAskScientist";
  @NonNull public static final String updateAppToken = "appmaster/updateToken";
  @NonNull public static final String notifyCcByMobile = "sos/notifyccbymobile";
  @NonNull public static final String savePublicCarLicenseDetails2 = "reportaccident/public/savecarlicensedetails";

  /**
   * Returns the static template through an instance, e.g.
   * AppEndpoints.instance.getAppMarketUrlTemplate(). Every instance returns the same string, since
   * the field is static.
   */
  @NonNull public final String getAppMarketUrlTemplate() {
    return appMarketUrlTemplate;
  }

  /**
   * Gives instance-based access to playStoreUrl, for callers that hold the object rather than
   * referring to the class.
   */
  @NonNull public final String getPlayStoreUrl() {
    return playStoreUrl;
  }

  /**
   * Returns the bare id, which is the value that fits appMarketUrlTemplate's placeholder.
   */
  @NonNull public final String getPackageName() {
    return packageName;
  }

  /**
   * These relative paths are declared after the getters. Member order has no effect on their
   * values, because each is a literal.
   */
  @NonNull public static final String getReligions = "violencecomplaint/getReligions";
  @NonNull public static final String getChildProtectionRelationTypes = "childprotection/getRelationTypes";
  @NonNull public static final String getSailPermitPlatePrefix = "sailpermit/getPlatePrefix";
  @NonNull public static final String getSailPermitPlateSuffix = "sailpermit/getPlateSuffix";
  @NonNull public static final String getSailPermitPortList = "sailpermit/getPortList";
  @NonNull public static final String getSailPermitCrewDetailsByPlate = "sailpermit/getCrewDtlsByPlate";
  @NonNull public static final String getRetiredRequestTypes = "retiredinfo/getRetiredReqTypes";
  @NonNull public static final String getRetiredRequestSubTypes = "retiredinfo/getRetiredReqSubTypes";
  @NonNull public static final String getLostAndFoundDropZones = "lostandfound/nearByDropZones";
  /**
   * Same text as getVolunteerEmirates.
   */
  @NonNull public static final String getEmirates = "lookups/getEmirates";
  @NonNull public static final String getServiceInfo = "common/getServiceInfo";
  @NonNull public static final String getOpenCaseQuestSteps = "opencase/getQuestSteps";
  @NonNull public static final String getOpenCaseQuestions = "opencase/getCaseQuestions";
  @NonNull public static final String getSocialEventTypes = "socialeventpermit/getSocialEventTypes";
  @NonNull public static final String getWantedCasesByRefNo = "whommayconcern/getWantedCasesByRefNo";
  @NonNull public static final String getTrafficTrainingCourseTimings = "traffictraining/getCourseTimings";
  @NonNull public static final String getFinancialCircularsByProfileId = "financialCircular/getCircularsByProfileIdAndSession";
  @NonNull public static final String getDisasterTypes = "whommayconcern/getDisasterTypes";
  @NonNull public static final String verifyReferenceNo = "common/verifyReferenceNo";
  @NonNull public static final String getVehicleColorList = "lookups/vehilceColorList";
  @NonNull public static final String getGoldItemCategories = "goldsystem/getItemCat";
  @NonNull public static final String getGoldItemSubCategories = "goldsystem/getItemSubCat";
  @NonNull public static final String updateTwimcCaseId = "whommayconcern/updateCaseId";
  @NonNull public static final String getVehicleColor = "changevehiclecolor/getVehicleColor";
  @NonNull public static final String saveDiplomaticCommReply = "diplomaticcomm/saveReply";
  @NonNull public static final String getVolunteerTypes = "publicvolunteer/getVolunteerTypes";
  @NonNull public static final String getVolunteerEmirates = "lookups/getEmirates";
  @NonNull public static final String getVolunteerQualifications = "publicvolunteer/getQualifications";
  @NonNull public static final String getVolunteerOccupationTypes = "publicvolunteer/getOccupationTypes";
  @NonNull public static final String getVolunteerDisabilityTypes = "publicvolunteer/getDisabililtyTpes";
  @NonNull public static final String getVolunteerLanguageTypes = "publicvolunteer/getLangTypes";
  @NonNull public static final String getVolunteerMedicalIssues = "publicvolunteer/getMedicalIssues";
  @NonNull public static final String getVolunteerSkillSet = "publicvolunteer/getSkillSet";
  @NonNull public static final String getVolunteerPreferredAreas = "publicvolunteer/getLocations";
  /**
   * Sits under "reissuereport/", the same folder as getAccidentsByRefNo.
   */
  @NonNull public static final String updateRacReportReference = "reissuereport/updateReportRefNo";
  /** Ends with a slash so the unified number is appended as the last path segment. */
  @NonNull public static final String getMobileNumberByPersonNoPath = "common/getMobNumberByPersonNo/";
  /**
   * Under "opencase/", alongside getOpenCaseTypes and getOpenCaseQuestList declared below.
   */
  @NonNull public static final String getChargeTypes = "opencase/getChargeTypes";
  @NonNull public static final String getNeighbourhoodLookups = "neighbrhoodpolice/lookups";
  @NonNull public static final String getDiplomaticEntityTypes = "diplomaticserv/getEntityTypes";
  @NonNull public static final String getNightWorkPermitWorkCategories = "nightworkpermit/getWorkCategories";
  @NonNull public static final String getNightWorkPermitWorkTypes = "nightworkpermit/getWorkTypes";
  @NonNull public static final String getNightWorkPermitCommercialCenters = "nightworkpermit/getCommercialCenters";
  @NonNull public static final String getOpenCaseTypes = "opencase/getCaseTypes";
  @NonNull public static final String getOpenCaseQuestList = "opencase/getQuestList";
  @NonNull public static final String validateSailPermitLicense = "sailpermit/validateLicense";
  @NonNull public static final String getGoodConductUserTypes = "goodconduct/getUserTypesList";
  @NonNull public static final String getAccidentsByRefNo = "reissuereport/getAccidentsByRefNo";
  @NonNull public static final String getActivityEntities = "activities/getEntityList";
  @NonNull public static final String getRequestedActivities = "activities/getRequestedActivities";
  @NonNull public static final String getViolencePersonTypes = "violencecomplaint/getPersonTypes";
  /** Takes the person type as its one %s. */
  @NonNull public static final String violenceComplaintTypesUrlFormat = "violencecomplaint/getComplaintTypes/%s";
  /**
   * The two barrier paths share the "barriersrequest/" folder.
   */
  @NonNull public static final String getBarrierRequestReasons = "barriersrequest/getRequestReasons";
  @NonNull public static final String getBarrierRequestedTypes = "barriersrequest/getRequestedTypes";
  /** Ends with a slash so the Emirates ID is appended as the last path segment. */
  @NonNull public static final String validateLostItemEmiratesIdPath = "lostandfound/validateEmiratesId/";
  /**
   * Same "lostandfound/" folder as validateLostItemEmiratesIdPath, but this one takes no trailing
   * value.
   */
  @NonNull public static final String getRegisteredLostItems = "lostandfound/getRegisteredLostItems";
  @NonNull public static final String getTrafficTrainingCourseList = "traffictraining/getCourseList";
  @NonNull public static final String getTrafficTrainingCoursePlace = "traffictraining/getCoursePlace";
  /**
   * Last of the traffic training paths. They share the "traffictraining/" prefix with
   * getTrafficTrainingCourseTimings, which is declared earlier.
   */
  @NonNull public static final String getTrafficTrainingCourseLanguage = "traffictraining/getCourseLanguage";
}
