/*
 * Runs the chat's message polling loop as a lazily created singleton, delivering each parsed
 * server message to one registered listener. startPooling issues a single GET and parses its
 * "messages" array. It updates the engagement profile from each message, then either forwards the
 * message or queues it in pendingResponses while paused. It then schedules the next poll 250 ms
 * later through a Timer whose task hops back onto the Handler's thread. A "closed" state change
 * ends the loop, and onError decides between stopping, retrying and reporting a synthetic close. A
 * full-transcript restore goes through the inner GetTranscript request, which hands control back
 * to the loop when done.
 */
package com.ixnotec.chat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.android.volley.toolbox.StringRequest;
import com.ixnotec.Listener.GetMessageListener;
import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.Responses.GetMessageResponse;
import com.ixnotec.chat.Responses.Response;
import com.ixnotec.chat.Responses.SurveyUrlResponse;
import com.ixnotec.chat.components.GetMessagingService;
import com.ixnotec.chat.constants.MessageTypes;
import com.ixnotec.chat.interfaces.GetRequest;
import com.ixnotec.chat.persistence.ChatData;
import com.ixnotec.profile.ProfileManager;
import com.ixnotec.profile.profilepojo.Agent;
import com.ixnotec.profile.profilepojo.Engagement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetMessageAPI extends GetRequest {

	public static final String MESSAGE_PATH = "/engagementAPI/v2/customer/message";
	/**
	 * Must stay volatile so the double-checked lock in getInstance never publishes a
	 * half-constructed instance to another thread.
	 */
	public static volatile GetMessageAPI nInstance = null;
	public GetMessageListener<GetMessageResponse> successListener;
	public OnErrorListener errorListener;
	/**
	 * The no-argument Handler binds to the Looper of the thread that builds the singleton, and
	 * MyTimerTask posts here so startPooling never runs on the Timer's own thread.
	 */
	public final Handler handler = new Handler();
	public TimerTask myTimerTask;
	public Timer timer;
	/**
	 * While true, ordinary poll responses are discarded and only repolled, because GetTranscript
	 * delivers the messages instead; GetTranscript and onError clear it.
	 */
	public boolean requestFullTranscript;
	/**
	 * True from the moment a request is issued until its response or error arrives;
	 * restartGetMessages and GetTranscript check it to avoid a second concurrent request.
	 */
	public boolean poolingStarted = false;
	public PoolingRequestListener poolingRequestListener;
	/**
	 * Counts consecutive retryable failures and resets on any success: errors one and two retry
	 * (0→1, 1→2), while the third sees 2 > 1 and is treated as a session close.
	 */
	public int reconAtempt = 0;
	/**
	 * Set by cancelGetMessages; while true the timer keeps rescheduling itself without requesting,
	 * and messages from an in-flight response are queued rather than delivered.
	 */
	public boolean paused = false;
	public ArrayList<GetMessageResponse> pendingResponses = new ArrayList<>();


	@Override
	public void tagRequest(StringRequest stringRequest) {
		// Puts every chat request under one tag, which Volley's RequestQueue can use to cancel
		// them together.
		stringRequest.setTag("CHAT_TAG");
	}



	/**
	 * Double-checked locking, synchronized on NuanMessaging.class rather than on this class.
	 */
	public static GetMessageAPI getInstance() {
		if (nInstance == null) {
			synchronized (NuanMessaging.class) {
				if (nInstance == null) {
					nInstance = new GetMessageAPI();
				}
			}
		}
		return nInstance;
	}

	public void getMessageInBackground(HashMap<String, String> data) {
		// The background service is only started while a chat is in progress; otherwise the call
		// does nothing.
		if (getNuanInst().isChatInProgress()) {
			Intent service = new Intent(getNuanInst().getContext(), GetMessagingService.class);
			if (data != null)
				service.putExtra("dataPass", data);
			getNuanInst().getContext().startService(service);
		}
	}

	/**
	 * Get Messages from GetMessages API, this will run continuously till receive an end of session.
	 *
	 * @param listener listener on successful retrieval of messages
	 */
	public void getMessages(GetMessageListener<GetMessageResponse> listener, OnErrorListener errorListener) {
		this.successListener = listener;
		this.errorListener = errorListener;
		// Replacing both listeners first means any queued messages are flushed to the new listener
		// by restartGetMessages.
		restartGetMessages();

	}

	private void rePoolGetMessage() {
		// Cancelling the old Timer discards its pending task, so this path keeps at most one
		// scheduled poll, due 250 ms after the call.
		if (timer != null)
			timer.cancel();

		timer = new Timer();
		myTimerTask = new MyTimerTask();

		timer.schedule(myTimerTask, 250);

	}

	@Override
	public void appendParams(Uri.Builder builder) {
		builder.appendQueryParameter("engagementID", getNuanInst().getEngagementID())
				.appendQueryParameter("customerID", getNuanInst().getCustomerID())
				.appendQueryParameter("output", "json");

	}

	private void updateProfile(GetMessageResponse response, Engagement engagement) {
		// A chat line carrying agentID counts as an agent line and any other chat line as a
		// customer line, e.g. a chat line without agentID raises the customer count by 1.
		if (engagement != null && response.getMessageType() == MessageTypes.TYPE_CHATLINE) {
			if (response.getProperty("agentID") != null)
				engagement.setAgentLineCount(engagement.getAgentLineCount() + 1);
			else
				engagement.setCustomerLineCount(engagement.getCustomerLineCount() + 1);
		}

		if (response.getMessageType() == MessageTypes.TYPE_MEMBER_CONNECTED) {
			String agentId = (String) response.getProperty("agentID");
			addAgentInfoToProfile(engagement, response, agentId);
		}
	}

	private void removeAgentFromProfile(Engagement engagement, GetMessageResponse response) {

		List<Agent> allAgents = engagement.getAgents();
		for (Agent agent : allAgents) {
			Object id = response.getProperty("chatroom.member.id");
			if (agent.getId().equals(id)) {
				// The break is required: removing from the list inside a for-each and then
				// iterating again would throw ConcurrentModificationException.
				allAgents.remove(agent);
				break;
			}
		}
	}

	private void addAgentInfoToProfile(Engagement engagement, GetMessageResponse response, String agentId) {
		if (engagement == null) return;

		Agent agent = new Agent();
		if (agentId == null) {
			// Boolean.valueOf(null) is false, so a message with tc.mode "conference" and no
			// "screening" property adds no agent; otherwise the member id stands in for the
			// missing agentID.
			if (!Boolean.valueOf((String) response.getProperty("screening")) && "conference".equals((String) response.getProperty("tc.mode")))
				return;
			else
				agent.setId((String) response.getProperty("chatroom.member.id"));
		} else
			agent.setId(agentId);


		agent.setAgentType((String) response.getProperty("chatroom.member.type"));
		agent.setAlias((String) response.getProperty("agent.alias"));
		agent.getAgentGroups().add((String) response.getProperty("agentGroupID"));
		agent.getBusinessUnits().add((String) response.getProperty("business_unit.id"));
		engagement.getAgents().add(agent);
	}

	public void getSurveyUrl() {
		SurveyURLAPI surveyUrl = new SurveyURLAPI();
		surveyUrl.getSurveyData(new OnSuccessListener<SurveyUrlResponse>() {
			@Override
			public void onResponse(SurveyUrlResponse response) {
				getNuanInst().setSurveyURL(response.getSurveyUrl() + "?" + response.getSurveyLaunchData());
				getNuanInst().getTokenService().setAccessToken(null);
			}
		}, new OnErrorListener() {
			@Override
			public void onErrorResponse(Response error) {
				error.getStatusCode();
			}
		});
		// The chat is marked not in progress at once, before the asynchronous survey response
		// arrives; on success the URL becomes surveyUrl + "?" + launch data and the access token
		// is cleared.
		getNuanInst().setChatProgressState(false);
	}

	public void startPooling() {

		getNuanInst().getEngagementID();
		getNuanInst().getCustomerID();
		poolingStarted = true;
		// With no engagement ID the listener is still notified, but no request is made and no
		// further poll is scheduled.
		if (getNuanInst().getEngagementID() == null) {
			if (poolingRequestListener != null)
				poolingRequestListener.pollResponse();
			return;
		}
		// Read once per request and captured by the callback; it may be null, so every profile
		// update below checks it.
		final Engagement engagement = ProfileManager.getInstance().getEngagementFromProfile();
		super.getFromApi(MESSAGE_PATH, new com.android.volley.Response.Listener<String>() {

			@Override
			public void onResponse(String response) {

				if (poolingRequestListener != null)
					poolingRequestListener.pollResponse();

				reconAtempt = 0;
				poolingStarted = false;

				// During a transcript restore this response is dropped and the loop only repolls,
				// so no message is delivered twice.
				if (requestFullTranscript) {
					rePoolGetMessage();
					return;
				}
				boolean shouldRepool = true;
				if (response != null) {

					JSONArray chatMessages = null;
					JSONObject jsonObject = null;


					try {
						// An empty body means no new messages and still leads to the next poll.
						if (response.isEmpty()) {
							shouldRepool = true;
						} else {
							jsonObject = new JSONObject(response);
							chatMessages = jsonObject.getJSONArray("messages");

							for (int i = 0; i < chatMessages.length(); i++) {
								// This inner catch skips one malformed message and keeps the rest
								// of the batch; the outer catch covers a non-JSON body or a
								// missing "messages" key, leaving shouldRepool true.
								try {
								JSONObject messageJSON = chatMessages.getJSONObject(i);
								GetMessageResponse chatMsg = createResponse(messageJSON);
								if (chatMsg.getMessageType() == MessageTypes.TYPE_STATECHANGE) {
									String state = (String) chatMsg.getProperty("state");
									if (state != null) {
										// A close ends polling; an agent-side close requests the
										// survey URL, which also clears the in-progress state, and
										// any other close clears that state directly.
										if (state.equals("closed")) {
											if (engagement != null) {
												engagement.setEscalated(Boolean.valueOf((String) chatMsg.getProperty("escalate")));
											}

											String userType = (String) chatMsg.getProperty("user.type");
											if (userType != null && userType.equals("agent"))
												getSurveyUrl();
											else
												getNuanInst().setChatProgressState(false);
											poolingStarted = false;
											shouldRepool = false;

										} else if (state.equals("assigned")) {
											String agentId = (String) chatMsg.getProperty("agentID");
											Object agentAlias = chatMsg.getProperty("agent.alias");
											// The alias defaults to "VA" when the message carries
											// none.
											getNuanInst().setAgentID(agentId, agentAlias == null ? "VA" : agentAlias);
											if (!requestFullTranscript)
												addAgentInfoToProfile(engagement, chatMsg, agentId);

										} else if (state.equals("transfer")) {
											if (engagement != null)
												engagement.setTransferred(true);
										} else if (state.equals("conference")) {
											if (engagement != null)
												engagement.setConference(true);
										}
									}
								}

								updateProfile(chatMsg, engagement);
								chatMsg.setStatusCode(200);
								chatMsg.setRawData(messageJSON);

								// While paused or without a listener, the message is kept in order
								// in pendingResponses for restartGetMessages to deliver later.
								if (successListener != null && !paused)
									successListener.onResponse(chatMsg);
								else {
									chatMsg.getRawData();

									pendingResponses.add(chatMsg);

								}
								} catch (JSONException e) {
									e.getMessage();
								}
							}

							// The time is stored only after a non-empty body has been parsed as
							// JSON.
							ChatData.persistToShared("lastGet", System.currentTimeMillis() + "");
						}

					} catch (JSONException e) {
						e.getMessage();
					}

				}

				if (shouldRepool)
					rePoolGetMessage();
				else {
					// Polling stops here, so queued messages are flushed now if a listener exists;
					// the queue is cleared either way, which drops them when no listener is set.
					if (paused && successListener != null && pendingResponses.size() > 0) {
						for (GetMessageResponse res : pendingResponses) {
							successListener.onResponse(res);
						}

					}

					pendingResponses.clear();

				}

			}
		}, new OnErrorListener() {

			@Override
			public void onErrorResponse(Response error) {
				String message = "startPooling(): response received as error" + error;
				poolingStarted = false;
				onError(error);
			}


		});
	}

	private GetMessageResponse createResponse(JSONObject jsonObject) throws JSONException {
		GetMessageResponse response = new GetMessageResponse();
		// A missing "messageType" throws JSONException, which the caller catches to skip the
		// message; every key, including messageType, is also copied as a property.
		response.setMessageType(MessageTypes.getValueOf((String) jsonObject.get("messageType")));
		Iterator<?> iterator = jsonObject.keys();
		while (iterator.hasNext()) {
			String key = (String) iterator.next();
			response.addAdditionalProperty(key, jsonObject.get(key));
		}
		return response;
	}


	private void onError(Response error) {
		// Status 600 cancels the timer silently; a 401 or a third consecutive failure yields a
		// synthetic "closed" message carrying the error's status 2 s later; other errors retry
		// while the chat is in progress and otherwise go to errorListener.
		requestFullTranscript = false;
		if (error.getStatusCode() == 600) {
			if (timer != null)
				timer.cancel();
			return;
		}

		if (error.getStatusCode() == 401 || reconAtempt > 1) { // 401 means end of session
			final GetMessageResponse chatMsg = new GetMessageResponse();
			chatMsg.setMessageType(MessageTypes.TYPE_STATECHANGE);
			chatMsg.addAdditionalProperty("state", "closed");
			chatMsg.setStatusCode(error.getStatusCode());
			reconAtempt = 0;
			if (successListener != null) {
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						successListener.onResponse(chatMsg);
					}
				}, 2000);
			}

		} else {
			if (getNuanInst().isChatInProgress()) { //Re-connect if chat is in progess
				paused = false;
				rePoolGetMessage();
				reconAtempt++;
				paused = false;
			} else {
				reconAtempt = 0;
				if (errorListener != null)
					errorListener.onErrorResponse(error);
			}
		}
	}

	public boolean isRequestFullTranscript() {
		return requestFullTranscript;
	}

	public interface PoolingRequestListener {
		void pollResponse();
	}

	public void setPoolingRequestListener(PoolingRequestListener poolingRequestListener) {
		this.poolingRequestListener = poolingRequestListener;
	}

	public void cancelGetMessages() {
		// The loop keeps ticking every 250 ms without requesting, and nothing is lost, since
		// messages already in flight are queued.
		paused = true;
	}

	/**
	 * Runs on the Timer thread and only posts to handler, so every request starts on the Handler's
	 * thread.
	 */
	public class MyTimerTask extends TimerTask {
		@Override
		public void run() {
			handler.post(new Runnable() {
				@Override
				public void run() {
					if (!paused)
						startPooling();
					else
						rePoolGetMessage();
				}
			});
		}
	}

	public void restartGetMessages() {
		paused = false;
		// Queued messages are delivered in order before the next request, which needs
		// successListener set whenever the queue is non-empty.
		if (pendingResponses.size() > 0) {
			for (GetMessageResponse res : pendingResponses) {
				successListener.onResponse(res);
			}
		}
		pendingResponses.clear();

		reconAtempt = 0;
		if (!poolingStarted) {
			startPooling();
		}
	}

	public void restartGetMessages(boolean requestEntireTranscript, GetMessageListener<GetMessageResponse> listener, OnErrorListener errorListener) {
		this.requestFullTranscript = requestEntireTranscript;
		successListener = listener;
		this.errorListener = errorListener;
		// The background service is stopped first so the foreground loop takes over; a restore
		// also drops queued messages, as the full transcript redelivers them.
		stopBackgroundService();
		if (requestEntireTranscript) {
			pendingResponses.clear();
			GetTranscript restoreTranscript = new GetTranscript();
			restoreTranscript.getFullTranscript();
		} else
			restartGetMessages();
	}

	private void stopBackgroundService() {
		NuanMessaging nuanInst = getNuanInst();
		Context cntx = nuanInst.getContext();
		Intent intent = new Intent(nuanInst.getContext(), GetMessagingService.class);
		cntx.stopService(intent);
	}

	/**
	 * A separate request type so its appendParams can add requestEntireTranscript, while it shares
	 * the outer listeners, flags and queue.
	 */
	public class GetTranscript extends GetRequest {

		public void getFullTranscript() {

			GetTranscript.this.getFromApi(MESSAGE_PATH, new com.android.volley.Response.Listener<String>() {
				@Override
				public void onResponse(String response) {
					Engagement engagement = ProfileManager.getInstance().getEngagementFromProfile();
					if (response != null) {
						boolean repool = true;
						try {
							// An empty body is treated as an empty message list.
							JSONArray chatMessages = response.isEmpty() ? new JSONArray() : new JSONObject(response).getJSONArray("messages");
							for (int i = 0; i < chatMessages.length(); i++) {
								JSONObject messageJSON = chatMessages.getJSONObject(i);
								GetMessageResponse chatMsg = createResponse(messageJSON);
								if (chatMsg.getMessageType() == MessageTypes.TYPE_STATECHANGE) {
									String state = (String) chatMsg.getProperty("state");
									if (state != null) {
										if (state.equals("closed")) {
											if (engagement != null)
												engagement.setEscalated(Boolean.valueOf((String) chatMsg.getProperty("escalate")));
											GetMessageAPI.this.getSurveyUrl();
											repool = false;

											paused = true;

										} else if (state.equals("assigned")) {
											String agentId = (String) chatMsg.getProperty("agentID");
											Object agentAlias = chatMsg.getProperty("agent.alias");
											getNuanInst().setAgentID(agentId, agentAlias == null ? "VA" : agentAlias);
										}
									}
								}

								updateProfile(chatMsg, engagement);
								chatMsg.setStatusCode(200);
								chatMsg.setRawData(messageJSON);

								if (successListener != null)
									successListener.onResponse(chatMsg);
							}
						} catch (JSONException e) {
							e.getMessage();
						}
						// After a restore the flag is cleared and the listener told, and polling
						// resumes only if no close was seen and no request is outstanding.
						requestFullTranscript = false;
						if (successListener != null)
							successListener.onRestoreFinished();
						paused = false;
						if (repool && !poolingStarted)
							rePoolGetMessage();

					}

				}

			}, new OnErrorListener() {

				@Override
				public void onErrorResponse(Response error) {
					onError(error);
					poolingStarted = false;
				}
			});
		}

		@Override
		public void appendParams(Uri.Builder builder) {
			builder.appendQueryParameter("engagementID", getNuanInst().getEngagementID())
					.appendQueryParameter("customerID", getNuanInst().getCustomerID())
					.appendQueryParameter("requestEntireTranscript", Boolean.toString(requestFullTranscript))
					.appendQueryParameter("output", "json");
		}
	}

	public void clear() {
		// Dropping both listeners makes later messages queue up in pendingResponses instead of
		// being delivered.
		successListener = null;
		errorListener = null;
	}

	public void clearQueue() {
		if (pendingResponses != null)
			pendingResponses.clear();
	}

	public void clearSuccessListeners() {
		this.successListener = null;
	}

	public void clearErrorListeners() {
		this.errorListener = null;
	}

}
