package com.ixnotec.chat;

import android.util.Base64;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.Responses.Response;
import com.ixnotec.chat.constants.MessagingErrorState;
import com.ixnotec.chat.interfaces.NuanChatInstance;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringBuilderFactory;

/**
 * This service requests the access token for messaging and holds on to it for a session.
 */
public class TokenAuthorizationService extends NuanChatInstance {

	public OnErrorListener errorListener;
	public OnSuccessListener<Response> successListener;
	public final String AUTH_URL = "/oauth-server/oauth/token";
	public long lastTokenFetched;
	public String clientID;
	public String clientSecret;
	public String accessToken;
	public long tokenExpires;
	
	/**
	 *  Forwards to sendError
	 */
	public static void dispatchError(TokenAuthorizationService instance, Response obj) {
		instance.sendError(obj);
	}	
	
	/**
	 *  Forwards to sendSuccess
	 */
	public static void dispatchSuccess(TokenAuthorizationService instance, Response obj) {
		instance.sendSuccess(obj);
	}	
	
	/**
	 * Errors go to the error listener and also to the window state listener as AUTH_TOKEN_FALIED.
	 */
	private void sendError(Response obj) {
		if(errorListener != null) {
			errorListener.onErrorResponse(obj);
		}
		if(getNuanInst().getWindowStateListener() != null){
			getNuanInst().getWindowStateListener().onError(MessagingErrorState.AUTH_TOKEN_FALIED);
		}
	}
	
	private void sendSuccess(Response obj) {
		if(successListener != null) {
			successListener.onResponse(obj);
		}
	}

	/**
	 * Call request access token
	 * @param successCB	Called when a token is successfully obtained
	 * @param errorCB	Called if there is an error
	 */
	public void requestToken(final OnSuccessListener<Response> successCB, final OnErrorListener errorCB) {

		String url = getNuanInst().getAuthURL() + AUTH_URL;

		// The listeners are stored in fields. A second call replaces them, so replies to an
		// earlier request reach the newest listeners.
		errorListener = errorCB;
		successListener = successCB;

		StringRequest sr = new StringRequest(Request.Method.POST, url, new com.android.volley.Response.Listener<String>() {
			@Override
			public void onResponse(String response) {

				try {

					Response r = new Response();

					JSONObject inner = new JSONObject(response);

					// The fetch time is recorded before expires_in is read, so the lifetime is
					// measured from when the reply arrived.
					lastTokenFetched = System.currentTimeMillis();

					tokenExpires = Integer.valueOf(inner.getString("expires_in"));

					TokenAuthorizationService.this.setAccessToken(inner.getString("access_token"));

					r.setStatusCode(200);
					r.setRawData(inner);

					TokenAuthorizationService.dispatchSuccess(TokenAuthorizationService.this, r);

				} catch (JSONException e) {
					e.getMessage();
					TokenAuthorizationService.dispatchError(TokenAuthorizationService.this, new Response().setStatusCode(500));
				}
			}

		}, new com.android.volley.Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				final Response r = new Response();
				int status = 500;

				// Without a network response, such as on a timeout or no connection, the error is
				// reported as 500.
				NetworkResponse networkResponse = error.networkResponse;
				if (networkResponse != null) {

					status = networkResponse.statusCode;


				}
				r.setStatusCode(status);
				TokenAuthorizationService.dispatchError(TokenAuthorizationService.this, r);
			}
		}) {
			@Override
			public Map<String, String> getHeaders() {
				Map<String, String> headers = new HashMap<String, String>();

				// Basic auth over "clientID:clientSecret". NO_WRAP keeps the Base64 on one line so
				// the header has no line breaks.
				headers.put("Authorization", StringBuilderFactory.builderOf("Basic ").append(Base64.encodeToString(new String(clientID + ":" + clientSecret).getBytes(), Base64.NO_WRAP)).toString());

				return headers;
			}

			@Override
			public Map<String, String> getParams() {
				Map<String, String> params = new HashMap<String, String>();
				params.put("client_id", clientID);
				params.put("grant_type", "client_credentials");

				return params;
			}
		};

		sr.setTag("CHAT TOKEN");

		getNuanInst().getRequestQueue().add(sr);
	}

	/**
	 * Clear listeners that return errors
	 */
	public void clearErrorListeners() {
		errorListener = null;
	}

	/**
	 * Clear listeners called when success occurs
	 */
	public void clearSuccessListeners() {
		successListener = null;
	}

	/**
	 * Return true if the token has expired
	 * @return true when the token is expired or about to expire
	 */
	public Boolean hasTokenExpired() {
		// Before any fetch, lastTokenFetched is 0, so this counts as expired. For example, with
		// expires_in 3600, a token fetched 3596 seconds ago passes 3595 and is treated as expired.
		long secs = (System.currentTimeMillis() - lastTokenFetched) / 1000;

		//treat the token as expired 5 seconds early
		if (secs > (tokenExpires - 5))
			return true;

		return false;
	}

	/**
	 * Save the access token for later use
	 * @param value access token
	 */
	public void setAccessToken(String value) {
		this.accessToken = value;
	}

}
