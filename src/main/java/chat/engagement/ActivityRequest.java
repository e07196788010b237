/*
 * Posts a window activity for the current engagement as a form, with activityType in the body and
 * engagementID as a query parameter next to the customer ID.
 */
package chat.engagement;

import java.net.HttpURLConnection;
import java.util.Map;

import android.net.Uri;

import com.android.volley.Response;

import app.chat.ApiResponse;
import app.message.WindowAction;
import app.network.ResponseCallback;
import app.network.ResultListener;
import chat.engagement2.FormRequest;

public class ActivityRequest extends FormRequest {

	protected static final String ACTIVITY_PATH = "/engagementAPI/v2/customer/activity";
	private String activityType;

	@Override
	public void populateParams(Map<String, String> params) {
		params.put("activityType", activityType);
	}

	@Override
	public void appendCustomerId(Uri.Builder builder) {
		super.appendCustomerId(builder);
		builder.appendQueryParameter("engagementID", getChat().getEngagementId());
	}

	public void sendActivity(WindowAction activity, final ResponseCallback<ApiResponse> callback, final ResultListener errorListener) {
		// Stored before posting because populateParams reads this field when the form is filled.
		this.activityType = activity.getValue();
		super.postIfAuthenticated(getChat().getApiUrl() + ACTIVITY_PATH, new Response.Listener<String>() {
			@Override
			public void onResponse(String body) {
				// The body is ignored and success is reported as a fresh 200 response; failures go
				// straight to errorListener.
				if (callback != null) {
					ApiResponse response = new ApiResponse();
					response.withStatusCode(HttpURLConnection.HTTP_OK);
					callback.onResponse(response);
				}
			}
		}, errorListener);
	}

}
