/*
 * Sends custom key/value pairs, and optionally an auto data pass JSON string, to the agent of the
 * current engagement. Callers start with builder(), whose DataPassProps type allows only add or
 * addAutoDatapass as the first step, and finish with build(), which copies the builder's map,
 * listeners and adp into a new request. sendDataPassToAgent does nothing without an agent ID;
 * otherwise fillParams merges the engagement and agent IDs with the pairs.
 */
package com.ixnotec.chat;

import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.Responses.Response;
import com.ixnotec.chat.interfaces.PostRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 Sends data pass key/value pairs to the engaged agent.
 */
public class DataPassAPI extends PostRequest {
    public static final String DATAPASS_PATH = "/engagementAPI/v2/customer/dataPass";
    /**
     * Holds the builder's own map object, so later add calls on that builder change this request's
     * pairs too.
     */
    public HashMap<String, String> dataPassMap;
    public OnSuccessListener<Response> successRef;
    public OnErrorListener errorListener;
    public String adp;


    public DataPassAPI(DataPassBuilder dataPassBuilder) {
        dataPassMap = dataPassBuilder.dpMap;
        successRef = dataPassBuilder.sListener;
        errorListener = dataPassBuilder.eListener;
        adp = dataPassBuilder.adp;
    }

    public static DataPassProps builder() {
        return new DataPassBuilder();
    }

    public interface DataPassProps {

        DataPassBuilder add(String key, String value);

        DataPassBuilder addAutoDatapass(JSONObject adp);
    }

    @Override
    public void fillParams(Map<String, String> params) {
        params.put("engagementID", getNuanInst().getEngagementID());
        String agentId = getNuanInst().getAgentID();
        params.put("agentID", getNuanInst().getAgentID());

        // Pairs are put after engagementID and agentID, so a pair with either name replaces the
        // SDK value.
        for (Map.Entry<String, String> stringStringEntry : dataPassMap.entrySet()) {
            params.put(stringStringEntry.getKey(), stringStringEntry.getValue());

        }

        // adp is the JSON text stored by addAutoDatapass.
        if (adp != null)
            params.put("datapass", adp);
    }

    public void sendDataPassToAgent() {

        // Without an agent there is no receiver, so the call returns without calling either
        // listener.
        if (getNuanInst().getAgentID() == null) {
            return;
        }

        String urlEndPoint = this.getNuanInst().getApiURL() + DATAPASS_PATH;
        super.sendIfEngaged(urlEndPoint, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Response response1 = new Response();
                // Success is reported as a 200 response built here; the reply body is not read.
                response1.setStatusCode(200);

                if (successRef != null)
                    successRef.onResponse(response1);
            }
        }, errorListener);
    }

    public static class DataPassBuilder implements DataPassProps {
        public HashMap<String, String> dpMap = new HashMap<>();
        public OnErrorListener eListener;
        public OnSuccessListener<Response> sListener;
        public String adp;

        @Override
        public DataPassBuilder add(String key, String value) {
            dpMap.put(key, value);
            return this;
        }

        public DataPassBuilder setSuccessListener(OnSuccessListener<Response> successListener) {
            this.sListener = successListener;
            return this;
        }

        public DataPassBuilder setErrorListener(OnErrorListener errorListener) {
            this.eListener = errorListener;
            return this;
        }

        @Override
        public DataPassBuilder addAutoDatapass(JSONObject adp) {
            // Stores the serialized JSON text; a null argument throws NullPointerException.
            this.adp = adp.toString();
            return this;
        }

        public DataPassAPI build() {
            return new DataPassAPI(this);
        }
    }

}
