/*
 * Builds the request body for a vote by nesting the JSON of its user and header, plus the
 * application and transaction when they are present. Callers fill the parts through setters.
 * toJson then builds a new JSONObject on each call and returns its string form.
 */
package ae.telvetro.happiness;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VotingRequest {
    public User user;
    public Header header;
    public Application application;
    public Transaction transaction;
    public Map<String, String> additionalParams;

    private Application getApplication() {
        return application;
    }

    private Transaction getTransaction() {
        return transaction;
    }

    private User getUser() {
        return user;
    }

    public Map<String, String> getAdditionalParams() {
        return additionalParams;
    }

    public Header getHeader() {
        return header;
    }

    public void setAdditionalParams(Map<String, String> additionalParams) {
        this.additionalParams = additionalParams;
    }

    public void setApplication(Application application) {
        this.application = application;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public void setTransaction(Transaction transaction) {
        this.transaction = transaction;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // User and header are used without a null check, so both must be set before toJson is
        // called or it throws NullPointerException. Application and transaction are simply left
        // out when null.
        json.put("user", getUser().jsonObject());
        json.put("header", getHeader().jsonObject());
        if(getApplication() != null) json.put("application", getApplication().jsonObject());
        if(getTransaction() != null) json.put("transaction", getTransaction().jsonObject());
        return json.toString();
    }
}
