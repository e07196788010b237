/*
 * Asks the server whether the customer, identified by site and persistent custom properties, has
 * pending messages, and returns the answer as a PendingResponse.
 */
package chat.engagement;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import android.net.Uri;

import com.android.volley.Response;

import app.analytics.VisitorTracker;
import app.chat.PendingResponse;
import app.json3.Logger;
import app.network.ResponseCallback;
import app.network.ResultListener;
import chat.engagement2.GetRequest;

public class CustomerStatusRequest extends GetRequest {

	protected static final String CUSTOMER_STATUS_PATH = "/engagementAPI/v2/customer/customerStatus";
	
	private String siteId;
	
	@Override
	public void appendQueryParams(Uri.Builder builder) {
		builder.appendQueryParameter("siteID", siteId);
		// Properties are serialized as one JSON object in persistentCustomerID; unlike the
		// transcript request, no customerID is sent.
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
		builder.appendQueryParameter("output", "json");
	}

	public void fetchStatus(String siteID, final ResponseCallback<PendingResponse> callback, final ResultListener errorListener) {
		this.siteId = siteID;
		// Both a site ID and at least one custom property are needed; otherwise the call logs and
		// returns without calling either listener.
		if (siteId == null || VisitorTracker.getInstance().getCustomProperties().size() == 0) {
			Logger.error("Site ID or persistent Customer ID's  is missing");
			return;
		}
		// Transport failures go to errorListener through requestPath.
		requestPath(CUSTOMER_STATUS_PATH, new Response.Listener<String>() {

			@Override
			public void onResponse(String body) {
				// An empty body, or a reply without a boolean hasPendingMessages, calls no
				// listener; parse errors are only printed.
				if (body == null || body.isEmpty()) {
					return;
				}
				try {
					JSONObject jsonObject = new JSONObject(body);
					PendingResponse response = new PendingResponse();
					response.setPending(jsonObject.getBoolean("hasPendingMessages"));
					if (callback != null) {
						callback.onResponse(response);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}, errorListener);
	}
}
