/*
 * Asks the engagement API to email the chat transcript for the current engagement. builder()
 * exposes only setEmailAddress, so the address must be set before the other setters and build()
 * can be reached. The constructor copies the Builder's fields. send() posts the form when
 * authenticated, populateParams fills it from the chat and these fields, and success reaches the
 * response listener as a status 200 ApiResponse.
 */
package chat.engagement;

import java.util.Map;

import app.chat.ApiResponse;
import app.network.ResponseCallback;
import app.network.ResultListener;
import chat.engagement2.FormRequest;
import com.android.volley.Response;

public class EmailTranscriptRequest extends FormRequest {
    public static final String EMAIL_PATH = "/engagementAPI/v2/customer/emailTranscript";

    public String emailAddress;
    public String emailSpecId;
    public String customerName;
    public ResponseCallback<ApiResponse> responseListener;
    public ResultListener errorListener;

    /**
     * This narrows builder()'s return type so the first call must supply the address. It returns
     * the full Builder for the remaining setters.
     */
    public interface EmailAddressSetter {
        Builder setEmailAddress(String add);
    }

    public static class Builder implements EmailAddressSetter {
        public String customerName;
        public String emailAddress;
        public String emailSpecId;
        public ResponseCallback<ApiResponse> responseListener;
        public ResultListener errorListener;

        public Builder() {
        }

        @Override
        public Builder setEmailAddress(String add) {
            emailAddress = add;
            return this;
        }

        public Builder setEmailSpecId(String spec) {
            emailSpecId = spec;
            return this;
        }

        public Builder setCustomerName(String name) {
            customerName = name;
            return this;
        }

        public Builder setResponseListener(ResponseCallback<ApiResponse> listen) {
            responseListener = listen;
            return this;
        }

        public Builder setErrorListener(ResultListener listen) {
            errorListener = listen;
            return this;
        }

        public EmailTranscriptRequest build() {
            return new EmailTranscriptRequest(this);
        }
    }

    public EmailTranscriptRequest(Builder b) {
        super();
        this.emailAddress = b.emailAddress;
        this.emailSpecId = b.emailSpecId;
        this.customerName = b.customerName;
        this.responseListener = b.responseListener;
        this.errorListener = b.errorListener;
    }

    public static EmailAddressSetter builder() {
        return new Builder();
    }

    @Override
    public void populateParams(Map<String, String> params) {
        params.put("engagementID", getChat().getEngagementId());
        // The engagement, customer and site ids are read from the chat when the form is built, not
        // taken from the Builder.
        params.put("customerID", getChat().getCustomerId());
        params.put("emailAddress", emailAddress);
        params.put("siteID", getChat().getSiteId());
        // Optional fields are left out of the form entirely when null, unlike emailAddress, which
        // is always put.
        if (emailSpecId != null)
            params.put("emailSpecID", emailSpecId);
        if (customerName != null)
            params.put("customerName", customerName);
    }

    public void send() {
        super.postIfAuthenticated(getChat().getApiUrl() + EMAIL_PATH, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // With no response listener the success is dropped. Failures still go to
                // errorListener, which stays null if the Builder never set it.
                if (responseListener != null) {
                    ApiResponse apiResponse = new ApiResponse();
                    apiResponse.withStatusCode(200);
                    responseListener.onResponse(apiResponse);
                }
            }
        }, errorListener);
    }
}
