/*
 * Fetches the survey URL for the current engagement. getSurveyData copies the site, customer and
 * engagement IDs from the shared instance into fields that appendParams adds as query parameters,
 * then calls getFromApi with SURVEY_PATH. tagRequest tags the request "SUR_TAG". A JSON reply
 * becomes a SurveyUrlResponse with status 200; a body that isn't JSON or lacks either key gives
 * the error listener status 500.
 */
package com.ixnotec.chat;

import android.net.Uri;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.Responses.SurveyUrlResponse;
import com.ixnotec.chat.interfaces.GetRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class SurveyURLAPI extends GetRequest {
	
    public static final String SURVEY_PATH = "/engagementAPI/v2/customer/surveyUrl";
    public String siteId;
    public String customerID;
    public String engagementID;

    @Override
    public void appendParams(Uri.Builder builder) {
    	builder.appendQueryParameter("siteID", siteId)
        		.appendQueryParameter("engagementID", engagementID)
        		.appendQueryParameter("customerID", customerID)
        		.appendQueryParameter("output", "JSON");
    }

	@Override
    public void tagRequest(StringRequest request) {
        request.setTag("SUR_TAG");
    }

   /**
    * Method used for making a GET request to fetch survey URL data for the current engagement
    * @param s : Success Listener response for getting survey data.
    * @param e : Error Listener response for getting survey data.
    */
    public void getSurveyData (final OnSuccessListener<SurveyUrlResponse> s, final OnErrorListener e) {
    	
		// These fields are set before getFromApi, so each call uses the current IDs.
		siteId = getNuanInst().getSiteID();
		customerID = getNuanInst().getCustomerID();
		engagementID = getNuanInst().getEngagementID();
		// The error listener e is passed through for failed requests; parse failures are reported
		// separately below.
		super.getFromApi(SURVEY_PATH, new Response.Listener<String>(){
		
			@Override
			public void onResponse(String response) {
				try {
					SurveyUrlResponse sUrlResponse = new SurveyUrlResponse();
					JSONObject inner = new JSONObject(response);
					sUrlResponse.setRawData(inner);
					// The status is fixed at 200 here, not read from the HTTP reply.
					sUrlResponse.setStatusCode(200);
					// getString throws JSONException when the key is missing, which leads to the
					// 500 error below.
					sUrlResponse.setSurveyUrl(inner.getString("surveyUrl"));
					sUrlResponse.setSurveyLaunchData(inner.getString("surveyLaunchData"));
					s.onResponse(sUrlResponse);
				} catch (JSONException e1) {
					e1.getMessage();
                    e.onErrorResponse(new com.ixnotec.chat.Responses.Response().setStatusCode(500));
				}
			}
		} , e);
	}
}
