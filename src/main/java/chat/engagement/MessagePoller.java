/*
 * Polls the engagement message endpoint from one shared instance and hands each message to a
 * listener. pollMessages sends a GET, parses each JSON message, updates the Engagement profile and
 * chat state, then delivers the message or buffers it in pendingResponses. Unless the chat closed,
 * schedulePoll runs the next request 250 ms later through a Timer whose task posts back to the
 * Handler. Errors go to handlePollingError, which retries, closes or reports.
 * FullTranscriptFetcher requests the entire transcript on the same path and then resumes polling;
 * all paths share the polling, suspended, needFullTranscript and retryCount flags.
 */
package chat.engagement;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.android.volley.toolbox.StringRequest;
import com.ixnotec.chat.NuanceMessaging;
import com.ixnotec.chat.components.GetMessagingService;

import app.analytics.VisitorTracker;
import app.chat.ApiResponse;
import app.chat.GetMessageResponse;
import app.chat.SurveyResponse;
import app.chat2.ChatPreferences;
import app.message.ChatEventType;
import app.network.FallibleResponseCallback;
import app.network.ResponseCallback;
import app.network.ResultListener;
import app.profile.AgentInfo;
import app.profile.Engagement;
import chat.engagement2.GetRequest;
import app.json3.Logger;
import com.android.volley.Response;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessagePoller extends GetRequest {
  public static final String MESSAGE_PATH = "/engagementAPI/v2/customer/message";
  /**
   * Built with the no-argument constructor, so it is bound to the Looper of the thread that
   * creates the instance; PollTask posts through it so each poll starts on that thread rather than
   * the Timer's.
   */
  public final Handler handler = new Handler();
  /**
   * True while a message request is outstanding; restartGetMessages sends a new request only when
   * it is false.
   */
  public boolean polling = false;
  public TimerTask poolTask;
  public Timer poolTimer;
  public ResultListener errorListener;
  public FallibleResponseCallback<GetMessageResponse> successListener;
  /**
   * Consecutive failed polls; any successful response resets it to 0.
   */
  public int retryCount = 0;
  /**
   * While true, normal poll responses are not parsed and another poll is scheduled instead.
   */
  public boolean needFullTranscript;
  public PollingListener pollingListener;
  /**
   * While true, PollTask only reschedules without sending a request, and received messages are
   * buffered rather than delivered.
   */
  public boolean suspended = false;
  public ArrayList<GetMessageResponse> pendingResponses = new ArrayList<>();
  public static volatile MessagePoller instance;

  /**
   * Double-checked creation on the volatile field, locking on NuanceMessaging.class; every caller
   * shares one poller's state.
   */
  public static MessagePoller getInstance() {
    if (instance == null) {
      synchronized (NuanceMessaging.class) {
        if (instance == null) {
          instance = new MessagePoller();
        }
      }
    }
    return instance;
  }

  public final void addMemberToProfile(final Engagement engProfile, final GetMessageResponse mesgResp,
                                  final String agentId) {
    if (engProfile != null) {
      AgentInfo agent = new AgentInfo();
      // Without an agent id the id comes from chatroom.member.id, but a member with tc.mode
      // "conference" is skipped unless screening is "true"; a missing screening value parses as
      // false, so it is skipped too.
      if (agentId == null) {
        boolean screening =
            Boolean.valueOf((String) mesgResp.getAdditionalProperty("screening")).booleanValue();
        if (!screening && "conference".equals((String) mesgResp.getAdditionalProperty("tc.mode"))) {
          return;
        }
        agent.setId((String) mesgResp.getAdditionalProperty("chatroom.member.id"));
      } else
        agent.setId(agentId);
      agent.setAgentType((String) mesgResp.getAdditionalProperty("chatroom.member.type"));
      agent.setAlias((String) mesgResp.getAdditionalProperty("agent.alias"));
      agent.getAgentGroups().add((String) mesgResp.getAdditionalProperty("agentGroupID"));
      agent.getBusinessUnits().add((String) mesgResp.getAdditionalProperty("business_unit.id"));
      engProfile.getAgents().add(agent);
    }
  }

  public void suspend() {
    // Only sets the flag: the timer keeps firing and PollTask reschedules without requesting until
    // restartGetMessages clears it.
    suspended = true;
  }

  public void clearListeners() {
    successListener = null;
    errorListener = null;
  }

  public void clearErrorListener() {
    errorListener = null;
  }

  public void clearPendingResponses() {
    if (pendingResponses != null) {
      pendingResponses.clear();
    }
  }

  public void clearSuccessListener() {
    successListener = null;
  }

  public final GetMessageResponse parseMessage(final JSONObject jsonItem) throws JSONException {
    final GetMessageResponse mesgResp = new GetMessageResponse();

    // messageType must be present and a String, or the lookup or cast fails; it is also copied
    // with every other key into the additional properties.
    mesgResp.setMessageType(ChatEventType.fromValue((String) jsonItem.get("messageType")));

    for (Iterator<String> iter = jsonItem.keys(); iter.hasNext();) {
      final String key = iter.next();
      mesgResp.setAdditionalProperty(key, jsonItem.get(key));
    }
    return mesgResp;
  }

  public void startMessagingService(HashMap<String, String> datapass) {
    // Nothing starts unless a chat is in progress; the map travels as a serializable extra under
    // "dataPass".
    if (getChat().isChatInProgress()) {
      final Intent pushIntent =
          new Intent(getChat().getContext(), GetMessagingService.class);
      if (datapass != null) {
        pushIntent.putExtra("dataPass", datapass);
      }
      getChat().getContext().startService(pushIntent);
    }
  }

  public void startPolling(final FallibleResponseCallback<GetMessageResponse> successListener,
                    final ResultListener errorListener) {
    this.successListener = successListener;
    this.errorListener = errorListener;
    // Listeners are replaced first so buffered responses flushed by the restart go to the new
    // listener.
    restartGetMessages();
  }

  public void openSurvey() {
    Logger.debug("");
    // The request completes later, while the chat state is set to false right away; on success the
    // server URL becomes the survey URL, a question mark and the launch data, and the access token
    // is cleared.
    new SurveyUrlRequest().fetchSurveyUrl(new ResponseCallback<SurveyResponse>() {
      @Override
      public void onResponse(final SurveyResponse response) {
        Logger.debug("" + "response " + response);
        getChat().setServerUrl(response.getSurveyUrl() + "?" + response.getSurveyLaunchData());

        getChat().getCredentials().setAccessToken(null);
      }
    }, new ResultListener() {
      @Override
      public void onResult(ApiResponse response) {
        Logger.debug("" + "unable to init survey url:" + response.getStatusCode());
      }
    });
    getChat().setChatState(Boolean.FALSE);
  }

  public boolean isFullTranscriptRequested() {
    return needFullTranscript;
  }

  public final void handlePollingError(final ApiResponse response) {
    // Cleared on every error, so a pending full-transcript wait ends.
    needFullTranscript = false;
    // Status 600 cancels the timer and stops polling without retrying or notifying either
    // listener.
    if (response.getStatusCode() == 600) {
      Logger.debug("600");
      if (poolTimer != null) {
        poolTimer.cancel();
      }
    } else {
      Logger.debug("" + "response.getStatusCode() " + response.getStatusCode());
      // Trace for non-401 failures while a chat is in progress: retryCount 0 retries and becomes
      // 1, 1 retries and becomes 2, and the third failure finds 2 > 1 and closes. A 401 closes at
      // once, through a synthetic state change with state "closed" carrying the failing status
      // code.
      if (response.getStatusCode() == 401 || retryCount > 1) {
        Logger.debug("" + "401 reconAtempt " + retryCount);
        final GetMessageResponse mesgResp = new GetMessageResponse();
        mesgResp.setMessageType(ChatEventType.TYPE_STATECHANGE);
        mesgResp.setAdditionalProperty("state", "closed");
        mesgResp.withStatusCode(response.getStatusCode());
        retryCount = 0;
        if (successListener != null) {
          // Delivered after 2000 ms; the listener is checked again then because it may have been
          // cleared meanwhile.
          new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
              Logger.debug("" + "mesgResp: " + mesgResp.toString());
              if (successListener != null) {
                successListener.onResponse(mesgResp);
              }
            }
          }, 2000);
        }
      } else {
        // With a chat in progress the poll is retried after the usual 250 ms and suspended is
        // cleared so PollTask sends it; otherwise the error goes to errorListener and the count
        // starts over.
        if (getChat().isChatInProgress()) {
          Logger.debug("" + "reconAtempt " + retryCount);
          suspended = false;
          schedulePoll();
          retryCount++;
          suspended = false;
        } else {
          retryCount = 0;
          if (errorListener != null) {
            errorListener.onResult(response);
          }
        }
      }
    }
  }

  public final void schedulePoll() {
    // Cancelling the previous Timer discards its pending task, so at most one scheduled poll
    // exists; each call creates a fresh Timer.
    if (poolTimer != null) {
      poolTimer.cancel();
    }
    poolTimer = new Timer();
    poolTask = new PollTask();
    poolTimer.schedule(poolTask, 250);
  }

  public final void removeMemberFromProfile(final Engagement engProfile,
                                       final GetMessageResponse mesgResp) {
    // engProfile must be non-null. Only the first agent whose id equals chatroom.member.id is
    // removed, and the loop breaks at once so it does not keep iterating a list it has just
    // changed.
    final List<AgentInfo> agents = engProfile.getAgents();
    for (AgentInfo agent : agents) {
      if (agent.getId().equals(mesgResp.getAdditionalProperty("chatroom.member.id"))) {
        agents.remove(agent);
        break;
      }
    }
  }

  /**
   * Delivers buffered messages and starts polling if it is not running.
   */
  public void restartGetMessages() {
    suspended = false;
    Logger.debug("" + "restartGetMessages");
    // Buffered responses are kept while there is no listener, and delivered in arrival order when
    // there is one.
    if (pendingResponses.size() > 0) {
      if (successListener != null) {
        for (GetMessageResponse response : pendingResponses) {
          successListener.onResponse(response);
        }
        pendingResponses.clear();
      }
    }
    Logger.debug("" + "poolingStarted: " + polling);
    // A new request is sent only when none is outstanding.
    retryCount = 0;
    if (!polling) {
      pollMessages();
    }
  }

  public void startTranscriptFetch(final boolean needPreviousTranscript,
                            final FallibleResponseCallback<GetMessageResponse> successListener,
                            final ResultListener errorListener) {
    this.needFullTranscript = needPreviousTranscript;
    this.successListener = successListener;
    this.errorListener = errorListener;
    stopMessagingService();
    if (needPreviousTranscript) {
      Logger.debug("" + "Getting previous full transcript");
      // Buffered responses are dropped before the entire transcript is requested.
      pendingResponses.clear();
      new FullTranscriptFetcher().fetch();
    } else {
      Logger.debug("" + "Restarting get messages");
      restartGetMessages();
    }
  }

  public void setPollingListener(PollingListener poolingRequest) {
    this.pollingListener = poolingRequest;
  }

  @Override
  public void appendQueryParams(final Uri.Builder uriBuilder) {
    uriBuilder.appendQueryParameter("engagementID", getChat().getEngagementId())
        .appendQueryParameter("customerID", getChat().getCustomerId())
        .appendQueryParameter("output", "json");
  }

  @Override
  public void tagRequest(final StringRequest request) {
    request.setTag("CHAT_TAG");
  }

  public void pollMessages() {
    Logger.debug("" + "getNuanInst().getEngagementID()" + getChat().getEngagementId());
    Logger.debug("" + "getNuanInst().getCustomerID()" + getChat().getCustomerId());
    polling = true;
    // Without an engagement id no request or timer starts, so polling stays stopped until
    // restartGetMessages runs again.
    if (getChat().getEngagementId() == null) {
      if (pollingListener != null) {
        pollingListener.onPollingComplete();
      }
      polling = false;
      return;
    }

    final Engagement engagement = VisitorTracker.getInstance().findEngagement();

    Logger.debug("" + "startPooling(): starting request");


    super.requestPath(MESSAGE_PATH, new Response.Listener<String>() {
      @Override
      public void onResponse(String jsonString) {
        if (pollingListener != null) {
          pollingListener.onPollingComplete();
        }
        Logger.debug("" + "startPooling(): response received" + jsonString);
        retryCount = 0;
        polling = false;
        if (needFullTranscript) {
          Logger.debug("" + "refetching full transcript");
          schedulePoll();
        } else {
          boolean reqPoolng = true;
          try {
            if (jsonString != null) {
              if (!jsonString.isEmpty()) {
                final JSONObject resp = new JSONObject(jsonString);
                // A JSON error ends the batch: messages already handled stay delivered, the rest
                // are lost, and since reqPoolng is still true the next poll is scheduled.
                final JSONArray messageArray = resp.getJSONArray("messages");
                GetMessageResponse mesgResp;
                JSONObject jsonItem;
                for (int i = 0; i < messageArray.length(); ++i) {
                  jsonItem = messageArray.getJSONObject(i);
                  mesgResp = parseMessage(jsonItem);
                  if (mesgResp.getMessageType() == ChatEventType.TYPE_STATECHANGE) {
                    final String state = (String) mesgResp.getAdditionalProperty("state");
                    if (state != null) {
                      // A close stops further polls after this batch, but the batch's remaining
                      // messages are still processed; the survey opens only when user.type is
                      // "agent".
                      if (state.equals("closed")) {
                        if (engagement != null) {
                          engagement.setEscalated(Boolean.valueOf((String) mesgResp
                              .getAdditionalProperty("escalate")));
                        }
                        String eventInitiator =
                            (String) mesgResp.getAdditionalProperty("user.type");
                        if (eventInitiator != null && eventInitiator.equals("agent")) {
                          openSurvey();
                        } else {
                          getChat().setChatState(Boolean.FALSE);
                        }
                        reqPoolng = false;
                        MessagePoller.this.polling = false;
                      } else if (state.equals("assigned")) {
                        String agent = (String) mesgResp.getAdditionalProperty("agentID");
                        Object agentName = mesgResp.getAdditionalProperty("agent.alias");
                        // A missing agent.alias is shown as "VA".
                        getChat().setAgent(agent, agentName != null ? agentName : "VA");
                        if (!needFullTranscript)
                          addMemberToProfile(engagement, mesgResp, agent);
                      } else if (state.equals("transfer")) {
                        if (engagement != null) {
                          engagement.setTransferred(true);
                        }
                      } else if (state.equals("conference")) {
                        if (engagement != null) {
                          engagement.setConference(true);
                        }
                      }
                    }
                  }
                  // Line counts and member additions run for every message, state changes
                  // included.
                  updateProfileCounts(mesgResp, engagement);
                  mesgResp.withStatusCode(HttpURLConnection.HTTP_OK);
                  mesgResp.setBody(jsonItem);
                  // Delivered directly only with a listener and not suspended; otherwise buffered
                  // for restartGetMessages.
                  if (successListener != null && !suspended) {
                    successListener.onResponse(mesgResp);
                  } else {
                    mesgResp.toString();
                    pendingResponses.add(mesgResp);
                  }
                }
              }
            }
          } catch (JSONException e) {
            Logger.error(e.getMessage());
          }
          if (!suspended) {
            // Saved as the current time in milliseconds, as a string, only while not suspended.
            ChatPreferences.putPreference("lastGet", "" + System.currentTimeMillis());
            Logger.debug("last get saved at" + ChatPreferences.getPreference("lastGet"));
          }
          if (reqPoolng) {
            schedulePoll();
          } else {
            // After a close, buffered responses are delivered only when suspended with a listener
            // set; the buffer is cleared in every close case.
            if (suspended && successListener != null && pendingResponses.size() > 0) {
              for (GetMessageResponse response : pendingResponses) {
                successListener.onResponse(response);
              }
            }
            pendingResponses.clear();
          }
        }
      }
    }, new ResultListener() {
      @Override
      public void onResult(ApiResponse response) {
        Logger.debug("" + "startPooling(): response received as error" + response);
        // Cleared before handling the error so a later restartGetMessages can send a new request.
        polling = false;
        handlePollingError(response);
      }
    });
  }

  public final void stopMessagingService() {

    getChat().getContext().stopService(
        new Intent(getChat().getContext(), GetMessagingService.class));

  }

  public final void updateProfileCounts(GetMessageResponse mesgResp, Engagement engProfile) {
    if (engProfile != null) {
      if (mesgResp.getMessageType() == ChatEventType.TYPE_CHATLINE) {
        // A chat line with agentID counts as an agent line, any other as a customer line.
        if (mesgResp.getAdditionalProperty("agentID") != null) {
          engProfile.setAgentLineCount(engProfile.getAgentLineCount() + 1);
        } else {
          engProfile.setCustomerLineCount(engProfile.getCustomerLineCount() + 1);
        }
      }

      if (mesgResp.getMessageType() == ChatEventType.TYPE_MEMBER_CONNECTED) {
        // A null agentID makes addMemberToProfile fall back to chatroom.member.id.
        addMemberToProfile(engProfile, mesgResp, (String) mesgResp.getAdditionalProperty("agentID"));
      }
    }
  }

  public interface PollingListener {
    void onPollingComplete();
  }

  // ******************Nested classes*****************
  public class PollTask extends TimerTask {
    @Override
    public void run() {
      // TimerTask.run executes on the Timer's thread; posting moves the poll to the handler's
      // thread.
      handler.post(new Runnable() {
        @Override
        public void run() {
          // While suspended, the loop keeps rescheduling every 250 ms without sending a request.
          if (!suspended)
            pollMessages();
          else
            schedulePoll();
        }
      });
    }
  }

  /**
   * Sends the same message request with requestEntireTranscript taken from needFullTranscript,
   * sharing the outer listeners and flags.
   */
  public class FullTranscriptFetcher extends GetRequest {

    public FullTranscriptFetcher() {
    }

    public final void noOp() {
    }

    public void fetch() {
      super.requestPath(MESSAGE_PATH, new Response.Listener<String>() {
        @Override
        public void onResponse(String jsonString) {
          Engagement engagement = VisitorTracker.getInstance().findEngagement();
          if (jsonString != null) {
            if (!jsonString.isEmpty()) {
              GetMessageResponse mesgResp;
              JSONObject jsonItem;
              try {
                boolean reqPooling = true;
                final JSONObject resp = new JSONObject(jsonString);
                final JSONArray array = resp.getJSONArray("messages");
                int size = array.length();
                for (int i = 0; i < size; ++i) {
                  jsonItem = array.getJSONObject(i);
                  mesgResp = parseMessage(jsonItem);
                  if (mesgResp.getMessageType() == ChatEventType.TYPE_STATECHANGE) {
                    final String state = (String) mesgResp.getAdditionalProperty("state");
                    if (state != null) {
                      // Here every close opens the survey whatever user.type is, and reqPooling
                      // false blocks the poll restart below.
                      if (state.equals("closed")) {
                        if (engagement != null) {
                          engagement.setEscalated(Boolean.valueOf((String) mesgResp
                              .getAdditionalProperty("escalate")));
                        }
                        openSurvey();
                        suspended = true;
                        reqPooling = false;
                      } else if (state.equals("assigned")) {
                        String agent = (String) mesgResp.getAdditionalProperty("agentID");
                        Object agentName = mesgResp.getAdditionalProperty("agent.alias");
                        // Unlike the normal poll, an assignment here does not add the agent to the
                        // profile.
                        getChat().setAgent(agent, agentName != null ? agentName : "VA");
                      }
                    }
                  }
                  updateProfileCounts(mesgResp, engagement);
                  mesgResp.withStatusCode(HttpURLConnection.HTTP_OK);
                  mesgResp.setBody(jsonItem);
                  // Only the final array element gets lastItem set to TRUE; an empty array marks
                  // none.
                  if (i == size - 1) {
                    mesgResp.setAdditionalProperty("lastItem", Boolean.TRUE);
                  }
                  if (successListener != null) {
                    successListener.onResponse(mesgResp);
                  }
                }
                // Cleared only after the whole array was delivered; successListener.onError() is
                // then called once with no argument.
                MessagePoller.this.needFullTranscript = false;
                if (successListener != null) {
                  successListener.onError();
                }
                // suspended ends false here even when a close set it above.
                suspended = false;
                Logger.debug("" + "getFullTranscript:");
                // restart pool timer
                if (reqPooling && !polling) {
                  schedulePoll();
                }
              } catch (JSONException e) {
                // On a parse error needFullTranscript stays true and no poll is scheduled from
                // here.
                Logger.error(e.getMessage());
              }
            }
          }
        }
      }, new ResultListener() {
        @Override
        public void onResult(ApiResponse response) {
          // handlePollingError clears needFullTranscript and may schedule a retry.
          handlePollingError(response);
          polling = false;
        }
      });
    }

    @Override
    public void appendQueryParams(final Uri.Builder uriBuilder) {
      // requestEntireTranscript is read when the request is built, e.g. "true" while the full
      // fetch is wanted.
      uriBuilder.appendQueryParameter("engagementID", getChat().getEngagementId())
          .appendQueryParameter("customerID", getChat().getCustomerId())
          .appendQueryParameter("requestEntireTranscript",
              Boolean.toString(needFullTranscript))
          .appendQueryParameter("output", "json");
    }
  }

  /** A transcript is being fetched by its own request: a pending full-transcript poll is dropped. */
  public void onTranscriptRequested() {
    resetFlag();
  }

  /** A new engagement starts without a pending full-transcript request. */
  public void resetFlag() {
    needFullTranscript = false;
  }
}
