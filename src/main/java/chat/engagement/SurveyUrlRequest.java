/*
 * Fetches a survey URL and its launch data for the current engagement as JSON. fetchSurveyUrl
 * copies the site, customer and engagement IDs from the chat into fields, then calls requestPath
 * with the survey path. appendQueryParams reads those fields, so they must be assigned before the
 * request is built.
 */
package chat.engagement;

import android.net.Uri;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.chat.ApiResponse;
import app.chat.SurveyResponse;
import app.network.ResponseCallback;
import app.network.ResultListener;
import chat.engagement2.GetRequest;
import app.json3.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class SurveyUrlRequest extends GetRequest {

  public SurveyUrlRequest() {
    super();
  }

  @Override
  public void appendQueryParams(Uri.Builder uri) {
    // Adds the three IDs from the fields, plus output=JSON so the reply can be parsed as a
    // JSONObject.
    uri.appendQueryParameter("siteID", siteId)
    .appendQueryParameter("engagementID", engagementId)
    .appendQueryParameter("customerID", customerId)
    .appendQueryParameter("output", "JSON");
  }

  @Override
  public void tagRequest(StringRequest strRequest) {
    strRequest.setTag("SUR_TAG");
  }

  /**
   * Fetches a URL to the Survey Hub when the engagement is ended.
   * @param successListener Callback interface that contains the URL to the Survey Hub.
   * @param failedListener Callback interface that contains the response when an error occurs.
   */
  public void fetchSurveyUrl(final ResponseCallback<SurveyResponse> successListener, final ResultListener failedListener) {
      // The IDs are taken from the chat at each call, so a repeated fetch picks up a changed
      // engagement ID.
      this.siteId = getChat().getSiteId();
      this.customerId = getChat().getCustomerId();
      this.engagementId = getChat().getEngagementId();
      super.requestPath(SURVEY_URL_PATH, new Response.Listener<String>() {
          @Override
          public void onResponse(String responseString) {
              // If either surveyUrl or surveyLaunchData is missing, getString throws. The caller
              // then gets a 500 failure instead of a partial success.
              try {
                  SurveyResponse apiResponse = new SurveyResponse();
                  JSONObject obj = new JSONObject(responseString);
                  apiResponse.setBody(obj);
                  apiResponse.withStatusCode(200);
                  apiResponse.setSurveyUrl(obj.getString("surveyUrl"));
                  apiResponse.setSurveyLaunchData(obj.getString("surveyLaunchData"));
                  // This is called without a null check, so successListener must be non-null.
                  successListener.onResponse(apiResponse);
              } catch (JSONException e) {
                  Logger.error(e.getMessage());

                  ApiResponse apiError = new ApiResponse();
                  apiError.withStatusCode(500);
                  failedListener.onResult(apiError);
              }
          }
      }, failedListener);
  }
  public static final String SURVEY_URL_PATH = "/engagementAPI/v2/customer/surveyUrl";

  /**
   * These fields are assigned by fetchSurveyUrl and read by appendQueryParams.
   */
  public String siteId;
  public String customerId;
  public String engagementId;
}
