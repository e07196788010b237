/*
 * Holds the single shared state object for a messaging chat and exposes the calls an app uses to
 * configure it, start or restore the chat screen, send messages, and close the engagement.
 * `initialize` must run first: it stores the context, data center and request queue, and builds
 * the token, text, close and typing services that most other methods use without null checks.
 * Engagement, group, site, agent and customer identifiers are cached in fields and mirrored to
 * `ChatData` persisted storage, so a fresh process can lazily reload them. `isChatInProgress` and
 * `setChatProgressState` keep the in-memory and persisted chat state in step, and
 * `setChatProgressState(false)` also clears identifiers, queued requests and listeners. Listener
 * lists, local broadcasts and an optional `WebView` JavaScript bridge carry events between this
 * object, the chat activity or fragment and a hybrid web page.
 */
package com.ixnotec.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.Volley;
import com.ixnotec.Listener.NinaTransitionListener;
import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnHybridEngageListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.Listener.RecommendationListener;
import com.ixnotec.Listener.WindowStateListener;
import com.ixnotec.NuanceBroadcastManager;
import com.ixnotec.chat.BR.BREngine;
import com.ixnotec.chat.Responses.EngageStatusResponse;
import com.ixnotec.chat.Responses.GetMessageResponse;
import com.ixnotec.chat.Responses.Response;
import com.ixnotec.chat.components.IJSFToCEAPIInterface;
import com.ixnotec.chat.components.NuanceMessagingActivity2;
import com.ixnotec.chat.components.NuanceMessagingFragment;
import com.ixnotec.chat.constants.CustomerActivity;
import com.ixnotec.chat.interfaces.Engage;
import com.ixnotec.chat.interfaces.NuanEngagement;
import com.ixnotec.chat.persistence.ChatData;
import com.ixnotec.chat.span.Element;
import com.ixnotec.profile.ProfileManager;
import com.ixnotec.util.AudioPlayer;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

//The main class to interact with Messaging APIs

public class NuanMessaging implements Serializable {

    /**
     * Callback for results relayed through `broadcastActivityResultListeners`;
     * `startActivityForResult` in this class only broadcasts a launch request, so results reach
     * listeners only when some other component calls that broadcast method.
     */
    public interface ActivityResultListener {

        void onResult(int requestCode, int resultCode, Intent data);
    }

    public static final String NUANCE_MESSAGING_TITLE = "NUANCE_MESSAGING_TITLE";

    /**
     * Stored by `setCalltype` and returned by `getCalltype`; nothing in this class sets it
     * otherwise, so it stays null until set.
     */
    public enum CALLTYPE {
        NONE,
        AUDIO,
        VIDEO
    }

    static public String getVersion() {
        return "8.0.1";
    }

    static public String getBuildTimestamp() {
        // The epoch value below is fixed, so only the rendering varies: `SimpleDateFormat` uses
        // the device's default time zone and locale, and the quoted parts are literal text around
        // the date and time fields.
        SimpleDateFormat sdf = new SimpleDateFormat("'Date-'yyyy-MM-dd' Time-'HH:mm:ss.SSSSSSZZZZZ");
        Date date = new Date(1603909225031L);
        return sdf.format(date);
    }

    public NuanceCallService nuanceCallService;

    public String surveyURL;
    /**
     * Data center names whose generated hosts take the first domain suffix in the URL builders
     * below; any other value, including null, falls through to the second suffix.
     */
    public String[] DCS = {"west", "east", "eu1", "lax1", "aus"};


    public AudioPlayer audioPlayer;

    public CALLTYPE getCalltype() {
        return calltype;
    }

