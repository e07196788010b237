package automaton;

import com.android.volley.AuthFailureError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.RequestQueue;
import com.android.volley.Response;

/**
 * The AutomatonLogger class is responsible for framing the events and closer to
 * automaton data and sending those events as payload to logging server.
 */
public class AutomatonLogger {

	/** The requestQueue for event processing. */
	public static RequestQueue requestQueue;

	public static final String LOG_EVENT_LIST_PATH = "/tagserver/logging/logDataEvtList";

	public static StringBuilder baseUrl;

	public static JSONObject baseEvent;

	/**
	 * Initialize.
	 * 
	 * @param jsMeta
	 *            the JavaScriptMeta object
	 * @param customerId
	 *            the id of customer
	 * @param host
	 *            the uri to the logging server
	 * @param reqest
	 *            the requestQueue
	 */
	public static void init(Map<String, String> jsMeta, String customerId,
			String host, final RequestQueue reqest) {
		// The host and queue are stored even when jsMeta is null. In that case baseEvent keeps its
		// earlier value, which is null if never built, and the log methods that check it return
		// early.
		baseUrl = new StringBuilder(host);
		requestQueue = reqest;
		if (jsMeta == null) {
			return;
		}
		baseEvent = new JSONObject();
		try {
					baseEvent.put("siteID", jsMeta.get("siteID"));
					baseEvent.put("businessUnitID", jsMeta.get("buID"));
					baseEvent.put("agentGroupID", jsMeta.get("agID"));
					baseEvent.put("customerID", customerId);
					// A missing pageID or brID is recorded as the number -1.
					baseEvent.put("pageID", jsMeta.get("pageID") != null
							? jsMeta.get("pageID")
							: -1);
					baseEvent.put("visitorAttributes", "deviceType,Android");
					baseEvent.put("businessRuleID", jsMeta.get("brID") != null
							? jsMeta.get("brID")
							: -1);
					baseEvent.put("automatonType", "native_automaton");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Sends the automaton started and content sent to customer event.
	 * @param tNode the start node
	 * @param tData the content
	 * @param automatonInfo the automaton info
	 */
	public static void logAutomatonStarted(String tNode, String tData, AutomatonInfo automatonInfo) {
		if (baseEvent == null) {
			return;
		}
	    try {
	      /*Payload for engagement.*/
          final JSONObject engagementEvt = new JSONObject(baseEvent.toString());
    
          engagementEvt.put("_domain", "engagement");
          engagementEvt.put("evt","requested");          
          engagementEvt.put("automaton.automatonID", automatonInfo.getId());
          
          /*Payload for automaton started*/
	      final JSONObject startEvent = new JSONObject(baseEvent.toString());
	
	      startEvent.put("_domain","automaton");
	      startEvent.put("evt", "started");
	      startEvent.put("automatonID", automatonInfo.getId());
	      startEvent.put("automatonName", automatonInfo.getName());
	      startEvent.put("type", automatonInfo.getType());
	      // For example, this gives "br,-1" when brID was absent at init.
	      startEvent.put("automatonStartedBy", "br," + baseEvent.get("businessRuleID"));
	      startEvent.put("startedIn", "chat");
	          
	      /*Payload for content sent to customer event*/
	      final JSONArray contentSentEvent = new JSONArray();
	      // All three events go in one request, in this order: engagement requested, automaton
	      // started, content sent.
	      contentSentEvent.put(0, engagementEvt);
	      contentSentEvent.put(1,startEvent);
	      contentSentEvent.put(2,buildContentSentEvent(automatonInfo.getId(), tNode, tData));
	
	      sendEvents(contentSentEvent);
		
		} catch (JSONException e) {
			e.printStackTrace();
	    }
		
	}
	
	/**
	 * Logs the automaton ended event.
	 * 
	 * @param cNode
	 *            the current node
	 * @param cQues
	 *            the current question
	 * @param answers
	 *            the answers
	 * @param viewMsg
	 *            whether customer viewed the message
	 * @param completed
	 *            whether automaton was completed or not
	 * @param automatonInfo
	 *            the automaton object
	 */
	public static void logAutomatonEnded(final String cNode,
			final String cQues, final String answers,
			final boolean viewMsg, final boolean completed,
			final AutomatonInfo automatonInfo) {
		if (baseEvent == null) {
			return;
		}
		try {
			final JSONObject finishEvent = new JSONObject(baseEvent.toString());

			finishEvent.put("_domain", "automaton");
			finishEvent.put("evt", "ended");
			finishEvent.put("automatonID", automatonInfo.getId());
			finishEvent.put("automatonName", automatonInfo.getName());
			finishEvent.put("type", automatonInfo.getType());
			finishEvent.put("custom.decisiontree.nodeID", cNode);
			finishEvent.put("automaton.outcomeType",
					completed ? "Completed" : "Refused");
			finishEvent.put("automaton.outcome", viewMsg
					? "Customer navigated to messaging screen"
					: "Customer closed Guide screen");

			final JSONArray events = new JSONArray();

			// A completed run sends customerResponded before ended; otherwise only ended is sent.
			if (completed) {
				events.put(0, buildCustomerRespondedEvent(
						automatonInfo.getId(), cNode, cQues, answers));
				events.put(1, finishEvent);
			} else {
				events.put(0, finishEvent);
			}
			sendEvents(events);

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds the content sent event.
	 * 
	 * @param aId
	 *            the automaton id
	 * @param node
	 *            the node being sent to customer
	 * @param ques
	 *            the questions
	 * @return the content sent event
	 */
	public static JSONObject buildContentSentEvent(final String aId,
			String node, String ques) {
		// Returns null only when baseEvent is null. If a put throws, a partly filled object is
		// returned.
		JSONObject csEvent = null;
		try {
			if (baseEvent != null) {
				csEvent = new JSONObject(baseEvent.toString());
				csEvent.put("_domain", "automaton");
				csEvent.put("evt", "contentSentToCustomer");
				csEvent.put("automatonID", aId);
				csEvent.put("custom.decisiontree.nodeID", node);
				csEvent.put("custom.decisiontree.questions", ques);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return csEvent;
	}

	/**
	 * Builds the customer responded event.
	 * 
	 * @param aId
	 *            the automaton id
	 * @param node
	 *            the current node
	 * @param ques
	 *            the current question
	 * @param answers
	 *            the answers in JSON format
	 * @return the customer responded event
	 */
	public static JSONObject buildCustomerRespondedEvent(final String aId,
			String node, String ques, String answers) {
		// Same null and partial-result rules as buildContentSentEvent.
		JSONObject crEvent = null;
		try {
			if (baseEvent != null) {
				crEvent = new JSONObject(baseEvent.toString());
				crEvent.put("_domain", "automaton");
				crEvent.put("evt", "customerResponded");
				crEvent.put("automatonID", aId);
				crEvent.put("custom.decisiontree.nodeID", node);
				crEvent.put("custom.decisiontree.questions", ques);
				crEvent.put("custom.decisiontree.answers", answers);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return crEvent;
	}

	/**
	 * Logs the question answered by customer event.
	 * 
	 * @param cQues
	 *            the current question
	 * @param nQues
	 *            the next question
	 * @param answers
	 *            the answers in JSON format
	 * @param nNode
	 *            the next node
	 * @param oNode
	 *            the current node
	 * @param automatonInfo
	 *            the automaton object
	 */
	public static void logQuestionAnswered(final String cQues,
			final String nQues, String answers, final String nNode,
			final String oNode, final AutomatonInfo automatonInfo) {
		// There is no baseEvent check here; without init, both array entries are null.
		try {
			JSONArray events = new JSONArray();
			// oNode goes with the response to cQues, and nNode with the content nQues that is sent
			// next.
			events.put(0, buildCustomerRespondedEvent(automatonInfo.getId(),
					oNode, cQues, answers));
			events.put(1, buildContentSentEvent(automatonInfo.getId(), nNode,
					nQues));
			sendEvents(events);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Prepares the request and sends the events.
	 * 
	 * @param events
	 *            the events to be dispatched
	 */
	public static void sendEvents(final JSONArray events) {
		// Responses and errors are ignored; delivery is not confirmed.
		final Response.Listener<String> successListener = new Response.Listener<String>() {
			
			@Override
			public void onResponse(String response) {
			}
		};

		final Response.ErrorListener errorListener = new Response.ErrorListener() {
			
			@Override
			public void onErrorResponse(VolleyError error) {
			}
		};
		// A fresh builder is used so baseUrl itself is never extended. The result is host followed
		// by LOG_EVENT_LIST_PATH.
		final String tempUrl = new StringBuilder(baseUrl).append(LOG_EVENT_LIST_PATH).toString();
		final StringRequest stringReq = new StringRequest(1,
				tempUrl, successListener, errorListener) {

			@Override
			public String getBodyContentType() {
				return "application/x-www-form-urlencoded; charset=UTF-8";
			}

			@Override
			public Map<String, String> getParams()
					throws AuthFailureError {
				Map<String, String> params = new HashMap<String, String>();
				// The body is a single form field holding the array's JSON text, built when Volley
				// requests the parameters at send time.
				params.put("stringifiedDataArray", events.toString());
				return params;
			}
		};
		// requestQueue and baseUrl are set only by init, which must run first.
		requestQueue.add(stringReq);
	}

}
