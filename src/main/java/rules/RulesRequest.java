/*
 * Issues a GET for server-side business rules through the chat's Volley request queue and hands a
 * non-empty response body to a new RulesJsonParser, which runs asynchronously and reports to the
 * caller's callbacks. The parser it creates is kept, so later getRules and getConstants calls read
 * its results; both return null before the first response. A flag set when the request is queued
 * and cleared in either listener stops a second request from starting while one is pending.
 */
package rules;

import android.net.Uri;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.List;

import chat.engagement2.GetRequest;
import app.network.ResponseCallback;
import app.network.ResultListener;
import app.rules.ParameterMap;
import app.rules.Rule;
import app.chat.ApiResponse;

public class RulesRequest extends GetRequest {
    public static final String RULES_PATH = "tagserver/v1/jsonBRApi/getRules";

    /**
     * Set while a rules request is outstanding, so overlapping fetches return immediately.
     */
    public boolean requestInProgress = false;

    public RulesJsonParser parser;

    @Override
    public void appendQueryParams(Uri.Builder builder) {
        // NoOp
    }

    @Override
    public void tagRequest(StringRequest request) {
        request.setTag("BR TAG");
    }

    public ParameterMap getConstants() {
        return parser == null ? null : parser.getConstants();
    }

    public List<Rule> getRules() {
        return parser == null ? null : parser.getRules();
    }

    public void fetchRules(final ResponseCallback<ApiResponse> success, final ResultListener error) {
        String url = getChat().getTagUrl().toString();

        if (requestInProgress) {
            return;
        }

        if (url != null) {
            Uri.Builder builder = Uri.parse(url)
                    .buildUpon();

            builder.appendEncodedPath(RULES_PATH);
            builder.appendQueryParameter("siteID", getChat().getSiteId());
            builder.appendQueryParameter("ruleType", "serverSide");
            String queryUrl = builder.toString();

            // Method 0 is GET in Volley's numbering.
            StringRequest request = new StringRequest(
                    0,
                    queryUrl,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            requestInProgress = false;
                            // An empty body starts no parse, so neither callback fires for it.
                            if (response != null && !response.isEmpty()) {
                                // The new parser replaces the previous one, so getRules reflects
                                // only the latest response and reads the new parser's still-empty
                                // list until parsing finishes.
                                parser = new RulesJsonParser(success, error);
                                InputStream stream = new ByteArrayInputStream(response.getBytes(Charset.defaultCharset()));
                                parser.execute(stream);
                            }
                        }
                    },

                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError e) {
                            // Volley failures are reported as a 500 response, the same code the
                            // parser uses for malformed JSON.
                            requestInProgress = false;
                            ApiResponse response = new ApiResponse();
                            response.withStatusCode(500);

                            if (error != null) {
                                error.onResult(response);
                            }
                        }
                    }
            );

            // Set just before queueing; both listeners clear it when the request ends.
            requestInProgress = true;
            getChat().getRequestQueue().add(request);
        }

    }
}