    public String engagementID;
    public String groupID;
    public String businessUnitID;
    public String customerID;
    public String customerName;
    public String siteID;
    public String fcmToken;
    public String agentID;
    /**
     * In-memory copy of the persisted "chatstate" flag; `isChatInProgress` reloads it from storage
     * whenever it is false, so a true value written by an earlier process is picked up on first
     * use.
     */
    public Boolean chatProgressState = false;
    /**
     * Set by `closeEngagement` while a chat is in progress, and cleared by
     * `setChatProgressState(false)`; while true, `isChatInProgress` reports false regardless of
     * stored state.
     */
    public boolean isBeingClosed = false;
    /**
     * Idle limit in seconds used by `isChatInProgress`: when the persisted "lastGet" time is at
     * least this old, the chat is closed silently.
     */
    public int timeout = 180;
    /**
     * Shared by `setNinaVars` and `setNinaVarsJSON`, so whichever of the two ran last decides the
     * value `needResetNinaVars` returns.
     */
    public boolean resetNinaVars = false;
    public SystemMessageService systemMessageService;
    public CustomerTypingService typingService;
    public FileUploadMessageService fileUploadMessageService;
    public CustomerMessageService sendTextService;
    public CustomerActivityService customerActivityService;
    public CloseMessagingService closeChat;
    public TokenAuthorizationService tokenService;
    public GetMessageAPI getMessageAPI;
    public Engage engage;
    public String dataCenter;
    public String tagServerName;
    public String authUrl;
    public String apiUrl;
    public String fileUrl;
    public String tagserverUrl;
    public Context context;
    public RecommendationListener recRef;
    public CALLTYPE calltype;

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }

    public RequestQueue requestQueue;

    /**
     * Guarded by synchronizing on the list itself in the register, unregister and broadcast
     * methods; duplicates are allowed here.
     */
    public ArrayList<ActivityResultListener> activityResultListeners = new ArrayList<ActivityResultListener>();

    /**
     * @var Boolean isCallInProgress: returns the state of the Voice Call
     */

    public Boolean isCallInProgress() {
        return isCallInProgress;
    }

    /**
     * Only written through `setCallInProgress`; `restoreBrandedMessaging` refuses to relaunch the
     * chat screen while this is true.
     */
    public Boolean isCallInProgress = false;
    public OnSuccessListener<GetMessageResponse> agentMsgOnMinimized;
    public WindowStateListener windowStateListener;

    /**
     * Final so its lock object never changes; every access below synchronizes on it, and
     * `setChatProgressState(false)` empties it when a chat ends.
     */
    public final List<NinaTransitionListener> linkClickListeners = new ArrayList<NinaTransitionListener>();

    /**
     * Volatile so the double-checked locking in `getInstance` publishes a fully constructed
     * instance to other threads.
     */
    public static volatile NuanMessaging nInstance;

    public WebView webView;

    public int fcmAttempts;

    /**
     * Set only by the three-argument `addHybridBridge` and returned unchanged by
     * `getWhiteListDomains`.
     */
    public ArrayList<String> wvDomains;


    public String getTranscriptRemoteUserInterfaceUrl() {
        return transcriptRemoteUserInterfaceUrl;
    }

    public void setTranscriptRemoteUserInterfaceUrl(String url) {
        transcriptRemoteUserInterfaceUrl = url;
    }

    public String transcriptRemoteUserInterfaceUrl;

    /**
     * `getInstance` assigns `nInstance` only after this constructor returns, so the first
     * construction passes the check and every later direct construction throws.
     */
    public NuanMessaging() {
        //Prevent from the reflection api.
        if (nInstance != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance of NuanChats");
        }
    }

    public String getAccessToken() {
        // Throws a `NullPointerException` if called before `initialize`, because `tokenService` is
        // created there.
        return tokenService.accessToken;
    }

    public String getCustomerID() {
        // Lazy-load pattern shared by the identifier getters: a null field is filled from
        // persisted storage on first read, and a stored null leaves it null so the next call reads
        // storage again.
        if (customerID == null) {
            customerID = ChatData.getPersistedData("custID");
        }

        return customerID;
    }

    public HashMap<String, String> getNinaVars() {
        return ninaVars;
    }

    public HashMap<String, String> ninaVars;

    public WeakReference<Activity> nuanceActivityReference;

    public JSONObject getNinaVarsObject() {
        return ninaVarsJObj;
    }

    public JSONObject ninaVarsJObj;
    public String appVersion;


    /**
     * Clears session extras only; engagement, agent and site IDs are cleared separately by
     * `setChatProgressState`, while customer ID and business unit ID are left in storage for the
     * next chat.
     */
    private void clearOtherStates() {   //To reset the state of other variables once the chat has ended
        ChatData.persistToShared("grpID", null);
        ChatData.persistToShared("lastGet", null);
        ChatData.persistToShared("asist",null);
        ChatData.persistToShared("brid",null);
        ChatData.persistToShared("appKeyID",null);
        ChatData.persistToShared("host",null);
        ChatData.persistToShared("eIcon",null);
        ChatData.persistToShared("noAgentOutcome", null);
        ChatData.persistToShared("esid", null);
        ChatData.persistToShared("amode", null);
        ChatData.setIsVA(false);
        ChatData.toggleAgentSoundPreference(true); //set it back to default so agent sound preference will be enabled
        customerName = null;
        ChatData.persistToShared("custName",null);
    }

    public String getCustomerName() {
        // Because `setCustomerName(null)` does not touch storage, a null field here reloads
        // whatever name was last persisted.
        if (customerName == null)
            customerName = ChatData.getPersistedData("custName");
        return customerName;
    }

    public String getGroupID() {
        if (groupID == null) {
            groupID = ChatData.getPersistedData("grpID");
        }
        return groupID;
    }

    public String getBusinessUnitID() {
        if (businessUnitID == null) {
            businessUnitID = ChatData.getPersistedData("buID");
        }
        return businessUnitID;
    }

    public String getSurveyURL() {
        return surveyURL;
    }

    public void setSurveyURL(String surveyURL) {
        this.surveyURL = surveyURL;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public void setMessagingInstance(Engage engage) {
        this.engage = engage;
    }

    /***
     *
     * @return boolean whereClosing is a confirmed by clicking close chat button or browser closing or after closing the chat
     */

    public Boolean isChatInProgress() {

        // Checked first so that once `closeEngagement` has started, callers and polling see the
        // chat as ended even before the close request completes.
        if (isBeingClosed) {
            return false;
        }

        // Only a false flag triggers a storage read; once the flag is true it is trusted until the
        // timeout or the missing-ID check below resets it.
        if (!chatProgressState) { //check to deal with fresh initializations
            String state = ChatData.getPersistedData("chatstate");
            if (state == null)
                state = "false";
            chatProgressState = Boolean.valueOf(state);
        }

        if (chatProgressState) { //state is saying in progress
            String lastGet = ChatData.getPersistedData("lastGet");
            if (lastGet != null) {
                if (!lastGet.isEmpty()) {
                    // Elapsed whole seconds since the last poll. For example, with `lastGet`
                    // written 200000 ms ago and the default timeout of 180, 200000/1000 = 200 ≥
                    // 180, so the chat is closed. A `lastGet` that is not a number makes
                    // `Long.valueOf` throw here.
                    if ((System.currentTimeMillis() - Long.valueOf(lastGet)) / 1000 >= timeout) {
                        // Silent close is sent before the state reset because the reset clears the
                        // engagement ID and other values the close service may read.
                        closeChat.closeSilently(); //perform cleanup
                        this.setChatProgressState(false);

                        return false;
                    }

                }
            }

            // A chat flagged in progress without an engagement ID is treated as ended; only the
            // persisted flag is rewritten here, and the in-memory flag keeps its value.
            if (getEngagementID() == null) {
                ChatData.persistToShared("chatstate", "false");

                return false;
            }

        }

        return chatProgressState;
    }

    /*stores the current state of chat engagement*/
    public void setChatProgressState(Boolean state) {
        // The field changes first, while persisted "chatstate" is written only at the end, so code
        // called in between (such as `closeEngagement`) still sees the old stored value.
        chatProgressState = state;

        if (!state) {
            this.setEngagementID(null);
            this.setAgentID(null,null);  // to set agent ID as null "not connected agent"
            this.setSiteID(null);
            // Drops any pending requests tagged "CHAT_TAG" so replies for the ended engagement are
            // not delivered afterward; requires `initialize` to have set the queue.
            getRequestQueue().cancelAll("CHAT_TAG");   // clearing all the messages in the queue
            clearOtherStates();
            ProfileManager.getInstance().setEngagementEnded();

            // The web page is told to close only when a bridge `WebView` was attached; with `err`
            // null the close service gets no listeners.
            if (webView != null) { // bridge being used for close event
                closeEngagement(null);//close the engagement on bridge
            }

            // Reset after `closeEngagement` because that call may set the flag again; leaving it
            // true would make every later `isChatInProgress` call return false.
            isBeingClosed = false;
            engage = null;
            linkClickListeners.clear();
            getMessageAPI.clearQueue();

            ChatData.setDataPass(null);//reset the data

        }

        // Written for both values so a later process reloads the same state through
        // `isChatInProgress`.
        ChatData.persistToShared("chatstate", state ? "true" : "false");

    }

    public String getEngagementID() {
        if (engagementID == null) {
            engagementID = ChatData.getPersistedData("engID");
        }

        return engagementID;
    }

    public WebView getClientWebView() {
        return webView;
    }

    /**
     * Persisting null here is how ending a chat removes the stored engagement ID that
     * `getEngagementID` would otherwise reload.
     */
    public void setEngagementID(String engagementID) {
        this.engagementID = engagementID;
        ChatData.persistToShared("engID", engagementID);
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
        ChatData.persistToShared("grpID", groupID);
    }

    /***
     *
     * @param businessUnitID the business unit identifier on the EH instance - provided by the business user
     */
    public void setBusinessUnitID(String businessUnitID) {
        this.businessUnitID = businessUnitID;
        ChatData.persistToShared("buID", businessUnitID);
    }


    /**
     * Null or empty names update only the field and are not persisted, so the stored name survives
     * until `clearOtherStates` erases it.
     */
    public void setCustomerName(String name) {
        customerName = name;
        if (customerName != null && !customerName.isEmpty())
            ChatData.persistToShared("custName", customerName);
    }

    public void setCustomerID(String id) {
        customerID = id;
        ChatData.persistToShared("custID", customerID);
    }

    /**
     * Both arguments are cast to `String`, so any other runtime type throws `ClassCastException`.
     * The window listener is told only when `assignId` is non-null, which lets
     * `setChatProgressState` clear the agent without an assignment event.
     */
    public void setAgentID(Object id, Object assignId) {
        agentID = (String) id;
        ChatData.persistToShared("agtID", agentID);

        if (windowStateListener != null) {
            if (assignId != null)
                windowStateListener.onAssigned((String) assignId);
        }
    }

    public String getSiteID() {
        if (siteID == null) {
            siteID = ChatData.getPersistedData("siteID");
        }

        return siteID;
    }

    public void setSiteID(String siteID) {
        this.siteID = siteID;
        ChatData.persistToShared("siteID", siteID);
    }

    public String getFileUploadURL() {
        StringBuilder url = new StringBuilder("https://ft");
        url.append("-").append(dataCenter);

        if (fileUrl != null) {
            url = new StringBuilder(fileUrl);
        } else if (Arrays.asList(DCS).contains(this.dataCenter)) {
            url.append(".touchcommerce.com");
        } else {
            url.append(".digital.ixnotec.com");
        }

        return url.toString();
    }

    public String getApiURL() {
        StringBuilder url = new StringBuilder("https://api");
        url.append("-").append(dataCenter);

        if (apiUrl != null) {
            url = new StringBuilder(apiUrl);
        } else if (Arrays.asList(DCS).contains(this.dataCenter)) {
            url.append(".touchcommerce.com");
        } else {
            url.append(".digital.ixnotec.com");
        }

        return url.toString();
    }

    public String getAuthURL() {
        StringBuilder url = new StringBuilder("https://auth");
        url.append("-").append(dataCenter);

        if (authUrl != null) {
            url = new StringBuilder(authUrl);
        } else if (Arrays.asList(DCS).contains(this.dataCenter)) {
            url.append(".touchcommerce.com");
        } else {
            url.append(".digital.ixnotec.com");
        }

        return url.toString();
    }

    /**
     * Unlike the other builders, this ignores overrides and `DCS` and always uses the second
     * suffix.
     */
    public String getSSVPUrl() {
        return "https://api-ssvp" + "-" + dataCenter + ".digital.ixnotec.com";
    }

    /**
     * The host comes from `tagServerName`, but the suffix choice still depends on `dataCenter`.
     * The builder itself is returned, so callers can append a path without copying.
     */
    public StringBuilder getTagServerURL() {
        StringBuilder url = new StringBuilder("https://");
        url.append(tagServerName);

        if (tagserverUrl != null) {
            url = new StringBuilder(tagserverUrl);
        } else if (Arrays.asList(DCS).contains(this.dataCenter)) {
            url.append(".inq.com");
        } else {
            url.append(".digital.ixnotec.com");
        }

        return url;
    }

    public void restoreBrandedMessaging(Context context) {
        restoreBrandedMessaging(context, -1);
    }

    /**
     * -1 is the sentinel for "no extra flags"; the restore and launch overloads below all treat it
     * that way.
     */
    public void restoreBrandedMessaging(Context context, int intentFlags) {
        restoreBrandedMessaging(context, intentFlags, null);
    }

    public void restoreBrandedMessaging(Context context, int intentFlags, HashMap<String, String> engageParams) {
        if (tokenService == null)
            throw new IllegalArgumentException("you must initialize NuanMessaging before launching Activity.");

        // Does nothing, with no callback, when no chat is in progress or a call is active; note
        // that `isChatInProgress` may silently close a timed-out chat as a side effect.
        if (isChatInProgress() && !isCallInProgress()) {
            Intent intent = new Intent(context, NuanceMessagingActivity2.class);
            if(intentFlags!=-1)
                intent.addFlags(intentFlags);
            if (engageParams != null)
                intent.putExtra("engageParams", engageParams);
            context.startActivity(intent);
        }
    }

    /**
     * Unlike the launch methods, null `engageParams` is allowed here and yields a fragment built
     * from an empty `Bundle`.
     */
    public NuanceMessagingFragment restoreBrandedMessagingFragment(Context context, HashMap<String, String> engageParams) { //decides if it's restore or fresh launch
        if (tokenService == null)
            throw new IllegalArgumentException("you must initialize NuanMessaging before launching Activity.");
        Bundle extras = new Bundle();
        if (engageParams != null) {
            insertLaunchParams(extras, engageParams, null, null);
        }
        return NuanceMessagingFragment.getInstance(extras);
    }


    /**
     * Checks initialization, then delegates with the -1 "no flags" sentinel; the other overload
     * repeats the same check.
     */
    public void launchBrandedMessaging(Context context, HashMap<String, String> engageParams, HashMap<String, String> agentAttrs, HashMap<String, String> dataPass) {
        if (tokenService == null)
            throw new IllegalArgumentException("you must initialize NuanMessaging before launching Activity.");

        launchBrandedMessaging(context, -1, engageParams, agentAttrs, dataPass);

    }

    /**
     * Throws before starting anything if `engageParams` is null, because `insertLaunchParams`
     * rejects it.
     */
    public void launchBrandedMessaging(Context context, int intentFlags, HashMap<String, String> engageParams, HashMap<String, String> agentAttrs, HashMap<String, String> dataPass) {
        if (tokenService == null)
            throw new IllegalArgumentException("you must initialize NuanMessaging before launching Activity.");

        Intent intent = new Intent(context, NuanceMessagingActivity2.class);
        insertLaunchParams(intent, engageParams, agentAttrs, dataPass);
        if(intentFlags!=-1)
            intent.addFlags(intentFlags);
        context.startActivity(intent);


    }


    public NuanceMessagingFragment getBrandedMessagingFragment(Context context, HashMap<String, String> engageParams, HashMap<String, String> agentAttrs, HashMap<String, String> dataPass) {
        if (tokenService == null)
            throw new IllegalArgumentException("you must initialize NuanMessaging before launching Activity.");

        Bundle extras = new Bundle();

        insertLaunchParams(extras, engageParams, agentAttrs, dataPass);

        return NuanceMessagingFragment.getInstance(extras);
    }


    /**
     * `engageParams` is mandatory, while `agentAttrs` and `dataPass` are added only when present,
     * so the screen can tell a missing map from an empty one. The `Intent` overload below uses the
     * same three keys.
     */
    private void insertLaunchParams(Bundle bundle, HashMap<String, String> engageParams, HashMap<String, String> agentAttrs, HashMap<String, String> dataPass) {
        if (engageParams == null)
            throw new IllegalArgumentException("Engage Parameters are not provided");
        bundle.putSerializable("engageParams", engageParams);
        if (agentAttrs != null)
            bundle.putSerializable("agentAttrs", agentAttrs);
        if (dataPass != null)
            bundle.putSerializable("dataPass", dataPass);
    }

    private void insertLaunchParams(Intent intent, HashMap<String, String> engageParams, HashMap<String, String> agentAttrs, HashMap<String, String> dataPass) {
        if (engageParams == null)
            throw new IllegalArgumentException("Engage Parameters are not provided");
        intent.putExtra("engageParams", engageParams);
        if (agentAttrs != null)
            intent.putExtra("agentAttrs", agentAttrs);
        if (dataPass != null)
            intent.putExtra("dataPass", dataPass);
    }

    private void sendFCMToken(OnErrorListener onErrorListener) {
        String fcmToken = this.fcmToken;
        if (fcmToken != null && fcmToken.isEmpty()) {
        }
    }

    /**
     * Double-checked locking: the unsynchronized test keeps later calls cheap, and the second test
     * inside the lock stops two racing threads from each constructing an instance, which the
     * constructor would reject.
     */
    public static NuanMessaging getInstance() {
        if (nInstance == null) {
            synchronized (NuanMessaging.class) {
                if (nInstance == null)
                    nInstance = new NuanMessaging();
            }
        }
        return nInstance;
    }

    public NuanMessaging readResolve() {      //A common issue in Serializable singletons is that every time they are deserialized a new instance of the class is created.
        return getInstance();
    }

    public ProfileManager getProfileManager() {
        return ProfileManager.getInstance();
    }


    public OnSuccessListener<GetMessageResponse> getMessageOnMinimizedListner() {
        return agentMsgOnMinimized;
    }

    public void setMessageOnMinimizedListener(OnSuccessListener<GetMessageResponse> listener) {
        agentMsgOnMinimized = listener;
    }

    public void getRecommendation(String dynamicRuleName, HashMap<String, Object> customKeys) {
        getTargetingEngine().executeRules(dynamicRuleName, customKeys);
    }

    public BREngine getTargetingEngine() {
        return BREngine.getInstance();
    }

    /**
     * Returns without calling either listener when credentials are missing, so callers waiting on
     * a callback get none; throws if `initialize` has not created `tokenService`.
     */
    public void authorizeApplication(final OnSuccessListener<Response> onSuccessListener, final OnErrorListener onErrorListener) {

        if ((tokenService.clientID == null || tokenService.clientSecret == null))
            return;
        tokenService.requestToken(onSuccessListener, onErrorListener);
    }

    /**
     * Overwrites the credentials stored by `initialize` before requesting a token, so later calls
     * to the two-argument overload reuse them.
     */
    public void authorizeApplication(String clientID, String clientSecret, final OnSuccessListener<Response> onSuccessListener, final OnErrorListener onErrorListener) {

        tokenService.clientID = clientID;
        tokenService.clientSecret = clientSecret;

        tokenService.requestToken(onSuccessListener, onErrorListener);
    }

    public void sendNinaMessage(Element element, OnSuccessListener<Response> successListener, OnErrorListener errorListener) {
        // A new `NinaMessageService` is built around the element for each send instead of reusing
        // a shared service field.
        new NinaMessageService(element).sendChatMessage(element.getData(), successListener, errorListener);
    }

    public void createMessagingEngagment(HashMap<String, String> engagementOptions, HashMap<String, String> agentAttrs, OnSuccessListener<EngageStatusResponse> onSuccessListener, OnErrorListener onErrorListener) {
        // The four keys read with `get` are passed through even when absent (as null), while every
        // later option is applied only if its key exists; the initial message is always empty.
        NuanEngagement.EngagementBuilder engageBuilder = MessagingAPI.builder()
                .siteID(engagementOptions.get("siteID"))
                .businessUnitID(engagementOptions.get("buID"))
                .agentGroupID(engagementOptions.get("agID"))
                .businessRuleID(engagementOptions.get("brID"))
                .initialMessage("");

        if (engagementOptions.containsKey("openerText"))
            engageBuilder.openerMessage(engagementOptions.get("openerText"));

        if (engagementOptions.containsKey("brName"))
            engageBuilder.businessRuleName(engagementOptions.get("brName"));

        // Example: {"autoID":"42","autoDataPass":"x"} sets automation 42 and its fields, but
        // {"autoDataPass":"x"} alone is ignored, whereas "autoDataMap" is applied independently of
        // "autoID".
        if (engagementOptions.containsKey("autoID")) {
            engageBuilder.automationID(Long.valueOf(engagementOptions.get("autoID")));

            if (engagementOptions.containsKey("autoDataPass")) //autodatapass will be sent only if automtaion is also passed
                engageBuilder.setAutomatonFields(engagementOptions.get("autoDataPass"));
        }

        if (engagementOptions.containsKey("autoDataMap"))
            engageBuilder.setAutoDataMap(engagementOptions.get("autoDataMap"));

        if (engagementOptions.containsKey("pageID"))
            engageBuilder.pageID(Long.valueOf(engagementOptions.get("pageID")));

        // Numeric options are parsed from strings, so a non-numeric "pageID", "priority",
        // "qmSpecID" or "qt" value throws `NumberFormatException` before any engagement is built.
        if (engagementOptions.containsKey("priority"))
            engageBuilder.prioity(Long.valueOf(engagementOptions.get("priority")));

        if (engagementOptions.containsKey("qmSpecID"))
            engageBuilder.queueMessagingSpecID(Long.valueOf(engagementOptions.get("qmSpecID")));

        if (engagementOptions.containsKey("qt"))
            engageBuilder.queueThreshold(Double.valueOf(engagementOptions.get("qt")));

        if (engagementOptions.containsKey("scriptID"))
            engageBuilder.scriptID(engagementOptions.get("scriptID"));

        if (engagementOptions.containsKey("isAsyncEngagement"))
            engageBuilder.isAsyncEngagement(Boolean.valueOf(engagementOptions.get("isAsyncEngagement")));


        if (agentAttrs != null)
            engageBuilder.agentAttributes(agentAttrs);

        if (engagementOptions.containsKey("brAttributes")) {
            engageBuilder.brAttributes(engagementOptions.get("brAttributes"));
        }

        // A missing "customerName" key clears only the field, so a name persisted earlier is
        // reloaded by `getCustomerName`.
        setCustomerName(engagementOptions.get("customerName"));

        engageBuilder.setSuccessListener(onSuccessListener);
        engageBuilder.setErrorListener(onErrorListener);
        // The built object is stored as the current engagement; `getMessagingInstance` later casts
        // the same field to `MessagingAPI`, and `setChatProgressState(false)` nulls it.
        engage = (Engage) engageBuilder.build();
    }

    public void sendCustomerText(String text, OnSuccessListener<Response> successListener, OnErrorListener errorListener) {
        sendTextService.sendChatMessage(text, successListener, errorListener);

    }

    /**
     * Sends without listeners, so success and failure are not reported to the caller.
     */
    public void sendCustomerText(String text) {
        sendTextService.sendChatMessage(text, null, null);
    }

    public void sendCustomerTypingStatus(boolean isTyping, OnErrorListener errorListener) {
        typingService.sendTypingState(isTyping, errorListener);
    }

    public void sendCustomerTypingStatus(boolean isTyping) {
        typingService.sendTypingState(isTyping, null);
    }

    /**
     * Created lazily here because `initialize` builds only the text, close and typing services;
     * the activity and file-upload services below follow the same pattern.
     */
    public void sendSystemMessage(String text, OnSuccessListener<Response> successListener, OnErrorListener errorListener) {
        if (systemMessageService == null)
            systemMessageService = new SystemMessageService();

        systemMessageService.sendTextMessage(text, successListener, errorListener);
    }

    public void sendCustomerActivity(CustomerActivity customerActivityType, OnSuccessListener<Response> successListener, OnErrorListener errorListener) {
        if (customerActivityService == null)
            customerActivityService = new CustomerActivityService();

        customerActivityService.sendCustomerActivity(customerActivityType, successListener, errorListener);

    }

    /**
     * Stores the allowed domains before wiring the bridge, so they are in place when
     * `getWhiteListDomains` is next read.
     */
    public void addHybridBridge(WebView webView, OnHybridEngageListener onHybridEngageListener, ArrayList<String> whiteListDomain) {
        wvDomains = whiteListDomain;

        addHybridBridge(webView, onHybridEngageListener);

    }

    public void addHybridBridge(WebView webView, OnHybridEngageListener onHybridEngageListener) { //for bridge usage(web calls)
        // Uses the context stored by `initialize`, so call `initialize` first; the interface is
        // exposed to page scripts under the name "NuanIJSFBridge".
        isBridgeUsed = true;
        this.webView = webView;
        IJSFToCEAPIInterface nuanJavaScriptInterface = new IJSFToCEAPIInterface(context, onHybridEngageListener);
        this.webView.addJavascriptInterface(nuanJavaScriptInterface, "NuanIJSFBridge");
    }

    public ArrayList<String> getWhiteListDomains() {
        return wvDomains;
    }

    public void closeEngagement() {
        closeEngagement(null);
    }

    public void closeEngagement(OnErrorListener err) {
        closeEngagement(null, err);
    }

    public boolean isBridgeUsed;

    public void closeEngagement(OnSuccessListener<Response> s, OnErrorListener err) {
        //call close IJSF from bridge
        if (isBridgeUsed && webView != null) {
            try {
                // Asks the hosted page to close its own chat before the native close request is
                // sent; any exception from the script call is caught and ignored so the native
                // close still runs.
                webView.evaluateJavascript("window.top.inqFrame.Inq.FlashPeer.closeChat();", null);
            } catch (Exception e) {
                e.getMessage();
            }
        }

        // Tested before `isBeingClosed` is set, since the flag makes `isChatInProgress` return
        // false; a chat already ended does not set it.
        if (isChatInProgress())
            isBeingClosed = true; //setting this will turn off polling from device level

        // Cancels pending requests tagged "SUR_TAG" before the close request is queued.
        getRequestQueue().cancelAll("SUR_TAG");
        closeChat.closeChat(s, err);
    }

    public void onFCMTokenRefresh(String newToken, OnErrorListener errorListener) {
        this.fcmToken = newToken;
        sendFCMToken(errorListener);
    }


    public void sendFileUploadMessage(String fileUplaodPath, OnSuccessListener<Response> onSuccessListener, OnErrorListener onErrorListener) {
        if (fileUploadMessageService == null)
            fileUploadMessageService = new FileUploadMessageService();

        fileUploadMessageService.uploadFile(fileUplaodPath, onSuccessListener, onErrorListener);

    }

    public RecommendationListener getRecommendationListener() {
        return recRef;
    }

    public void setRecommendationListener(RecommendationListener recommendListener) {
        recRef = recommendListener;
    }

    public void setEngagementTimeoutInSeconds(int secMax) {
        timeout = secMax;
    }

    public void playChimeSound() {
        if (audioPlayer == null) {
            // Built once from the application context and reused; it is created even when agent
            // sound is turned off, and only playback is gated below.
            audioPlayer = new AudioPlayer(context.getApplicationContext(), R.raw.chimes);
        }

        if (ChatData.shouldPlaySoundForAgent())
            audioPlayer.playSound();
    }

    public MessagingAPI getMessagingInstance() {
        // Throws `ClassCastException` if the stored engagement is some other `Engage` type, and
        // returns null when no engagement is set.
        return (MessagingAPI) engage;
    }

    public TokenAuthorizationService getTokenService() {
        return tokenService;
    }

    public void onMinimized() {
        // With a bridge attached, minimizing after the chat has ended closes the engagement on the
        // page as well; the window listener is notified in every case.
        if (webView != null) { //means we are using bridge
            //execute closing through bridge
            if (!isChatInProgress()) closeEngagement(null);
        }

        if (windowStateListener != null) {
            windowStateListener.onMinimized();
        }
    }

    public void startActivityForResult(String className, Intent intentToLaunch, int requestCode) {
        // Sends a local broadcast carrying the class name, the intent to launch and the request
        // code; the launch happens only if a receiver for this action is registered, and results
        // come back through `broadcastActivityResultListeners`.
        Intent intent = new Intent("com.ixnotec.chat.components.LAUNCH_NEW_ACTIVITY");
        intent.putExtra("com.ixnotec.chat.components.CLASS_NAME", className);
        intent.putExtra(Intent.EXTRA_INTENT, intentToLaunch);
        intent.putExtra("com.ixnotec.chat.components.REQUEST_CODE", requestCode);
        NuanceBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * No duplicate check, so a listener added twice is called twice, and each
     * `unregisterActivityResultListener` call removes one occurrence.
     */
    public void registerActivityResultListener(ActivityResultListener listener) {
        synchronized (activityResultListeners) {
            activityResultListeners.add(listener);
        }
    }

    public void unregisterActivityResultListener(ActivityResultListener listener) {
        synchronized (activityResultListeners) {
            activityResultListeners.remove(listener);
        }
    }

    /**
     * Listeners run in registration order while the list lock is held.
     */
    public void broadcastActivityResultListeners(int requestCode, int resultCode, Intent data) {
        synchronized (activityResultListeners) {

            for (ActivityResultListener listener : activityResultListeners) {
                listener.onResult(requestCode, resultCode, data);

            }
        }
    }

    /**
     * Unlike activity result listeners, a listener already present is not added again.
     */
    public void registerNinaTransitionListener(NinaTransitionListener listener) {
        synchronized (linkClickListeners) {
            if (!linkClickListeners.contains(listener)) {
                linkClickListeners.add(listener);
            }
        }
    }

    public void unregisterNinaTransitionListener(NinaTransitionListener listener) {
        synchronized (linkClickListeners) {
            linkClickListeners.remove(listener);
        }
    }

    public void broadcastNinaMessage(GetMessageResponse gmResp) {
        synchronized (linkClickListeners) {
            for (NinaTransitionListener listener : linkClickListeners) {
                listener.onVAMessage(gmResp);
            }
        }
    }

    public void broadcastInterceptListener(GetMessageResponse response) {
        synchronized (linkClickListeners) {
            for (NinaTransitionListener listener : linkClickListeners) {
                listener.interceptVAMessage(response);
            }
        }
    }

    public void broadcastNinaClickListener(String url) {
        synchronized (linkClickListeners) {
            for (NinaTransitionListener listener : linkClickListeners) {
                listener.onNinaTransition(url);
            }
        }
    }

    /**
     * Title, logo and finish requests are local broadcasts through the stored context; they take
     * effect only if the chat screen has registered receivers for these actions.
     */
    public void updateNuanceMessagingTitle(String title) {
        Intent intent = new Intent("TitleUpdate");
        intent.putExtra("title", title);
        NuanceBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public void updateNuanceMessagingLogo(int drawableId) {
        Intent intent = new Intent("LogoUpdate");
        intent.putExtra("id", drawableId);
        NuanceBroadcastManager.getInstance(context).sendBroadcast(intent);
    }


    public void finishNuanceMessagingActivity() {
        Intent intent = new Intent("Finish_NuanceMessagingActivity");
        NuanceBroadcastManager.getInstance(context).sendBroadcast(intent);
    }


    public Context getContext() {
        return context;
    }

    public String getAgentID() {
        if (agentID == null)
            agentID = ChatData.getPersistedData("agtID");

        return agentID;
    }


    public void setOnWindowStateListener(WindowStateListener listener) {
        windowStateListener = listener;
    }

    public WindowStateListener getWindowStateListener() {
        return windowStateListener;
    }

    public void initialize(Context context, String dataCenter, String clientID, String clientSecret, String tagServerName) {
        // The shorter overloads differ only in how the Volley request queue is built (default,
        // caller-supplied, or with a custom `HttpStack`) and whether an FCM token is given.
        initialize(context, dataCenter, clientID, clientSecret, tagServerName, Volley.newRequestQueue(context), null);
    }

    public void initialize(Context context, String dataCenter, String clientID, String clientSecret, String tagServerName, RequestQueue requestQueue) {
        initialize(context, dataCenter, clientID, clientSecret, tagServerName, requestQueue, null);
    }

    public void initialize(Context context, String dataCenter, String clientID, String clientSecret, String tagServerName, String fcmToken) {
        initialize(context, dataCenter, clientID, clientSecret, tagServerName, Volley.newRequestQueue(context), fcmToken);
    }

    public void initialize(Context context, String dataCenter, String clientID, String clientSecret, String tagServerName, String fcmToken, HttpStack stack) {
        initialize(context, dataCenter, clientID, clientSecret, tagServerName, Volley.newRequestQueue(context, stack), fcmToken);
    }

    public void initialize(Context context, String dataCenter, String clientID, String clientSecret, String tagServerName, RequestQueue requestQueue, String fcmToken) {
        // Each call replaces the queue, context and core services, so state held by earlier
        // service objects is dropped; URL overrides and listeners set earlier are kept.
        // `ChatData.init` runs last, and the persisted getters depend on it.
        this.requestQueue = requestQueue;
        this.context = context;
        this.dataCenter = dataCenter;
        tokenService = new TokenAuthorizationService();
        tokenService.clientID = clientID;
        tokenService.clientSecret = clientSecret;
        sendTextService = new CustomerMessageService();
        closeChat = new CloseMessagingService();
        typingService = new CustomerTypingService();
        // The message poller is a shared instance rather than a new one, so it keeps its own state
        // across repeated `initialize` calls.
        getMessageAPI = GetMessageAPI.getInstance();
        this.fcmToken = fcmToken;
        this.tagServerName = tagServerName;
        ChatData.init(context);
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public void setAppVersion(String version) {
        appVersion = version;
    }

    public Activity getNuanceMessagingActivity() {
        // Returns null when no activity was registered or when the registered activity has been
        // garbage-collected.
        return nuanceActivityReference != null ? nuanceActivityReference.get() : null;
    }

    public void setNuanceActivityReference(Activity activity) {
        nuanceActivityReference = new WeakReference<>(activity);
    }

    public void setNuanceMessagingTitle(String title) {
        ChatData.persistToShared(NuanMessaging.NUANCE_MESSAGING_TITLE, title);
    }

    public void overrideAPIDomain(String url) { //Gives the ability to override eh api url.
        apiUrl = url;
    }

    public void overrideAuthDomain(String url) {
        authUrl = url;
    }

    public void overrideTagDomain(String url) {
        tagserverUrl = url;
    }

    public void overrideFileUPloadDomain(String url) {
        fileUrl = url;
    }

    /**
     * The map is stored as given, not copied; the reset flag is shared with the JSON variant
     * below.
     */
    public void setNinaVars(HashMap<String, String> ninaVars, boolean resetPrevious) {
        this.resetNinaVars = resetPrevious;
        this.ninaVars = ninaVars;
    }

    public Boolean needResetNinaVars() {
        return resetNinaVars;
    }

    public void setNinaVarsJSON(JSONObject ninaVars, boolean resetPrevious) {
        this.resetNinaVars = resetPrevious;
        this.ninaVarsJObj = ninaVars;
    }

    public void sendInfoText(String customerInformationText) {
        sendTextService.sendChatMessage(customerInformationText, null, null);
        // Clears the service's receipt counter after queuing the informational text.
        sendTextService.retReceipt = 0; //reset
    }

    public CloseMessagingService getCloseChatService() {
        return closeChat;
    }

    public void setCalltype(CALLTYPE calltype) {
        this.calltype = calltype;
    }

    public void setCallInProgress(Boolean state) {
        isCallInProgress = state;
    }

    public void invokeEngagementFromWebView(int route) {
        if (webView != null) {
            // The route number is written into the script text as a decimal integer.
            String code = "window.top.inqFrame.Inq.FlashPeer.onC2CEventFromNativeSDK(" + route + ");";
            webView.evaluateJavascript(code, null);
        }
    }

    public Intent startNuanceCloseEngagementService(Context context) {
        // `ContextCompat` starts it as a foreground service on newer API levels and as a plain
        // service on older ones; the intent is returned so the caller can stop the service later.
        Intent i = new Intent(context, NuanceCloseEngagementService.class);
        ContextCompat.startForegroundService(context, i);
        return i;
    }


    public void whenBRReadyListener(OnSuccessListener<Response> onSuccessListener) {
        getProfileManager().setWhenBRReadylistener(onSuccessListener);
    }

    /**
     * Delegates to the targeting engine's shared instance, so the answer reflects its current load
     * state each time it is called.
     */
    public Boolean isBRReady() {
        return getTargetingEngine().isBRReady();
    }

    /**
     * Sends the close without listeners, then runs the full local reset, which clears identifiers,
     * queued requests and listeners.
     */
    public void forceCloseChat() {
        closeChat.closeSilently();
        setChatProgressState(false);
    }

    public GetMessageAPI getMessageAPIInstance() {
        return getMessageAPI;
    }


}
