/*
 * Builds analytics events for a guide automaton session and posts them in batches to the tag
 * server. init fills the shared static baseParams from the engage params and the messaging
 * customer ID. Each event builder starts from a copy of that template and adds its own fields. The
 * public event methods put events into a JSONArray in a fixed order and pass it to sendEvents,
 * which queues a form-encoded POST. init must run before any builder, because copying a null
 * baseParams throws NullPointerException.
 */
package com.ixnotec.guide;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ixnotec.chat.NuanMessaging;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GuideEventsService {


	/**
	 * Template holding the fields common to every event; it is null until init runs and is rebuilt
	 * on every call to init.
	 */
	public static JSONObject baseParams;

	public static void init() {
		HashMap<String, String> engageParams = GuideManager.getInstance().getEngageParams();
		baseParams = new JSONObject();

		try {
			baseParams.put("siteID", engageParams.get("siteID"));
			baseParams.put("businessUnitID", engageParams.get("buID"));
			baseParams.put("agentGroupID", engageParams.get("agID"));
			// Falls back to an empty string when messaging has no customer ID yet.
			baseParams.put("customerID",NuanMessaging.getInstance().getCustomerID() != null ? NuanMessaging.getInstance().getCustomerID() : "");
			// A missing pageID or brID is stored as the number -1 rather than as a string.
			baseParams.put("pageID",engageParams.get("pageID") != null ? engageParams.get("pageID"): -1);
			baseParams.put("visitorAttributes", "deviceType,Android");
			baseParams.put("businessRuleID", engageParams.get("brID") != null ? engageParams.get("brID"): -1);
			baseParams.put("automatonType", "native_automaton");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	public static void customerResponded(String question, String nextNodeChoices, String answer, String nextNodeId, String nodeId) {
		GuideInfo guideInfo = GuideManager.getInstance().getGuideInfo();
		try {
			JSONArray array = new JSONArray();
			// The answer to the current node goes first, then the content shown for the next node.
			array.put(0, buildCustomerRespondedEvent(guideInfo.getId(), nodeId, question, answer));
			array.put(1, contentSendToCustomer(guideInfo.getId(), nextNodeId, nextNodeChoices));
			sendEvents(array);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void automatonEnded(String nodeId, String nodeQuestion, String nodeAnswer, boolean customerNavigatedToMessaging, boolean hasFinished) {
		GuideInfo guideInfo = GuideManager.getInstance().getGuideInfo();
		try {
			// Serializing and reparsing makes a separate copy, so the fields added here never
			// reach the shared baseParams.
			JSONObject event = new JSONObject(baseParams.toString());
			event.put("_domain", "automaton");
			event.put("evt", "ended");
			event.put("automatonID",guideInfo.getId());
			event.put("automatonName", guideInfo.getName());
			event.put("type", guideInfo.getType());
			event.put("custom.decisiontree.nodeID", nodeId);
			// For example, hasFinished=false with customerNavigatedToMessaging=true gives
			// outcomeType "Refused" and the outcome "Customer navigated to messaging screen".
			event.put("automaton.outcomeType", hasFinished ? "Completed" : "Refused");
			event.put("automaton.outcome", customerNavigatedToMessaging ? "Customer navigated to messaging screen" : "Customer closed Guide screen");
			JSONArray array = new JSONArray();

			// A finished run logs the final answer before the ended event; otherwise only the
			// ended event is sent.
			if (hasFinished) {
				array.put(0, buildCustomerRespondedEvent(guideInfo.getId(), nodeId, nodeQuestion, nodeAnswer));
				array.put(1, event);
			} else {
				array.put(0 ,event);
			}
			sendEvents(array);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}



	public static void automatonStartedEvent(String nodeID, String choices) {
		try {
			GuideInfo guideInfo = GuideManager.getInstance().getGuideInfo();


			JSONObject event1 = new JSONObject(baseParams.toString());
			event1.put("_domain", "engagement");
			event1.put("evt", "requested");
			event1.put("automaton.automatonID", guideInfo.getId());

			JSONObject event2 = new JSONObject(baseParams.toString());
			event2.put("_domain", "automaton");
			event2.put("evt", "started");
			event2.put("automatonID", guideInfo.getId());
			event2.put("automatonName", guideInfo.getName());
			event2.put("type", guideInfo.getType());
			// For example, businessRuleID 42 gives "br,42", and a missing brID gives "br,-1".
			event2.put("automatonStartedBy", "br," + baseParams.get("businessRuleID"));
			event2.put("startedIn", "chat");
			JSONArray array = new JSONArray();
			array.put(0, event1);
			array.put(1, event2);
			// The third event records the first node and its choices, so three events are sent.
			array.put(2,contentSendToCustomer(guideInfo.getId(), nodeID, choices));

			sendEvents(array);
		} catch (JSONException e) {
			e.printStackTrace();
		}


	}

	public static JSONObject contentSendToCustomer(String automatonId, String nodeId, String choices) {

		// Stays null if a put throws, and null is then returned to the caller.
		JSONObject event = null;
		try {
			event = new JSONObject(baseParams.toString());
			event.put("_domain", "automaton");
			event.put("evt", "contentSentToCustomer");
			event.put("automatonID", automatonId);
			event.put("custom.decisiontree.nodeID", nodeId);
			event.put("custom.decisiontree.questions", choices);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return event;
	}



	public static JSONObject buildCustomerRespondedEvent(String automatonId, String nodeId, String question, String answer) {

		JSONObject event = null;
		try {
			event = new JSONObject(baseParams.toString());
			event.put("_domain", "automaton");
			event.put("evt", "customerResponded");
			event.put("automatonID", automatonId);
			event.put("custom.decisiontree.nodeID", nodeId);
			event.put("custom.decisiontree.questions", question);
			event.put("custom.decisiontree.answers", answer);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return event;
	}



	public static void sendEvents(final JSONArray events) {

		// The endpoint path is appended to the builder returned by getTagServerURL.
		String url = NuanMessaging.getInstance().getTagServerURL().append("/tagserver/logging/logDataEvtList").toString();

		// Both listeners are empty, so neither a response nor an error has any effect.
		StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) { }
				}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) { }

		}){
			@Override
			public Map<String, String> getParams() {
				Map<String, String> params = new HashMap<>();
				params.put("stringifiedDataArray", events.toString());
				return params;
			}
			@Override
			public String getBodyContentType() {
				return "application/x-www-form-urlencoded; charset=UTF-8";
			}

		};
		// The request runs asynchronously on the shared queue, and this method returns at once.
		NuanMessaging.getInstance().getRequestQueue().add(stringRequest);

	}
}
