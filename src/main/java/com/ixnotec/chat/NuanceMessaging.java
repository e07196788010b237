/*
 * Holds the single shared chat client: the host app initializes it once with a data center,
 * credentials and a request queue, then uses it to open the chat screen or fragment, send
 * customer, typing and system messages, and close the chat. Session identifiers such as site,
 * group, engagement, agent and customer live both in fields and in ChatPreferences, and each
 * getter reloads a null field from its stored key. isChatInProgress decides from the stored state
 * and the last poll time whether a stored chat is still alive. setChatState(false) tears the
 * session down. Both listener lists are guarded by locking on the lists themselves, and server
 * URLs are built from the data center unless an explicit URL was set.
 */
package com.ixnotec.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.android.volley.toolbox.Volley;
import com.android.volley.toolbox.HttpStack;
import com.ixnotec.chat.components.ChatJsInterface;
import com.ixnotec.chat.components.NuanceMessagingActivity2;
import com.ixnotec.chat.components.NuanceMessagingFragment;
import com.ixnotec.chat.span.SpanAttributes;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.analytics.VisitorTracker;
import app.chat.ApiResponse;
import app.chat.GetMessageResponse;
import app.chat.StatusResponse;
import app.chat.util.SoundPlayer;
import app.chat2.ChatPreferences;
import app.message.WindowAction;
import app.network.ChatViewListener;
import app.network.DeliveryListener;
import app.network.LinkActionListener;
import app.network.PayloadListener;
import app.network.ResponseCallback;
import app.network.ResultListener;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import chat.engagement.ActivityRequest;
import chat.engagement.ChatLineRequest;
import chat.engagement.ChatRequest;
import chat.engagement.CloseChatRequest;
import chat.engagement.CommunicationSystemMessage;
import chat.engagement.CustomerTypingRequest;
import chat.engagement.FileUploadRequest;
import chat.engagement.JumpLinkMessage;
import chat.engagement.MessagePoller;
import chat.engagement.OAuthTokenRequest;
import chat.engagement.WebCallMessage;
import chat.engagement2.EngagementApi;
import chat.engagement2.EngagementRequest;
import app.json3.Logger;
import com.android.volley.RequestQueue;
import rules.RulesManager;

/**
 * Singleton entry point of the messaging SDK.
 */
public class NuanceMessaging implements Serializable {

    /**
     * Preference key under which setTitle stores the chat title.
     */
    public static final String TITLE_KEY = "NUANCE_MESSAGING_TITLE";

    /**
     * Held in callType through setCallType and getCallType.
     */
    public enum CallType {
        NONE, AUDIO, VIDEO
    }

    /*
     * synchronized arrayList of ActivityResultListener.
     */
    public ArrayList<ActivityResultListener> activityResultListeners = new ArrayList<ActivityResultListener>();

    /**
     * Written only inside getInstance under the class lock. It is volatile so a thread on the
     * unlocked fast path sees a fully built instance. The constructor checks it to refuse a second
     * instance.
     */
    public static volatile NuanceMessaging INSTANCE;

    /**
     * Weak, so the singleton does not keep a finished screen alive. getActivity returns null once
     * the activity is collected, or if setActivity was never called.
     */
    public WeakReference<Activity> activity;

    public String serverUrl;

    /**
     * When set, getFtUrl returns it whole instead of building a host from dataCenter.
     */
    public String fileUrl;

    public String transcriptUrl;

    /**
     * Boxed, so setChatState(null) throws NullPointerException on unboxing. When this is false,
     * isChatInProgress may reload it from the stored 'chatstate' preference.
     */
    public Boolean connected = false;

    /**
     * Set by closeChatWithCallbacks while a chat is live. While it is true, isChatInProgress
     * reports false without reading preferences, until setChatState(false) clears it.
     */
    public boolean chatEnded = false;

    /**
     * Age in seconds of the last stored poll at which isChatInProgress treats the chat as over.
     * Changed through setTimeoutSeconds.
     */
    public int timeoutSeconds = 180;

    /**
     * Data centers for which the URL getters append the regional host suffix; any other dataCenter
     * value gets the default suffix. Matching uses List.contains, so it is exact and
     * case-sensitive.
     */
    public String[] regions = new String[]{
            "west",
            "east",
            "eu1",
            "lax1",
            "aus"
    };

    /**
     * This field and the identifier fields below each cache a ChatPreferences entry. The getter
     * reloads the field when it is null, and the setter writes both the field and the stored
     * value.
     */
    public String siteId;

    public String groupId;

    public String appVersion;

    public String agentId;

    public String customerId;

    /**
     * Unlike the other identifiers, a null or empty name is kept only in the field and is not
     * written to preferences.
     */
    public String customerNameValue;

    public String businessUnitId;

    public static String getSdkVersion() {
        return "9.4.0.3";
    }

    public static String getApiVersion() {
        return "10.0.4";
    }

    /**
     * Formats a fixed epoch-millisecond constant with a new SimpleDateFormat on each call. The
     * text therefore follows the device's default time zone and locale, and a formatter is never
     * shared between threads.
     */
    public static String getBuildTime() {
        Date date = new Date(1666165002571L);
        return new SimpleDateFormat("'Date-'yyyy-MM-dd' Time-'HH:mm:ss.SSSSSSZZZZZ")
                .format(date);
    }

    public void setCallType(CallType calltype) {
        this.callType = calltype;
    }

    public CallType getCallType() {
        return this.callType;
    }

    public CallType callType;
    public String apiUrl;
    public String authUrl;
    /**
     * Created by initializeSdk. The launch and fragment methods test it for null to detect that
     * the SDK was never initialized.
     */
    public OAuthTokenRequest credentials;

