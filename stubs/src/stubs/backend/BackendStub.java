// Stand-in for the app's backend, for local runs and tests. It serves, under its root, the relative
// paths the app appends to its backend base URLs (see stubs/README.md), keeps what the app sends in
// memory and answers from that and from the JSON files in the data folder (system property
// "stubs.data", default "stubs/data" under the working directory). Loopback only.
package stubs.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendStub {
  /** Error code whose responseDesc the app shows as it is. */
  private static final int FAIL = 2105;
  private static final long OTP_LIFETIME_MS = 5 * 60 * 1000;

  private final HttpServer server;
  private final ExecutorService pool;
  private final SecureRandom random = new SecureRandom();
  private final Map<String, Object> services, lookups, stations, traffic, queue;
  private final Map<String, Object> reports;
  /** Data of the older native e-services (stubs/data/native.json). */
  private final Map<String, Object> nativeData;
  /** Smart police stations, fuel stations, accidents, volunteer areas (places.json). */
  private final Map<String, Object> places;
  /** The profile part's data (stubs/data/profile.json). */
  private final Map<String, Object> profileData;
  /** News, events, explore, campaigns, announcements and notifications. */
  private final Map<String, Object> media;
  private final Path dataDir;
  private final List<Map<String, Object>> helpdeskCalls = new ArrayList<>();
  // interactive messaging, each chat's messages by its reference id
  private final Map<String, List<Map<String, Object>>> imChats = new LinkedHashMap<>();
  private final Map<String, String> imChatIds = new HashMap<>();
  // the sea-safety module's own server, and its user ids saved per app user
  private final SeaStub sea;
  private final Map<String, String> safetrxIds = new HashMap<>();
  // the virtual assistant's messaging server
  private final AssistantStub assistant;
  private final SpeechStub speech;

  // What the app has sent, kept for the life of the server.
  private final Map<String, Map<String, String>> settingsByDevice = new HashMap<>();
  private final Map<String, String> pushTokens = new HashMap<>();
  private final Map<String, Otp> otps = new HashMap<>();
  private final Map<String, String> sessions = new HashMap<>();
  private final Map<String, Map<String, Object>> inquiries = new HashMap<>();
  private final List<Map<String, Object>> feedback = new ArrayList<>();
  /** The fine disputes the app has sent, each with the reference given. */
  private final List<Map<String, Object>> fineComplaints = new ArrayList<>();
  private final List<Map<String, Object>> tickets = new ArrayList<>();
  private final Map<String, Integer> issuedPerQueue = new HashMap<>();
  private final Map<String, Integer> cancelledPerBranch = new HashMap<>();
  private final List<String> outbox = new ArrayList<>();
  /** The last reference number given to each user profile ("0": guests). */
  private final Map<String, String> lastReference = new HashMap<>();
  private int ticketSeq;
  /** Requests of the older native e-services, by reference number. */
  private final Map<String, Map<String, Object>> nativeRequests = new LinkedHashMap<>();
  private int nativeSeq;
  private int feedbackSeq;

  private static final class Otp {
    String code;
    String referenceNo;
    String emiratesId;
    List<String> targets;
    long expires;
    boolean used;
  }

  private static final class Req {
    String path;
    final Map<String, String> p = new LinkedHashMap<>();

    String get(String... keys) {
      for (String k : keys) {
        String v = p.get(k);
        if (v != null && !v.isEmpty() && !v.equals("null")) return v;
      }
      return null;
    }

    String suffix() {
      return "1".equals(p.get("langId")) || path.endsWith("/ar") ? "Ar" : "En";
    }
  }

  private BackendStub(int port) throws IOException {
    Path dir = Paths.get(System.getProperty("stubs.data", "stubs/data"));
    services = load(dir, "services.json");
    lookups = load(dir, "lookups.json");
    stations = load(dir, "police_stations.json");
    traffic = load(dir, "traffic.json");
    queue = load(dir, "queue.json");
    reports = load(dir, "reports.json");
    nativeData = load(dir, "native.json");
    for (Map<String, Object> t : rows(nativeData, "fineTransactions")) fineTransactions.put(str(t.get("transactionId")), t);
    places = load(dir, "places.json");
    profileData = load(dir, "profile.json");
    media = load(dir, "media.json");
    dataDir = dir.toAbsolutePath();
    list(services, "services").addAll(list(media, "services"));
    list(services, "services").addAll(list(nativeData, "services"));
    server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
    pool = Executors.newFixedThreadPool(4, r -> {
      Thread t = new Thread(r, "backend-stub");
      t.setDaemon(true);
      return t;
    });
    server.setExecutor(pool);
    server.createContext("/", this::handle);
    sea = new SeaStub(load(dir, "sea.json"));
    server.createContext("/mobile/", sea::handle);
    server.createContext("/flotilla/", sea::handle);
    // the photo description and translation of "describe the photo"
    PhotoStub photos = new PhotoStub(places);
    server.createContext("/image_requests", photos::handle);
    server.createContext("/image_responses/", photos::handle);
    server.createContext("/language/translate/v2", photos::handle);
    Map<String, Object> assistantData = load(dir, "assistant.json");
    assistant = new AssistantStub(assistantData);
    try {
      speech = new SpeechStub(assistantData);
    } catch (Exception e) {
      throw new IOException("speech stand-in could not start: " + e.getMessage(), e);
    }
    System.setProperty("alraro.speech", speech.url());
    server.createContext("/oauth-server/", assistant::handle);
    server.createContext("/engagementAPI/", assistant::handle);
    server.createContext("/assistant/", assistant::handle);
  }

  /** Starts the stub on 127.0.0.1; port 0 picks a free port. */
  public static BackendStub start(int port) {
    try {
      BackendStub stub = new BackendStub(port);
      stub.server.start();
      return stub;
    } catch (IOException e) {
      throw new IllegalStateException("backend stub could not start: " + e.getMessage(), e);
    }
  }

  public String baseUrl() {
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
  }

  public void stop() {
    if (!remoteConfig.isEmpty()) System.clearProperty("alraro.remoteconfig");
    System.clearProperty("alraro.speech");
    try {
      speech.stop();
    } catch (IOException e) {
      // the speech stand-in's threads end with the test run
    }
    server.stop(0);
    pool.shutdownNow();
  }

  /** The messages (OTP texts) the stub has "sent", oldest first, as "to: text". */
  public synchronized List<String> outbox() {
    return new ArrayList<>(outbox);
  }

  /** The feedback the app has saved, with the reference number given for each. */
  public synchronized List<Map<String, Object>> feedback() {
    return new ArrayList<>(feedback);
  }

  /** The sea-safety module's account of the user name, as its server holds it (null if none). */
  public Map<String, Object> seaUser(String username) {
    return sea.user(username);
  }

  /** The pings the sea-safety module sent for the trip, oldest first. */
  public List<Object> seaPings(String tripId) {
    return sea.pings(tripId);
  }

  /** The lines of the assistant's engagement as its messaging server holds them, oldest first. */
  public List<Map<String, Object>> assistantTranscript(String engagementId) {
    return assistant.transcript(engagementId);
  }

  /** The texts the assistant's speech client asked its speech server to speak, oldest first. */
  public List<String> assistantSpoken() {
    return speech.spoken();
  }

  /** The settings the app saved for the device id, with the API key the stub gave it; null if none. */
  public synchronized Map<String, String> settings(String deviceId) {
    return settingsByDevice.get(deviceId);
  }

  /** The sea-safety user id the app saved for the app user (profile id), or null. */
  public synchronized String safetrxId(String userProfileId) {
    return safetrxIds.get(userProfileId);
  }

  public static void main(String[] args) throws InterruptedException {
    BackendStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
    System.out.println(stub.baseUrl());
    Thread.currentThread().join();
  }

  // ---------------------------------------------------------------- HTTP

  private void handle(HttpExchange ex) throws IOException {
    int status = 200;
    Object reply;
    try {
      Req r = read(ex);
      synchronized (this) {
        reply = route(r);
      }
      if (reply == null) {
        status = 404;
        reply = fail(404, "Unknown service path: " + r.path);
      }
    } catch (RuntimeException e) {
      status = 500;
      reply = fail(0, "Server Error");
    }
    if (reply instanceof Redirect) {
      ex.getResponseHeaders().set("Location", ((Redirect) reply).location);
      ex.sendResponseHeaders(302, -1);
      ex.close();
      return;
    }
    boolean file = reply instanceof byte[];
    byte[] body = file ? (byte[]) reply : Json.write(reply).getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", file ? "application/pdf" : "application/json; charset=utf-8");
    ex.sendResponseHeaders(status, body.length);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(body);
    }
  }

  /**
   * Query fields, form fields and JSON bodies all end up in one flat map. The app's sendRequest
   * posts one form field (named after the last path segment) holding a JSON object: its entries
   * are merged in.
   */
  private static Req read(HttpExchange ex) throws IOException {
    Req r = new Req();
    String path = ex.getRequestURI().getPath().replaceAll("^/+", "").trim();
    // Accept the gateway's own path part and the "dpservices/" twins of the plain service paths.
    for (String prefix : new String[] {"services/v1.1/", "dpservices/v1.1/"}) {
      if (path.startsWith(prefix)) path = path.substring(prefix.length());
    }
    r.path = path.startsWith("dpservices/") ? path.substring("dpservices/".length()) : path;
    form(ex.getRequestURI().getRawQuery(), r);
    String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
    String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
    if (body.startsWith("{")) merge(body, r);
    else if (!body.isEmpty() && !type.startsWith("multipart/")) form(body, r);
    if (type.startsWith("multipart/")) multipart(body, type, r);
    // The app's interceptor sends the signed-in user's session as a header
    String session = ex.getRequestHeaders().getFirst("sessionToken");
    if (session != null) r.p.putIfAbsent("sessionToken", session);
    return r;
  }

  private static void form(String raw, Req r) {
    if (raw == null || raw.isEmpty()) return;
    for (String pair : raw.split("&")) {
      int eq = pair.indexOf('=');
      String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
      String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
      if (v.trim().startsWith("{")) merge(v.trim(), r);
      else r.p.put(k, v);
    }
  }

  private static void merge(String json, Req r) {
    try {
      for (Map.Entry<String, Object> e : asMap(Json.parse(json)).entrySet()) {
        Object v = e.getValue();
        r.p.put(e.getKey(), v instanceof String ? (String) v : Json.write(v));
      }
    } catch (IllegalArgumentException ignored) {
      // not JSON after all: nothing to merge
    }
  }

  // ---------------------------------------------------------------- routes

  private Object route(Req r) {
    switch (r.path) {
      case "appmaster/saveSettings": return saveSettings(r);
      case "appmaster/updateToken": return updateToken(r);
      case "remoteconfig/fetch": return remoteConfig.isEmpty() ? null : put(ok(), "entries", new LinkedHashMap<>(remoteConfig));
      case "appmaster/isValidSession":
      case "userprofile/isValidSession":
        return sessionUser(r) == null ? fail(FAIL, "The session is not valid") : ok();
      case "userprofile/loginByEmiratesId": return login(r);
      case "userprofile/logout": return logout(r);
      case "userprofile/getUserTrafficAssets": return trafficAssets(r);
      case "userprofile/getPaymentHistory": return paymentHistory(r);
      case "serviceusage/getServiceInsightInfo": return serviceInsights(r);
      case "iOS/V8.json": return appData();
      case "common/getTransactionDetails": return transactionDetails(r);
      case "common/getServiceInfo": return serviceInfo(r);
      case "lookups/trafficmasters": return put(ok(), "lookup", trafficLookup());
      case "lookups/getNationalitiesList":
      case "lookups/getNationalities":
        return put(ok(), "nationality", list(lookups, "nationalities"));
      case "lookups/getPoliceStationsList": return policeStations(false, false);
      case "reportaccident-v1.1/getenabledpolicestations":
      case "reportaccident/public/getenabledpolicestations":
        return policeStations(true, "1".equals(r.get("isUnknown")));
      case "finepayment/searchFines": return searchFines(r);
      case "finepayment/sendFinesListEmail": return sendFinesListEmail(r);
      case "finepayment/getRadarImage": return radarImage(r);
      case "finepayment/saveFineComplain": return saveFineComplaint(r);
      case "finepayment/saveSelectedTickets": return saveSelectedTickets(r);
      case "finepayment/createTransaction": return createFineTransaction(r);
      case "finepayment/makePayment": return finePaymentUrl(r);
      case "finepayment/bankPage": return fineBankPage(r);
      case "payment/gateway": return nativeBankPage(r);
      case "finepayment/getPaymentStatusByInquiryLogId": return finePaymentStatus(r);
      case "finepayment/getBanks": return put(ok(), "BanksDetails", obj("Details", list(finesData(), "banks")));
      case "finepayment/createFineInstallment": return createFineInstallment(r);
      case "directdebit/createTransaction": return createFineTransaction(r);
      case "directdebit/requestDDInstallment": return directDebitInstallment(r);
      case "directdebit/getBankList": return put(ok(), "bankList", obj("bankRec", list(finesData(), "debitBanks")));
      case "directdebit/getAccountTypes": return put(ok(), "accountTypes", obj("accType", list(finesData(), "accountTypes")));
      case "directdebit/getPaymentFreq": return put(ok(), "paymentFreqList", obj("paymentFreq", list(finesData(), "paymentFrequencies")));
      case "directdebit/validateCustomerInfo": return validateDebitCustomer(r);
      case "smartImpound/getBranchList": return put(ok(), "branchList", obj("branchDtls", list(finesData(), "impoundBranches")));
      case "smartImpound/initSmartImpound": return initSmartImpound(r);
      case "releaseimpound/searchFines": return releaseImpoundInquiry(r);
      case "releaseimpound/surrogateCollection": return surrogateCollection(r);
      case "releaseimpound/createTransaction": return releaseImpoundTransaction(r);
      case "releaseimpound/makePayment": return releaseImpoundPaymentUrl(r);
      case "payment/getServiceFeeByRefNo": return isNative(r) ? nativeFee(r) : releaseImpoundFee(r);
      case "otp/sendOTP": return sendOtp(r.get("referenceNo"), null, r.get("mobileNo"), r.get("email"));
      case "otp/sendOTPByEmiratesID": return sendOtpByEmiratesId(r);
      case "financialCircular/sendOTPByEmiratesID": return sendOtpByEmiratesId(r);
      case "otp/sendOTPByReferenceNo":
        return sendOtp(r.get("referenceNo"), null, referenceMobile(r.get("referenceNo")), null);
      case "otp/sendTrafficOTP": {
        String mobile = "true".equals(r.get("useServiceMobileNo")) || r.get("mobileNo") == null
            ? referenceMobile(r.get("referenceNo")) : r.get("mobileNo");
        return sendOtp(r.get("referenceNo"), null, mobile, r.get("email"));
      }
      case "otp/sendTrafficOTPByInqLogId":
        if (!inquiries.containsKey(String.valueOf(r.get("referenceNo"))) && !isNative(r)) return fail(FAIL, "Unknown inquiry");
        return sendOtp(r.get("referenceNo"), null, null, r.get("email"));
      case "otp/reSendOTP": return resendOtp(r);
      case "otp/validateOTP": return validateOtp(r);
      case "otp/getMobileNoByRefNo": {
        String mobile = referenceMobile(r.get("referenceNo"));
        return mobile == null ? fail(FAIL, "Unknown reference number") : put(ok(), "mobileNo", mask(mobile));
      }
      case "feedback/getTypeList":
        return put(ok(), "typeListResults", obj("typeListResult", list(lookups, "feedbackTypes")));
      case "feedback/getCategoryList":
        return put(ok(), "catListResults", obj("catListResult", list(lookups, "feedbackCategories")));
      case "feedback/saveFeedback": return saveFeedback(r);
      case "queuesystem/getbranchlist": return branchList();
      case "queuesystem/getbranchstatus": return branchStatus(r);
      case "queuesystem/getbranchcatinfo": return categoryInfo(r);
      case "queuesystem/issueticket": return issueTicket(r);
      case "queuesystem/getticketinfo": return ticketInfo(r);
      case "queuesystem/getactivetickets":
      case "queuesystem/getactiveticketsbymobile":
        return activeTicket(r);
      case "queuesystem/cancelticket": return cancelTicket(r);
      // forms part: the native services' save paths
      case "activities/saveActivityRequest":
      case "askscientist/saveAskScientist":
      case "barriersrequest/save":
      case "changevehiclecolor/saveVehicleColorRequest":
      case "childprotection/save":
      case "closeroad/saveCloseRoadRequest":
      case "cybercrime/saveCyberCrimeCompleteInfo":
      case "deadbodypermit/saveDeadBodyEntryRequest":
      case "deadbodypermit/saveDeadbodyRequest":
      case "destroyexplosives/save":
      case "detaineevisit/saveDetaineeVisit":
      case "diplomaticcomm/saveDipCommServiceRequest":
      case "diplomaticserv/saveDiplomaticRequest":
      case "dpleaders/saveDPLeadersRequest":
      case "dpvolunteer/save":
      case "hemayalecture/saveLecture":
      case "hemayatraining/saveTraining":
      case "homesecurity/saveHomeSecurityRequest":
      case "humantrafficking/saveHumanTraffickingRequest":
      case "inmatevisit/saveInmateVisit":
      case "labourcomplaint/saveLabourComplaint":
      case "neighbrhoodpolice/save":
      case "reissuereport/saveReissueAccidentReport":
      case "retiredinfo/save":
      case "sailpermit/save":
      case "socialeventpermit/save":
      case "specialneeds/saveSpecialNeedsRequest":
      case "touristsecurity/saveTouristSec":
      case "trafficStatus/saveTrafficCertificate":
      case "traffictraining/save":
      case "violencecomplaint/createViolenceComplaintComplete":
      case "whommayconcern/saveWhomMayConcernRequest":
      case "womenProtection/save":
        return saveForm(r);
      // forms part: the traffic clearance certificate
      case "clearancecertificate/searchFines": return clearanceSearch(r);
      case "clearancecertificate/createTransaction": return clearanceTransaction(r);
      case "lookups/getEmirates": return emirates();
      case "lookups/getGeneralDepartmentList/0/HQV": return formsList("departmentList", "department", "hqDepartments");
      case "socialeventpermit/getSocialEventTypes": return formsList("eventDetails", "event", "socialEventTypes");
      case "childprotection/getRelationTypes": return formsList("relationTypes", "relation", "relationTypes");
      // forms part: the criminal complaint (open case)
      case "opencase/getCaseTypes": return complaintList("criminalCaseTypes", "criminalCaseType", "fccCaseTypes", null);
      case "opencase/getQuestList": return complaintList("questionList", "listType", "fccQuestionLists", null);
      case "opencase/getQuestSteps": return complaintList("questionSteps", "questionStep", "fccSteps", r.get("reqTypeId"));
      case "opencase/getCaseQuestions": return complaintList("questionsList", "question", "fccQuestions", r.get("reqTypeId"));
      case "opencase/saveCriminalCaseRequest": return saveForm(r);
      case "opencase/getReadyForSignTrans": return complaintsOf(r);
      // forms part: the sail permit's plates, ports and boats
      case "sailpermit/getPlatePrefix": return put(ok(), "List", sailData("plateCodes"));
      case "sailpermit/getPlateSuffix": return put(ok(), "List", sailData("plateSuffixes"));
      case "sailpermit/getPortList": return put(ok(), "portList", sailData("ports"));
      case "sailpermit/getCrewDtlsByPlate": return sailBoat(r);
      case "neighbrhoodpolice/lookups": return neighbourhoodLookups(r);
      case "publicvolunteer/getEventInfo": return volunteerEvents(r);
      case "publicvolunteer/registerForEvent": return applyForEvent(r);
      case "publicvolunteer/checkRegistration":
        return put(ok(), "checkRegistration", obj("isRegistered", volunteerOf(r) != null, "isDpEmployee", false));
      case "publicvolunteer/volunteerDashboard": return volunteerDashboard(r);
      case "publicvolunteer/getActiveRegisteredEvents": return put(ok(), "registeredEvents", obj("regEvent", appliedEvents(r)));
      case "publicvolunteer/getLangTypes": return volunteerLookup("languageTypes", "languageType", "volunteerLanguages");
      case "publicvolunteer/getQualifications": return volunteerLookup("qualificationRecs", "qualificationRec", "volunteerQualifications");
      case "publicvolunteer/getOccupationTypes": return volunteerLookup("occupationTypes", "occupationType", "volunteerOccupations");
      case "publicvolunteer/getSkillSet": return volunteerLookup("skillset", "skill", "volunteerSkills");
      case "publicvolunteer/getMedicalIssues": return volunteerLookup("medicalIssuRecs", "medicalIssuRec", "volunteerMedicalIssues");
      case "publicvolunteer/getDisabililtyTpes": return volunteerLookup("disabilityTypes", "disabilityType", "volunteerDisabilities");
      case "publicvolunteer/getLocations": return volunteerLookup("locations", "location", "volunteerAreas");
      case "publicvolunteer/register": return registerVolunteer(r);
      case "publicvolunteer/updateVolunteerInfo": return updateVolunteerInfo(r);
      case "neighbrhoodpolice/all-activities-reports": return neighbourhoodReports(r);
      // forms part: the gold-shop sales register
      case "goldsystem/getUserProfile": return goldProfile(r);
      case "goldsystem/registerUser": return goldRegister(r);
      case "goldsystem/getShopsList": return goldShops(r);
      case "goldsystem/getStatusList": return goldStatuses();
      case "reportaccident-v1.1/saveaccidentlocation": return saveAccidentLocation(r);
      case "reportaccident-v1.1/savecarlicensedetails": return saveCarLicenseDetails(r);
      case "reportaccident-v1.1/uploadraattachmentsenc": return uploadAccidentPhoto(r);
      case "reportaccident-v1.1/removecarpictureenc": return removeAccidentPhoto(r);
      case "reportaccident-v1.1/finalsubmitra": return finalSubmitAccident(r);
      case "payment/generateTransAndGetPaymentURL":
        return isNative(r) ? nativePaymentUrl(r) : fineTransactions.containsKey(str(r.get("referenceNo"))) ? finePaymentUrl(r) : paymentUrl(r);
      case "payment/getPaymentStatusByRefNo":
        return isNative(r) ? nativePaymentStatus(r) : fineTransactions.containsKey(str(r.get("referenceNo"))) ? fineReferenceStatus(r)
            : inquiries.containsKey(str(r.get("referenceNo"))) ? releaseImpoundStatus(r) : paymentStatus(r);
      case "payment/page": return fail(FAIL, "The stand-in takes no payments: " + r.get("referenceNo") + " stays unpaid");
      case "common/saveAttachmentTemp": return saveAttachmentTemp(r);
      case "policeye/getReportCategories":
        return put(ok(), "Entries", obj("Entry", list(reports, "reportCategories")));
      case "policeye/getSubCategories/14":
        return put(ok(), "categoryDtls", obj("category", list(reports, "covidSubCategories")));
      case "policeye/logRequest": return logPoliceEyeReport(r);
      case "policeye/savereportdtl": return savePoliceEyeDraft(r);
      case "policeye/updatereportdtl": return updatePoliceEyeDraft(r);
      case "policeye/savetransaction": return savePoliceEyeTransaction(r);
      case "publicviolation/report": return reportPublicViolation(r);
      case "violationNotif/notifyBlockingVehicleOwner": return notifyBlockingVehicleOwner(r);
      case "common/updateCompletedByCustomer": return completeNativeRequest(r);
      case "financialCircular/getCircularsByEmiratesId": return financialCases(r);
      case "goodconduct/getPurposeList": return put(ok(), "Entries", obj("Entry", list(nativeData, "purposes")));
      case "goodconduct/checkPersonPhoto": return personPhoto(r);
      case "nightworkpermit/getCommercialCenters": return put(ok(), "centerList", obj("center", list(nativeData, "nwpCommercialCenters")));
      case "nightworkpermit/getWorkCategories": return put(ok(), "workCategoryList", obj("workCategory", list(nativeData, "nwpWorkCategories")));
      case "nightworkpermit/getWorkTypes": return put(ok(), "workTypes", obj("workType", list(nativeData, "nwpWorkTypes")));
      case "goodconduct/getUserTypesList": return put(ok(), "userTypeList", obj("userType", list(nativeData, "pccUserTypes")));
      case "refrainpayment/getRefrainQuestionsById": return refrainQuestions(r);
      case "refrainpayment/saveRefrainQuestions": return saveRefrainAnswers(r);
      case "lostandfound/getCategories": return put(ok(), "categories", obj("category", list(nativeData, "lostItemCategories")));
      case "lostandfound/getSubCategories":
        return put(ok(), "subCategories", obj("subCategory", matching(list(nativeData, "lostItemSubCategories"), "categoryId", r.get("categoryId"))));
      case "lostandfound/getSubCategoryAttributes":
        return put(ok(), "subCategoryAttributes", obj("subCategoryAttribute", matching(list(nativeData, "lostItemAttributes"), "subCategoryId", r.get("subCategoryId"))));
      case "lostandfound/registerLostItem": return registerLostItems(r);
      case "lostandfound/updateItemReference": return lostItemCertificates(r);
      case "bouncedcheque/getBanksList": return put(ok(), "Entries", obj("Entry", list(nativeData, "rbcBanks")));
      case "bouncedcheque/getCurrenciesList": return put(ok(), "Entries", obj("Entry", list(nativeData, "rbcCurrencies")));
      case "bouncedcheque/getQuestionsList": return put(ok(), "Entries", obj("Entry", list(nativeData, "rbcQuestions")));
      case "bouncedcheque/saveBouncedChequeDtlsRequest": return saveReportedCheques(r);
      case "bouncedcheque/saveBouncedChequeQuestionsRequest": return saveChequeReportAnswers(r);
      case "finepayment/getTransactionDetailById": return fineTransaction(r);
      case "portalapi/authenticate": return diplomatLogin(r);
      case "userprofile/getUserProfileByAccessToken": return diplomatProfile(r);
      case "diplomaticserv/getDiplomaticRequestTypes": return put(ok(), "Entries", obj("Entry", list(nativeData, "diplomaticRequestTypes")));
      case "diplomaticcomm/getRequestTypes":
        return put(ok(), "requestTypeDtls", obj("requestType", list(nativeData, "diplomaticExchangeRequestTypes")));
      case "diplomaticcomm/getImportanceType":
        return put(ok(), "importanceTypeDtls", obj("importanceType", list(nativeData, "diplomaticImportanceTypes")));
      case "diplomaticcomm/getCaseType":
        return put(ok(), "importanceTypeDtls", obj("importanceType", list(nativeData, "diplomaticCaseTypes")));
      case "diplomaticserv/getEntityTypes": return put(ok(), "entityTypes", obj("entity", list(nativeData, "diplomaticEntityTypes")));
      // map, drive mode, SOS and volunteer
      case "accidents/getaccidentlist": return accidentList();
      case "trafficaccidents/updatetrafficdetails": return updateTrafficDetails(r);
      case "sos/notifyccbymobile": return notifySos(r);
      case "volunteer/save": return saveVolunteer(r);
      case "volunteer/logLocation": return logVolunteerLocation(r);
      case "volunteer/getemergencyinfo": return emergencyInfo(r);
      case "volunteer/update": return updateVolunteerStatus(r);
      case "maps/api/directions/json": return directions(r);
      case "dpvolunteer/locationlist":
        return put(ok(), "locations", obj("location", list(places, "volunteerLocations")));
      case "common/getAttachmentBrochureByRefNo": return kioskRequest(r);
      case "common/saveAttachment": return saveKioskAttachment(r);
      // profile part
      case "lookups/getTrfViolationList": return put(ok(), "Offences", obj("Offence", list(profileData, "offences")));
      case "idshub/authorize": return authorizeDigitalId(r);
      case "userprofile/loginByBelmeTra": return loginByDigitalId(r);
      case "userprofile/saveNewMobileNumber": return saveNewMobileNumber(r);
      case "activityfeed/getTranasctionsTypeList": return activityFeed(r);
      case "facerecog/getSDKConfig": return faceSdkConfig();
      case "userprofile/getZeroBureauCertificate": return zeroBureauCertificate(r);
      case "cms/webportal": return webPortal(r);
      case "helpdesk/logTransaction": return helpdeskCall(r);
      case "messageus/authorizeChatMessangerUser": return authorizeChatUser(r);
      case "messageus/sendrequest": return chatMessage(r);
      case "messageus/getallrequest": return chatMessages(r);
      case "common/getNotificationHistory": return notificationHistory(r);
      case "advnotification/getAdvNotifByType": return announcements(r);
      case "inquirystatus/getInquiryStatus": return inquiryStatus(r);
      case "financialCircular/getCircularsByProfileIdAndSession": return userFinancialCases(r);
      case "opencase/getCaseActivitiesByCaseInfo": return criminalCase(find(list(profileData, "criminalCases"), "caseNo", r.get("caseNo")));
      case "opencase/getCaseActivitiesByRefNo": return criminalCase(find(list(profileData, "criminalCases"), "referenceNo", r.get("referenceNo")));
      case "crmcase/createCase": return createCase(r);
      case "crmcase/getCategories": return put(ok(), "categories", list(formsData(), "victimSupportCategories"));
      case "bouncedcheque/getReadyForSignTrans": return chequesReadyForSign(r);
      case "bouncedcheque/getBouncedChequeStatementPDF": return chequeStatement(r);
      case "bouncedcheque/startSignProcess": return startSigning(r);
      case "esign/sign": return signPage(r);
      case "bouncedcheque/completeSignProcess": return completeSigning(r);
      // sea part
      case "safetrx/saveTrxUserId": return saveTrxUserId(r);
      default:
        if (r.path.startsWith("lookups/policeStationsList/")) return policeStations(false, false);
        if (r.path.startsWith("neighbrhoodpolice/activity-report-details/")) return neighbourhoodReport(r);
        if (r.path.startsWith("common/getAppByMenuId/")) return appByMenuId(r);
        if (r.path.startsWith("magazines/") || r.path.startsWith("promotions/")) return mediaFile(r);
        if (r.path.startsWith("common/getMobNumberByID/") || r.path.startsWith("common/isvalidemiratesid/")) return personById(r);
        if (r.path.startsWith("makani/getMakaniDetails/")) return makani(r);
        if (r.path.startsWith("homeImpound/getTermsAndConditions/")) return put(ok(), "termsList", list(finesData(), "impoundTerms"));
        if (r.path.startsWith("goodconduct/getGovtDeptByPurposeID/")) return governmentDepartments(r);
        if (r.path.startsWith("goodconduct/getPrivateEntitiesList/"))
          return put(ok(), "PrivateEntities", obj("PrivateEntity", list(nativeData, "privateEntities")));
        if (asMap(nativeData.get("requests")).containsKey(r.path)) return saveNativeRequest(r);
        return null;
    }
  }

  // ---------------------------------------------------------------- profile part

  /** A reply that sends the caller on to another address (HTTP 302). */
  private static final class Redirect {
    final String location;

    Redirect(String location) {
      this.location = location;
    }
  }

  /** Access codes the digital-ID sign-in has given, each to the ID number it signed in. */
  private final Map<String, String> digitalIdCodes = new HashMap<>();

  /**
   * Stand-in for the national digital ID's sign-in page (its OAuth "authorize"): it signs in the
   * account whose Emirates ID is typed on the page, else the one data/profile.json names, and returns to the app's redirect with a one-time code.
   */
  private Object authorizeDigitalId(Req r) {
    String redirect = r.get("redirect_uri");
    if (redirect == null) return fail(FAIL, "redirect_uri is missing");
    String code = hex(12);
    String typed = r.get("emiratesId");
    digitalIdCodes.put(code, typed != null ? typed : str(profileData.get("digitalIdAccount")));
    String state = r.get("state");
    return new Redirect(redirect + "?code=" + code + (state == null ? "" : "&state=" + state));
  }

  /** Logs in the account the digital ID signed in for this code (once). */
  private Object loginByDigitalId(Req r) {
    String eid = digitalIdCodes.remove(String.valueOf(r.get("accessCode", "code")));
    if (eid == null) return fail(FAIL, "The sign-in code is not valid");
    return put(ok(), "result", newSession(find(list(traffic, "users"), "emiratesId", eid)));
  }

  private Map<String, Object> newSession(Map<String, Object> user) {
    Map<String, Object> result = new LinkedHashMap<>(user);
    String session = hex(16);
    sessions.put(session, str(user.get("dpUserId")));
    result.put("sessionId", session);
    return result;
  }

  /**
   * The face SDK's configuration for this app. The real server signs it with the vendor's key,
   * which this stand-in does not have: the configuration it gives is unsigned, so the SDK's own
   * check refuses it (as it must).
   */
  private Object faceSdkConfig() {
    long issued = System.currentTimeMillis();
    String payload = "{\"clientId\":\"" + profileData.get("faceClientId") + "\",\"issuedAt\":" + issued + "}";
    return obj("responseCode", 1, "responseDesc", "Success",
        "sdkData", java.util.Base64.getEncoder().encodeToString(payload.getBytes(StandardCharsets.UTF_8)),
        "code", String.valueOf(issued), "tempKey", java.util.Base64.getEncoder().encodeToString(hex(16).getBytes(StandardCharsets.UTF_8)),
        "expiry", LocalDateTime.now().plusHours(1).toString());
  }

  /**
   * The appreciation certificate of a user with no fines on the traffic file (the zero-bureau
   * certificate): a one-page PDF with the user's name and today's date.
   */
  private Object zeroBureauCertificate(Req r) {
    Map<String, Object> user = sessionUser(r);
    if (user == null) return fail(FAIL, "The session is not valid");
    String tfn = str(user.get("trafficFileNo"));
    for (Map<String, Object> fine : rows(traffic, "fines")) {
      Map<String, Object> plate = plateOf(fine);
      if ((plate != null && tfn.equals(str(plate.get("trafficFileNo")))) || str(user.get("licenseNo")).equals(str(fine.get("licNo")))) {
        return fail(FAIL, "The traffic file has fines: no certificate");
      }
    }
    String date = LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
    return obj("responseCode", 1, "responseDesc", "Success",
        "pdfBase64", onePagePdf("Certificate of appreciation", user.get("nameEN") + ", " + date),
        "nameEn", user.get("nameEN"), "nameAr", user.get("nameAR"), "date", date);
  }

  /** A one-page PDF with a title and one line under it, Base64-encoded. */
  private static String onePagePdf(String title, String line) {
    String text = "BT /F1 20 Tf 60 760 Td (" + title + ") Tj 0 -40 Td (" + line + ") Tj ET";
    String pdf = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
        + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>endobj\n"
        + "4 0 obj<</Length " + text.length() + ">>stream\n" + text + "\nendstream endobj\n"
        + "5 0 obj<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n";
    return java.util.Base64.getEncoder().encodeToString(pdf.getBytes(StandardCharsets.UTF_8));
  }

  /** Cases opened about an application (crmcase/createCase), by ticket number. */
  private final Map<String, Map<String, Object>> crmCases = new LinkedHashMap<>();

  /** The cases opened (crmcase/createCase), by ticket number, oldest first. */
  public synchronized Map<String, Map<String, Object>> crmCases() {
    return new LinkedHashMap<>(crmCases);
  }

  /**
   * The status of an application the stand-in has received (a report, feedback or a call-back
   * request), found by its reference number: the service, when it came in, the inquiries opened
   * about it, and its receipt as a PDF.
   */
  private Object inquiryStatus(Req r) {
    String ref = r.get("custRefNo", "referenceNo");
    String service = null;
    String received = null;
    for (Map<String, Object> report : reportsSent) {
      if (str(report.get("referenceNo")).equals(ref)) service = str(report.get("type"));
    }
    for (Map<String, Object> f : feedback) {
      if (str(f.get("ReferenceNo")).equals(ref)) { service = "feedback"; received = str(f.get("receivedAt")); }
    }
    for (Map<String, Object> call : helpdeskCalls) {
      if (str(call.get("ReferenceNo")).equals(ref)) service = "helpdesk";
    }
    if (find(list(profileData, "criminalCases"), "referenceNo", ref) != null) service = "OCC";
    Map<String, Object> form = formRequests.get(ref);
    if (form != null) { service = str(form.get("path")).substring(0, str(form.get("path")).indexOf('/')); received = str(form.get("receivedAt")); }
    if (service == null) return fail(FAIL, "No application has the reference number " + ref);
    long inquiries = crmCases.values().stream().filter(c -> str(c.get("ReferenceNo")).equals(ref)).count();
    String status = inquiries > 0 ? "Under review: " + inquiries + " inquiry" : "Received";
    String date = received != null ? received.substring(0, 10) : LocalDate.now().toString();
    return put(obj("responseCode", 1, "responseDesc", "Success", "servCode", service, "spsId", "",
        "serviceNameEn", service, "serviceNameAr", service, "appStatusEn", status, "appStatusAr", status,
        "modifiedDate", date, "transactionStatus", status, "receiptPDF", onePagePdf("Receipt " + ref, service + ", " + date),
        "certficatePDF", "", "psId", "", "psNameEn", "", "psNameAr", "", "showStatusJourney", 0), "referenceNo", ref);
  }

  /** The financial cases (native.json) on the signed-in user's Emirates ID (session). */
  private Object userFinancialCases(Req r) {
    Map<String, Object> user = sessionUser(r);
    if (user == null) return fail(FAIL, "The session is not valid");
    return put(ok(), "getFinancialCirculars", matching(list(nativeData, "financialCases"), "emiratesId", str(user.get("emiratesId"))));
  }

  /** A criminal case of the data file with its history (the app reads it as `caseDetails`). */
  private Object criminalCase(Map<String, Object> c) {
    return c == null ? fail(FAIL, "No case has this number") : put(ok(), "caseDetails", c);
  }

  /** Signing processes started for a statement: process id to the case's reference number. */
  private final Map<String, String> signingProcesses = new HashMap<>();
  /** Signing processes the signer has finished on the signing page. */
  private final java.util.Set<String> signedProcesses = new java.util.HashSet<>();

  /** The bounced-cheque case of the data file with this reference number, or null. */
  private Map<String, Object> cheque(String referenceNo) {
    return find(list(profileData, "bouncedCheques"), "referenceNo", referenceNo);
  }

  /**
   * The signed-in user's bounced-cheque cases (by their ID number), newest first, of one status
   * (`appStatus`; "1" or none: all), a page of `noOfRecords` from `countFrom`.
   */
  private Object chequesReadyForSign(Req r) {
    Map<String, Object> user = sessionUser(r);
    if (user == null) return fail(FAIL, "The session is not valid");
    String status = r.get("appStatus");
    List<Object> cases = new ArrayList<>();
    for (Map<String, Object> c : rows(profileData, "bouncedCheques")) {
      if (str(c.get("emiratesId")).equals(str(user.get("emiratesId"))) && (status == null || "1".equals(status) || status.equals(str(c.get("appStatus"))))) cases.add(c);
    }
    return page(r, cases);
  }

  /** The statement of a bounced-cheque case, as the PDF file itself. */
  private Object chequeStatement(Req r) {
    Map<String, Object> c = cheque(r.get("referenceNo"));
    if (c == null) return fail(FAIL, "Unknown case");
    return java.util.Base64.getDecoder().decode(onePagePdf("Statement " + c.get("referenceNo"),
        c.get("bankNameEn") + ", account " + c.get("accountNo") + ", " + c.get("transDate")));
  }

  /**
   * Starts the signing of a case's statement for the signer the digital ID signed in with this
   * `code`; only the case's own party may sign it, and only while it waits for signing ("3").
   * The answer names the process and the page where it is signed.
   */
  private Object startSigning(Req r) {
    String signer = digitalIdCodes.remove(String.valueOf(r.get("code")));
    if (signer == null) return fail(FAIL, "The sign-in code is not valid");
    Map<String, Object> c = cheque(r.get("referenceNo"));
    if (c == null || !signer.equals(str(c.get("emiratesId")))) return fail(FAIL, "The case is not the signer's");
    if (!"3".equals(str(c.get("appStatus")))) return fail(FAIL, "The case does not wait for a signature");
    String process = hex(12);
    signingProcesses.put(process, str(c.get("referenceNo")));
    return put(put(ok(), "processId", process), "signUrl", baseUrl() + "esign/sign?process=" + process);
  }

  /**
   * Stand-in for the signing provider's page: the signer signs the process's document, and the
   * page sends the signer back to the app's success address (or its failure address for an
   * unknown process).
   */
  private Object signPage(Req r) {
    String process = r.get("process");
    if (!signingProcesses.containsKey(process)) return new Redirect("dubaipoliceapp://uaepassfail");
    signedProcesses.add(process);
    return new Redirect("dubaipoliceapp://uaepasssuccess");
  }

  /** Completes a signed process: the case's statement is signed and the case completed ("2"). */
  private Object completeSigning(Req r) {
    String process = r.get("processId");
    String ref = signingProcesses.get(process);
    if (ref == null || !ref.equals(r.get("referenceNo")) || !signedProcesses.remove(process)) return fail(FAIL, "The document is not signed");
    signingProcesses.remove(process);
    cheque(ref).put("appStatus", "2");
    return ok();
  }

  /** Opens a case about an application; the ticket number names it. */
  private Object createCase(Req r) {
    String ticket = "CAS-" + LocalDate.now().getYear() + String.format("%05d", crmCases.size() + 1);
    Map<String, Object> c = new LinkedHashMap<String, Object>(r.p);
    crmCases.put(ticket, c);
    return obj("responseCode", 1, "responseDesc", "Success", "Data", obj("TicketNumber", ticket));
  }

  /** Keeps the new mobile number on the user's record. */
  private Object saveNewMobileNumber(Req r) {
    Map<String, Object> user = find(list(traffic, "users"), "dpUserId", r.get("profileId", "userProfileId"));
    String mobile = r.get("mobileNo");
    if (user == null) return fail(FAIL, "Unknown user profile");
    if (mobile == null || !mobile.matches("(971|0)5\\d{8}")) return fail(FAIL, "Enter a valid mobile number");
    user.put("mobileNo", mobile);
    return ok();
  }

  /**
   * The user's activity: the feedback the user has sent to this stub (as service transactions)
   * and the fines on the user's plates and licence, newest first as the app sorts them.
   */
  private Object activityFeed(Req r) {
    Map<String, Object> user = find(list(traffic, "users"), "emiratesId", r.get("emiratesId"));
    if (user == null) return fail(FAIL, "Unknown ID number");
    String userId = str(user.get("dpUserId"));
    Map<String, Object> service = find(list(services, "services"), "id", "101117");
    List<Object> transactions = new ArrayList<>();
    for (Map<String, Object> f : feedback) {
      if (!userId.equals(f.get("userProfileId"))) continue;
      String at = LocalDateTime.parse(str(f.get("receivedAt"))).format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss"));
      transactions.add(obj("serviceId", "101117", "spsId", "101117", "referenceNo", f.get("ReferenceNo"),
          "serviceNameEN", service.get("titleEn"), "serviceNameAR", service.get("titleAr"), "amount", "0",
          "status", "Received", "statusAr", "مستلمة", "percent", "50", "createdDate", at));
    }
    String tfn = str(user.get("trafficFileNo"));
    List<Object> fines = new ArrayList<>();
    for (Map<String, Object> fine : rows(traffic, "fines")) {
      Map<String, Object> plate = plateOf(fine);
      boolean onPlate = plate != null && tfn.equals(str(plate.get("trafficFileNo")));
      if (!onPlate && !str(user.get("licenseNo")).equals(str(fine.get("licNo")))) continue;
      LocalDateTime at = LocalDateTime.parse(fine.get("ticketDate") + "T" + fine.get("ticketTime"));
      fines.add(obj("ticketId", str(fine.get("ticketId")), "plateFrom", fine.get("plateSrcCode"), "plateCategory", fine.get("plateCat"),
          "plateCode", plateCode(fine).get("description"), "plateNo", fine.get("plateNo"), "ticketTotalFine", String.valueOf(total(fine)),
          "ticketViolation", r.suffix().equals("Ar") ? fine.get("ticketViolationAr") : fine.get("ticketViolationEn"),
          "ticketDt", at.format(DateTimeFormatter.ofPattern("MMM dd, yyyy h:mm:ss a", java.util.Locale.US))));
    }
    return put(put(ok(), "transactions", obj("transactionList", transactions)), "fineTransactions", fines);
  }

  // ---------------------------------------------------------------- settings and session

  private Object saveSettings(Req r) {
    String device = r.get("deviceId", "deviceID", "udid");
    Map<String, String> s = settingsByDevice.computeIfAbsent(device == null ? "-" : device, k -> new LinkedHashMap<>());
    String apiKey = s.containsKey("apiKey") ? s.get("apiKey") : hex(16);
    s.putAll(r.p);
    s.put("apiKey", apiKey);
    return put(ok(), "apiKey", s.get("apiKey"));
  }

  private Object updateToken(Req r) {
    String token = r.get("token", "pushToken", "deviceToken");
    if (token == null) return fail(FAIL, "The push token is missing");
    String who = r.get("deviceId", "userProfileId");
    pushTokens.put(who == null ? "-" : who, token);
    return ok();
  }

  private Map<String, Object> sessionUser(Req r) {
    String userId = sessions.get(String.valueOf(r.get("sessionToken", "session", "sessionId", "userSessionIDToken")));
    String profile = r.get("userProfileId", "profileId");
    if (userId == null || (profile != null && !profile.equals("0") && !profile.equals(userId))) return null;
    return find(list(traffic, "users"), "dpUserId", userId);
  }

  private Object login(Req r) {
    Otp o = otps.get(String.valueOf(r.get("verificationId", "sessionToken", "token")));
    String eid = r.get("emiratesId");
    if (o == null || o.emiratesId == null || !o.emiratesId.equals(eid)) return fail(FAIL, "Ask for a new verification code");
    if (!check(o, r.get("otpCode", "otp"))) return fail(FAIL, "The verification code is wrong or has expired");
    Map<String, Object> user = find(list(traffic, "users"), "emiratesId", eid);
    Map<String, Object> result = new LinkedHashMap<>(user);
    String session = hex(16);
    sessions.put(session, str(user.get("dpUserId")));
    result.put("sessionId", session);
    return put(ok(), "result", result);
  }

  private Object logout(Req r) {
    return sessions.remove(String.valueOf(r.get("sessionToken", "session", "sessionId"))) == null
        ? fail(FAIL, "The session is not valid") : ok();
  }

  private Object trafficAssets(Req r) {
    Map<String, Object> user = sessionUser(r);
    if (user == null) return fail(FAIL, "The session is not valid");
    String tfn = str(user.get("trafficFileNo"));
    Map<String, Object> reply = ok();
    for (String k : new String[] {"trafficFileNo", "licenseNo", "licenseSource", "licenseClass", "licenseIssueDate",
        "licenseExpiryDate", "licenseIssuedPlaceEN", "licenseIssuedPlaceAR", "licenseStatus", "permittedVehicles"}) {
      reply.put(k, user.get(k));
    }
    List<Object> plates = new ArrayList<>();
    for (Map<String, Object> plate : rows(traffic, "plates")) {
      if (!tfn.equals(str(plate.get("trafficFileNo")))) continue;
      Map<String, Object> code = plateCode(plate);
      Map<String, Object> row = obj("plateNo", plate.get("plateNo"), "pltSrc", plate.get("plateSrcCode"), "plateCategory", plate.get("plateCat"),
          "plateCode", plate.get("plateCodeId"), "plateCodeEn", code.get("description"), "plateCodeAr", code.get("descriptionAr"));
      // The plate's own fines, as the keyboard's fine card shows them
      int plateFines = 0, plateTotal = 0;
      for (Map<String, Object> fine : rows(traffic, "fines")) {
        if (plate.equals(plateOf(fine))) {
          plateFines++;
          plateTotal += total(fine);
        }
      }
      row.put("totalFines", String.valueOf(plateFines));
      row.put("totalAmount", String.valueOf(plateTotal));
      row.put("hasFines", plateFines > 0 ? "1" : "0");
      plates.add(row);
    }
    // A fine counts for the file when it is on one of its plates or on its licence (once if both).
    int plateAmount = 0, licenseAmount = 0, all = 0, count = 0, points = 0, licenseCount = 0;
    for (Map<String, Object> fine : rows(traffic, "fines")) {
      Map<String, Object> plate = plateOf(fine);
      boolean onPlate = plate != null && tfn.equals(str(plate.get("trafficFileNo")));
      boolean onLicense = str(user.get("licenseNo")).equals(str(fine.get("licNo")));
      if (onPlate) plateAmount += total(fine);
      if (onLicense) {
        licenseAmount += total(fine);
        licenseCount++;
      }
      if (onPlate || onLicense) {
        all += total(fine);
        count++;
        points += onLicense ? num(fine.get("offenseBlackPionts")) : 0;
      }
    }
    reply.put("listOfPLates", plates);
    reply.put("totalAmountPlate", String.valueOf(plateAmount));
    reply.put("totalAmountLicense", String.valueOf(licenseAmount));
    reply.put("totalFinesLicense", String.valueOf(licenseCount));
    reply.put("totalAmountTraffic", String.valueOf(all));
    reply.put("totalFineAmount", String.valueOf(all));
    reply.put("totalNoOfTickets", String.valueOf(count));
    reply.put("totalBlackPoints", String.valueOf(points));
    reply.put("zeroBureauCertExists", all == 0 ? 1 : 0);
    return reply;
  }

  /**
   * The signed-in user's payments: those of data/profile.json on the user's ID, then the fine
   * transactions kept under the user's mobile (status 2 once paid, else 1 pending).
   */
  private Object paymentHistory(Req r) {
    Map<String, Object> user = sessionUser(r);
    if (user == null) return fail(FAIL, "The session is not valid");
    List<Object> payments = new ArrayList<>();
    for (Map<String, Object> p : rows(profileData, "payments")) if (str(user.get("emiratesId")).equals(p.get("emiratesId"))) payments.add(p);
    for (Map<String, Object> t : fineTransactions.values()) {
      if (!str(user.get("mobileNo")).equals(str(t.get("mobile")))) continue;
      payments.add(obj("serviceID", "101154", "spsId", "101154", "referenceID", t.get("transactionId"), "serviceNameEn", "Fines payment",
          "serviceNameAr", "دفع المخالفات", "amount", String.valueOf(t.get("amount")), "status", Boolean.TRUE.equals(t.get("paid")) ? 2 : 1,
          "transactionDateTime", str(t.get("date")).replaceFirst(" (AM|PM)$", ":00 $1")));
    }
    return put(ok(), "transactionMap", obj("transactionList", payments));
  }

  /**
   * The user's insights: the fine inquiries and feedback the user has sent to this stub (per
   * service and year), and the fines on the user's plates and licence by year and by beneficiary.
   */
  private Object serviceInsights(Req r) {
    Map<String, Object> user = sessionUser(r);
    if (user == null) return fail(FAIL, "The session is not valid");
    String userId = str(user.get("dpUserId"));
    int year = LocalDate.now().getYear();
    int inquiriesSent = 0, feedbackSent = 0;
    for (Map<String, Object> inquiry : inquiries.values()) {
      Object query = inquiry.get("query");
      if (query instanceof Map && userId.equals(((Map<?, ?>) query).get("userProfileId"))) inquiriesSent++;
    }
    for (Map<String, Object> f : feedback) if (userId.equals(f.get("userProfileId"))) feedbackSent++;
    List<Object> usage = new ArrayList<>();
    for (Object[] u : new Object[][] {{"101154", inquiriesSent}, {"101117", feedbackSent}}) {
      if ((int) u[1] == 0) continue;
      Map<String, Object> service = find(list(services, "services"), "id", (String) u[0]);
      usage.add(obj("spsId", u[0], "description", service.get("titleEn"), "descriptionAr", service.get("titleAr"),
          "year", year, "noOfRequests", u[1]));
    }
    String tfn = str(user.get("trafficFileNo"));
    Map<String, int[]> byYear = new LinkedHashMap<>();
    Map<String, Object[]> byCategory = new LinkedHashMap<>();
    for (Map<String, Object> fine : rows(traffic, "fines")) {
      Map<String, Object> plate = plateOf(fine);
      boolean onPlate = plate != null && tfn.equals(str(plate.get("trafficFileNo")));
      if (!onPlate && !str(user.get("licenseNo")).equals(str(fine.get("licNo")))) continue;
      int[] y = byYear.computeIfAbsent(str(fine.get("ticketDate")).substring(0, 4), k -> new int[2]);
      y[0]++;
      y[1] += total(fine);
      Object[] c = byCategory.computeIfAbsent(str(fine.get("beneficiaryID")), k -> new Object[] {fine.get("beneficiaryEn"), 0});
      c[1] = (int) c[1] + total(fine);
    }
    List<Object> tickets = new ArrayList<>();
    for (Map.Entry<String, int[]> e : byYear.entrySet()) {
      tickets.add(obj("ticketStatus", 0, "statusDescEn", "Unpaid", "statusDescAr", "غير مدفوعة", "ticketYear", num(e.getKey()),
          "toatalAmount", e.getValue()[1], "totalTickets", e.getValue()[0]));
    }
    List<Object> categories = new ArrayList<>();
    for (Map.Entry<String, Object[]> e : byCategory.entrySet()) {
      categories.add(obj("categoryId", num(e.getKey()), "categoryDescEn", e.getValue()[0], "toatalAmount", e.getValue()[1]));
    }
    return put(ok(), "serviceInsightInfoDetails", obj("serviceUsageDetails", usage, "ticketCountByYear", tickets,
        "amtByFineCategory", categories));
  }

  // ---------------------------------------------------------------- app data and lookups

  /** Same shape as the app's bundled app library: one section set per language id. */
  private Object appData() {
    Map<String, Object> root = appSections("En");
    root.put("lan1", appSections("Ar"));
    root.put("lan2", appSections("En"));
    return root;
  }

  private Map<String, Object> appSections(String suffix) {
    Map<String, Object> sections = obj("AppVariables", services.get("appVariables"),
        "masterCardListNew", localise(rows(services, "services"), suffix),
        "HomeCard", localise(rows(services, "homeCards"), suffix),
        "nationality", list(lookups, "nationalities"),
        "Traffic", obj("lookup", trafficLookup()));
    sections.put("serviceAdsAndroid", localise(rows(profileData, "serviceAds"), suffix));
    if (!promotions.isEmpty()) sections.put("Promotion", new ArrayList<>(promotions));
    return placesSections(sections);
  }

  private Object appByMenuId(Req r) {
    String id = r.path.substring(r.path.lastIndexOf('/') + 1);
    Map<String, Object> item = find(list(services, "services"), "id", id);
    if (item == null) return fail(FAIL, "Unknown menu id " + id);
    List<Map<String, Object>> items = new ArrayList<>();
    items.add(item);
    for (Map<String, Object> s : rows(services, "services")) if (id.equals(s.get("parentId"))) items.add(s);
    return put(ok(), "masterCardListNew", localise(items, r.suffix()));
  }

  /** A service's information card: the entry of data/services.json's "serviceInfo" for the serviceId sent. */
  private Object serviceInfo(Req r) {
    Map<String, Object> info = find(list(services, "serviceInfo"), "serviceId", r.get("serviceId"));
    if (info == null) return fail(FAIL, "There is no information for service " + r.get("serviceId"));
    Map<String, Object> reply = ok();
    reply.putAll(localise(List.of(info), r.suffix()).get(0));
    return reply;
  }

  /** For the rating of a service: its GESS id (0 if it has none) and the user's last reference number. */
  private Object transactionDetails(Req r) {
    Map<String, Object> item = find(list(services, "services"), "id", r.get("masterId"));
    if (item == null) return fail(FAIL, "Unknown menu id " + r.get("masterId"));
    String gess = str(item.get("gessServiceId"));
    return put(ok(), "appDetails", obj("details", obj("gess_serviceId", gess.isEmpty() ? "0" : gess,
        "ReferenceNo", lastReference.getOrDefault(profile(r), "0"))));
  }

  private Map<String, Object> trafficLookup() {
    return obj("Reasons", obj("Reason", list(lookups, "reasons")),
        "FineSources", obj("FineSource", list(lookups, "fineSources")),
        "plateSourceList", obj("plateSource", list(lookups, "plateSources")),
        "plateCategoryList", obj("plateCategory", list(lookups, "plateCategories")),
        "plateCodeList", obj("plateCode", list(lookups, "plateCodes")));
  }

  private Object policeStations(boolean enabledOnly, boolean unknownParty) {
    List<Object> result = new ArrayList<>();
    for (Map<String, Object> s : rows(stations, "stations")) {
      if (enabledOnly && num(s.get("enabled")) != 1) continue;
      if (unknownParty && num(s.get("acceptsUnknown")) != 1) continue;
      // The service forms' station lookup reads a station's code as its "id"
      Map<String, Object> station = new LinkedHashMap<>(s);
      station.putIfAbsent("id", s.get("ossCode"));
      result.add(station);
    }
    return put(ok(), "policeStationsResults", obj("policeStationsResult", result));
  }

  // ---------------------------------------------------------------- fines

  private Object searchFines(Req r) {
    String plateNo = r.get("plateNo") == null ? null : r.get("plateNo").trim().split("\\s+")[0];
    String tfn = r.get("trafficFileNo"), licNo = r.get("licNo"), ticketNo = r.get("ticketNo");
    if (plateNo == null && tfn == null && licNo == null && ticketNo == null) return fail(FAIL, "Enter a plate, licence, traffic file or ticket number");
    List<Map<String, Object>> found = new ArrayList<>();
    String ownerFile = tfn;
    for (Map<String, Object> fine : rows(traffic, "fines")) {
      if (paidFines.contains(str(fine.get("ticketId")))) continue;
      Map<String, Object> plate = plateOf(fine);
      boolean match;
      if (plateNo != null || tfn != null) {
        match = onQueriedPlate(r, plateNo, tfn, fine);
      } else if (licNo != null) {
        match = licNo.equals(fine.get("licNo"));
      } else {
        match = ticketNo.equals(fine.get("ticketNo")) && (r.get("ticketYear") == null || str(fine.get("ticketDate")).startsWith(r.get("ticketYear")));
      }
      if (!match) continue;
      found.add(fine);
      if (ownerFile == null && plate != null) ownerFile = str(plate.get("trafficFileNo"));
    }
    if (ownerFile == null && licNo != null) {
      Map<String, Object> u = find(list(traffic, "users"), "licenseNo", licNo);
      if (u != null) ownerFile = str(u.get("trafficFileNo"));
    }
    Map<String, Object> owner = ownerFile == null ? null : find(list(traffic, "users"), "trafficFileNo", ownerFile);
    List<Object> out = new ArrayList<>();
    int sum = 0, withoutPoints = 0;
    for (Map<String, Object> fine : found) {
      Map<String, Object> t = localise(List.of(fine), r.suffix()).get(0);
      Map<String, Object> code = plateCode(fine);
      t.put("ticketTotalFine", total(fine));
      t.put("penaltyFine", String.valueOf(fine.get("ticketFine")));
      t.put("isPayable", 2);
      t.put("plateFrom", fine.get("plateSrcCode"));
      t.put("plateCategory", fine.get("plateCat"));
      t.put("plateCode", code.get("description"));
      t.put("plateDescription", code.get("description") + " " + fine.get("plateNo"));
      out.add(t);
      sum += total(fine);
      if (num(fine.get("offenseBlackPionts")) == 0) withoutPoints += total(fine);
    }
    // The impounded vehicles the traffic system records as confiscations (fines.json "impounds" with an id)
    List<Object> confiscated = new ArrayList<>();
    for (Map<String, Object> impound : rows(finesData(), "impounds")) {
      if (impound.get("vehicleConfiscationId") == null || !onQueriedPlate(r, plateNo, tfn, impound)) continue;
      String id = str(impound.get("vehicleConfiscationId"));
      confiscated.add(obj("vehicleConfiscationId", impound.get("vehicleConfiscationId"), "bookingPeriod", impound.get("bookingPeriod"),
          "totalFine", fees(impound), "plateDetails", plateCode(impound).get("description") + " " + impound.get("plateNo"),
          "plateSource", impound.get("plateSrcCode"), "smartImoundExist", fineTransactions.values().stream().anyMatch(t -> id.equals(t.get("confiscationId")))));
    }
    String logId = digits(9);
    inquiries.put(logId, obj("tickets", out, "mobile", owner == null ? null : owner.get("mobileNo"), "query", new LinkedHashMap<>(r.p), "confiscated", confiscated));
    lastReference.put(profile(r), logId);
    Map<String, Object> reply = ok();
    reply.put("inquiryLogID", logId);
    reply.put("tickets", out);
    reply.put("totalAmount", sum);
    reply.put("payWithoutBlackPointAmount", withoutPoints);
    reply.put("ddsMinPayableAmount", finesData().get("ddsMinPayableAmount"));
    reply.put("confisticated", confiscated);
    if (owner != null) reply.put("ownerInfo", obj("ownrMaskedMobileNo", mask(str(owner.get("mobileNo")))));
    return reply;
  }

  /** The fines an inquiry found, mailed to the address the app gives (a message in the outbox). */
  private Object sendFinesListEmail(Req r) {
    Map<String, Object> inquiry = inquiries.get(String.valueOf(r.get("inquiryLogId")));
    if (inquiry == null) return fail(FAIL, "Unknown inquiry");
    String email = r.get("email");
    if (email == null || !email.contains("@")) return fail(FAIL, "Enter a valid e-mail address");
    StringBuilder msg = new StringBuilder(email + ": Your fines:");
    for (Object t : (List<?>) inquiry.get("tickets")) {
      Map<?, ?> ticket = (Map<?, ?>) t;
      msg.append(' ').append(ticket.get("ticketNo")).append(" (").append(ticket.get("ticketTotalFine")).append(" AED)");
    }
    outbox.add(msg.toString());
    return ok();
  }

  /** A radar fine's photo (data/radar/<ticketNo>.png) in base64; a fine without one gives none. */
  private Object radarImage(Req r) {
    Map<String, Object> fine = find(list(traffic, "fines"), "ticketId", r.get("ticketId"));
    if (fine == null) return fail(FAIL, "Unknown ticket");
    Path photo = dataDir.resolve("radar").resolve(str(fine.get("ticketNo")) + ".png");
    if (!Boolean.TRUE.equals(fine.get("radarTicket")) || !Files.isRegularFile(photo)) return ok();
    try {
      return put(ok(), "radarImage", java.util.Base64.getEncoder().encodeToString(Files.readAllBytes(photo)));
    } catch (IOException e) {
      throw new java.io.UncheckedIOException(e);
    }
  }

  /** A dispute of one fine an inquiry found: kept with its reason and comments, and given a reference. */
  private Object saveFineComplaint(Req r) {
    Map<String, Object> inquiry = inquiries.get(String.valueOf(r.get("inqLogId")));
    if (inquiry == null) return fail(FAIL, "Unknown inquiry");
    if (!otpConfirmed(str(r.get("inqLogId")))) return fail(FAIL, "The mobile number is not verified");
    Object ticket = find((List<Object>) inquiry.get("tickets"), "ticketId", r.get("ticketId"));
    if (ticket == null) return fail(FAIL, "The fine is not in this inquiry");
    if (r.get("reasonId") == null || r.get("comments") == null || r.get("comments").isBlank()) return fail(FAIL, "Give a reason and comments");
    String reference = digits(9);
    Map<String, Object> complaint = new LinkedHashMap<>(r.p);
    complaint.put("referenceNo", reference);
    fineComplaints.add(complaint);
    return put(ok(), "referenceNo", reference);
  }

  /**
   * Fine transactions by id: those the payment screens make from an inquiry's selected
   * fines or an impound's fee, and the paid ones of native.json; each under the reference of its
   * inquiry, whose code a payment or instalment plan needs.
   */
  private final Map<String, Map<String, Object>> fineTransactions = new LinkedHashMap<>();
  /** The ids of fines whose payment was confirmed: a search no longer finds them. */
  private final java.util.Set<String> paidFines = new java.util.HashSet<>();
  /** The fines part's data (stubs/data/fines.json): instalment banks. */
  private Map<String, Object> finesData;

  private Map<String, Object> finesData() {
    try {
      if (finesData == null) finesData = load(dataDir, "fines.json");
      return finesData;
    } catch (IOException e) {
      throw new java.io.UncheckedIOException(e);
    }
  }

  /** The fines of an inquiry chosen for payment, once the code sent for the inquiry was entered. */
  private Object saveSelectedTickets(Req r) {
    Map<String, Object> inquiry = inquiries.get(String.valueOf(r.get("inquiryLogId")));
    if (inquiry == null) return fail(FAIL, "Unknown inquiry");
    if (!otpConfirmed(str(r.get("inquiryLogId")))) return fail(FAIL, "The mobile number is not verified");
    List<Object> selected = new ArrayList<>();
    for (Object id : r.get("selectedTickets") == null ? List.of() : (List<?>) Json.parse(r.get("selectedTickets"))) {
      Object ticket = find((List<Object>) inquiry.get("tickets"), "ticketId", str(id));
      if (ticket == null) return fail(FAIL, "The fine " + id + " is not in this inquiry");
      selected.add(ticket);
    }
    if (selected.isEmpty()) return fail(FAIL, "Select at least one fine");
    inquiry.put("selected", selected);
    return put(ok(), "savedSelectedTickets", true);
  }

  /** A transaction for the selected fines: their total and one receipt per beneficiary. */
  private Object createFineTransaction(Req r) {
    Map<String, Object> inquiry = inquiries.get(String.valueOf(r.get("inquiryLogId")));
    if (inquiry == null) return fail(FAIL, "Unknown inquiry");
    if (inquiry.get("selected") == null) return put(put(ok(), "transactionId", "0"), "validationMsg", "Select the fines to pay");
    Map<String, Map<String, Object>> receipts = new LinkedHashMap<>();
    int amount = 0;
    for (Object t : (List<?>) inquiry.get("selected")) {
      Map<String, Object> fine = find(list(traffic, "fines"), "ticketId", str(((Map<?, ?>) t).get("ticketId")));
      Map<String, Object> receipt = receipts.computeIfAbsent(str(fine.get("beneficiaryID")), k -> obj("beneficiaryDescEn", fine.get("beneficiaryEn"),
          "beneficiaryDescAr", fine.get("beneficiaryAr"), "receiptTotalAmount", 0, "feesList", new ArrayList<>()));
      receipt.put("receiptTotalAmount", num(receipt.get("receiptTotalAmount")) + total(fine));
      ((List<Object>) receipt.get("feesList")).add(obj("feesDescription", "Knowledge fee", "feesAmount", num(fine.get("knowledgeFee"))));
      amount += total(fine);
    }
    Map<String, Object> transaction = newFineTransaction(digits(10), str(r.get("inquiryLogId")), inquiry.get("selected"), amount);
    inquiry.put("transactionId", transaction.get("transactionId"));
    return obj("responseCode", 1, "transactionId", transaction.get("transactionId"), "transactionDate", transaction.get("date"), "transAmount", String.valueOf(amount),
        "receiptDtls", obj("receiptList", new ArrayList<>(receipts.values())));
  }

  /** A new unpaid fine transaction of an inquiry, with the tickets and amount it pays. */
  private Map<String, Object> newFineTransaction(String id, String inquiryLogId, Object tickets, Object amount) {
    String date = LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy hh:mm a", java.util.Locale.US));
    Map<String, Object> transaction = obj("transactionId", id, "referenceNo", inquiryLogId, "mobile", inquiries.get(inquiryLogId).get("mobile"),
        "tickets", tickets, "amount", amount, "date", date, "paid", false);
    fineTransactions.put(id, transaction);
    return transaction;
  }

  /** The transaction of the inquiry, or the one whose id the payment screens send as the reference. */
  private Map<String, Object> inquiryTransaction(Req r) {
    Map<String, Object> inquiry = inquiries.get(String.valueOf(r.get("inquiryLogId")));
    return fineTransactions.get(inquiry == null ? str(r.get("referenceNo")) : str(inquiry.get("transactionId")));
  }

  /** The bank page for an unpaid transaction, once the code sent for its inquiry was entered. */
  private Object finePaymentUrl(Req r) {
    Map<String, Object> transaction = inquiryTransaction(r);
    if (transaction == null) return fail(FAIL, "No transaction to pay for this inquiry");
    if (Boolean.TRUE.equals(transaction.get("paid"))) return fail(FAIL, "The transaction is already paid");
    if (!otpConfirmed(str(transaction.get("referenceNo")))) return fail(FAIL, "The mobile number is not verified");
    return put(ok(), "paymentURL", baseUrl() + "finepayment/bankPage?transactionId=" + transaction.get("transactionId"));
  }

  /** The bank's page: it takes no payment here and returns to the app's result address. */
  private Object fineBankPage(Req r) {
    if (!fineTransactions.containsKey(str(r.get("transactionId")))) return fail(FAIL, "Unknown transaction");
    return new Redirect(baseUrl() + "finepayment/paymentresult?transactionId=" + r.get("transactionId"));
  }

  /** Paid (degMsgCode 0) only after markPaid; with the fines of the inquiry still unpaid. */
  private Object finePaymentStatus(Req r) {
    Map<String, Object> transaction = inquiryTransaction(r);
    if (transaction == null) return fail(FAIL, "No transaction for this inquiry");
    boolean paid = Boolean.TRUE.equals(transaction.get("paid"));
    int pending = 0, pendingAmount = 0;
    for (Object t : (List<?>) inquiries.get(str(r.get("inquiryLogId"))).get("tickets")) {
      if (paidFines.contains(str(((Map<?, ?>) t).get("ticketId")))) continue;
      pending++;
      pendingAmount += num(((Map<?, ?>) t).get("ticketTotalFine"));
    }
    return obj("responseCode", 1, "transId", transaction.get("transactionId"), "transAmount", String.valueOf(transaction.get("amount")),
        "transDate", transaction.get("date"), "degTransCode", paid ? "DSG" + transaction.get("transactionId") : "",
        "paymentStatus", paid ? "PAID" : "UNPAID", "degMsgCode", paid ? 0 : 1, "degMsgDesc", paid ? "Paid" : "The payment was not completed",
        "fineDtls", obj("totalTicketsNo", String.valueOf(pending), "totalFine", String.valueOf(pendingAmount)));
  }

  /**
   * Card instalments of a paid fine transaction, once the code sent for its inquiry was entered,
   * with a bank, period and amount the bank offers; one plan a transaction.
   */
  private Object createFineInstallment(Req r) {
    Map<String, Object> transaction = fineTransactions.get(str(r.get("transactionId")));
    if (transaction == null) return fail(1131, "No transaction has this number");
    if (!Boolean.TRUE.equals(transaction.get("paid"))) return fail(FAIL, "The transaction is not paid");
    if (!otpConfirmed(str(transaction.get("referenceNo")))) return fail(FAIL, "The mobile number is not verified");
    if (transaction.containsKey("installment")) return fail(FAIL, "An instalment plan exists for this transaction");
    Map<String, Object> bank = find(list(finesData(), "banks"), "bankId", r.get("bankId"));
    if (bank == null) return fail(FAIL, "Unknown bank");
    if (!Arrays.asList(str(bank.get("installmentPeriod")).split(",")).contains(str(r.get("installmentPeriod")))) return fail(FAIL, "The bank offers no such period");
    if (num(transaction.get("amount")) < num(bank.get("installmentMinAmount"))) return fail(FAIL, "The amount is below the bank's minimum");
    if (!str(r.get("creditCardNo")).matches("\\d{16}") || r.get("customerName") == null) return fail(FAIL, "Enter the card number and the card holder's name");
    String reference = digits(9);
    Map<String, Object> plan = new LinkedHashMap<>(r.p);
    plan.put("referenceNo", reference);
    transaction.put("installment", plan);
    transaction.put("completed", true);
    return put(ok(), "referenceNo", reference);
  }

  /** The debtor of a direct-debit plan: a bank of fines.json, a UAE IBAN and a registered Emirates ID, kept with the inquiry. */
  private Object validateDebitCustomer(Req r) {
    Map<String, Object> inquiry = inquiries.get(str(r.get("inquiryLogId")));
    if (inquiry == null) return fail(FAIL, "Unknown inquiry");
    if (find(list(finesData(), "debitBanks"), "id", str(r.get("bankId"))) == null) return fail(FAIL, "Unknown bank");
    if (!str(r.get("ibanNumber")).matches("AE\\d{21}")) return fail(FAIL, "Enter a valid UAE IBAN");
    if (person(r.get("emiratesId")) == null) return fail(FAIL, "No person is registered with this Emirates ID");
    inquiry.put("debitCustomer", new LinkedHashMap<>(r.p));
    return ok();
  }

  /** A direct-debit instalment plan of the inquiry's transaction, from the plan's minimum total (fines.json). */
  private Object directDebitInstallment(Req r) {
    Map<String, Object> transaction = inquiryTransaction(r);
    if (transaction == null || !str(transaction.get("transactionId")).equals(r.get("transactionId"))) return fail(FAIL, "No such transaction for this inquiry");
    if (num(transaction.get("amount")) < num(finesData().get("ddsMinPayableAmount"))) return fail(FAIL, "The amount is below the direct debit minimum");
    if (transaction.containsKey("installment")) return fail(FAIL, "An instalment plan exists for this transaction");
    transaction.put("installment", obj("directDebit", true));
    return ok();
  }

  /**
   * An impounded vehicle by its plate (fines.json "impounds"): refused while the plate has unpaid
   * fines, else the impound's centre, dates and fees under a new inquiry.
   */
  private Object releaseImpoundInquiry(Req r) {
    List<Map<String, Object>> held = new ArrayList<>();
    for (Map<String, Object> impound : rows(finesData(), "impounds")) {
      if (str(impound.get("plateNo")).equals(r.get("plateNo")) && same(r, "plateSrcCode", impound) && same(r, "plateCat", impound)
          && same(r, "plateCodeId", impound)) held.add(impound);
    }
    if (held.isEmpty()) return put(put(ok(), "failureCode", "IMP002"), "failureCause", "No impounded vehicle has this plate");
    if (held.size() > 1) return put(put(ok(), "failureCode", "IMP003"), "failureCause", "The plate has more than one impound");
    Map<String, Object> impound = held.get(0);
    Map<String, Object> plate = plateOf(impound);
    for (Map<String, Object> fine : rows(traffic, "fines")) {
      if (plate != null && plate == plateOf(fine) && !paidFines.contains(str(fine.get("ticketId")))) {
        return put(put(put(ok(), "failureCode", "IMP001"), "failureCause", "Pay the plate's fines first"), "trafficFileNo", plate.get("trafficFileNo"));
      }
    }
    Map<String, Object> owner = plate == null ? null : find(list(traffic, "users"), "trafficFileNo", str(plate.get("trafficFileNo")));
    int amount = fees(impound);
    String logId = digits(9);
    String mobile = owner == null ? "" : str(owner.get("mobileNo"));
    inquiries.put(logId, obj("tickets", new ArrayList<>(), "mobile", mobile, "impound", impound, "amount", amount));
    Map<String, Object> reply = put(put(ok(), "inquiryLogId", logId), "ownrMaskedMobileNo", mask(mobile));
    reply.put("ownerMobileNum", mobile);
    reply.put("centerDesc", impound.get("centerDescEn"));
    reply.put("centerDescAr", impound.get("centerDescAr"));
    reply.put("confiscated", List.of(obj("vehicleHeldDate", impound.get("vehicleHeldDate"), "vehicleReleaseDate", impound.get("vehicleReleaseDate"),
        "plateDetails", plateCode(impound).get("description") + " " + impound.get("plateNo"), "plateSource", impound.get("plateSrcCode"))));
    reply.put("transactionResp", obj("transAmount", String.valueOf(amount), "vouchers", List.of(obj("fees", impound.get("fees")))));
    reply.put("canBePaid", true);
    return reply;
  }

  /** Who collects the vehicle for its owner, kept with the impound inquiry. */
  private Object surrogateCollection(Req r) {
    Map<String, Object> inquiry = inquiries.get(String.valueOf(r.get("inquiryLogId")));
    if (inquiry == null || inquiry.get("impound") == null) return fail(FAIL, "Unknown impound inquiry");
    if (!str(r.get("emiratesId")).replace("-", "").matches("784\\d{12}")) return fail(FAIL, "Enter a valid Emirates ID");
    inquiry.put("surrogate", r.get("emiratesId"));
    return ok();
  }

  /** The release fee's transaction, once the code sent for the inquiry was entered. */
  private Object releaseImpoundTransaction(Req r) {
    Map<String, Object> inquiry = inquiries.get(String.valueOf(r.get("inquiryLogId")));
    if (inquiry == null || inquiry.get("impound") == null) return fail(FAIL, "Unknown impound inquiry");
    if (!otpConfirmed(str(r.get("inquiryLogId")))) return fail(FAIL, "The mobile number is not verified");
    Map<String, Object> transaction = newFineTransaction(digits(10), str(r.get("inquiryLogId")), List.of(), inquiry.get("amount"));
    inquiry.put("transactionId", transaction.get("transactionId"));
    return obj("responseCode", 1, "transactionId", transaction.get("transactionId"), "transactionDate", transaction.get("date"),
        "transAmount", String.valueOf(inquiry.get("amount")));
  }

  /** The release fee's bank page; its transaction is made with it when none was made for the inquiry before. */
  private Object releaseImpoundPaymentUrl(Req r) {
    Map<String, Object> inquiry = inquiries.get(str(r.get("inquiryLogId")));
    if (inquiry != null && inquiry.get("impound") != null && inquiry.get("transactionId") == null) {
      Object made = releaseImpoundTransaction(r);
      if (inquiry.get("transactionId") == null) return made;
    }
    return finePaymentUrl(r);
  }

  /** The fee to release the vehicle that an impound inquiry found (its reference is the inquiry's id). */
  private Object releaseImpoundFee(Req r) {
    Map<String, Object> inquiry = inquiries.get(str(r.get("referenceNo")));
    if (inquiry == null || inquiry.get("impound") == null) return fail(FAIL, "Unknown reference number");
    return put(ok(), "totalAmount", inquiry.get("amount"));
  }

  /** The payment status of the release fee, by the inquiry's id. */
  private Object releaseImpoundStatus(Req r) {
    String transactionId = str(inquiries.get(str(r.get("referenceNo"))).get("transactionId"));
    if (!fineTransactions.containsKey(transactionId)) return fail(FAIL, "No payment was started for this reference number");
    Req byTransaction = new Req();
    byTransaction.p.put("referenceNo", transactionId);
    return fineReferenceStatus(byTransaction);
  }

  /**
   * A smart impound of a vehicle the inquiry listed as confiscated: kept at the chosen branch from
   * the chosen day (dd/MM/yyyy), or from the first later day on which the branch has a free slot
   * (fines.json "impoundBranches"); its fee, the impound's fees, is a fine transaction under the
   * booking's reference.
   */
  private Object initSmartImpound(Req r) {
    Map<String, Object> inquiry = inquiries.get(str(r.get("inquiryLogId")));
    String id = str(r.get("confiscationId"));
    if (inquiry == null || find((List<Object>) inquiry.getOrDefault("confiscated", List.of()), "vehicleConfiscationId", id) == null) return fail(FAIL, "The vehicle is not in this inquiry");
    if (fineTransactions.values().stream().anyMatch(t -> id.equals(t.get("confiscationId")))) return fail(FAIL, "A smart impound exists for this vehicle");
    if (!str(r.get("emiratesId")).matches("784\\d{12}")) return fail(FAIL, "Enter a valid Emirates ID");
    Map<String, Object> branch = find(list(finesData(), "impoundBranches"), "id", r.get("branchId"));
    if (branch == null) return fail(FAIL, "Choose a branch");
    DateTimeFormatter format = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    LocalDate asked = LocalDate.parse(r.get("impoundStartDate"), format), day = asked;
    while (true) {
      int booked = 0;
      for (Map<String, Object> t : fineTransactions.values()) if (branch.get("id").equals(t.get("branchId")) && day.equals(t.get("impoundDate"))) booked++;
      if (booked < num(branch.get("slotsPerDay"))) break;
      day = day.plusDays(1);
    }
    Map<String, Object> impound = find(list(finesData(), "impounds"), "vehicleConfiscationId", id);
    Map<String, Object> booking = newFineTransaction("SI" + digits(8), str(r.get("inquiryLogId")), List.of(), fees(impound));
    booking.putAll(obj("confiscationId", id, "branchId", branch.get("id"), "impoundDate", day, "email", r.get("email")));
    return put(ok(), "smartImpoundResponse", obj("referenceNo", booking.get("transactionId"), "slotAvailable", day.equals(asked) ? "1" : "0",
        "availableDate", day.format(format)));
  }

  /** A fine transaction by its id, as the impound screens read its payment: paid (msgCode 0) only after markPaid. */
  private Object fineReferenceStatus(Req r) {
    Map<String, Object> t = fineTransactions.get(str(r.get("referenceNo")));
    boolean paid = Boolean.TRUE.equals(t.get("paid"));
    return put(ok(), "paymentStatusResponse", obj("dsgTransId", "DSG" + t.get("transactionId"), "transAmount", String.valueOf(t.get("amount")),
        "transDate", t.get("date"), "transStatus", paid ? "PAID" : "UNPAID", "msgCode", paid ? 0 : 1, "msgDesc", paid ? "Paid" : "The payment was not completed"));
  }

  private static int fees(Map<String, Object> impound) {
    int amount = 0;
    for (Map<String, Object> fee : rows(impound, "fees")) amount += num(fee.get("amount"));
    return amount;
  }

  /** Whether a fine or an impound is on the plate, or on a plate of the traffic file, that an inquiry names. */
  private boolean onQueriedPlate(Req r, String plateNo, String tfn, Map<String, Object> row) {
    Map<String, Object> plate = plateOf(row);
    return plateNo != null ? plateNo.equals(row.get("plateNo")) && same(r, "plateSrcCode", row) && same(r, "plateCat", row) && same(r, "plateCodeId", row)
        : plate != null && str(plate.get("trafficFileNo")).equals(tfn);
  }

  private static boolean same(Req r, String key, Map<String, Object> row) {
    return r.get(key) == null || r.get(key).equals(str(row.get(key)));
  }

  private Map<String, Object> plateOf(Map<String, Object> fine) {
    for (Map<String, Object> p : rows(traffic, "plates")) {
      if (str(p.get("plateNo")).equals(fine.get("plateNo")) && str(p.get("plateSrcCode")).equals(fine.get("plateSrcCode"))
          && str(p.get("plateCat")).equals(fine.get("plateCat")) && str(p.get("plateCodeId")).equals(fine.get("plateCodeId"))) return p;
    }
    return null;
  }

  private Map<String, Object> plateCode(Map<String, Object> row) {
    String src = str(row.get("plateSrcCode"));
    for (Map<String, Object> c : rows(lookups, "plateCodes")) {
      if (src.equals(c.get("plateSource")) && str(row.get("plateCat")).equals(c.get("plateCategory"))
          && str(row.get("plateCodeId")).equals(c.get("code"))) return c;
    }
    return new LinkedHashMap<>();
  }

  private static int total(Map<String, Object> fine) {
    return num(fine.get("ticketFine")) + num(fine.get("knowledgeFee"));
  }

  /** The mobile number on file for a reference: the owner of the plate/licence of a fine inquiry. */
  private String referenceMobile(String referenceNo) {
    Map<String, Object> inquiry = inquiries.get(String.valueOf(referenceNo));
    return inquiry == null ? nativeMobile(referenceNo) : (String) inquiry.get("mobile");
  }

  // ---------------------------------------------------------------- OTP

  private Object sendOtp(String referenceNo, String emiratesId, String mobile, String email) {
    List<String> targets = new ArrayList<>();
    if (mobile != null) targets.add(mobile);
    if (email != null) targets.add(email);
    if (targets.isEmpty()) return fail(FAIL, "No mobile number or e-mail to send the code to");
    Otp o = new Otp();
    o.referenceNo = referenceNo;
    o.emiratesId = emiratesId;
    o.targets = targets;
    String id = hex(12);
    otps.put(id, o);
    deliver(o);
    return put(put(ok(), "verificationId", id), "maskedMobileNo", mobile == null ? "" : mask(mobile));
  }

  private Object sendOtpByEmiratesId(Req r) {
    Map<String, Object> user = find(list(traffic, "users"), "emiratesId", String.valueOf(r.get("emiratesId")));
    if (user == null) return fail(FAIL, "No account is registered with this Emirates ID");
    return sendOtp(null, str(user.get("emiratesId")), str(user.get("mobileNo")), null);
  }

  private Object resendOtp(Req r) {
    Otp o = otps.get(String.valueOf(r.get("verificationId")));
    if (o == null || o.used) return fail(FAIL, "Ask for a new verification code");
    deliver(o);
    return put(ok(), "verificationId", r.get("verificationId"));
  }

  private Object validateOtp(Req r) {
    Otp o = otps.get(String.valueOf(r.get("verificationId")));
    String ref = r.get("referenceNo");
    if (o == null || (o.referenceNo != null && ref != null && !ref.equals(o.referenceNo))) return fail(FAIL, "Ask for a new verification code");
    return check(o, r.get("otpCode", "otp")) ? ok() : fail(FAIL, "The verification code is wrong or has expired");
  }

  private void deliver(Otp o) {
    o.code = String.format("%05d", random.nextInt(100_000));
    o.expires = System.currentTimeMillis() + OTP_LIFETIME_MS;
    for (String to : o.targets) {
      String msg = to + ": Your verification code is " + o.code;
      outbox.add(msg);
      System.out.println("[backend-stub] message to " + msg);
    }
  }

  private static boolean check(Otp o, String code) {
    if (o.used || System.currentTimeMillis() > o.expires || code == null || !code.equals(o.code)) return false;
    o.used = true;
    return true;
  }

  // ---------------------------------------------------------------- feedback

  private Object saveFeedback(Req r) {
    String type = r.get("feedbackType");
    if (type == null || find(list(lookups, "feedbackTypes"), "id", type) == null) return fail(FAIL, "Choose a feedback type");
    if (r.get("subjectDtls") == null) return fail(FAIL, "Write your feedback");
    String ref = "FB" + LocalDate.now().getYear() + String.format("%05d", ++feedbackSeq);
    Map<String, Object> saved = new LinkedHashMap<>(r.p);
    saved.put("ReferenceNo", ref);
    saved.put("receivedAt", LocalDateTime.now().toString());
    feedback.add(saved);
    lastReference.put(profile(r), ref);
    return put(ok(), "ReferenceNo", ref);
  }

  // ---------------------------------------------------------------- queue tickets

  private Object branchList() {
    List<Object> out = new ArrayList<>();
    for (Map<String, Object> b : rows(queue, "branches")) {
      Map<String, Object> row = new LinkedHashMap<>(b);
      row.remove("services");
      int waiting = 0, wait = 0;
      for (Map<String, Object> t : tickets) {
        if (!b.get("branchId").equals(t.get("branchId"))) continue;
        waiting++;
        wait += ahead(t) * minutes(t);
      }
      row.put("waitingTickets", String.valueOf(waiting));
      row.put("averageWaitingTime", String.valueOf(waiting == 0 ? 0 : wait / waiting));
      row.put("averageServiceTime", String.valueOf(avgServiceMinutes(b)));
      out.add(row);
    }
    return put(ok(), "brachList", out);
  }

  private Object branchStatus(Req r) {
    Map<String, Object> b = find(list(queue, "branches"), "branchId", String.valueOf(r.get("branchId")));
    if (b == null) return fail(FAIL, "Unknown branch");
    int waiting = 0, wait = 0, maxWait = 0, issued = 0;
    List<Object> counters = new ArrayList<>();
    for (Map<String, Object> s : rows(b, "services")) {
      int n = queueOf(b.get("branchId"), s.get("categoryID")).size();
      issued += issuedPerQueue.getOrDefault(b.get("branchId") + "/" + s.get("categoryID"), 0);
      counters.add(obj("branchID", b.get("branchId"), "categoryID", s.get("categoryID"), "ticketCount", String.valueOf(n),
          "categoryName", s.get("name" + r.suffix()), "iconURL", "", "serviceId", s.get("serviceId"), "spsId", "",
          "existsInSPS", "0", "noOfWaiting", String.valueOf(n)));
    }
    for (Map<String, Object> t : tickets) {
      if (!b.get("branchId").equals(t.get("branchId"))) continue;
      int w = ahead(t) * minutes(t);
      waiting++;
      wait += w;
      maxWait = Math.max(maxWait, w);
    }
    int maxService = 0;
    for (Map<String, Object> s : rows(b, "services")) maxService = Math.max(maxService, num(s.get("minutes")));
    int counterCount = rows(b, "services").size();
    Map<String, Object> status = obj("AvgWaitTime", String.valueOf(waiting == 0 ? 0 : wait / waiting),
        "TicketsIssueAndTransfered", String.valueOf(issued), "AvgServiceTime", String.valueOf(avgServiceMinutes(b)),
        "TotalTicketsWaiting", String.valueOf(waiting), "MaxWaitTime", String.valueOf(maxWait),
        "ActiveCounters", String.valueOf(counterCount), "MaxServiceTime", String.valueOf(maxService),
        "TotalCounters", String.valueOf(counterCount), "TotalTicketsServed", String.valueOf(issued - waiting - cancelledPerBranch.getOrDefault(str(b.get("branchId")), 0)));
    return put(put(ok(), "queueBranchStatus", status), "counterServices", counters);
  }

  private Object categoryInfo(Req r) {
    Map<String, Object> s = queueService(r);
    if (s == null) return fail(FAIL, "This service is not offered at this branch");
    List<Map<String, Object>> q = queueOf(r.get("branchId"), r.get("categoryId"));
    Map<String, Object> reply = put(ok(), "queueCategoryInfo", obj("branchId", r.get("branchId"), "categoryId", r.get("categoryId"),
        "categoryName", s.get("name" + r.suffix()), "noOfWaiting", String.valueOf(q.size()),
        "approxWaitingTime", String.valueOf(q.size() * num(s.get("minutes")))));
    return put(reply, "serviceDetails", serviceDetails(r.get("categoryId"), r.suffix()));
  }

  /** What a service category asks for (queue.json "categories"): its description and the documents to bring, numbered. */
  private Map<String, Object> serviceDetails(String categoryId, String suffix) {
    Map<String, Object> category = find(list(queue, "categories"), "categoryID", categoryId);
    List<Object> documents = new ArrayList<>();
    int order = 0;
    for (Object document : list(category, "documents" + suffix)) {
      documents.add(obj("documentOrder", ++order, "docmentRequired", document));
    }
    return obj("serviceDescrption", obj("serviceDesc", category == null ? "" : category.get("description" + suffix)),
        "documentRequired", documents);
  }

  private Object issueTicket(Req r) {
    Map<String, Object> s = queueService(r);
    if (s == null) return fail(FAIL, "This service is not offered at this branch");
    String owner = owner(r);
    if (owner == null) return fail(FAIL, "Log in or verify your mobile number first");
    for (Map<String, Object> t : tickets) if (owner.equals(t.get("owner"))) return fail(FAIL, "You already have an active ticket");
    String key = r.get("branchId") + "/" + r.get("categoryId");
    int n = issuedPerQueue.merge(key, 1, Integer::sum);
    Map<String, Object> t = obj("ticketId", (long) 100000 + ++ticketSeq, "ticketNumber", s.get("prefix") + String.valueOf(100 + n),
        "branchId", r.get("branchId"), "categoryId", r.get("categoryId"), "owner", owner,
        "minutes", num(s.get("minutes")), "issuedAt", LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
    tickets.add(t);
    return put(ok(), "ticketInfo", ticketView(t, r.suffix()));
  }

  private Object ticketInfo(Req r) {
    for (Map<String, Object> t : queueOf(r.get("branchId"), r.get("categoryId"))) {
      if (t.get("ticketNumber").equals(r.get("ticketNumber"))) return put(ok(), "ticketInfo", ticketView(t, r.suffix()));
    }
    return fail(FAIL, "No active ticket with this number");
  }

  private Object activeTicket(Req r) {
    String owner = owner(r);
    for (Map<String, Object> t : tickets) {
      if (!t.get("owner").equals(owner)) continue;
      if (r.get("branchId") != null && !r.get("branchId").equals(t.get("branchId"))) continue;
      return put(ok(), "ticketInfo", ticketView(t, r.suffix()));
    }
    return put(ok(), "responseDesc", "No active ticket");
  }

  private Object cancelTicket(Req r) {
    for (Map<String, Object> t : tickets) {
      if (String.valueOf(t.get("ticketId")).equals(r.get("ticketId")) && t.get("branchId").equals(r.get("branchId"))) {
        tickets.remove(t);
        cancelledPerBranch.merge(str(t.get("branchId")), 1, Integer::sum);
        return ok();
      }
    }
    return fail(FAIL, "No active ticket with this number");
  }

  private Map<String, Object> ticketView(Map<String, Object> t, String suffix) {
    List<Map<String, Object>> q = queueOf(t.get("branchId"), t.get("categoryId"));
    int ahead = ahead(t), minutes = minutes(t);
    String status = ahead == 0 ? "CALLED" : "WAITING";
    Map<String, Object> b = find(list(queue, "branches"), "branchId", str(t.get("branchId")));
    Map<String, Object> s = find(list(b, "services"), "categoryID", str(t.get("categoryId")));
    return obj("ticketNumber", t.get("ticketNumber"), "ticketId", t.get("ticketId"),
        "approxWaitingTime", (long) ahead * minutes, "averageWaitingTime", (long) minutes,
        "currentTicket", q.get(0).get("ticketNumber"), "currentWaitingTime", String.valueOf(ahead * minutes),
        "status", status, "policeStation", t.get("branchId"), "noOfWaiting", String.valueOf(ahead),
        "issuedDate", t.get("issuedAt"), "categoryId", t.get("categoryId"), "startTime", t.get("issuedAt"),
        "serviceDesc", s.get("name" + suffix), "existsInSPS", "0",
        "TotalTicketInWait", String.valueOf(ahead), "CurrentTicket", q.get(0).get("ticketNumber"), "Status", status);
  }

  private List<Map<String, Object>> queueOf(Object branchId, Object categoryId) {
    List<Map<String, Object>> q = new ArrayList<>();
    for (Map<String, Object> t : tickets) {
      if (t.get("branchId").equals(branchId) && t.get("categoryId").equals(categoryId)) q.add(t);
    }
    return q;
  }

  private int ahead(Map<String, Object> t) {
    return queueOf(t.get("branchId"), t.get("categoryId")).indexOf(t);
  }

  private static int minutes(Map<String, Object> t) {
    return num(t.get("minutes"));
  }

  private static int avgServiceMinutes(Map<String, Object> branch) {
    int sum = 0;
    List<Map<String, Object>> ss = rows(branch, "services");
    for (Map<String, Object> s : ss) sum += num(s.get("minutes"));
    return ss.isEmpty() ? 0 : sum / ss.size();
  }

  private Map<String, Object> queueService(Req r) {
    Map<String, Object> b = find(list(queue, "branches"), "branchId", String.valueOf(r.get("branchId")));
    return b == null ? null : find(list(b, "services"), "categoryID", String.valueOf(r.get("categoryId")));
  }

  private static String profile(Req r) {
    String profile = r.get("userProfileId");
    return profile == null ? "0" : profile;
  }

  /** Logged-in users own tickets by profile id, guests by mobile number. */
  private static String owner(Req r) {
    String profile = r.get("userProfileId");
    if (profile != null && !profile.equals("0")) return "user:" + profile;
    String mobile = r.get("mobileNumber");
    return mobile == null ? null : "mobile:" + mobile;
  }

  // ---------------------------------------------------------------- reports (accidents, Police Eye, violations)

  /** Accident reports by reference id: the place, the vehicles by record id and the photos. */
  private final Map<String, Map<String, Object>> accidents = new LinkedHashMap<>();
  /** Files the app has uploaded ahead of a report, by attachment id. */
  private final Map<String, Map<String, String>> tempAttachments = new LinkedHashMap<>();
  /** Police Eye reports, public violation reports and blocking-vehicle notices, as sent. */
  private final List<Map<String, Object>> reportsSent = new ArrayList<>();
  private int accidentSeq;
  private int attachmentSeq;
  private int policeEyeSeq;

  /** The reports the app has sent (Police Eye, We Are All Police, blocking vehicle), oldest first. */
  public synchronized List<Map<String, Object>> reportsSent() {
    return new ArrayList<>(reportsSent);
  }

  /** The accident report with this reference id as the stub keeps it, or null. */
  public synchronized Map<String, Object> accident(String referenceId) {
    return accidents.get(referenceId);
  }

  /**
   * Form fields of a multipart body go into the request; a file part is kept as its file name
   * under its field name, and its size under "size:" and the field name.
   */
  private static void multipart(String body, String type, Req r) {
    int b = type.indexOf("boundary=");
    if (b < 0) return;
    String boundary = "--" + type.substring(b + 9).replace("\"", "").trim();
    for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
      int end = part.indexOf("\r\n\r\n");
      if (end < 0) continue;
      String head = part.substring(0, end);
      String content = part.substring(end + 4);
      if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
      java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
      if (!name.find()) continue;
      java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
      if (file.find()) {
        r.p.put(name.group(1), file.group(1));
        r.p.put("size:" + name.group(1), String.valueOf(content.length()));
      } else {
        r.p.put(name.group(1), content);
      }
    }
  }

  /** A new report at an enabled police station; the reply gives its reference id. */
  private Object saveAccidentLocation(Req r) {
    Map<String, Object> station = find(list(stations, "stations"), "ossCode", r.get("policeStation"));
    if (station == null || num(station.get("enabled")) != 1) return fail(FAIL, "Choose a police station that takes accident reports");
    boolean unknown = "true".equals(r.get("unknownAccident"));
    if (unknown && num(station.get("acceptsUnknown")) != 1) return fail(FAIL, "This police station does not take reports with an unknown party");
    if (r.get("latitude") == null || r.get("longitude") == null) return fail(FAIL, "The place of the accident is missing");
    String referenceId = "RA" + LocalDate.now().getYear() + String.format("%06d", ++accidentSeq);
    accidents.put(referenceId, obj("referenceId", referenceId, "policeStation", r.get("policeStation"),
        "latitude", r.get("latitude"), "longitude", r.get("longitude"), "addressEn", r.get("addressEn"),
        "addressAr", r.get("addressAr"), "unknownAccident", unknown, "userProfileId", r.get("userProfileId"),
        "vehicles", new LinkedHashMap<String, Object>(), "photos", new ArrayList<Object>(), "status", "OPEN"));
    return put(ok(), "referenceId", referenceId);
  }

  @SuppressWarnings("unchecked")
  private Map<String, Object> openAccident(Req r) {
    Map<String, Object> accident = accidents.get(String.valueOf(r.get("referenceId")));
    return accident != null && "OPEN".equals(accident.get("status")) ? accident : null;
  }

  /**
   * A vehicle of a report: a UAE plate (vehValidationReq 1) must be a registered plate and a UAE
   * licence (licValidationReq 1) a licence the traffic file knows, else the codes the app reads
   * as an invalid plate (1102) or licence (1104).
   */
  @SuppressWarnings("unchecked")
  private Object saveCarLicenseDetails(Req r) {
    Map<String, Object> accident = openAccident(r);
    if (accident == null) return fail(FAIL, "Unknown accident report");
    if (r.get("recordId") == null || r.get("plateNumber") == null) return fail(FAIL, "The vehicle's plate is missing");
    if ("1".equals(r.get("vehValidationReq"))) {
      boolean found = false;
      for (Map<String, Object> plate : rows(traffic, "plates")) {
        found |= r.get("plateNumber").equals(plate.get("plateNo")) && str(plate.get("plateSrcCode")).equals(r.get("source"))
            && (r.get("category") == null || str(plate.get("plateCat")).equals(r.get("category")))
            && (r.get("code") == null || str(plate.get("plateCodeId")).equals(r.get("code")));
      }
      if (!found) return fail(1102, "The plate is not registered");
    }
    if ("1".equals(r.get("licValidationReq"))) {
      Map<String, Object> driver = find(list(traffic, "users"), "licenseNo", r.get("licenseNumber"));
      if (driver == null || !str(driver.get("licenseSource")).equals(r.get("licenseSource"))) return fail(1104, "The licence is not registered");
    }
    Map<String, Object> vehicle = new LinkedHashMap<>(r.p);
    ((Map<String, Object>) accident.get("vehicles")).put(r.get("recordId"), vehicle);
    return put(put(ok(), "result", "0"), "referenceId", accident.get("referenceId"));
  }

  @SuppressWarnings("unchecked")
  private Object uploadAccidentPhoto(Req r) {
    Map<String, Object> accident = openAccident(r);
    if (accident == null) return fail(FAIL, "Unknown accident report");
    if (r.get("attachmentPicture") == null || num(r.get("size:attachmentPicture")) == 0) return fail(FAIL, "The photo is missing");
    String attachId = String.valueOf(++attachmentSeq);
    String encId = hex(8);
    ((List<Object>) accident.get("photos")).add(obj("attachId", attachId, "attachEncId", encId, "recordId", r.get("recordId"),
        "imageTypeId", r.get("imageTypeId"), "file", r.get("attachmentPicture")));
    return put(put(ok(), "attachId", attachId), "attachEncId", encId);
  }

  @SuppressWarnings("unchecked")
  private Object removeAccidentPhoto(Req r) {
    Map<String, Object> accident = openAccident(r);
    if (accident == null) return fail(FAIL, "Unknown accident report");
    List<Object> photos = (List<Object>) accident.get("photos");
    for (Object o : photos) {
      Map<String, Object> photo = asMap(o);
      if (str(photo.get("attachId")).equals(r.get("pictureId")) && str(photo.get("attachEncId")).equals(r.get("attachEncId"))) {
        photos.remove(o);
        return ok();
      }
    }
    return fail(FAIL, "Unknown photo");
  }

  /** Closes the report; the counts tell the app whether the reporter's and the others' vehicles and photos came. */
  @SuppressWarnings("unchecked")
  private Object finalSubmitAccident(Req r) {
    Map<String, Object> accident = openAccident(r);
    if (accident == null) return fail(FAIL, "Unknown accident report");
    Map<String, Object> vehicles = (Map<String, Object>) accident.get("vehicles");
    int mine = vehicles.containsKey("1") ? 1 : 0;
    int photos = ((List<Object>) accident.get("photos")).size();
    if (mine == 0 || photos == 0) return fail(FAIL, "Add your vehicle and a photo of the damage first");
    accident.put("status", Boolean.TRUE.equals(accident.get("unknownAccident")) ? "UNPAID" : "SUBMITTED");
    accident.put("email", r.get("email"));
    lastReference.put(String.valueOf(accident.get("userProfileId")), str(accident.get("referenceId")));
    return put(put(put(put(ok(), "referenceId", accident.get("referenceId")), "myCarCount", mine),
        "otherCarCount", vehicles.size() - mine), "pictureCount", photos);
  }

  /** The bank page of a report that has a fee; the stub takes no payments, so the page only says so. */
  private Object paymentUrl(Req r) {
    Map<String, Object> accident = accidents.get(String.valueOf(r.get("referenceNo")));
    if (accident == null || !"UNPAID".equals(accident.get("status"))) return fail(FAIL, "Nothing to pay for this reference number");
    return put(put(ok(), "paymentURL", baseUrl() + "payment/page?referenceNo=" + r.get("referenceNo")),
        "amount", reports.get("accidentFee"));
  }

  /** Paid (msgCode 0) only after markPaid; a paid report no longer owes its fee. */
  private Object paymentStatus(Req r) {
    Map<String, Object> accident = accidents.get(String.valueOf(r.get("referenceNo")));
    if (accident == null) return fail(FAIL, "Unknown reference number");
    boolean paid = Boolean.TRUE.equals(accident.get("paid"));
    if (paid) accident.put("status", "PAID");
    return put(ok(), "paymentStatusResponse", obj("msgCode", paid ? 0 : 1, "msgDesc", paid ? "Paid" : "No payment was made for " + r.get("referenceNo"),
        "dsgTransId", ""));
  }

  private Object saveAttachmentTemp(Req r) {
    if (r.get("attachment") == null || num(r.get("size:attachment")) == 0) return fail(FAIL, "The file is missing");
    String id = String.valueOf(++attachmentSeq);
    Map<String, String> attachment = new LinkedHashMap<>();
    attachment.put("fileName", r.get("fileName", "attachment"));
    attachment.put("contentType", r.get("contentType"));
    attachment.put("attachmentTypeId", r.get("attachmentTypeId"));
    tempAttachments.put(id, attachment);
    return put(ok(), "attachmentId", id);
  }

  /** Attachment ids (comma-joined) that the stub has not received, or null when all are known. */
  private String unknownAttachments(String ids) {
    if (ids == null) return null;
    for (String id : ids.split(",")) if (!id.isEmpty() && !tempAttachments.containsKey(id)) return id;
    return null;
  }

  @SuppressWarnings("unchecked")
  private Object logPoliceEyeReport(Req r) {
    Map<String, Object> report;
    Map<String, Object> user;
    try {
      report = asMap(Json.parse(String.valueOf(r.get("addReport"))));
      user = asMap(Json.parse(String.valueOf(r.get("saveTransaction"))));
    } catch (IllegalArgumentException e) {
      return fail(FAIL, "The report is missing");
    }
    if (str(report.get("comments")).isEmpty()) return fail(FAIL, "Describe what you report");
    if (unknownAttachments(str(report.get("attachmentIds"))) != null) return fail(FAIL, "An attachment did not arrive");
    String referenceNo = nextPoliceEyeNumber();
    reportsSent.add(obj("type", "policeEye", "referenceNo", referenceNo, "report", report, "reporter", user));
    lastReference.put(String.valueOf(r.get("userProfileId")), referenceNo);
    return put(ok(), "referenceNo", referenceNo);
  }

  /** The next Police Eye number, which drafts and logged reports share. */
  private String nextPoliceEyeNumber() {
    return "PE" + LocalDate.now().getYear() + String.format("%06d", ++policeEyeSeq);
  }

  /** The smart camera's Police Eye reports, begun with a category and place and not yet sent, by report id. */
  private final Map<String, Map<String, Object>> policeEyeDrafts = new LinkedHashMap<>();

  private Object savePoliceEyeDraft(Req r) {
    if (r.get("reportType") == null || r.get("latitude") == null || r.get("longitude") == null) return fail(FAIL, "Choose what you report and where");
    String reportId = nextPoliceEyeNumber();
    policeEyeDrafts.put(reportId, new LinkedHashMap<>(r.p));
    return put(ok(), "ReportId", reportId);
  }

  private Object updatePoliceEyeDraft(Req r) {
    Map<String, Object> draft = policeEyeDrafts.get(str(r.get("referenceNo")));
    if (draft == null) return fail(FAIL, "Unknown report");
    draft.putAll(r.p);
    return ok();
  }

  /** Sends a begun report with its attachments, which must have arrived. */
  private Object savePoliceEyeTransaction(Req r) {
    String reportId = str(r.get("reportId"));
    if (!policeEyeDrafts.containsKey(reportId)) return fail(FAIL, "Unknown report");
    if (unknownAttachments(r.get("attachmentIds")) != null) return fail(FAIL, "An attachment did not arrive");
    Map<String, Object> report = policeEyeDrafts.remove(reportId);
    report.putAll(r.p);
    reportsSent.add(obj("type", "policeEye", "referenceNo", reportId, "report", report));
    return put(ok(), "referenceNo", reportId);
  }

  private Object reportPublicViolation(Req r) {
    if (r.get("violationStream") == null) return fail(FAIL, "A photo of the violation is needed");
    if (r.get("latitude") == null) return fail(FAIL, "Give the place of the violation");
    String referenceNo = "PV" + LocalDate.now().getYear() + String.format("%06d", reportsSent.size() + 1);
    Map<String, Object> report = new LinkedHashMap<>(r.p);
    report.put("type", "publicViolation");
    report.put("referenceNo", referenceNo);
    reportsSent.add(report);
    return put(ok(), "referenceNo", referenceNo);
  }

  /** The owner of a registered plate is told (a message in the outbox to the owner's mobile). */
  private Object notifyBlockingVehicleOwner(Req r) {
    Map<String, Object> plate = null;
    for (Map<String, Object> p : rows(traffic, "plates")) {
      if (str(p.get("plateNo")).equals(r.get("plateNo")) && str(p.get("plateSrcCode")).equals(r.get("plateSrc"))
          && str(p.get("plateCodeId")).equals(r.get("plateCodeId"))) plate = p;
    }
    if (plate == null) return fail(FAIL, "The plate is not registered");
    if (r.get("attachmentIds") == null || unknownAttachments(r.get("attachmentIds")) != null) return fail(FAIL, "The photo did not arrive");
    Map<String, Object> owner = find(list(traffic, "users"), "trafficFileNo", str(plate.get("trafficFileNo")));
    String referenceNo = "VO" + LocalDate.now().getYear() + String.format("%06d", reportsSent.size() + 1);
    Map<String, Object> notice = new LinkedHashMap<>(r.p);
    notice.put("type", "blockingVehicle");
    notice.put("referenceNo", referenceNo);
    reportsSent.add(notice);
    if (owner != null) {
      outbox.add(owner.get("mobileNo") + ": Your vehicle " + r.get("plateNo") + " is blocking another vehicle. Please move it ("
          + referenceNo + ").");
    }
    return put(ok(), "referenceNo", referenceNo);
  }

  // ---------------------------------------------------------------- news, events and notifications

  /** The web portal's content (news, events, explore, campaigns) in the request's language. */
  private Object webPortal(Req r) {
    Map<String, Object> outer = new LinkedHashMap<>();
    for (Map.Entry<String, Object> e : asMap(media.get("outer")).entrySet()) {
      outer.put(e.getKey(), localise(rows(asMap(media.get("outer")), e.getKey()), r.suffix()));
    }
    return put(ok(), "Outer", outer);
  }

  /**
   * The user's notifications: those of the data file addressed to everyone or to this user
   * profile, and one for each feedback this profile has sent, newest first.
   */
  private Object notificationHistory(Req r) {
    String profile = profile(r);
    List<Object> history = new ArrayList<>();
    for (Map<String, Object> f : feedback) {
      if (!profile.equals(String.valueOf(f.get("userProfileId") == null ? "0" : f.get("userProfileId")))) continue;
      history.add(0, obj("createdDate", f.get("receivedAt"), "message", obj("serviceId", "101117", "navigationType", 1,
          "titleEn", "Feedback received", "titleAr", "تم استلام الملاحظات",
          "body", "Your feedback " + f.get("ReferenceNo") + " is being looked at.", "field1", f.get("ReferenceNo"))));
    }
    for (Map<String, Object> n : rows(media, "notifications")) {
      String to = str(n.get("userProfileId"));
      if (!to.isEmpty() && !to.equals(profile)) continue;
      history.add(obj("createdDate", n.get("createdDate"), "message", n.get("message")));
    }
    return put(ok(), "notificationHistory", history);
  }

  /**
   * A help-centre "call me" request: kept with what was sent (the current screens send the
   * caller's location, the older ones don't) and the number to call (a signed-in user's own number
   * when the session is valid), and given a reference number.
   */
  private Object helpdeskCall(Req r) {
    Map<String, Object> user = sessionUser(r);
    String mobile = user != null ? str(user.get("mobileNo")) : r.get("mobileNumber");
    if (mobile == null) return fail(FAIL, "Sign in or verify your mobile number first");
    String ref = "HD" + LocalDate.now().getYear() + String.format("%05d", helpdeskCalls.size() + 1);
    Map<String, Object> call = new LinkedHashMap<>(r.p);
    call.put("callBackNumber", mobile);
    call.put("ReferenceNo", ref);
    helpdeskCalls.add(call);
    return put(ok(), "ReferenceNo", ref);
  }

  /**
   * Interactive messaging: a person known by the Emirates ID gets a chat, the same one each time,
   * under a reference id with the person's names.
   */
  private Object authorizeChatUser(Req r) {
    Map<String, Object> p = person(r.get("emiratesId"));
    if (p == null) return fail(FAIL, "No person is registered with this ID");
    String id = imChatIds.computeIfAbsent(str(p.get("emiratesId")), eid -> "IM" + (imChatIds.size() + 1));
    imChats.putIfAbsent(id, new ArrayList<>());
    return put(ok(), "response", obj("referenceId", id, "nameEn", p.get("nameEN"), "nameAr", p.get("nameAR")));
  }

  /** A message the user sends in a chat: kept in it as sent by the user ("2"). */
  private Object chatMessage(Req r) {
    List<Map<String, Object>> chat = imChats.get(String.valueOf(r.get("referenceId")));
    if (chat == null) return fail(FAIL, "Unknown chat");
    chat.add(obj("messageText", r.get("messageText"), "messageSentBy", "2", "attachmentId", r.get("attachmentId"),
        "messageDate", LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy hh:mm a", java.util.Locale.US))));
    return ok();
  }

  /** A page of a chat's messages, oldest first: page 0 the latest twenty, page 1 the twenty before. */
  private Object chatMessages(Req r) {
    List<Map<String, Object>> chat = imChats.get(String.valueOf(r.get("referenceId")));
    if (chat == null) return fail(FAIL, "Unknown chat");
    int page = Integer.parseInt(r.get("pageNo") == null ? "0" : r.get("pageNo"));
    int to = Math.max(0, chat.size() - 20 * page);
    return put(ok(), "chatList", new ArrayList<>(chat.subList(Math.max(0, to - 20), to)));
  }

  /** The help-centre call-back requests the app has sent, oldest first. */
  public synchronized List<Map<String, Object>> helpdeskCalls() {
    return new ArrayList<>(helpdeskCalls);
  }

  /** A magazine issue's file or a promotion's image, from the data folder's magazines/ or promotions/ (null: unknown path). */
  private Object mediaFile(Req r) {
    Path file = dataDir.resolve(r.path).normalize();
    try {
      return file.startsWith(dataDir.resolve(r.path.substring(0, r.path.indexOf('/')))) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
    } catch (IOException e) {
      return null;
    }
  }

  /** The promotions published to the app data file's Promotion section; none until one is published. */
  private final List<Object> promotions = new ArrayList<>();

  /**
   * Publishes a full-screen promotion in the app data file, as its editors would (the fields of a
   * Promotion row: promoId, imageUrl, tapActionRequired, inAppNavigationRequired,
   * inAppNavigationSerivceId, externalUrl, startDate and endDate as dd/MM/yyyy HH:mm:ss, ...); the
   * app stores it when it next fetches the app data.
   */
  public synchronized void publishPromotion(Map<String, Object> promotion) {
    promotions.add(new LinkedHashMap<>(promotion));
  }

  /** The announcements of one type, each with its per-language entries. */
  private Object announcements(Req r) {
    String type = r.get("type");
    if (type == null) return fail(FAIL, "The announcement type is missing");
    List<Object> out = new ArrayList<>();
    for (Map<String, Object> a : rows(media, "announcements")) if (type.equals(str(a.get("type")))) out.add(a);
    for (Map<String, Object> a : publishedAnnouncements) if (type.equals(str(a.get("type")))) out.add(a);
    return put(ok(), "typeList", out);
  }

  // announcements published while the stand-in runs
  private final List<Map<String, Object>> publishedAnnouncements = new ArrayList<>();

  /**
   * Publishes an announcement as its editors would (type, and langs: per language its id, langId,
   * thumbUrl of the home card's image, url of the popup's image, description); the app keeps the
   * type 1 ones as its home tab's ads at its next start.
   */
  public synchronized void publishAnnouncement(Map<String, Object> announcement) {
    publishedAnnouncements.add(new LinkedHashMap<>(announcement));
  }

  // ---------------------------------------------------------------- older native e-services

  /**
   * Test hook of the payment stand-in: the bank never answers here, so a native request (by its
   * reference or transaction), a fine transaction (and its fines) or an accident report's fee
   * counts as paid only after this call.
   */
  public synchronized void markPaid(String referenceNo) {
    Map<String, Object> request = nativeRequests.getOrDefault(referenceNo, fineTransactions.getOrDefault(referenceNo, accidents.get(referenceNo)));
    if (request == null) request = nativeByTransaction(referenceNo);
    if (request == null) throw new IllegalArgumentException("Unknown reference number " + referenceNo);
    request.put("paid", true);
    for (Object t : (List<?>) request.getOrDefault("tickets", List.of())) paidFines.add(str(((Map<?, ?>) t).get("ticketId")));
  }

  /** The requests the older native e-services have saved, oldest first. */
  public synchronized List<Map<String, Object>> nativeRequests() {
    return new ArrayList<>(nativeRequests.values());
  }

  /**
   * Keeps a service request whose save path native.json lists, once the fields it needs are
   * there, and gives it a reference number. The mobile number for the OTP comes from the request
   * or from the person its Emirates ID belongs to.
   */
  private Object saveNativeRequest(Req r) {
    Map<String, Object> spec = asMap(asMap(nativeData.get("requests")).get(r.path));
    // The fields it needs; a list of such lists where the app's versions send the request in other forms
    List<Object> required = list(spec, "required");
    String missing = null;
    for (Object form : required.isEmpty() || !(required.get(0) instanceof List) ? List.of((Object) required) : required) {
      missing = null;
      for (Object field : (List<?>) form) if (missing == null && r.get((String) field) == null) missing = (String) field;
      if (missing == null) break;
    }
    if (missing != null) return fail(FAIL, "The request has no " + missing);
    Map<String, Object> applicant = person(r.get("emiratesId", "personUnifiedNumber"));
    // The current good conduct form sends the photo under its field's path
    String photo = r.get("attachmentIds", "personalPhoto:attachmentIds");
    if (Boolean.TRUE.equals(spec.get("photo")) && applicant != null && !Boolean.TRUE.equals(applicant.getOrDefault("photoAvailable", true))
        && (photo == null || unknownAttachments(photo) != null)) {
      return fail(FAIL, "A personal photo is needed: none is on file for this person");
    }
    String mobile = null;
    for (Object key : list(spec, "mobile")) {
      mobile = mobile != null ? mobile : nested(r.p, (String) key);
    }
    if (mobile == null && applicant != null) mobile = str(applicant.get("mobileNo"));
    String ref = spec.get("prefix") + String.valueOf(LocalDate.now().getYear()) + String.format("%05d", ++nativeSeq);
    Map<String, Object> request = new LinkedHashMap<>();
    request.put("path", r.path);
    request.put("referenceNo", ref);
    request.put("params", new LinkedHashMap<>(r.p));
    request.put("mobile", mobile);
    request.put("fee", num(spec.get("fee")));
    request.put("paid", false);
    request.put("completed", false);
    nativeRequests.put(ref, request);
    lastReference.put(profile(r), ref);
    String refKey = spec.containsKey("referenceKey") ? str(spec.get("referenceKey")) : "referenceNo";
    return put(put(ok(), refKey, ref), "maskedMobileNo", mobile == null ? "" : mask(mobile));
  }

  /** The first value under the key, at the top of the request or inside a JSON value of it. */
  private static String nested(Map<String, String> fields, String key) {
    if (fields.get(key) != null && !fields.get(key).isEmpty()) return fields.get(key);
    for (String v : fields.values()) {
      String t = v == null ? "" : v.trim();
      if (!t.startsWith("{") && !t.startsWith("[")) continue;
      String found = find(Json.parse(t), key);
      if (found != null) return found;
    }
    return null;
  }

  private static String find(Object json, String key) {
    if (json instanceof Map) {
      Map<?, ?> m = (Map<?, ?>) json;
      if (m.get(key) != null && !str(m.get(key)).isEmpty()) return str(m.get(key));
      for (Object v : m.values()) {
        String found = find(v, key);
        if (found != null) return found;
      }
    } else if (json instanceof List) {
      for (Object v : (List<?>) json) {
        String found = find(v, key);
        if (found != null) return found;
      }
    }
    return null;
  }

  private String nativeMobile(String referenceNo) {
    Map<String, Object> request = nativeRequests.get(String.valueOf(referenceNo));
    return request == null ? null : (String) request.get("mobile");
  }

  /** Whether a code sent for the reference has been entered correctly. */
  private boolean otpConfirmed(String referenceNo) {
    for (Otp o : otps.values()) if (o.used && referenceNo.equals(o.referenceNo)) return true;
    return false;
  }

  /**
   * Completes a request once its OTP is confirmed: the older screens call it for what they take
   * no payment for (an HQ visit, lost items without a certificate); the current ones pay a fee on
   * the bank page, whose paid status completes the request.
   */
  private Object completeNativeRequest(Req r) {
    Map<String, Object> request = nativeRequests.get(String.valueOf(r.get("referenceNo")));
    if (request == null) return fail(FAIL, "Unknown reference number");
    if (!otpConfirmed(str(request.get("referenceNo")))) return fail(FAIL, "The mobile number is not verified");
    request.put("completed", true);
    return put(ok(), "responseDesc", "SUCCESS");
  }

  /** Whether the reference number is one the older native e-services were given. */
  private boolean isNative(Req r) {
    return nativeRequests.containsKey(String.valueOf(r.get("referenceNo")));
  }

  /** The fee of a request the native services saved (none to pay is refused, as the app reads it). */
  private Object nativeFee(Req r) {
    Object fee = nativeRequests.get(str(r.get("referenceNo"))).get("fee");
    return num(fee) > 0 ? put(ok(), "totalAmount", fee) : fail(FAIL, "The request has nothing to pay");
  }

  /** The bank page for a request with a fee; the app watches for its "paymentresult" redirect. */
  private Object nativePaymentUrl(Req r) {
    Map<String, Object> request = nativeRequests.get(String.valueOf(r.get("referenceNo")));
    if (request == null) return fail(FAIL, "Unknown reference number");
    if (num(request.get("fee")) <= 0) return fail(FAIL, "The request has nothing to pay");
    // A request with no mobile number (an applicant living abroad) has no code step to confirm
    if (request.get("mobile") != null && !otpConfirmed(str(request.get("referenceNo")))) return fail(FAIL, "The mobile number is not verified");
    String transaction = request.containsKey("transactionId") ? str(request.get("transactionId")) : "TR" + digits(10);
    request.put("transactionId", transaction);
    // The older screens read paymentUrl, the current ones paymentURL
    String page = baseUrl() + "payment/gateway?transactionId=" + transaction;
    return put(put(put(put(ok(), "paymentUrl", page), "paymentURL", page), "transactionId", transaction), "amount", request.get("fee"));
  }

  /** The bank's page of a request's transaction: it takes no payment here and returns to the app's result address. */
  private Object nativeBankPage(Req r) {
    if (nativeByTransaction(str(r.get("transactionId"))) == null) return fail(FAIL, "Unknown transaction");
    return new Redirect(baseUrl() + "payment/paymentresult?transactionId=" + r.get("transactionId"));
  }

  private Map<String, Object> nativeByTransaction(String transactionId) {
    for (Map<String, Object> request : nativeRequests.values()) if (transactionId.equals(str(request.get("transactionId")))) return request;
    return null;
  }

  /** Paid (code 0) only after markPaid; a paid request is complete. */
  private Object nativePaymentStatus(Req r) {
    Map<String, Object> request = nativeRequests.get(String.valueOf(r.get("referenceNo")));
    if (request == null) return fail(FAIL, "Unknown reference number");
    boolean paid = Boolean.TRUE.equals(request.get("paid"));
    if (paid) request.put("completed", true);
    return put(ok(), "paymentStatusResponse", obj("dsgTransId", request.get("transactionId"), "msgCode", paid ? 0 : 1,
        "msgDesc", paid ? "Paid" : "The payment was not completed", "amount", request.get("fee")));
  }

  /** A traffic user or one of native.json's people, by Emirates ID or unified number. */
  private Map<String, Object> person(String id) {
    if (id == null) return null;
    String plain = id.replace("-", "");
    Map<String, Object> user = find(list(traffic, "users"), "emiratesId", plain);
    if (user != null) return user;
    Map<String, Object> p = find(list(nativeData, "people"), "emiratesId", plain);
    return p != null ? p : find(list(nativeData, "people"), "unifiedNumber", plain);
  }
  private Object personById(Req r) {
    Map<String, Object> p = person(r.path.substring(r.path.lastIndexOf('/') + 1));
    if (p == null) return fail(FAIL, "No person is registered with this ID");
    return put(ok(), "result", obj("personNationID", p.get("emiratesId"), "mobileNumber", p.get("mobileNo"), "recCount", 1));
  }

  /** The address details behind a Makani number, as the Makani service's JSON text. */
  private Object makani(Req r) {
    Map<String, Object> m = find(list(nativeData, "makani"), "makaniNo", r.path.substring(r.path.lastIndexOf('/') + 1));
    String result = m == null ? "" : Json.write(obj("MAKANI_INFO", List.of(m)));
    return put(ok(), "GetMakaniDetailsResponse", obj("GetMakaniDetailsResult", result));
  }

  /** Whether a photo of the person is on file (true for anyone native.json does not say otherwise of). */
  private Object personPhoto(Req r) {
    Map<String, Object> p = person(r.get("emiratesId", "personUnifiedNumber"));
    if (p == null) return fail(FAIL, "No person is registered with this ID");
    return put(ok(), "photoAvailable", !Boolean.FALSE.equals(p.get("photoAvailable")));
  }

  private Object governmentDepartments(Req r) {
    String purpose = r.path.substring(r.path.lastIndexOf('/') + 1);
    List<Object> departments = new ArrayList<>();
    for (Map<String, Object> d : rows(nativeData, "governmentDepartments")) if (purpose.equals(str(d.get("purposeId")))) departments.add(d);
    return put(ok(), "Entries", obj("Entry", departments));
  }

  /** The questions native.json holds for a refrain-payment complaint type. */
  private Object refrainQuestions(Req r) {
    return put(ok(), "RefrainQuestionsList", obj("QuestionsList", matching(list(nativeData, "refrainQuestions"), "complaintType", r.get("complaintType"))));
  }

  /**
   * Keeps the answers to a confirmed refrain-payment request, once each question of its complaint
   * type has one; the request is then complete.
   */
  private Object saveRefrainAnswers(Req r) {
    Map<String, Object> request = nativeRequests.get(String.valueOf(r.get("referenceNo")));
    if (request == null) return fail(FAIL, "Unknown reference number");
    if (!otpConfirmed(str(request.get("referenceNo")))) return fail(FAIL, "The mobile number is not verified");
    Map<String, String> answers = new LinkedHashMap<>();
    Object sent = r.get("questions") == null ? null : Json.parse(r.get("questions"));
    if (sent instanceof List) for (Object a : (List<?>) sent) {
      Map<?, ?> m = (Map<?, ?>) a;
      if (m.get("answer") != null && !str(m.get("answer")).isEmpty()) answers.put(str(m.get("questionId")), str(m.get("answer")));
    }
    String type = str(asMap(request.get("params")).get("complaintType"));
    for (Map<String, Object> q : rows(nativeData, "refrainQuestions")) {
      if (type.equals(str(q.get("complaintType"))) && !answers.containsKey(str(q.get("id")))) return fail(FAIL, "Question " + q.get("id") + " has no answer");
    }
    request.put("answers", answers);
    request.put("completed", true);
    return ok();
  }

  /** The rows whose field has the value. */
  private static List<Object> matching(List<Object> rows, String key, String value) {
    List<Object> out = new ArrayList<>();
    for (Object o : rows) if (str(asMap(o).get(key)).equals(value)) out.add(o);
    return out;
  }

  /**
   * Registers the items of a confirmed lost-item request. An item that a station has found (the
   * same sub-category and first attribute value) is answered as found there, or held; otherwise
   * each item gets a reference that a certificate may be asked for, and the registration its
   * lost-item reference (itemRefNo), kept with the request.
   */
  private Object registerLostItems(Req r) {
    Map<String, Object> request = nativeRequests.get(String.valueOf(r.get("referenceNo")));
    if (request == null) return fail(FAIL, "Unknown reference number");
    if (!otpConfirmed(str(request.get("referenceNo")))) return fail(FAIL, "The mobile number is not verified");
    Map<String, Object> first = asMap(Json.parse(str(asMap(request.get("params")).get("lostItemDTO"))));
    List<Object> items = new ArrayList<>(List.of(first));
    items.addAll(list(first, "listSubItems"));
    List<Object> references = new ArrayList<>();
    for (Object o : items) {
      Map<String, Object> item = asMap(o);
      List<Object> values = list(item, "attrValues");
      String value = values.isEmpty() ? "" : str(asMap(values.get(0)).get("value"));
      for (Map<String, Object> found : rows(nativeData, "foundItems")) {
        if (str(found.get("subCategoryId")).equals(str(item.get("subCategoryId"))) && str(found.get("value")).equalsIgnoreCase(value)) {
          if (Boolean.TRUE.equals(found.get("hold"))) return put(ok(), "isHold", true);
          return put(put(put(ok(), "itemFound", true), "matchedAt", found.get("station")), "matchedAtAr", found.get("stationAr"));
        }
      }
      references.add(request.get("referenceNo") + "-" + (references.size() + 1));
    }
    request.put("itemReferences", references);
    request.putIfAbsent("itemRefNo", "LF" + digits(8));
    return put(put(ok(), "itemReferences", references), "itemRefNo", request.get("itemRefNo"));
  }

  /** The registered items a certificate is asked for; each adds the app data's certificate, innovation and knowledge fees to the request's. */
  private Object lostItemCertificates(Req r) {
    Map<String, Object> request = nativeRequests.get(String.valueOf(r.get("referenceNo")));
    if (request == null || !request.containsKey("itemReferences")) return fail(FAIL, "The items are not registered");
    Object sent = r.get("itemReferences") == null ? null : Json.parse(r.get("itemReferences"));
    if (!(sent instanceof List) || ((List<?>) sent).isEmpty()) return fail(FAIL, "No item is chosen for a certificate");
    for (Object ref : (List<?>) sent) {
      if (!list(request, "itemReferences").contains(str(ref))) return fail(FAIL, "Unknown item " + ref);
    }
    request.put("certificates", sent);
    Map<String, Object> fees = asMap(services.get("appVariables"));
    request.put("fee", (num(fees.get("lostItemCertificateFee")) + num(fees.get("lostItemInnovationFee")) + num(fees.get("lostItemKnowledgeFee"))) * ((List<?>) sent).size());
    return put(ok(), "responseDesc", "SUCCESS");
  }

  /** The cheques of a confirmed bounced-cheque report: each needs its number, date and amount. */
  private Object saveReportedCheques(Req r) {
    Map<String, Object> request = nativeRequests.get(String.valueOf(r.get("referenceNo")));
    if (request == null) return fail(FAIL, "Unknown reference number");
    if (!otpConfirmed(str(request.get("referenceNo")))) return fail(FAIL, "The mobile number is not verified");
    Object sent = r.get("chequeDtls") == null ? null : Json.parse(r.get("chequeDtls"));
    if (!(sent instanceof List) || ((List<?>) sent).isEmpty()) return fail(FAIL, "The report has no cheques");
    for (Object c : (List<?>) sent) {
      for (String key : new String[] {"chequeNo", "chequeDate", "chequeAmount"}) {
        if (str(asMap(c).get(key)).isEmpty()) return fail(FAIL, "A cheque has no " + key);
      }
    }
    request.put("cheques", sent);
    return ok();
  }

  /**
   * Keeps the answers to a bounced-cheque report whose cheques were sent, once each question has
   * one; the report is then complete, and its statement waits for the applicant's signature among
   * the applicant's cases.
   */
  private Object saveChequeReportAnswers(Req r) {
    Map<String, Object> request = nativeRequests.get(String.valueOf(r.get("referenceNo")));
    if (request == null) return fail(FAIL, "Unknown reference number");
    if (!request.containsKey("cheques")) return fail(FAIL, "The report has no cheques");
    Map<String, String> answers = new LinkedHashMap<>();
    Object sent = r.get("questions") == null ? null : Json.parse(r.get("questions"));
    if (sent instanceof List) for (Object a : (List<?>) sent) answers.put(str(asMap(a).get("questionId")), str(asMap(a).get("answer")));
    for (Map<String, Object> q : rows(nativeData, "rbcQuestions")) {
      if (!answers.containsKey(str(q.get("id")))) return fail(FAIL, "Question " + q.get("id") + " has no answer");
    }
    request.put("answers", answers);
    request.put("completed", true);
    Map<String, Object> params = asMap(request.get("params"));
    Map<String, Object> bank = find(list(nativeData, "rbcBanks"), "id", str(params.get("bankId")));
    Map<String, Object> statement = new LinkedHashMap<>();
    statement.put("referenceNo", request.get("referenceNo"));
    statement.put("emiratesId", params.get("emiratesId"));
    statement.put("transDate", LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss")));
    statement.put("accountNo", params.get("accountNo"));
    statement.put("bankNameEn", bank == null ? "" : bank.get("descEn"));
    statement.put("bankNameAr", bank == null ? "" : bank.get("descAr"));
    statement.put("appStatus", "3");
    statement.put("modifURL", "");
    list(profileData, "bouncedCheques").add(0, statement);
    return ok();
  }

  /** The financial cases on an Emirates ID, once a code sent to its owner has been entered. */
  private Object financialCases(Req r) {
    String eid = r.get("emiratesId");
    Otp o = otps.get(String.valueOf(r.get("verificationId")));
    if (eid == null || o == null || !o.used || !eid.equals(o.emiratesId)) return fail(FAIL, "The Emirates ID is not verified");
    List<Object> cases = new ArrayList<>();
    for (Map<String, Object> c : rows(nativeData, "financialCases")) if (eid.equals(c.get("emiratesId"))) cases.add(c);
    return put(put(ok(), "referenceNo", "FC" + digits(8)), "getFinancialCirculars", cases);
  }

  /**
   * A fine transaction as the instalment service looks it up; the transaction stands as the native
   * request of its fine inquiry, so that a code can be sent for it.
   */
  private Object fineTransaction(Req r) {
    Map<String, Object> t = fineTransactions.get(String.valueOf(r.get("transactionId")));
    if (t == null) return fail(1131, "No transaction has this number");
    nativeRequests.putIfAbsent(str(t.get("referenceNo")), t);
    // The current form's search takes the reply as a saved request, by its reference (the fine inquiry)
    return put(put(ok(), "referenceNo", t.get("referenceNo")), "transactionDetailById", obj("transactionID", t.get("transactionId"),
        "amount", t.get("amount"), "mobileNo", t.get("mobile"), "fineInquiryLog", t.get("referenceNo"), "isTransactionSuccess", t.get("paid"),
        "isInstallmentExist", t.containsKey("installment")));
  }

  /** Signs a diplomat of native.json in with the user name and password, with a new access token. */
  private Object diplomatLogin(Req r) {
    Map<String, Object> d = find(list(nativeData, "diplomats"), "username", String.valueOf(r.get("username")));
    if (d == null || !str(d.get("password")).equals(r.get("password"))) return fail(FAIL, "The user name or password is wrong");
    String token = hex(16);
    diplomatTokens.put(token, d);
    return put(ok(), "data", obj("userType", d.get("userType"), "diplomatuserid", d.get("diplomatuserid"), "access_token", token));
  }

  /** The diplomats signed in, by the access token their login was given. */
  private final Map<String, Map<String, Object>> diplomatTokens = new HashMap<>();

  /** The profile of the diplomat whose login was given this access token. */
  private Object diplomatProfile(Req r) {
    Map<String, Object> d = diplomatTokens.get(String.valueOf(r.get("accessToken")));
    if (d == null) return fail(1182, "The session has ended");
    Map<String, Object> profile = put(put(ok(), "dpUserId", d.get("diplomatuserid")), "userType", d.get("userType"));
    return put(put(profile, "userName", d.get("userName")), "countryAffiliated", d.get("countryAffiliated"));
  }

  // ---------------------------------------------------------------- places

  /** What the app has sent for the map, drive mode, SOS and volunteer paths. */
  private final Map<String, Map<String, Object>> trafficUpdates = new LinkedHashMap<>();
  private final List<Map<String, Object>> sosAlerts = new ArrayList<>();
  private final Map<String, Map<String, Object>> volunteers = new LinkedHashMap<>();
  private final List<Map<String, Object>> volunteerLog = new ArrayList<>();
  private int sosSeq;

  /** The SOS alerts the app has raised, oldest first (reference number, mobile, location, category). */
  public synchronized List<Map<String, Object>> sosAlerts() {
    return new ArrayList<>(sosAlerts);
  }

  /** The registered volunteers, in the order they registered (mobile, location, profile). */
  public synchronized List<Map<String, Object>> volunteers() {
    return new ArrayList<>(volunteers.values());
  }

  /** The locations the volunteer log has sent, oldest first. */
  public synchronized List<Map<String, Object>> volunteerLog() {
    return new ArrayList<>(volunteerLog);
  }

  /** The app data's stations (police stations, then smart ones) and fuel stations. */
  private Map<String, Object> placesSections(Map<String, Object> sections) {
    List<Object> departments = new ArrayList<>();
    for (Map<String, Object> s : rows(stations, "stations")) departments.add(put(new LinkedHashMap<>(s), "isPS", 1));
    departments.addAll(list(places, "smartStations"));
    sections.put("departmentList", departments);
    sections.put("gasStations", list(places, "gasStations"));
    return sections;
  }

  /** The accidents of places.json, each with the traffic last reported for it. */
  private Object accidentList() {
    List<Object> accidents = new ArrayList<>();
    for (Map<String, Object> a : rows(places, "accidents")) {
      Map<String, Object> row = new LinkedHashMap<>(a);
      Map<String, Object> update = trafficUpdates.get(str(a.get("accidentID")));
      if (update != null) row.putAll(update);
      accidents.add(row);
    }
    return put(ok(), "accidents", obj("trafficaccident", accidents));
  }

  /** Drive mode's report of the traffic at an accident it passed. */
  private Object updateTrafficDetails(Req r) {
    String id = r.get("accidentId");
    if (find(list(places, "accidents"), "accidentID", id) == null) return fail(FAIL, "Unknown accident");
    Map<String, Object> update = new LinkedHashMap<>();
    for (String k : new String[] {"roadName", "sourceStreetName", "trafficStatus", "trafficHours", "trafficHoursNoTraffic", "updatedTime", "distance", "userId"}) {
      if (r.get(k) != null) update.put(k, r.get(k));
    }
    trafficUpdates.put(id, update);
    return ok();
  }

  /** An SOS with the caller's location and verified mobile number; requestId 1 = the call centre has it. */
  private Object notifySos(Req r) {
    String mobile = r.get("mobileNo");
    Double lat = decimal(r.get("latitude")), lon = decimal(r.get("longitude"));
    if (mobile == null || !mobile.matches("^(9715|05)[0-9]{8}$")) return fail(FAIL, "A verified mobile number is needed");
    if (lat == null || lon == null) return fail(FAIL, "The location is missing");
    String ref = "SOS" + LocalDate.now().getYear() + String.format("%05d", ++sosSeq);
    sosAlerts.add(obj("referenceNo", ref, "mobileNo", mobile, "latitude", lat, "longitude", lon,
        "outSideDXB", r.get("outSideDXB"), "category", r.get("category"), "receivedAt", LocalDateTime.now().toString()));
    return put(put(ok(), "requestId", 1), "referenceNo", ref);
  }

  private Object saveVolunteer(Req r) {
    String mobile = r.get("mobileno");
    if (mobile == null || !mobile.matches("^(9715|05)[0-9]{8}$")) return fail(FAIL, "A verified mobile number is needed");
    if (decimal(r.get("latitude")) == null || decimal(r.get("longitude")) == null) return fail(FAIL, "The location is missing");
    volunteers.put(mobile, obj("mobileNo", mobile, "latitude", r.get("latitude"), "longitude", r.get("longitude"),
        "userProfileId", profile(r)));
    return ok();
  }

  private Object logVolunteerLocation(Req r) {
    Double lat = decimal(r.get("latitude")), lon = decimal(r.get("longitude"));
    if (lat == null || lon == null) return fail(FAIL, "The location is missing");
    volunteerLog.add(obj("userProfileId", profile(r), "latitude", lat, "longitude", lon, "receivedAt", LocalDateTime.now().toString()));
    return ok();
  }

  /** Where the SOS with this reference number was raised, for the volunteer asked to go there. */
  private Object emergencyInfo(Req r) {
    Map<String, Object> alert = find(new ArrayList<>(sosAlerts), "referenceNo", r.get("referenceNo"));
    if (alert == null) return fail(FAIL, "Unknown emergency");
    return put(ok(), "medicalInfo", obj("referenceNo", alert.get("referenceNo"), "latitude", alert.get("latitude"),
        "longitude", alert.get("longitude"), "mobileNo", mask(str(alert.get("mobileNo")))));
  }

  /** A volunteer's answer to an emergency: kept on the alert as accepted or declined. */
  private Object updateVolunteerStatus(Req r) {
    Map<String, Object> alert = find(new ArrayList<>(sosAlerts), "referenceNo", r.get("referenceNo"));
    if (alert == null) return fail(FAIL, "Unknown emergency");
    alert.put("volunteer" + ("true".equals(r.get("status")) ? "Accepted" : "Declined"), profile(r));
    return ok();
  }

  /**
   * Stand-in of the maps directions service that drive mode and the volunteer route ask: no road
   * network, so one route runs straight from the origin through each "via:" waypoint to the
   * destination, each leg as long as the great circle between its ends and timed at 60 km/h.
   */
  private Object directions(Req r) {
    List<String> stops = new ArrayList<>();
    stops.add(r.get("origin"));
    String via = r.get("waypoints");
    if (via != null && !via.isEmpty()) for (String w : via.split("\\|")) stops.add(w.replace("via:", ""));
    stops.add(r.get("destination"));
    List<double[]> points = new ArrayList<>();
    for (String stop : stops) {
      String[] ll = stop == null ? new String[0] : stop.split(",");
      Double lat = ll.length == 2 ? decimal(ll[0].trim()) : null, lon = ll.length == 2 ? decimal(ll[1].trim()) : null;
      if (lat == null || lon == null) return obj("status", "INVALID_REQUEST", "routes", new ArrayList<>());
      points.add(new double[] {lat, lon});
    }
    List<Object> legs = new ArrayList<>();
    for (int i = 1; i < points.size(); i++) {
      double[] a = points.get(i - 1), b = points.get(i);
      double h = Math.pow(Math.sin(Math.toRadians(b[0] - a[0]) / 2), 2) + Math.cos(Math.toRadians(a[0]))
          * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(Math.toRadians(b[1] - a[1]) / 2), 2);
      long metres = Math.round(2 * 6371000 * Math.asin(Math.sqrt(h))), seconds = Math.round(metres / (60 / 3.6));
      legs.add(obj("distance", obj("value", metres), "duration", obj("value", seconds),
          "duration_in_traffic", obj("value", seconds), "steps", List.of(obj("polyline", obj("points", polyline(a, b))))));
    }
    return obj("status", "OK", "routes", List.of(obj("legs", legs)));
  }

  /** The points in the maps services' encoded polyline form (1e-5 degree steps, 5 bits a character). */
  private static String polyline(double[]... points) {
    StringBuilder out = new StringBuilder();
    long[] last = {0, 0};
    for (double[] p : points) {
      for (int i = 0; i < 2; i++) {
        long e5 = Math.round(p[i] * 1e5), v = (e5 - last[i]) < 0 ? ~((e5 - last[i]) << 1) : (e5 - last[i]) << 1;
        for (; v >= 0x20; v >>= 5) out.append((char) ((0x20 | (v & 0x1f)) + 63));
        out.append((char) (v + 63));
        last[i] = e5;
      }
    }
    return out.toString();
  }

  /** The documents sent for each kiosk request of places.json, by its reference number. */
  private final Map<String, List<Map<String, Object>>> kioskAttachments = new LinkedHashMap<>();
  private int kioskAttachmentSeq;

  /** The documents the app has sent for this kiosk request, oldest first. */
  public synchronized List<Map<String, Object>> kioskAttachments(String referenceNo) {
    return new ArrayList<>(kioskAttachments.getOrDefault(referenceNo, new ArrayList<>()));
  }

  /** The kiosk request whose reference number holds the scanned or typed code, with the documents it asks for. */
  private Object kioskRequest(Req r) {
    String code = r.get("referenceNo");
    Map<String, Object> k = kioskRequestFor(code);
    if (k == null) return fail(FAIL, "No request has the reference number " + code);
    Map<String, Object> out = ok();
    out.putAll(k);
    out.remove("mobileNo");
    out.put("maskedMobileNo", mask(str(k.get("mobileNo"))));
    return out;
  }

  /** The kiosk request whose reference number holds the code (the app goes on with the code it scanned), or null. */
  private Map<String, Object> kioskRequestFor(String code) {
    if (code == null || code.isEmpty()) return null;
    for (Map<String, Object> k : rows(places, "kioskRequests")) if (str(k.get("referenceNo")).contains(code)) return k;
    return null;
  }

  /** A document for a kiosk request; one the customer completes needs the token of its verified mobile number. */
  private Object saveKioskAttachment(Req r) {
    Map<String, Object> k = kioskRequestFor(r.get("referenceNo"));
    if (k == null) return fail(FAIL, "Unknown reference number");
    if (r.get("attachmentFile") == null || num(r.get("size:attachmentFile")) == 0) return fail(FAIL, "The file is missing");
    if (num(k.get("completedByCustomer")) == 1 && r.get("otpToken") == null) return fail(FAIL, "Verify the mobile number first");
    String id = "K" + (++kioskAttachmentSeq);
    kioskAttachments.computeIfAbsent(str(k.get("referenceNo")), x -> new ArrayList<>()).add(obj("attachmentId", id,
        "attachName", r.get("attachName"), "contentType", r.get("contentType"), "attachmentTypeId", r.get("attachmentTypeId"),
        "size", num(r.get("size:attachmentFile"))));
    return put(ok(), "attachmentId", id);
  }

  private static Double decimal(String s) {
    try {
      return s == null ? null : Double.valueOf(s);
    } catch (NumberFormatException e) {
      return null;
    }
  }

  // ---------------------------------------------------------------- helpers

  private static Map<String, Object> load(Path dir, String name) throws IOException {
    Path file = dir.resolve(name);
    if (!Files.isRegularFile(file)) {
      throw new IOException("no " + file.toAbsolutePath() + " (set -Dstubs.data=<folder with the stub's JSON files>)");
    }
    return asMap(Json.parse(Files.readString(file, StandardCharsets.UTF_8)));
  }

  private static Map<String, Object> ok() {
    return obj("responseCode", 1, "responseDesc", "Success");
  }

  private static Map<String, Object> fail(int code, String desc) {
    return obj("responseCode", code, "responseDesc", desc);
  }

  private static Map<String, Object> put(Map<String, Object> m, String k, Object v) {
    m.put(k, v);
    return m;
  }

  private static Map<String, Object> obj(Object... kv) {
    Map<String, Object> m = new LinkedHashMap<>();
    for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
    return m;
  }

  @SuppressWarnings("unchecked")
  private static Map<String, Object> asMap(Object o) {
    if (!(o instanceof Map)) throw new IllegalArgumentException("JSON: not an object");
    return (Map<String, Object>) o;
  }

  @SuppressWarnings("unchecked")
  private static List<Object> list(Map<String, Object> m, String key) {
    Object v = m == null ? null : m.get(key);
    return v instanceof List ? (List<Object>) v : new ArrayList<>();
  }

  private static List<Map<String, Object>> rows(Map<String, Object> m, String key) {
    List<Map<String, Object>> out = new ArrayList<>();
    for (Object o : list(m, key)) out.add(asMap(o));
    return out;
  }

  private static Map<String, Object> find(List<Object> rows, String key, String value) {
    for (Object o : rows) if (value != null && value.equals(str(asMap(o).get(key)))) return asMap(o);
    return null;
  }

  /** Copies rows, giving each "xEn"/"xAr" pair as "x" in the wanted language. */
  private static List<Map<String, Object>> localise(List<Map<String, Object>> rows, String suffix) {
    List<Map<String, Object>> out = new ArrayList<>();
    for (Map<String, Object> row : rows) {
      Map<String, Object> m = new LinkedHashMap<>();
      for (Map.Entry<String, Object> e : row.entrySet()) {
        String k = e.getKey();
        boolean lang = k.length() > 2 && (k.endsWith("En") || k.endsWith("Ar"));
        if (!lang) m.put(k, e.getValue());
        else if (k.endsWith(suffix)) m.put(k.substring(0, k.length() - 2), e.getValue());
      }
      out.add(m);
    }
    return out;
  }

  private static String str(Object o) {
    return o == null ? "" : String.valueOf(o);
  }

  private static int num(Object o) {
    if (o instanceof Number) return ((Number) o).intValue();
    try {
      return Integer.parseInt(str(o).trim());
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  private static String mask(String mobile) {
    if (mobile.length() <= 6) return mobile;
    char[] c = mobile.toCharArray();
    Arrays.fill(c, 3, c.length - 3, '*');
    return new String(c);
  }

  private String hex(int bytes) {
    byte[] b = new byte[bytes];
    random.nextBytes(b);
    StringBuilder s = new StringBuilder();
    for (byte x : b) s.append(String.format("%02x", x));
    return s.toString();
  }

  private String digits(int n) {
    StringBuilder s = new StringBuilder().append(1 + random.nextInt(9));
    while (s.length() < n) s.append(random.nextInt(10));
    return s.toString();
  }

  // ---------------------------------------------------------------- native service forms (forms part)

  /** The native service requests the app has saved, by reference number, oldest first. */
  private final Map<String, Map<String, Object>> formRequests = new LinkedHashMap<>();
  private int formSeq;

  /**
   * Keeps a native service request as sent and gives it a reference number: the first letters of
   * the service's folder, the year and a running number.
   */
  private Object saveForm(Req r) {
    String folder = r.path.substring(0, r.path.indexOf('/'));
    String ref = folder.substring(0, Math.min(3, folder.length())).toUpperCase()
        + LocalDate.now().getYear() + String.format("%05d", ++formSeq);
    Map<String, Object> saved = new LinkedHashMap<>(r.p);
    saved.put("path", r.path);
    saved.put("referenceNo", ref);
    saved.put("receivedAt", LocalDateTime.now().toString());
    formRequests.put(ref, saved);
    lastReference.put(profile(r), ref);
    return put(ok(), "referenceNo", ref);
  }

  /**
   * The criminal complaints the signed-in profile filed, newest first, each waiting for review
   * ("5"), of one status (`appStatus`; "1" or none: all), a page of `noOfRecords` from `countFrom`.
   */
  private Object complaintsOf(Req r) {
    Map<String, Object> user = sessionUser(r);
    if (user == null) return fail(FAIL, "The session is not valid");
    Map<String, Object> data;
    try {
      data = load(dataDir, "complaints.json");
    } catch (IOException e) {
      return fail(0, "Server Error");
    }
    String status = r.get("appStatus");
    List<Object> cases = new ArrayList<>();
    for (Map<String, Object> f : formRequests.values()) {
      if (!"opencase/saveCriminalCaseRequest".equals(f.get("path")) || !str(user.get("dpUserId")).equals(str(f.get("userProfileId")))) continue;
      if (status != null && !"1".equals(status) && !"5".equals(status)) continue;
      Map<String, Object> type = find(list(data, "fccCaseTypes"), "id", str(f.get("caseType")));
      cases.add(0, obj("referenceNo", f.get("referenceNo"), "transDate", str(f.get("receivedAt")).substring(0, 10), "appStatus", "5",
          "caseTypeEn", type == null ? "" : type.get("caseTypeEN"), "caseTypeAr", type == null ? "" : type.get("caseTypeAR")));
    }
    return page(r, cases);
  }

  /** A page of `noOfRecords` rows (20 when not sent) from `countFrom`, as `transList`. */
  private static Object page(Req r, List<Object> rows) {
    int from = Math.min(rows.size(), Integer.parseInt(r.get("countFrom") == null ? "0" : r.get("countFrom")));
    int count = Integer.parseInt(r.get("noOfRecords") == null ? "20" : r.get("noOfRecords"));
    return put(ok(), "transList", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + count))));
  }

  /** The native service requests saved so far, oldest first, each with its path and reference. */
  public synchronized List<Map<String, Object>> formRequests() {
    return new ArrayList<>(formRequests.values());
  }

  // ---------------------------------------------------------------- traffic clearance certificate (forms part)

  /**
   * The search of a traffic clearance certificate: the fines search on the plate or licence sent.
   * No certificate while fines stand on it; the code goes to the owner's mobile on the traffic file.
   */
  private Object clearanceSearch(Req r) {
    Map<String, Object> found = asMap(searchFines(r));
    Map<String, Object> inquiry = inquiries.get(str(found.get("inquiryLogID")));
    if (inquiry == null) return found;
    Map<String, Object> reply = ok();
    reply.put("inquiryLogId", found.get("inquiryLogID"));
    reply.put("ownerInfo", obj("ownrMobileNo", inquiry.get("mobile") == null ? "0" : inquiry.get("mobile")));
    reply.put("cannotIssueClearanceCertificate", !((List<?>) inquiry.get("tickets")).isEmpty());
    return reply;
  }

  /**
   * The certificate's fee (forms.json "clearanceCertificateFee") as a fine transaction of the
   * inquiry, paid as fines are; only for an inquiry without fines whose owner entered the code sent.
   */
  private Object clearanceTransaction(Req r) {
    String logId = str(r.get("referenceNo"));
    Map<String, Object> inquiry = inquiries.get(logId);
    if (inquiry == null) return fail(FAIL, "Unknown inquiry");
    if (!((List<?>) inquiry.get("tickets")).isEmpty()) return fail(FAIL, "Pay the fines of this licence or plate first");
    if (!otpConfirmed(logId)) return fail(FAIL, "The mobile number is not verified");
    Object fee = formsData() == null ? null : formsData().get("clearanceCertificateFee");
    if (fee == null) return fail(0, "Server Error");
    Map<String, Object> transaction = newFineTransaction(digits(10), logId, new ArrayList<>(), fee);
    inquiry.put("transactionId", transaction.get("transactionId"));
    return put(put(ok(), "transactionId", transaction.get("transactionId")), "amount", fee);
  }

  /** The kinds of neighbourhood activity, or the sub-kinds of the categoryId sent. */
  private Object neighbourhoodLookups(Req r) {
    Map<String, Object> data = formsData();
    if (data == null) return fail(0, "Server Error");
    String category = r.get("categoryId");
    return put(ok(), "data", category == null ? list(data, "nhpCategories") : matching(list(data, "nhpSubCategories"), "categoryId", category));
  }

  // ---------------------------------------------------------------- volunteering events (forms part)

  /** The events each profile applied to (event ids). */
  private final Map<String, java.util.Set<String>> eventApplications = new HashMap<>();

  /** The volunteering events of forms.json, each marked registered where this profile applied to it. */
  private synchronized Object volunteerEvents(Req r) {
    java.util.Set<String> applied = eventApplications.getOrDefault(profile(r), java.util.Collections.emptySet());
    List<Object> events = new ArrayList<>();
    for (Map<String, Object> event : rows(formsData(), "volunteerEvents")) {
      events.add(put(new LinkedHashMap<>(event), "isRegistered", applied.contains(str(event.get("veiId")))));
    }
    return put(ok(), "eventInfoDetails", obj("cidApproved", 0, "volunteerEventInfoDTO", events));
  }

  /**
   * The registered volunteer (forms.json "volunteers") of the Emirates ID sent, or else of the
   * signed-in user's profile; null when not registered.
   */
  private Map<String, Object> volunteerOf(Req r) {
    String eid = r.get("emiratesId");
    Map<String, Object> user = find(list(traffic, "users"), "dpUserId", profile(r));
    if (eid == null && user != null) eid = str(user.get("emiratesId"));
    Map<String, Object> kept = eid == null ? null : keptVolunteers.get(eid);
    return kept != null ? kept : find(list(formsData(), "volunteers"), "emiratesId", eid);
  }

  /**
   * The neighbourhood activity reports (forms.json) of the Emirates ID sent, with their points and
   * hours summed; a filter sent keeps those created from fromDate to toDate (dd/MM/yyyy) and of
   * its status (-1: all).
   */
  private Object neighbourhoodReports(Req r) {
    List<Object> reports = matching(list(formsData(), "nhpReports"), "emiratesId", r.get("emiratesId"));
    if (r.get("fromDate") != null) {
      DateTimeFormatter day = DateTimeFormatter.ofPattern("dd/MM/yyyy");
      LocalDate from = LocalDate.parse(r.get("fromDate"), day), to = LocalDate.parse(r.get("toDate"), day);
      reports.removeIf(o -> { LocalDate at = LocalDate.parse(str(asMap(o).get("createdDate")), day); return at.isBefore(from) || at.isAfter(to); });
    }
    String status = r.get("status");
    if (status != null && !status.equals("-1")) reports.removeIf(o -> !str(asMap(o).get("status")).equals(status));
    long points = 0, hours = 0;
    for (Object report : reports) {
      points += ((Number) asMap(report).get("points")).longValue();
      hours += ((Number) asMap(report).get("hours")).longValue();
    }
    return put(put(put(ok(), "data", reports), "totalPoints", points), "totalHours", hours);
  }

  /** One neighbourhood activity report by the reference number that ends the path. */
  private Object neighbourhoodReport(Req r) {
    String ref = r.path.substring(r.path.lastIndexOf('/') + 1);
    Map<String, Object> report = find(list(formsData(), "nhpReports"), "referenceNo", ref);
    if (report == null) return fail(FAIL, "No report with this reference number");
    Map<String, Object> out = ok();
    out.putAll(report);
    return put(out, "referenceId", ref);
  }

  /** The volunteers registered or updated through the app, by Emirates ID (over those of forms.json). */
  private final Map<String, Map<String, Object>> keptVolunteers = new java.util.concurrent.ConcurrentHashMap<>();

  /** One of the lists the registration form picks from (forms.json), under the names its parser reads. */
  private Object volunteerLookup(String wrapper, String row, String key) {
    return put(ok(), wrapper, obj(row, list(formsData(), key)));
  }

  /** Registers the signed-in user as a volunteer with the profile sent; a second registration is refused. */
  private synchronized Object registerVolunteer(Req r) {
    Map<String, Object> user = find(list(traffic, "users"), "dpUserId", profile(r));
    if (user == null) return fail(FAIL, "Please sign in to register");
    if (volunteerOf(r) != null) return fail(FAIL, "You are already registered as a volunteer");
    Map<String, Object> volunteer = obj("emiratesId", user.get("emiratesId"), "volId", "9" + user.get("dpUserId"),
        "nameEn", user.get("nameEn"), "nameAr", user.get("nameAr"), "email", r.get("email"),
        "info", obj("type", 1, "titleEn", "Police volunteer", "titleAr", "متطوع الشرطة"));
    keptVolunteers.put(str(user.get("emiratesId")), volunteerInfo(volunteer, r));
    return put(ok(), "referenceNo", volunteer.get("volId"));
  }

  /** Changes the fields sent of the signed-in volunteer's profile. */
  private synchronized Object updateVolunteerInfo(Req r) {
    Map<String, Object> volunteer = volunteerOf(r);
    if (volunteer == null) return fail(FAIL, "You are not registered as a volunteer");
    keptVolunteers.put(str(volunteer.get("emiratesId")), volunteerInfo(new LinkedHashMap<>(volunteer), r));
    return put(ok(), "referenceNo", volunteer.get("volId"));
  }

  /** The profile's fields from those the form sent, each list id with its names from forms.json. */
  private Map<String, Object> volunteerInfo(Map<String, Object> v, Req r) {
    Map<String, Object> data = formsData();
    if (r.get("emergencyContactName") != null) v.put("emergencyContactName", r.get("emergencyContactName"));
    if (r.get("emergencyContactMobileNo") != null) v.put("emergencyContactNo", r.get("emergencyContactMobileNo"));
    if (r.get("address") != null) v.put("address", r.get("address"));
    if (r.get("latitude") != null && r.get("longitude") != null) {
      v.put("latitude", Double.parseDouble(r.get("latitude")));
      v.put("longitude", Double.parseDouble(r.get("longitude")));
    }
    String emirate = r.get("emirateId");
    Map<String, Object> source = find(list(lookups, "plateSources"), "emirate", emirate);
    if (source != null) {
      v.putAll(obj("emirateId", Integer.parseInt(emirate), "emiratesDescEn", source.get("description"), "emiratesDescAr", source.get("descriptionAr")));
      v.put("resiLocation", find(list(data, "volunteerAreas"), "id", r.get("resiLocationId")));
    }
    if (r.get("qualificationId") != null) v.put("qual", find(list(data, "volunteerQualifications"), "id", r.get("qualificationId")));
    if (r.get("occupationId") != null) v.put("occupation", find(list(data, "volunteerOccupations"), "id", r.get("occupationId")));
    String[][] lists = {{"langs", "volunteerLanguages"}, {"medicalIssues", "volunteerMedicalIssues"}, {"disability", "volunteerDisabilities"}};
    for (String[] l : lists) {
      if (r.get(l[0]) == null) continue;
      List<Object> picked = new ArrayList<>();
      for (Object id : (List<?>) Json.parse(r.get(l[0]))) picked.add(find(list(data, l[1]), "id", str(id).trim()));
      v.put(l[0], picked);
    }
    if (r.get("skills") != null) {
      List<Object> skills = new ArrayList<>();
      for (Object sent : (List<?>) Json.parse(r.get("skills"))) {
        Map<String, Object> known = find(list(data, "volunteerSkills"), "id", str(asMap(sent).get("id")).trim());
        if (known == null) continue;
        Map<String, Object> skill = new LinkedHashMap<>(known);
        if (asMap(sent).get("tempId") != null) skill.put("attachmentId", asMap(sent).get("tempId"));
        skills.add(skill);
      }
      v.put("skills", skills);
    }
    return v;
  }

  /** The signed-in volunteer's profile, with the events applied to. */
  private synchronized Object volunteerDashboard(Req r) {
    Map<String, Object> volunteer = volunteerOf(r);
    if (volunteer == null) return fail(FAIL, "You are not registered as a volunteer");
    Map<String, Object> detail = put(new LinkedHashMap<>(volunteer), "events", appliedEvents(r));
    return put(ok(), "VolunteerDashboardResponseDTO", obj("volunteerDetailDTO", detail));
  }

  /** The events of forms.json the caller's profile applied to. */
  private synchronized List<Object> appliedEvents(Req r) {
    java.util.Set<String> applied = eventApplications.getOrDefault(profile(r), java.util.Collections.emptySet());
    List<Object> events = new ArrayList<>();
    for (Map<String, Object> event : rows(formsData(), "volunteerEvents")) {
      // the stand-in approves each application at once (status 1)
      if (applied.contains(str(event.get("veiId")))) events.add(put(new LinkedHashMap<>(event), "status", 1));
    }
    return events;
  }

  /** Keeps the application to the event sent; 1161 refuses a second one. No requirement is unmet. */
  private synchronized Object applyForEvent(Req r) {
    String eventId = r.get("eventId");
    if (find(list(formsData(), "volunteerEvents"), "veiId", eventId) == null) return fail(FAIL, "Unknown event");
    if (!eventApplications.computeIfAbsent(profile(r), k -> new java.util.LinkedHashSet<>()).add(eventId)) {
      return fail(1161, "You are already registered to this event");
    }
    return put(ok(), "responseDTO", obj());
  }

  /** The emirates, numbered as the plate sources of lookups.json number them. */
  private Object emirates() {
    List<Object> out = new ArrayList<>();
    for (Map<String, Object> source : rows(lookups, "plateSources")) {
      out.add(obj("id", str(source.get("emirate")), "descEn", source.get("description"), "descAr", source.get("descriptionAr")));
    }
    return put(ok(), "emirates", obj("emirate", out));
  }

  // ---------------------------------------------------------------- gold-shop sales register (forms part)

  /** The trade licences registered in the gold system, by the Emirates ID of who registered ("0": a guest). */
  private final Map<String, Map<String, Object>> goldUsers = new LinkedHashMap<>();
  /** The shops of each trade licence. */
  private final Map<String, List<Object>> goldShops = new HashMap<>();

  private static String goldUserKey(Req r) {
    String eid = r.get("emiratesId");
    return eid == null ? "0" : eid;
  }

  private Object goldProfile(Req r) {
    Map<String, Object> user = goldUsers.get(goldUserKey(r));
    if (user == null) return fail(3103, "You are not registered in the gold system");
    Map<String, Object> out = ok();
    out.putAll(user);
    return out;
  }

  /** Registers a trade licence: its owner (userType 1) or, for another owner, its manager (2). */
  private Object goldRegister(Req r) {
    String licence = r.get("tradeLicenseNo");
    if (licence == null || r.get("tradeLicenseName") == null) return fail(FAIL, "Enter the trade licence number and name");
    String manager = r.get("managerEmiratesId");
    boolean owner = manager == null || manager.equals("0");
    String key = owner ? String.valueOf(r.get("ownerEmiratesId")) : manager;
    Map<String, Object> user = new LinkedHashMap<>();
    for (String k : new String[] {"tradeLicenseNo", "tradeLicenseName", "ownerEmiratesId", "managerEmiratesId", "managerName", "email"}) {
      if (r.get(k) != null) user.put(k, r.get(k));
    }
    user.put("userType", owner ? 1 : 2);
    user.put("isActive", 1);
    goldUsers.put(key == null || key.equals("null") ? "0" : key, user);
    goldShops.putIfAbsent(licence, new ArrayList<>());
    return ok();
  }

  private Object goldShops(Req r) {
    return put(ok(), "shopDetailsList", goldShops.getOrDefault(String.valueOf(r.get("tradeLicNo")), new ArrayList<>()));
  }

  private Object goldStatuses() {
    return formsList("statusList", "statusDtls", "goldSaleStatuses");
  }

  /** The list [key] of forms.json, as the reply's [outer]/[inner]. */
  private Object formsList(String outer, String inner, String key) {
    Map<String, Object> data = formsData();
    return data == null ? fail(0, "Server Error") : put(ok(), outer, obj(inner, list(data, key)));
  }

  /** A list of sailpermit.json (empty when it can't be read). */
  private List<Object> sailData(String key) {
    try {
      return list(load(dataDir, "sailpermit.json"), key);
    } catch (IOException e) {
      return new ArrayList<>();
    }
  }

  /**
   * The boat of sailpermit.json registered under the plate sent: the crew it must carry and its
   * passenger limit. No owner's mobile is on file, so the request goes on with no code.
   */
  private Object sailBoat(Req r) {
    for (Object row : sailData("boats")) {
      Map<String, Object> boat = asMap(row);
      if (str(boat.get("plateCode")).equals(r.get("plateCode")) && str(boat.get("plateNo")).equals(r.get("plateNo"))
          && (r.get("plateSuffix") == null || r.get("plateSuffix").isEmpty() || str(boat.get("plateSuffix")).equals(r.get("plateSuffix")))) {
        return put(ok(), "plateDtls", obj("isValid", 1, "maxPassengers", boat.get("maxPassengers"),
            "maskedMobileNo", "", "crewTypes", boat.get("crewTypes")));
      }
    }
    return fail(FAIL, "No boat is registered with this plate");
  }

  /**
   * A list of complaints.json as outer: {inner: [...]}; with a case type, only the rows of that
   * case type (its steps or its questions).
   */
  private Object complaintList(String outer, String inner, String key, String caseType) {
    Map<String, Object> data;
    try {
      data = load(dataDir, "complaints.json");
    } catch (IOException e) {
      return fail(0, "Server Error");
    }
    List<Object> rows = new ArrayList<>();
    for (Object row : list(data, key)) {
      if (caseType == null || caseType.equals(str(asMap(row).get("caseTypeId")))) rows.add(row);
    }
    return put(ok(), outer, obj(inner, rows));
  }

  /** forms.json; null when it can't be read. */
  private Map<String, Object> formsData() {
    try {
      return load(dataDir, "forms.json");
    } catch (IOException e) {
      return null;
    }
  }

  /** The gold system's registrations so far, as the app sent them. */
  public synchronized List<Map<String, Object>> goldUsers() {
    return new ArrayList<>(goldUsers.values());
  }

  // ---------------------------------------------------------------- remote config

  /**
   * The published Remote Config parameters. Until one is published there is no config to fetch
   * (remoteconfig/fetch is not found), as for a project whose console holds none.
   */
  private final Map<String, String> remoteConfig = new LinkedHashMap<>();

  /**
   * Publishes a Remote Config parameter, as its console would; the app gets it at its next fetch.
   * The system property alraro.remoteconfig points the app's Remote Config at this stand-in while
   * it runs.
   */
  public synchronized void setRemoteConfig(String key, String value) {
    remoteConfig.put(key, value);
    System.setProperty("alraro.remoteconfig", baseUrl() + "remoteconfig/fetch");
  }

  // ---------------------------------------------------------------- sea part

  /** Keeps the sea-safety module's user id for the app user who sent it. */
  private Object saveTrxUserId(Req r) {
    String id = r.get("trxUserId");
    if (id == null) return fail(FAIL, "The SafeTRX user id is missing");
    Map<String, Object> user = sessionUser(r);
    String profile = user != null ? String.valueOf(user.get("dpUserId")) : String.valueOf(r.get("userProfileId"));
    safetrxIds.put(profile, id);
    return ok();
  }
}
