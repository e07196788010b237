/*
 * Fetches a customer's conversation transcripts and turns the JSON reply into lists of messages.
 * appendQueryParams builds the query from explicit site and business unit IDs when they are set,
 * else from the chat's own, plus customer identity, mode and days. fetchWithCallback checks
 * identity and site, then sends the request. It parses one conversation in NONE mode or a
 * conversations array in ALL mode. Subclasses reuse the query building, the identity checks and
 * the siteId and businessUnitId fields.
 */
package chat.engagement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import android.net.Uri;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.analytics.VisitorTracker;
import app.chat.ApiResponse;
import app.chat.GetMessageResponse;
import app.chat.MessagesResponse;
import app.chat2.ChatPreferences;
import app.json3.Logger;
import app.message.ChatEventType;
import app.network.ResponseCallback;
import app.network.ResultListener;
import chat.engagement2.GetRequest;

public class ConversationRequest extends GetRequest {

	protected static final String TRANSCRIPT_PATH = "/engagementAPI/v2/customer/conversationTranscript";
	
	public enum ConversationMode {
		ALL,
		NONE
	}
	
	/**
	 * ALL adds mode=ALL to the query and expects a conversations array; NONE expects the reply to
	 * be one conversation.
	 */
	private ConversationMode mode;
	/**
	 * Sent as the days parameter only when the two-argument constructor gave a non-null value.
	 */
	private String days;
	
	protected String siteId;
	protected String businessUnitId;

	public ConversationRequest(ConversationMode mode, String days) {
		super();
		this.mode = mode;
		this.days = days;
	}
	
	public ConversationRequest(ConversationMode mode) {
		super();
		this.mode = mode;
	}

