/*
 * Sends authorized form POSTs for subclasses. sendIfEngaged refuses to send when no engagement ID
 * is set, and sendWhenAuthorized fetches a token first if needed. makeRequest then appends
 * customerID to the URL and queues a Volley StringRequest. The body comes from getBody2 when a
 * subclass returns bytes, and otherwise from the parameters that fillParams supplies, sent with
 * getBodyContentType2 as the content type.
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

public abstract class PostRequest extends NuanChatInstance{

    public void appendCustomerId(Uri.Builder builder) {
        builder.appendQueryParameter("customerID", getNuanInst().getCustomerID());
    }

    public void sendIfEngaged(String url, Response.Listener<String> listener, OnErrorListener errorListener) {
        // Without an engagement ID, the caller receives a freshly constructed Response and nothing
        // is sent.
        if(getNuanInst().getEngagementID() == null) {
            if (errorListener != null) {
                errorListener.onErrorResponse(new com.ixnotec.chat.Responses.Response());
            }
            return;
        }

        sendWhenAuthorized(url, listener, errorListener);
    }

    public void sendWhenAuthorized(final String url, final Response.Listener<String> listener, final OnErrorListener errorListener) {
        // When authorization fails, errorListener receives that failure and no POST is made.
        if(getNuanInst().getAccessToken() == null || getNuanInst().getTokenService().hasTokenExpired()) {
            getNuanInst().authorizeApplication(new OnSuccessListener<com.ixnotec.chat.Responses.Response>() {
                @Override
                public void onResponse(com.ixnotec.chat.Responses.Response response) {
                    makeRequest(url, listener, errorListener);
                }
            }, errorListener);

        } else {
            makeRequest(url, listener, errorListener);
        }

    }

    private void makeRequest(String url, Response.Listener<String> listener, final OnErrorListener errorListener) {
        Uri.Builder uriBuilder = Uri.parse(url).buildUpon();
        appendCustomerId(uriBuilder);
        Request<String> postRequest = new StringRequest(Request.Method.POST, uriBuilder.toString(),
                listener,
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        ErrorUtil.fireErrorListener(error, errorListener);
                    }
                }
        ) {


            @Override
            public byte[] getBody() {
                // A null from getBody2 falls back to Volley's default body, which encodes
                // getParams; that calls fillParams on a new map each time.
                byte[] bytes = PostRequest.this.getBody2();
                return null == bytes ? super.getBody() : bytes;
            }

            @Override
            public String getBodyContentType() {
                return  PostRequest.this.getBodyContentType2();
            }
            @Override
            public Map<String, String> getParams()
            {
                Map<String, String>  params = new HashMap<String, String>();
                fillParams(params);
                return params;
            }
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> map = new HashMap<>();
                map.put("Authorization", "Bearer " + getNuanInst().getAccessToken());
                return map;
            }
        };
        // With no retries, a POST is attempted once and is not repeated after a timeout.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1.0F));
        postRequest.setTag("CHAT_TAG");
        getNuanInst().getRequestQueue().add(postRequest);
    }

    /**
     * Subclasses override this to send raw bytes in place of the form parameters.
     */
    public  byte[] getBody2() {
        return null;
    }

    /**
     * Form encoding matches Volley's default body built from getParams. It also applies to bytes
     * from getBody2 unless a subclass overrides it.
     */
    public String getBodyContentType2() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

   /**
    * Entries added here become the request body only when getBody2 returns null.
    */
   public abstract void fillParams(Map<String, String> body);

}
