/*
 * Sends a data pass to the engagement API for the current engagement and agent: a JSON object
 * serialized to text, plus any extra key/value pairs. A fluent Builder gathers the payload and
 * listeners, and build() copies them into the request. send() posts the form only when an agent id
 * is known. populateParams fills the form, and success reaches the response listener as a status
 * 200 ApiResponse.
 */
package chat.engagement;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.chat.ApiResponse;
import app.network.ResponseCallback;
import app.network.ResultListener;
import chat.engagement2.FormRequest;
import app.json3.Logger;
import com.android.volley.Response;

public class DataPassRequest extends FormRequest {

    public static final String DATA_PASS_PATH = "/engagementAPI/v2/customer/dataPass";
    public HashMap<String, String> extraParams;
    public String dataPass;
    public ResponseCallback<ApiResponse> responseListener;
    public ResultListener errorListener;

    /**
     * builder() returns this type so callers begin with the payload setters. Both setters return
     * the concrete Builder, which also exposes the listener setters and build().
     */
    public interface BuilderApi {
        Builder setDataPass(JSONObject dataPass);
        Builder addParam(String key, String value);
    }

    public static class Builder implements BuilderApi {
        public HashMap<String, String> extraParams;
        public ResponseCallback<ApiResponse> responseListener;
        public ResultListener errorListener;
        public String dataPass;

        public Builder() {
            extraParams = new HashMap<>();
        }

        @Override
        public Builder setDataPass(JSONObject dataPass) {
            // The JSON is serialized here, so later changes to the JSONObject do not reach the
            // request. A null argument throws NullPointerException.
            this.dataPass = dataPass.toString();
            return this;

        }

        @Override
        public Builder addParam(String key, String value) {
            extraParams.put(key, value);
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

        public DataPassRequest build() {
            return new DataPassRequest(this);
        }
    }

    public static BuilderApi builder() {
        return new Builder();
    }

    public DataPassRequest(Builder b) {
        super();
        // The map is shared, not copied, so params added to the Builder after build() still appear
        // in this request.
        this.extraParams = b.extraParams;
        this.responseListener = b.responseListener;
        this.errorListener = b.errorListener;
        this.dataPass = b.dataPass;
    }

    @Override
    public void populateParams(Map<String, String> params) {
        params.put("engagementID", getChat().getEngagementId());
        // A missing agent id is only logged, and the agentID entry is still put.
        if (getChat().getAgentId() == null) {
            Logger.warn("Agent id missing");
        }
        params.put("agentID", getChat().getAgentId());
        // Extra params go in after the ids, so an extra key named engagementID or agentID
        // overwrites them. The datapass entry is added last.
        for (Map.Entry<String, String> param: extraParams.entrySet()) {
            params.put(param.getKey(), param.getValue());
        }
        if (dataPass != null)
            params.put("datapass", dataPass);
    }

    public void send() throws IllegalStateException {
        // With no agent known, send returns without posting and without calling either listener.
        if (getChat().getAgentId() == null) {
            return;
        }
        super.postIfAuthenticated(getChat().getApiUrl() + DATA_PASS_PATH, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                ApiResponse apiResponse = new ApiResponse();
                apiResponse.withStatusCode(200);
                if (responseListener != null) {
                    responseListener.onResponse(apiResponse);
                }
            }
        }, errorListener);
    }
}