	@Override
	public void appendQueryParams(Uri.Builder builder) {
		String site = siteId == null ? getChat().getSiteId() : siteId;
		builder.appendQueryParameter("siteID", site);
		
		// A fixed customerID is sent when the chat has none, so the parameter is always present.
		if (getChat().getCustomerId() != null) {
			 builder.appendQueryParameter("customerID", getChat().getCustomerId());
		} else {
			builder.appendQueryParameter("customerID", "11111");
		}
		
		String departmentId = businessUnitId;
		if (departmentId == null) {
			departmentId = getChat().getBusinessUnitId();
		}
		
		// Only sent when a business unit is known
		if (departmentId != null) {
			builder.appendQueryParameter("businessUnitID", departmentId);
		}

		// Custom properties are sent as one JSON object, so {tier=gold} becomes
		// persistentCustomerID={"tier":"gold"}; an empty or null map sends nothing.
		HashMap<String,String> properties = VisitorTracker.getInstance().getCustomProperties();
		if (properties != null && properties.size() > 0) {
			JSONObject jsonObject = new JSONObject();
			for (Map.Entry<String, String> e : properties.entrySet()) {
			    try {
					jsonObject.put(e.getKey(),e.getValue());
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}
			builder.appendQueryParameter("persistentCustomerID", jsonObject.toString());

		}
		builder.appendQueryParameter("returnFields", "ALL");
		builder.appendQueryParameter("output", "json");

		if (this.mode == ConversationMode.ALL) {
			builder.appendQueryParameter("mode", "ALL");
		}
		
		if (days != null) {
			builder.appendQueryParameter("days", days);
		}
	}

	@Override
	public void tagRequest(StringRequest stringRequest) {
        stringRequest.setTag("CHAT_TAG");
	}
	
	//Ensure that either customerId or properties are set
	protected boolean hasCustomerIdentity() {
		// True when the chat has a customer ID or the tracker holds at least one custom property.
		return getChat().getCustomerId() != null || VisitorTracker.getInstance().getCustomProperties().size() != 0;
	}
	
	//Ensure that either the chat's site ID or siteId is set
	protected boolean hasSiteId() {
		return getChat().getSiteId() != null || siteId != null;
	}
	
	/**
	 * Stores the IDs that appendQueryParams reads; null keeps the chat's own values.
	 */
	public void fetch(String siteID, String businessUnitID, ResponseCallback<ArrayList<MessagesResponse>> success) {
		this.siteId = siteID;
		this.businessUnitId = businessUnitID;
		fetchWithCallback(success);
	}

	/**
	 * The callback gets null when identity or site is missing, the request fails or the body is
	 * empty. A parse failure before the list exists leaves it uncalled.
	 */
	public void fetchWithCallback(final ResponseCallback<ArrayList<MessagesResponse>> cb) {
		if (!hasCustomerIdentity()) {
			if (cb != null) cb.onResponse(null);
			return;
		}
			
		if (!hasSiteId()) {
			Logger.error("siteID not found to process this request.");
			if (cb != null) {
				cb.onResponse(null);
			}
			return;
		}
		
		// During a live chat, the session is told a transcript was requested before the request
		// goes out.
		if (getChat().isChatInProgress()){
			getChat().getSession().onTranscriptRequested();
		}
		
		requestPath(TRANSCRIPT_PATH, new Response.Listener<String>() {
			@Override
			public void onResponse(String body) {
				ArrayList<MessagesResponse> list = null;
				JSONObject jsonObject = null;
				try{
					// This return still runs the finally block, but list is null there, so the
					// callback is not called a second time.
					if (body == null || body.isEmpty()) {
						if (cb != null) {
							cb.onResponse(null);
						}
						return;
					}
					jsonObject = new JSONObject(body);
					list = new ArrayList<>();
					
					// A customerID in the reply is saved to preferences.
					if(jsonObject.has("customerID")){ChatPreferences.setCustomerId(jsonObject.getString("customerID"));}
					if (mode == ConversationMode.NONE) {
						list.add(buildConversation(jsonObject));
					} else {
						JSONArray jsonArray = jsonObject.getJSONArray("conversations");
						// Only the last conversation is checked for a survey below
						jsonObject = null;
						for (int i = 0; i < jsonArray.length(); i++) {
							jsonObject = jsonArray.getJSONObject(i);
							//buildConversation returns a MessagesResponse from the JSONObject
							list.add(buildConversation(jsonObject));
						}
					}
					// jsonObject is the reply itself in NONE mode and the last array element in
					// ALL mode. An empty array leaves it null, which skips the survey and delivers
					// an empty list.
					if (jsonObject != null && jsonObject.has("surveyMessage")) {
						GetMessageResponse response = new GetMessageResponse();
						response.setMessageType(ChatEventType.TYPE_CHAT_COMMUNICATION_SURVEY);
						response.setAdditionalProperty("messageText", jsonObject.get("surveyMessage"));
						response.setAdditionalProperty("agent.alias",  jsonObject.get("surveyAlias"));
						// The survey becomes an extra message at the end of the last conversation,
						// carrying its text and alias.
						list.get(list.size()-1).getMessages().add(response);
					}
				} 
				catch (JSONException jex) {
					Logger.error(jex.getMessage());
				}
				finally {
					// A parse error after the list exists still delivers the conversations built
					// so far.
					if (cb != null && list != null) {
						cb.onResponse(list);
					}
				}
			}
		}, new ResultListener() {

			@Override
			public void onResult(ApiResponse result) {
				if (cb != null) {
					cb.onResponse(null);
				}
			}
		});
	}
	
	/**
	 * Builds a single conversation from the given JSON object.
	 */
	private MessagesResponse buildConversation(JSONObject jobj) throws JSONException {
		MessagesResponse resp = new MessagesResponse();
		// outcome is optional; messages and conversationID are required, and a missing one throws
		// to the caller's catch.
		if (jobj.has("outcome")) {
			resp.applyOutcome(jobj.getString("outcome"));
		}
		
		JSONArray messageArray = jobj.getJSONArray("messages");
		resp.setMessages(parseMessages(messageArray, jobj.getString("conversationID")));

		return resp;
	}

	private ArrayList<GetMessageResponse> parseMessages(JSONArray messageArray, String conversationId)
			throws JSONException {
		ArrayList<GetMessageResponse> messages = new ArrayList<GetMessageResponse>();
		JSONObject item;
		for (int i = 0; i < messageArray.length(); i++) {
			item = messageArray.getJSONObject(i);
			GetMessageResponse message = new GetMessageResponse();
			// messageType must be a string. Every field of the item is then copied as a property
			// after CONVERSATION_ID, so an item field of that name would replace it.
			message.setMessageType(ChatEventType.fromValue((String) item.get("messageType")));
			message.setAdditionalProperty("CONVERSATION_ID", conversationId);
			Iterator<String> keys = item.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				message.setAdditionalProperty(key, item.get(key));
			}
			messages.add(message);
		}
		return messages;
	}
}
