/*
 * Asks the server to email the chat transcript of the current engagement to an address. builder()
 * returns the EmailAddress step, so an address is given before the optional spec ID, customer name
 * and listeners, and build() copies those values into a new request. sendTranscriptByEmail posts
 * through sendIfEngaged, and fillParams reads the engagement, customer and site IDs from the SDK
 * at send time.
 */
package com.ixnotec.chat;

import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.Responses.Response;
import com.ixnotec.chat.interfaces.PostRequest;

import java.util.Map;

//API is used to to obtain and email containing the conversation history of an chat session
public class EmailTranscriptAPI extends PostRequest {

    public static final String EMAIL_PATH = "/engagementAPI/v2/customer/emailTranscript";
    public String emailAddress;
    public String siteID;
    public String emailSpecID;
    public String customerName;
    public OnSuccessListener<Response> successRef;
    public OnErrorListener errorListener;

    public EmailTranscriptAPI(EmailTranscriptBuilder emailTranscriptBuilder) {
        emailAddress = emailTranscriptBuilder.emailAddrs;
        emailSpecID = emailTranscriptBuilder.emailSpec;
        customerName = emailTranscriptBuilder.custName;
        successRef = emailTranscriptBuilder.sListener;
        errorListener = emailTranscriptBuilder.eListener;
    }

    public static EmailAddress builder() {
        return new EmailTranscriptBuilder();
    }

    /**
     * First builder step; it exposes only emailAddress, so that value is set before the other
     * options.
     */
    public interface EmailAddress {
        EmailTranscriptBuilder emailAddress(String emailAdd);
    }

    @Override
    public void fillParams(Map<String, String> params) {
        params.put("engagementID", getNuanInst().getEngagementID());
        params.put("customerID", getNuanInst().getCustomerID());
        params.put("emailAddress", emailAddress);
        // The site ID comes from the SDK, not from this object's siteID field.
        params.put("siteID", getNuanInst().getSiteID());

        // emailSpecID and customerName are optional and left out of the body when null.
        if (emailSpecID != null)
            params.put("emailSpecID", emailSpecID);

        if (customerName != null)
            params.put("customerName", customerName);
    }

    public void sendTranscriptByEmail() {
        String urlEndPoint = this.getNuanInst().getApiURL() + EMAIL_PATH;

        super.sendIfEngaged(urlEndPoint, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                // Success is reported as a 200 response built here; the reply body is not read.
                if (successRef != null) {
                    Response response1 = new Response();
                    response1.setStatusCode(200);
                    successRef.onResponse(response1);
                }

            }
        }, errorListener);
    }

    public static class EmailTranscriptBuilder implements EmailAddress {
        public String emailAddrs;
        public String emailSpec;
        public String custName;

        public OnErrorListener eListener;
        public OnSuccessListener<Response> sListener;

        public EmailTranscriptBuilder emailSpecID(String emailSpecID) {
            this.emailSpec = emailSpecID;
            return this;
        }

        public EmailTranscriptBuilder customerName(String customerName) {
            this.custName = customerName;
            return this;
        }

        public EmailTranscriptBuilder errorListener(OnErrorListener errorListener) {
            this.eListener = errorListener;
            return this;
        }

        public EmailTranscriptBuilder successListener(OnSuccessListener<Response> successListener) {
            this.sListener = successListener;
            return this;
        }

        @Override
        public EmailTranscriptBuilder emailAddress(String emailAddr) {
            this.emailAddrs = emailAddr;
            return this;
        }

        public EmailTranscriptAPI build() {
            EmailTranscriptAPI emailTranscriptAPI = new EmailTranscriptAPI(this);

            return emailTranscriptAPI;
        }

    }

}