    public CloseChatRequest getCloser() {
        return closer;
    }

    public String engagementId;

    /**
     * Boolean object set through setActiveFlag. startChatActivity starts the screen only while
     * this is false.
     */
    public Boolean activeFlag = false;

    public ChatViewListener agentListener;

    public String dataCenter;

    public String fcmToken;

    /**
     * Final, so it can serve as its own lock. addChatListener skips duplicates, and
     * setChatState(false) empties the list.
     */
    public final List<LinkActionListener> chatListeners = new ArrayList<>();

    public DeliveryListener chatListener;

    public Context context;

    public void setTagUrl(String tagUrl) {
        this.tagUrl = tagUrl;
    }

    public String tagUrl;

    /**
     * The shared MessagePoller instance, assigned by initializeSdk. setChatState(false)
     * dereferences it, so ending a chat before initialization throws NullPointerException.
     */
    public MessagePoller session;

    /**
     * Created by initializeSdk. Every sendMessage variant and both sendAgentMessage methods call
     * it, so they throw NullPointerException before initialization.
     */
    public ChatLineRequest messageSender;

    /**
     * Supplied or built by the initialize methods. setChatState cancels the requests tagged
     * 'CHAT_TAG' on it, and closeChatWithCallbacks cancels those tagged 'SUR_TAG'.
     */
    public RequestQueue requestQueue;

    public int pendingFlag;

    public CloseChatRequest closer;

    public ResponseCallback<GetMessageResponse> responseListener;

    public Map<String, Object> resources;

    public CustomerTypingRequest typingNotifier;

    /**
     * Built on the first playChimes call and reused after that.
     */
    public SoundPlayer chimePlayer;

    public HashMap<String, String> ninaVariables;

    /**
     * Set by setNinaVariables and setNinaJson from their deleteSession argument, so the later of
     * those two calls decides its value.
     */
    public boolean resetFlag = false;

    public WebCallMessage chatConfig;

    public JSONObject ninaJson;

    /**
     * Created on the first sendTextMessage call and then reused. systemSender and chatLauncher
     * below are created the same way on their first use.
     */
    public FileUploadRequest textSender;

    public CommunicationSystemMessage systemSender;

    public ActivityRequest chatLauncher;

    /**
     * Filled by requestEngagement or setEngagement and cleared by setChatState(false).
     * getHybridEngagement casts it to ChatRequest.
     */
    public EngagementRequest engagement;

    /**
     * Host prefix given to initializeSdk. getTagUrl builds on it when tagUrl is unset.
     */
    public String tagServerName;

    /**
     * Throws once INSTANCE is set, so getInstance remains the way to reach the object. A direct
     * construction before the first getInstance call succeeds, but getInstance then creates and
     * returns a different object.
     */
    public NuanceMessaging() {
        if (INSTANCE != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance of NuanChats");
        }
    }

    /**
     * On the first call the player is built from the application context of context, so
     * initializeSdk must have run. The sound preference is checked on every call, so turning agent
     * sound off silences later chimes without discarding the player.
     */
    public void playChimes() {
        if (chimePlayer == null) {
            chimePlayer = new SoundPlayer(this.context.getApplicationContext(), R.raw.chimes);
        }
        if (ChatPreferences.isAgentSoundEnabled()) {
            chimePlayer.play();
        }
    }

    /**
     * Hands the listener to the VisitorTracker singleton instead of keeping it in this object.
     */
    public void registerStatusListener(ResponseCallback<ApiResponse> aListener) {
        getEventManager().setResponseListener(aListener);
    }


    public Context getContext() {
        return this.context;
    }

    /**
     * Instance method that ignores this and returns the shared singleton.
     */
    public NuanceMessaging getDefaultInstance() {
        return getInstance();
    }

    /**
     * Example: with customerId null and 'custID' holding a stored value, the first call loads and
     * caches that value. Later calls do not read preferences again while the field stays non-null.
     */
    public String getCustomerId() {
        if (customerId == null) {
            customerId = ChatPreferences.getPreference("custID");
        }
        return customerId;
    }

    /**
     * Locks the list so that adds do not interleave with dispatchActivityResult. No duplicate
     * check is made, so a listener added twice is called twice.
     */
    public void addActivityResultListener(ActivityResultListener activityResultListener) {
        synchronized(activityResultListeners) {
            activityResultListeners.add(activityResultListener);
        }
    }

    /**
     * A name set to the empty string is returned as is. A name set to null makes this reload
     * whatever 'custName' still holds.
     */
    public String getCustomerName() {
        if (customerNameValue == null) {
            customerNameValue = ChatPreferences.getPreference("custName");
        }
        return customerNameValue;
    }

    /**
     * Duplicates are found with equals, so registering the same listener twice still leaves a
     * single entry.
     */
    public void addChatListener(LinkActionListener listener) {
        synchronized (chatListeners) {
            if (!chatListeners.contains(listener))
                chatListeners.add(listener);
        }
    }

    public String getEngagementId() {
        if (engagementId == null) {
            engagementId = ChatPreferences.getPreference("engID");
        }
        return engagementId;
    }

    /**
     * Passes -1, which startChatActivity reads as 'add no intent flags'.
     */
    public void startChat(Context context) {
        startChatWithFlag(context, -1);
    }

