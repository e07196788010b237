/*
 * Sends authenticated form POST requests for the chat API. The request always carries customerID
 * in its query string. Subclasses supply the form fields through populateParams, or a raw body
 * through getBody2. postIfAuthenticated refuses to send when there is no engagement id.
 * ensureSessionThenPost first requests a session when the account key is missing or expired, then
 * sends from that callback.
 */
package chat.engagement2;

import android.net.Uri;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import app.chat.ApiResponse;

import app.network.NetworkErrorHandler;
import app.network.ResponseCallback;
import app.network.ResultListener;

public abstract class FormRequest extends BaseRequest {

    // forwards to sendPost for the session callback
    public static void sendPost(FormRequest request, String url, Response.Listener listener, ResultListener errorListener) {
        request.sendPost(url, listener, errorListener);
    }

    /**
     * The customer id goes into the URL query, not the form body.
     */
    public void appendCustomerId(Uri.Builder builder) {
        builder.appendQueryParameter("customerID",
                getChat().getCustomerId());
    }

    /**
     * Subclasses that return a raw body from getBody2 can override this to match that body's
     * format.
     */
    public String getBodyContentType2() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    public byte[] getBody2() {
        // subclasses may supply a raw body; null sends the form parameters
        return null;
    }

    /**
     * Volley calls this through getParams only when building the default body, so it runs at send
     * time and is skipped when getBody2 returns a body.
     */
    public abstract void populateParams(Map<String, String> params);

    public final void sendPost(String url, Response.Listener<String> responseListener, final ResultListener errorListener) {

        Uri.Builder builder = Uri.parse(url).buildUpon();

        appendCustomerId(builder);
        Request<String> stringRequest = new StringRequest(Request.Method.POST, builder.toString(),
                responseListener, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                NetworkErrorHandler.deliverError(volleyError, errorListener);
            }
        }) {

            @Override
            public byte[] getBody() throws AuthFailureError {
                // A non-null body from getBody2 replaces the form-encoded parameters completely.
                byte[] custom = getBody2();
                return custom == null ? super.getBody() : custom;
            }

            @Override
            public String getBodyContentType() {
                return getBodyContentType2();
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Authorization", "Bearer " + getChat().getAccountKey());
                return params;
            }

            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                final HashMap<String, String> params = new HashMap<>();
                populateParams(params);
                return params;
            }
        };

        // Zero initial timeout and zero retries, so a failed POST is never resent.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1.0F));
        stringRequest.setTag("CHAT_TAG");
        getChat().getRequestQueue().add(stringRequest);
    }

    /**
     * Without an engagement id nothing is sent, and errorListener, if set, receives a new
     * ApiResponse with no status set here.
     */
    public void postIfAuthenticated(final String url, final Response.Listener<String> responseListener, final ResultListener errorListener) {
        if (getChat().getEngagementId() == null) {
            if(errorListener != null) {
                errorListener.onResult(new ApiResponse());
            }
            return;
        }

        ensureSessionThenPost(url, responseListener, errorListener);
    }

    public void ensureSessionThenPost(final String url, final Response.Listener<String> responseListener, final ResultListener errorListener) {
        // errorListener is handed straight to requestSession, so a session failure is reported
        // through it and the POST is never sent.
        if (getChat().getAccountKey() == null || getChat().getCredentials().isExpired()) {
            ResponseCallback listener = new ResponseCallback<ApiResponse>() {
                @Override
                public void onResponse(ApiResponse response) {
                    sendPost(FormRequest.this, url, responseListener, errorListener);
                }
            };
            getChat().requestSession(listener, errorListener);
        } else {
            sendPost(url, responseListener, errorListener);
        }
    }

}
