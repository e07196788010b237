/*
 * Builds authorized GET requests for subclasses. getFromApi or getFromUrl forms the URI and lets
 * the subclass add query parameters through appendParams. sendRequest then obtains a token first
 * when none is held or it has expired. makeRequest queues a Volley StringRequest that carries the
 * bearer token, with no retries, and passes failures to ErrorUtil.
 */
package com.ixnotec.chat.interfaces;

import android.net.Uri;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ixnotec.Listener.ErrorUtil;
import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;

import java.util.HashMap;
import java.util.Map;

public abstract class GetRequest extends NuanChatInstance {

    public void getFromApi(String apiPath, Response.Listener<String> listener, OnErrorListener errorListener) {

        Uri.Builder uriBuilder = Uri.parse(getNuanInst().getApiURL() + apiPath).buildUpon();
        appendParams(uriBuilder);
        sendRequest(uriBuilder, listener, errorListener);

    }

    public void getFromUrl(String url, Response.Listener<String> listener, OnErrorListener errorListener) {
        Uri.Builder uriBuilder = Uri.parse(url).buildUpon();
        appendParams(uriBuilder);
        sendRequest(uriBuilder, listener, errorListener);
    }

    private void sendRequest(final Uri.Builder builder, final Response.Listener<String> listener, final OnErrorListener errorListener) {
        // A failed authorization goes straight to the caller's errorListener, and the GET is then
        // never made.
        if(getNuanInst().getAccessToken() == null || getNuanInst().getTokenService().hasTokenExpired()) {
            getNuanInst().authorizeApplication(new OnSuccessListener<com.ixnotec.chat.Responses.Response>() {
                @Override
                public void onResponse(com.ixnotec.chat.Responses.Response response) {
                    makeRequest(builder, listener, errorListener);
                }
            }, errorListener);

        } else {
            makeRequest(builder, listener, errorListener);
        }

    }

    private void makeRequest(Uri.Builder builder, final Response.Listener<String> listener, final OnErrorListener errorListener) {
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                builder.toString(),
                listener, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ErrorUtil.fireErrorListener(error, errorListener);
            }

        }

        )  {
            @Override
            public Map<String, String> getHeaders() {
                // The token is read when Volley builds the headers, so a token stored by
                // authorizeApplication after the request was built is still used.
                Map<String, String> map = new HashMap<>();
                map.put("Authorization", "Bearer " + getNuanInst().getAccessToken());
                return map;
            }
        };
        // Zero retries give a single attempt; the 0 ms initial timeout is passed on to the network
        // stack unchanged.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1.0F));
        tagRequest(stringRequest);
        getNuanInst().getRequestQueue().add(stringRequest);
    }

    /**
     * The tag lets this request be cancelled together with the other requests tagged CHAT_TAG.
     * Subclasses may override it to tag requests differently.
     */
    public void tagRequest(StringRequest request) {
        request.setTag("CHAT_TAG");
    }

    public abstract void appendParams(Uri.Builder builder);


}