    public void setActiveFlag(Boolean status) {
        activeFlag = status;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public void startChatWithFlag(Context context, int flag) {
        startChatActivity(context, flag, null);
    }

    public String getFtUrl() {
        StringBuilder fileServerName = new StringBuilder("https://");
        fileServerName.append("ft");
        fileServerName.append("-");
        fileServerName.append(dataCenter);
        if (this.fileUrl != null) {
            fileServerName = new StringBuilder(this.fileUrl);
        } else if (Arrays.asList(this.regions).contains(dataCenter)) {
            fileServerName.append(".touchcommerce.com");
        } else {
            fileServerName.append(".digital.ixnotec.com");
        }
        return fileServerName.toString();
    }

    /**
     * Throws before anything else when initializeSdk has not run. The screen starts only when
     * isChatInProgress reports a live chat and activeFlag is false; otherwise it only logs.
     * isChatInProgress can itself close a chat whose last poll is too old, so calling this may end
     * a stale session.
     */
    public void startChatActivity(Context context, int flag, HashMap<String, String> engageParams) {

        if (this.credentials == null) {
            throw new IllegalArgumentException("you must initialize NuanMessaging before launching Activity.");
        }

        if (isChatInProgress()) {
            if (!getActiveFlag()) {
                Intent intent = new Intent(context, NuanceMessagingActivity2.class);
                if (flag != -1) {
                    intent.addFlags(flag);
                }
                if (engageParams != null) {
                    intent.putExtra("engageParams", engageParams);
                }
                context.startActivity(intent);
            }
        } else {
            Logger.error("There is no chat in progress to restart");
        }
    }

    public String getGroupId() {
        if (groupId == null) {
            groupId = ChatPreferences.getPreference("grpID");
        }
        return groupId;
    }

    /**
     * With null engageParams the fragment gets an empty Bundle, because putChatArguments would
     * throw on null. This path never passes agent attributes or data pass values.
     */
    public NuanceMessagingFragment createChatFragment(final Context context, final HashMap<String, String> engageParams) {

        if (this.credentials == null) {
            throw new IllegalArgumentException("you must initialize NuanMessaging before launching Activity.");
        }
        Bundle args = new Bundle();
        if (engageParams != null) {
            putChatArguments(args, engageParams, null, null);
        }
        return NuanceMessagingFragment.getInstance(args);
    }

    /**
     * The ActivityRequest is created once and reused for every later call.
     */
    public void startEngagement(WindowAction activity, ResponseCallback<ApiResponse> listener, ResultListener error) {
        if (chatLauncher == null) {
            chatLauncher = new ActivityRequest();
        }
        chatLauncher.sendActivity(activity, listener, error);
    }

    public MessagePoller getSession() {
        return this.session;
    }

    /**
     * The four send variants differ only in which of message data, success callback and error
     * listener they pass as null to the same ChatLineRequest method.
     */
    public void sendMessage(String message) {
        messageSender.sendMessageWithData(message, null,  null, null);
    }

    public ResponseCallback<GetMessageResponse> getResponseListener() {
        return this.responseListener;
    }

    public void sendMessageWithData(String message, String messageData) {
        messageSender.sendMessageWithData(message, messageData, null, null);
    }

    /**
     * Returns null when no engagement is set. Throws ClassCastException when engagement holds an
     * EngagementRequest that is not a ChatRequest.
     */
    public ChatRequest getHybridEngagement() {
        return (ChatRequest) engagement;
    }

    public void sendMessageWithDataAndCallback(String message, String messageData, ResponseCallback<ApiResponse> callback, ResultListener callbackError) {
        messageSender.sendMessageWithData(message, messageData, callback, callbackError);
    }

    public HashMap<String, String> getNinaVariables() {
        return this.ninaVariables;
    }

    public void sendMessageWithCallback(String message, ResponseCallback<ApiResponse> callback, ResultListener callbackError) {
        messageSender.sendMessageWithData(message, null, callback, callbackError);
    }

    public JSONObject getNinaJson() {
        return this.ninaJson;
    }

    /**
     * typingNotifier is null until initializeSdk runs.
     */
    public void setTyping(boolean typingState) throws IllegalStateException {
        typingNotifier.sendTyping(typingState, null);
    }

    public Activity getActivity() {
        return activity != null ? activity.get() : null;
    }

    public void setTypingWithError(boolean typingState, ResultListener error) throws IllegalStateException {
        typingNotifier.sendTyping(typingState, error);
    }

    /**
     * Fetches the VisitorTracker singleton on each call; nothing is cached here.
     */
    public VisitorTracker getEventManager() {
        return VisitorTracker.getInstance();
    }

    /* The token is only inspected; nothing is sent from here. */
    public final void validateToken(final ResultListener errorListener) {
        String token = this.fcmToken;
        if (token != null) {
            token.isEmpty();
        }
    }

    public void sendTextMessage(String message, ResponseCallback<ApiResponse> callback, ResultListener errorListener) {
        if (this.textSender == null) {
            this.textSender=  new FileUploadRequest();
        }
        this.textSender.sendMessage(message, callback, errorListener);
    }

    /**
     * Forwards to the RulesManager singleton returned by getAnalytics.
     */
    public void trackEvent(String eventId, HashMap<String, Object> eventDetails) {
        this.getAnalytics().dispatchEvent(eventId, eventDetails);
    }

    /**
     * Uses sendTextWithCallback on the same ChatLineRequest instead of sendMessageWithData.
     */
    public void sendAgentMessage(String message) {
        messageSender.sendTextWithCallback(message, null, null);
    }

    public DeliveryListener getChatListener() {
        return this.chatListener;
    }

    public void sendAgentMessageWithCallback(String message, ResponseCallback<ApiResponse> callback, ResultListener error) {
        messageSender.sendTextWithCallback(message, callback, error);
    }

    public RequestQueue getRequestQueue() {
        return this.requestQueue;
    }

    /**
     * Builds a new JumpLinkMessage from the span on each call. The span's own data becomes the
     * message text, with no extra message data.
     */
    public void sendSpanMessage(SpanAttributes element, ResponseCallback<ApiResponse> callback, ResultListener error) {
        JumpLinkMessage linkMessage = new JumpLinkMessage(element);
        linkMessage.sendMessageWithData(element.getData(), null, callback, error);
    }

    public Map<String, Object> getResources() {
        return resources;
    }

    /**
     * The message is written to the debug log before it is sent.
     */
    public void sendSystemMessage(String message, ResponseCallback<ApiResponse> callback, ResultListener error) {
        if (systemSender == null) {
            systemSender = new CommunicationSystemMessage();
        }
        Logger.debug("sendSystemMessage: " + message);
        systemSender.sendText(message, callback, error);
    }

    /**
     * Builds from dataCenter alone and ignores both apiUrl and the regions list, unlike getApiUrl.
     */
    public String getApiBaseUrl() {
        return "https://api-ssvp-" + dataCenter + ".digital.ixnotec.com";
    }

    /**
     * Both arguments are cast to String, so a non-String value throws ClassCastException. The
     * agent id is stored even when it is null. The agent listener is called only when both the
     * listener and alias are non-null, which lets setChatState(false) clear the agent without any
     * notification.
     */
    public void setAgent(Object agent, Object alias) {
        agentId = (String) agent;
        ChatPreferences.putPreference("agtID", (String) agent);
        if (agentListener != null && alias != null) {
            agentListener.onMessage((String) alias);
        }
    }

    public String getSiteId() {
        if (siteId == null) {
            siteId = ChatPreferences.getPreference("siteID");
        }
        return siteId;
    }

    public void setAppVersion(String version) {
        appVersion = version;
    }

    public String getServerUrl() {
        return this.serverUrl;
    }

    /**
     * Persists under 'buID', the key getBusinessUnitId reloads from.
     */
    public void setBusinessUnitId(String orgId) {
        businessUnitId = orgId;
        ChatPreferences.putPreference("buID", businessUnitId);
    }

    public StringBuilder getTagUrl() {
        StringBuilder serverName = new StringBuilder("https://");
        serverName.append(tagServerName);
        if (this.tagUrl != null) {
            serverName = new StringBuilder(this.tagUrl);
        } else if (Arrays.asList(this.regions).contains(dataCenter)) {
            serverName.append(".inq.com");
        } else {
            serverName.append(".digital.ixnotec.com");
        }
        return serverName;
    }

    /**
     * The bridge object is built with the context from initializeSdk, so initialize first. Setting
     * webViewAttached lets closeChatWithCallbacks run its script in this view. setChatState,
     * refreshChat and sendC2CEvent check the stored view.
     */
    public void attachWebView(WebView webView, PayloadListener onHybridEngageListener) {
        webViewAttached = true;
        this.webView = webView;
        webView.addJavascriptInterface(new ChatJsInterface(context,onHybridEngageListener),
                "NuanIJSFBridge");
    }

    public RulesManager getAnalytics() {
        return RulesManager.getInstance();
    }

    /**
     * The domain list is stored before the bridge is installed. Here it is only stored, and it is
     * read back through getAllowedDomains.
     */
    public void attachWebViewWithDomains(WebView webView, PayloadListener onHybridEngageListener, ArrayList<String> allowedDomains) {
        setAllowedDomains(allowedDomains);
        attachWebView(webView, onHybridEngageListener);
    }

    public OAuthTokenRequest getCredentials() {
        return credentials;
    }

    /**
     * Teardown runs only for false, and the order matters. Identifiers are cleared and tagged
     * requests cancelled first. The poller is marked idle before clearSession wipes stored values.
     * Listeners and pending responses go last. Needs the request queue and session from
     * initializeSdk.
     */
    public void setChatState(Boolean status) {
        connected = status;
        if (!connected) {
            this.setEngagementId(null);
            this.setAgent(null, null);
            this.setSiteId(null);
            getRequestQueue().cancelAll("CHAT_TAG");
            // A poll cancelled here never answers, so it no longer holds the poller as polling.
            session.polling = false;
            this.clearSession();
            VisitorTracker.getInstance().closeEngagement();
            if (webView != null) {
                closeChatWithError(null);
            }
            chatEnded = false;
            engagement = null;
            chatListeners.clear();
            session.clearPendingResponses();
            ChatPreferences.setParameters(null);
        }
        // Written in both cases and stored as text, so that isChatInProgress can read it with
        // Boolean.valueOf after a restart.
        ChatPreferences.putPreference("chatstate", (status ? "true" : "false"));
    }

    /**
     * Overwrites the client id and secret before asking for a token, so later requestSession calls
     * reuse them. credentials must already exist from initializeSdk.
     */
    public void authenticate(String username, String password, ResponseCallback<ApiResponse> callback, ResultListener errorListener) {
        credentials.setClientId(username);
        credentials.setClientSecret(password);
        credentials.requestToken(callback, errorListener);
    }

    public String getTranscriptUrl() {
        return this.transcriptUrl;
    }

    public void setCustomerId(String customerUniqueID) {
        this.customerId = customerUniqueID;
        ChatPreferences.putPreference("custID", customerUniqueID);
    }

    /**
     * Returns silently, calling neither callback, when either credential is missing, so a caller
     * waiting on a callback gets no answer.
     */
    public void requestSession(ResponseCallback<ApiResponse> callback, ResultListener errorListener) {
        Logger.debug("");
        if (this.credentials.getClientId() == null || this.credentials.getClientSecret() == null) {
            Logger.debug("Unable to perform this request as Nuance SDK has not initialized");
            return;
        }
        this.credentials.requestToken(callback, errorListener);
    }

    public void setCustomerName(String customerDisplayName) {
        this.customerNameValue = customerDisplayName;
        if (customerDisplayName != null && !customerDisplayName.isEmpty())
            ChatPreferences.putPreference("custName", customerNameValue);
    }

    /**
     * Holds the list lock while calling each listener. A listener must not add or remove itself
     * from inside onActivityResult, because the for-each iterator would throw
     * ConcurrentModificationException.
     */
    public void dispatchActivityResult(int aRequestCode, int aResultCode, Intent aIntent) {
        synchronized (activityResultListeners) {
            for (ActivityResultListener activityResultListener : activityResultListeners) {
                activityResultListener.onActivityResult(aRequestCode, aResultCode, aIntent);
            }
        }
    }

    /**
     * Implemented by callers that want activity results forwarded through dispatchActivityResult.
     */
    public interface ActivityResultListener {
        public abstract void onActivityResult(int aRequestCode, int aResultCode, Intent aIntent);
    }

    public ArrayList<String> getAllowedDomains() {
        return this.allowedDomains;
    }

    /**
     * Null is also written through, and setChatState(false) relies on that to forget the stored
     * engagement.
     */
    public void setEngagementId(String engagementId) {
        this.engagementId = engagementId;
        ChatPreferences.putPreference("engID", engagementId);
    }

    /**
     * Calls onDataPass on every registered listener in list order, under the list lock. The same
     * reentrancy rule as dispatchActivityResult applies.
     */
    public void notifyChatResponse(GetMessageResponse aMessage) {
        synchronized (chatListeners) {
            for (LinkActionListener listener : chatListeners) {
                listener.onDataPass(aMessage);
            }
        }
    }

    public ChatViewListener getAgentListener() {
        return this.agentListener;
    }

    /**
     * The value is not checked. Zero makes every stored poll time that is not in the future count
     * as expired.
     */
    public void setTimeoutSeconds(int timeoutInSeconds) {
        timeoutSeconds = timeoutInSeconds;
    }

    /**
     * Same pattern as notifyChatResponse, but passes the raw text to onBrowse.
     */
    public void notifyMessage(String message) {
        synchronized (chatListeners) {
            for (LinkActionListener listener : chatListeners) {
                listener.onBrowse(message);
            }
        }
    }

    /**
     * Builds a default Volley queue from the context and stores no push token.
     */
    public void initialize(Context context, String datacenter, String username, String password, String tagServer) {
        this.initializeSdk(context, datacenter, username, password, tagServer, Volley.newRequestQueue(context), null);
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    /**
     * Same pattern as notifyChatResponse, but calls onDialogAction.
     */
    public void notifyEngagementResponse(GetMessageResponse aMessage) {
        synchronized (chatListeners) {
            for (LinkActionListener listener : chatListeners) {
                listener.onDialogAction(aMessage);
            }
        }
    }

    /**
     * Same as initialize, but also stores the given push token.
     */
    public void initializeWithToken(Context context, String datacenter, String username, String password, String tagServer, String token) {
        this.initializeSdk(context, datacenter, username, password, tagServer, Volley.newRequestQueue(context), token);
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
        ChatPreferences.putPreference("grpID", groupId);
    }

    /**
     * Clearing 'lastGet' makes isChatInProgress skip its age check until a new poll time is
     * stored.
     */
    public void clearLastPoll() {
        ChatPreferences.putPreference("lastGet", null);
    }

    /**
     * Volley builds the queue on top of the supplied HttpStack.
     */
    public void initializeWithStack(Context context, String dataCenter, String username, String password, String tagServer, String token, HttpStack stack) {
        this.initializeSdk(context, dataCenter, username, password, tagServer, Volley.newRequestQueue(context, stack), token);
    }

    public void setResponseListener(ResponseCallback<GetMessageResponse> responseListener) {
        this.responseListener = responseListener;
    }

    /**
     * Wipes the stored session values and resets the virtual-assistant and agent-sound preferences
     * to false and true. It leaves the site, engagement, agent, business unit and customer id
     * entries alone; setChatState clears the site, engagement and agent entries itself.
     */
    public final void clearSession() {
        ChatPreferences.putPreference("grpID", null);
        ChatPreferences.putPreference("lastGet", null);
        ChatPreferences.putPreference("asist", null);
        ChatPreferences.putPreference("brid", null);
        ChatPreferences.putPreference("appKeyID", null);
        ChatPreferences.putPreference("host", null);
        ChatPreferences.putPreference("eIcon", null);
        ChatPreferences.putPreference("noAgentOutcome", null);
        ChatPreferences.putPreference("esid", null);
        ChatPreferences.setVirtualAssistant(false);
        ChatPreferences.setAgentSoundEnabled(true);
        this.customerNameValue = null;
        ChatPreferences.putPreference("custName", null);
    }

    /**
     * Uses the caller's queue as given instead of building one.
     */
    public void initializeWithQueue(Context context, String datacenter, String username, String password, String tagServer, RequestQueue requestQueue) {
        this.initializeSdk(context, datacenter, username, password, tagServer, requestQueue, null);
    }

    public void setEngagement(EngagementRequest aEngage) {
        engagement = aEngage;
    }

    /**
     * Same as closeChatWithError with no error listener.
     */
    public void closeChat() {
        closeChatWithError(null);
    }

    /**
     * Each call replaces credentials and the request helpers with new objects. Lazily built
     * helpers such as textSender and systemSender are kept. ChatPreferences.init runs last, after
     * every field is set.
     */
    public void initializeSdk(Context context, String datacenter, String username, String password, String tagServer, RequestQueue requestQueue, String token) {
        this.requestQueue = requestQueue;
        this.context = context;
        dataCenter = datacenter;
        credentials = new OAuthTokenRequest();
        credentials.setClientId(username);
        credentials.setClientSecret(password);
        messageSender = new ChatLineRequest();
        closer = new CloseChatRequest();
        typingNotifier = new CustomerTypingRequest();
        session = MessagePoller.getInstance();
        fcmToken = token;
        tagServerName = tagServer;
        ChatPreferences.init(context);
    }

    /**
     * Starts the close service as a foreground service and returns the intent that was started.
     */
    public Intent startCloseService(Context aContext) {
        Intent anIntent = new Intent(aContext, NuanceCloseEngagementService.class);
        ContextCompat.startForegroundService(aContext, anIntent);
        return anIntent;
    }

    public void setFcmTokenAndValidate(String fcmToken, final ResultListener errorListener) {
        this.setFcmToken(fcmToken);
        validateToken(errorListener);
    }

    /**
     * Sent through LocalBroadcastManager, so only receivers registered in this app process for the
     * same action get it. Needs the context from initializeSdk.
     */
    public void launchNewActivity(String aClassName, Intent aBackIntent, int aRequestCode) {
        Intent anIntent = new Intent("com.ixnotec.chat.components.LAUNCH_NEW_ACTIVITY");
        anIntent.putExtra("com.ixnotec.chat.components.CLASS_NAME", aClassName);
        anIntent.putExtra(Intent.EXTRA_INTENT, aBackIntent);
        anIntent.putExtra("com.ixnotec.chat.components.REQUEST_CODE", aRequestCode);
        LocalBroadcastManager.getInstance(this.context).sendBroadcast(anIntent);
    }

    /**
     * Like broadcastLogoUpdate and broadcastFinish, this is a local broadcast, and a receiver must
     * register for its exact action string.
     */
    public void sendTitleUpdate(String aTitle) {
        Intent anIntent = new Intent("TitleUpdate");
        anIntent.putExtra("title", aTitle);
        LocalBroadcastManager.getInstance(this.context).sendBroadcast(anIntent);
    }

    /**
     * Closes a stale chat only when a web view is stored. It then tells the agent listener to
     * show, whether or not anything was closed.
     */
    public void refreshChat() {
        if (webView != null) {
            if (!isChatInProgress()) {
                closeChatWithError(null);
            }
        }
        ChatViewListener listener = this.agentListener;
        if (listener != null) {
            listener.onShow();
        }
    }

    public String getBusinessUnitId() {
        if (businessUnitId == null) {
            businessUnitId = ChatPreferences.getPreference("buID");
        }
        return businessUnitId;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public void removeActivityResultListener(ActivityResultListener activityResultListener) {
        synchronized(activityResultListeners) {
            activityResultListeners.remove(activityResultListener);
        }
    }

    public void setAuthUrl(String authUrl) {
        this.authUrl = authUrl;
    }

    public void removeChatListener(LinkActionListener listener) {
        synchronized (chatListeners) {
            chatListeners.remove(listener);
        }
    }

    public WebView getWebView() {
        return this.webView;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }



    public void broadcastLogoUpdate(int resourceId) {
        Intent anIntent = new Intent("LogoUpdate");
        anIntent.putExtra("id", resourceId);
        LocalBroadcastManager.getInstance(this.context).sendBroadcast(anIntent);
    }

    public void broadcastFinish() {
        Intent anIntent = new Intent("Finish_NuanceMessagingActivity");
        LocalBroadcastManager.getInstance(this.context).sendBroadcast(anIntent);
    }

    public Boolean getActiveFlag() {
        return this.activeFlag;
    }

    public void setChatListener(DeliveryListener aNewListener) {
        chatListener = aNewListener;
    }

    /**
     * Sends the close without waiting for an answer, then tears the local session down at once.
     */
    public void resetChat() {
        closer.fireAndForgetClose();
        setChatState(false);
    }

    /**
     * Example: connected is false, stored 'chatstate' is 'true', stored 'lastGet' is 200000 ms old
     * and timeoutSeconds is 180. The age is 200 s, which is at least 180, so the chat is closed
     * and false returned. With 'lastGet' missing or empty the age check is skipped. A live state
     * with no engagement id returns false and stores 'chatstate' as false, without running
     * setChatState.
     */
    public Boolean isChatInProgress() {
        if (chatEnded) {
            return false;
        }
        if (!connected) {
            String aState = ChatPreferences.getPreference("chatstate");
            // A missing preference counts as false, and any text other than 'true' in any letter
            // case also gives false.
            connected = Boolean.valueOf(aState != null ? aState : "false");
            Logger.debug("inside !chatProgressState " + connected);
        }
        if (connected) {
            String aState = ChatPreferences.getPreference("lastGet");

            Logger.debug("inside chatProgressState lastGet " + aState);
            if (aState != null) {
                if (!aState.isEmpty()) {
                    // The stored value is a millisecond timestamp, and a non-numeric value throws
                    // NumberFormatException. Dividing by 1000 in long arithmetic drops the partial
                    // second.
                    long lastGet = System.currentTimeMillis() - Long.valueOf(aState);
                    lastGet /= 1000;
                    Logger.debug("inside chatProgressState lastGet dif " + lastGet);
                    if (lastGet >= timeoutSeconds) {
                        Logger.debug("inside chatProgressState lastGet dif >= timeout ");
                        closer.fireAndForgetClose();
                        setChatState(false);
                        return false;
                    }
                }
            }
            if (getEngagementId() == null) {
                Logger.debug("getEngagementID() == null ");
                ChatPreferences.putPreference("chatstate", "false");
                return false;
            }
        }

        // May differ from the value the field held on entry, because it can be reloaded from
        // preferences above.
        return connected;
    }

    public void setResources(Map<String, Object> resources) {
        this.resources = resources;
    }

    /**
     * Reads the token held by credentials; this throws NullPointerException before initializeSdk
     * has run.
     */
    public String getAccountKey() {
        return credentials.getAccessToken();
    }

    /**
     * Reports the virtual-assistant preference, which clearSession resets to false.
     */
    public boolean isSessionStored() {
        return ChatPreferences.isVirtualAssistant();
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
        ChatPreferences.putPreference("siteID", siteId);
    }

    public String getAgentId() {
        if (agentId == null) {
            agentId = ChatPreferences.getPreference("agtID");
        }
        return agentId;
    }


    /**
     * Checks neither isChatInProgress nor activeFlag, unlike startChatActivity. putChatExtras
     * throws on null engageParams before any flag is added.
     */
    public void startChatActivityWithExtras(final Context context, final int flag, final HashMap<String,String> engageParams,
                                            final HashMap<String,String> agentAttributes, final HashMap<String,String> dataPass){

        if (this.credentials == null) {
            throw new IllegalArgumentException("you must initialize NuanMessaging before launching Activity.");
        }


        Intent intent = new Intent(context, NuanceMessagingActivity2.class);

        putChatExtras(intent, engageParams, agentAttributes, dataPass);

        if (flag != -1) {
            intent.addFlags(flag);
        }

        context.startActivity(intent);


    }

    public void setServerUrl(String url) {
        serverUrl = url;
    }

    /**
     * The credentials check is repeated by startChatActivityWithExtras, which this calls with flag
     * -1.
     */
    public void startChatActivityDefault(Context context, HashMap<String,String> engageParams, HashMap<String, String> agentAttributes, HashMap<String, String> dataPass){
        if (this.credentials == null) {
            throw new IllegalArgumentException("you must initialize NuanMessaging before launching Activity.");
        }


        this.startChatActivityWithExtras(context, -1,engageParams, agentAttributes,dataPass);

    }

    public String getApiUrl() {
        StringBuilder apiServerName = new StringBuilder("https://api");
        apiServerName.append("-");
        apiServerName.append(dataCenter);
        if (apiUrl != null) {
            apiServerName = new StringBuilder(apiUrl);
        } else if (Arrays.asList(this.regions).contains(dataCenter)) {
            apiServerName.append(".touchcommerce.com");
        } else {
            apiServerName.append(".digital.ixnotec.com");
        }
        return apiServerName.toString();
    }

    public void setTranscriptUrl(String transcriptUrl) {
        this.transcriptUrl = transcriptUrl;
    }

    /**
     * Same rule as getApiUrl, with the prefix 'auth' and authUrl as the override.
     */
    public String getAuthUrl() {
        StringBuilder authServerName = new StringBuilder("https://auth");
        authServerName.append("-");
        authServerName.append(dataCenter);
        if (authUrl != null) {
            authServerName = new StringBuilder(authUrl);
        } else if (Arrays.asList(this.regions).contains(dataCenter)) {
            authServerName.append(".touchcommerce.com");
        } else {
            authServerName.append(".digital.ixnotec.com");
        }
        return authServerName.toString();
    }

    public Boolean getResetFlag() {
        return resetFlag;
    }

    public void setAllowedDomains(ArrayList<String> allowedDomains) {
        this.allowedDomains = allowedDomains;
    }


    /**
     * Unlike createChatFragment, this throws when engageParams is null.
     */
    public NuanceMessagingFragment createChatFragmentWithExtras(final Context context, final HashMap<String, String> engageParams,
                                                                final HashMap<String, String> agentAttributes, final HashMap<String, String> dataPass) {

        if (this.credentials == null) {
            throw new IllegalArgumentException("you must initialize NuanMessaging before launching Activity.");
        }
        Bundle args = new Bundle();
        putChatArguments(args, engageParams, agentAttributes, dataPass);


        return NuanceMessagingFragment.getInstance(args);
    }


    /**
     * The script runs only when the view was attached through attachWebView; any exception it
     * raises is logged and the close continues. chatEnded is set only if a chat was still live,
     * which makes later isChatInProgress calls return false at once. Requests tagged 'SUR_TAG' are
     * cancelled before the close request is sent.
     */
    public void closeChatWithCallbacks(ResponseCallback<ApiResponse> callback, ResultListener errorListener) {

        if (this.webViewAttached && this.webView != null) {

            try {
                this.webView.evaluateJavascript("window.top.inqFrame.Inq.FlashPeer.closeChat();",null);
            } catch (Exception e) {
                Logger.error(e.getMessage());
            }
        }
        if (this.isChatInProgress()) {
            chatEnded = true;
        }

        this.getRequestQueue().cancelAll("SUR_TAG");
        closer.closeChat(callback, errorListener);
    }

    public void closeChatWithError(ResultListener errorListener) {
        closeChatWithCallbacks(null, errorListener);
    }


    /**
     * Writes the same keys that putChatArguments uses, so the activity and the fragment read their
     * input alike. engageParams is required; the other two maps are added only when non-null.
     */
    public final void putChatExtras(Intent intent, HashMap<String, String> engageParams, HashMap<String, String> agentAttributes, HashMap<String, String> dataPass) {
        if (engageParams == null) {
            throw new IllegalArgumentException("Engage Parameters are not provided");
        }
        intent.putExtra("engageParams", engageParams);
        if (agentAttributes != null) {
            intent.putExtra("agentAttrs", agentAttributes);
        }
        if (dataPass != null) {
            intent.putExtra("dataPass", dataPass);
        }
    }

    public void setNinaVariables(HashMap<String, String> ninaVariables, boolean deleteSession) {
        this.ninaVariables = ninaVariables;
        this.resetFlag = deleteSession;
    }

    public void setNinaJson(JSONObject ninaJson, boolean deleteSession) {
        this.ninaJson = ninaJson;
        this.resetFlag = deleteSession;
    }

    public final void putChatArguments(Bundle args, HashMap<String, String> engageParams, HashMap<String, String> agentAttributes,
                                  HashMap<String, String> dataPass) {
        if (engageParams == null) {
            throw new IllegalArgumentException("Engage Parameters are not provided");
        }

        args.putSerializable("engageParams", engageParams);
        if (agentAttributes != null) {
            args.putSerializable("agentAttrs", agentAttributes);
        }
        if (dataPass != null) {
            args.putSerializable("dataPass", dataPass);
        }
    }

    /**
     * Wraps the activity in a new WeakReference on each call. Passing null gives a reference whose
     * get returns null.
     */
    public void setActivity(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    /**
     * engageParams must be non-null. A missing key that is always read passes null to the builder.
     * Values for 'autoID', 'pageID', 'priority', 'qmSpecID' and 'qt' are parsed here, and a
     * malformed one throws NumberFormatException before engagement is replaced. 'autoDataPass' is
     * read only when 'autoID' is present.
     */
    public void requestEngagement(HashMap<String, String> engageParams, HashMap<String, String> agentAttributes,
                                  ResponseCallback<StatusResponse> responseCallback, ResultListener resultListener) {
        // The builder's steps and setters are named apart from the fields they fill (see
        // ChatRequest.Builder): each call below is the one that fills the field named by its key.
        EngagementApi.Builder builder = ChatRequest.newBuilder()
                .withSiteId(engageParams.get("siteID"))
                .withBusinessUnitId(engageParams.get("buID"))
                .withAgentGroupId(engageParams.get("agID"))
                .withInitialMessage(engageParams.get("brID"))
                .withBusinessRuleId("");
        if (engageParams.containsKey("openerText")) {
            builder.setSiteId(engageParams.get("openerText"));
        }
        if (engageParams.containsKey("brName")) {
            builder.setOpener(engageParams.get("brName"));
        }
        if (engageParams.containsKey("autoID")) {
            builder.setAutomatonId(Long.valueOf(engageParams.get("autoID")));
            if (engageParams.containsKey("autoDataPass")) {
                builder.setDefaultBusinessRuleId(engageParams.get("autoDataPass"));
            }

        }
        if (engageParams.containsKey("autoDataMap")) {
            builder.setAutomatonDataMap(engageParams.get("autoDataMap"));
        }
        if (engageParams.containsKey("pageID")) {
            builder.setPageId(Long.valueOf(engageParams.get("pageID")));
        }
        if (engageParams.containsKey("priority")) {
            builder.setPriority(Long.valueOf(engageParams.get("priority")));
        }
        if (engageParams.containsKey("qmSpecID")) {
            builder.setQueueMessagingSpecId(Long.valueOf(engageParams.get("qmSpecID")));
        }
        if (engageParams.containsKey("qt")) {
            builder.setQueueThreshold(Double.valueOf(engageParams.get("qt")));
        }
        if (engageParams.containsKey("scriptID")) {
            builder.setBusinessRuleId(engageParams.get("scriptID"));
        }
        if (engageParams.containsKey("isAsyncEngagement")) {
            builder.setAsyncEngagement(Boolean.valueOf(engageParams.get("isAsyncEngagement")));
        }
        if (agentAttributes != null) {
            builder.setAgentAttributes(agentAttributes);
        }
        if (engageParams.containsKey("brAttributes")) {
            builder.setScriptId(engageParams.get("brAttributes"));
        }
        // Runs even when 'customerName' is absent. The cached name then becomes null and the
        // stored one is left as it was.
        setCustomerName(engageParams.get("customerName"));

        builder.setSuccessListener(responseCallback);
        builder.setErrorListener(resultListener);
        engagement = (EngagementRequest) builder.build();
    }

    /**
     * Does nothing without a stored view. The location id is inserted into the script as a plain
     * integer.
     */
    public void sendC2CEvent(int locationId) {
        // Prepare the script string
        if (webView != null) {
            String script = "window.top.inqFrame.Inq.FlashPeer.onC2CEventFromNativeSDK(" + locationId + ");";
            webView.evaluateJavascript(script, null);
        }
    }

    /**
     * Only stores the title; unlike sendTitleUpdate, it sends no broadcast.
     */
    public void setTitle(String title) {
        ChatPreferences.putPreference(TITLE_KEY, title);
    }

    /**
     * Reports whether the RulesManager singleton has any rules.
     */
    public Boolean getAnalyticsFlag() {
        return getAnalytics().hasRules();
    }

    public void setAgentListener(ChatViewListener listener) {
        this.agentListener = listener;
    }

    /**
     * Set only by attachWebView. closeChatWithCallbacks requires both this and a non-null webView
     * before running its script.
     */
    public boolean webViewAttached;

    public WebView webView;

    public ArrayList<String> allowedDomains;

    /** The same single instance, under the name some requests use. */
    public static NuanceMessaging getInstance2() {
        return getInstance();
    }

    /**
     * Double-checked locking. The unlocked check keeps later calls free of locking, and the second
     * check inside the lock stops two threads that both saw null from creating two instances.
     */
    public static NuanceMessaging getInstance() {
        if (INSTANCE == null) {
            synchronized (NuanceMessaging.class) {
                if (INSTANCE == null) {
                    INSTANCE = new NuanceMessaging();
                }
            }
        }
        return INSTANCE;
    }

    /** Takes the customer's text instead of the chat while it records (a form filled by chat). */
    public interface MessageRecorder {
        boolean isRecording();

        void record(String text);
    }

    /**
     * Public, with no setter here, so getMessageRecorder returns null until a caller assigns the
     * field.
     */
    public MessageRecorder messageRecorder;

    public MessageRecorder getMessageRecorder() {
        return messageRecorder;
    }
}
