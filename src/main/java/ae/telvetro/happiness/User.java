/*
 * Carries the identity of the person who submits a vote and writes it to JSON under the keys
 * source, username, email and mobile. Values go in through the public setters and are read back
 * through the private getters.
 */
package ae.telvetro.happiness;

import org.json.JSONException;
import org.json.JSONObject;

public class User {
    public String source, username, email, mobile;

    /**
     * Source defaults to ANONYMOUS, so a User with no setters called still produces one key. The
     * remaining null fields are left out of the JSON by org.json.
     */
    public User() {
        setSource("ANONYMOUS");
    }

    private String getEmail() {
        return email;
    }

    private String getMobile() {
        return mobile;
    }

    private String getSource() {
        return source;
    }

    private String getUserName() {
        return username;
    }

    public JSONObject jsonObject() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("source", getSource());
        json.put("username", getUserName());
        json.put("email", getEmail());
        json.put("mobile", getMobile());
        return json;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setUserName(String userName) {
        this.username = userName;
    }

    public String toJson() throws JSONException {
        return jsonObject().toString();
    }
}
