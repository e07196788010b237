/*
 * Sends authenticated GET requests for the chat API. requestPath builds the URL from the API base
 * and a path, while requestUrl takes a full URL. In both cases the subclass adds query parameters
 * through appendQueryParams. ensureSessionAndSend requests a session when the account key is
 * missing or expired and then sends from that callback. sendRequest adds the bearer header,
 * disables retries, tags the request and hands it to the chat request queue.
 */
package chat.engagement2;

import android.net.Uri;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.DefaultRetryPolicy;

import java.util.HashMap;
import java.util.Map;

import app.chat.ApiResponse;

import app.network.ResponseCallback;
import app.network.ResultListener;
import app.network.NetworkErrorHandler;

public abstract class GetRequest extends BaseRequest {

    // forwards to sendRequest for the session callback
    public static void dispatchRequest(GetRequest request, Uri.Builder builder, Response.Listener listener,
                                       ResultListener errorListener) {
        request.sendRequest(builder, listener, errorListener);
    }

    /**
     * The URL is built from the API base URL plus the path, so path should begin with "/", as the
     * path constants in this package do.
     */
    public void requestPath(String path, Response.Listener<String> responseListener, final ResultListener errorListener) {
        String url = getChat().getApiUrl() + path;
        Uri.Builder builder = Uri.parse(url).buildUpon();
        appendQueryParams(builder);
        ensureSessionAndSend(builder, responseListener, errorListener);
    }

    /**
     * Subclasses add their own query parameters to the URL builder before the request is sent.
     */
    public abstract void appendQueryParams(Uri.Builder builder);

    public final void sendRequest(Uri.Builder builder, Response.Listener<String> responseListener,
                             final ResultListener errorListener) {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, builder.toString(),
                responseListener, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError errResp) {
                NetworkErrorHandler.deliverError(errResp, errorListener);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Authorization", "Bearer " + getChat().getAccountKey());
                return params;
            }
        };
        // A zero timeout and no retries, as in FormRequest.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1.0F));
        tagRequest(stringRequest);
        getChat().getRequestQueue().add(stringRequest);
    }

    /**
     * Like requestPath, but the caller gives the complete URL.
     */
    public void requestUrl(String url, Response.Listener<String> responseListener, final ResultListener errorListener) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        appendQueryParams(builder);
        ensureSessionAndSend(builder, responseListener, errorListener);
    }

    public final void ensureSessionAndSend(final Uri.Builder builder, final Response.Listener<String> responseListener, final ResultListener errorListener) {
        // The builder is captured so the URL built before the session request is the one sent
        // after it.
        if (getChat().getAccountKey() == null || getChat().getCredentials().isExpired()) {
            ResponseCallback listener = new ResponseCallback<ApiResponse>() {
                @Override
                public void onResponse(ApiResponse response) {
                    dispatchRequest(GetRequest.this, builder, responseListener, errorListener);
                }
            };
            getChat().requestSession(listener, errorListener);
        } else {
            sendRequest(builder, responseListener, errorListener);
        }
    }

    /**
     * Overridable so a subclass can give its requests a different tag from the shared chat tag.
     */
    public void tagRequest(StringRequest stringRequest) {
        stringRequest.setTag("CHAT_TAG");
    }
}
