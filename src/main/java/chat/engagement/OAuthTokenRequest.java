package chat.engagement;

import android.util.Base64;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import app.chat.ApiResponse;
import app.message.ChatErrorType;
import app.network.ResponseCallback;
import app.network.ResultListener;
import chat.engagement2.BaseRequest;
import app.json3.Logger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requests an OAuth access token. When the access token is received, this is used for
 * authentication in additional requests made during the chat/engagement.
 */
public class OAuthTokenRequest extends BaseRequest {


    /**
     * Default constructor.
     */
    public OAuthTokenRequest() {
        super();
        // requestToken builds its URL from the same path literal, so the two must change together.
        tokenPath = "/oauth-server/oauth/token";
    }
    /**
     * Requests the access token.
     *
     * @param successListener Reference to a class that listens for responses from the API.
     * @param errorListener Reference to a class that listens for failed responses from the API.
     */
    public void requestToken(final ResponseCallback<ApiResponse> successListener, final ResultListener errorListener) {
        String tokenUrl = getChat().getAuthUrl() + "/oauth-server/oauth/token";
        // Listeners are stored on the instance. A later call replaces them, so a response to an
        // earlier request reaches the newest listeners.
        this.errorListener = errorListener;
        this.successListener = successListener;

        StringRequest strRequest = new StringRequest(com.android.volley.Request.Method.POST,
                tokenUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(final String response) {
                        try {
                            ApiResponse apiResponse = new ApiResponse();

                            JSONObject authObj = new JSONObject(response);
                            // Expiry counts from when the client received the token, not from when
                            // the server issued it.
                            issuedAt = System.currentTimeMillis();
                            expiresIn = Integer.valueOf(authObj.getString("expires_in"));
                            // expires_in is in seconds, as isExpired expects.
                            setAccessToken(authObj.getString("access_token"));

                            apiResponse.withStatusCode(200);
                            apiResponse.setBody(authObj);
                            notifySuccess(apiResponse);
                        } catch (JSONException e) {
                            Logger.error(e.getMessage());
                            notifyFailure(new ApiResponse().withStatusCode(500));
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        ApiResponse apiError = new ApiResponse();
                        // Uses the HTTP status when a response arrived. With no response, such as
                        // a timeout or no connection, 500 is reported.
                        if (error.networkResponse != null) {
                            apiError.withStatusCode(error.networkResponse.statusCode);
                        } else {
                            apiError.withStatusCode(500);
                        }
                        notifyFailure(apiError);
                    }
                }) {
            /** Passing some request headers* */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // HTTP Basic credentials are base64 of "clientId:clientSecret". For example, "a:b"
                // becomes "YTpi". NO_WRAP keeps the header value on one line.
                HashMap<String, String> headers = new HashMap<String, String>();
                String auth = clientId + ":" + clientSecret;
                String encodedAuth = Base64.encodeToString(new String(auth).getBytes(), Base64.NO_WRAP);
                headers.put("Authorization", "Basic " + encodedAuth);
                return headers;
            }

            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                // Client-credentials grant. client_id is sent in the body as well as in the
                // header.
                Map<String, String> params = new HashMap<String, String>();
                params.put("client_id", clientId);
                params.put("grant_type", "client_credentials");
                return params;
            }
        };
        strRequest.setTag("CHAT TOKEN");
        getChat().getRequestQueue().add(strRequest);
    }

    /**
     * Returns the access token specified for the session.
     * @return The access token for the chat session.
     */
    public String getAccessToken() {
        return this.accessToken;
    }

    /**
     * Returns the client ID that is specified for the chat engagement.
     * @return The client identification for the chat session.
     */
    public String getClientId() {
        return clientId;
    }

    /**
     * Returns the client secret defined for a chat session.
     * @return The client secret for a chat session.
     */
    public String getClientSecret(){
        return clientSecret;
    }

    /**
     * Specifies the access token used for the chat session.
     * @param accessToken The access token for the chat session.
     */
    public void setAccessToken(final String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Specifies the client ID defined in the chat session parameter.
     * @param clientId The client identification for the chat session.
     */
    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    /**
     * Specifies the client secret for the chat session.
     * @param clientSecret The client secret used to acquire a new access token.
     */
    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    /**
     * Removes the success listener from the OAuth request.
     */
    public void clearSuccessListener() {
        // A response arriving after clearing is no longer passed to this listener.
        this.successListener = null;
    }

    /**
     * Removes the error listener from the OAuth request.
     */
    public void clearErrorListener() {
        this.errorListener = null;
    }

    /**
     * Indicates whether the access token returned from the service provider is expired.
     * @return <code>true</code> if the token is expired, <code>false</code> if it is still valid.
     */
    public Boolean isExpired() {
        // Elapsed time is whole seconds with a 5 second margin. With expiresIn 3600, the token
        // counts as expired after 3595 seconds. Before any token, issuedAt and expiresIn are 0, so
        // this returns true.
        return (((System.currentTimeMillis() - issuedAt) / 1000 ) > (expiresIn - 5)) ? Boolean.TRUE : Boolean.FALSE;
    }

    public final void notifySuccess(final ApiResponse response) {
        if (this.successListener != null) {
            successListener.onResponse(response);
        }
    }

    /**
     * The error listener, if set, is notified first. The chat's agent listener then also gets
     * AUTH_TOKEN_FALIED on every failure.
     */
    public final void notifyFailure(final ApiResponse error) {
        if (this.errorListener != null) {
            this.errorListener.onResult(error);
        }
        if (getChat().getAgentListener() != null) {
            getChat().getAgentListener().onAction(ChatErrorType.AUTH_TOKEN_FALIED);
        }
    }

    public final String tokenPath;

    public String accessToken;
    public String clientId;
    public String clientSecret;

    public long issuedAt;
    public long expiresIn;

    public ResponseCallback<ApiResponse> successListener;
    public ResultListener errorListener;
}
