/*
 * Talks to a remote dialog engine over HTTP: it fetches application meta-info, posts user text as
 * form-encoded JSON talk requests, and settles the caller's promise with a parsed result or an
 * error. In DIRECT mode one attempt is made against the configured URL. In other modes
 * requestMetaInfo and sendTalkAgentRequest loop up to config.getMaxTries() times, picking an agent
 * URL through a lookup service or at random from config's lookups. There a failed attempt only
 * logs and leaves the promise pending, so the loop tries again. The sci and iid values from each
 * talk response are stored and sent with the next request, and a response timeout starts a timer
 * that dispatches a TimeoutTask.
 */
package bravazo;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import bravazo.DynamicConcepts.CanonicalConcept;
import bravazo.DynamicConcepts.ConceptCategory;
import bravazo.DynamicConcepts.ConceptGroup;
import bravazo.EngineConfig.ConnectionMode;
import bravazo.Promise.State;
import dialogevents.MetaInfoError;
import dialogevents.MetaInfoError.MetaInfoErrorType;
import dialogevents.TalkAgentError;
import dialogevents.TalkAgentError.TalkAgentErrorType;
import dialogevents.TimeoutTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BravaZoClient {

    /**
     * Lead time in seconds used by startTimeoutTimer: a response timeout longer than this is split
     * into a silent wait of the difference, followed by a task of this length. It is static and
     * mutable, so a change affects every client.
     */
    public static int timeoutSeconds = 60;

    /**
     * Holds the four named values from a meta-info response; a response that is not successful or
     * lacks Elements still yields an instance, with every field left null.
     */
    public static class MetaInfo
    {
        public String companyName;
        public String applicationName;
        public String applicationVersion;
        public String grammarGenerationDate;

        /**
         * Element names are matched exactly against each element's Name; any other name is logged
         * and ignored.
         */
        static final String COMPANY_NAME_KEY = "NLU-Domain";
        static final String APPLICATION_NAME_KEY = "NLU-Project-Name";
        static final String APPLICATION_VERSION_KEY = "NLU-Version";
        static final String GRAMMAR_GENERATION_TIME_KEY = "NLU-Generation-Date";

        public MetaInfo(JSONObject jsonObject)
        {
            // check response code
            String appCode = jsonObject.optString("Code");
            // Any Code other than exactly "Success", including a missing one (optString then gives
            // an empty string), stops parsing with the fields null rather than throwing, so
            // fetchMetaInfo still resolves with this object.
            if (! "Success".equals(appCode))
            {
                FineReasonDao.warn(getLogTag(), "Not Successful response code (" + appCode +
                        ") in MetaInfo response.");
                return;
            }

            JSONArray elements = jsonObject.optJSONArray("Elements");
            if (elements == null)
            {
                FineReasonDao.warn(getLogTag(), "Unable to find ELEMENTS_KEY Elements in MetaInfo response.");
                return;
            }

            // Records the step in progress so the single catch below can report which element and
            // which lookup failed; values assigned before a failing element are kept.
            String currentStep = "";

            try
            {
                for (int i = 0, count = elements.length(); i < count; ++i)
                {
                    currentStep = "unable to retrieve element " + i + " as a JSONObject";
                    JSONObject element = elements.getJSONObject(i);

                    currentStep = "unable to retrieve element name at index " + i;
                    String name = element.getString("Name");

                    currentStep = "unable to retrieve element value at index " + i;
                    String value = element.getString("Value");

                    // Later elements with the same name overwrite earlier ones.
                    if (COMPANY_NAME_KEY.equals(name)) {
                        companyName = value;
                    }
                    else if (APPLICATION_NAME_KEY.equals(name)) {
                        applicationName = value;
                    }
                    else if (APPLICATION_VERSION_KEY.equals(name)) {
                        applicationVersion = value;
                    }
                    else if (GRAMMAR_GENERATION_TIME_KEY.equals(name)) {
                        grammarGenerationDate = value;
                    }
                    else
                    {
                        FineReasonDao.info(getLogTag(), "Encountered unknown MetaInfo element name: " + name);
                        FineReasonDao.debug(getLogTag(), "MetaInfo{" + name + "}=" + value);
                    }
                }
            }
            catch (JSONException e)
            {
                FineReasonDao.warn(getLogTag(), "Failure parsing contents of MetaInfo response" +
                        " -- " + currentStep);
            }
        }

        public String getCompanyName()
        {
            return companyName;
        }

        public String getApplicationName()
        {
            return applicationName;
        }

        public String getApplicationVersion()
        {
            return applicationVersion;
        }

        @Override
        public String toString()
        {
            return "{ companyName: " + companyName +
                   ", applicationName: " + applicationName +
                   ", applicationVersion: " + applicationVersion +
                   ", grammarGenerationDate: " + grammarGenerationDate + " }";
        }
    }

    public static final String logTag = ActivityFeedViolationDao.createLogTag("NinaWebInterface");
    public static String getLogTag()
    {
        return logTag;
    }

    /**
     * Keys that addCommonFields writes into every talk request.
     */
    private static final String IID_KEY = "@IID";
    private static final String SCI_KEY = "@SCI";
    private static final String TIMESTAMP_KEY = "@TimeStamp";

    /**
     * Must be set through setConfig before any request is made, because the request methods read
     * it without a null check; hasConfig reports whether it is set.
     */
    public EngineConfig config;

    public String sci = "";

    public String iid = "";

    // Source for the rnd request parameter.
    public Random random = new Random();

    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US);

    /**
     * The most recently created timeout task; a delayed dispatch thread compares its own task
     * against this to skip tasks that a newer response has replaced.
     */
    public TimeoutTask timeoutTimer;

    /**
     * Formats the current instant with dateFormat, then appends the zone suffix from
     * formatTimeZone for that same instant.
     */
    public String timestamp() {
        Date now = new Date();
        return dateFormat.format(now) + ActivityFeedViolationDao.formatTimeZone(now);
    }

    public HttpConnectionFactory connectionFactory = new HttpConnectionFactory();

    /**
     * Working list of candidate agent URLs; refreshAgentUrls refills it from config lookups, and
     * selectAgentUrl and nextAgentUrl remove entries as they are used.
     */
    public final ArrayList<String> agentUrls = new ArrayList<String>();
    /**
     * URL chosen for the current attempt; the retry loops set it to null after a pending attempt
     * so that nextAgentUrl performs a fresh lookup.
     */
    public String currentAgentUrl = null;

    // Get some text from the http response.  This string may or may not be a
    // valid server response.
    public final String readStream(InputStream inputStream) throws IOException
    {
        // Reads one byte at a time until read() returns -1, then decodes all bytes at once with
        // Charsets2.ENCODING, so a multi-byte character is never split.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        for (int byteItem = inputStream.read(); byteItem >= 0; byteItem = inputStream.read())
        {
            output.write(byteItem);
        }
        return new String(output.toByteArray(), Charsets2.ENCODING);
    }

    // This method attempts to read an error message from an active connection.
    public String readErrorMessage(HttpURLConnection connection)
    {
        String errorMessage = null;

        // Any exception while reading the error stream, for example when the connection has none,
        // replaces the message with the exception's simple class name and its message on two
        // lines.
        try
        {
            BufferedInputStream errorStream = new BufferedInputStream(connection.getErrorStream());
            try
            {
                errorMessage = readStream(errorStream);
            }
            finally
            {
                errorStream.close();
            }
        }
        catch (Exception e)
        {
            errorMessage = e.getClass().getSimpleName() + "\n" + e.getMessage();
        }

        // The status code is prefixed only when it can be read. A 503 with body "busy" yields
        // "503: busy", while a failure to read the code leaves -1 and the message unprefixed.
        int responseCode = -1;
        try
        {
            responseCode = connection.getResponseCode();
        }
        catch (Exception ignore)
        {
        }

        if (responseCode >= 0)
        {
            errorMessage = responseCode + ": " + errorMessage;
        }

        return errorMessage;
    }

    /**
     * Builds {"TalkAgentRequest": {...}}; mergeRequestFields and addDynamicConcepts look up that
     * wrapper key, so they must run on this result. EntryPoint and ClientMetaData.dataSource are
     * added only for non-null arguments, and nleResults is always true.
     */
    public JSONObject buildTalkAgentRequest(String userText, String context, String dataSource) {
        try {
            JSONObject req = new JSONObject();

            addCommonFields(req);
            req.put("UserText", userText);
            if (null != context)
            {
                req.put("EntryPoint", context);
            }

            if (null != dataSource)
            {
                JSONObject metaData = new JSONObject();
                metaData.put("dataSource", dataSource);

                req.put("ClientMetaData", metaData);
            }

            req.put("nleResults", true);

            JSONObject topReq = new JSONObject();
            topReq.put("TalkAgentRequest", req);
            return topReq;
        } catch (JSONException e) {
            throw new RuntimeException("Should be unreachable", e);
        }
    }

    /**
     * Turns category to (canonical to literals) into {"<category>": [{"canonical": ...,
     * "literals": [...]}]} using each key's toString. If keys print as CITY and NYC with literals
     * "new york" and "big apple", the result is {"CITY":[{"canonical":"NYC","literals":["new
     * york","big apple"]}]}. An empty map returns null, which addDynamicConcepts treats as nothing
     * to add.
     */
    public JSONObject buildDynamicConcepts(Map<ConceptCategory, ConceptGroup> concepts) throws JSONException {
        if (concepts.isEmpty()) {
            return null;
        }

        JSONObject conceptObj = new JSONObject();
        for (Map.Entry<ConceptCategory, ConceptGroup> conceptGroup : concepts.entrySet()) {
            ConceptCategory cat = conceptGroup.getKey();

            JSONArray catGroup = new JSONArray();
            conceptObj.put(cat.toString(), catGroup);

            for (Map.Entry<CanonicalConcept, List<String>> concept : conceptGroup.getValue().getConcepts().entrySet()) {
                JSONObject concepts2 = new JSONObject();
                catGroup.put(concepts2);

                concepts2.put("canonical", concept.getKey().toString());

                JSONArray literalGroup = new JSONArray();
                concepts2.put("literals", literalGroup);
                for (String literal : concept.getValue()) {
                    literalGroup.put(literal);
                }
            }
        }
        return conceptObj;
    }

    /**
     * Writes session and time fields into the inner request object; sci and iid come from the last
     * successful talk response and are empty before the first one.
     */
    public JSONObject addCommonFields(JSONObject req) {
        try {
            req.put(SCI_KEY, sci);
            req.put(IID_KEY, iid);
            req.put(TIMESTAMP_KEY, timestamp());
            return req;
        } catch (JSONException e) {
            throw new RuntimeException("Should be unreachable", e);
        }
    }

    /**
     * Only a positive timeout starts anything, and end is how far the timeout exceeds
     * timeoutSeconds. With timeout 90 and timeoutSeconds 60, end is 30, so a 60-second task is
     * created and dispatched after a 30-second sleep. With timeout 45, end is -15 and a 45-second
     * task is dispatched at once.
     */
    public void startTimeoutTimer(long callId, int timeout) {
        if (0 < timeout) {
            final int end = timeout - this.timeoutSeconds;
            if (0 >= end) {
                this.timeoutTimer = new TimeoutTask(callId, timeout);
                ButtonStyler.getInstance().getTimeoutDispatcher().dispatch(this.timeoutTimer);
            } else {
                // the begin timeout
                this.timeoutTimer = new TimeoutTask(callId, this.timeoutSeconds);
                Runnable practice = new Runnable() {
                    // Captures the task created for this call, so the check after sleeping can
                    // tell whether a newer response has since replaced timeoutTimer.
                    private final TimeoutTask task = timeoutTimer;

                    @Override
                    public void run() {
                        try {
                            Thread.sleep((end * 1000L));

                            if (this.task != timeoutTimer) {
                                // the action has already moved to a newer timeout task disregard this warning
                                return;
                            }

                            ButtonStyler.getInstance().getTimeoutDispatcher().dispatch(timeoutTimer);
                        } catch (InterruptedException e) {
                            FineReasonDao.warn(getLogTag(), "BravaZoTimeout warning timer was interrupted");
                        }
                    }
                };

                (new Thread(practice)).start();
            }
        }
    }

    public void setConfig(EngineConfig config) {
        this.config = config;
    }

    /**
     * In DIRECT mode a single fetch is made and its outcome stands. Otherwise up to getMaxTries()
     * attempts run, each on an agent URL from nextAgentUrl. Outside DIRECT mode fetchMetaInfo
     * leaves the promise pending on failure, which is how this loop knows to retry. With maxTries
     * 3 and three failures the rejection reads "failed after 3 MetaInfo tries."; with maxTries 0
     * it rejects at once with a count of 0.
     */
    public void requestMetaInfo(MarkerTypeAdapter<MetaInfo, MetaInfoError, Object> purpose) {
        if (ConnectionMode.DIRECT == this.config.getConnectionMode()) {
            this.fetchMetaInfo(purpose);
            return;
        }

        // The list is refilled once per call, so URLs removed during earlier attempts in this call
        // are not offered again.
        this.refreshAgentUrls();

        int window = this.config.getMaxTries();
        int count;
        for (count = 0; count < window; ++count) {
            if (!this.nextAgentUrl()) {
                purpose.reject(new MetaInfoError(purpose.getId(), MetaInfoErrorType.OTHER, null, "No suitable Multi-colo url was available."));
                return;
            }

            this.fetchMetaInfo(purpose);

            if (State.PENDING != purpose.getState()) {
                return;
            }

            // Dropping the current URL makes the next nextAgentUrl call run a new lookup instead
            // of reusing the failed URL.
            this.currentAgentUrl = null;
        }

        purpose.reject(new MetaInfoError(purpose.getId(), MetaInfoErrorType.OTHER, null,
                "failed after " + count + " MetaInfo tries."));
    }

    /**
     * Uses the same retry scheme as requestMetaInfo, with the talk post as the attempt; a null
     * userText is rejected before any URL is chosen. Running out of candidate URLs rejects with
     * DIALOG_ENGINE_URL_NOT_SET, and using up every try rejects with NETWORK_SEND.
     */
    public void sendTalkAgentRequest(MarkerTypeAdapter<TalkAgentResponse, TalkAgentError, Object> purpose,
                                     String userText,
                                     String context,
                                     ButtonView buttonView,
                                     JSONObject customerData,
                                     Map<ConceptCategory, ConceptGroup> requestConcepts) {
        if (null == userText) {
            purpose.reject(new TalkAgentError(purpose.getId(), TalkAgentErrorType.OTHER, null,
                    "input text to dialog engine cannot be null."));
            return;
        }

        if (ConnectionMode.DIRECT == this.config.getConnectionMode()) {
            this.postTalkAgentRequest(purpose, userText, context, buttonView, customerData, requestConcepts);
            return;
        }

        this.refreshAgentUrls();

        int window = this.config.getMaxTries();
        int count;
        for (count = 0; count < window; ++count) {
            if (!this.nextAgentUrl()) {
                purpose.reject(new TalkAgentError(purpose.getId(), TalkAgentErrorType.DIALOG_ENGINE_URL_NOT_SET, null,
                        "No suitable Multi-colo url was available."));
                return;
            }

            this.postTalkAgentRequest(purpose, userText, context, buttonView, customerData, requestConcepts);

            if (State.PENDING != purpose.getState()) {
                return;
            }

            this.currentAgentUrl = null;
        }

        purpose.reject(new TalkAgentError(purpose.getId(), TalkAgentErrorType.NETWORK_SEND, null,
                "failed after " + count + " tries."));
    }

    /**
     * A null value throws instead of being stored, so sci is never null when addCommonFields
     * writes it.
     */
    public void setSci(String sci) {
        if(sci == null) {
            throw new NullPointerException("sci cannot be null.");
        }
        this.sci = sci;
    }

    /**
     * Copies every top-level key of customerData into the inner TalkAgentRequest object, replacing
     * any field already there with the same name, including UserText and the common fields. Null
     * customerData leaves the request unchanged; a request without the wrapper key throws a
     * RuntimeException.
     */
    public void mergeRequestFields(JSONObject req, JSONObject customerData) {
        if (null == customerData) {
            return;
        }

        try
        {
            JSONObject request = req.getJSONObject("TalkAgentRequest");

            Iterator<String> keys = customerData.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                request.put(key, customerData.get(key));
            }
        } catch (JSONException e) {
            throw new RuntimeException("JSON error", e);
        }
    }

    /**
     * Sends a GET to the meta-info URL with a rnd parameter and resolves with the parsed MetaInfo.
     * Each failure path rejects only in DIRECT mode. In other modes it logs and returns with the
     * promise still pending, which requestMetaInfo reads as a cue to try another URL. Once opened,
     * the connection is disconnected in finally on every path.
     */
    public void fetchMetaInfo(MarkerTypeAdapter<MetaInfo, MetaInfoError, Object> bookmark) {
        URL metaInfoURL = this.config.getMetaInfoUrl();

        if (null == metaInfoURL) {
            bookmark.reject(new MetaInfoError(bookmark.getId(), MetaInfoErrorType.OTHER, null,
                    "Dialog engine meta-info url cannot be null"));
            return;
        }

        HttpURLConnection conn = null;

        try {
            Proxy proxy = this.getProxy();
            // The rnd value is appended after "?", so the configured URL serves as the base, and
            // each request gets a fresh random value.
            final String metaInfoURLString = metaInfoURL.toString() + "?" + this.randomParam();

            metaInfoURL = new URL(metaInfoURLString);

            FineReasonDao.log(LogLevel.VERBOSE, logTag, "MetaInfo request url: " + metaInfoURL.toString());

            conn = this.connectionFactory.openConnection(metaInfoURL, proxy);
            conn.setRequestProperty("connection", "close");
            conn.setDoInput(true);
            conn.setDoOutput(false);

            //Connect to the server
            conn.connect();

            // In HOUSTON mode a 4xx or 5xx status (503 / 100 gives 5) ends the attempt before any
            // body is read and without rejecting.
            if (ConnectionMode.HOUSTON == this.config.getConnectionMode()) {
                int responseCode = conn.getResponseCode();
                int codeSeries = responseCode / 100;
                if (4 == codeSeries || 5 == codeSeries) {
                    FineReasonDao.warn(logTag, "MetaInfo request response code: " + responseCode);
                    return;
                }
            }

            BufferedInputStream errorInputStream;
            try {
                // getInputStream throws IOException for error statuses, so the error body and the
                // status are read through readErrorMessage instead.
                errorInputStream = new BufferedInputStream(conn.getInputStream());
            }
            catch (IOException e)
            {
                // Check for any messages from the http connection.
                String errorMessage = readErrorMessage(conn);

                if (ConnectionMode.DIRECT == this.config.getConnectionMode())
                {
                    bookmark.reject(new MetaInfoError(bookmark.getId(), MetaInfoErrorType.EXCEPTION, e, errorMessage));
                }
                FineReasonDao.error(logTag, "MetaInfo request failed -- " + errorMessage);
                return;
            }

            String responseBody = readStream(errorInputStream);

            JSONObject response;
            try
            {
                // Read the response and parse the json.
                response = new JSONObject(responseBody);
            }
            catch (JSONException e)
            {
                String errorMessage = "Server response is not JSON:\n" + responseBody + "\n" +
                                      "Error: " + e.getMessage();
                if (ConnectionMode.DIRECT == this.config.getConnectionMode())
                {
                    bookmark.reject(new MetaInfoError(bookmark.getId(), MetaInfoErrorType.OTHER, null, errorMessage));
                }
                FineReasonDao.error(logTag, "MetaInfo request failed -- " + errorMessage);
                return;
            }

            final MetaInfo metaInfo;
            try
            {
                // A response with an unsuccessful Code or no Elements still produces a MetaInfo
                // with null fields, and that object is resolved.
                metaInfo = new MetaInfo(response);
            }
            catch (IllegalArgumentException e)
            {
                String errorMessage = "Server response is corrupt:\n" + responseBody + "\n" +
                                      "Error: " + e.getMessage();
                if (ConnectionMode.DIRECT == this.config.getConnectionMode())
                {
                    bookmark.reject(new MetaInfoError(bookmark.getId(), MetaInfoErrorType.OTHER, null, errorMessage));
                }
                FineReasonDao.error(logTag, "MetaInfo request failed -- " + errorMessage);
                return;
            }

            bookmark.resolve(metaInfo);
        } catch (Exception e) {
            if (ConnectionMode.DIRECT == this.config.getConnectionMode()) {
                bookmark.reject(new MetaInfoError(bookmark.getId(), MetaInfoErrorType.EXCEPTION, e, e.getMessage()));
            }
            FineReasonDao.error(logTag, "MetaInfo request failed -- Exception: " + e.getMessage());
        } finally {
            if (null != conn)
            {
                FineReasonDao.debug(logTag, "Disconnecting");
                conn.disconnect();
            }
        }
    }

    /**
     * Builds the request, merges customerData, adds dynamic concepts, posts the result
     * form-encoded, then parses the reply into a TalkAgentResponse. It handles failures like
     * fetchMetaInfo: it rejects only in DIRECT mode, and otherwise logs and leaves the promise
     * pending for the retry loop in sendTalkAgentRequest.
     */
    public void postTalkAgentRequest(MarkerTypeAdapter<TalkAgentResponse, TalkAgentError, Object> start,
                                     String userText,
                                     String context,
                                     ButtonView buttonView,
                                     JSONObject customerData,
                                     Map<ConceptCategory, ConceptGroup> requestConcepts) {
        URL talkAgentUrl = this.config.getTalkAgentUrl();

        if (null == talkAgentUrl) {
            start.reject(new TalkAgentError(start.getId(), TalkAgentErrorType.DIALOG_ENGINE_URL_NOT_SET, null,
                    "Dialog engine url cannot be null."));
            return;
        }

        FineReasonDao.log(LogLevel.VERBOSE, logTag, "TalkAgent request url: " + talkAgentUrl.toString());

        HttpURLConnection conn = null;

        try {
            // Build the request json using the userText parameter.
            JSONObject req = this.buildTalkAgentRequest(userText, context, buttonView.toString());
            this.mergeRequestFields(req, customerData);

            // requestConcepts must be non-null; an empty map adds no DynamicConcepts field.
            JSONObject dynamicConcepts = buildDynamicConcepts(requestConcepts);
            addDynamicConcepts(req, dynamicConcepts);

            FineReasonDao.log(LogLevel.VERBOSE, logTag, req.toString());

            // The body is "TalkAgentRequest=<url-encoded json>&rnd=<n>", matching the form content
            // type set below.
            byte[] sendData =
                    (
                    "TalkAgentRequest=" +
                            this.urlEncode(req.toString()) +
                            "&" +
                            this.randomParam()
                    ).getBytes(Charsets2.ENCODING);

            Proxy proxy = this.getProxy();

            conn = this.connectionFactory.openConnection(talkAgentUrl, proxy);
            conn.setRequestProperty("connection", "close");
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");

            // Connect to the server
            conn.connect();

            OutputStream conOutputStream = conn.getOutputStream();
            BufferedOutputStream bufOutputStream = new BufferedOutputStream(conOutputStream);
            bufOutputStream.write(sendData);
            // Closing the stream finishes the request body before the response code or the input
            // stream is read.
            bufOutputStream.close();

            if (ConnectionMode.HOUSTON == this.config.getConnectionMode()) {
                int responseCode = conn.getResponseCode();
                int codeSeries = responseCode / 100;
                if (4 == codeSeries || 5 == codeSeries) {
                    FineReasonDao.warn(logTag, "TalkAgent request received code: " + responseCode);
                    return;
                }
            }

            BufferedInputStream errorInputStream;
            try
            {
                errorInputStream = new BufferedInputStream(conn.getInputStream());
            }
            catch (IOException e)
            {
                // Check for any messages from the http connection.
                String errorMessage = readErrorMessage(conn);

                if (ConnectionMode.DIRECT == this.config.getConnectionMode())
                {
                    start.reject(new TalkAgentError(start.getId(), TalkAgentErrorType.EXCEPTION, e, errorMessage));
                }
                FineReasonDao.error(logTag, "TalkAgent request failed -- " + errorMessage);
                return;
            }

            String responseBody = readStream(errorInputStream);

            JSONObject response;
            try
            {
                // Read the response and parse the json.
                response = new JSONObject(responseBody);
                FineReasonDao.log(LogLevel.VERBOSE, logTag, response.toString());
            }
            catch (JSONException e)
            {
                String errorMessage = "Server response is not JSON:\n" + responseBody + "\n" +
                                      "Error: " + e.getMessage();
                if (ConnectionMode.DIRECT == this.config.getConnectionMode())
                {
                    start.reject(new TalkAgentError(start.getId(), TalkAgentErrorType.NETWORK_SEND, null, errorMessage));
                }
                FineReasonDao.error(logTag, "TalkAgent request failed -- " + errorMessage);
                return;
            }

            final TalkAgentResponse talkAgentResponse;
            try
            {
                talkAgentResponse = new TalkAgentResponse(response);
                talkAgentResponse.buttonView = buttonView;
            }
            catch (IllegalArgumentException e)
            {
                String errorMessage = "Server response is corrupt:\n" + responseBody + "\n" +
                                      "Error: " + e.getMessage();
                if (ConnectionMode.DIRECT == this.config.getConnectionMode())
                {
                    start.reject(new TalkAgentError(start.getId(), TalkAgentErrorType.NETWORK_SEND, null, errorMessage));
                }
                FineReasonDao.error(logTag, "TalkAgent request failed -- " + errorMessage);
                return;
            }

            // A null sci or iid in the response throws here and goes to the general catch, so that
            // response is never resolved.
            this.setSci(talkAgentResponse.getSci());
            this.setIid(talkAgentResponse.getIid());

            start.resolve(talkAgentResponse);
            // Starts after resolve, comparing the response's timeout in seconds against
            // timeoutSeconds.
            this.startTimeoutTimer(start.getId(), talkAgentResponse.getTimeout());

        } catch (Exception e) {
            if (ConnectionMode.DIRECT == this.config.getConnectionMode()) {
                start.reject(new TalkAgentError(start.getId(), TalkAgentErrorType.EXCEPTION, e, e.getMessage()));
            }
            FineReasonDao.error(logTag, "TalkAgent request failed -- Exception: " + e.getMessage());
        } finally {
            if (null != conn)
            {
                FineReasonDao.debug(logTag, "Disconnecting");
                conn.disconnect();
            }
        }
    }

    /**
     * Like setSci, keeps iid non-null for addCommonFields.
     */
    public void setIid(String iid) {
        if (iid == null) {
            throw new NullPointerException("iid cannot be null.");
        }
        this.iid = iid;
    }

    /**
     * Null concepts, which buildDynamicConcepts returns for an empty map, leave the request
     * unchanged. Otherwise DynamicConcepts is set inside the wrapper, replacing any value that
     * customerData merged under that name.
     */
    public void addDynamicConcepts(JSONObject req, JSONObject concepts) {
        if (null == concepts) {
            return;
        }

        try {
            JSONObject request = req.getJSONObject("TalkAgentRequest");
            request.put("DynamicConcepts", concepts);
        } catch (JSONException e) {
            throw new RuntimeException("JSON error", e);
        }
    }

    public boolean hasConfig() {
        return null != config;
    }

    /**
     * Scales nextDouble, which is in [0,1), by Integer.MAX_VALUE and truncates, giving 0 up to
     * Integer.MAX_VALUE - 1; 0.5 gives "rnd=1073741823". Digits need no encoding, so urlEncode
     * returns them as they are.
     */
    public String randomParam() {
        return "rnd=" + this.urlEncode(Integer.toString((int)(random.nextDouble() * Integer.MAX_VALUE)));
    }

    /**
     * Uses the given URL when it is still in agentUrls; otherwise it picks a uniformly random
     * remaining entry. The chosen URL is removed from the list, set as currentAgentUrl and passed
     * to config.setAgentUrl, and an empty list returns false. With candidates [a, b, c] and an
     * unlisted lookup result, the index is (int)(3 * r), so r = 0.7 picks c.
     */
    public boolean selectAgentUrl(String url) {
        if (this.agentUrls.contains(url)) {
            this.config.setAgentUrl(url);

            this.agentUrls.remove(url);
            this.currentAgentUrl = url;
            return true;
        }

        final int size = this.agentUrls.size();
        if (0 < size) {
            // Math.random() is below 1, so the index stays within 0 to size - 1.
            final int index = (int) (size * Math.random());

            url = this.agentUrls.get(index);

            this.config.setAgentUrl(url);
            // Removes by int index here, unlike the remove(Object) call above.
            this.agentUrls.remove(index);
            this.currentAgentUrl = url;

            return true;
        }

        return false;
    }

    /**
     * Encodes as application/x-www-form-urlencoded in UTF-8, so a space becomes "+"; every Java
     * platform supports UTF-8, so the catch branch does not run.
     */
    public final String urlEncode(String val) {
        try {
            return URLEncoder.encode(val, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Should be unreachable.", e);
        }
    }

    /**
     * Reads the proxy from the shared network settings on each call, so a change there applies to
     * the next connection.
     */
    public Proxy getProxy() {
        Proxy proxy = ButtonStyler.getInstance().getNetworkSettings().getProxy();
        FineReasonDao.debug(logTag, "Proxy: " + proxy);
        return proxy;
    }

    /**
     * Resets the candidates to exactly the keys of config.getAgentLookups(), in the key set's
     * iteration order.
     */
    public void refreshAgentUrls() {
        final Set<String> allLookups = this.config.getAgentLookups().keySet();
        this.agentUrls.clear();
        this.agentUrls.addAll(allLookups);
    }

    /**
     * If a URL is already chosen, it is kept for this attempt and removed from the candidates
     * without a lookup. Otherwise a lookup runs and selectAgentUrl decides, returning false only
     * when no candidates remain.
     */
    public boolean nextAgentUrl() {
        if (null != this.currentAgentUrl) {
            this.agentUrls.remove(this.currentAgentUrl);
            return true;
        }

        final String pick = this.lookupMultiColoUrl();
        return this.selectAgentUrl(pick);
    }

    /**
     * GETs the lookup URL with the configured connect timeout and returns the whole response body,
     * unchanged, as the suggested agent URL; any extra whitespace means selectAgentUrl finds no
     * exact match. Any failure, including an error status, is logged and yields null.
     */
    public String lookupMultiColoUrl() {
        URL url = this.config.getLookupUrl();
        HttpURLConnection conn = null;

        try {
            Proxy proxy = this.getProxy();

            FineReasonDao.info(logTag, "Multi-Colo Agent Lookup -- creating connection to: " + url);
            conn = this.connectionFactory.openConnection(url, proxy);

            final int timeout = this.config.getConnectTimeout();

            FineReasonDao.debug(logTag, "Multi-Colo Agent Lookup -- setting timeout: " + timeout);
            conn.setConnectTimeout(timeout);

            conn.setRequestProperty("connection", "close");
            conn.setDoInput(true);
            conn.setDoOutput(false);

            FineReasonDao.debug(logTag, "Multi-Colo Agent Lookup -- connecting");
            conn.connect();

            BufferedInputStream errorInputStream;
            try {
                errorInputStream = new BufferedInputStream(conn.getInputStream());
            } catch (IOException ex) {
                // Check for any messages from the http connection.
                String errorMessage = readErrorMessage(conn);
                FineReasonDao.warn(logTag, "Multi-Colo Agent Lookup -- connection error, message: " +
                        errorMessage + ", exception: " + ex.toString());
                return null;
            }
            String responseBody = readStream(errorInputStream);
            FineReasonDao.debug(logTag, "Multi-Colo Agent Lookup -- retrieved: " + responseBody);
            return responseBody;
        } catch (Exception ex) {
            FineReasonDao.warn(logTag, "Multi-Colo Agent Lookup -- unable to connect: " + ex.toString());
        } finally {
            if (null != conn) {
                FineReasonDao.debug(logTag, "Multi-Colo Agent Lookup -- disconnecting");
                conn.disconnect();
            }
        }
        return null;
    }

    /**
     * Opens the connection for every request this client makes; the connectionFactory field is
     * public and non-final, so another factory can be assigned.
     */
    public static class HttpConnectionFactory
    {
        public HttpURLConnection openConnection(URL url, Proxy proxy) throws IOException
        {
            try
            {
                // url.openConnection returns a non-HTTP connection for schemes such as file, and
                // the failed cast becomes an IOException that callers handle like any other
                // connection error.
                return HttpURLConnection.class.cast(url.openConnection(proxy));
            }
            catch (ClassCastException e)
            {
                throw new IOException("Nina Dialog Engine URL must be http(s)");
            }
        }
    }
}
