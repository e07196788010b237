package ae.telvetro.happiness;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The transaction being rated. VotingRequest nests this object's JSON under "transaction".
 */
public class Transaction {
    public String transactionID, serviceCode, serviceDescription, channel, gessEnabled, notes;

    private String getChannel() {
        return channel;
    }

    private String getGessEnabled() {
        return gessEnabled;
    }

    private String getNotes() {
        return notes;
    }

    private String getServiceCode() {
        return serviceCode;
    }

    private String getServiceDescription() {
        return serviceDescription;
    }

    private String getTransactionID() {
        return transactionID;
    }

    public JSONObject jsonObject() throws JSONException {
        JSONObject json = new JSONObject();
        // Null fields are dropped by org.json.
        json.put("transactionID", getTransactionID());
        json.put("serviceCode", getServiceCode());
        json.put("serviceDescription", getServiceDescription());
        json.put("channel", getChannel());
        json.put("gessEnabled", getGessEnabled());
        json.put("notes", getNotes());
        return json;
    }

    public String toJson() throws JSONException {
        return jsonObject().toString();
    }
}
