/*
 * Asks the server whether the customer has any active conversation and reports the answer through
 * an AsyncActiveResponse. It reuses the transcript request's query building in NONE mode. It first
 * stores the caller's site and business unit IDs so they take priority over the chat's own.
 */
package chat.engagement;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

import app.chat.ApiResponse;
import app.chat.AsyncActiveResponse;
import app.chat2.ChatPreferences;
import app.json3.Logger;
import app.network.ResponseCallback;
import app.network.ResultListener;

public class ActiveConversationsRequest extends ConversationRequest {

	protected static final String ACTIVE_CONVERSATIONS_PATH = "/engagementAPI/v2/customer/customerActiveConversations";

	public ActiveConversationsRequest() {
		super(ConversationMode.NONE);
	}

	public void fetchActiveConversations(String siteID, String businessUnitID, final ResponseCallback<AsyncActiveResponse> cb) {
		this.siteId = siteID;
		this.businessUnitId = businessUnitID;

		// Missing identity or site yields a null response rather than an AsyncActiveResponse, so
		// callers must check for null.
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

		final AsyncActiveResponse response = new AsyncActiveResponse();
		requestPath(ACTIVE_CONVERSATIONS_PATH, new Response.Listener<String>() {

			@Override
			public void onResponse(String body) {
				// An empty body reports no active conversation.
				if (body == null || body.isEmpty()) {
					response.setAsyncActive(false);
					if (cb != null) {
						cb.onResponse(response);
					}
					return;
				}

				try {
					JSONObject jsonBody = new JSONObject(body);
					JSONArray jsonArray = jsonBody.getJSONArray("conversations");
					// Active only when the "conversations" array has at least one entry; a missing
					// array throws and falls to false below. Only a successful parse updates the
					// stored preference.
					response.setAsyncActive(jsonArray.length() > 0);
					ChatPreferences.setActive(response.getAsyncActive());
				}
				catch (JSONException jex) {
					response.setAsyncActive(false);
				}
				finally {
					if (cb != null) {
						cb.onResponse(response);
					}
				}
			}
		}, new ResultListener() {

			@Override
			public void onResult(ApiResponse result) {
				response.setAsyncActive(false);
				if (cb != null) {
					cb.onResponse(response);
				}
			}
		});
	}
}
