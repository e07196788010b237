/*
 * Downloads the server-side business rules with a Volley GET on the shared request queue and hands
 * a non-empty body to a new BRParser task. BREngine reads the rules and constants through the
 * parser field that this request sets.
 */
package com.ixnotec.chat.BR;

import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.BR.BRPojo.BusinessRuleType;
import com.ixnotec.chat.Responses.Response;
import com.ixnotec.chat.interfaces.GetRequest;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.List;

public class FetchBRJson extends GetRequest{

    /**
     * Null until the first non-empty response arrives; getRuleList and BREngine.getConstant read
     * from it.
     */
    public BRParser parser;
    /**
     * Set once a non-empty response has started parsing and never cleared, so later getRules calls
     * return early even if that parse failed.
     */
    public boolean isSynced=false;

    /**
     * Constructor
     */
    public FetchBRJson() {

    }

    @Override
    public void tagRequest(StringRequest sr) {
        // The tag lets the queue cancel these requests as a group.
        sr.setTag("BR TAG");
    }

    @Override
    public void appendParams(Uri.Builder builder) {

    }
    /**
     * Returns null, not an empty list, while no response has been received.
     */
    public List<BusinessRuleType> getRuleList(){
        return (parser!=null ? parser.getRules():null);
    }


    /**
     * Requests the tag server's getRules path with the site ID and the "serverSide" rule type. A
     * null or empty body starts no parse and calls neither listener. A Volley error gives the
     * error listener a 500 Response directly, without the weak reference used by the parser.
     */
    public void getRules(final OnSuccessListener<Response> successListener, final OnErrorListener errorListener) {
        final String url = getNuanInst().getTagServerURL().toString();
        if (isSynced) return;
        if (url != null) {
            Uri.Builder uriBuilder = Uri.parse(url).buildUpon();
            uriBuilder.appendEncodedPath("tagserver/v1/jsonBRApi/getRules");
            uriBuilder.appendQueryParameter("siteID", getNuanInst().getSiteID());
            uriBuilder.appendQueryParameter("ruleType","serverSide");
            StringRequest getRequest = new StringRequest(
                    Request.Method.GET,
                    uriBuilder.toString(),
                    new com.android.volley.Response.Listener<String>() {
                        public void onResponse(String response) {
                            if (response != null && !response.isEmpty()) {
                                parser = new BRParser(successListener, errorListener);
                                // The body is encoded with the platform default charset, while
                                // BRParser decodes it as UTF-8.
                                InputStream stream = new ByteArrayInputStream(response.getBytes(Charset.defaultCharset()));
                                parser.execute(new InputStream[]{stream});
                                isSynced = true;

                            }

                        }
                    },
                    new com.android.volley.Response.ErrorListener() {
                        public void onErrorResponse(VolleyError error) {
                            com.ixnotec.chat.Responses.Response  responseCode = new com.ixnotec.chat.Responses.Response();
                            responseCode.setStatusCode(500);
                            if (errorListener != null) {
                                errorListener.onErrorResponse(responseCode);
                            }
                        }
                    });
            getNuanInst().getRequestQueue().add(getRequest);
        }

    }
}
