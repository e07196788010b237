/*
 * Runs a chat screen: it inflates the messaging layout, wires the text input, the send buttons and
 * an optional speech fragment, then starts, restores or resumes an engagement through the
 * messaging singleton, depending on network state and on whether a chat is already in progress.
 * Polled events enter MessageResponseListener.onResponse and become transcript items, system
 * notices, rich widgets, queue or transfer state, or agent exit. Asynchronous chats first fetch
 * earlier conversations, render them at the top of the transcript newest-first, and page older
 * ones in batches. The flags isRestoring, asyncPrev and isConversationLoading decide whether a
 * message counts as restored history, which suppresses chimes and limits speech and some notices.
 */
package com.ixnotec.chat.components;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixnotec.chat.NuanceMessaging;
import com.ixnotec.chat.R;
import com.ixnotec.chat.persistence.Message;
import com.ixnotec.chat.persistence.Messages;
import com.ixnotec.chat.span.SpanAttributes;
import com.ixnotec.chat.upload.FileUploadActivity;
import com.ixnotec.chat.upload.FileUploadFragment;
import com.ixnotec.chatui.ArrowSendButton;
import com.ixnotec.chatui.CustomerTextInput;
import com.ixnotec.chatui.GradientSendButton;
import com.ixnotec.chatui.InputContainer;
import com.ixnotec.chatui.SimpleSendButton;
import com.ixnotec.richengine.render.GuideMapActivity;
import com.ixnotec.translatorpersona.NinaTranslatorFragment;

import speech.NinaController;
import speech.ControllerListener;
import recognition.EndpointingListener;
import recognition.InterpretationListener;
import recognition.RecognitionUpdateListener;
import recognition.RecordingListener;
import app.speech.result.RecognitionResult;
import app.recognition.ErrorResult;
import playback.PlaybackListener;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import chat.engagement.AssistedEventRequest;
import chat.engagement.ConversationRequest;
import chat.engagement.DataPassRequest;
import chat.engagement.EmailTranscriptRequest;
import chat.engagement.LinkTouchMethod;
import chat.engagement.MessagePoller;
import chat.engagement.ScriptLoader;

import app.chat.MessagesResponse;
import app.chat.StatusResponse;
import app.chat.GetMessageResponse;
import app.chat.ApiResponse;
import app.chat.util.ChatHelper;

import app.chat2.ChatPreferences;
import app.chat3.MessageType;
import app.chat3.MessageListener;
import app.message.ChatEventType;
import app.message.ChatErrorType;
import app.message.WindowAction;
import app.render.ViewStyleHelper;
import app.nodestore.json.WidgetData;
import app.automaton.AutomatonManager;
import app.automaton.TransitionHandler;
import automaton.AutomatonController;
import automaton.AutomatonInfo;
import automaton.UiHelper;
import events.GuideActionEvent;
import app.events2.ExtendedAgentSessionInfo;
import app.events2.EventDispatcher;
import app.network.ResponseCallback;
import app.network.ResultListener;
import app.network.FallibleResponseCallback;
import app.network.FragmentDetachListener;
import app.network.ChatViewListener;
import app.links.LinkHandler;
import app.links.LinkUtils;
import app.links.LinkListener;
import app.links.LinkException;
import app.chatui.LinkClickMethod;
import app.chatui.ChatInputHelper;
import app.analytics.ProfileRequest;
import app.json3.Logger;

/**
 * The implemented callbacks let the child fragments report back directly: the transcript sends
 * email, link-click, scroll and new-message events, and the guide fragment sends agent link
 * clicks. showListFragment registers the transcript callbacks and launchGuideFramework registers
 * the guide callback.
 */
