/*
 * Posts a customer activity type for the current engagement, with customerID and engagementID in
 * the query string rather than the body. sendCustomerActivity stores the activity in a field that
 * fillParams reads, then hands the request to sendIfEngaged on the base class.
 */
package com.ixnotec.chat;

import android.net.Uri;

import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.Responses.Response;
import com.ixnotec.chat.constants.CustomerActivity;
import com.ixnotec.chat.interfaces.PostRequest;

import java.net.HttpURLConnection;
import java.util.Map;

/**
 Sends customer activity notifications for the current engagement.
 */
public class CustomerActivityService extends PostRequest {
    public static final String ACTIVITY_PATH = "/engagementAPI/v2/customer/activity";
    /**
     * Set from the CustomerActivity value just before sending; fillParams sends it as
     * activityType.
     */
    public String activity;

    @Override
    public void fillParams(Map<String, String> params) {
        params.put("activityType", activity);
    }

    @Override
    public void appendCustomerId(Uri.Builder uriBuilder) {
        // Both IDs are read from the SDK when the URL is built, not when the activity is chosen.
        uriBuilder.appendQueryParameter("customerID", getNuanInst().getCustomerID());
        uriBuilder.appendQueryParameter("engagementID", getNuanInst().getEngagementID());
    }

    public void sendCustomerActivity(CustomerActivity customerActivity,
                              final OnSuccessListener<Response> onSuccessListener, OnErrorListener onErrorListener) {
        activity = customerActivity.getActivity();

        super.sendIfEngaged(getNuanInst().getApiURL() + ACTIVITY_PATH, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (onSuccessListener != null) {
                    Response responseObj = new Response();
                    // Success is reported as HTTP 200 without reading the reply body.
                    responseObj.setStatusCode(HttpURLConnection.HTTP_OK);
                    onSuccessListener.onResponse(responseObj);
                }
            }
        }, onErrorListener);
    }
}