public class NuanceMessagingFragment extends NuanceFragment
        implements TranscriptFragment.EmailDialogListener, FragmentDetachListener,
        MessagingGuideFragment.AgentLinkListener,
        TranscriptFragment.LinkClickListener, TranscriptFragment.TranscriptScrollListener, TranscriptFragment.NewMessageArrivedListener {
    public static final String TAG = "NuanceMessagingFragment";
    /**
     * Value of noInternetStatus when no start or restore is waiting for connectivity.
     * processEngagementOnInternet sets it back to this before it starts or restores anything.
     */
    private static final int NO_ACTION = -1;
    /**
     * This and the next two constants are the states of currentNetworkStatus: NO_NETWORK after a
     * disconnect broadcast, HAS_NETWORK after a connect broadcast, and NO_NETWORK_STATE before any
     * broadcast has arrived. onNetworkConnected acts only from NO_NETWORK, while
     * showNetworkDisconnected acts only from the other two.
     */
    private static final int NO_NETWORK = 1999;
    private static final int HAS_NETWORK = 2000;
    private static final int NO_NETWORK_STATE = 2001;
    private static final String DISABLE_ASR_KEY = "disableASR";
    /**
     * Actions that onStart records in noInternetStatus when it finds no network.
     * uiUpdateOnInternetConnect replays them through processEngagementOnInternet once the
     * connection returns.
     */
    private static final int START_CHAT_ON_NO_INTERNET = 110;
    private static final int RESTORE_CHAT_ON_NO_INTERNET = 109;
    /**
     * Asset path that tempRichMessage reads its widget JSON from.
     */
    public static String RICH_JSON_FILE_NAME = "rich_view/test.json";
    public static String RICH_JSON;
    /**
     * Bound to the main looper and shared by every instance. runOnUIThread posts to it only when
     * it is called from another thread; on the main thread the task runs in place.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Host callbacks for hide or minimise and for finish. Set through
     * setNuanceMessagingFragmentActionListener and also passed to the post-chat survey controller,
     * so both can close the screen.
     */
    ActionListener actionListener;
    FragmentManager fragmentManager;
    /**
     * The messaging singleton and its session poller, both assigned in initActivity. Most later
     * methods, including isRestoring() and onDestroyView, dereference them, so they rely on
     * initActivity having run from onCreateView.
     */
    NuanceMessaging nuanMessaging;
    MessagePoller getMessageAPI;
    private NinaTranslatorFragment ninaTranslatorFragment;
    /**
     * Views used by the speech-input flow to swap the input row for a processing label. They are
     * looked up only in initTranslatorFragment, so they stay null when speech is off or the
     * controller is not initialised.
     */
    private View lblProgress, btnSend, inputContainer;
    /**
     * Read from a resource in initActivity. processTypingMessage uses it to choose between showing
     * a "stopped typing" notice and hiding the last transcript item.
     */
    boolean showStoppedTyping;
    private EditText txtChat;
    private ArrowSendButton arrowButton;
    /**
     * Lets accessibility announcements fire for restored messages too. It is read from the
     * playTalkBackOnRestore resource and checked in handleAccessibility.
     */
    private boolean tbOnRestore = false;
    /**
     * One-shot suppression of the next spoken prompt, set by a skipTTS or acifID data pass.
     * playPrompt clears it after every call once a translator fragment exists.
     */
    private boolean ignoreTTS = false;
    private View view;
    private SimpleSendButton simpleButton;
    private GradientSendButton gradientButton;
    private boolean useFullFooterHeight = false;
    private TranscriptFragment transcriptFragment;
    private MessagingGuideFragment messagingGuideFragment;
    private WebTranscriptFragment webTranscriptFragment;
    private View root;
    private ProgressDialog progressDialog;
    private MessageBroadcastListener messageListener;
    private CustomerMessageListener customerMessageListener;
    private CustomerTextInput chatMessageInput;
    private String custName;
    private String siteID, buID, agID, brID, brName;
    private boolean asyncPrev;
    /**
     * Whether restored messages are spoken as well as live ones. initTranslatorFragment forces it
     * to false when speech output is tied to speech input.
     */
    private boolean readAllMsg = false;
    private Messages messages;
    private HashMap<String, String> engageParams, dataPasses, agentAttrs, eventDataPass;
    private String serviceNotAvailable, serviceQueued, agentAvailable, openerText, typingMsg,
            stoppedTypingMsg, agentLeftText,
            networkDis, networkRecon, connectionLostText;
    /**
     * isSendButtonAlreadyEnabled stops the length listener from re-enabling the buttons on every
     * keystroke. isASRInputUsed marks that the latest customer turn came from speech, and
     * playPrompt resets it.
     */
    private boolean isEngagementQueued, isSendButtonAlreadyEnabled, isASRInputUsed = false, ttsOnlyOnASR = false;
    /**
     * didPaused is set in onStop, so the next onStart resumes instead of restoring from scratch.
     * isConversationLoading is true while loadConversation renders a batch; it makes isRestoring()
     * report true and blocks re-entrant loads.
     */
    private boolean didPaused, isConversationLoading;
    private MessageResponseListener getMessageListener;
    private MonitorNetworkReceiver monitorNetwork;
    /**
     * Starts undetermined, so the first disconnect broadcast still posts the offline notice.
     */
    private int currentNetworkStatus = NO_NETWORK_STATE;
    /**
     * Tracks registration so unRegisterConnectivityStateBR unregisters the receiver at most once,
     * whether the agent left or the view was destroyed first.
     */
    private boolean isConnectivityRecReg, webTranscript, mapSendButtonWithCustomerInput;
    private InputContainer inputWrappedParent;
    private PostChatSurveyController postChatSurveyManager;
    /**
     * Set when the view is rebuilt from saved state. restoreEngagement and setUpEngagement then
     * resume incremental polling instead of a full restore, and clear it.
     */
    private boolean isRotated;
    private boolean agentLeft = false;
    /**
     * Set by sendDataPass while a virtual assistant is active. The data pass is then sent again on
     * the next member-connected event, and onDestroyView keeps the parameters for the background
     * service.
     */
    private boolean reSentDp = false;
    private ProgressBar progressBarInputTextLength;
    private TextView txtProgress;
    private String emailSpecID;
    private EmailDialogFragment dialogFragment;
    private LinkHandler linkMovementManager;
    private boolean limitCustomerInput, isAsyncChat;
    private ConversationRequest.ConversationMode asyncMode;
    /**
     * Passed to ConversationRequest together with asyncMode. It stays null unless the engagement
     * parameters carry asyncDays.
     */
    private String asyncDay = null;
    /**
     * Read from a resource in initTranslatorFragment. getOpener uses it to choose between speaking
     * the opener and only announcing it to accessibility services.
     */
    private boolean playOpener = true;
    /**
     * Whether the conversation now being rendered from history is active. Only then do restored
     * agent and customer lines count toward the assisted thresholds.
     */
    private boolean isConActive = false;
    /**
     * Whether the newest conversation is still open. It drives the refreshPrevCon polling, and
     * setHeader uses it to mark only the first message of a new conversation.
     */
    private boolean isLastConActive = false;
    private boolean showHeader, isDisclaimerTextVisible;
    boolean isAgentOutcome = false;
    private FormFragment formFragment;
    private FileUploadFragment fileUploadFragment;
    /**
     * Set when a form, switch or file fragment is pushed over the chat. onBackPressed pops the
     * back stack instead of leaving, and fragmentDetached clears the flags.
     */
    boolean pushformdisplayed = false;
    boolean switchFragmentDisplayed = false;
    boolean fileFragmentDisplayed = false;
    /**
     * isRestoring is set once a restore request succeeds and is reset in onPoped; it is distinct
     * from the isRestoring() method. isAssisted is persisted under "asist" so the assisted event
     * is sent once per chat.
     */
    private boolean isRestoring = false, isAssisted = false;
    /**
     * One of NO_ACTION, START_CHAT_ON_NO_INTERNET or RESTORE_CHAT_ON_NO_INTERNET.
     */
    private int noInternetStatus = NO_ACTION;
    /**
     * Speech listeners are held as Object and cast when registered with, or removed from, the
     * controller's component registry. The set*Listener methods create them in
     * initTranslatorFragment.
     */
    private Object interpretationListener;
    private Object recordingListener;
    private Object playbackListener;
    private Object recognitionUpdateListener;
    private Object endpointingListener;
    private Object connectionListener;
    /**
     * Input type saved before a virtual-assistant data pass changes the keyboard; -1 means nothing
     * is saved. resetKeyBoard restores it and sets it back to -1.
     */
    private int defInput = -1;
    /**
     * Maximum number of history messages that one loadConversation call renders.
     */
    private int buffer = 10;
    /**
     * Index of the next message to render in currentConversation, counting down. -1 tells
     * loadConversation to move on to the next older conversation.
     */
    private int start = -1;
    /**
     * Async history, ordered oldest first, so the newest conversation is the last element.
     */
    private ArrayList<MessagesResponse> conversations;
    /**
     * Index of the next older conversation to page in. It drops below zero once every conversation
     * has been started, which hasReadAllPreviousConversations reports.
     */
    private int currentConversationIndex = -1;
    private MessagesResponse currentConversation;
    private int previousConversationPosition;
    /**
     * Posts the 5-second refreshPrevCon polls. Its queue is cleared when a new engagement status
     * arrives and in onDestroyView, which stops the loop.
     */
    private Handler refConvHandler;
    /**
     * Number of messages in the newest async conversation already accounted for. refreshPrevCon
     * forwards only the messages past this index.
     */
    private int lastConMsgCount = 0;
    /**
     * Whether queue notices appear in async chats. It is read from a resource and can be
     * overridden by displayQueuedMsg in the engagement parameters.
     */
    boolean queuedMsgInAsync = true;
    /**
     * Counted toward the assisted-event thresholds in sendAssistedEvent. agentResolved resets
     * them, and so can leaving a virtual assistant.
     */
    private int customerMsgCount, agentMsgCount;
    /**
     * Stays -1 until setInputLimitView reads the limit resource. formatInputText and setMaxLength
     * receive it as it stands.
     */
    private int charLimit = -1;
    /**
     * Input length at which the counter appears. A value of 0 makes the counter visible from the
     * start.
     */
    private int charThreshold;
    /**
     * isScreening marks a member that joined in conference mode, and autoTransfer one that joined
     * in transfer mode. Either flag makes the next member-lost event end silently and clears both.
     */
    boolean isScreening = false;
    boolean autoTransfer = false;
    private TitleUpdateListener titleUpdateListener;
    private KeyboardVisibilityDetector keyboardChangeListener;
    private Button btnNewMessage;
    private AutomatonManager guideManager;
    /**
     * Runs on every change in the input length. It keeps the send buttons in step with empty input
     * when toggleSendStateAfterMsgSend is on, and it drives the character counter when input is
     * limited.
     */
    private CustomerTextInput.TextLengthListener customerTextInputLengthListener = new CustomerTextInput.TextLengthListener() {
        @Override
        public void onLengthChanged(int currentLength) {
            // Empty input greys out the simple button and the input frame. The first non-empty
            // length re-enables all buttons once, until the text is emptied again.
            if (mapSendButtonWithCustomerInput) {
                if (currentLength <= 0) {
                    disableSendButtonAfterInput();
                    isSendButtonAlreadyEnabled = false;
                } else {
                    if (!isSendButtonAlreadyEnabled) {
                        enableSendButton();
                        isSendButtonAlreadyEnabled = true;
                        setInputBackground();
                    }
                }
            }
            if (limitCustomerInput) {
                // With threshold 100 and limit 250, the counter appears when the length reaches
                // exactly 100 and hides when it falls below 100. While shown it reads, for
                // example, "120/250".
                if (currentLength == charThreshold && txtProgress.getVisibility() == View.GONE) {
                    txtProgress.setVisibility(View.VISIBLE);
                } else if (charThreshold != 0) {
                    if (currentLength < charThreshold) {
                        txtProgress.setVisibility(View.GONE);
                    }
                }
                txtProgress.setText(currentLength + "/" + charLimit);
            }

        }
    };
    /**
     * Opens GuideMapActivity and hands it the map locations from the received intent under the
     * same extra key.
     */
    private BroadcastReceiver mapBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intent resultIntent = new Intent(getContext(), GuideMapActivity.class);
            resultIntent.putParcelableArrayListExtra(
                    "com.ixnotec.guide.render.widgets.GuideMapView.MAP_LOCATIONS",
                    intent.getParcelableArrayListExtra("com.ixnotec.guide.render.widgets.GuideMapView.MAP_LOCATIONS"));
            startActivity(resultIntent);
        }
    };
    /**
     * Thread that may run ghostTask; killGhostThread interrupts it when the network drops.
     */
    private Thread ghostThread;
    /**
     * Probes the customer message endpoint on a worker thread. A 200, 400 or 401 reply counts as
     * reachable: it posts the re-establishing notice and restarts polling through pollMessage. An
     * I/O error falls back to onNetworkConnected.
     */
    private Runnable ghostTask = new Runnable() {
        @Override
        public void run() {
            String glpSurveyUrl = NuanceMessaging.getInstance().getApiUrl() + "/engagementAPI/v2/customer/message";
            HttpURLConnection urlConnection = null;
            URL url = null;
            try {
                url = new URL(glpSurveyUrl);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            // The authorising notice is posted through runOnUIThread because this runs off the
            // main thread.
            showAuthorisingSystemMessage();

            try {
                urlConnection = (HttpURLConnection) url.openConnection();
                Logger.debug("HttpURLConnection getResponseCode " + urlConnection.getResponseCode());
                // Each of these codes shows that the server answered. Any other code leaves the
                // transcript and polling as they are.
                if (urlConnection.getResponseCode() == 200 || urlConnection.getResponseCode() == 400 || urlConnection.getResponseCode() == 401) {
                    showReestablishingEngagementSystemMessage();
                    pollMessage();
                }
            } catch (IOException e) {
                e.printStackTrace();
                // onNetworkConnected acts only when currentNetworkStatus is NO_NETWORK, so this
                // fallback does nothing otherwise.
                onNetworkConnected();
            } finally {
                urlConnection.disconnect();
            }

        }
    };
    /**
     * Passed to transcriptFragment.scroll by loadConversationFromDown. Each finished scroll either
     * loads another batch or dismisses the spinner.
     */
    private TranscriptFragment.ScrollListener scrollListener = new TranscriptFragment.ScrollListener() {
        @Override
        public void onScrollFinished() {
            boolean listScrollable = transcriptFragment.isListScrollable();
            // keep loading older conversations until the list can scroll
            if (!hasReadAllPreviousConversations() && !listScrollable) {
                Logger.debug("filling more data from list");
                loadConversationFromDown();
                return;
            }
            // When no more batches are needed, the spinner is dismissed 50 ms after the scroll
            // finishes.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideSpinner();
                }
            }, 50L);
        }

        @Override
        public void start() {
        }
    };
    /**
     * LinkHandler callbacks: a link that yields text sends it as a customer message, a loaded web
     * view closes the chat through finish, and selecting an element stops any ongoing speech
     * output and listening.
     */
    LinkListener linkMovementListener = new LinkListener() {
        @Override
        public void onMessage(String message) {
            addCustomerMessage(message);
        }

        @Override
        public void onWebViewLoaded() {
            finish();
        }

        @Override
        public void onElementSelected(SpanAttributes element) {
            if (ninaTranslatorFragment != null) {
                ninaTranslatorFragment.cancelTTS();
                ninaTranslatorFragment.cancelListening();
            }
        }
    };
    int i = 0;

    /**
     * Builds the agent message without displaying it; callers pass it to displayMessage or
     * processDataMessage. It also checks the assisted thresholds, plays the chime only for live
     * messages, and speaks ttsText when given, otherwise the message itself.
     */
    private Message addAgentMessage(String message, String timeStamp, String name, Boolean isAuto, String ttsText) {
        Message msg = getAgentMessage(message, timeStamp, name, isAuto);
        sendAssistedEvent();
        boolean isRestore = isRestoring();
        if (!isRestore) {
            nuanMessaging.playChimes();
        }
        playPrompt(message, ttsText == null ? message : ttsText, isRestore);
        return msg;
    }

    /**
     * Sends the text to the accessibility service as an announcement after stripping HTML. It
     * returns true only when an announcement went out, and playPrompt then skips speech output so
     * the two do not overlap.
     */
    private boolean handleAccessibility(String ttsText, boolean isRestore) {
        if (getActivity() != null) {
            AccessibilityManager accessibilityManager =
                    (AccessibilityManager) getActivity().getSystemService(Context.ACCESSIBILITY_SERVICE);
            // Restored messages are announced only when tbOnRestore is set; live messages are
            // announced whenever accessibility is enabled.
            if (accessibilityManager != null && accessibilityManager.isEnabled() && (!isRestore || tbOnRestore)) {
                AccessibilityEvent event = AccessibilityEvent.obtain();
                event.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                event.setClassName(getClass().getName());
                event.setPackageName(getActivity().getPackageName());
                event.getText().add(Html.fromHtml(ttsText).toString());
                accessibilityManager.sendAccessibilityEvent(event);
                return true;
            }
        }
        return false;
    }

    private void disableTrans(boolean disable) {
        if (ninaTranslatorFragment != null)
            ninaTranslatorFragment.disable(disable);
    }

    /**
     * Marked always-display, unlike plain system messages; the transfer start and connected
     * notices use it when the persist resources are on.
     */
    private void addAgentTransferSystemMessage(String msg, MessageType messageType) {
        SystemMessage message = new SystemMessage(messageType, msg);
        message.setAlwaysDisplay(true);
        displayMessage(message);

    }

    /**
     * History is rendered from newest to oldest, so each item goes to the top to end up in
     * chronological order. Before the transcript fragment exists the item goes into the backing
     * list at index 0.
     */
    private void addAsyncToView(Message message) {
        if (transcriptFragment != null) {
            transcriptFragment.addItemAtTop(message);
        } else {
            messages.insert(0, message);
        }
    }

    /**
     * Shows a message the customer sent, whether typed, spoken or from a link or guide. The
     * message itself is sent elsewhere.
     */
    private void addCustomerMessage(String msg) {
        // With the keyboard detector active, scrolling may have been paused while the keyboard was
        // open; a new customer message forces the scroll.
        if (keyboardChangeListener != null) {
            transcriptFragment.shouldScroll = true;
        }
        Message message = buildCustomerMessage(msg);
        if (message != null) {
            displayMessage(message);
            sendAssistedEvent();
            // Clearing the cached async history makes a later restore fetch it again instead of
            // using a cache that lacks this message.
            ChatPreferences.setAsyncResponses(null);
        }
    }

    /**
     * Adds the opener as the newest item in whichever transcript exists, falling back to the
     * backing list. setHeader first marks it as a conversation header when an async chat starts a
     * new conversation.
     */
    private void addOpener(Message message) {
        setHeader(message);
        if (transcriptFragment != null) {
            transcriptFragment.addNewItem(message);
        } else if (webTranscriptFragment != null) {
            webTranscriptFragment.addNewItem(message);
        } else {
            messages.add(message);
        }
    }

    /**
     * The image is attached only when the showSystemMessageImage resource is true; -1 means no
     * image. Callers also pass -1 for notices that never show one.
     */
    private void addSystemMessage(String msg, int imageId) {
        Message message = new Message(MessageType.SYSTEM_MESSAGE, msg);
        message.setImage(getResources().getBoolean(R.bool.showSystemMessageImage) ? imageId : -1);
        displayMessage(message);
    }

    /**
     * Marks the chat as ended by the agent. It is skipped during a rebuild from saved state.
     */
    private void agentLeftMessage(String displayMsg, String customMsg) {
        hideSpinner();
        if (!isRotated) {
            if (getActivity() != null) {
                // Stopping the connectivity receiver means later network changes post no offline
                // or reconnect notices into an ended chat.
                unRegisterConnectivityStateBR(getActivity().getBaseContext());
            }
            // A non-empty customMsg wins over displayMsg; for example, a client-side "agent left"
            // string replaces the server's text.
            addSystemMessage(customMsg == null || customMsg.isEmpty() ? displayMsg : customMsg, R.drawable.ic_action_agent_disconnect);
            agentLeft = true;
            hideShowMinimize();
            chatMessageInput.setText("");
        }
    }

    /**
     * Resets the state for an async conversation the agent resolved, so the next one starts a
     * fresh header, opener and assisted count.
     */
    private void agentResolved() {
        isLastConActive = false;
        isAssisted = false;
        agentMsgCount = 0;
        customerMsgCount = 0;
        // Set to 1, so the next refreshPrevCon forwards messages from index 1 of the new
        // conversation onward.
        lastConMsgCount = 1;
        if (isAsyncChat && !getResources().getBoolean(R.bool.displayOpenerTextInAsync)) {
            nuanMessaging.getHybridEngagement().setOpener(null);
        }
        fireConversationResolved();
    }

    /**
     * Removes the disclaimer header after the autoHideHeaderTime resource delay, in milliseconds.
     * It acts only when the header is shown, auto-hide is on and a chat is running.
     */
    private void autoHideHeader() {
        if (getResources().getBoolean(R.bool.showDisclaimerHeader)
                && getResources().getBoolean(R.bool.autoHideDisclaimerHeader)
                && nuanMessaging.isChatInProgress() && isDisclaimerTextVisible) {
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    // Assumes the header is still item 0, where processChatHeader inserted it.
                    messages.removeAt(0);
                    isDisclaimerTextVisible = false;
                    transcriptFragment.notifyDataSetChange();
                }
            }, getResources().getInteger(R.integer.autoHideHeaderTime));

        }
    }

    /**
     * Forwards every polled response, null included, to the host activity when it implements
     * MessageBroadcastListener (see onAttach).
     */
    private void broadcastMessage(GetMessageResponse rsp) {
        if (messageListener != null)
            messageListener.onMessage(rsp);
    }

    /**
     * Returns null for text that starts with "#EmptyAnswer", so nothing is displayed, yet
     * customerMsgCount still grows. lastConMsgCount grows only for displayed messages, keeping it
     * aligned with the refreshPrevCon index.
     */
    private Message buildCustomerMessage(String msg) {
        Message message = null;
        if (!msg.startsWith("#EmptyAnswer")) {
            message = new Message(MessageType.CUSTOMER_MESSAGE, msg);
            message.setName(custName);
            setHeader(message);
            lastConMsgCount++;
        }
        customerMsgCount++;
        return message;
    }

    private void checkForEmptyAnswerAndDisplayMessage(String msg, Message message) {
        if (!msg.startsWith("#EmptyAnswer")) {
            displayMessage(message);
        }
    }

    /**
     * The agent listener hears onClosed, and onHide too while a chat is still in progress, before
     * closeChat runs, so isChatInProgress still reflects the open chat.
     */
    private void closeUtil() {
        if (nuanMessaging.getAgentListener() != null) {
            nuanMessaging.getAgentListener().onClosed();
            if (nuanMessaging.isChatInProgress()) {
                fireEngageEnded();
            }
        }
        nuanMessaging.closeChat();
        finish();
    }

    /**
     * Builds the data pass sent on assignment. Argument and event values are merged with the
     * device fields.
     */
    private void configureDataPass() {
        HashMap<String, String> argDataPasses = (HashMap<String, String>) getArguments().getSerializable("dataPass");
        // Data passes from the arguments win when non-empty. Otherwise a new map is made, except
        // while restoring. In that case the existing map is kept, unless it is null.
        if (argDataPasses != null && argDataPasses.size() > 0) {
            dataPasses = argDataPasses;
            Logger.debug("Datapass:" + dataPasses.size());
        } else if (!isRestoring || dataPasses == null || isEmptyDataPassInRestoringAndInAsync(dataPasses, isRestoring, isAsyncChat)) {
            dataPasses = new HashMap<>();
        }

        // Device fields are set on every call and overwrite same-named entries; OS becomes
        // "Android_" followed by the release string.
        dataPasses.put("OS", "Android_" + Build.VERSION.RELEASE);
        dataPasses.put("Model", ChatHelper.getDeviceName());

        if (brName != null && !brName.isEmpty())
            dataPasses.put("BusinessRuleName", brName);

        // Event data from ExtendedAgentSessionInfo is merged last, so its non-empty values replace
        // entries with the same key.
        if (eventDataPass != null && eventDataPass.size() > 0) {
            for (Map.Entry<String, String> data : eventDataPass.entrySet()) {
                if (data.getValue() != null && !data.getValue().isEmpty())
                    dataPasses.put(data.getKey(), data.getValue());
            }
        }
    }

    /**
     * Requests an engagement and maps the returned status to the UI. A failed request leaves the
     * input disabled with a service-unavailable notice.
     */
    private void createEngageInstance() {
        nuanMessaging.requestEngagement(engageParams, agentAttrs, new ResponseCallback<StatusResponse>() {
            @Override
            public void onResponse(StatusResponse rsp) {

                // Stops any refreshPrevCon loop from an earlier conversation before the new
                // engagement takes over.
                if (refConvHandler != null)
                    refConvHandler.removeCallbacksAndMessages(null);
                // The data pass is prepared before the status is handled, so it is ready when the
                // assigned state event arrives.
                configureDataPass();
                switch (rsp.getStatus()) {
                    case "queued":
                        hideShowMinimize();
                        isEngagementQueued = true;
                        if (queuedMsgInAsync || !isAsyncChat)
                            addSystemMessage(serviceQueued, R.drawable.ic_action_queued);
                        stopAnimation();
                        fireEngageCreated();
                        // a queued engagement continues with the accepted handling
                    case "accepted":
                        hideShowMinimize();
                        // The listener becomes null in onDestroyView, so a late response after the
                        // view is gone starts no polling.
                        if (getMessageListener != null)
                            getMessageAPI.startPolling(getMessageListener, getMessageListener);
                        fireEngageCreated();
                        autoHideHeader();
                        ChatPreferences.setAsyncResponses(null);
                        break;
                    // A denied engagement leaves the input locked and reports SERVICE_DENIED to
                    // the agent listener.
                    case "denied":
                        addSystemMessage(serviceNotAvailable, R.drawable.ic_action_agent_disconnect);
                        disableBottomContainer(ChatErrorType.SERVICE_DENIED);
                        stopAnimation();
                        break;
                    // Any other status string is treated like a failed request.
                    default:
                        disableBottomContainer(ChatErrorType.SERVICE_NOT_AVAILABLE);
                        addSystemMessage(serviceNotAvailable, R.drawable.ic_action_chat_closed);
                        break;
                }

            }
        }, new ResultListener() {
            @Override
            public void onResult(ApiResponse resp) {
                disableBottomContainer(ChatErrorType.SERVICE_NOT_AVAILABLE);
                //Service not available
                addSystemMessage(serviceNotAvailable, R.drawable.ic_action_chat_closed);
                Logger.error("Engage Request:error code:" + resp.getStatusCode());
            }
        });
    }

    /**
     * Besides greying out each configured button, it detaches the send listener, so a tap cannot
     * send while the input is locked.
     */
    private void disableSendButton() {
        if (simpleButton != null) {
            simpleButton.disable();
            simpleButton.setOnCustomerMessage(null);
        }
        if (gradientButton != null) {
            gradientButton.disable();
            gradientButton.setOnCustomerMessage(null);
        }
        if (arrowButton != null) {
            arrowButton.disable();
            arrowButton.setOnCustomerMessage(null);
        }

    }

    /**
     * Only used when toggleSendStateAfterMsgSend is on; inputWrappedParent is set in initActivity
     * before the first call.
     */
    private void disableSendButtonAfterInput() {
        if (simpleButton != null) simpleButton.setInactive();
        inputWrappedParent.setResourceIdentifier("messaging_input_drawable_disabled");
    }

    /**
     * Runs the automaton over the message data and shows the result from its callbacks. It returns
     * true as soon as data is present, before rendering finishes; false tells the caller to
     * display the plain message itself.
     */
    private boolean displayDataMessage(final Message message, String dataString, final Boolean isRestore, final Boolean isLast, final Boolean isCustomerAction, final Boolean isAsync) {
        if (dataString != null) {
            // For a restored widget that is neither last nor a customer action, isVisible is
            // false, so it appears only if the automaton marks it displayRestore. Otherwise its
            // text may still show through the restore branch below.
            final Boolean isVisible = (!isRestore || isLast || isCustomerAction);
            final AutomatonController automaton = new AutomatonController(new TransitionHandler());
            final String data = dataString;
            // The restore flag given to execute is false for the last history item, so that item
            // runs as a live one even during a restore.
            guideManager.execute(automaton, data,
                    new ResponseCallback<ApiResponse>() {
                        @Override
                        public void onResponse(ApiResponse resp) {
                            AutomatonInfo info = automaton.getInfo();
                            if (isVisible || info.getDisplayRestore()) {
                                if (info.getShowMsgText()) {
                                    message.setRichText(true);
                                }

                                String action = info.getWidgetAction();
                                // A live agent widget whose action is not "optional" locks the
                                // input until a GuideActionEvent re-enables it. An optional one
                                // only hides the keyboard.
                                if (!isRestore && !isCustomerAction) {
                                    if (!action.equals("optional")) {
                                        disableBottomLayout();
                                    } else {
                                        ChatHelper.hideKeyboard(getActivity().getCurrentFocus(), getContext());
                                    }
                                }

                                WidgetData wData = new WidgetData();
                                wData.setInfo(info);
                                wData.setJson(data);
                                wData.setController(automaton);

                                // renderDataMsg returns null for popups, which it shows itself,
                                // and for unknown view kinds.
                                Message msg = renderDataMsg(wData, message, info, isCustomerAction);
                                if (msg != null) {
                                    if (info.getShowMsgText()) {
                                        // For inline widgets from a human or virtual agent, the
                                        // text is shown as its own bubble without a timestamp just
                                        // before the widget.
                                        if (isRichWidgetOfTypeInline(msg) && (isMessageFromAgent(message) || isMessageFromVirtualAgent(message))) {
                                            message.setShowTimestamp(false);
                                            displayMessage(message);
                                        }
                                    }
                                    displayMessage(msg);
                                }
                            } else if (isRestore) {
                                if (info.getShowMsgText() || info.getShowMsgTextInRestore()) {
                                    displayMessage(message);
                                }
                            }
                        }
                    },
                    new ResultListener() {
                        @Override
                        public void onResult(ApiResponse resp) {
                            enableBottomContainer();
                            displayMessage(message);

                        }
                    }, isLast ? false : isRestore, isVisible);
            return true;
        }
        return false;
    }

    private boolean isMessageFromAgent(Message m) {
        return m.getType() == MessageType.AGENT_MESSAGE;
    }

    private boolean isMessageFromVirtualAgent(Message m) {
        return m.getType() == MessageType.VIRTUAL_AGENT_MESSAGE;
    }

    /**
     * Routes a message to the web transcript when that mode is on. Otherwise it goes to the native
     * list, appended in order during restores and added as a new item for live traffic.
     */
    private void displayMessage(Message msg) {
        if (webTranscript) {
            webTranscriptFragment.addNewItem(msg);
            return;
        }
        if (transcriptFragment != null) {
            if (isRestoring()) {
                transcriptFragment.addItemToEnd(msg);
            } else
                transcriptFragment.addNewItem(msg);
        }
        Logger.debug("isvaaa-" + NuanceMessaging.getInstance().isSessionStored());

    }

    /**
     * Re-attaches the shared send listener that disableSendButton removed.
     */
    private void enableSendButton() {
        if (simpleButton != null) {
            simpleButton.enable();
            simpleButton.setOnCustomerMessage(customerMessageListener);
        }
        if (gradientButton != null) {
            gradientButton.enable();
            gradientButton.setOnCustomerMessage(customerMessageListener);
        }
        if (arrowButton != null) {
            arrowButton.enable();
            arrowButton.setOnCustomerMessage(customerMessageListener);
        }
    }

    private void finish() {
        if (actionListener != null)
            actionListener.onFinish();
    }

    /**
     * Alphanumeric mode also strips line breaks; initActivity turns it on for virtual-assistant
     * chats, and the member-connected handler turns it off.
     */
    private void formatInputText(boolean isAlphaNumericMode, int limit) {
        chatMessageInput.setInputFilters(isAlphaNumericMode, limit);
        chatMessageInput.setRemoveLineBreaks(isAlphaNumericMode);
    }

    /**
     * An agent line containing ".sendVA" is promoted to a virtual-agent message even when the
     * caller passed false, so it renders like automaton output.
     */
    @NonNull
    private Message getAgentMessage(String msg, String timeStamp, String aliasName, Boolean isAutomaton) {
        MessageType type = MessageType.AGENT_MESSAGE;
        if (!isAutomaton && msg.indexOf(".sendVA", 0) != -1) {
            isAutomaton = true;
        }
        if (isAutomaton) {
            type = MessageType.VIRTUAL_AGENT_MESSAGE;
        }
        Message message = new Message(type, isAutomaton, msg);
        message.setTimestamp(timeStamp);
        message.setName(aliasName);
        return message;
    }

    /**
     * Throws when args is null, because the fragment reads its engagement parameters and data pass
     * from the arguments.
     */
    public static NuanceMessagingFragment getInstance(Bundle args) {
        if (args == null)
            throw new IllegalArgumentException("Arguments not set");

        NuanceMessagingFragment obj = new NuanceMessagingFragment();
        obj.setArguments(args);
        return obj;
    }

    /**
     * Builds a new LinkHandler whenever the field is null.
     */
    private LinkHandler getLinkMovementManager() {
        return linkMovementManager == null ? new LinkHandler(getContext(), linkMovementListener) : linkMovementManager;
    }

    private NinaController getNinaMC() {
        return NinaController.getInstance();
    }

    /**
     * Loads the opener script, stores the result as the "opener" preference and on the hybrid
     * engagement, then optionally shows and speaks it. A guide engagement skips all of this
     * because its guide produces the first content.
     */
    private void getOpener(final boolean displayMessage) {

        // The spinner is driven through the UI-thread helpers on both ends.
        if (engageParams != null && engageParams.get("guideID") != null) {
            return;
        }
        showSpinnerInUiThread(getString(R.string.opener_loading_message), false);
        ScriptLoader.loadScript(engageParams, new ScriptLoader.ScriptCallback() {
                    @Override
                    public void onScriptLoaded(String msg) {
                        // A null script result falls back to openerText from the engagement
                        // parameters; when that is absent too, the opener read in initActivity
                        // stays.
                        if (msg != null) {
                            openerText = msg;
                            ChatPreferences.putPreference("opener", openerText);
                        } else {
                            if (engageParams != null && engageParams.get("openerText") != null) {
                                openerText = engageParams.get("openerText");
                                ChatPreferences.putPreference("opener", openerText);
                            }
                        }

                        // Writing the opener back into engageParams lets the engagement request
                        // carry it.
                        if (engageParams != null) {
                            engageParams.put("openerText", openerText);
                        }

                        if (nuanMessaging.getHybridEngagement() != null) {
                            nuanMessaging.getHybridEngagement().setOpener(openerText);
                        }

                        // An opener containing "##EmptyAnswer" is stored but neither shown nor
                        // spoken.
                        if (displayMessage && !openerText.contains("##EmptyAnswer")) {

                            if (playOpener) {
                                // Setting isASRInputUsed first lets playPrompt speak the opener
                                // even when speech output is tied to speech input.
                                isASRInputUsed = true;
                                playPrompt(openerText, openerText, false);
                            } else {
                                handleAccessibility(openerText, false);
                            }

                            Message message;
                            // A virtual-assistant opener is wrapped in a div, matching how
                            // renderVAMessageUtil formats automaton text.
                            if (ChatPreferences.isVirtualAssistant()) {
                                String msgb = "<div>" + openerText + "</div>";
                                message = new Message(MessageType.VIRTUAL_AGENT_MESSAGE, true, msgb);

                            } else {
                                message = new Message(MessageType.AGENT_MESSAGE, openerText);
                            }
                            // The opener counts as a message of the newest conversation, so
                            // refreshPrevCon starts forwarding after it.
                            lastConMsgCount++;
                            addOpener(message);
                        }
                        hideSpinnerInUiThread();
                    }
                }
        );
    }

    /**
     * Fetches earlier async conversations with asyncMode and asyncDay, then renders them through
     * handlePreConversationResp.
     */
    private void getPrevConversation(final boolean isRestore) {
        Logger.debug("getPrevConversation: " + isRestore);
        new ConversationRequest(asyncMode, asyncDay)
                .fetch(siteID, buID, new ResponseCallback<ArrayList<MessagesResponse>>() {
                    @Override
                    public void onResponse(ArrayList<MessagesResponse> conversations) {
                        hideSpinner();
                        handlePreConversationResp(conversations, isRestore);
                        // Clearing asyncPrev ends the restore phase, so messages after the history
                        // count as live.
                        asyncPrev = false;
                        // After a restore, incremental polling resumes; false asks for new
                        // messages only, not the full transcript.
                        if (isRestore && getMessageListener != null)
                            getMessageAPI.startTranscriptFetch(false, getMessageListener, getMessageListener);

                    }
                });
    }

    /**
     * Tries "messageTimestamp", then "timestamp", then "time.log"; it returns null when none is
     * present.
     */
    private String getTimeStamp(GetMessageResponse message) {
        String timeStamp;
        timeStamp = (String) message.getAdditionalProperty("messageTimestamp");
        if (timeStamp == null) {
            timeStamp = (String) message.getAdditionalProperty("timestamp");
            if (timeStamp == null)
                timeStamp = (String) message.getAdditionalProperty("time.log");
        }
        return timeStamp;

    }

    /**
     * Caches the history in preferences, then renders it. In NONE mode only the newest
     * conversation is drawn at once; in ALL mode conversations are paged in from the newest. With
     * no history the chat starts like a new one, with header and opener.
     */
    private void handlePreConversationResp(ArrayList<MessagesResponse> conv, boolean isRestore) {
        if (conv != null && conv.size() > 0) {
            ChatPreferences.setAsyncResponses(conv);


            // Conversations arrive oldest first, so the last element is the newest; its size
            // becomes lastConMsgCount for refreshPrevCon.
            MessagesResponse conversation = conv.get(conv.size() - 1);
            lastConMsgCount = conversation.getMessages().size();
            if (asyncMode == ConversationRequest.ConversationMode.NONE) {
                setOpenerType(conversation);
                setAsyncOpenerStatus(conversation);
                renderAsyncMsgs(conversation.getMessages());
            } else {
                transcriptFragment.enableLazyLoad();
                processConversation(conv);
            }

            // A live, still-open newest conversation is polled for new messages every 5 seconds.
            if (!isRestore && isLastConActive) {
                refreshPrevCon();
            }
        } else {
            processChatHeader();
            getOpener(true);
        }
    }

    /**
     * Asks for confirmation only while an engagement id exists, the resource enables it and no
     * survey is on screen.
     */
    private boolean hasExitConfirmation() {
        return NuanceMessaging.getInstance().getEngagementId() != null && getResources().getBoolean(R.bool.showCloseConfirmation) && !postChatSurveyManager.isSurveyShown();
    }

    /**
     * True once currentConversationIndex has dropped below zero, that is, after the oldest
     * conversation has been started.
     */
    private boolean hasReadAllPreviousConversations() {
        return currentConversationIndex < 0;
    }

    /**
     * Does nothing when the fragment is detached, because the host may no longer handle the
     * callback.
     */
    private void hideShowMinimize() {
        if (getActivity() == null) return;
        if (actionListener != null)
            actionListener.onHideOrMinimize();

    }

    private void hideSpinner() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * ProgressDialog must be touched on the main thread, and getOpener may call this from a script
     * callback.
     */
    private void hideSpinnerInUiThread() {
        runOnUIThread(new Runnable() {
            @Override
            public void run() {
                hideSpinner();
            }
        });
    }

    /**
     * Reads preferences, resources and arguments, then builds the controllers. It relies on view,
     * chatMessageInput, txtProgress and messages having been set in onCreateView, and on
     * fragmentManager from onCreate.
     */
    private void initActivity(Bundle savedInstanceState) {

        openerText = ChatPreferences.getPreference("opener");

        // Restores the assisted flag so a recreated fragment does not send the assisted event
        // again.
        isAssisted = Boolean.valueOf(ChatPreferences.getPreference("asist"));

        if (openerText == null)
            openerText = getStringResource("messagingOpenerText", R.string.messagingOpenerText);

        serviceNotAvailable = getStringResource("messagingNotAvailable", R.string.messagingNotAvailable);
        serviceQueued = getStringResource("serviceQueued", R.string.serviceQueued);
        agentAvailable = getStringResource("agentNowAvailable", R.string.agentNowAvailable);
        networkDis = getStringResource("networkNotAvailable", R.string.networkNotAvailable);
        networkRecon = getStringResource("networkAvailable", R.string.networkAvailable);
        // The "noAgentOutcome" preference set by setUpEngagement makes the restore path drop the
        // first outcome message once.
        String noAgentOutcome = ChatPreferences.getPreference("noAgentOutcome");
        isAgentOutcome = noAgentOutcome != null && noAgentOutcome.equals("true");

        agentLeftText = getStringResource("inActivity_TO_Text", R.string.inActivity_TO_Text);
        connectionLostText = getStringResource("connection_lost", R.string.connection_lost);
        queuedMsgInAsync = getResources().getBoolean(R.bool.displayQueuedMessagesInAsync);
        // Async chats are marked by the value "1"; onChatClose clears it.
        String async = ChatPreferences.getPreference("isAsync");
        isAsyncChat = (async != null && async.equals("1"));
        showHeader = getResources().getBoolean(R.bool.showConversationHeader);
        if (isAsyncChat) {
            String aModeStr = ChatPreferences.getPreference("amode");
            // Any stored mode other than "all", or none, means only the newest conversation is
            // rendered.
            asyncMode = (aModeStr != null && aModeStr.equalsIgnoreCase("all")) ? ConversationRequest.ConversationMode.ALL : ConversationRequest.ConversationMode.NONE;
        }
        // A missing bundle leaves engageParams null, which setUpEngagement handles by showing the
        // agent-left notice.
        Bundle args = getArguments();
        if (args != null) {
            engageParams = (HashMap<String, String>) args.getSerializable("engageParams");
            agentAttrs = (HashMap<String, String>) args.getSerializable("agentAttrs");
        }
        // setInputLimitView must run before charLimit is used below; otherwise charLimit stays -1.
        if (getResources().getBoolean(R.bool.limitCustomerInput)) {
            limitCustomerInput = true;
            setInputLimitView();
        }
        // Parsed as (parameters carry autoID) OR (virtual assistant already set).
        if (engageParams != null && engageParams.get("autoID") != null || ChatPreferences.isVirtualAssistant()) {
            if (getResources().getBoolean(R.bool.limitVAChars) || getResources().getBoolean(R.bool.limitCustomerInput)) {
                limitCustomerInput = true;
                setInputLimitView();
            }
            // Evaluates as (chat in progress and not virtual assistant) ? false : true. A fresh
            // start becomes true; a running chat with a human agent stays false; a running
            // virtual-assistant chat stays true.
            ChatPreferences.setVirtualAssistant(NuanceMessaging.getInstance().isChatInProgress() && !ChatPreferences.isVirtualAssistant() ? false : true);
            // Virtual-assistant input uses alphanumeric filtering with charLimit, which is -1 when
            // no limit resource is enabled.
            formatInputText(true, charLimit);
        } else {
            // A human-agent chat only caps the length.
            chatMessageInput.setMaxLength(charLimit);
        }

        // When enabled, the send button starts disabled and the length listener toggles it.
        mapSendButtonWithCustomerInput = getResources().getBoolean(R.bool.toggleSendStateAfterMsgSend);
        if (mapSendButtonWithCustomerInput) {
            inputWrappedParent = view.findViewById(R.id.input_wrapper_container);
            disableSendButtonAfterInput();
        }
        chatMessageInput.setCustomerTextInputLengthListener(customerTextInputLengthListener);
        tbOnRestore = getResources().getBoolean(R.bool.playTalkBackOnRestore);
        // The email spec id from the last engagement is reused for transcript emails;
        // setUpEngagement may replace it.
        emailSpecID = ChatPreferences.getPreference("esid");

        nuanMessaging = NuanceMessaging.getInstance();
        getMessageAPI = nuanMessaging.getSession();
        getMessageListener = new MessageResponseListener();
        monitorNetwork = new MonitorNetworkReceiver();
        // The survey controller replaces the transcript container, which is why showListFragment
        // checks for a missing transcript after rotation.
        postChatSurveyManager = new PostChatSurveyController((AppCompatActivity) getActivity(), nuanMessaging, R.id.messaging_trascript_container);
        postChatSurveyManager.setActionListener(actionListener);
        chatMessageInput.setOnCustomerMessage(customerMessageListener);

        // setOpener runs before showListFragment, so a restored opener is already in the list
        // handed to the new transcript fragment.
        setOpener(savedInstanceState);
        showListFragment(savedInstanceState, messages);
        custName = nuanMessaging.getCustomerName();
        setBackgroundColor();
        showStoppedTyping = getResources().getBoolean(R.bool.showAgentStoppedMsg);
        // Network changes from here on flow through MonitorNetworkReceiver into the connect and
        // disconnect handlers.
        registerConnectivityStateBR(getContext());
        guideManager = AutomatonManager.getInstance();
        // Registration is guarded because launchGuideFramework may also register, and a second
        // registration would fail.
        if (!EventDispatcher.getBus().isRegistered(this)) {
            EventDispatcher.getBus().register(this);
        }

    }

    /**
     * Sets up speech input and output when the translator resource is on and the speech controller
     * is initialised. Otherwise the translator container is hidden.
     */
    private void initTranslatorFragment() {
        if (getResources().getBoolean(R.bool.translator)) {
            if (getNinaMC().isInitialized()) {
                getNinaMC().setMode(911);
                txtChat = chatMessageInput;
                inputContainer = getView().findViewById(R.id.input_container);
                lblProgress = getView().findViewById(R.id.lbl_processing);
                btnSend = getView().findViewById(R.id.messaging_simpleButton);
                // readAllMsg and ttsOnlyOnASR together decide in playPrompt whether restored or
                // typed-turn prompts are spoken.
                readAllMsg = getResources().getBoolean(R.bool.playTTSOnRestore);
                ttsOnlyOnASR = getResources().getBoolean(R.bool.playTTSOnlyOnASRInput);
                playOpener = getResources().getBoolean(R.bool.playOpener);
                if (ttsOnlyOnASR) {
                    readAllMsg = false;
                }


                // After recreation the fragment manager may still hold the translator fragment, so
                // it is reused by tag instead of being added twice.
                ninaTranslatorFragment = (NinaTranslatorFragment) fragmentManager.findFragmentByTag(NinaTranslatorFragment.TAG);
                if (ninaTranslatorFragment == null) {
                    ninaTranslatorFragment = NinaTranslatorFragment.newInstance(null);
                    fragmentManager.beginTransaction().add(R.id.translator_container, ninaTranslatorFragment, NinaTranslatorFragment.TAG).commit();
                }

                // Listeners are created first and then registered; onDestroyView removes the same
                // objects.
                setInterpretationListener();
                setRecordingListener();
                setRecognitionUpdateListener();
                setPlaybackListener();
                setEndpointingListener();
                setConnectionListener();
                getNinaMC().getComponentRegistry().addRecognitionUpdateListener((RecognitionUpdateListener) recognitionUpdateListener);
                getNinaMC().getComponentRegistry().addInterpretationListener((InterpretationListener) interpretationListener);
                getNinaMC().getComponentRegistry().addRecordingListener((RecordingListener) recordingListener);
                getNinaMC().getComponentRegistry().addPlaybackListener((PlaybackListener) playbackListener);
                getNinaMC().getComponentRegistry().addConnectionListener((ControllerListener) connectionListener);
                getNinaMC().getComponentRegistry().addEndpointingListener((EndpointingListener) endpointingListener);
                final DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
                view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        view.getWindowVisibleDisplayFrame(r);
                        // Example: a root view 2000 px high with a visible frame 1200 px high
                        // gives 800, which exceeds 128 × density (384 at density 3), so the
                        // keyboard counts as open.
                        int heightDiff = view.getRootView().getHeight() - (r.bottom - r.top);
                        // soft keyboard shown in portrait: stop listening
                        if (heightDiff > (128 * displayMetrics.density) && displayMetrics.heightPixels > displayMetrics.widthPixels) {
                            ninaTranslatorFragment.cancelListening();
                        }
                    }
                });
            }
        } else {
            View v = getView().findViewById(R.id.translator_container);
            v.setVisibility(View.GONE);
        }
    }

    /**
     * Posts to the UI thread because recognition updates may arrive off it; empty partial results
     * are ignored.
     */
    private void inputText(final String text) {
        runOnUIThread(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(text)) {
                    txtChat.setText(text);

                }
            }
        });
    }

    /**
     * Returns the raw "messageData" string, or null when the message carries none.
     */
    private String isDataMsg(GetMessageResponse res) {
        String data = (String) res.getAdditionalProperty("messageData");
        if (data != null) {
            return data;
        }
        return null;
    }

    public boolean isChatInProgress() {
        return nuanMessaging.isChatInProgress();
    }

    public boolean isPostChatSurveyDisplayed() {
        return postChatSurveyManager != null && postChatSurveyManager.isSurveyShown();
    }

    /**
     * Checks every network entry for a connected "WIFI" or "MOBILE" type. Any exception while
     * querying leaves the flags as they are and is only logged.
     */
    public static boolean isMobileOrWifiConnectivityAvailable(Context ctx) {
        Exception ex = null;
        boolean wifi = false;
        boolean mob = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo[] infos = connectivityManager.getAllNetworkInfo();
            for (NetworkInfo ni : infos) {
                if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                    if (ni.isConnected())
                        wifi = true;
                if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                    if (ni.isConnected())
                        mob = true;
            }
        } catch (Exception e) {
            ex = e;
            Logger.debug("" + ex);
        }
        // True when either Wi-Fi or mobile is connected.
        return !(!wifi && !mob);
    }

    /**
     * Uses the active network only and needs the fragment to be attached to an activity.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * True during a full transcript fetch, an async history load, or a batch render. Chimes, forms
     * and several notices key off it.
     */
    private boolean isRestoring() {
        return getMessageAPI.isFullTranscriptRequested() || asyncPrev || isConversationLoading;
    }

    private boolean isRichWidgetOfTypeInline(Message msg) {
        return msg.getType() == MessageType.CARD_WIDGET_INLINE_MESSAGE ||
                msg.getType() == MessageType.FORM_WIDGET_INLINE_MESSAGE ||
                msg.getType() == MessageType.OTHER_WIDGET_INLINE_MESSAGE ||
                msg.getType() == MessageType.QUICK_WIDGET_INLINE_MESSAGE ||
                msg.getType() == MessageType.RECEIPT_WIDGET_INLINE_MESSAGE;
    }

    /**
     * Interrupt only signals the thread; a connection already opened in ghostTask is not closed by
     * this.
     */
    private void killGhostThread() {
        if (ghostThread != null && ghostThread.isAlive()) {
            Logger.debug("Killing ghost task");
            try {
                ghostThread.interrupt();
            } catch (Exception e) {
                Logger.error(e.getMessage());
            }
        }
    }

    /**
     * Forms open only for live messages, so replaying history does not pop up old surveys.
     */
    private void launchForm(String surveyUrl) {
        if (!getMessageAPI.isFullTranscriptRequested() && !asyncPrev) {
            pushformdisplayed = true;
            openFormFragment(surveyUrl);
        }
    }

    /**
     * Shows the guide instead of a chat. The guide reports back through the
     * ExtendedAgentSessionInfo event, or through onGuideError, and both then start the real
     * engagement.
     */
    private void launchGuideFramework() {
        Logger.debug("enter launchGuideFramework");
        // The bus must be registered before the guide is shown, or its completion event would be
        // missed.
        if (!EventDispatcher.getBus().isRegistered(this)) {
            EventDispatcher.getBus().register(this);
        }
        final Bundle args;
        final String guideTAG = MessagingGuideFragment.TAG;
        // A guide fragment still in the manager after recreation is reused rather than replaced.
        messagingGuideFragment = (MessagingGuideFragment) fragmentManager.findFragmentByTag(guideTAG);
        if (messagingGuideFragment == null) {
            Logger.debug("messagingGuideFragment==null");
            args = new Bundle();
            AutomatonManager.getInstance().setEngageParams(engageParams);
            args.putString("guideID", engageParams.get("guideID"));
            messagingGuideFragment = MessagingGuideFragment.getInstance(args);
            messagingGuideFragment.setLinkClickListener(this);
            FragmentTransaction transac = fragmentManager.beginTransaction();
            // It replaces the root container and goes on the back stack, so popping it reveals the
            // chat again.
            transac.replace(R.id.container_root, messagingGuideFragment, guideTAG);
            transac.addToBackStack(null);
            transac.commit();
        }
        Logger.debug("Leaving launchGuideFramework");
    }

    private int loadConversation() {
        return loadConversation(buffer);
    }

    /**
     * Renders one batch of history above the current items, then scrolls with scrollListener. That
     * listener keeps loading batches while the list is still too short to scroll.
     */
    private void loadConversationFromDown() {
        showSpinner("Populating messages...");
        int totalItemsAdded = loadConversation();
        // -1 means a load was already running or all history is read, so nothing is notified.
        if (transcriptFragment != null && totalItemsAdded != -1) {
            transcriptFragment.notifyNewItemAdded(0, totalItemsAdded);
            transcriptFragment.scroll(scrollListener);
        }
    }

    /**
     * Clears the stored chat state, then either closes at once or hands over to the post-chat
     * survey.
     */
    private void onChatClose() {
        ChatPreferences.putPreference("opener", null);
        ChatPreferences.putPreference("isAsync", null);
        ChatPreferences.putPreference("openerts", null);
        ChatPreferences.setAgentAttributes(null);
        ChatPreferences.setEngagementParameters(null);

        // Minimum agent and customer message counts, from resources, for a conversation to qualify
        // for the survey.
        int agCount = getResources().getInteger(R.integer.survey_fire_agent_count);
        int cuCount = getResources().getInteger(R.integer.survey_fire_customer_count);
        // Closes without a survey when the chat is async, or when the active native or web
        // transcript reports the conversation is not eligible for those counts.
        if (isAsyncChat || ((!webTranscript && transcriptFragment != null) && !transcriptFragment.isPCEligible(agCount, cuCount)) || (webTranscript && webTranscriptFragment != null) && (!webTranscriptFragment.isPCEligible(agCount, cuCount))) {
            closeUtil();
            return;
        }
        // A pushed form or file fragment is popped first so the survey can replace the transcript
        // container.
        if (getActivity() != null) {
            if (pushformdisplayed || fileFragmentDisplayed)
                getActivity().getSupportFragmentManager().popBackStackImmediate();
        }
        // The list is hidden from accessibility so screen readers focus on the survey.
        if (transcriptFragment != null) {
            transcriptFragment.recyclerView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
        // onBackPressed returns true when the controller takes over the screen with a survey; only
        // when it returns false, or there is no controller, does the chat close now.
        if (postChatSurveyManager == null || !postChatSurveyManager.onBackPressed(new PostChatSurveyController.PostChatSurveyListener() {
            @Override
            public void onSurveyShown() {
                getView().findViewById(R.id.messaging_footer).setVisibility(View.GONE);
                hideShowMinimize();
                ChatHelper.hideKeyboard(getActivity().getCurrentFocus(), getActivity());
                if (titleUpdateListener != null)
                    titleUpdateListener.setTitle(getStringResource("messaging_title", R.string.messaging_title));
                //Cancel TTS, ASR
                if (ninaTranslatorFragment != null) {
                    ninaTranslatorFragment.cancelListening();
                    ninaTranslatorFragment.stopPlaying();
                }
            }
        }))
            closeUtil();
    }

    /**
     * Speech has started: the input row is shown and the send button slides out.
     */
    private void onRecordingInit() {
        showInputContainer();
        Animation animation = AnimationUtils.loadAnimation(getActivity().getApplicationContext(),
                R.anim.slide_down);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                btnSend.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // The button stays hidden until showSendContainer runs after recognition ends or fails.
        btnSend.startAnimation(animation);
    }

    private void openFileUploadActivity() {
        Intent uploadIntent = new Intent(getContext(), FileUploadActivity.class);
        startActivity(uploadIntent);
    }

    /**
     * Reuses a file upload fragment already held by the manager. It is not pushed again while
     * visible; once pushed, fileFragmentDisplayed makes back and close pop it.
     */
    private void openFileUploadFragment() {
        ChatHelper.hideKeyboard(getActivity().getCurrentFocus(), getContext());
        fileUploadFragment = (FileUploadFragment) fragmentManager.findFragmentByTag(FileUploadFragment.TAG);
        if (fileUploadFragment == null) {
            fileUploadFragment = FileUploadFragment.getInstance(null);
        }
        if (!fileUploadFragment.isVisible()) {
            fileFragmentDisplayed = true;
            FragmentTransaction transac = fragmentManager.beginTransaction();
            transac.replace(R.id.container_root, fileUploadFragment, FileUploadFragment.TAG);
            transac.addToBackStack(null);
            transac.commit();
        }
    }

    /**
     * Shows a web form for surveyUrl, reusing an existing form fragment with new arguments.
     */
    private void openFormFragment(String surveyUrl) {
        ChatHelper.hideKeyboard(getActivity().getCurrentFocus(), getContext());
        formFragment = (FormFragment) fragmentManager.findFragmentByTag(FormFragment.TAG);
        Bundle args = new Bundle();
        args.putString("url", surveyUrl);
        if (formFragment == null) {
            formFragment = FormFragment.getInstance(args);
        } else {
            formFragment.setArguments(args);
        }
        // A visible form only receives the new URL through setArguments and is not pushed a second
        // time.
        if (!formFragment.isVisible()) {
            FragmentTransaction transac = fragmentManager.beginTransaction();
            transac.replace(R.id.container_root, formFragment, FormFragment.TAG);
            transac.addToBackStack(null);
            transac.commit();
        }
    }

    /**
     * Announces prompt to accessibility services and may speak ttsText. speakOnly carries the
     * restore flag.
     */
    private void playPrompt(String prompt, String ttsText, boolean speakOnly) {
        boolean talkbackEnabled = handleAccessibility(prompt, speakOnly);
        if (ninaTranslatorFragment != null) {
            // Speech plays when the message is live or restored speech is enabled, and when the
            // turn came from speech or speech is not tied to speech input. Example: a restored
            // line with readAllMsg false stays silent.
            if ((!speakOnly || readAllMsg) && (isASRInputUsed || !ttsOnlyOnASR)) {
                if (!talkbackEnabled && !ignoreTTS) {
                    // An active accessibility announcement or a skipTTS data pass suppresses
                    // speech. HTML is stripped and newlines become spaces before speaking.
                    ninaTranslatorFragment.playPrompt(Html.fromHtml(ttsText).toString().replaceAll("\n", " "));
                }
            }
            // Both one-shot flags are cleared after every prompt, whether or not it was spoken.
            isASRInputUsed = false;
            ignoreTTS = false;
        }
    }

    /**
     * Inserts the disclaimer as item 0 only before a chat starts, then schedules its auto-hide.
     */
    private void processChatHeader() {
        if (getResources().getBoolean(R.bool.showDisclaimerHeader) && !nuanMessaging.isChatInProgress()) {
            messages.insert(0, new Message(MessageType.CHAT_HEADER, getStringResource("disclaimer_text", R.string.disclaimer_text)));
            isDisclaimerTextVisible = true;
            autoHideHeader();
        }
    }

    /**
     * Starts paging from the newest conversation. An empty newest conversation shows the opener
     * instead of loading.
     */
    private void processConversation(ArrayList<MessagesResponse> conversations) {
        this.conversations = conversations;
        currentConversationIndex = conversations.size() - 1;
        currentConversation = conversations.get(currentConversationIndex);
        if (currentConversation == null || currentConversation.getMessages().size() == 0) {
            getOpener(true);
        } else {
            int index = currentConversation.getMessages().size();
            final GetMessageResponse res = currentConversation.getMessages().get(index - 1);
            // Tagging the newest message "lastItem" makes processDataMessage treat it as the last
            // item, so its widget is shown even in a restore.
            res.setAdditionalProperty("lastItem", true);
            setAsyncOpenerStatus(currentConversation);
            loadConversationFromDown();
        }
    }

    /**
     * Reads the "lastItem" tag set on the newest history message and the current restore state,
     * then delegates to displayDataMessage.
     */
    private boolean processDataMessage(final GetMessageResponse res, final Message message, Boolean isCustomerAction, Boolean isAsync) {
        final Boolean isLast = res.getAdditionalProperty("lastItem") != null;
        return displayDataMessage(message, isDataMsg(res), isRestoring(), isLast, isCustomerAction, isAsync);
    }

    /**
     * Replays the start or restore that onStart deferred while offline, once. The status is reset
     * before acting so a second reconnect does nothing.
     */
    private void processEngagementOnInternet() {
        Logger.debug("");
        switch (noInternetStatus) {
            case START_CHAT_ON_NO_INTERNET:
                Logger.debug("START_CHAT_ON_NO_INTERNET");
                noInternetStatus = NO_ACTION;
                // A deferred start with a guide id opens the guide rather than the engagement, as
                // in onStart.
                if (engageParams != null && engageParams.get("guideID") != null) {
                    Logger.debug("launchGuideFramework");
                    launchGuideFramework();
                    return;
                }
                Logger.debug("setUpEngagement");
                setUpEngagement();
                return;
            case RESTORE_CHAT_ON_NO_INTERNET:
                noInternetStatus = NO_ACTION;
                Logger.debug("restoreEngagement");
                restoreEngagement();
                break;
            default:
                break;
        }
    }

    /**
     * Shows a typing notice, with local strings replacing the server text when they are set.
     */
    private void processTypingMessage(GetMessageResponse res) {

        String msg = (String) res.getAdditionalProperty("display.text");
        // Any text containing "stopped" is treated as a stop event. With stop notices off, the
        // last transcript item, presumably the typing notice, is hidden.
        if (msg.contains("stopped")) {
            if (showStoppedTyping) {
                if (!TextUtils.isEmpty(stoppedTypingMsg)) {
                    msg = stoppedTypingMsg;
                }
            } else {
                if (transcriptFragment != null)
                    transcriptFragment.hideLastItem();
                return;
            }
        } else {
            if (!TextUtils.isEmpty(typingMsg)) {
                msg = typingMsg;
            }
        }
        displayMessage(new Message(MessageType.TYPING_MESSAGE, msg));
    }

    /**
     * Polls the newest async conversation every 5 seconds while it stays active, feeding new
     * messages into the normal listener. The previous pending poll is cancelled first, so at most
     * one is queued.
     */
    private void refreshPrevCon() {
        if (refConvHandler == null)
            refConvHandler = new Handler();
        refConvHandler.removeCallbacksAndMessages(null);
        refConvHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                new ConversationRequest(ConversationRequest.ConversationMode.NONE)
                        .fetch(siteID, buID, new ResponseCallback<ArrayList<MessagesResponse>>() {
                            @Override
                            public void onResponse(ArrayList<MessagesResponse> conversations) {
                                if (conversations != null && conversations.size() > 0) {
                                    // In NONE mode the newest conversation is the first element.
                                    MessagesResponse conversation = conversations.get(0);
                                    if (conversation.getActive()) {
                                        if (conversation.getMessages().size() > lastConMsgCount) {
                                            int startIndex = conversation.getMessages().size();
                                            startIndex = lastConMsgCount;
                                            // Example: with lastConMsgCount 4 and 6 messages on
                                            // the server, indices 4 and 5 are passed to
                                            // getMessageListener.onResponse as if polled.
                                            for (int i = lastConMsgCount; i < conversation.getMessages().size(); i++) {
                                                if (getMessageListener != null)
                                                    getMessageListener.onResponse(conversation.getMessages().get(i));
                                            }
                                        }
                                        // Reschedules itself for as long as the conversation stays
                                        // active.
                                        refreshPrevCon();
                                    } else {
                                        // A conversation that went inactive is treated as
                                        // resolved. The opener is stored again unless async chats
                                        // hide it.
                                        agentResolved();
                                        if (nuanMessaging.getHybridEngagement() != null)
                                            nuanMessaging.getHybridEngagement().setOpener(openerText);
                                        if (isAsyncChat && !getResources().getBoolean(R.bool.displayOpenerTextInAsync)) {
                                            nuanMessaging.getHybridEngagement().setOpener(null);
                                        }
                                    }
                                }
                            }
                        });
            }
        }, 5000L);
    }

    /**
     * Listens for the connectivity broadcast; isConnectivityRecReg records that unregistering is
     * needed.
     */
    private void registerConnectivityStateBR(Context ctx) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        ctx.registerReceiver(monitorNetwork, intentFilter);
        isConnectivityRecReg = true;
    }

    /**
     * Renders a whole conversation at once from newest to oldest, each item going to the top.
     * Example: messages A, B, C are inserted as C, then B above it, then A, giving A, B, C.
     */
    private void renderAsyncMsgs(ArrayList<GetMessageResponse> renderMsgs) {
        Message addedMsg = null;
        int lastIndex = renderMsgs.size() - 1;
        // The newest message is tagged so its widget is treated as the last item.
        final GetMessageResponse lastResponse = renderMsgs.get(lastIndex);
        lastResponse.setAdditionalProperty("lastItem", true);
        for (int i = lastIndex; i >= 0; i--) {
            final GetMessageResponse res = renderMsgs.get(i);
            Message rendered = renderConversation(res);
            if (rendered != null) {
                addedMsg = rendered;
            }
        }
        // After the loop addedMsg holds the oldest rendered message, which receives the
        // conversation header.
        if (showHeader && addedMsg != null)
            addedMsg.applyHeaderType();
        transcriptFragment.notifyNewItemAdded(0, renderMsgs.size());
        transcriptFragment.scroll();

    }

    /**
     * Picks the send button variant from resources, gradient first, then arrow, else simple, and
     * attaches the send listener. The chosen view becomes full footer height only when
     * useFooterHeight is set and the arrow variant is not in use.
     */
    private void renderButtonToFullHeight(View mview) {
        simpleButton = mview.findViewById(R.id.messaging_simpleButton);
        simpleButton.setOnCustomerMessage(customerMessageListener);
        useFullFooterHeight = getResources().getBoolean(R.bool.useFooterHeight);
        boolean useGradientButton = getResources().getBoolean(R.bool.useGradientButton);
        boolean useArrowButton = getResources().getBoolean(R.bool.useArrowButton);
        Button v = simpleButton;
        if (useGradientButton) {
            simpleButton.setVisibility(View.GONE);
            gradientButton = mview.findViewById(R.id.messaging_gradientButton);
            gradientButton.setVisibility(View.VISIBLE);
            v = gradientButton;
            gradientButton.setOnCustomerMessage(customerMessageListener);
        } else if (useArrowButton) {
            simpleButton.setVisibility(View.GONE);
            arrowButton = mview.findViewById(R.id.messaging_arrowButton);
            arrowButton.setVisibility(View.VISIBLE);
            arrowButton.setOnCustomerMessage(customerMessageListener);
        }

        if (useFullFooterHeight && arrowButton == null) {
            ViewGroup.LayoutParams params = v.getLayoutParams();
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            v.setLayoutParams(params);
        }
    }

    /**
     * Same selection as the View overload, but it looks the buttons up through getView, which
     * returns the inflated layout even before attachment.
     */
    private void renderButtonToFullHeight() {
        simpleButton = getView().findViewById(R.id.messaging_simpleButton);
        simpleButton.setOnCustomerMessage(customerMessageListener);
        useFullFooterHeight = getResources().getBoolean(R.bool.useFooterHeight);
        boolean useGradientButton = getResources().getBoolean(R.bool.useGradientButton);
        Button v = simpleButton;
        if (useGradientButton) {
            simpleButton.setVisibility(View.GONE);
            gradientButton = getView().findViewById(R.id.messaging_gradientButton);
            gradientButton.setVisibility(View.VISIBLE);
            v = gradientButton;
            gradientButton.setOnCustomerMessage(customerMessageListener);
        } else if (getResources().getBoolean(R.bool.useArrowButton)) {
            simpleButton.setVisibility(View.GONE);
            arrowButton = getView().findViewById(R.id.messaging_arrowButton);
            arrowButton.setVisibility(View.VISIBLE);
            arrowButton.setOnCustomerMessage(customerMessageListener);
        }

        if (useFullFooterHeight && arrowButton == null) {
            ViewGroup.LayoutParams params = v.getLayoutParams();
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            v.setLayoutParams(params);
        }
    }

    /**
     * Converts one history response into a message, adds it at the top of the transcript and
     * returns it, or null when nothing is shown. It also counts lines toward the assisted
     * thresholds when the conversation is active.
     */
    private Message renderConversation(GetMessageResponse message) {
        String msgText = null;
        Message msg = null;
        if (message.getMessageType() == ChatEventType.TYPE_CHATLINE) {
            msgText = (String) message.getAdditionalProperty("messageText");
            String timeStamp = getTimeStamp(message);
            Object agentId = message.getAdditionalProperty("agentID");
            if (agentId != null) {
                // An agent id starting with "virtualAssistant" marks automaton output, rendered
                // through the virtual-assistant path in restore mode.
                if (((String) agentId).startsWith("virtualAssistant")) {
                    msg = renderVAMessageUtil(message, true);
                } else {
                    // Empty answers are skipped. Restored human-agent lines go to playPrompt with
                    // the restore flag, so they are spoken only when restored speech is enabled.
                    if (!msgText.contains("##EmptyAnswer")) {
                        msg = getAgentMessage(msgText, timeStamp, (String) message.getAdditionalProperty("agent.alias"), false);
                        playPrompt(msgText, msgText, true);
                    }
                }
                if (isConActive) {
                    agentMsgCount++;
                }
            } else {
                // Customer lines that start with "#EmptyAnswer" or "##Url#" are not shown.
                if (!msgText.startsWith("#EmptyAnswer") && !msgText.startsWith("##Url#")) {
                    msg = new Message(MessageType.CUSTOMER_MESSAGE, msgText);
                    msg.setTimestamp(timeStamp);
                    msg.setName(custName);
                }
                if (isConActive) {
                    customerMsgCount++;
                }
            }
        } else if (message.getMessageType() == ChatEventType.TYPE_AUTOMATION_REQUEST) {
            msg = renderVAMessageUtil(message, true);

        } else if (message.getMessageType() == ChatEventType.TYPE_CHAT_COMMUNICATION_SURVEY) {

            // A survey communication is shown as an agent message with no timestamp.
            msg = getAgentMessage((String) message.getAdditionalProperty("messageText"), null, (String) message.getAdditionalProperty("agent.alias"), false);
        }
        String data = isDataMsg(message);
        if (msg != null) {
            addAsyncToView(msg);
        }
        return msg;
    }

    /**
     * Turns an automaton result into what the transcript shows, based on the widget view kind.
     */
    private Message renderDataMsg(WidgetData wData, Message msg, AutomatonInfo info, Boolean isCustomerAction) {
        // Lower-cased, so the view names match regardless of case.
        String view = info.getWidgetView().toLowerCase();
        Message rMsg;
        switch (view) {
            // A popup is added over the chat as its own fragment in the guide popup container, and
            // nothing is returned for the transcript.
            case "popup":
                Bundle args = new Bundle();
                args.putString("com.ixnotec.chat.components.RichViewFragment.GUIDE_VIEW_PAYLOAD", wData.getJson());
                args.putString("com.ixnotec.chat.components.RichViewFragment.WIDGET_ACTION", wData.getInfo().getWidgetAction());
                RichViewFragment obj = RichViewFragment.newInstance(args);
                fragmentManager.beginTransaction().add(R.id.guide_popup_container, obj, "com.ixnotec.chat.components.RichViewFragment").commit();
                break;
            // A bubble keeps the original message and only attaches the widget data.
            case "bubble":
                wData.getInfo().setCustomerAction(isCustomerAction);
                msg.setWidgetData(wData);
                // A customer action whose widget action ends in "remove" marks the message as
                // removed.
                if (isCustomerAction) {

                    if (wData.getInfo().getWidgetAction().toLowerCase().endsWith("remove")) {
                        msg.setRemoved(true);
                    }
                }
                return msg;
            // An inline widget becomes a new message whose type depends on the widget kind, with a
            // speech variant when the avatar is shown.
            case "inline":
                boolean avatarDisplay = getResources().getBoolean(R.bool.showAvatarForRichWidget);
                boolean speechOn = getResources().getBoolean(R.bool.useSpeechChatLine);
                MessageType rMsgType = MessageType.OTHER_WIDGET_INLINE_MESSAGE;

                // The avatar variant needs both resources on and the message not flagged as rich
                // text.
                boolean showAvatar = showAvatarForInline(msg, avatarDisplay, speechOn);
                rMsgType = showAvatar ? MessageType.OTHER_WIDGET_INLINE_MESSAGE_SPEECH : MessageType.OTHER_WIDGET_INLINE_MESSAGE;
                // Unrecognised kinds keep the generic inline type chosen above.
                switch (info.getType().toLowerCase()) {
                    case "receipt":
                        rMsgType = showAvatar ? MessageType.RECEIPT_WIDGET_INLINE_MESSAGE_SPEECH : MessageType.RECEIPT_WIDGET_INLINE_MESSAGE;
                        break;
                    case "quickreply":
                        rMsgType = showAvatar ? MessageType.QUICK_WIDGET_INLINE_MESSAGE_SPEECH : MessageType.QUICK_WIDGET_INLINE_MESSAGE;
                        break;
                    case "form":
                        rMsgType = showAvatar ? MessageType.FORM_WIDGET_INLINE_MESSAGE_SPEECH : MessageType.FORM_WIDGET_INLINE_MESSAGE;
                        break;
                    case "card":
                        rMsgType = showAvatar ? MessageType.CARD_WIDGET_INLINE_MESSAGE_SPEECH : MessageType.CARD_WIDGET_INLINE_MESSAGE;
                        break;
                }

                // Copies text, auto flag, timestamp and name from the source message.
                rMsg = new Message(rMsgType, msg.getAuto(), msg.getText());
                rMsg.setTimestamp(msg.getTimestamp());
                rMsg.setName(msg.getName());
                rMsg.setWidgetData(wData);
                wData.getInfo().setCustomerAction(isCustomerAction);
                if (isCustomerAction) {

                    if (wData.getInfo().getWidgetAction().toLowerCase().endsWith("remove")) {
                        rMsg.setRemoved(true);
                    }

                }
                return rMsg;
        }
        // Unknown view kinds return null, so the caller shows nothing for the widget.
        return null;
    }

    /**
     * Formats automaton output as markup, builds the agent message and, for live traffic, applies
     * the data-pass instructions. It returns null for empty answers, which may still be spoken
     * through alternate text.
     */
    private Message renderVAMessageUtil(GetMessageResponse message, boolean isRestore) {
        // Prefers "automaton.data" over "messageText".
        String msgText = (String) message.getAdditionalProperty("automaton.data");
        if (msgText == null) {
            msgText = (String) message.getAdditionalProperty("messageText");
        }
        // Live responses are reported to the chat-response listener, and the engagement-response
        // listener is notified at the end.
        if (!isRestore) {
            NuanceMessaging.getInstance().notifyChatResponse(message);
        }
        JSONObject extended = (JSONObject) message.getAdditionalProperty("ninaResponse.extended");

        // Text not starting with "<" is wrapped, so "Hi" becomes "<div>Hi</div>".
        String msgb = msgText.startsWith("<") ? msgText : "<div>" + msgText + "</div>";
        // Matched after ">", so an empty answer is found inside the div that wraps it.
        boolean isEmptyAnswer = (msgb.contains(">##EmptyAnswer"));
        Message msg = null;

        String ttsText = null;
        // alternateText2.text, when present, is spoken instead of the displayed markup.
        if (extended != null && extended.has("alternateText2")) {
            try {
                JSONObject ttsJson = extended.getJSONObject("alternateText2");
                if (ttsJson != null)
                    ttsText = ttsJson.getString("text");
            } catch (JSONException e) {
                Logger.error(e.getMessage());
            }
        }

        // Ampersands that do not start an entity are escaped before the text is handed on as
        // markup, and "<br>" is closed. For
        // example, "<div>a & b<br></div>" becomes "<div>a &amp; b<br/></div>".
        msgb = msgb.replaceAll("&(?!(?:[a-zA-Z][a-zA-Z0-9]*|#[0-9]+|#[xX][0-9a-fA-F]+);)", "&amp;").replaceAll("<br>", "<br/>");
        if (!isRestore) {
            stopAnimation();
            // A data pass may arrive as a JSON string or an already parsed object.
            Object dataPass = message.getAdditionalProperty("vaDataPass");
            if (dataPass != null) {
                try {
                    JSONObject json = (dataPass instanceof String) ? new JSONObject((String) dataPass) : (JSONObject) dataPass;
                    String type = json.has("keyboard") ? json.getString("keyboard") : null;
                    if (type != null) {
                        // An unrecognised keyboard value leaves the type at 0.
                        int inputType = 0;
                        switch (type) {
                            case "text":
                                inputType = InputType.TYPE_CLASS_TEXT;
                                break;
                            case "number":
                                inputType = InputType.TYPE_CLASS_NUMBER;
                                break;
                            case "email":
                                inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
                                break;
                            case "phone":
                                inputType = InputType.TYPE_CLASS_PHONE;
                                break;
                            case "date":
                                inputType = InputType.TYPE_CLASS_DATETIME;
                                break;
                        }
                        // The previous input type is saved so resetKeyBoard can restore it on the
                        // next message without a keyboard override.
                        defInput = chatMessageInput.getInputType();
                        chatMessageInput.setInputType(inputType);
                        String hint = json.has("inputHint") ? json.getString("inputHint") : null;
                        if (hint != null)
                            chatMessageInput.setHint(hint);
                        ChatHelper.showKeyboard(chatMessageInput, getContext());
                    } else {
                        // A data pass without a keyboard key restores the default input.
                        resetKeyBoard();
                    }
                    // skipTTS is also stored on the message so the later display path can see it.
                    boolean skipTTS = json.has("skipTTS") ? json.getBoolean("skipTTS") : false;
                    if (skipTTS) {
                        ignoreTTS = true;
                        message.setAdditionalProperty("skipTTS", true);
                    }
                    if (ninaTranslatorFragment != null) {
                        // The data pass can switch speech input on or off for the next turn.
                        if (json.has("disableASR")) {
                            disableTrans(json.getBoolean("disableASR"));
                        }
                    }

                    // An acifID opens a form built from the id and the whole data pass. Speech
                    // output is suppressed and speech input disabled while the form is up.
                    if (json.has("acifID")) {
                        ignoreTTS = true;
                        int acifID = json.getInt("acifID");
                        String msgArrayFinal = dataPass.toString();
                        String url = ChatHelper.buildSurveyUrl(String.valueOf(acifID), msgArrayFinal);
                        launchForm(url);
                        disableTrans(true);
                    }
                } catch (JSONException e) {
                    // malformed data pass is ignored
                }
            } else {
                // Without a data pass, speech output is skipped for typed turns when speech is
                // tied to speech input.
                if (ttsOnlyOnASR) {
                    message.setAdditionalProperty("skipTTS", !isASRInputUsed);
                }
                resetKeyBoard();

            }
            // Counts the live message against the newest conversation for refreshPrevCon.
            lastConMsgCount++;
        }
        if (!isEmptyAnswer) {
            agentMsgCount++;
            msg = addAgentMessage(msgb, getTimeStamp(message), (String) message.getAdditionalProperty("agent.alias"), true, ttsText);
        } else {
            // An empty answer without alternate text only resets the speech flags; alternate text
            // is spoken below even though nothing is shown.
            if ((ttsText == null) || (ttsText != null && ttsText.contains("##EmptyAnswer</div>"))) {
                ignoreTTS = false;
                isASRInputUsed = false;
            } else {
                // force TTS
                playPrompt(ttsText, ttsText, isRestore);
            }
        }
        if (!isRestore)

            NuanceMessaging.getInstance().notifyEngagementResponse(message);
        return msg;
    }

    /**
     * Re-enables speech input and restores the keyboard a data pass overrode; with no override
     * only speech input is re-enabled.
     */
    private void resetKeyBoard() {
        disableTrans(false);
        if (defInput != -1) {
            chatMessageInput.setInputType(defInput);
            defInput = -1;
            // The keyboard is not opened after a spoken turn.
            if (!isASRInputUsed) {
                ChatHelper.showKeyboard(txtChat, getContext());
            }
        }
    }

    /**
     * A chat launched with an automaton id is put back into virtual-assistant mode before a new
     * async engagement is requested.
     */
    private void resetVa() {
        if (engageParams != null && engageParams.get("autoID") != null) {
            ChatPreferences.setVirtualAssistant(true);
        }
    }

    /**
     * Restores a chat that is already in progress. A fresh window asks the server to restore and
     * reloads the transcript; after rotation or pause it only resumes incremental polling.
     */
    private void restoreEngagement() {
        Logger.debug("!isRotated && !isRestoring && !didPaused " + isRotated + " " + isRestoring + " " + didPaused);
        if (!isRotated && !isRestoring && !didPaused) {
            Logger.debug("Chat Window Restored.");
            showSpinner();
            // Polling is suspended so no live message arrives while the transcript is reloaded.
            getMessageAPI.suspend();
            nuanMessaging.startEngagement(WindowAction.RESTORE, new ResponseCallback<ApiResponse>() {

                        @Override
                        public void onResponse(ApiResponse rsp) {
                            Logger.debug("Chat Window Restored success");
                            // A second success callback after the restore has begun is ignored.
                            if (isRestoring) return;
                            if (isAsyncChat) {
                                asyncPrev = true;
                                // The cached async history is used when present; otherwise it is
                                // fetched again.
                                if (ChatPreferences.getAsyncResponses() != null && getMessageListener != null) {
                                    Logger.debug("Loading chat from cache");
                                    handlePreConversationResp(ChatPreferences.getAsyncResponses(), true);
                                    getMessageAPI.startTranscriptFetch(webTranscript, getMessageListener, getMessageListener);
                                    asyncPrev = false;
                                } else
                                    getPrevConversation(true);
                            } else {
                                // A sync chat reloads the full transcript, which makes
                                // isRestoring() true until that fetch ends.
                                getMessageAPI.startTranscriptFetch(true, getMessageListener, getMessageListener);
                            }
                            isRestoring = true;
                        }
                    },
                    new ResultListener() {
                        @Override
                        public void onResult(ApiResponse resp) {
                            hideSpinner();
                            Logger.debug("Chat Window Restored failed");
                            // A failed restore ends the chat with the connection-lost notice and
                            // locks the input.
                            agentLeftMessage(connectionLostText, null);
                            disableBottomContainer(ChatErrorType.CONNECTION_LOST);
                        }
                    }
            );
        } else {
            // The flags are cleared, so the next stop or restart is handled afresh.
            isRotated = false;
            didPaused = false;
            if (getMessageListener != null)
                getMessageAPI.startTranscriptFetch(false, getMessageListener, getMessageListener);
        }
    }

    /**
     * Runs the task at once on the main thread, otherwise posts it to the shared main handler.
     */
    private static void runOnUIThread(Runnable r) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            r.run();
        } else {
            handler.post(r);
        }
    }

    /**
     * Sends the assisted event once both message counts reach their resource thresholds; for
     * example, 2 customer and 2 agent messages with both thresholds at 2. The flag is persisted so
     * recreation does not repeat it.
     */
    private void sendAssistedEvent() {
        if (!isAssisted && customerMsgCount >= getResources().getInteger(R.integer.assisted_customer_message_count) &&
                agentMsgCount >= getResources().getInteger(R.integer.assisted_agent_message_count)) {
            isAssisted = true;
            ChatPreferences.putPreference("asist", "true");
            new AssistedEventRequest().sendAssistedEvent(brID);
        }
    }

    /**
     * Sends every data-pass entry.
     */
    private void sendDataPass() {
        if (dataPasses != null) {
            DataPassRequest.BuilderApi request = DataPassRequest.builder();
            for (Map.Entry<String, String> dataPass : dataPasses.entrySet()) {
                request.addParam(dataPass.getKey(), dataPass.getValue());
            }

            // In a virtual-assistant chat the customer id is added and reSentDp set, so the pass
            // is sent again when a human member connects. During a restore it is not sent here.
            if (ChatPreferences.isVirtualAssistant()) {
                reSentDp = true;
                request.addParam("customerID", NuanceMessaging.getInstance().getCustomerId());
                // Human-agent chats clear the stored parameters because the pass is sent now.
                if (isRestoring)
                    return;
            } else
                ChatPreferences.setParameters(null);
            ((DataPassRequest.Builder) request).build().send();
        }
    }

    private void sendExposedEvent() {
        nuanMessaging.getEventManager().trackExposure(ProfileRequest.newBuilder().setBrandId(brID).setAgentId(agID).setBuId(buID));

    }

    private void sendSystemMessageToAgent(String msg) {
        NuanceMessaging.getInstance().sendSystemMessage(msg, null, new ResultListener() {
            @Override
            public void onResult(ApiResponse resp) {
                Logger.debug("System message not sent");
            }
        });
    }

    /**
     * Takes the active flag from the newest conversation. With a hybrid engagement, an inactive
     * conversation reloads the opener silently when async openers are on; otherwise the opener is
     * cleared.
     */
    private void setAsyncOpenerStatus(MessagesResponse messagesResponse) {
        isLastConActive = isConActive = messagesResponse.getActive();
        if (nuanMessaging.getHybridEngagement() != null) {
            if (!messagesResponse.getActive() && getResources().getBoolean(R.bool.displayOpenerTextInAsync)) {
                getOpener(false);
            } else {
                nuanMessaging.getHybridEngagement().setOpener(null);
            }
        }

    }

    private void setBackgroundColor() {
        getView().setBackgroundResource(R.color.messagingFragmentBackground);
    }

    /**
     * Every controller callback except disconnect brings the input row back.
     */
    private void setConnectionListener() {
        connectionListener = new ControllerListener() {
            @Override
            public void onConnected() {
                showSendContainer();
            }

            @Override
            public void onDisconnected() {
            }

            @Override
            public void onMessageSent(ErrorResult error) {
                showSendContainer();
            }

            @Override
            public void onError() {
                showSendContainer();
            }

            @Override
            public void onMessageReceived(ErrorResult error) {
                showSendContainer();
            }
        };
    }

    /**
     * Start of speech swaps the send button for the recording view on the UI thread.
     */
    private void setEndpointingListener() {
        endpointingListener = new EndpointingListener() {
            @Override
            public void onStartOfSpeech() {

                runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        onRecordingInit();
                    }
                });

            }

            @Override
            public void onEndOfSpeech() {
            }
        };
    }

    /**
     * In an async chat, the first message after an inactive conversation gets the header type when
     * headers are on. The flag flip makes later messages plain.
     */
    private void setHeader(Message msg) {
        if (isAsyncChat && !isLastConActive) {
            if (showHeader) {
                msg.applyHeaderType();
            }
            isLastConActive = true;
        }
    }

    private void setInputBackground() {
        inputWrappedParent.setResourceIdentifier("messaging_input_drawable");
    }

    /**
     * Reads the limit and threshold, then initialises the counter text as "0/limit".
     */
    private void setInputLimitView() {
        charLimit = getResources().getInteger(R.integer.inputCharLimt);
        charThreshold = getResources().getInteger(R.integer.vaCounterDisplayThreshold);
        if (charThreshold == 0) {
            txtProgress.setVisibility(View.VISIBLE);
        }
        txtProgress.setText("0/" + charLimit);
    }

    /**
     * Turns the final recognition result into a sent customer message; errors and cancellation
     * restore the input row.
     */
    private void setInterpretationListener() {
        interpretationListener = new InterpretationListener() {
            @Override
            public void onInterpretationError(ErrorResult error) {

                Logger.debug("error" + (error != null ? error.getMessage() : ""));
                // Errors are ignored while the survey is shown.
                if (postChatSurveyManager != null && postChatSurveyManager.isSurveyShown()) {
                    return;
                }
                // An interpretation error plays a chime only when the playASRNoInputChime resource
                // is on.
                if (getResources().getBoolean(R.bool.playASRNoInputChime)) {
                    getNinaMC().speakResource(R.raw.interpretation_error);
                }
                showSendContainer();

            }

            @Override
            public void onInterpretation(final RecognitionResult result) {
                if (result == null) {
                    showSendContainer();
                    return;
                }
                // Only final results are sent; partial ones come through the recognition update
                // listener.
                if (result.isFinal()) {
                    ninaTranslatorFragment.recognitionCompleteAnimation();
                    runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            Logger.debug("onInterpretation" + result.getBestResult() + " is final " + result.isFinal());
                            ChatHelper.hideKeyboard(getActivity().getCurrentFocus(), getActivity().getApplicationContext());
                            // The text is shown in the input first and sent when the slide-down
                            // animation ends.
                            txtChat.setText(result.getBestResult());
                            Animation animation = AnimationUtils.loadAnimation(getActivity().getApplicationContext(),
                                    R.anim.slide_down);
                            animation.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    lblProgress.setVisibility(View.VISIBLE);
                                    txtChat.setVisibility(View.GONE);
                                    btnSend.setVisibility(View.GONE);
                                    inputContainer.setVisibility(View.GONE);

                                    // Marking the turn as spoken lets the reply be read aloud when
                                    // speech output is tied to speech input.
                                    isASRInputUsed = true;
                                    ChatInputHelper.sendFromInput(txtChat, null, null);
                                    ninaTranslatorFragment.processingAnimation();
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });
                            txtChat.startAnimation(animation);
                            // The customer bubble is added right away, before sendFromInput runs
                            // at the end of the animation.
                            addCustomerMessage(result.getBestResult());
                            if (getResources().getBoolean(R.bool.playASRSuccessChime)) {
                                getNinaMC().speakResource(R.raw.successful_recognition);
                            }
                        }
                    });
                }

            }

            @Override
            public void onInterpretationCancelled() {
                // A cancelled recognition clears any partial text left in the input.
                showSendContainer();
                runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        txtChat.setText("");
                    }
                });
            }
        };
    }

    /**
     * Puts the opener into the backing list or requests it.
     */
    private void setOpener(Bundle savedInstanceState) {
        if (nuanMessaging.isChatInProgress()) {
            // Async chats restore their opener through history instead.
            if (isAsyncChat) return;
            // An empty-answer opener is never shown.
            if (openerText.contains("##EmptyAnswer")) return;
            Message msg;
            if (ChatPreferences.isVirtualAssistant()) {
                String msg2 = "<div>" + openerText + "</div>";
                msg = new Message(MessageType.VIRTUAL_AGENT_MESSAGE, true, msg2);

            } else {
                msg = new Message(MessageType.AGENT_MESSAGE, openerText);
            }

            // The opener keeps the timestamp stored when the chat was assigned.
            msg.setTimestamp(ChatPreferences.getPreference("openerts"));
            messages.add(msg);
            // It is spoken only when the fragment is created fresh, not after rotation, and as a
            // restored message.
            if (savedInstanceState == null) {
                playPrompt(openerText, openerText, true);
            }

        } else {
            if (engageParams == null) return;
            // The engagement parameters can switch a new chat to async before the opener is
            // loaded.
            if (engageParams.containsKey("isAsyncEngagement")) {
                isAsyncChat = Boolean.valueOf(engageParams.get("isAsyncEngagement"));
            }
            if (!isAsyncChat && savedInstanceState == null) {
                getOpener(true);
            }

        }
    }

    /**
     * When the second message of a conversation comes from the virtual assistant, the first, the
     * opener, is relabelled as virtual-assistant output and wrapped in a div so it renders the
     * same way.
     */
    private void setOpenerType(MessagesResponse messagesResponse) {
        if (messagesResponse.getMessages().size() > 1) {
            GetMessageResponse response = messagesResponse.getMessages().get(1);
            Object id = response.getAdditionalProperty("agentID");
            if (id != null && ((String) id).startsWith("virtualAssistant")) {
                response = messagesResponse.getMessages().get(0);
                response.setAdditionalProperty("agentID", "virtualAssistant");
                response.setAdditionalProperty("messageText", "<div>" + response.getAdditionalProperty("messageText") + "</div>");
            }
        }
    }

    /**
     * Playback end clears the processing animation; errors and stops restore the input row.
     */
    private void setPlaybackListener() {
        playbackListener = new PlaybackListener() {

            @Override
            public void onPlaybackStarted() {
            }

            @Override
            public void onPlaybackCompleted() {
                stopAnimation();
            }

            @Override
            public void onPlaybackError(ErrorResult error) {
                showSendContainer();
            }

            @Override
            public void onPlaybackStopped() {
                showSendContainer();
            }
        };
    }

    private void setRecognisedText(RecognitionResult result) {
        Logger.debug("setRecognisedText" + result.getBestResult());
        inputText(result.getBestResult());
    }

    /**
     * Partial recognition results are mirrored into the input as the user speaks.
     */
    private void setRecognitionUpdateListener() {
        recognitionUpdateListener = new RecognitionUpdateListener() {
            @Override
            public void onRecognitionUpdate(RecognitionResult recognitionResult) {
                setRecognisedText(recognitionResult);
            }
        };
    }

    /**
     * Stopping recording switches to the recording animation; failure puts the fragment to sleep
     * and restores the input.
     */
    private void setRecordingListener() {
        recordingListener = new RecordingListener() {

            @Override
            public void onRecordingStarted() {
            }

            @Override
            public void onRecordingStopped() {
                ninaTranslatorFragment.recordingAnimation();
            }

            @Override
            public void onRecordingFailed() {
                ninaTranslatorFragment.sleepAnimation();
                showSendContainer();
            }
        };
    }

    /**
     * Starts a new engagement from the parameters, or ends the chat when none exist.
     */
    private void setUpEngagement() {
        Logger.debug("before setting engagement");
        // No parameters, or a sync chat that already has customer messages, is treated as an ended
        // chat, so a stale window cannot restart it.
        if (engageParams == null || (customerMsgCount > 0 && !isAsyncChat)) {
            agentLeftMessage(agentLeftText, null);
            disableBottomContainer(ChatErrorType.AGENT_LEFT);
            return;
        }
        // Nothing starts while the survey is shown.
        if (postChatSurveyManager != null && postChatSurveyManager.isSurveyShown()) {
            return;
        }
        // These ids are reused by the assisted, exposure and data-pass requests, and the
        // member-connected handler may change them.
        siteID = engageParams.get("siteID");
        brID = engageParams.get("brID");
        buID = engageParams.get("buID");
        agID = engageParams.get("agID");
        brName = engageParams.get("brName");
        emailSpecID = engageParams.get("emailSpecID");
        if (engageParams.get("customerName") != null) {
            custName = engageParams.get("customerName");

        }
        if (engageParams.containsKey("displayQueuedMsg")) {
            queuedMsgInAsync = Boolean.valueOf(engageParams.get("displayQueuedMsg"));
        }
        // Falls back to the default name from resources when neither the parameters nor earlier
        // state supply one.
        if (custName == null)
            custName = getStringResource("defaultCustomerName", R.string.defaultCustomerName);
        if (emailSpecID != null)
            ChatPreferences.putPreference("esid", emailSpecID);
        nuanMessaging.setCustomerName(custName);
        ChatPreferences.putPreference("brid", brID);
        // The engagement is requested before async history is loaded, so both run in parallel.
        createEngageInstance();
        if (isAsyncChat) {
            // After rotation or pause an async chat only resumes the refresh loop. The opener is
            // cleared while a conversation is active.
            if (isRotated || didPaused) {
                hideSpinner();
                didPaused = false;
                isRotated = false;
                if (isLastConActive) {
                    refreshPrevCon();
                    nuanMessaging.getHybridEngagement().setOpener(null);
                }
                return;
            }
            // "all" enables lazy paging of every conversation; any other value, or none, shows
            // only the newest.
            if (engageParams.get("asyncMode") != null) {
                if (engageParams.get("asyncMode").equalsIgnoreCase("all")) {
                    transcriptFragment.enableLazyLoad();
                    asyncMode = ConversationRequest.ConversationMode.ALL;
                } else {
                    asyncMode = ConversationRequest.ConversationMode.NONE;
                }
                ChatPreferences.putPreference("amode", engageParams.get("asyncMode"));
            } else
                asyncMode = ConversationRequest.ConversationMode.NONE;

            if (engageParams.get("asyncDays") != null) {
                asyncDay = engageParams.get("asyncDays");
            }
            // Persisted so a restore after the fragment is destroyed knows the chat is async and
            // which parameters to reuse.
            ChatPreferences.putPreference("isAsync", "1");
            ChatPreferences.setEngagementParameters(engageParams);
            ChatPreferences.setAgentAttributes(agentAttrs);
            nuanMessaging.setSiteId(engageParams.get("siteID"));
            // asyncPrev marks the history load as a restore until getPrevConversation finishes.
            asyncPrev = true;
            showSpinner();
            getPrevConversation(false);
        } else {

            Logger.debug("agent outcome");
            // A sync chat with an agent outcome seeds the engagement with that text. The
            // noAgentOutcome preference makes the restore path skip it once.
            if (engageParams.get("agentOutcome") != null) {
                Logger.debug("setting engagement because of outcome message");
                ChatPreferences.putPreference("noAgentOutcome", "true");
                nuanMessaging.getHybridEngagement().setInitialMessage(engageParams.get("agentOutcome"));
                Logger.debug("start new engagement");
                // Clearing lastGet makes the new engagement poll from the start.
                ChatPreferences.putPreference("lastGet", null);
                nuanMessaging.getHybridEngagement().ensureStarted();
            }
        }

        // An exposure event is sent for every setup that gets this far, async or sync.
        sendExposedEvent();
    }

    /**
     * Asks for an address and emails the transcript, hiding the email icon on success. Offline it
     * only shows a toast.
     */
    private void shareTranscriptInEmail() {
        if (isNetworkAvailable()) {
            EmailDialogFragment.EmailDialogListener listener = new EmailDialogFragment.EmailDialogListener() {
                @Override
                public void onEmailSubmitted(String email) {
                    ResponseCallback<ApiResponse> callback = new ResponseCallback<ApiResponse>() {
                        @Override
                        public void onResponse(ApiResponse apiResponse) {
                            Toast.makeText(getContext(), getStringResource("email_success", R.string.email_success), Toast.LENGTH_SHORT).show();
                            if (!webTranscript && transcriptFragment != null) {
                                transcriptFragment.hideEmailIcon();
                            }
                            if (webTranscript && webTranscriptFragment != null) {
                                webTranscriptFragment.hideEmailIcon();
                            }
                        }
                    };
                    ResultListener resultListener = new ResultListener() {
                        @Override
                        public void onResult(ApiResponse apiResponse) {
                            Toast.makeText(getContext(), getStringResource("email_failure", R.string.email_failure), Toast.LENGTH_LONG).show();
                        }
                    };
                    // The email spec id is added only when one is known.
                    EmailTranscriptRequest.Builder requestBuilder = EmailTranscriptRequest.builder().setEmailAddress(email).
                            setResponseListener(callback)
                            .setErrorListener(resultListener);
                    if (emailSpecID != null) {
                        requestBuilder.setEmailSpecId(emailSpecID);
                    }
                    EmailTranscriptRequest request = requestBuilder.build();
                    request.send();
                }

                @Override
                public void onDialogButtonClicked(int event) {
                    // For this dialog event, focus leaves the dialog view and returns to the chat
                    // input, which is announced for screen readers.
                    if (event == 1011) {
                        View view = getActivity().getCurrentFocus();
                        if (view != null) {
                            view.clearFocus();
                        }
                        chatMessageInput.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                        chatMessageInput.announceForAccessibility(chatMessageInput.getContentDescription());
                    }
                }


            };
            // A dialog already held by the manager is shown again; only a new one receives this
            // listener.
            dialogFragment = (EmailDialogFragment) fragmentManager.findFragmentByTag(EmailDialogFragment.TAG);
            if (dialogFragment == null) {
                dialogFragment = new EmailDialogFragment(listener);
            }
            dialogFragment.show(fragmentManager, EmailDialogFragment.TAG);
        } else {
            Toast.makeText(getContext(), getStringResource("no_internet", R.string.no_internet), Toast.LENGTH_LONG).show();
        }
    }

    private boolean showAvatarForInline(Message m, boolean avatardisplay, boolean iconEnabled) {
        return iconEnabled && avatardisplay && !m.isRichText();
    }

    /**
     * The positive button runs action when given; otherwise it refreshes the chat and finishes.
     * The negative button only dismisses.
     */
    private void showChatInProgressDialog(final Runnable action, String message) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext(), R.style.NuanceAlertDialogTheme_AlertDialogTheme);
        alertDialogBuilder.setTitle(message);
        alertDialogBuilder.setPositiveButton(
                getStringResource("back_press_dialog_positive_button_text", R.string.back_press_dialog_positive_button_text),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (action != null) {
                            action.run();
                            return;
                        }
                        nuanMessaging.refreshChat();
                        finish();
                    }
                });
        alertDialogBuilder.setNegativeButton(getStringResource("back_press_dialog_negative_button_text", R.string.back_press_dialog_negative_button_text), null);
        AlertDialog alert = alertDialogBuilder.create();
        alert.show();
    }

    /**
     * Returns true when the message carries a survey URL. The form then opens only for live
     * messages.
     */
    private boolean showForm(String msg) {
        String surveyUrl = ChatHelper.extractSurveyUrl(msg);
        if (surveyUrl != null) {
            launchForm(surveyUrl);
            return true;
        }
        return false;

    }

    private void showInputContainer() {
        lblProgress.setVisibility(View.GONE);
        txtChat.setVisibility(View.VISIBLE);
        btnSend.setVisibility(View.VISIBLE);
        inputContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Creates the transcript fragment, or recovers it after rotation, and wires its callbacks. A
     * guide engagement skips this until the guide finishes.
     */
    private void showListFragment(Bundle savedInstanceState, Messages messages) {
        Logger.debug("entering showListFragment");
        if (engageParams != null && engageParams.get("guideID") != null) {
            return;
        }
        // After rotation the fragment manager restores the fragment saved in onSaveInstanceState.
        if (savedInstanceState != null) {
            isRotated = true;
            if (webTranscript) {
                webTranscriptFragment = (WebTranscriptFragment) fragmentManager.getFragment(savedInstanceState, WebTranscriptFragment.TAG);
            } else
                transcriptFragment = (TranscriptFragment) fragmentManager.getFragment(savedInstanceState, "messageListFrag");

            // No saved transcript means the survey was showing, so its state is restored and the
            // footer hidden.
            if (!webTranscript && transcriptFragment == null || webTranscript && webTranscriptFragment == null) {
                if (postChatSurveyManager != null)
                    postChatSurveyManager.restoreState(savedInstanceState);
                getView().findViewById(R.id.messaging_footer).setVisibility(View.GONE);

            }
        } else {
            if (webTranscript) {
                webTranscriptFragment = WebTranscriptFragment.newInstance(messages);
                fragmentManager.beginTransaction().add(R.id.messaging_trascript_container, webTranscriptFragment).commit();
            } else {
                transcriptFragment = TranscriptFragment.newInstance(messages);
                fragmentManager.beginTransaction().add(R.id.messaging_trascript_container, transcriptFragment).commit();
            }
        }
        // Callbacks are wired on both paths because a recovered fragment loses its listeners.
        if (transcriptFragment != null) {
            transcriptFragment.setEmailDialogListener(this);
            transcriptFragment.setLinkClickListener(this);
            transcriptFragment.setNewMessageArrivedListener(this);
            transcriptFragment.setTranscriptScrollListener(this);
        }
        // Sync chats show the disclaimer here; async chats show it only when no history exists.
        if (!isAsyncChat)
            processChatHeader();

    }

    /**
     * Brings back the text input and send button after speech or processing, sliding up only when
     * one of them is hidden.
     */
    private void showSendContainer() {
        Logger.debug("");
        runOnUIThread(new Runnable() {
            @Override
            public void run() {
                // Returns when speech was never set up, because the views are then null.
                if (txtChat == null)
                    return;
                txtChat.clearAnimation();
                btnSend.clearAnimation();
                if (inputContainer.getVisibility() == View.GONE || inputContainer.getVisibility() == View.INVISIBLE
                        || btnSend.getVisibility() == View.GONE || btnSend.getVisibility() == View.INVISIBLE) {

                    showInputContainer();
                    Animation animation = AnimationUtils.loadAnimation(getActivity().getApplicationContext(),
                            R.anim.slide_up);
                    inputContainer.startAnimation(animation);
                }
            }
        });
    }

    /**
     * Uses the previous-messages text and the cancelLoaderOnRestore resource.
     */
    private void showSpinner() {
        showSpinner(getStringResource("previousMessageDownloadText", R.string.previousMessageDownloadText));
    }

    private void showSpinnerInUiThread(final String message, final boolean cancelable) {
        runOnUIThread(new Runnable() {
            @Override
            public void run() {
                showSpinner(message, cancelable);
            }
        });
    }

    private void showSpinner(String message) {
        boolean cancelable = getResources().getBoolean(R.bool.cancelLoaderOnRestore);
        showSpinner(message, cancelable);
    }

    private void showSpinner(String message, boolean cancelable) {
        // The showSpinnerInRestore resource turns off every spinner, the opener spinner included.
        if (!getResources().getBoolean(R.bool.showSpinnerInRestore)) {
            return;
        }
        if (progressDialog == null)
            progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage(message);

        // A non-cancelable dialog ignores back and outside taps. A reused dialog keeps whatever
        // was set before.
        if (!cancelable) {
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    /**
     * Ends the speech processing animation and restores the input; it does nothing without speech.
     */
    private void stopAnimation() {
        if (ninaTranslatorFragment != null) {
            ninaTranslatorFragment.processingCompleteAnimation();
            showSendContainer();
        }
    }

    /**
     * Renders a fixed virtual-assistant message with the widget from the RICH_JSON_FILE_NAME
     * asset, the same way displayDataMessage does for live data, and adds it to the backing list.
     */
    private void tempRichMessage(int i) {
        Boolean isAuto;
        final Message rMsg = new Message(MessageType.VIRTUAL_AGENT_MESSAGE, isAuto = true, "");
        rMsg.setTimestamp(null);
        rMsg.setName("Nina");
        rMsg.setText("This is a testing message");
        if (RICH_JSON == null) {
            ViewStyleHelper.readAsset(getContext(), RICH_JSON_FILE_NAME);
        }
        String data = ViewStyleHelper.readAsset(getContext(), RICH_JSON_FILE_NAME);
        final AutomatonController automaton = new AutomatonController(new TransitionHandler());
        AutomatonManager guideManager = AutomatonManager.getInstance();
        guideManager.execute(automaton, data,
                new ResponseCallback<ApiResponse>() {
                    @Override
                    public void onResponse(ApiResponse resp) {
                        AutomatonInfo info = automaton.getInfo();
                        String action = info.getWidgetAction();
                        if (info.getShowMsgText()) {
                            rMsg.setRichText(true);
                        }

                        if (!action.equals("optional")) {
                            disableBottomLayout();
                        } else {
                            ChatHelper.hideKeyboard(getActivity().getCurrentFocus(), getContext());
                        }

                        WidgetData wData = new WidgetData();
                        wData.setInfo(info);
                        wData.setController(automaton);
                        Message msg = renderDataMsg(wData, rMsg, info, false);
                        if (info.getShowMsgText()) {
                            msg.setRichText(true);
                        }
                        if (msg != null) {
                            messages.add(msg);
                        }
                    }
                },
                new ResultListener() {
                    @Override
                    public void onResult(ApiResponse resp) {
                    }
                }, false, isAuto);

    }

    /**
     * The flag is cleared before unregistering, so a repeated call does nothing. An
     * IllegalArgumentException from the context is only logged.
     */
    private void unRegisterConnectivityStateBR(Context ctx) {
        try {
            if (isConnectivityRecReg) {
                isConnectivityRecReg = false;
                ctx.unregisterReceiver(monitorNetwork);
            }
        } catch (IllegalArgumentException e) {
            Logger.error(e.getMessage());
        }
    }

    private void sendSystemMessageToAgent(final String msg, ResponseCallback<ApiResponse> responseCallback, ResultListener resultListener) {
        NuanceMessaging.getInstance().sendSystemMessage(msg, responseCallback, resultListener);
    }

    /**
     * Locks the input and reports the reason to the agent listener.
     */
    public void disableBottomContainer(ChatErrorType errorState) {
        disableBottomLayout();
        fireErrorLis(errorState);
    }

    /**
     * Disables the text field, the send buttons and speech input together.
     */
    public void disableBottomLayout() {
        chatMessageInput.setEnabled(false);
        disableSendButton();
        disableTrans(true);
    }

    /**
     * Typing notices are shown only while a chat is in progress.
     */
    public void displayTypingMessage(String text) {
        if (NuanceMessaging.getInstance().isChatInProgress())
            displayMessage(new Message(MessageType.TYPING_MESSAGE, text));
    }

    public void enableBottomContainer() {
        Logger.debug("");
        chatMessageInput.setEnabled(true);
        enableSendButton();
    }

    /**
     * The fire* methods forward lifecycle points to the agent listener when one is set: resolved
     * maps to onStop, created to onStart, ended to onHide, and errors to onAction.
     */
    public void fireConversationResolved() {
        ChatViewListener chatviewListener = NuanceMessaging.getInstance().getAgentListener();
        if (chatviewListener != null) {
            chatviewListener.onStop();
        }
    }

    public void fireEngageCreated() {
        ChatViewListener chatviewListener = NuanceMessaging.getInstance().getAgentListener();
        if (chatviewListener != null) {
            chatviewListener.onStart();
        }
    }

    public void fireEngageEnded() {
        ChatViewListener chatviewListener = NuanceMessaging.getInstance().getAgentListener();
        if (chatviewListener != null) {
            chatviewListener.onHide();
        }
    }

    public void fireErrorLis(ChatErrorType message) {
        if (NuanceMessaging.getInstance().getAgentListener() != null) {
            NuanceMessaging.getInstance().getAgentListener().onAction(message);
        }
    }

    /**
     * Called by pushed fragments when they detach, so back presses go back to closing the chat.
     */
    @Override
    public void fragmentDetached() {
        switchFragmentDisplayed = false;
        pushformdisplayed = false;
        fileFragmentDisplayed = false;
    }

    // returns the inflated layout, which is available before the fragment view is attached
    @Override
    @Nullable
    public View getView() {
        return view;
    }

    @Override
    public void handleEmail() {
        shareTranscriptInEmail();
    }

    /**
     * When scrolling on keyboard is disabled, the transcript stops auto-scrolling while the
     * keyboard is open, then refreshes and resumes once it closes.
     */
    public void handleKeyboardChangeListener() {
        if (getResources().getBoolean(R.bool.disableChatScrollOnSoftKeyBoard)) {
            keyboardChangeListener = new KeyboardVisibilityDetector(getActivity());
            keyboardChangeListener.setListener(new KeyboardVisibilityDetector.KeyboardVisibilityListener() {
                @Override
                public void onKeyboardVisibilityChanged(boolean isVisible) {
                    if (transcriptFragment != null) {
                        Logger.debug("isShown:" + isVisible);
                        if (isVisible) {
                            transcriptFragment.shouldScroll = false;
                        } else {
                            transcriptFragment.shouldScroll = true;
                            transcriptFragment.refresh();
                        }
                    }
                }
            });
        }
    }

    public boolean hasAgentLeft() {
        return agentLeft;
    }

    /**
     * Tapping the new-message button hides it and scrolls the transcript.
     */
    public void initNewMessageArrivedButton(View view) {
        btnNewMessage = (Button) view.findViewById(R.id.btn_new_message);
        btnNewMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnNewMessage.setVisibility(View.GONE);
                transcriptFragment.scroll();
            }
        });
    }

    /**
     * Back press order: pop a pushed fragment, close the guide, confirm leaving a live engagement,
     * or refresh and leave.
     */
    public void onBackPressed() {
        if (pushformdisplayed || switchFragmentDisplayed || fileFragmentDisplayed) {
            pushformdisplayed = false;
            switchFragmentDisplayed = false;
            fileFragmentDisplayed = false;
            fragmentManager.popBackStackImmediate();
        } else if (messagingGuideFragment != null && messagingGuideFragment.isVisible()) {
            finish();
        } else if (NuanceMessaging.getInstance().getEngagementId() != null && getResources().getBoolean(R.bool.showBackPressConfirmation)) {
            showChatInProgressDialog(null, getStringResource("back_press_confirmation_msg", R.string.back_press_confirmation_msg));
        } else {
            nuanMessaging.refreshChat();
            finish();
        }
    }

    /**
     * Asks for confirmation first when hasExitConfirmation holds, then runs onChatClose.
     */
    public void onClose() {

        if (hasExitConfirmation()) {
            showChatInProgressDialog(new Runnable() {
                @Override
                public void run() {
                    onChatClose();
                }
            }, getStringResource("close_confirmation_msg", R.string.close_confirmation_msg));
        } else {
            onChatClose();
        }

    }

    /**
     * Uses the activity's fragment manager, so the transcript, translator, form and guide
     * fragments share the activity's back stack.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentManager = getActivity().getSupportFragmentManager();
        setHasOptionsMenu(true);
    }

    /**
     * Builds the view and every collaborator. The order matters: buttons and speech views exist
     * before initActivity reads them, and initActivity creates nuanMessaging for later calls.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        messages = new Messages();
        view = inflater.inflate(R.layout.messaging_fragment, container, false);
        typingMsg = getStringResource("msg_typing", R.string.msg_typing);
        stoppedTypingMsg = getStringResource("msg_stopped_typing", R.string.msg_stopped_typing);
        // Chooses between the web and the native transcript for the lifetime of this view.
        webTranscript = getResources().getBoolean(R.bool.webTranscript);
        chatMessageInput = (CustomerTextInput) view.findViewById(R.id.customer_input_editText);
        customerMessageListener = new CustomerMessageListener();

        // Starts from the stored parameters; configureDataPass later replaces or extends them.
        dataPasses = ChatPreferences.getParameters();
        txtProgress = (TextView) view.findViewById(R.id.txtLength);
        renderButtonToFullHeight();
        initTranslatorFragment();
        initActivity(savedInstanceState);
        initNewMessageArrivedButton(view);
        handleKeyboardChangeListener();
        // Sets the link movement methods used to render links in transcript text.
        UiHelper.getInstance().setTextMovementMethod(LinkClickMethod.getInstance());
        UiHelper.getInstance().setLinkMovementMethod(LinkTouchMethod.getInstance());
        return view;
    }

    /**
     * Detaches every listener and, when the chat continues in the background, hands polling over
     * to the messaging service.
     */
    @Override
    public void onDestroyView() {
        Logger.debug("onDestroyView");
        // Clears any one-shot reconnect listener set by pollMessage.
        getMessageAPI.setPollingListener(null);
        if (progressDialog != null)
            progressDialog.dismiss();
        chatMessageInput.clearOnCustomerMessage();
        if (postChatSurveyManager != null)
            postChatSurveyManager.reset();

        if (simpleButton != null)
            simpleButton.release();
        if (gradientButton != null)
            gradientButton.clearOnCustomerMessage();
        if (arrowButton != null)
            arrowButton.clearCustomerMessageListener();

        if (nuanMessaging.getCredentials() != null) {
            nuanMessaging.getCredentials().clearSuccessListener();
            nuanMessaging.getCredentials().clearErrorListener();
        }

        // Only a real exit from a live chat, not a configuration change or a switch fragment,
        // starts the background service.
        if (nuanMessaging.isChatInProgress() && !getActivity().isChangingConfigurations() && !switchFragmentDisplayed) {
            getMessageAPI.clearListeners();
            // A queued engagement or a pending re-send keeps the data pass stored so it can be
            // sent on assignment.
            if (isEngagementQueued || reSentDp) {
                ChatPreferences.setParameters(dataPasses);
            }
            try {
                getMessageAPI.startMessagingService(ChatPreferences.getParameters());
            } catch (IllegalStateException e) {

            }
        }

        // Removes exactly the listener objects added in initTranslatorFragment.
        if (getResources().getBoolean(R.bool.translator)) {
            NinaController controller = getNinaMC();
            if (controller.isInitialized()) {
                controller.getComponentRegistry().removeInterpretationListener((InterpretationListener) interpretationListener);
                controller.getComponentRegistry().removeRecognitionUpdateListener((RecognitionUpdateListener) recognitionUpdateListener);
                controller.getComponentRegistry().removeRecordingListener((RecordingListener) recordingListener);
                controller.getComponentRegistry().removePlaybackListener((PlaybackListener) playbackListener);
                controller.getComponentRegistry().removeConnectionListener((ControllerListener) connectionListener);
                controller.getComponentRegistry().removeEndpointingListener((EndpointingListener) endpointingListener);
            }
        }
        // A null listener stops createEngageInstance and the restore paths from restarting polling
        // after the view is gone.
        this.getMessageListener = null;
        if (NuanceMessaging.getInstance().getHybridEngagement() != null)
            NuanceMessaging.getInstance().getHybridEngagement().clearCallbacks();

        if (transcriptFragment != null) {
            transcriptFragment.setNewMessageArrivedListener(null);
            transcriptFragment.setTranscriptScrollListener(null);
        }

        if (refConvHandler != null) {
            refConvHandler.removeCallbacksAndMessages(null);
        }
        // Unregistering the bus pairs with the registration in initActivity or
        // launchGuideFramework.
        unRegisterConnectivityStateBR(getActivity().getBaseContext());
        EventDispatcher.getBus().unregister(this);
        super.onDestroyView();
    }

    /**
     * The host stops receiving broadcast responses once detached.
     */
    @Override
    public void onDetach() {
        messageListener = null;
        super.onDetach();
    }

    /**
     * The guide finished: its parameters, data pass and agent attributes are merged, the guide is
     * popped, and the chat is set up as a normal engagement.
     */
    @Subscribe
    public void onEvent(ExtendedAgentSessionInfo obj) {
        HashMap<String, String> mEngageParams = obj.getEventData();
        // Event parameters overwrite same-named engagement parameters.
        if (mEngageParams != null) {
            for (Map.Entry<String, String> eParam : mEngageParams.entrySet())
                engageParams.put(eParam.getKey(), eParam.getValue());
        }
        if (obj.getDatapass() != null) {
            if (eventDataPass == null)
                eventDataPass = new HashMap<>();
            // Only non-empty data-pass values are kept; configureDataPass merges them later.
            for (Map.Entry<String, String> eParam : obj.getDatapass().entrySet()) {
                if (eParam.getValue() != null && !eParam.getValue().isEmpty())
                    eventDataPass.put(eParam.getKey(), eParam.getValue());
            }
            // A customer name in the data pass replaces the current one for this and later
            // messages.
            if (eventDataPass.get("customerName") != null) {
                custName = eventDataPass.get("customerName");
                nuanMessaging.setCustomerName(custName);
            }
        }
        if (obj.getAgentAttributes() != null) {
            agentAttrs = obj.getAgentAttributes();
        }
        ChatHelper.hideKeyboard(getActivity().getCurrentFocus(), getContext());
        fragmentManager.popBackStackImmediate();
        // Removing guideID lets setOpener, showListFragment and setUpEngagement act as for a
        // normal chat.
        engageParams.remove("guideID");
        setOpener(null);
        showListFragment(null, messages);
        setUpEngagement();
    }

    /**
     * Handles guide widget actions: "sendMessage" shows and then sends the customer's answer;
     * "deepLink" opens web links or passes other links to the app. The input is re-enabled in
     * every case.
     */
    @Subscribe
    public void onEvent(final GuideActionEvent event) {
        if (event.getAction().equals("sendMessage")) {
            final String text = event.getText();
            // Visible text becomes a customer message; otherwise a non-empty receipt is shown as a
            // customer widget.
            if (text != null && !text.isEmpty() && !text.startsWith("#EmptyAnswer")) {
                addCustomerMessage(text);
            } else if (event.getData().containsKey("receipt")) {
                try {
                    JSONObject receipt = new JSONObject((String) event.getData().get("receipt"));
                    if (receipt.length() != 0) {
                        // Constants are attached to the receipt and written back into the event
                        // data that is sent below.
                        if (event.getData().containsKey("constants")) {
                            receipt.put("constants", new JSONArray((String) event.getData().get("constants")));
                            event.getData().put("receipt", receipt.toString());
                        }
                        // A null text becomes "". Only "#EmptyAnswer" text yields null here, and a
                        // message is then built anyway so the receipt can be drawn.
                        Message message = buildCustomerMessage(text == null ? "" : text);
                        if (message == null) {
                            message = new Message(MessageType.CUSTOMER_MESSAGE, text);
                            message.setName(custName);
                        }
                        // Rendered as a restored customer action, so the receipt does not lock the
                        // input again.
                        displayDataMessage(message, receipt.toString(), true, false, true, false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // The send is posted 100 ms later and carries the event data as JSON.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    NuanceMessaging.getInstance().sendMessageWithData(text, event.getData() != null ? new JSONObject(event.getData()).toString() : null);
                }
            }, 100L);
        } else if (event.getAction().equals("deepLink") && event.getAttributes().containsKey("href")) {
            String href = (String) event.getAttributes().get("href");
            // Only http or https links open through LinkHandler; other schemes go to the app's
            // message listener.
            if (LinkUtils.isHttpUrl(href)) {
                final LinkHandler manager = getLinkMovementManager();
                try {
                    manager.openLink(href);
                } catch (LinkException e) {
                    Logger.error(e.getMessage());
                }
            } else {
                NuanceMessaging.getInstance().notifyMessage(href);
            }
        }
        enableBottomContainer();
    }

    /**
     * The guide failed: same hand-off as after a finished guide, without merging data.
     */
    public void onGuideError() {
        fragmentManager.popBackStackImmediate();
        engageParams.remove("guideID");
        setOpener(null);
        showListFragment(null, messages);
        setUpEngagement();
    }

    /**
     * Reports the window as minimised to the server before refreshing and leaving.
     */
    public void onMinimize() {
        nuanMessaging.startEngagement(WindowAction.MINIMIZED, null, null);
        nuanMessaging.refreshChat();
        finish();

    }

    /**
     * Runs only when the status was NO_NETWORK. It tells the agent that the network was restored,
     * then restarts polling and updates the UI whether that message succeeds or fails.
     */
    public void onNetworkConnected() {
        Logger.debug("NuanMessaging.getInstance().getEngagementID() " + NuanceMessaging.getInstance().getEngagementId());
        Logger.debug("currentNetworkStatus " + currentNetworkStatus);

        if (currentNetworkStatus == NO_NETWORK) {
            Logger.debug("running directly on network reconnect");
            NuanceMessaging.getInstance().sendAgentMessageWithCallback("NETWORK_RESTORED", new ResponseCallback<ApiResponse>() {
                @Override
                public void onResponse(ApiResponse apiResponse) {
                    getMessageAPI.restartGetMessages();
                    uiUpdateOnInternetConnect();
                }
            }, new ResultListener() {
                @Override
                public void onResult(ApiResponse apiResponse) {
                    getMessageAPI.restartGetMessages();
                    uiUpdateOnInternetConnect();
                }
            });
        }
    }

    /**
     * The button shows only while the native transcript is visible.
     */
    @Override
    public void onNewMessageArrived() {
        if (transcriptFragment != null && transcriptFragment.isVisible()) {
            btnNewMessage.setVisibility(View.VISIBLE);
        } else {
            btnNewMessage.setVisibility(View.GONE);
        }

    }

    @Override
    public void onScrollDown() {
        if (btnNewMessage != null) {
            btnNewMessage.setVisibility(View.GONE);
        }
    }

    /**
     * Pages in older history when the user scrolls up.
     */
    @Override
    public void onScrollUp(int currentFirstVisible, int lastFirstVisible) {
        Logger.debug("on scroll up called");
        int totalItemsAdded = loadConversation();
        transcriptFragment.notifyNewItemAdded(0, totalItemsAdded);
    }

    /**
     * Link clicks from the transcript and the guide go through the same LinkHandler; failures are
     * only logged.
     */
    @Override
    public void onNinaLinkMovementMethod(SpanAttributes data) {
        final LinkHandler manager = getLinkMovementManager();
        try {
            manager.handle(data);
        } catch (LinkException e) {
            Logger.error(e.getMessage());
        }
    }

    @Override
    public void onAgentLinkMovementMethod(String data) {
        final LinkHandler manager = getLinkMovementManager();
        try {
            manager.openLink(data);
        } catch (LinkException e) {
            Logger.error(e.getMessage());
        }
    }

    @Override
    public void onAgentLinkMovementMethod(SpanAttributes data) {
        onNinaLinkMovementMethod(data);
    }

    /**
     * Hosts that do not implement MessageBroadcastListener only log the ClassCastException and
     * receive no broadcasts.
     */
    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        try {
            this.messageListener = (MessageBroadcastListener) activity;
        } catch (ClassCastException e) {
            Logger.error(e.getMessage());
        }
    }

    /**
     * The conversation paging position is saved to preferences.
     */
    @Override
    public void onPause() {
        super.onPause();
        Logger.debug("NuanMessaging.getInstance().isChatInProgress()- " + NuanceMessaging.getInstance().isChatInProgress());
        if (keyboardChangeListener != null)
            keyboardChangeListener.stopListening();
        ChatPreferences.setLastConversationPosition(currentConversationIndex);
        ChatHelper.hideKeyboard(getActivity().getCurrentFocus(), getActivity());

    }

    @Override
    public void onResume() {
        super.onResume();
        if (keyboardChangeListener != null)
            keyboardChangeListener.startListening();
    }

    /**
     * Saves either the survey state or the transcript fragment, never both; showListFragment uses
     * that to tell the cases apart.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (postChatSurveyManager != null && postChatSurveyManager.isSurveyShown()) {
            postChatSurveyManager.saveState(outState);
        } else if (transcriptFragment != null) {
            fragmentManager.putFragment(outState, "messageListFrag", transcriptFragment);
        } else if (webTranscriptFragment != null) {
            fragmentManager.putFragment(outState, WebTranscriptFragment.TAG, webTranscriptFragment);
        }
    }

    /**
     * Removes the child fragments and resets the restore and agent state in one transaction.
     */
    public void onPoped() {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (ninaTranslatorFragment != null) {
            ft.remove(ninaTranslatorFragment);
            ninaTranslatorFragment = null;
        }
        if (transcriptFragment != null) {
            ft.remove(transcriptFragment);
            transcriptFragment = null;
        }

        if (webTranscriptFragment != null) {
            ft.remove(webTranscriptFragment);
            webTranscriptFragment = null;
        }

        isRestoring = false;
        agentLeft = false;
        reSentDp = false;
        didPaused = false;
        ft.commit();
    }

    /**
     * An outcome-seeded chat that has ended drops its parameters, so the next setUpEngagement
     * shows the agent-left notice instead of starting it again.
     */
    public void onRestart() {
        Logger.debug("NuanMessaging.getInstance().isChatInProgress()- " + NuanceMessaging.getInstance().isChatInProgress());
        if (engageParams != null && engageParams.containsKey("agentOutcome") && !isChatInProgress()) {
            engageParams = null;

        }
    }

    /**
     * Starts or restores the engagement when online; offline it records which of the two to replay
     * on reconnect.
     */
    @Override
    public void onStart() {
        super.onStart();
        Logger.debug("NuanMessaging.getInstance().isChatInProgress()- " + NuanceMessaging.getInstance().isChatInProgress());
        pushformdisplayed = false;
        switchFragmentDisplayed = false;
        if (isNetworkAvailable()) {
            noInternetStatus = NO_ACTION;
            if (!nuanMessaging.isChatInProgress()) {
                if (engageParams != null && engageParams.get("guideID") != null) {
                    launchGuideFramework();
                } else {
                    setUpEngagement();
                }
            } else {
                restoreEngagement();
            }
        } else {
            Logger.debug("noInternetStatus = START_CHAT_ON_NO_INTERNET;");
            // Restore takes precedence when a chat is already in progress.
            noInternetStatus = START_CHAT_ON_NO_INTERNET;
            if (nuanMessaging.isChatInProgress()) {
                Logger.debug("noInternetStatus = START_CHAT_ON_NO_INTERNET;");
                noInternetStatus = RESTORE_CHAT_ON_NO_INTERNET;
            }
        }

    }

    /**
     * Suspends polling and marks the pause, so the next start resumes incrementally.
     */
    @Override
    public void onStop() {
        super.onStop();
        Logger.debug("");
        hideSpinner();
        ChatHelper.hideKeyboard(getActivity().getCurrentFocus(), getContext());
        Logger.debug("NuanMessaging.getInstance().isChatInProgress()- " + NuanceMessaging.getInstance().isChatInProgress());
        getMessageAPI.suspend();
        didPaused = true;
    }

    /**
     * Restarts polling with a one-shot listener that updates the UI after the first completed
     * poll, but only if the network is up by then.
     */
    public void pollMessage() {
        getMessageAPI.setPollingListener(new MessagePoller.PollingListener() {
            @Override
            public void onPollingComplete() {
                Logger.debug("");
                runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        if (currentNetworkStatus == HAS_NETWORK) {
                            uiUpdateOnInternetConnect();
                            getMessageAPI.setPollingListener(null);
                        }
                    }
                });
            }
        });

        getMessageAPI.restartGetMessages();
    }

    /**
     * The survey controller receives the same listener when it already exists.
     */
    public void setNuanceMessagingFragmentActionListener(ActionListener actionListen) {
        actionListener = actionListen;
        if (postChatSurveyManager != null)
            postChatSurveyManager.setActionListener(actionListen);
    }

    public void setTitleUpdateListener(TitleUpdateListener titleUpdateListener) {
        this.titleUpdateListener = titleUpdateListener;
    }

    /**
     * True only for a null map during an async restore.
     */
    private boolean isEmptyDataPassInRestoringAndInAsync(Map dataPasses, boolean isRestoring, boolean isAsyncChat) {
        return (dataPasses == null && isRestoring && isAsyncChat);
    }

    /**
     * The authorising and re-establishing notices are posted to the UI thread because ghostTask
     * calls them off it.
     */
    public void showAuthorisingSystemMessage() {
        runOnUIThread(new Runnable() {
            @Override
            public void run() {
                if (transcriptFragment != null) {
                    addSystemMessage(getStringResource("authorising_message", R.string.authorising_message), -1);
                }
            }
        });
    }

    /**
     * Runs only from the undetermined or connected state, so repeated disconnect broadcasts do not
     * post repeated notices.
     */
    public void showNetworkDisconnected() {
        if (currentNetworkStatus == NO_NETWORK_STATE || currentNetworkStatus == HAS_NETWORK) {
            killGhostThread();
            if (transcriptFragment != null) {
                addSystemMessage(networkDis, R.drawable.ic_action_no_network);
            }
            getMessageAPI.suspend();
            disableBottomContainer(ChatErrorType.NETOWRK_ERROR);
            if (ninaTranslatorFragment != null) {
                ninaTranslatorFragment.disable(true);
            }
        }
    }

    /**
     * Posts the reconnect notice and unlocks the input.
     */
    public void showNetworkReconnected() {
        Logger.debug("");
        if (transcriptFragment != null) {
            addSystemMessage(networkRecon, R.drawable.ic_action_network_reconnect);
        }
        enableBottomContainer();
    }

    public void showReestablishingEngagementSystemMessage() {
        runOnUIThread(new Runnable() {
            @Override
            public void run() {
                if (transcriptFragment != null) {
                    addSystemMessage(getStringResource("reestablishing_engagement", R.string.reestablishing_engagement), -1);
                }
            }
        });
    }

    /**
     * Restores the input and speech, then replays any start or restore deferred while offline.
     */
    public void uiUpdateOnInternetConnect() {
        Logger.debug("");
        showNetworkReconnected();
        showSendContainer();
        if (ninaTranslatorFragment != null) {
            Logger.debug(" ninaTranslatorFragment.disable(false)");
            ninaTranslatorFragment.disable(false);
        }
        processEngagementOnInternet();
    }

    /**
     * Renders up to buffer messages from the current conversation, newest first, each at the top,
     * and returns how many were taken or -1. Example with 25 messages and buffer 10: indices 24 to
     * 15, 14 to 5, then 4 to 0.
     */
    private int loadConversation(int buffer) {
        if (isConversationLoading)
            return -1;
        // At the start of a conversation it takes the next older one, fixes its opener type and
        // records whether it is active.
        if (start == -1) {
            if (hasReadAllPreviousConversations()) {
                return -1;
            }
            Logger.debug(" loading new data: " + currentConversationIndex);
            currentConversation = conversations.get(currentConversationIndex);
            setOpenerType(currentConversation);
            isConActive = currentConversation.getActive();
            currentConversationIndex--;
            start = currentConversation.getMessages().size() - 1;
        }
        Logger.debug("loading...");

        int end = start - buffer;
        // end becomes -1 when it would reach zero or below. For example, start 4 gives -6, so end
        // is -1 and 5 records are rendered.
        end = (end > 0 && start != end) ? end : -1;
        int records = start - end;

        Logger.debug("loading... start: " + start + "end: " + end + "count: " + records);

        Message addedMsg = null;

        // The flag makes isRestoring() true during the batch and blocks re-entry.
        isConversationLoading = true;
        transcriptFragment.isNowLoading(true);
        for (int i = start; i > end; i--) {
            final GetMessageResponse res = currentConversation.getMessages().get(i);
            Message rendered = renderConversation(res);
            if (rendered != null) {
                addedMsg = rendered;
            }
        }
        transcriptFragment.isNowLoading(false);
        isConversationLoading = false;
        // The next call continues from end, and -1 moves to the next conversation.
        start = end;
        // When a conversation is finished, its oldest rendered message gets the header.
        if (end == -1) {
            if (addedMsg != null && showHeader)
                addedMsg.applyHeaderType();
        }
        return records;
    }

    public interface TitleUpdateListener {
        void setTitle(String title);
    }

    /**
     * Implemented by a host activity that wants every polled response; see onAttach.
     */
    public interface MessageBroadcastListener {

        void onMessage(GetMessageResponse msg);
    }

    public interface ActionListener {

        void onHideOrMinimize();

        void onFinish();

    }

    /**
     * Reads the networkInfo extra of the connectivity broadcast. Each handler runs before
     * currentNetworkStatus is updated, so it sees the previous state.
     */
    public class MonitorNetworkReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            Logger.debug("MonitorNetwork isMobileOrWifiConnectivityAvailable(getContext())" + NuanceMessagingFragment.isMobileOrWifiConnectivityAvailable(getContext()));

            NetworkInfo info = extras.getParcelable("networkInfo");
            NetworkInfo.State state = info.getState();
            Logger.debug("NetworkInfo info " + info.toString());

            if (state == NetworkInfo.State.CONNECTED) {
                onNetworkConnected();
                currentNetworkStatus = HAS_NETWORK;
                Logger.debug("MonitorNetwork CONNECTED");

            } else {
                Logger.debug("MonitorNetwork DISCONNECTED");
                showNetworkDisconnected();
                currentNetworkStatus = NO_NETWORK;
            }

        }
    }

    /**
     * Single sink for polled responses and polling errors. It decides restore versus live handling
     * and maps each event type to the transcript.
     */
    public class MessageResponseListener implements FallibleResponseCallback<GetMessageResponse>, ResultListener {

        @Override
        public void onError() {
            // Polling errors ask the native transcript to reset its restore state.
            transcriptFragment.notifyRestore();

        }

        /**
         * A failed message fetch restores the input, ends any history load and reports
         * AGENT_MSG_FAILED.
         */
        @Override
        public void onResult(ApiResponse resp) {
            showSendContainer();
            hideSpinner();
            asyncPrev = false;
            Logger.error("Get Messages:error code:" + resp.getStatusCode());
            fireErrorLis(ChatErrorType.AGENT_MSG_FAILED);

        }

        @Override
        public void onResponse(GetMessageResponse msg) {

            // The host receives every response, null included, before any filtering.
            broadcastMessage(msg);
            if (msg == null)
                return;
            if (keyboardChangeListener != null) {
                transcriptFragment.shouldScroll = true;
            }
            // Restore here covers full transcript fetches and async history, but not batch
            // renders.
            boolean isRestore = getMessageAPI.isFullTranscriptRequested() || asyncPrev;

            if (msg.getMessageType() == ChatEventType.TYPE_CHATLINE || msg.getMessageType() == ChatEventType.TYPE_CHAT_COMMUNICATION_SURVEY) {
                String txt = (String) msg.getAdditionalProperty("messageText");
                String timeStamp = getTimeStamp(msg);
                // A survey link opens the form and stops further handling of the line.
                if (showForm(txt)) return;
                if (msg.getAdditionalProperty("agentID") != null) {

                    // Lines from an external app are treated as virtual-assistant output.
                    if (msg.hasAdditionalProperty("external.app") && msg.getAdditionalProperty("external.app").equals("true")) {
                        Message rmsg = renderVAMessageUtil(msg, isRestore);
                        ChatPreferences.setVirtualAssistant(true);
                        if (!processDataMessage(msg, rmsg, false, false)) {
                            if (rmsg != null) {
                                displayMessage(rmsg);
                            }
                        }
                        ChatPreferences.setAsyncResponses(null);

                    } else {
                        // A human agent line ends virtual-assistant mode and counts toward the
                        // thresholds.
                        ChatPreferences.setVirtualAssistant(false);
                        agentMsgCount++;
                        Message rmsg = addAgentMessage(txt, timeStamp, (String) msg.getAdditionalProperty("agent.alias"), false, null);
                        if (!processDataMessage(msg, rmsg, false, false)) {
                            displayMessage(rmsg);
                            ChatPreferences.setAsyncResponses(null);

                        }
                        lastConMsgCount++;
                    }
                } else {
                    // Customer lines are drawn only during a restore; live ones were already added
                    // when sent.
                    if (isRestore) {
                        hideSpinner();
                        // The first restored customer line of an outcome-seeded chat is the
                        // outcome text and is skipped once.
                        if (isAgentOutcome && customerMsgCount == 0) {
                            isAgentOutcome = false;
                            return;
                        }
                        Message cMessage = new Message(MessageType.CUSTOMER_MESSAGE, txt);
                        cMessage.setTimestamp(timeStamp);
                        cMessage.setName(custName);
                        // An empty-answer customer line may still carry a receipt widget in its
                        // data.
                        if (!txt.startsWith("#EmptyAnswer")) {
                            displayMessage(cMessage);
                        } else {
                            String data = (String) msg.getAdditionalProperty("messageData");
                            try {
                                if (data != null) {
                                    JSONObject json = new JSONObject(data);
                                    String mData = json.getString("receipt");
                                    if (!displayDataMessage(cMessage, mData, true, false, true, false)) {
                                        checkForEmptyAnswerAndDisplayMessage(txt, cMessage);
                                    }
                                } else {
                                    checkForEmptyAnswerAndDisplayMessage(txt, cMessage);
                                }

                            } catch (JSONException e) {
                                checkForEmptyAnswerAndDisplayMessage(txt, cMessage);
                            }
                        }
                        customerMsgCount++;
                        sendAssistedEvent();
                    }
                }
            } else if (msg.getMessageType() == ChatEventType.TYPE_STATECHANGE) {
                // The chat closed: async chats request a new engagement, while sync chats end with
                // a notice and a locked input.
                if (msg.getAdditionalProperty("state").equals("closed")) {
                    if (getActivity() == null || currentNetworkStatus == NO_NETWORK) return;
                    String msgText = (String) msg.getAdditionalProperty("display.text");
                    String clientText = getStringResource("agentNowLeft", R.string.agentNowLeft);
                    if (isAsyncChat && engageParams != null) {
                        if (getResources().getBoolean(R.bool.showAsyncAgentExit)) {
                            addSystemMessage(clientText != null && !clientText.isEmpty() ? clientText : msgText, R.drawable.ic_action_agent_disconnect);
                        }
                        resetVa();
                        // A fresh engagement is requested right away, so the customer can keep
                        // writing.
                        createEngageInstance();
                        // An unresolved close keeps polling the conversation; a resolved one
                        // resets the counters.
                        boolean isConvRes = Boolean.valueOf((String) msg.getAdditionalProperty("conversation_resolved"));
                        if (!isConvRes) {
                            refreshPrevCon();
                            nuanMessaging.getHybridEngagement().setOpener(null);
                            fireEngageEnded();
                        } else {
                            if (getResources().getBoolean(R.bool.showAsyncAgentResolved)) {
                                String convResolvedText = getStringResource("agentResolvedConv", R.string.agentResolvedConv);
                                addSystemMessage(convResolvedText != null && !convResolvedText.isEmpty() ? convResolvedText : msgText, R.drawable.ic_action_agent_disconnect);
                            }
                            agentResolved();
                        }
                        ChatPreferences.setAsyncResponses(null);
                    } else {

                        // Status 401 or 500 opens the survey and reports a lost connection instead
                        // of an agent exit.
                        if (msg.getStatusCode() == 401 || msg.getStatusCode() == 500) {
                            getMessageAPI.openSurvey();
                            agentLeftMessage(connectionLostText, null);
                            disableBottomContainer(ChatErrorType.CONNECTION_LOST);
                            fireEngageEnded();

                        } else {
                            agentLeftMessage(msgText, clientText);
                            disableBottomContainer(ChatErrorType.AGENT_LEFT);
                            fireEngageEnded();
                        }

                    }

                    if (ninaTranslatorFragment != null) {
                        ninaTranslatorFragment.cancelListening();
                        ninaTranslatorFragment.processingCompleteAnimation();
                        ninaTranslatorFragment.disable(true);
                        showSendContainer();
                    }
                } else if (msg.getAdditionalProperty("state").equals("agentIsTyping")) {
                    processTypingMessage(msg);
                } else if (msg.getAdditionalProperty("state").equals("assigned")) {
                    // Leaving the queue is announced once.
                    if (isEngagementQueued) {
                        isEngagementQueued = false;
                        addSystemMessage(agentAvailable, R.drawable.ic_action_agent_enter);
                    }
                    // This time stamp becomes the opener timestamp when the chat is restored.
                    ChatPreferences.putPreference("openerts", String.valueOf(System.currentTimeMillis()));
                    // The data pass is sent on assignment unless restoring with no stored
                    // parameters.
                    if (!isRestoring || ChatPreferences.getParameters() != null) {
                        sendDataPass();
                    }

                } else if (msg.getAdditionalProperty("state").equals("transfer")) {
                    // Transfer start is announced only live, as persistent or plain depending on
                    // resources.
                    if (getResources().getBoolean(R.bool.displayTransferInitiateMessage)) {
                        String transfer_text = getStringResource("agent_transfer", R.string.agent_transfer);
                        if (!isRestore) {
                            if (getResources().getBoolean(R.bool.persistTransferStartMessage)) {
                                addAgentTransferSystemMessage(transfer_text.isEmpty() ? (String) msg.getAdditionalProperty("client.display.text") : transfer_text, MessageType.TRANSFER_START_MESSAGE);
                            } else {
                                addSystemMessage(transfer_text.isEmpty() ? (String) msg.getAdditionalProperty("client.display.text") : transfer_text, R.drawable.ic_action_transfer);
                            }
                        }
                    }
                } else if (msg.getAdditionalProperty("state").equals("queued")) {
                    // Entering the queue locks nothing; the notice follows queuedMsgInAsync.
                    isEngagementQueued = true;
                    if (queuedMsgInAsync || !isAsyncChat)
                        addSystemMessage(serviceQueued, R.drawable.ic_action_queued);
                }
            } else if (msg.getMessageType() == ChatEventType.TYPE_AUTOMATION_REQUEST) {
                // Automaton responses switch the chat into virtual-assistant mode.
                Message rmsg = renderVAMessageUtil(msg, isRestore);
                ChatPreferences.setVirtualAssistant(true);
                if (!processDataMessage(msg, rmsg, false, false)) {
                    if (rmsg != null) {
                        displayMessage(rmsg);

                    }
                }
                ChatPreferences.setAsyncResponses(null);
            } else if (msg.getMessageType() == ChatEventType.TYPE_MEMBER_CONNECTED || msg.getMessageType() == ChatEventType.TYPE_NINA_COUCH_TAKEOVER) {
                // A member joined or took over. It records the agent and group ids and may re-send
                // the data pass.
                String clientText = (String) msg.getAdditionalProperty("client.display.text");
                if (clientText == null) {
                    clientText = (String) msg.getAdditionalProperty("display.text");
                }
                String mode = (String) msg.getAdditionalProperty("tc.mode");
                nuanMessaging.setAgent(msg.getAdditionalProperty("chatroom.member.id"), msg.getAdditionalProperty("agent.alias"));
                // Conference mode means screening, which suppresses the data pass, the exit from
                // virtual-assistant mode and the join notice.
                if (mode != null && mode.equals("conference")) {
                    isScreening = true;
                } else
                    isScreening = false;
                agID = (String) msg.getAdditionalProperty("agentGroupID");
                buID = (String) msg.getAdditionalProperty("business_unit.id");
                if (reSentDp || ChatPreferences.getParameters() != null) {
                    if (!isScreening) {
                        sendDataPass();
                        reSentDp = false;
                    }
                }
                // A human agent replacing the virtual assistant restores plain input, removes the
                // counter unless input limiting is on, and may reset the counters.
                if (!isScreening && ChatPreferences.isVirtualAssistant()) {
                    ChatPreferences.setVirtualAssistant(false);
                    formatInputText(false, -1);
                    if (!getResources().getBoolean(R.bool.limitCustomerInput)) {
                        chatMessageInput.setCustomerTextInputLengthListener(null);
                        txtProgress.setVisibility(View.GONE);
                        limitCustomerInput = false;
                    } else {
                        if (chatMessageInput != null) {
                            chatMessageInput.setMaxLength(charLimit);
                        }
                    }

                    if (getResources().getBoolean(R.bool.resetMsgCounterOnVAExit)) {
                        agentMsgCount = customerMsgCount = 0;
                    }
                } else if (mode != null && mode.equals("transfer")) {
                    autoTransfer = true;
                }
                // The join notice shows only live and when the transfer status resource is on.
                if (!clientText.isEmpty() && !isRestore) {
                    if (getResources().getBoolean(R.bool.displayTransferStatusMessage)) {
                        if (!isScreening) {
                            String transConnected = getStringResource("agent_transfer_connected", R.string.agent_transfer_connected);
                            if (getResources().getBoolean(R.bool.persistTransferConnectedMessage)) {
                                addAgentTransferSystemMessage(transConnected.isEmpty() ? clientText : transConnected, MessageType.TRANSFER_CONNECTED_MESSAGE);
                            } else {
                                addSystemMessage(transConnected.isEmpty() ? clientText : transConnected, R.drawable.ic_action_agent_enter);
                            }
                        }
                    }

                }

                // A member joining ends the queued state and unlocks the input.
                if (isEngagementQueued) {
                    isEngagementQueued = false;
                    enableBottomContainer();
                }
            } else if (!isRestore && msg.getMessageType() == ChatEventType.TYPE_COMMAND) {
                String cmd = (String) msg.getAdditionalProperty("chat.cmd");
                String customerMsg = (String) msg.getAdditionalProperty("messageText");
                // Commands are handled only live. One text opens file upload; automaton-initiated
                // commands, except switch-to-call, are passed to the app listener.
                if (customerMsg != null && customerMsg.equals("Show File Upload"))
                    openFileUploadFragment();
                else if (cmd == null || !(cmd.contains("SWITCH_TO_CALL") || cmd.contains("SWITCHTOCALL"))) {
                    String initiator = (String) msg.getAdditionalProperty("initiator");
                    if (customerMsg != null) {
                        if (initiator != null && initiator.equals("automaton"))
                            NuanceMessaging.getInstance().notifyMessage(customerMsg);
                    }
                }
            } else if (msg.getMessageType() == ChatEventType.TYPE_CHAT_COMMUNICATION_QUEUE) {
                // Queue notices from the server follow the same async setting as local ones.
                if (queuedMsgInAsync || !isAsyncChat) {
                    String custMsg = (String) msg.getAdditionalProperty("messageText");
                    if (custMsg != null && !isRestore) {
                        addSystemMessage(custMsg, R.drawable.ic_action_queued);
                    }
                }

            } else if (!isRestore && msg.getMessageType() == ChatEventType.TYPE_MEMBER_LOST) {
                // A member lost right after screening or a transfer ends silently and clears both
                // flags.
                if (isScreening || autoTransfer) {
                    isScreening = false;
                    autoTransfer = false;
                    return;
                }
                String customerMessage = (String) msg.getAdditionalProperty("display.text");
                String lostText = getStringResource("agent_Lost", R.string.agent_Lost);
                if (customerMessage != null) {
                    addSystemMessage(!lostText.isEmpty() ? lostText : customerMessage, R.drawable.ic_action_agent_disconnect);
                }

            }
        }
    }

    /**
     * Sends from the input and buttons. onMessage shows the message; onComplete shows a dialog
     * with the engagement ids and chat id.
     */
    public class CustomerMessageListener implements MessageListener {

        @Override
        public void onMessage(String msg) {
            addCustomerMessage(msg);

        }

        @Override
        public void onComplete() {
            if (engageParams == null)
                return;
            // The agent is told about the request unless a data-pass re-send is pending.
            if (!reSentDp)
                NuanceMessaging.getInstance().sendAgentMessage("Customer requested Chat Info");
            // Missing keys show as empty values in the dialog.
            final String[] detailsKeys = {
                    "agID",
                    "buID",
                    "brID",
                    "autoID",
                    "pageID"};


            final AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
            StringBuilder detailsMsgTxt = new StringBuilder();
            for (String key : detailsKeys) {
                detailsMsgTxt.append(key)
                        .append(":")
                        .append(engageParams.get(key) == null ? "" : engageParams.get(key))
                        .append("\n");
            }
            detailsMsgTxt.append("ChatID").append(":").append(NuanceMessaging.getInstance().getEngagementId()).append("\n");
            dialog.setMessage(detailsMsgTxt.toString());
            dialog.setCancelable(true);
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, "Dismiss", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialog.dismiss();
                }
            });
            dialog.show();

        }
    }

}
